// Stand-in for Minecraft's world generation region.
package net.minecraft.world;

public interface ISeedReader extends IWorldReader, IWorldWriter {
}
