/*
 * Rolls each configured extra drop whenever a block is broken or when a fluid or similar block
 * flows into another. It reads the shared Configuration's current list on every event, so a reload
 * takes effect at once.
 */
package com.raltavik.BetterGrass.listeners;

import com.raltavik.BetterGrass.objects.Configuration;
import com.raltavik.BetterGrass.objects.ExtraItem;

import java.util.Random;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;

public class GrassBreakListener implements Listener {

    private final Configuration config;

    public GrassBreakListener(Configuration config) {
        this.config = config;
    }

    @EventHandler
    public void onBlockBreakEvent(BlockBreakEvent event) {
        Random random = new Random();
        for (ExtraItem extraItem : this.config.getItemsToDrop()) {
            // nextDouble lies in [0,1), so a chance of 0.04 succeeds about 4% of the time and a
            // chance of 1 always succeeds; items are rolled independently, so one break can drop
            // several.
            if (extraItem.getMaterialsToDropOn().contains(event.getBlock().getType().name()) && random.nextDouble() <= extraItem.getChance()) {
                event.getBlock().getWorld().dropItem(event.getBlock().getLocation(), extraItem.getItem());
            }
        }
    }

    @EventHandler
    public void onBlockFromToEvent(BlockFromToEvent event) {
        Random random = new Random();
        for (ExtraItem extraItem : this.config.getItemsToDrop()) {
            // The material is checked on the destination block, but the item is dropped at the
            // source block's location.
            if (extraItem.getMaterialsToDropOn().contains(event.getToBlock().getType().name()) && random.nextDouble() <= extraItem.getChance()) {
                event.getBlock().getWorld().dropItem(event.getBlock().getLocation(), extraItem.getItem());
            }
        }
    }
}
