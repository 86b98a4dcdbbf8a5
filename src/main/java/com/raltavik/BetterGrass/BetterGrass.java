/*
 * Sets up the plugin on enable by creating one shared Configuration, loading config.yml from the
 * data folder into it, and then passing that same object to the block listener and this plugin to
 * the command executor. A later reload overwrites the seed chances in place and rebuilds the drop
 * list, so the listener sees the new values without being registered again.
 */
package com.raltavik.BetterGrass;

import com.raltavik.BetterGrass.commands.BetterGrassCommand;
import com.raltavik.BetterGrass.listeners.GrassBreakListener;
import com.raltavik.BetterGrass.objects.Configuration;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterGrass extends JavaPlugin {

    private Configuration config;
    private File file;

    @Override
    public void onEnable(){
        // This must exist before initializeConfig runs, because readConfig writes the chances into
        // it.
        config = new Configuration();

        // Set before initializeConfig, which checks whether this file exists.
        this.file = new File(getDataFolder(), "config.yml");
        initializeConfig();

        getServer().getPluginManager().registerEvents(new GrassBreakListener(config), this);
        getCommand("BetterGrass").setExecutor(new BetterGrassCommand(this));
    }

    private void initializeConfig() {
        try {
            if (!this.getDataFolder().exists()) {
                if (this.getDataFolder().mkdirs()) {
                    System.out.println("Folders have been created.");
                }
            }
            if (!file.exists()) {
                getLogger().info("Config.yml not found, creating ...");
                // Writes the bundled default config.yml to disk so that both branches can then
                // read from the same file.
                saveDefaultConfig();
                readConfig();
            } else {
                getLogger().info("Config.yml found, loading ...");
                readConfig();
            }
        } catch (Exception e) {
            // Any failure is only printed and enabling continues, so the Configuration keeps its
            // built-in chances of 0.04.
            e.printStackTrace();
        }
    }

    private boolean readConfig() {
        try {
            // If loading fails, the method returns before any chance is touched, so the previous
            // values stay in effect.
            getConfig().load(file);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
            return false;
        }

        System.out.println("Reading from config.yml ...");
        // getDouble yields 0 for a missing key, which would stop that seed from ever dropping.
        this.config.setMELON_SEEDS_CHANCE(getConfig().getDouble("MELON_SEEDS_CHANCE"));
        this.config.setPUMPKIN_SEEDS_CHANCE(getConfig().getDouble("PUMPKIN_SEEDS_CHANCE"));
        this.config.setBEETROOT_SEEDS_CHANCE(getConfig().getDouble("BEETROOT_SEEDS_CHANCE"));
        // This must follow the setters, since each ExtraItem copies its chance when it is built.
        this.config.reload();
        return true;
    }

    /**
     * Reloads config.yml and reports to the sender; the command handler calls this for "reload".
     */
    public void readConfig(CommandSender sender) {
        sender.sendMessage(this.readConfig() ? "Reloaded the config." : "Could not reload the config.");
    }

    public void showChances(CommandSender sender) {
        sender.sendMessage("--- Chances ---");
        sender.sendMessage("Pumpkin seed chance: " + this.config.getPUMPKIN_SEEDS_CHANCE());
        sender.sendMessage("Melon seed chance: " + this.config.getMELON_SEEDS_CHANCE());
        sender.sendMessage("Beetroot seed chance: " + this.config.getBEETROOT_SEEDS_CHANCE());
    }
}
