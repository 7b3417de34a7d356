/*
 * Movement goal that makes a creeper run from the nearest living tamed cat. canUse finds and
 * stores that cat, and tick steers away from it each tick. canContinueToUse ends the flight once
 * the cat dies, stops being tame or moves over 30 blocks away, and stop clears the cat and halts
 * navigation.
 */
package com.lorvira;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.phys.Vec3;

public class CreeperFleeFromTamedCatGoal extends Goal {

    private final Creeper creeper;
    private Cat cat;

    private static final double DETECTION_RANGE = 30.0;
    private static final double FLEE_DISTANCE = 12.0;
    private static final double SPEED = 1.5;

    public CreeperFleeFromTamedCatGoal(Creeper creeper) {
        this.creeper = creeper;
        // The MOVE flag lets the goal selector block other movement goals while this one runs.
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {

        cat = creeper.level()
                .getEntitiesOfClass(
                        Cat.class,
                        creeper.getBoundingBox().inflate(DETECTION_RANGE),
                        cat -> cat.isAlive() && cat.isTame()
                )
                .stream()
                .min((a, b) ->
                        Double.compare(
                                creeper.distanceToSqr(a),
                                creeper.distanceToSqr(b)
                        )
                )
                .orElse(null);

        return cat != null;
    }

    @Override
    public boolean canContinueToUse() {

        if (cat == null) return false;

        if (!cat.isAlive() || !cat.isTame()) return false;

        // Compares squared distances, so the limit here is a 30-block sphere, while canUse
        // searches a box.
        return creeper.distanceToSqr(cat) <= DETECTION_RANGE * DETECTION_RANGE;
    }

    @Override
    public void tick() {

        if (cat == null) return;

        Vec3 direction = creeper.position().subtract(cat.position());

        // Skips this tick when the two positions nearly coincide, since normalizing a zero-length
        // vector gives no usable direction.
        if (direction.lengthSqr() < 0.001) return;

        direction = direction.normalize();

        // Example: with the cat at (0,64,0) and the creeper at (3,64,4), the distance is 5, the
        // unit direction is (0.6,0,0.8), and the target is (10.2,64,13.6). The path is set again
        // on every tick.
        Vec3 target = creeper.position().add(direction.scale(FLEE_DISTANCE));

        creeper.getNavigation().moveTo(
                target.x,
                target.y,
                target.z,
                SPEED
        );
    }

    @Override
    public void stop() {

        cat = null;

        creeper.getNavigation().stop();
    }
}
