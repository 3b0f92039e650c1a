// Stand-in for Minecraft's Sensing: a mob's line-of-sight checks, remembered until the next tick.
// The sight line is blocked by any block that is not air.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
	private final Mob mob;
	private final Map<Entity, Boolean> seen = new HashMap<>();

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	public boolean m_148306_(Entity other) {
		return seen.computeIfAbsent(other, this::clearLine);
	}

	private boolean clearLine(Entity other) {
		double x = mob.m_20185_(), y = mob.m_20188_(), z = mob.m_20189_();
		double dx = other.m_20185_() - x, dy = other.m_20188_() - y, dz = other.m_20189_() - z;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			if (!mob.m_9236_().m_8055_(BlockPos.m_274561_(x + dx * t, y + dy * t, z + dz * t)).m_60795_())
				return false;
		}
		return true;
	}

	public void m_26789_() {
		seen.clear();
	}
}
