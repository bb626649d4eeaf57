// Stand-in for Minecraft's MeleeAttackGoal; the mob gives its own reach.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public abstract class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(MobEntity mob, double speed, boolean useLongMemory) {
	}

	protected abstract double func_179512_a(LivingEntity target);
}
