// Stand-in for Minecraft 1.16's block state.
package net.minecraft.block;

public record BlockState(Block block) {
}
