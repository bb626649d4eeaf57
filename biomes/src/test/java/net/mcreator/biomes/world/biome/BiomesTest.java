/*
 * Checks the three biomes registered by StandInHost.load. Each must sit under biomes:biome_N and
 * be listed once as a warm biome with weight 10. Biome 8 must use the TNTPRIMED block for its
 * surface, trunk and leaves. Each biome's tree decorators may only put that biome's own blocks at
 * air spots, record them in the changed set and keep them within the grown box. A further test
 * pins down biome 2's third decorator: which logs it touches, and that a failing roll places
 * nothing.
 */
package net.mcreator.biomes.world.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.biomes.block.TNTPRIMEDBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class BiomesTest {
	/**
	 * A seven-log trunk from y 64 to 70 at x = z = 0. LEAVES are the three blocks beside and above
	 * its top log.
	 */
	private static final List<BlockPos> LOGS = IntStream.rangeClosed(64, 70).mapToObj(y -> new BlockPos(0, y, 0)).toList();
	private static final List<BlockPos> LEAVES = List.of(new BlockPos(1, 70, 0), new BlockPos(-1, 70, 0), new BlockPos(0, 71, 0));

	@BeforeAll
	static void load() throws Exception {
		StandInHost.load();
	}

	@Test
	void eachBiomeIsRegisteredAndWarmWithWeightTenUnderItsOwnKey() {
		Map.of(2, Biome2Biome.biome, 7, Biome7Biome.biome, 8, Biome8Biome.biome).forEach((number, biome) -> {
			ResourceLocation name = new ResourceLocation("biomes:biome_" + number);
			assertSame(biome, ForgeRegistries.BIOMES.getValue(name));
			List<BiomeManager.BiomeEntry> entries = BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream()
					.filter(entry -> entry.key().location().equals(name)).toList();
			// The filtered list must equal exactly one entry, so a biome added twice to the warm
			// list fails.
			assertEquals(List.of(new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, name), 10)), entries);
		});
	}

	@Test
	void biome8IsBuiltOfTheTntprimedBlock() {
		BlockState tnt = TNTPRIMEDBlock.block.func_176223_P();
		// The config is compared by equals, so the top, under and underwater states must all be
		// the block's default state.
		assertEquals(new SurfaceBuilderConfig(tnt, tnt, tnt), Biome8Biome.biome.generation.surfaceBuilder.config());
		BaseTreeFeatureConfig tree = tree(Biome8Biome.biome);
		assertEquals(tnt, tree.trunkProvider.state());
		assertEquals(tnt, tree.leavesProvider.state());
	}

	@Test
	void eachTreesDecoratorsPlaceOnlyTheBiomesBlocksAtAirRecordedInTheBox() {
		Map.of(Biome2Biome.biome, Set.of(Blocks.field_150366_p, Blocks.field_150339_S), Biome7Biome.biome,
				Set.of(Blocks.field_235335_bO_, Blocks.field_150480_ab), Biome8Biome.biome, Set.of(Blocks.field_150451_bX)).forEach((biome, own) -> {
					World world = trunkWithLeaves();
					Map<BlockPos, BlockState> before = new HashMap<>(world.blocks);
					Set<BlockPos> changed = new HashSet<>();
					// The box starts as the single block (0, 64, 0). The bounds check below only
					// passes if the decorators grow it to cover what they place.
					MutableBoundingBox box = new MutableBoundingBox(0, 64, 0, 0, 64, 0);
					for (TreeDecorator decorator : tree(biome).decorators)
						decorator.func_225576_a_(world, rolls(0.1f), LOGS, LEAVES, changed, box);

					// No block that existed before may change, including the one beside the trunk
					// at (1, 64, 0).
					before.forEach((pos, state) -> assertSame(state, world.func_180495_p(pos)));
					Set<BlockPos> placed = new HashSet<>(world.blocks.keySet());
					placed.removeAll(before.keySet());
					// The changed set that the decorators fill must hold exactly the newly placed
					// positions.
					assertEquals(placed, changed);
					assertEquals(own, placed.stream().map(pos -> world.func_180495_p(pos).block()).collect(Collectors.toSet()));
					placed.forEach(pos -> assertTrue(box.minX <= pos.x() && pos.x() <= box.maxX && box.minY <= pos.y() && pos.y() <= box.maxY
							&& box.minZ <= pos.z() && pos.z() <= box.maxZ, pos::toString));
				});
		// Each biome registers three decorator types of its own, each named after its biome.
		assertEquals(Set.of("biome_2_lvtd", "biome_2_tvtd", "biome_2_ctd", "biome_7_lvtd", "biome_7_tvtd", "biome_7_ctd", "biome_8_lvtd",
				"biome_8_tvtd", "biome_8_ctd"), ForgeRegistries.TREE_DECORATOR_TYPES.getKeys().stream().map(ResourceLocation::path).collect(Collectors.toSet()));
	}

	@Test
	void cocoaDecoratorTouchesOnlyLogsUpToTwoAboveTheFirstAndNothingWhenItsRollFails() {
		// Index 2 of biome 2's tree decorator list is the decorator this test treats as cocoa.
		TreeDecorator cocoa = tree(Biome2Biome.biome).decorators.get(2);
		World world = new World();
		cocoa.func_225576_a_(world, rolls(0.1f), LOGS, List.of(), new HashSet<>(), new MutableBoundingBox(0, 64, 0, 0, 64, 0));
		// 12 is the three lowest logs (y 64 to 66) times four sides. The distance check confirms
		// each block sits directly beside the trunk.
		assertEquals(12, world.blocks.size());
		world.blocks.keySet().forEach(pos -> assertTrue(pos.y() <= 66 && Math.abs(pos.x()) + Math.abs(pos.z()) == 1, pos::toString));

		World untouched = new World();
		// A roll of 0.2 places nothing while 0.1 places twelve, so the decorator's chance
		// threshold lies between them.
		cocoa.func_225576_a_(untouched, rolls(0.2f), LOGS, List.of(), new HashSet<>(), new MutableBoundingBox(0, 64, 0, 0, 64, 0));
		assertTrue(untouched.blocks.isEmpty());
	}

	/** A trunk with leaves, and one block beside the trunk that no decorator may replace. */
	private static World trunkWithLeaves() {
		World world = new World();
		BlockState log = Blocks.field_150402_ci.func_176223_P();
		LOGS.forEach(pos -> world.func_180501_a(pos, log, 3));
		// Leaf positions hold the log state too, so the block beside the trunk is the only state
		// that differs.
		LEAVES.forEach(pos -> world.func_180501_a(pos, log, 3));
		world.func_180501_a(new BlockPos(1, 64, 0), Blocks.field_150351_n.func_176223_P(), 3);
		return world;
	}

	private static BaseTreeFeatureConfig tree(Biome biome) {
		// This takes the first vegetal decoration feature of each biome to be its tree; any other
		// first feature makes the cast fail.
		return (BaseTreeFeatureConfig) biome.generation.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).config;
	}

	/** A seeded random whose every float roll is the given value. */
	private static Random rolls(float roll) {
		// Seed 7 keeps every non-float roll, such as nextInt, the same on every run.
		return new Random(7) {
			@Override
			public float nextFloat() {
				return roll;
			}
		};
	}
}
