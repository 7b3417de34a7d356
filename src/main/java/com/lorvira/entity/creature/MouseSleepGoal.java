/*
 * Lets a mouse nap when no living cat is near. It sets the mouse's sleeping flag, which the
 * renderer reads, and halts its pathing every tick until a fixed timer runs out.
 */
package com.lorvira.entity.creature;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.feline.Cat;

public class MouseSleepGoal extends Goal {

    private final Mouse mouse;
    private int sleepTime;

    public MouseSleepGoal(Mouse mouse) {
        this.mouse = mouse;
        // Claiming MOVE and LOOK keeps other goals that need those flags from running while the
        // mouse sleeps.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {

        // This passes on about 1 check in 300, so naps start rarely even when no cat is around.
        if (mouse.getRandom().nextInt(300) != 0) return false;

        if (!mouse.level().getEntitiesOfClass(
                Cat.class,
                mouse.getBoundingBox().inflate(10.0),
                cat -> cat.isAlive()
        ).isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public void start() {
        // The nap lasts 380 ticks, which is 19 seconds.
        sleepTime = 380;
        mouse.setSleepingMouse(true);
        this.mouse.getNavigation().stop();
    }

    @Override
    public boolean canContinueToUse() {

        // Only the timer ends the nap; a cat arriving after it starts does not wake the mouse.
        return sleepTime > 0;
    }

    @Override
    public void tick() {

        sleepTime--;

        this.mouse.getNavigation().stop();
    }

    @Override
    public void stop() {

        mouse.setSleepingMouse(false);
    }
}
