// Stand-in for Minecraft 1.19's resource key.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
}
