// Stand-in for Fabric API's BiomeSelectionContext: the biome a selector looks at, by its dimension.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record BiomeSelectionContext(ResourceKey<Level> dimension) {}
