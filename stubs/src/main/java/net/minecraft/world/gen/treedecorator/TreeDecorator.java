// Stand-in for Minecraft 1.16's tree decorator.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> func_230380_a_();

	public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed,
			MutableBoundingBox box);

	/** Sets the block, records the position and grows the box to take it in. */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> changed, MutableBoundingBox box) {
		world.func_180501_a(pos, state, 19);
		changed.add(pos);
		box.expandTo(pos);
	}

	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> changed, MutableBoundingBox box) {
		throw new UnsupportedOperationException("the game's vine block is not stood in");
	}

	/** Tries a vine at each horizontal side of each position, where the roll passes and the side is air. */
	void placeVines(ISeedReader world, List<BlockPos> at, BooleanSupplier roll, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos pos : at)
			for (Direction side : Direction.Plane.HORIZONTAL) {
				BlockPos vine = pos.func_177972_a(side);
				if (roll.getAsBoolean() && Feature.func_236297_b_(world, vine))
					func_227424_a_(world, vine, new BooleanProperty(side.func_176734_d().name().toLowerCase(Locale.ROOT)), changed, box);
			}
	}
}
