// Stand-in for Minecraft's LivingEntityRenderState: what a renderer copies from a living entity.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
    public float bodyRot;
}
