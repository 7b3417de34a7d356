// Stand-in for Minecraft's ItemStack: an item, a count and damage; creative players use up nothing.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public void consume(int amount, LivingEntity entity) { if (!creative(entity)) shrink(amount); }
    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return item.properties.maxDamage; }
    /**
     * Unlike Minecraft, ignores Unbreaking, and an item with maxDamage 0 breaks on any call
     * instead of being skipped.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
        if (creative(entity)) return;
        damage += amount;
        if (damage >= getMaxDamage()) shrink(1);
    }
    private static boolean creative(LivingEntity entity) { return entity instanceof Player player && player.getAbilities().instabuild; }
}
