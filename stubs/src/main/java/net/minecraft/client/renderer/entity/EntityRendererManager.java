// Stand-in for Minecraft's renderer manager.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
