// Stand-in for Forge's registry entry: an object with its registry name.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	/** A name without a namespace takes the active mod's id. */
	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		registryName = new ResourceLocation(name.contains(":") ? name : FMLJavaModLoadingContext.get().activeNamespace + ":" + name);
		return (V) this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	/** Names the game's own entries held in a class's constants after their fields, as no id of theirs is confirmed. */
	public static void nameAfterFields(Class<?> holder) {
		for (Field field : holder.getFields())
			if (Modifier.isStatic(field.getModifiers()))
				try {
					((ForgeRegistryEntry<?>) field.get(null)).setRegistryName("minecraft:" + field.getName().toLowerCase(Locale.ROOT));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}
}
