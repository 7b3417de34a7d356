/*
 * Puts a cat to sleep for 10 seconds whenever its stored time lies strictly between 0 and 20.
 */
package com.lorvira.catbrain;

import com.lorvira.CustomData;

import net.minecraft.world.entity.animal.feline.Cat;

public class Routine {


    public static void check(Cat cat) {
        if (CustomData.getTime(cat) > 0 && CustomData.getTime(cat) < 20) {
            CatsEvents.sleep(cat, 10);
        }
    }
}
