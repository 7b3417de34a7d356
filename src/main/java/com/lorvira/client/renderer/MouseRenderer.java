package com.lorvira.client.renderer;

import com.lorvira.client.model.MouseModel;
import com.lorvira.entity.creature.Mouse;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class MouseRenderer extends MobRenderer<Mouse, LivingEntityRenderState, MouseModel> {

    public MouseRenderer(EntityRendererProvider.Context ctx) {
        // 0.25f is the shadow radius under the mouse.
        super(ctx, new MouseModel(ctx.bakeLayer(MouseModel.LAYER_LOCATION)), 0.25f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // Every mouse shares this one texture, and the namespace must match the mod's asset
        // folder.
        return Identifier.fromNamespaceAndPath("better-cats", "textures/entity/mouse.png");
    }
}
