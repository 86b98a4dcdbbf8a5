// Stand-in for the Bukkit API: the block and item types that BetterGrass and the console use.
package org.bukkit;

public enum Material {
    GRASS, LONG_GRASS, PUMPKIN_SEEDS, MELON_SEEDS, BEETROOT_SEEDS, STONE, WATER
}
