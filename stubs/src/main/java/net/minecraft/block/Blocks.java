// Stand-in for Minecraft 1.16's blocks: those the mod names, each given its field name as its id.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Blocks {
	public static final Block field_150339_S = new Block(null), field_150351_n = new Block(null), field_150365_q = new Block(null),
			field_150366_p = new Block(null), field_150369_x = new Block(null), field_150402_ci = new Block(null),
			field_150450_ax = new Block(null), field_150451_bX = new Block(null), field_150480_ab = new Block(null),
			field_150482_ag = new Block(null), field_196579_bG = new Block(null), field_235335_bO_ = new Block(null),
			field_235398_nh_ = new Block(null);
	static {
		ForgeRegistryEntry.nameAfterFields(Blocks.class);
	}
}
