package com.lorvira;

import net.minecraft.world.item.Item;

/**
 * Raw mouse meat. Like TrockenfutterItem, its food values come from the Properties passed in.
 */
public class MauseFleischItem extends Item {

    public MauseFleischItem(Properties properties) {
        super(properties);
    }
}
