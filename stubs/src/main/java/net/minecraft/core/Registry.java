// Stand-in for Minecraft 1.19's registry type, named by registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
