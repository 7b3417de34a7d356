/*
 * Client entry point that registers the mouse's model layer and renderer. Together these let mouse
 * entities be drawn.
 */
package com.lorvira.client;

import com.lorvira.client.model.MouseModel;
import com.lorvira.client.renderer.MouseRenderer;
import com.lorvira.entity.creature.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.renderer.entity.EntityRenderers;

public class BetterCatsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

        // The layer must be registered, because MouseRenderer bakes MouseModel.LAYER_LOCATION in
        // its constructor.
        ModelLayerRegistry.registerModelLayer(MouseModel.LAYER_LOCATION, MouseModel::createBodyLayer);

        EntityRenderers.register(ModEntities.MOUSE, MouseRenderer::new);



    }
}
