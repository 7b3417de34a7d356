/*
 * A plain Item subclass that adds no behavior. It serves as the class for both the dry and the wet
 * food.
 */
package com.lorvira;

import net.minecraft.world.item.Item;

public class TrockenfutterItem extends Item {

    public TrockenfutterItem(Properties properties) {
        super(properties);
    }
}
