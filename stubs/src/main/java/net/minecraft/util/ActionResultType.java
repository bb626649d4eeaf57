// Stand-in for Minecraft's action result.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS, FAIL
}
