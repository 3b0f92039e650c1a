// Stand-in for Minecraft's Mob: a living entity with a target, sensing and persistence.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private LivingEntity target;
	private final Sensing sensing = new Sensing(this);
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public Sensing m_21574_() {
		return sensing;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Clears sight memory each tick; Minecraft clears it in server AI steps.
		sensing.m_26789_();
	}
}
