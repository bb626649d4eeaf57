// Stand-in for Minecraft's bounding box, grown to take in each block that a decorator sets.
package net.minecraft.util.math;

public class MutableBoundingBox {
	public int minX, minY, minZ, maxX, maxY, maxZ;

	public MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public void expandTo(BlockPos pos) {
		minX = Math.min(minX, pos.x());
		minY = Math.min(minY, pos.y());
		minZ = Math.min(minZ, pos.z());
		maxX = Math.max(maxX, pos.x());
		maxY = Math.max(maxY, pos.y());
		maxZ = Math.max(maxZ, pos.z());
	}
}
