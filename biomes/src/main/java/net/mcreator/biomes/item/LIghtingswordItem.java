/*
 * Registers a sword whose anonymous tier returns fixed constants and exposes the registered
 * instance through a Forge object holder.
 */
package net.mcreator.biomes.item;

import net.mcreator.biomes.BiomesModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BiomesModElements.ModElement.Tag
public class LIghtingswordItem extends BiomesModElements.ModElement {
	/**
	 * Forge fills this field once the item named biomes:l_ightingsword is registered; until then
	 * it is null.
	 */
	@ObjectHolder("biomes:l_ightingsword")
	public static final Item item = null;
	public LIghtingswordItem(BiomesModElements instance) {
		super(instance, 216);
	}

	@Override
	public void initElements() {
		// The supplier builds a new SwordItem on each call, passing the anonymous tier together
		// with 3 and -3.1f to SwordItem's constructor.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}
			public float func_200928_b() {
				return 4f;
			}
			public float func_200929_c() {
				return 8f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 20;
			}
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			@Override
			public boolean func_77634_r() {
				return true;
			}
			@Override
			public ItemStack getContainerItem(ItemStack itemstack) {
				return new ItemStack(this);
			}
			@Override
			public boolean isRepairable(ItemStack itemstack) {
				return false;
			}
		}.setRegistryName("l_ightingsword"));
	}
}
