// Stand-in for Minecraft's RegistryFriendlyByteBuf: the network buffer type (no networking here).
package net.minecraft.network;

public class RegistryFriendlyByteBuf {}
