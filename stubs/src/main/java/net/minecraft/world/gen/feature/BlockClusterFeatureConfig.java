// Stand-in for Minecraft's block cluster config.
package net.minecraft.world.gen.feature;

public class BlockClusterFeatureConfig {
}
