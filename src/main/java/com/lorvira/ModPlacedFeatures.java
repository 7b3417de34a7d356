/*
 * Holds only the key for a placed feature named better-cats:catnip in the placed-feature registry.
 * Nothing here creates or registers the feature itself.
 */
package com.lorvira;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModPlacedFeatures {

    public static final ResourceKey<PlacedFeature> CATNIP = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("better-cats", "catnip")
    );
}
