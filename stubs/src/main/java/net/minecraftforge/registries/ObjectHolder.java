// Stand-in for Forge's object holder: the host fills the static field with the registered object of that name.
package net.minecraftforge.registries;

public @interface ObjectHolder {
	String value();
}
