// Stand-in for Minecraft's Mob: goals run each tick, navigation, look and jump controls, a target, interaction.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private final LookControl lookControl = new LookControl();
    private final JumpControl jumpControl = new JumpControl();
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }
    /**
     * Minecraft's version adds only FOLLOW_RANGE, not ATTACK_DAMAGE.
     */
    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE).add(Attributes.ATTACK_DAMAGE); }
    protected void registerGoals() {}
    public GoalSelector getGoalSelector() { return goalSelector; }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public JumpControl getJumpControl() { return jumpControl; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        return target instanceof LivingEntity living && living.hurtServer(level, new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }
    @Override public void tick() {
        super.tick();
        // Unlike Minecraft, which ticks goals from its server AI step and keeps target goals in a
        // separate targetSelector, this stub runs one selector for all goals on every tick.
        goalSelector.tick();
    }
    @Override public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }
    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
