/*
 * Reads the game-time tick counter of the level the cat is in.
 */
package com.lorvira;

import net.minecraft.world.entity.animal.feline.Cat;

public class CustomData {
    public static long getTime(Cat cat) {
        return cat.level().getGameTime();
    }
}
