/*
 * Builds and poses a three-part mouse mesh. createBodyLayer defines named body, head and tail
 * boxes on a 32 by 16 texture, and the constructor looks up head and tail by those names.
 * setupAnim then bends those two parts when the render state says the mouse is sleeping.
 */
package com.lorvira.client.model;

import com.lorvira.client.renderer.MouseRenderState;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;

/**
 * A small mouse: body, head and tail. A sleeping mouse tucks its head down and curls its tail.
 */
public class MouseModel extends EntityModel<MouseRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("better-cats", "mouse"), "main");

    private final ModelPart head;
    private final ModelPart tail;

    public MouseModel(ModelPart root) {
        super(root);
        // These child names must match the names given in createBodyLayer.
        this.head = root.getChild("head");
        this.tail = root.getChild("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -2.0F, -3.0F, 4.0F, 3.0F, 6.0F), PartPose.offset(0.0F, 23.0F, 0.0F));
        // The body box spans z -3 to 3. The head box, offset to z -3, spans -6 to -3, and the tail
        // box, offset to z 3, spans 3 to 8, so each one attaches to one end of the body.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 9).addBox(-1.5F, -1.5F, -3.0F, 3.0F, 3.0F, 3.0F), PartPose.offset(0.0F, 22.0F, -3.0F));
        root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(12, 9).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 5.0F), PartPose.offset(0.0F, 22.5F, 3.0F));
        return LayerDefinition.create(mesh, 32, 16);
    }

    @Override
    public void setupAnim(MouseRenderState state) {
        super.setupAnim(state);
        if (state.sleeping) {
            head.xRot = 0.5F;
            // y is added to rather than set, so the lowered head relies on each call starting from
            // the rest pose that super.setupAnim leaves.
            head.y += 1.0F;
            tail.yRot = 1.2F;
        }
    }
}
