/*
 * During initElements, adds suppliers for the portal block and the Lowervoid item to the shared
 * lists, so both are made and registered at their registry events. The object holder then points
 * portal at the registered block, and portalSpawn sets that block's default state at a position.
 */
package net.mcreator.biomes.world.dimension;

import net.mcreator.biomes.BiomesModElements;
import net.mcreator.biomes.item.TheLowervoidItem;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the Lowervoid igniter and the portal block that it places.
 */
@BiomesModElements.ModElement.Tag
public class TheLowervoidDimension extends BiomesModElements.ModElement {
	/**
	 * Forge fills this from the name biomes:the_lowervoid_portal after block registration; before
	 * then it is null.
	 */
	@ObjectHolder("biomes:the_lowervoid_portal")
	public static final CustomPortalBlock portal = null;

	public TheLowervoidDimension(BiomesModElements instance) {
		super(instance, 227);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock().setRegistryName("the_lowervoid_portal"));
		elements.items.add(() -> new TheLowervoidItem().setRegistryName("the_lowervoid"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E));
		}

		public void portalSpawn(World world, BlockPos pos) {
			// Flag 3 both notifies neighbours and sends the change to clients.
			world.func_180501_a(pos, func_176223_P(), 3);
		}
	}
}
