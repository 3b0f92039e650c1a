package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExecutionBurstOnEffectActiveTickProcedure {
	/**
	 * Releases the stored damage on the saved target. It returns true only if the target is still
	 * alive afterwards, and false on the client or when there is no target.
	 */
	public static boolean execute(Player player) {
		// Vérifications de sécurité
		if (player == null || player.m_9236_().f_46443_) return false;

		Level world = player.m_9236_();
		Entity targetEntity = null;

		// Récupérer l’ID de la cible sauvegardée dans les PersistentData
		int targetId = player.getPersistentData().m_128451_("RoninTargetId");
		// A target id of 0 means none. The reset at the end writes 0 for that reason.
		if (targetId > 0 && world instanceof ServerLevel serverLevel) {
			targetEntity = serverLevel.m_6815_(targetId);
		}

		// Vérifie si la cible existe encore
		if (!(targetEntity instanceof LivingEntity target)) {
			player.m_5661_(
				Component.m_237113_("§7Your Spirit Charge dissipates — no target remains."),
				true
			);
			return false;
		}

		// Récupère les dégâts stockés et si le joueur est mort
		float storedDamage = player.getPersistentData().m_128457_("RoninStoredDamage");
		boolean diedBefore = player.getPersistentData().m_128471_("RoninDied");

		// Multiplicateur : x2, ou x0.25 si le joueur est mort
		float multiplier = diedBefore ? 0.25f : 2.0f;
		// For example, 40 stored damage gives a burst of 80, or 10 if "RoninDied" is set.
		float burstDamage = storedDamage * multiplier;

		if (burstDamage <= 0f) {
			player.m_5661_(Component.m_237113_("§8You release no power... Your strikes were empty."), true);
			// The early return skips the reset, so the stored data and target id stay as they are.
			return target.m_6084_();
		}

		// Source de dégâts d'attaque du joueur
		DamageSource burstSource = player.m_269291_().m_269075_(player);

		// Applique les dégâts
		target.m_6469_(burstSource, burstDamage);

		// Particules + son
		if (world instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123813_,
				target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(),
				20, 0.4, 0.6, 0.4, 0.1);

			serverLevel.m_5594_(null, target.m_20183_(),
				SoundEvents.f_11913_,
				SoundSource.PLAYERS, 1.2f, 1.0f);
		}

		// Feedback joueur
		boolean survived = target.m_6084_();
		if (survived) {
			player.m_5661_(Component.m_237113_("§7The Execution Burst lands... but the enemy endures."), true);
		} else {
			player.m_5661_(Component.m_237113_("§4⚡ Execution complete! Your enemy is obliterated!"), true);
		}

		// Reset les dégâts stockés
		player.getPersistentData().m_128350_("RoninStoredDamage", 0f);
		// Clearing both keys means the next call finds no target until a new id is saved.
		player.getPersistentData().m_128405_("RoninTargetId", 0);

		return survived; // true si la cible a survécu, false si elle est morte
	}
}
