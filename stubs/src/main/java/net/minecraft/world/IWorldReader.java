// Stand-in for Minecraft's world reader; a position with no state is air.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldReader {
	BlockState func_180495_p(BlockPos pos);

	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos) == null;
	}
}
