/*
 * Uses the Lowervoid igniter on a block in a fresh world. It checks that the portal goes on the
 * clicked face's side, that the use costs one durability, and that it fails without changes when
 * the player may not edit or the target spot is taken. It also checks the lighting sword's tier
 * stats, and that crafting leaves an undamaged sword behind that cannot be repaired.
 */
package net.mcreator.biomes.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.biomes.world.dimension.TheLowervoidDimension;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInHost;

class ItemsTest {
	/**
	 * Every use clicks this block; the portal's target is its neighbour in the clicked face's
	 * direction.
	 */
	private static final BlockPos CLICKED = new BlockPos(0, 64, 0);
	private static final BlockState GROUND = Blocks.field_150351_n.func_176223_P();

	@BeforeAll
	static void load() throws Exception {
		StandInHost.load();
	}

	@Test
	void igniterPlacesThePortalBesideTheClickedFaceAndWearsOnce() {
		World world = new World();
		world.func_180501_a(CLICKED, GROUND, 3);
		ItemStack igniter = new ItemStack(TheLowervoidItem.item);

		assertEquals(ActionResultType.SUCCESS, use(world, player(world), igniter, Direction.UP));
		// Offset (0, 1, 0) is the block above CLICKED, the side the UP face points to, while
		// CLICKED itself keeps the ground state.
		assertEquals(TheLowervoidDimension.portal.func_176223_P(), world.func_180495_p(CLICKED.func_177982_a(0, 1, 0)));
		assertEquals(GROUND, world.func_180495_p(CLICKED));
		assertEquals(1, igniter.damage);
		assertEquals(64, igniter.item.maxDamage);
		assertSame(ItemGroup.field_78040_i, igniter.item.group);
	}

	@Test
	void igniterFailsAndChangesNothingWhereThePlayerMayNotEditOrTheSpotIsTaken() {
		World world = new World();
		world.func_180501_a(CLICKED, GROUND, 3);
		PlayerEntity player = player(world);
		ItemStack igniter = new ItemStack(TheLowervoidItem.item);

		// First failure case: the player may not edit, so the world must hold only the ground
		// block afterwards.
		player.allowEdit = false;
		assertEquals(ActionResultType.FAIL, use(world, player, igniter, Direction.UP));
		assertEquals(Map.of(CLICKED, GROUND), world.blocks);

		player.allowEdit = true;
		// Second failure case: taken is the block north of CLICKED, exactly where a north-face
		// click would put the portal.
		BlockPos taken = CLICKED.func_177972_a(Direction.NORTH);
		world.func_180501_a(taken, GROUND, 3);
		assertEquals(ActionResultType.FAIL, use(world, player, igniter, Direction.NORTH));
		assertEquals(Map.of(CLICKED, GROUND, taken, GROUND), world.blocks);
		// Neither failed use may wear the igniter.
		assertEquals(0, igniter.damage);
	}

	@Test
	void swordTakesItsStatsFromItsTierAndLeavesAFreshSwordInTheCraftingGrid() {
		SwordItem sword = (SwordItem) LIghtingswordItem.item;
		assertEquals(100, sword.maxDamage);
		assertEquals(11f, sword.attackDamage);
		assertEquals(-3.1f, sword.attackSpeed);
		assertSame(ItemGroup.field_78040_i, sword.group);

		ItemStack worn = new ItemStack(sword);
		worn.damage = 40;
		assertTrue(sword.func_77634_r());
		ItemStack left = sword.getContainerItem(worn);
		assertNotSame(worn, left);
		assertSame(sword, left.item);
		// The remainder is a new stack with zero damage, not the worn stack; damage 40 on the
		// input shows that wear is not carried over.
		assertEquals(0, left.damage);
		assertFalse(sword.isRepairable(worn));
	}

	private static ActionResultType use(World world, PlayerEntity player, ItemStack stack, Direction face) {
		return stack.item.func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack, CLICKED, face));
	}

	private static PlayerEntity player(World world) {
		// A player whose spawn packet is null, since these tests never send it.
		return new PlayerEntity(world) {
			@Override
			public IPacket<?> func_213297_N() {
				return null;
			}
		};
	}
}
