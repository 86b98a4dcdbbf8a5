// Stand-in for the Bukkit API: a world that prints and keeps each drop.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {

    public final List<String> drops = new ArrayList<>();

    /**
     * Bukkit's dropItem returns the spawned Item; this one returns nothing.
     */
    public void dropItem(Location location, ItemStack item) {
        String drop = "Dropped " + item + " at " + location;
        System.out.println(drop);
        drops.add(drop);
    }
}
