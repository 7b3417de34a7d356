// Stand-in for Minecraft's Cat: lying, and vanilla's path from taming food to tryToTame.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
    private boolean lying;
    public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }
    /**
     * Registers no goals; Minecraft's cat adds sitting, tempting and owner-following goals here,
     * among others.
     */
    @Override protected void registerGoals() {}
    @Override public void tick() { super.tick(); }
    @Override public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!isTame() && (stack.is(Items.COD) || stack.is(Items.SALMON))) {
            stack.consume(1, player);
            tryToTame(player);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }
    private void tryToTame(Player player) {
        if (random.nextInt(3) == 0) {
            tame(player);
            setOrderedToSit(true);
            level().broadcastEntityEvent(this, (byte) 7);
        } else {
            level().broadcastEntityEvent(this, (byte) 6);
        }
    }
    public boolean isLying() { return lying; }
    public void setLying(boolean lying) { this.lying = lying; }
}
