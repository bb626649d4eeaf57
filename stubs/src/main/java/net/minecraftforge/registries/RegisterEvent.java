// Stand-in for Forge 43's registration event, posted once per registry key.
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class RegisterEvent extends Event {
	private final ResourceKey<?> key;
	private final IForgeRegistry<?> registry;

	public RegisterEvent(ResourceKey<?> key, IForgeRegistry<?> registry) {
		this.key = key;
		this.registry = registry;
	}

	/** Runs the consumer only when this event is for that key; names take the active mod's id. */
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		if (key.equals(this.key))
			consumer.accept((name, value) -> ((IForgeRegistry<T>) registry)
					.register(new ResourceLocation(FMLJavaModLoadingContext.get().activeNamespace, name), value));
	}

	public interface RegisterHelper<T> {
		void register(String name, T value);
	}
}
