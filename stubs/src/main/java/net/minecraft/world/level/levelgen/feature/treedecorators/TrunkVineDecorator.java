// Stand-in for Minecraft 1.19's trunk vine decorator; the mod places its own blocks.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class TrunkVineDecorator extends TreeDecorator {
}
