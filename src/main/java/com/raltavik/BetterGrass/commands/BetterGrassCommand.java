/*
 * Handles the plugin command for operators only, sending "reload" and "chances" to the plugin's
 * public methods and answering anything else with a hint.
 */
package com.raltavik.BetterGrass.commands;

import com.raltavik.BetterGrass.BetterGrass;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BetterGrassCommand implements CommandExecutor {

    private BetterGrass plugin = null;

    public BetterGrassCommand(BetterGrass betterFarming) {
        plugin = betterFarming;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Callers who are not operators get no message and fall through to false.
        if (commandSender != null && commandSender.isOp()) {
            if (args != null && args.length > 0 && args[0] != null) {
                if (args[0].equals("reload")) {
                    commandSender.sendMessage("You reloaded the configuration file.");
                    this.plugin.readConfig(commandSender);
                    return true;
                } else if (args[0].equals("chances")) {
                    this.plugin.showChances(commandSender);
                    return true;
                } else {
                    commandSender.sendMessage("That command doesn't exist.");
                }
            } else {
                commandSender.sendMessage("Please add parameters reload or chances");
            }
        }
        // Returning false lets Bukkit show the command's usage text, including after the unknown
        // and missing argument messages.
        return false;
    }
}
