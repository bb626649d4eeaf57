// Stand-in for Minecraft's default biome features: each adds one named stand-in feature; the game's own are not rebuilt.
package net.minecraft.world.biome;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;

public class DefaultBiomeFeatures {
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		// Carvers are filed here as a RAW_GENERATION feature; Minecraft adds them as carvers,
		// outside the feature stages.
		add(builder, GenerationStage.Decoration.RAW_GENERATION, "cave_and_canyon_carvers");
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "overworld_ores");
	}

	public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.TOP_LAYER_MODIFICATION, "freeze_top_layer");
	}

	public static void func_243752_l(BiomeGenerationSettings.Builder builder) {
		add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "emerald_ore");
	}

	private static void add(BiomeGenerationSettings.Builder builder, GenerationStage.Decoration stage, String name) {
		builder.func_242513_a(stage, new Feature<>(name).func_225566_b_(null));
	}
}
