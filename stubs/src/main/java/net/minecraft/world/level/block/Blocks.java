// Stand-in for Minecraft 1.19's blocks: those the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_49991_ = new Block(), f_50747_ = new Block();
}
