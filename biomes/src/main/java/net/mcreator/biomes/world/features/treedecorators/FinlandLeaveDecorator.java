/*
 * Registers a tree decorator type named "finland_tree_leave_decorator" that hangs runs of a block
 * state from the sides of leaf positions. Registration, CODEC, DECORATOR_TYPE and m_6663_ work
 * together as they do in the other decorators in this package. m_214187_ walks every position from
 * m_226069_ and makes four independent 0.25 rolls, one for each neighbour. Each neighbour that
 * passes its roll and is accepted by m_226059_ is passed to addVine, which places the block and
 * then extends the run downward.
 */
package net.mcreator.biomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FinlandLeaveDecorator extends LeaveVineDecorator {
   /**
    * Declared as Codec<LeaveVineDecorator>, but decoding always builds a FinlandLeaveDecorator
    * with no stored settings.
    */
   public static Codec<LeaveVineDecorator> CODEC = Codec.unit(FinlandLeaveDecorator::new);
   public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

   @SubscribeEvent
   public static void registerTreeDecoratorType(RegisterEvent event) {
      event.register(
         ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
         registerHelper -> {
            registerHelper.register("finland_tree_leave_decorator", DECORATOR_TYPE);
         }
      );
   }

   public FinlandLeaveDecorator() {
      // m_214187_ below uses its own 0.25F literals, so changing this superclass value does not
      // change how often the override places blocks.
      super(0.25F);
   }

   protected TreeDecoratorType<?> m_6663_() {
      return DECORATOR_TYPE;
   }

   public void m_214187_(TreeDecorator.Context context) {
      context.m_226069_()
         .forEach(
            leafPos -> {
               // Every test calls m_226067_ again and takes a fresh draw. Because the four rolls
               // are independent, a single leaf can start anywhere from zero to four runs.
               if (context.m_226067_().m_188501_() < 0.25F) {
                  BlockPos blockpos = leafPos.m_122024_();
                  if (context.m_226059_(blockpos)) {
                     addVine(blockpos, context);
                  }
               }

               if (context.m_226067_().m_188501_() < 0.25F) {
                  BlockPos blockpos1 = leafPos.m_122029_();
                  if (context.m_226059_(blockpos1)) {
                     addVine(blockpos1, context);
                  }
               }

               if (context.m_226067_().m_188501_() < 0.25F) {
                  BlockPos blockpos2 = leafPos.m_122012_();
                  if (context.m_226059_(blockpos2)) {
                     addVine(blockpos2, context);
                  }
               }

               if (context.m_226067_().m_188501_() < 0.25F) {
                  BlockPos blockpos3 = leafPos.m_122019_();
                  if (context.m_226059_(blockpos3)) {
                     addVine(blockpos3, context);
                  }
               }
            }
         );
   }

   // places a vine and lets it hang down at most four more blocks
   private static void addVine(BlockPos pPos, TreeDecorator.Context pContext) {
      pContext.m_226061_(pPos, Blocks.f_49991_.m_49966_());
      // i counts the blocks that may still be added below pPos, not counting pPos itself.
      int i = 4;

      // The condition is checked before each placement. For example, if the first two positions
      // below pass and the third fails, two blocks are placed and the loop stops with i still at
      // 2, so a run never skips past a rejected position.
      for (BlockPos blockpos = pPos.m_7495_();
         pContext.m_226059_(blockpos) && i > 0;
         i--
      ) {
         pContext.m_226061_(blockpos, Blocks.f_49991_.m_49966_());
         // Move down one position before the condition is checked again.
         blockpos = blockpos.m_7495_();
      }
   }
}
