/*
 * Collects the mod's elements by reflection from the loader's annotation scan. Each class carrying
 * ModElement.Tag is built through a public constructor that takes this collector. The list is then
 * sorted by sort id, and initElements runs on each element in that order; this is where elements
 * add suppliers to the blocks, items and entities lists. BiomesMod later reads those lists at
 * registry events and calls init on the sorted elements at setup.
 */
package net.mcreator.biomes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod tagged {@link ModElement.Tag} in the loader's scan data, creates each with this
 * instance, and lets each add what it registers to the lists below.
 */
public class BiomesModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public BiomesModElements() {
		// Scan data names annotation types as ASM types, so the tag is compared in that form
		// rather than as a Class.
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			// This walks the scan data of all loaded mod files, not only this mod's. A tagged
			// class without a public BiomesModElements constructor, or one that throws in it,
			// stops the whole load through the exception below.
			for (ModFileScanData data : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
					if (annotation.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(BiomesModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("a mod element could not be created", e);
		}
		// The sort fixes the order of initElements and so of each registry list; TNTPRIMEDBlock
		// (226) adds its block before TheLowervoidDimension (227) adds the portal. List.sort is
		// stable, so equal ids keep scan order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public abstract static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BiomesModElements elements;
		/**
		 * Lower ids come first, both for initElements and for init at common setup.
		 */
		protected final int sortid;

		public ModElement(BiomesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
