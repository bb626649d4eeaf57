/*
 * Registers the client renderer for VoidTotemEntity.entity, whose constructor subscribes this
 * handler. The renderer is a biped model with an armour layer, a smaller 0.4 shadow size and one
 * fixed texture, and the @OnlyIn markers restrict the class to the client.
 */
package net.mcreator.biomes.entity.renderer;

import net.mcreator.biomes.entity.VoidTotemEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VoidTotemRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VoidTotemEntity.entity, renderManager -> {
				return new BipedRenderer(renderManager, new BipedModel(0f), 0.4f) {
					{
						// This instance initializer of the anonymous subclass attaches the armour
						// layer, built from BipedModel sizes 0.5 and 1, as each renderer is
						// constructed.
						this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5F), new BipedModel(1)));
					}
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("biomes:textures/images_4.png");
					}
				};
			});
		}
	}
}
