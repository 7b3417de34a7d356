/*
 * Draws the mouse entity. Each frame it copies the entity's state into a MouseRenderState, so the
 * model reads the sleeping flag from the state rather than from the entity.
 */
package com.lorvira.client.renderer;

import com.lorvira.client.model.MouseModel;
import com.lorvira.entity.creature.Mouse;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public class MouseRenderer extends MobRenderer<Mouse, MouseRenderState, MouseModel> {

    public MouseRenderer(EntityRendererProvider.Context ctx) {
        // The last argument is the shadow radius, 0.25 blocks.
        super(ctx, new MouseModel(ctx.bakeLayer(MouseModel.LAYER_LOCATION)), 0.25f);
    }

    @Override
    public MouseRenderState createRenderState() {
        return new MouseRenderState();
    }

    @Override
    public void extractRenderState(Mouse mouse, MouseRenderState state, float partialTick) {
        super.extractRenderState(mouse, state, partialTick);
        // Copies the flag on every extraction, so a change on the entity shows up on the next
        // frame.
        state.sleeping = mouse.isSleepingMouse();
    }

    @Override
    public Identifier getTextureLocation(MouseRenderState state) {
        // Returns one fixed texture whatever the state, including while sleeping.
        return Identifier.fromNamespaceAndPath("better-cats", "textures/entity/mouse.png");
    }
}
