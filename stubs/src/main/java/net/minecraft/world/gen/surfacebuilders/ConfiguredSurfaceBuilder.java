// Stand-in for Minecraft's configured surface builder.
package net.minecraft.world.gen.surfacebuilders;

public record ConfiguredSurfaceBuilder<C>(SurfaceBuilder<C> builder, C config) {
}
