/*
 * Runs the mod's start-up once through StandInHost.load for the whole class. It then checks that
 * the collector finds the tagged classes in sort-id order, and that each registry holds exactly
 * the expected names, all in the biomes namespace. It also checks that each object holder field
 * points at the registered object.
 */
package net.mcreator.biomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.biomes.block.TNTPRIMEDBlock;
import net.mcreator.biomes.item.LIghtingswordItem;
import net.mcreator.biomes.item.TheLowervoidItem;
import net.mcreator.biomes.world.dimension.TheLowervoidDimension;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class BiomesModTest {
	@BeforeAll
	static void load() throws Exception {
		StandInHost.load();
	}

	@Test
	void findsEveryTaggedElementInSortIdOrder() {
		// The expected order follows sortid, so a new element's id decides where its name goes in
		// this list. For example, TNTPRIMEDBlock (226) precedes TheLowervoidDimension (227),
		// VOIDONEEntity (228) and VOIDONEEEntity (229).
		List<String> elements = ((BiomesMod) StandInHost.mod).elements.getElements().stream().map(element -> element.getClass().getSimpleName())
				.toList();
		assertEquals(List.of("Biome2Biome", "Biome7Biome", "Biome8Biome", "LIghtingswordItem", "VoidTotemEntity", "TNTPRIMEDBlock",
				"TheLowervoidDimension", "VOIDONEEntity", "VOIDONEEEntity"), elements);
	}

	@Test
	void registersEverythingUnderTheModIdAndFillsTheObjectHolders() {
		// Whole sets are compared, so an extra or missing registration fails, not only a
		// misspelled one.
		assertEquals(Set.of("tntprimed", "the_lowervoid_portal"), paths(ForgeRegistries.BLOCKS));
		assertEquals(Set.of("l_ightingsword", "void_totem_spawn_egg", "the_lowervoid"), paths(ForgeRegistries.ITEMS));
		assertEquals(Set.of("void_totem", "voidone", "voidonee"), paths(ForgeRegistries.ENTITIES));
		assertEquals(Set.of("biome_2", "biome_7", "biome_8"), paths(ForgeRegistries.BIOMES));

		// The null check comes first because assertSame would also pass if both the registry
		// lookup and the holder were null.
		assertNotNull(TNTPRIMEDBlock.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("biomes:tntprimed")), TNTPRIMEDBlock.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("biomes:the_lowervoid_portal")), TheLowervoidDimension.portal);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("biomes:l_ightingsword")), LIghtingswordItem.item);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("biomes:the_lowervoid")), TheLowervoidItem.item);
	}

	/** The paths of a registry's names, each of which must be in the mod's namespace. */
	private static Set<String> paths(IForgeRegistry<?> registry) {
		// The message supplier is only evaluated on failure. Checking each key's namespace before
		// mapping to paths stops two namespaces' entries with the same path from merging silently
		// in the returned set.
		registry.getKeys().forEach(name -> assertEquals("biomes", name.namespace(), name::toString));
		return registry.getKeys().stream().map(ResourceLocation::path).collect(Collectors.toSet());
	}
}
