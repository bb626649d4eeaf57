// Stand-in for the Forge mod loader and the game's start: loads the mod on the class path as Forge does, and prints what it registered.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.registries.RegisterEvent;

public class StandInHost {
	/** Each entity type's attributes, as the attribute event left them. */
	public static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new LinkedHashMap<>();
	/** Forge 43's tree decorator type registry. */
	public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new ForgeRegistry<>(TreeDecoratorType.class);
	/** The constructed @Mod class; null until loaded. */
	public static Object mod;
	private static final ClassLoader loader = Thread.currentThread().getContextClassLoader();

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("mod " + FMLJavaModLoadingContext.get().activeNamespace + ": " + mod.getClass().getName());
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		for (ResourceLocation name : ForgeRegistries.ENTITIES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(name);
			System.out.println("entity type " + name + ": " + type.builder.classification + " " + type.builder.width + " x " + type.builder.height);
			ATTRIBUTES.get(type).values().forEach((attribute, value) -> System.out.println("  " + attribute.name() + " " + value));
			@SuppressWarnings("rawtypes")
			EntityRenderer renderer = RenderingRegistry.factories.get(type).createRenderFor(new EntityRendererManager());
			@SuppressWarnings("unchecked")
			ResourceLocation texture = renderer.func_110775_a(type.func_200721_a(new World()));
			System.out.println("  renderer texture " + texture + (loader.getResource(asset(texture)) == null ? " (missing)" : " (found)"));
		}
		for (ResourceLocation name : ForgeRegistries.BIOMES.getKeys()) {
			System.out.println("biome " + name + ":");
			for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(BiomeManager.BiomeType.WARM))
				if (entry.key().location().equals(name))
					System.out.println("  WARM weight " + entry.weight());
			Biome biome = ForgeRegistries.BIOMES.getValue(name);
			biome.generation.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
					.filter(feature -> feature.config instanceof BaseTreeFeatureConfig)
					.forEach(tree -> ((BaseTreeFeatureConfig) tree.config).decorators
							.forEach(decorator -> System.out.println("  tree decorator " + decorator.getClass().getSimpleName())));
		}
		System.out.println("tree decorator types (1.16): " + ForgeRegistries.TREE_DECORATOR_TYPES.getKeys());
		System.out.println("tree decorator types (1.19): " + TREE_DECORATOR_TYPES.getKeys());
	}

	/** The class path resource that a resource location names. */
	public static String asset(ResourceLocation location) {
		return "assets/" + location.namespace() + "/" + location.path();
	}

	/** Finds the mod by its mods.toml, constructs it and runs it through registration and setup; once. */
	public static synchronized void load() throws Exception {
		if (mod != null)
			return;
		// Reads only the first mods.toml on the class path and the first modId in it, where Forge
		// loads every mod file and each mod it declares.
		URI toml = loader.getResource("META-INF/mods.toml").toURI();
		if (toml.getScheme().equals("jar"))
			FileSystems.newFileSystem(toml, Map.of());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)));
		if (!modId.find())
			throw new IllegalStateException("no modId in " + toml);
		ModFileScanData data = scan(Path.of(toml).getParent().getParent());
		ModList.get().getAllScanData().add(data);
		FMLJavaModLoadingContext.get().activeNamespace = modId.group(1);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (AnnotationData annotation : data.getAnnotations())
			if (is(annotation, Mod.class) && modId.group(1).equals(annotation.getAnnotationData().get("value")))
				mod = type(annotation).getConstructor().newInstance();
		if (mod == null)
			throw new IllegalStateException("no @Mod(\"" + modId.group(1) + "\") class");
		// Only subscribers on the MOD bus are registered; those on the default FORGE bus are
		// skipped, where Forge registers them on its game event bus.
		for (AnnotationData annotation : data.getAnnotations())
			if (is(annotation, Mod.EventBusSubscriber.class) && "MOD".equals(annotation.getAnnotationData().get("bus")))
				bus.register(type(annotation));
		// Register events go out for these four registries only; Forge posts one for every
		// registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES)) {
			bus.post(new RegistryEvent.Register<>(registry));
			// Only field-level holders are filled; Forge also fills the public static final fields
			// of a class-level holder.
			for (AnnotationData annotation : data.getAnnotations())
				if (is(annotation, ObjectHolder.class) && annotation.getTargetType() == ElementType.FIELD)
					fillHolder(type(annotation).getDeclaredField(annotation.getMemberName()),
							registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value"))));
		}
		bus.post(new RegisterEvent(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, TREE_DECORATOR_TYPES));
		bus.post(new FMLCommonSetupEvent());
		bus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
		// The client-only model event is posted with no check of the physical side.
		bus.post(new ModelRegistryEvent());
	}

	private static boolean is(AnnotationData annotation, Class<?> type) {
		return annotation.getAnnotationType().equals(Type.getType(type));
	}

	private static Class<?> type(AnnotationData annotation) throws ClassNotFoundException {
		return Class.forName(annotation.getClassType().getClassName(), true, loader);
	}

	/** Sets a static final field, as Forge does for its object holders, when the registry holds a value of its type. */
	private static void fillHolder(Field field, Object value) throws ReflectiveOperationException {
		if (!field.getType().isInstance(value))
			return;
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	/** Reads the annotations of each class file under the mod's root, in path order, as Forge's scanner does. */
	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class")).sorted()::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type clazz;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						clazz = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return collect(data, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return collect(data, annotation, ElementType.FIELD, clazz, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
		}
		return data;
	}

	private static AnnotationVisitor collect(ModFileScanData data, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				// Array and nested annotation values are dropped, since no visitor is returned for
				// them; Forge's scanner keeps them.
				values.put(name, value);
			}

			@Override
			public void visitEnum(String name, String enumDescriptor, String value) {
				// Stores only the constant's name, where Forge's scanner stores the enum
				// descriptor with it; the MOD bus check relies on this string.
				values.put(name, value);
			}

			@Override
			public void visitEnd() {
				data.getAnnotations().add(new AnnotationData(Type.getType(descriptor), target, clazz, member, values));
			}
		};
	}
}
