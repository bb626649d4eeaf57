// Stand-in for Minecraft's registry: the biome registry's key, and the name of a value.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public interface Registry<T> {
	RegistryKey<Registry<Biome>> field_239720_u_ = new RegistryKey<>(new ResourceLocation("root"), new ResourceLocation("worldgen/biome"));

	ResourceLocation func_177774_c(T value);
}
