package net.mcreator.biomes.block;

import net.mcreator.biomes.BiomesModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The block that biome 8 is built of. Blocks register before biomes, so the biome reads this field filled.
 */
@BiomesModElements.ModElement.Tag
public class TNTPRIMEDBlock extends BiomesModElements.ModElement {
	@ObjectHolder("biomes:tntprimed")
	public static final Block block = null;

	public TNTPRIMEDBlock(BiomesModElements instance) {
		super(instance, 226);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151590_u)).setRegistryName("tntprimed"));
	}
}
