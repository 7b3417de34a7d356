// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a kind within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    protected final boolean mustSee;
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        setFlags(EnumSet.of(Flag.TARGET));
    }
    /**
     * mustSee is never checked and the search runs on every call; Minecraft checks sight when it
     * is set and searches only at random intervals.
     */
    @Override public boolean canUse() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4, range), LivingEntity::isAlive)
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }
    @Override public boolean canContinueToUse() { return target.isAlive() && mob.getTarget() == target; }
    @Override public void start() { mob.setTarget(target); }
    @Override public void stop() {
        mob.setTarget(null);
        target = null;
    }
}
