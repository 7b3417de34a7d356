package com.lorvira.entity.creature;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/**
 * The mouse. It runs from cats and now and then sleeps; MouseRenderer reads the sleeping state.
 */
public class Mouse extends Animal {

    private boolean sleepingMouse;

    public Mouse(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Fleeing comes first, so a mouse near a cat never falls asleep.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new MouseFleeFromCatGoal(this, 1.0));
        this.goalSelector.addGoal(2, new MouseSleepGoal(this));
    }

    public boolean isSleepingMouse() {
        return sleepingMouse;
    }

    public void setSleepingMouse(boolean sleeping) {
        this.sleepingMouse = sleeping;
    }
}
