// Stand-in for Minecraft's EntityRendererProvider: creates a renderer; its Context bakes registered model layers.
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Knows only ModelLayerRegistry layers, not the game's own model set.
         */
        public ModelPart bakeLayer(ModelLayerLocation location) {
            if (!ModelLayerRegistry.LAYERS.containsKey(location)) throw new IllegalArgumentException("No model for layer " + location);
            return ModelLayerRegistry.LAYERS.get(location).get().bakeRoot();
        }
    }
}
