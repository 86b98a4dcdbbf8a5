// Stand-in for the Bukkit API: the top-level keys of a YAML file, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {

    private Map<?, ?> values = new HashMap<>();

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = new FileReader(file)) {
            Object data = new Yaml().load(reader);
            // Non-map YAML becomes empty here; Bukkit's YamlConfiguration throws
            // InvalidConfigurationException.
            values = data instanceof Map ? (Map<?, ?>) data : new HashMap<>();
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e.getMessage());
        }
    }

    /** A number's value, or 0 where the key is missing or holds no number. */
    public double getDouble(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
