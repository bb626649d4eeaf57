/*
 * Registers a tree decorator type named "finland_tree_trunk_decorator" that places single blocks
 * of one block state beside every log of a tree. Registration, CODEC, DECORATOR_TYPE and m_6663_
 * work together as they do in the other decorators in this package. m_214187_ visits each position
 * from m_226068_ and tries its four neighbours one at a time. Each try uses its own draw and
 * places a block only if m_226059_ accepts the position.
 */
package net.mcreator.biomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FinlandTrunkDecorator extends TrunkVineDecorator {
   /**
    * No constructor is declared, so Codec.unit uses the implicit no-argument one, which calls the
    * superclass's no-argument constructor.
    */
   public static Codec<FinlandTrunkDecorator> CODEC = Codec.unit(FinlandTrunkDecorator::new);
   public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

   @SubscribeEvent
   public static void registerTreeDecoratorType(RegisterEvent event) {
      event.register(
         ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
         registerHelper -> {
            registerHelper.register("finland_tree_trunk_decorator", DECORATOR_TYPE);
         }
      );
   }

   protected TreeDecoratorType<?> m_6663_() {
      return DECORATOR_TYPE;
   }

   /**
    * The superclass logic is replaced entirely, so only the four checks below decide what is
    * placed.
    */
   public void m_214187_(TreeDecorator.Context context) {
      context.m_226068_()
         .forEach(
            logPos -> {
               // m_188503_(3) > 0 places on every draw except 0. Each of the four checks calls
               // m_226067_ again and draws anew.
               if (context.m_226067_().m_188503_(3) > 0) {
                  BlockPos blockpos = logPos.m_122024_();
                  if (context.m_226059_(blockpos)) {
                     // Only one block is placed per side; unlike addVine in the leaf decorator,
                     // nothing is extended downward.
                     context.m_226061_(blockpos, Blocks.f_49991_.m_49966_());
                  }
               }

               if (context.m_226067_().m_188503_(3) > 0) {
                  BlockPos blockpos1 = logPos.m_122029_();
                  if (context.m_226059_(blockpos1)) {
                     context.m_226061_(blockpos1, Blocks.f_49991_.m_49966_());
                  }
               }

               if (context.m_226067_().m_188503_(3) > 0) {
                  BlockPos blockpos2 = logPos.m_122012_();
                  if (context.m_226059_(blockpos2)) {
                     context.m_226061_(blockpos2, Blocks.f_49991_.m_49966_());
                  }
               }

               if (context.m_226067_().m_188503_(3) > 0) {
                  BlockPos blockpos3 = logPos.m_122019_();
                  if (context.m_226059_(blockpos3)) {
                     context.m_226061_(blockpos3, Blocks.f_49991_.m_49966_());
                  }
               }
            }
         );
   }
}
