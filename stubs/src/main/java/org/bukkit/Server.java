// Stand-in for a Minecraft server: enables each plugins/*.jar, then plays events and commands read from the console.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface the platform implements, while this is a concrete class that
 * loads plugins from plugin.yml itself and reads commands and events from standard input in main.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final World world = new World();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File plugins = new File("plugins");
        for (File jar : plugins.listFiles((folder, name) -> name.endsWith(".jar"))) {
            server.enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), plugins);
        }
        CommandSender console = new CommandSender("CONSOLE", true);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split(" ", 2);
            try {
                if (words[0].equals("break")) {
                    server.pluginManager.callEvent(new BlockBreakEvent(server.block(words[1], 0)));
                } else if (words[0].equals("flow")) {
                    server.pluginManager.callEvent(new BlockFromToEvent(server.block("WATER", 0), server.block(words[1], 1)));
                } else if (words[0].equals("op") || words[0].equals("player")) {
                    server.dispatch(new CommandSender(words[0], words[0].equals("op")), words[1]);
                } else {
                    server.dispatch(console, line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Block block(String type, int x) {
        return new Block(Material.valueOf(type), world, new Location(x, 64, 0));
    }

    /** Reads plugin.yml from the loader, creates the plugin's main class and enables it. */
    @SuppressWarnings("unchecked")
    public void enable(ClassLoader loader, File plugins) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        declared.forEach((name, properties) -> commands.put(name.toLowerCase(), new Command(properties.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(plugins, (String) description.get("name")), commands);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs a command line typed by the sender; a leading / is allowed. */
    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
