/*
 * Uses on a block to spawn a TheLowervoidDimension portal at a position derived from the click. It
 * fails without touching the stack if the player check rejects the position or
 * world.func_175623_d(pos) is false. On success it calls func_222118_a on the stack with 1.
 */
package net.mcreator.biomes.item;

import net.mcreator.biomes.world.dimension.TheLowervoidDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class TheLowervoidItem extends Item{
	@ObjectHolder("biomes:the_lowervoid")
	public static final Item item = null;
	public TheLowervoidItem() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// pos is the clicked position shifted by func_196000_l(), the same value passed to the
		// player check below.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		boolean success = false;
		if (world.func_175623_d(pos)) {
			TheLowervoidDimension.portal.portalSpawn(world, pos);
			// The callback receives the player and calls func_213334_d with the hand taken from
			// the use context.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			success = true;
		}
		return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
	}
}
