/*
 * Per-frame render snapshot for a mouse, adding a sleeping flag that MouseRenderer fills.
 */
package com.lorvira.client.renderer;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class MouseRenderState extends LivingEntityRenderState {

    public boolean sleeping;

}
