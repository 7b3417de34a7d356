// Stand-in for Minecraft's AvoidEntityGoal: runs from the nearest entity of a kind within a distance, faster when it is close.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeed;
    private final double sprintSpeed;
    protected T toAvoid;

    public AvoidEntityGoal(Mob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeed = walkSpeed;
        this.sprintSpeed = sprintSpeed;
        setFlags(EnumSet.of(Flag.MOVE));
    }
    @Override public boolean canUse() {
        toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist, 3, maxDist),
                        entity -> entity.isAlive() && mob.distanceToSqr(entity) <= maxDist * maxDist)
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return toAvoid != null;
    }
    @Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    @Override public void start() {
        // Aims maxDist blocks straight away from toAvoid at the mob's height; Minecraft picks a
        // random position away and starts only when a path to it exists.
        Vec3 away = mob.position().subtract(toAvoid.position()).normalize().scale(maxDist);
        mob.getNavigation().moveTo(mob.getX() + away.x, mob.getY(), mob.getZ() + away.z, walkSpeed);
    }
    @Override public void tick() { mob.getNavigation().speed = mob.distanceToSqr(toAvoid) < 49 ? sprintSpeed : walkSpeed; }
    @Override public void stop() { toAvoid = null; }
}
