/*
 * Gives the mouse its default attributes. It starts from the animal set and overrides them to 3
 * health, 0.20 movement speed and a safe fall of 4 blocks. Reading ModEntities.MOUSE here also
 * triggers that type's registration.
 */
package com.lorvira.entity.creature;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ModEntityAttributes {

    public static void register() {
        FabricDefaultAttributeRegistry.register(
                ModEntities.MOUSE,
                Mouse.createAnimalAttributes()
                        .add(Attributes.MAX_HEALTH, 3.0)
                        .add(Attributes.MOVEMENT_SPEED, 0.20)
                        .add(Attributes.SAFE_FALL_DISTANCE, 4.0)
                        .build()
        );
    }
}
