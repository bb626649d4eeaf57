/*
 * Checks the three mob types against the registries filled by StandInHost.load. For the void totem
 * it covers the builder settings, spawn egg, attribute map, AI goals and sounds. It checks that
 * voidone and voidonee are void totem mobs under their own types with the same attributes. Each
 * type's renderer factory must give a biped renderer with one armour layer, its own shadow size
 * and a texture present on the classpath. A shared helper also checks that the client spawn path
 * keeps each mob's own type.
 */
package net.mcreator.biomes.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class MobsTest {
	/**
	 * JUnit makes a new test instance per test method by default, so each test gets its own world.
	 */
	private final World world = new World();

	@BeforeAll
	static void load() throws Exception {
		StandInHost.load();
	}

	@Test
	void voidTotemIsRegisteredWithItsEggAndAttributesAndBuildsItsMobAsWritten() throws Exception {
		EntityType<?> type = type("void_totem");
		assertSame(VoidTotemEntity.entity, type);
		assertEquals(EntityClassification.MONSTER, type.builder.classification);
		assertEquals(0.6f, type.builder.width);
		assertEquals(1.8f, type.builder.height);
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("biomes:void_totem_spawn_egg"));
		assertSame(type, egg.type);
		assertEquals(0xFF000000, egg.primaryColor);
		assertEquals(0xFF000000, egg.secondaryColor);
		assertSame(ItemGroup.field_78026_f, egg.group);
		// Attribute values are doubles, so whole numbers are written here as 10.0 and 0.0 to
		// compare equal.
		assertEquals(Map.of(Attributes.field_233821_d_, 0.3, Attributes.field_233818_a_, 10.0, Attributes.field_233826_i_, 0.0,
				Attributes.field_233823_f_, 3.0), StandInHost.ATTRIBUTES.get(type).values());

		VoidTotemEntity.CustomEntity totem = (VoidTotemEntity.CustomEntity) type.func_200721_a(world);
		Map<Integer, Goal> goals = byPriority(totem.field_70714_bg);
		// Reading goals through byPriority pins which priorities are used, and that each holds one
		// goal. Two goals at one priority would leave only the last in the map and still pass, so
		// this cannot catch that case.
		assertEquals(List.of(1, 2, 4, 5), List.copyOf(goals.keySet()));
		assertInstanceOf(MeleeAttackGoal.class, goals.get(1));
		assertInstanceOf(RandomWalkingGoal.class, goals.get(2));
		assertInstanceOf(LookRandomlyGoal.class, goals.get(4));
		assertInstanceOf(SwimGoal.class, goals.get(5));
		Map<Integer, Goal> targets = byPriority(totem.field_70715_bh);
		assertEquals(List.of(3), List.copyOf(targets.keySet()));
		assertInstanceOf(HurtByTargetGoal.class, targets.get(3));
		// The melee goal's reach method is private, so it is called by reflection against a second
		// void totem. The result 4.36 matches 4 + 0.6 * 0.6 for that target's 0.6 width, and the
		// 1e-6 tolerance absorbs float rounding of 0.6f.
		Method reach = MeleeAttackGoal.class.getDeclaredMethod("func_179512_a", LivingEntity.class);
		reach.setAccessible(true);
		assertEquals(4.36, (double) reach.invoke(goals.get(1), type.func_200721_a(world)), 1e-6);

		assertEquals(0, totem.field_70728_aV);
		assertFalse(totem.noAI);
		// assertNotNull comes first so that a null sound on both sides cannot satisfy the
		// assertSame that follows.
		assertNotNull(totem.func_184601_bQ(new DamageSource()));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")), totem.func_184601_bQ(new DamageSource()));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")), totem.func_184615_bR());
		assertNotNull(totem.func_184615_bR());
		// The void totem must also survive the client spawn round trip as its own type.
		assertSpawnsOnTheClientAsItsType(totem);
	}

	@Test
	void voidoneMobsAreVoidTotemMobsOfTheirOwnTypes() {
		for (EntityType<?> type : List.of(VOIDONEEntity.entity, VOIDONEEEntity.entity)) {
			assertSame(type, ForgeRegistries.ENTITIES.getValue(type.getRegistryName()));
			// Equal maps show both voidone types take the void totem's attribute values.
			assertEquals(StandInHost.ATTRIBUTES.get(VoidTotemEntity.entity), StandInHost.ATTRIBUTES.get(type));
			Entity mob = type.func_200721_a(world);
			assertInstanceOf(VoidTotemEntity.CustomEntity.class, mob);
			// The class is the totem's, but the type must be the voidone one, not
			// VoidTotemEntity.entity.
			assertSame(type, mob.type);
			assertSpawnsOnTheClientAsItsType(mob);
		}
	}

	@Test
	void eachMobTypeGetsABipedRendererWithTheArmorLayerItsShadowAndThePresentTexture() {
		// Voidone renderers use shadow 0.5 against the totem's 0.4. Map.of has no fixed order, so
		// the name is passed as the failure message.
		Map.of("void_totem", 0.4f, "voidone", 0.5f, "voidonee", 0.5f).forEach((name, shadow) -> {
			EntityType<?> type = type(name);
			@SuppressWarnings("rawtypes")
			BipedRenderer renderer = (BipedRenderer) RenderingRegistry.factories.get(type).createRenderFor(new EntityRendererManager());
			assertEquals(shadow, renderer.shadowSize, name);
			assertEquals(1, renderer.layers.size());
			assertInstanceOf(BipedArmorLayer.class, renderer.layers.get(0));
			@SuppressWarnings("unchecked")
			ResourceLocation texture = renderer.func_110775_a(type.func_200721_a(world));
			// StandInHost.asset turns the location into a classpath path, so a texture named in
			// code but absent from the resources fails on the next line.
			assertEquals(new ResourceLocation("biomes:textures/images_4.png"), texture);
			assertNotNull(getClass().getClassLoader().getResource(StandInHost.asset(texture)));
		});
	}

	/**
	 * Builds the spawn packet as the server would and runs the type's custom client factory on it.
	 * Voidone types only keep their type here because their factory reads the type from its own
	 * supplier rather than from the packet's class constructor.
	 */
	private void assertSpawnsOnTheClientAsItsType(Entity mob) {
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) mob.func_213297_N();
		Entity client = packet.type.customClientSpawn(packet, world);
		assertInstanceOf(VoidTotemEntity.CustomEntity.class, client);
		assertSame(mob.type, client.type);
	}

	private static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("biomes", name));
	}

	private static Map<Integer, Goal> byPriority(GoalSelector selector) {
		Map<Integer, Goal> goals = new TreeMap<>();
		// Inverts goal-to-priority into priority-to-goal. TreeMap sorts the keys, so keySet lists
		// priorities in ascending order.
		selector.goals.forEach((goal, priority) -> goals.put(priority, goal));
		return goals;
	}
}
