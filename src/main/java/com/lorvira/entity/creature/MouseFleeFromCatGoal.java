/*
 * Makes a mouse avoid any cat within 10 blocks, moving at the given speed and sprinting at 1.2
 * times it.
 */
package com.lorvira.entity.creature;

import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.animal.feline.Cat;

public class MouseFleeFromCatGoal extends AvoidEntityGoal<Cat> {

    public MouseFleeFromCatGoal(Mouse mouse, double speed) {
        super(
                mouse,
                Cat.class,
                10.0f,
                speed,
                speed * 1.2
        );
    }
}
