/*
 * Pairs an item to drop with the block material names that trigger it and the probability, from 0
 * to 1, checked against a random double.
 */
package com.raltavik.BetterGrass.objects;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class ExtraItem {

    /**
     * Stored by reference, so a list shared between items stays shared.
     */
    private List<String> materialsToDropOn;

    private ItemStack item;

    private double chance;

    public ExtraItem(List<String> materialsToDropOn, ItemStack item, double chance) {
        this.materialsToDropOn = materialsToDropOn;
        this.item = item;
        this.chance = chance;
    }

    public List<String> getMaterialsToDropOn() {
        return materialsToDropOn;
    }

    public ItemStack getItem() {
        return item;
    }

    public double getChance() {
        return chance;
    }
}
