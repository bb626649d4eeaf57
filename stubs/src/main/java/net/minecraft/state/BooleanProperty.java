// Stand-in for Minecraft's boolean block property.
package net.minecraft.state;

public record BooleanProperty(String name) {
}
