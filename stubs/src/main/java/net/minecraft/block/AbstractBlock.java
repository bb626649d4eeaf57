// Stand-in for Minecraft's block base and its properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	public final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		/**
		 * This keeps only the material, unlike Minecraft's create, which also takes the material's
		 * map colour and sets defaults for hardness, sound and the other block settings.
		 */
		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}
	}
}
