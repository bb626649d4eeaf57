// Stand-in for Minecraft's armor layer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	/**
	 * Both armor models are ignored, where Minecraft's layer keeps and draws them.
	 */
	public BipedArmorLayer(EntityRenderer<T> renderer, A innerModel, A outerModel) {
	}
}
