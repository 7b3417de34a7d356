// Stand-in for Minecraft's Player: a name, abilities, and right-clicking an entity in the game's order.
package net.minecraft.world.entity.player;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final String name;
    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }
    public Abilities getAbilities() { return abilities; }
    @Override public Component getName() { return Component.literal(name); }
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
        if (result == InteractionResult.PASS) result = entity.interact(this, hand);
        ItemStack stack = getItemInHand(hand);
        if (result == InteractionResult.PASS && !stack.isEmpty() && entity instanceof LivingEntity living) {
            // Passes the held stack itself; Minecraft passes a copy instead when the player is in
            // creative mode.
            result = stack.getItem().interactLivingEntity(stack, this, living, hand);
        }
        return result;
    }
}
