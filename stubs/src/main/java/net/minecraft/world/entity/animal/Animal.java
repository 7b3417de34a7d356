// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Animal extends Mob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    /**
     * Unlike Minecraft, adds no TEMPT_RANGE here.
     */
    public static AttributeSupplier.Builder createAnimalAttributes() { return createMobAttributes(); }
}
