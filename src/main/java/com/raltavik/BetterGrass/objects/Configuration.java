/*
 * Holds the three seed drop chances, which default to 0.04, and derives from them a list of
 * ExtraItems that drop from two grass materials. Callers set chances first and then call reload,
 * because the items copy the chance values only when they are built.
 */
package com.raltavik.BetterGrass.objects;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Configuration {

    private double MELON_SEEDS_CHANCE = 0.04;

    private double PUMPKIN_SEEDS_CHANCE = 0.04;

    private double BEETROOT_SEEDS_CHANCE = 0.04;

    private ArrayList<String> listMaterial;

    private ArrayList<ExtraItem> itemsToDrop;

    public Configuration() {
        this.reload();
    }

    /**
     * Replaces both lists with new objects each time, so a holder of the old drop list keeps stale
     * chances.
     */
    public void reload() {
        this.listMaterial = new ArrayList<String>() {
            {
                add(Material.GRASS.name());
                add(Material.LONG_GRASS.name());
            }
        };

        // The three items share one material list instance.
        this.itemsToDrop = new ArrayList<ExtraItem>() {
            {
                add(new ExtraItem(listMaterial, new ItemStack(Material.PUMPKIN_SEEDS, 1), PUMPKIN_SEEDS_CHANCE));
                add(new ExtraItem(listMaterial, new ItemStack(Material.MELON_SEEDS, 1), MELON_SEEDS_CHANCE));
                add(new ExtraItem(listMaterial, new ItemStack(Material.BEETROOT_SEEDS, 1), BEETROOT_SEEDS_CHANCE));
            }
        };

    }

    /**
     * Returns the live list and not a copy.
     */
    public ArrayList<ExtraItem> getItemsToDrop() {
        return itemsToDrop;
    }

    public double getMELON_SEEDS_CHANCE() {
        return MELON_SEEDS_CHANCE;
    }

    public void setMELON_SEEDS_CHANCE(double MELON_SEEDS_CHANCE) {
        this.MELON_SEEDS_CHANCE = MELON_SEEDS_CHANCE;
    }

    public double getPUMPKIN_SEEDS_CHANCE() {
        return PUMPKIN_SEEDS_CHANCE;
    }

    public void setPUMPKIN_SEEDS_CHANCE(double PUMPKIN_SEEDS_CHANCE) {
        this.PUMPKIN_SEEDS_CHANCE = PUMPKIN_SEEDS_CHANCE;
    }

    public double getBEETROOT_SEEDS_CHANCE() {
        return BEETROOT_SEEDS_CHANCE;
    }

    public void setBEETROOT_SEEDS_CHANCE(double BEETROOT_SEEDS_CHANCE) {
        this.BEETROOT_SEEDS_CHANCE = BEETROOT_SEEDS_CHANCE;
    }

}
