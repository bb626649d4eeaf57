// Stand-in for Minecraft's world: block states kept by position; where none was set, the position is air.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class World implements ISeedReader {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.get(pos);
	}

	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}
}
