/*
 * Tests the BetterGrass plugin by enabling it from the test class loader in a temporary plugins
 * folder, optionally after writing a config.yml of three seed chances there. Each test then fires
 * block events through the plugin manager or dispatches commands. Seed drops collect in the test's
 * own World, whose list drops() clears before each event, and replies collect in each
 * CommandSender's messages list.
 */
package com.raltavik.BetterGrass;

import static java.util.Arrays.asList;
import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Enables the plugin as the stand-in server does and drives it with its events and commands. */
class BetterGrassTest {

    /**
     * The usage line expected after every refused command, since Command.execute sends the usage
     * whenever the executor returns false.
     */
    private static final String USAGE = "/bettergrass reload|chances";
    /**
     * Each expected drop is at 0,64,0 because block() fixes y at 64 and z at 0, and the tests drop
     * from x 0.
     */
    private static final List<String> SEEDS = asList("Dropped 1 PUMPKIN_SEEDS at 0,64,0",
            "Dropped 1 MELON_SEEDS at 0,64,0", "Dropped 1 BEETROOT_SEEDS at 0,64,0");

    @TempDir
    File plugins;

    private final Server server = new Server();
    private final World world = new World();
    private final CommandSender op = new CommandSender("op", true);

    /** Enables the plugin, first writing a config.yml of pumpkin, melon and beetroot chances if given. */
    private File enable(String... chances) throws Exception {
        File config = new File(plugins, "BetterGrass/config.yml");
        // With no chances nothing is written, so the test sees only what the plugin itself saves
        // into its data folder on enable.
        if (chances.length > 0) {
            config.getParentFile().mkdirs();
            write(config, chances);
        }
        server.enable(getClass().getClassLoader(), plugins);
        return config;
    }

    private static void write(File config, String... chances) throws Exception {
        String text = "PUMPKIN_SEEDS_CHANCE: %s\nMELON_SEEDS_CHANCE: %s\nBEETROOT_SEEDS_CHANCE: %s";
        // The cast spreads the array into three format arguments; passing fewer than three chances
        // makes String.format throw.
        Files.write(config.toPath(), String.format(text, (Object[]) chances).getBytes());
    }

    private List<String> drops(Object event) throws Exception {
        // The same World serves every call in a test, so earlier drops must go before the returned
        // list is compared.
        world.drops.clear();
        server.getPluginManager().callEvent(event);
        return world.drops;
    }

    private Block block(Material type, int x) {
        return new Block(type, world, new Location(x, 64, 0));
    }

    @Test
    void firstStartSavesTheBundledConfig() throws Exception {
        assertTrue(enable().exists());
    }

    @Test
    void chancesListsTheChancesOfTheConfigThere() throws Exception {
        enable("0.1", "0.2", "0.3");
        server.dispatch(op, "bettergrass chances");
        assertEquals(asList("--- Chances ---", "Pumpkin seed chance: 0.1", "Melon seed chance: 0.2",
                "Beetroot seed chance: 0.3"), op.messages);
    }

    @Test
    void breakingGrassDropsSeeds() throws Exception {
        enable("1", "1", "1");
        assertEquals(SEEDS, drops(new BlockBreakEvent(block(GRASS, 0))));
        assertEquals(SEEDS, drops(new BlockBreakEvent(block(LONG_GRASS, 0))));
        assertEquals(asList(), drops(new BlockBreakEvent(block(STONE, 0))));
    }

    @Test
    void liquidFlowingIntoGrassDropsSeedsAtItsSource() throws Exception {
        enable("1", "1", "1");
        // The flowing water sits at x 0 and the grass at x 1, so drops at 0,64,0 prove they land
        // at the source block.
        assertEquals(SEEDS, drops(new BlockFromToEvent(block(WATER, 0), block(GRASS, 1))));
        assertEquals(asList(), drops(new BlockFromToEvent(block(WATER, 0), block(STONE, 1))));
    }

    @Test
    void reloadAtTheConsoleAppliesTheEditedConfig() throws Exception {
        // The file is overwritten only after enabling, so the new chances can reach the plugin
        // only through reload; "1" and "1.0" both read back as the double 1.0.
        write(enable(), "1", "1.0", "0");
        CommandSender console = new CommandSender("CONSOLE", true);
        server.dispatch(console, "bettergrass reload");
        server.dispatch(console, "bettergrass chances");
        assertEquals(asList("You reloaded the configuration file.", "Reloaded the config.", "--- Chances ---",
                "Pumpkin seed chance: 1.0", "Melon seed chance: 1.0", "Beetroot seed chance: 0.0"), console.messages);
        // The beetroot chance of 0 leaves only the pumpkin and melon drops.
        assertEquals(SEEDS.subList(0, 2), drops(new BlockBreakEvent(block(GRASS, 0))));
    }

    @Test
    void refusalsShowTheUsage() throws Exception {
        enable();
        CommandSender player = new CommandSender("player", false);
        // A non-op gets the usage line alone and a false result, with no other message before it.
        assertFalse(server.dispatch(player, "bettergrass chances"));
        assertEquals(asList(USAGE), player.messages);
        assertFalse(server.dispatch(op, "bettergrass"));
        assertFalse(server.dispatch(op, "bettergrass foo"));
        assertEquals(asList("Please add parameters reload or chances", USAGE, "That command doesn't exist.", USAGE),
                op.messages);
    }
}
