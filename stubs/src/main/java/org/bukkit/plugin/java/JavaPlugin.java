// Stand-in for the Bukkit API: the base of a plugin's main class, set up by the stand-in Server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private File dataFolder;
    private Map<String, Command> commands;

    /** Called by the Server before onEnable; commands are keyed by lower-case name. */
    public final void init(Server server, File dataFolder, Map<String, Command> commands) {
        this.server = server;
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public Logger getLogger() {
        return Logger.getLogger(dataFolder.getName());
    }

    /**
     * Empty until loaded; Bukkit's getConfig loads config.yml on first use.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    /** Copies the config.yml bundled in the plugin into its data folder unless one is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                // Unlike Bukkit, no data folder is created, so the copy fails without one.
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
