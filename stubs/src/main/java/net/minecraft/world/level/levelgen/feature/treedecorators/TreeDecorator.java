// Stand-in for Minecraft 1.19's tree decorator and its context.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> m_6663_();

	public abstract void m_214187_(Context context);

	/** A tree being grown in a level that keeps block states by position; where none is kept, the position is air. */
	public record Context(Map<BlockPos, BlockState> level, RandomSource m_226067_, List<BlockPos> m_226068_, List<BlockPos> m_226069_) {
		public boolean m_226059_(BlockPos pos) {
			return !level.containsKey(pos);
		}

		public void m_226061_(BlockPos pos, BlockState state) {
			level.put(pos, state);
		}
	}
}
