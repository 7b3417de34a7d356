/*
 * Gives a cat a targeting goal that picks the nearest Mouse entity as its attack target.
 */
package com.lorvira.ai;

import com.lorvira.entity.creature.Mouse;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.feline.Cat;

/**
 * Die Katz wird Mäuse als Ziel verwenden
 */

public class CatAttackMouseGoal extends NearestAttackableTargetGoal<Mouse> {
    public CatAttackMouseGoal(Cat cat) {
        // The true flag makes the cat need line of sight to a mouse before targeting it.
        super(cat, Mouse.class, true);
    }
}
