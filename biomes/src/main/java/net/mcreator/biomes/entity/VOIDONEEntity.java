package net.mcreator.biomes.entity;

import java.util.function.Supplier;

import net.mcreator.biomes.BiomesModElements;
import net.mcreator.biomes.entity.renderer.VOIDONERenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers the VOIDONE mob, built on the void totem's mob class, and hooks its renderer and attributes onto the mod
 * event bus.
 */
@BiomesModElements.ModElement.Tag
public class VOIDONEEntity extends BiomesModElements.ModElement {
	public static EntityType entity = type("voidone", () -> VOIDONEEntity.entity);
	private final EntityType type;

	public VOIDONEEntity(BiomesModElements instance) {
		this(instance, 228, entity, new VOIDONERenderer.ModelRegisterHandler());
	}

	protected VOIDONEEntity(BiomesModElements instance, int sortid, EntityType type, Object rendererHandler) {
		super(instance, sortid);
		this.type = type;
		FMLJavaModLoadingContext.get().getModEventBus().register(rendererHandler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> type);
	}

	@SubscribeEvent
	public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
		event.put(type, attributes());
	}

	/**
	 * A type of the void totem's mob class. The client builds its entity with the type that {@code self} gives,
	 * since the packet constructor of that class always takes the void totem's.
	 */
	static EntityType type(String name, Supplier<EntityType> self) {
		return EntityType.Builder.<VoidTotemEntity.CustomEntity>func_220322_a(VoidTotemEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory((packet, world) -> new VoidTotemEntity.CustomEntity(self.get(), world))
				.func_220321_a(0.6f, 1.8f).func_206830_a(name).setRegistryName(name);
	}

	/** The void totem's attributes, as these mobs share its class. */
	private static AttributeModifierMap attributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.3).func_233815_a_(Attributes.field_233818_a_, 10)
				.func_233815_a_(Attributes.field_233826_i_, 0).func_233815_a_(Attributes.field_233823_f_, 3).func_233813_a_();
	}
}
