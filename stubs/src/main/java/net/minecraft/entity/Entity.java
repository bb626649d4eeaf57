// Stand-in for Minecraft's entity: its type and world; nothing is simulated.
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class Entity {
	public final EntityType<?> type;
	public final World world;

	protected Entity(EntityType<?> type, World world) {
		this.type = type;
		this.world = world;
	}

	public abstract IPacket<?> func_213297_N();

	public float func_213311_cf() {
		return type.builder.width;
	}
}
