/*
 * Registers a tree decorator type named "finland_tree_fruit_decorator" and, when a tree is
 * decorated, may place a block state beside the lowest logs of the trunk. The Forge registry event
 * adds DECORATOR_TYPE, which wraps CODEC; m_6663_ returns the same object, so the decorator and
 * its type stay linked. m_214187_ makes one gate draw per tree, then one draw per horizontal
 * direction for each log kept by the height filter, all from the same RandomSource.
 */
package net.mcreator.biomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FinlandFruitDecorator extends CocoaDecorator {
   /**
    * Codec.unit stores no data: decoding always builds a new no-argument instance, so this
    * decorator has no settings to configure.
    */
   public static Codec<FinlandFruitDecorator> CODEC = Codec.unit(FinlandFruitDecorator::new);
   public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

   @SubscribeEvent
   public static void registerTreeDecoratorType(RegisterEvent event) {
      // RegisterEvent fires once for each registry; the lambda only runs when the event is for the
      // tree decorator type key.
      event.register(
         ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
         registerHelper -> {
            registerHelper.register("finland_tree_fruit_decorator", DECORATOR_TYPE);
         }
      );
   }

   public FinlandFruitDecorator() {
      // The 0.2F goes to the superclass, but the gate in m_214187_ uses its own 0.2F literal, so
      // changing one does not change the other.
      super(0.2F);
   }

   protected TreeDecoratorType<?> m_6663_() {
      return DECORATOR_TYPE;
   }

   public void m_214187_(TreeDecorator.Context context) {
      RandomSource randomsource = context.m_226067_();
      // A single draw decides for the whole tree: at 0.2 or above, nothing is placed and no
      // further draws are made.
      if (randomsource.m_188501_() < 0.2F) {
         List<BlockPos> logPositions = context.m_226068_();
         // Reading get(0) means at least one log position is required. Heights are measured from
         // this first entry, so a log 2 above it is kept, a log 3 above it is skipped, and any log
         // below it is kept.
         int baseY = logPositions.get(0).m_123342_();
         // only the lowest logs of the trunk get fruit
         logPositions.stream()
            .filter(logPos -> logPos.m_123342_() - baseY <= 2)
            .forEach(
               logPos -> {
                  for (Direction direction : Direction.Plane.HORIZONTAL) {
                     // Each horizontal direction gets its own draw at 0.25 or below. The target is
                     // logPos shifted by the opposite direction's m_122429_ and m_122431_ values,
                     // with 0 as the middle argument.
                     if (randomsource.m_188501_() <= 0.25F) {
                        Direction opposite = direction.m_122424_();
                        BlockPos blockpos = logPos.m_7918_(opposite.m_122429_(), 0, opposite.m_122431_());
                        // Placement happens only where m_226059_ accepts the position.
                        if (context.m_226059_(blockpos)) {
                           context.m_226061_(blockpos, Blocks.f_49991_.m_49966_());
                        }
                     }
                  }
               }
            );
      }
   }
}
