// Stand-in for Minecraft's mob: its goals, set when it is built, and its base attributes.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public int field_70728_aV;
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	public boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		// Goals are registered on any world here; Minecraft skips this on a client world.
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		AttributeModifierMap.MutableAttribute map = new AttributeModifierMap.MutableAttribute();
		// Only three attributes; Minecraft's map also holds follow range and others.
		for (Attribute attribute : List.of(Attributes.field_233818_a_, Attributes.field_233821_d_, Attributes.field_233826_i_))
			map.func_233815_a_(attribute, attribute.defaultValue());
		return map;
	}
}
