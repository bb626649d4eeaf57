/*
 * Tests the mod's tree decorator types on the newer level API, with a plain map standing in for
 * the level. Each type is fetched from StandInHost's registry and decoded from an empty input,
 * then applied to a seven-log trunk or to one leaf. Placed blocks are found by dropping LOG states
 * from the map. On that basis the tests cover three decorator kinds: the trunk decorator's LAVA
 * beside logs, the two fruit decorators' one-fifth roll on the lowest three logs, and the leaf
 * decorator's hanging chains.
 */
package net.mcreator.biomes.world.features.treedecorators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraftforge.fml.StandInHost;

class TreeDecoratorsTest {
	/**
	 * A fresh block's default state, distinct from any vanilla state, so placed() can tell
	 * decorator output from trunk blocks by identity.
	 */
	private static final BlockState LOG = new net.minecraft.world.level.block.Block().m_49966_();
	private static final BlockState LAVA = Blocks.f_49991_.m_49966_();
	private static final List<BlockPos> LOGS = IntStream.rangeClosed(64, 70).mapToObj(y -> new BlockPos(0, y, 0)).toList();

	@BeforeAll
	static void load() throws Exception {
		StandInHost.load();
	}

	@Test
	void trunkDecoratorPutsItsBlockOnlyBesideLogsAndOnlyAtAir() {
		TreeDecorator trunk = decoded("finland_tree_trunk_decorator");
		assertInstanceOf(FinlandTrunkDecorator.class, trunk);
		Map<BlockPos, BlockState> level = trunk();
		BlockPos taken = new BlockPos(1, 64, 0);
		// The spot beside the lowest log is already filled and must still hold LOG afterwards.
		level.put(taken, LOG);
		// This uses a plain seeded random rather than fixed rolls, so the test accepts any number
		// of placements as long as each one is valid.
		trunk.m_214187_(new TreeDecorator.Context(level, new RandomSource(new Random(7)), LOGS, List.of()));

		assertSame(LOG, level.get(taken));
		Map<BlockPos, BlockState> placed = placed(level);
		assertFalse(placed.isEmpty());
		placed.forEach((pos, state) -> {
			assertSame(LAVA, state);
			// Each placed block is level with some log and exactly one step away horizontally.
			assertTrue(LOGS.contains(new BlockPos(0, pos.y(), 0)) && Math.abs(pos.x()) + Math.abs(pos.z()) == 1, pos::toString);
		});
	}

	@Test
	void fruitDecoratorsPutTheirBlockBesideTheLowestThreeLogsOnlyWhenTheFirstRollIsUnderOneFifth() {
		Map.of("finland_tree_fruit_decorator", LAVA, "wintersnow_tree_fruit_decorator", Blocks.f_50747_.m_49966_()).forEach((id, fruit) -> {
			TreeDecorator decorator = decoded(id);
			Map<BlockPos, BlockState> level = trunk();
			decorator.m_214187_(new TreeDecorator.Context(level, rolls(0.1f), LOGS, List.of()));
			Map<BlockPos, BlockState> placed = placed(level);
			// 12 is the lowest three logs (y 64 to 66) times four sides.
			assertEquals(12, placed.size(), id);
			placed.forEach((pos, state) -> {
				assertSame(fruit, state, id);
				assertTrue(pos.y() <= 66, pos::toString);
			});

			Map<BlockPos, BlockState> untouched = trunk();
			decorator.m_214187_(new TreeDecorator.Context(untouched, rolls(0.2f), LOGS, List.of()));
			// With a roll of 0.2 the level must equal a fresh trunk, so nothing at all is placed.
			assertEquals(trunk(), untouched, id);
		});
	}

	@Test
	void leaveDecoratorHangsChainsOfAtMostFiveThatStopAtTheFirstSpotThatIsNotAir() {
		TreeDecorator leaves = decoded("finland_tree_leave_decorator");
		assertInstanceOf(FinlandLeaveDecorator.class, leaves);
		BlockPos leaf = new BlockPos(0, 80, 0);
		// One leaf at y 80, plus a block at (1, 77, 0) that cuts short the chain on the positive-x
		// side.
		Map<BlockPos, BlockState> level = new HashMap<>(Map.of(leaf, LOG, new BlockPos(1, 77, 0), LOG));
		leaves.m_214187_(new TreeDecorator.Context(level, rolls(0.1f), List.of(), List.of(leaf)));

		for (int y = 76; y <= 80; y++)
			assertSame(LAVA, level.get(new BlockPos(-1, y, 0)), "west chain at " + y);
		// A chain is at most five long, 80 down to 76, so nothing appears at 75.
		assertFalse(level.containsKey(new BlockPos(-1, 75, 0)));
		// The positive-x chain stops above the first spot that is not air and leaves that LOG in
		// place.
		assertSame(LAVA, level.get(new BlockPos(1, 78, 0)));
		assertSame(LOG, level.get(new BlockPos(1, 77, 0)));
		assertFalse(level.containsKey(new BlockPos(1, 76, 0)));
		// Three sides hang full five-block chains, and the cut chain holds y 80, 79 and 78.
		assertEquals(3 * 5 + 3, placed(level).size());
	}

	/** The decorator that the registered type of that id decodes to. */
	private static TreeDecorator decoded(String id) {
		return StandInHost.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("biomes", id)).codec().decode("{}");
	}

	private static Map<BlockPos, BlockState> trunk() {
		Map<BlockPos, BlockState> level = new HashMap<>();
		LOGS.forEach(pos -> level.put(pos, LOG));
		return level;
	}

	private static Map<BlockPos, BlockState> placed(Map<BlockPos, BlockState> level) {
		Map<BlockPos, BlockState> placed = new HashMap<>(level);
		// Removal is by identity with LOG, which is why LOG must be a state that no decorator
		// places.
		placed.values().removeIf(state -> state == LOG);
		return placed;
	}

	/** A random source whose every float roll is the given value. */
	private static RandomSource rolls(float roll) {
		// Only nextFloat is fixed; any other call on the wrapped Random still follows seed 7.
		return new RandomSource(new Random(7) {
			@Override
			public float nextFloat() {
				return roll;
			}
		});
	}
}
