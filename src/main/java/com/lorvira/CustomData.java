package com.lorvira;

import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.level.Level;

public class CustomData {
    /**
     * Returns the world's total game ticks, which do not follow the day-night clock.
     */
    public static long getTime(Cat cat) {
        Level level = cat.level();
        long time = level.getGameTime();
        return time;
    }
}
