package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.entity.AstralBeamEntity;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpawnAstralBeamProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Calculate direction vector based on entity's looking direction
		double dx = entity.m_20154_().f_82479_;
		double dy = entity.m_20154_().f_82480_;
		double dz = entity.m_20154_().f_82481_;

		// Define starting position offset in direction of look
		double startX = entity.m_20185_() + dx * 2.0;
		// The vertical start is offset from a different base than X and Z.
		double startY = entity.m_20188_() + dy * 2.0;
		double startZ = entity.m_20189_() + dz * 2.0;

		// Spawn astral beam with rotation matching entity's look direction
		if (world instanceof Level level) {
			AstralBeamEntity beam = CoinsAndRandomsLootModEntities.ASTRAL_BEAM.get().m_20615_(level);
			if (beam != null) {
				// Set position
				beam.m_7678_(startX, startY, startZ, entity.m_146908_(), entity.m_146909_());

				// Set rotation
				beam.m_146926_(entity.m_146909_());
				beam.m_146922_(entity.m_146908_());
				beam.m_5618_(entity.m_146908_());
				beam.m_5616_(entity.m_146908_());

				// Add to level
				level.m_7967_(beam);

				// Set duration in ticks
				beam.getPersistentData().m_128405_("beam_lifetime", 15);
			}
		}
	}
}
