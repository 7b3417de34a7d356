// Stand-in for Minecraft's JumpControl: keeps that the mob jumped.
package net.minecraft.world.entity.ai.control;

public class JumpControl {
    public boolean jumping;
    public void jump() { jumping = true; }
}
