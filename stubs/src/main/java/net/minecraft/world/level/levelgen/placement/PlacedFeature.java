// Stand-in for Minecraft's PlacedFeature: a feature and where it is placed, read from data.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {}
