// Stand-in for Minecraft's Blocks: short grass, which the catnip plant copies.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block SHORT_GRASS = new BushBlock(BlockBehaviour.Properties.of().noCollision().replaceable()
            .setId(ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace("short_grass"))));
}
