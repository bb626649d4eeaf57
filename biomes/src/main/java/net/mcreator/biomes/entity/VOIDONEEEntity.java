package net.mcreator.biomes.entity;

import net.mcreator.biomes.BiomesModElements;
import net.mcreator.biomes.entity.renderer.VOIDONEERenderer;
import net.minecraft.entity.EntityType;

/**
 * Registers the VOIDONEE mob, built like VOIDONE on the void totem's mob class.
 */
@BiomesModElements.ModElement.Tag
public class VOIDONEEEntity extends VOIDONEEntity {
	public static EntityType entity = VOIDONEEntity.type("voidonee", () -> VOIDONEEEntity.entity);

	public VOIDONEEEntity(BiomesModElements instance) {
		super(instance, 229, entity, new VOIDONEERenderer.ModelRegisterHandler());
	}
}
