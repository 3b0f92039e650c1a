/*
 * Runs the artifact abilities on the server. activateArtifact picks one equipped artifact by a
 * fixed priority, starts it, and writes its state into the player's persistent data under
 * ActiveArtifact plus per-artifact timestamps and counters. onPlayerTick reads those keys every
 * tick to refresh buffs, arm the Astral shot and finish effects whose end time has passed.
 * onPlayerDealsDamage reshapes outgoing damage from the active artifact and permanent stacks, and
 * reflects damage for IRON_REBUKE. onTargetKilled turns a kill of the tracked Astral target into a
 * permanent ranged bonus. All timing compares System.currentTimeMillis() with stored values, so it
 * is wall-clock time rather than game ticks.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class CharmActivationOnKeyPressedProcedure {

	/**
	 * Held only in memory, keyed by the player's UUID so that a wait outlasts a respawn or a new
	 * login, and never written to persistent data. COOLDOWN_MAP is shared by every artifact except
	 * Sniper and Astral activation; Sniper keeps its own map.
	 */
	private static final Map<UUID, Long> COOLDOWN_MAP = new HashMap<>();
	/**
	 * Written only when Sniper activates and read only by the Tactical branch, so Sniper's own
	 * wait runs apart from the shared map, though the general check in activateArtifact still
	 * reads COOLDOWN_MAP first.
	 */
	private static final Map<UUID, Long> SNIPER_COOLDOWNS = new HashMap<>();

	/**
	 * BASE, HALF and SHORT are returned only by the non-Ronin branch of getCooldownByHealth.
	 */
	private static final long BASE_COOLDOWN_MS = 600000; // 10 min
	private static final long HALF_COOLDOWN_MS = 300000; // 5 min
	private static final long SHORT_COOLDOWN_MS = 150000; // 2 min 30
	/**
	 * Each *_DURATION_MS value is added to the current time to form an end timestamp; the effects
	 * applied alongside last 1800 ticks for Charm and Titan, which is 90 s at 20 ticks per second
	 * and matches these values.
	 */
	private static final long CHARM_DURATION_MS = 90000;
	private static final long TITAN_DURATION_MS = 90000;
	/**
	 * Matches the 400-tick Ronin buffs; Assassin's 30000 ms matches its 600-tick buffs.
	 */
	private static final long RONIN_DURATION_MS = 20000;
	private static final long ASSASSIN_DURATION_MS = 30000;

	// ================= ASTRAL (Archer) =================
	private static final long ASTRAL_CHARGE_MS = 2500; // 2.5s
	/**
	 * Compared against AstralLastUse in persistent data, not against a static map.
	 */
	private static final long ASTRAL_COOLDOWN_MS = 300000; // 5 min
	/**
	 * Applied to a single projectile hit per activation, guarded by AstralConsumed.
	 */
	private static final float ASTRAL_MULTIPLIER = 7.0f;
	/**
	 * With step 2 and cap 60, the 30th validated kill reaches 60, and later kills leave it at 60.
	 */
	private static final int ASTRAL_PERM_BONUS_STEP = 2; // +2% permanent per validated kill
	private static final int ASTRAL_PERM_BONUS_MAX = 60; // +60% cap

	// ================= SNIPER (TacticalStance) =================
	private static final long SNIPER_COOLDOWN_MS = 300000; // 5 min
	/**
	 * Copied into SniperShots on activation; each boosted projectile hit uses one, and the third
	 * ends the focus.
	 */
	private static final int SNIPER_MAX_SHOTS = 3;
	/**
	 * Matches the 200-tick buffs that Sniper applies.
	 */
	private static final long SNIPER_DURATION_MS = 10000; // 10s

	// ================= OPHELIA (OpheliaStone) =================
	private static final long OPHELIA_COOLDOWN_MS = 300000; // 5 min
	/**
	 * The eight staged Speed instances in activateArtifact are offset from this base in steps of
	 * 40 ticks.
	 */
	private static final int OPHELIA_SPEED_TICKS_BASE = 240; // 12s

	/**
	 * Thresholds use the absolute m_21223_() value, not a fraction. For example 85 gives 120000
	 * ms, 60 gives 240000 ms and 20 gives 480000 ms. The caller applies this on top of the general
	 * cooldown check.
	 */
	private static long getAssassinCooldownByHealth(Player player) {
		float hp = player.m_21223_();
		if (hp >= 80)
			return 120000;
		if (hp >= 50)
			return 240000;
		return 480000;
	}

	/**
	 * Modifiers run in a fixed order, each working on the amount left by the one before: ranged
	 * permanent bonus, Ronin stacks, Sniper ×3, Astral ×7, then Ophelia's flat bonus. Multipliers
	 * therefore compound and the flat bonus is never scaled. For example, a 10-damage projectile
	 * with a 10% bonus and 5 Ronin stacks becomes 10 × 1.10 × 1.15 = 12.65.
	 */
	@SubscribeEvent
	public static void onPlayerDealsDamage(LivingHurtEvent event) {
		if (event.getSource() != null && event.getSource().m_7639_() instanceof Player player) {

			// Ranged permanent bonus from Astral kills — works on projectile hits
			if (event.getSource().m_7640_() instanceof Projectile) {
				// The clamp keeps a negative stored value from shrinking damage and bounds the
				// factor at ×11; onTargetKilled never writes above 60, giving at most ×1.60.
				int perm = Math.max(0, Math.min(1000, player.getPersistentData().m_128451_("RangedPermBonusPct")));
				if (perm > 0) {
					float mul = 1.0f + (perm / 100.0f);
					event.setAmount(event.getAmount() * mul);
				}
			}

			// Applies to every hit the player causes, melee or ranged.
			int roninStacks = player.getPersistentData().m_128451_("RoninPermExecStacks");
			if (roninStacks > 0) {
				// Stacks are capped at 20 here too, so 20 stacks give 1 + 0.03 × 20 = ×1.60.
				float multiplier = 1.0f + (0.03f * Math.min(roninStacks, 20));
				event.setAmount(event.getAmount() * multiplier);
			}

			// Sniper Focus shot handling
			if ("TacticalStanceSniper".equals(player.getPersistentData().m_128461_("ActiveArtifact"))) {
				if (event.getSource().m_7640_() instanceof Projectile) {
					// A hit with no shots left passes unchanged; each counted shot also drops
					// invisibility.
					int shots = player.getPersistentData().m_128451_("SniperShots");
					if (shots > 0) {
						float multiplier = 3.0f;
						event.setAmount(event.getAmount() * multiplier);
						shots--;
						player.getPersistentData().m_128405_("SniperShots", shots);
						// Break invisibility on shot
						player.m_6842_(false);
						player.m_21195_(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get());
						player.m_5661_(Component.m_237113_("§eSniper Focus §7(" + shots + " shots remaining)"), true);
						// End effect when shots depleted
						if (shots <= 0) {
							// endSniperFocus clears ActiveArtifact, so later hits skip this block
							// until the next activation.
							endSniperFocus(player);
						}
					}
				}
			}

			if ("Assassin".equals(player.getPersistentData().m_128461_("ActiveArtifact"))) {
				// Stuns the hurt entity for 40 ticks when m_217043_().m_188501_() is below 0.10f.
				if (player.m_217043_().m_188501_() < 0.10f) {
					LivingEntity mob = event.getEntity();
					mob.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.STUN.get(), 40, 0, false, true));
				}
				// Counts every hurt event the player causes while Assassin is active, against any
				// target; finalizeAssassinEffect compares the total with 18.
				int hits = player.getPersistentData().m_128451_("AssassinHits");
				player.getPersistentData().m_128405_("AssassinHits", hits + 1);
				// Track last target for Shadow Requiem
				player.getPersistentData().m_128359_("LastTargetUUID", event.getEntity().m_20149_());
			}
			// Astral Focus: consume charge on first projectile hit once the shot is ready
			if ("ArcherAstral".equals(player.getPersistentData().m_128461_("ActiveArtifact"))) {
			// AstralReady is set by onPlayerTick once the charge ends, and AstralConsumed blocks a
			// second boosted hit from the same activation.
			byte ready = player.getPersistentData().m_128445_("AstralReady");
			byte consumed = player.getPersistentData().m_128445_("AstralConsumed");
			if (ready == 1 && consumed == 0) {
				// Only a projectile as the direct source consumes the charge; a melee hit leaves
				// the shot ready.
				if (event.getSource().m_7640_() instanceof Projectile) {
					// Boost damage and trigger beam visuals/effects
					event.setAmount(event.getAmount() * ASTRAL_MULTIPLIER);
					if (player.m_9236_() instanceof ServerLevel _level) {
						SpawnAstralBeamProcedure.execute(_level, player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
					}
					// Remember target for permanent bonus if lethal
					player.getPersistentData().m_128359_("AstralTargetUUID", event.getEntity().m_20149_());
					// Mark consumed and wipe short-term buffs
					player.getPersistentData().m_128344_("AstralConsumed", (byte) 1);
					player.m_21195_(MobEffects.f_19597_);
					player.m_21195_(MobEffects.f_19599_);
					player.m_21195_(CoinsAndRandomsLootModMobEffects.WEIGHTED_STRIKES.get());
					// Drop invisibility
					player.m_21195_(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get());
					// Manual reset of active artifact
					player.getPersistentData().m_128359_("ActiveArtifact", "");
					player.m_5661_(Component.m_237113_("§b✦ Astral Shot released!"), true);
					// Start cooldown for the artifact
					long now = System.currentTimeMillis();
					// Writing the shared map means the general check in activateArtifact blocks
					// all artifacts for the health-based cooldown counted from this shot.
					COOLDOWN_MAP.put(player.m_20148_(), now);
					// Persist last fire time
					player.getPersistentData().m_128356_("AstralLastFire", now);
				}
				}
			}

			// OpheliaStone offense boost: while speed is active, adds bonus damage based on the target's max HP, once
			if ("OpheliaStone".equals(player.getPersistentData().m_128461_("ActiveArtifact"))) {
				// The bonus is 20% of the target's m_21233_(); a target with 100 gives +20. Any
				// hit, melee or ranged, ends the stone below, whether or not the speed was still
				// active.
				MobEffectInstance speedEffect = player.m_21124_(MobEffects.f_19596_);
				if (speedEffect != null) {
					float bonusDmg = event.getEntity().m_21233_() * 0.20f;
					event.setAmount(event.getAmount() + bonusDmg);
				}
				// instantly consume Ophelia effect
				player.m_21195_(MobEffects.f_19596_);
				player.getPersistentData().m_128359_("ActiveArtifact", "");
				player.m_5661_(Component.m_237113_("§5❆ L'impulsion d'Ophelia est consommee !"), true);
			}
		}

		// Iron Rebuke effect: reflected damage scales with IRON_REBUKE level
		if (event.getEntity() instanceof Player victim) {
			MobEffectInstance inst = victim.m_21124_(CoinsAndRandomsLootModMobEffects.IRON_REBUKE.get());
			if (inst != null) {
				// Level is amplifier + 1. Titan applies amplifier 2, so level 3 reflects 30%: 10
				// damage sends 3 back to the attacker.
				int level = inst.m_19564_() + 1;
				float reflectionPct = 0.10f * level; // 10% per level
				float reflected = Math.max(0f, event.getAmount() * reflectionPct);
				// Reflection needs a LivingEntity attacker; the damage source passed is built from
				// the victim.
				if (reflected > 0f && event.getSource() != null && event.getSource().m_7639_() instanceof LivingEntity attacker) {
					attacker.m_6469_(victim.m_269291_().m_269374_(victim), reflected);
				}
			}
		}
	}

    /**
     * The window is half-open in seconds. With (2, 5), 2000 and 4999 ms match and 5000 does not.
     * Multiplying by 1000L keeps the product in long range.
     */
    private static boolean isInWindow(long elapsedMs, int secStartInclusive, int secEndExclusive) {
        return elapsedMs >= (secStartInclusive * 1000L) && elapsedMs < (secEndExclusive * 1000L);
    }

	// -------- Astral Focus: permanent bonus on kill --------
	@SubscribeEvent
	public static void onTargetKilled(LivingDeathEvent event) {
		// Only kills credited to a player count, and only when that player has a non-empty tracked
		// Astral target.
		if (event.getSource() == null || !(event.getSource().m_7639_() instanceof Player player))
			return;
		String tracked = player.getPersistentData().m_128461_("AstralTargetUUID");
		if (tracked == null || tracked.isEmpty())
			return;
		if (event.getEntity() == null)
			return;

		// Targets are matched by their UUID string. A non-matching kill leaves the tracked value
		// in place, so a later kill of that target still counts.
		if (tracked.equals(event.getEntity().m_20149_())) {
			int current = player.getPersistentData().m_128451_("RangedPermBonusPct");
			// For example, 58 becomes 60, while 60 stays 60 but still shows the message.
			int next = Math.min(ASTRAL_PERM_BONUS_MAX, current + ASTRAL_PERM_BONUS_STEP);
			player.getPersistentData().m_128405_("RangedPermBonusPct", next);
			player.m_5661_(Component.m_237113_("§b✦ Astral mastery grows: §a+" + ASTRAL_PERM_BONUS_STEP + "% §7ranged (§f" + next + "%§7/§f" + ASTRAL_PERM_BONUS_MAX + "%§7)"), true);
			// clear the tracked target after validating the kill
			player.getPersistentData().m_128359_("AstralTargetUUID", "");
		}
	}

	/**
	 * Runs last among listeners, only in the END phase, and returns when the level's f_46443_ flag
	 * is set, so state changes happen on one side only.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Player player = event.player;
		if (player == null)
			return;
		if (player.m_9236_().f_46443_)
			return;

		long endTime = player.getPersistentData().m_128454_("ArtifactEffectEnd");
		String activeArtifact = player.getPersistentData().m_128461_("ActiveArtifact");
		// Only Charm, Titan and Ronin set ArtifactEffectEnd; 0 means no timed effect is pending.
		if (endTime > 0 && System.currentTimeMillis() >= endTime) {
			// Zeroing before the handling makes the expiry branch run exactly once per activation.
			player.getPersistentData().m_128356_("ArtifactEffectEnd", 0); // avoid re-run

			// Gestion de la fin des artefacts buffs
			if ("Charm".equals(activeArtifact)) {
				float hp = player.m_21223_();
				// Removes 30% of current m_21223_(), never going below 1: 20 becomes 14, and 1.2
				// becomes max(1, 0.84) = 1.
				player.m_21153_(Math.max(1.0F, hp - hp * 0.3F)); // –30 % HP
				player.m_5661_(Component.m_237113_("§c💀 The rage fades... Your body trembles as blood spills."), true);
				RageOverflowOnEffectActiveTickProcedure.execute(player);
			} else if ("Ronin".equals(activeArtifact)) {
				player.m_5661_(Component.m_237113_("§4☠ Spirit Charge released! The Execution Burst is unleashed!"), true);
				// A true result means the target survived; the player is then stunned for 100
				// ticks. Otherwise a permanent stack is added up to 20, shown as 3% per stack.
				boolean targetSurvived = ExecutionBurstOnEffectActiveTickProcedure.execute(player);
				if (targetSurvived) {
					player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.STUN.get(), 100, 0, false, true));
					player.m_5661_(Component.m_237113_("§7Your strike falters... You are left vulnerable!"), true);
				} else {
					int roninStacks = player.getPersistentData().m_128451_("RoninPermExecStacks");
					if (roninStacks < 20) {
						roninStacks++;
						player.getPersistentData().m_128405_("RoninPermExecStacks", roninStacks);
						player.m_5661_(Component.m_237113_("§4☠ Execution mastered! §c+" + (roninStacks * 3) + "% permanent damage (" + roninStacks + "/20)"), true);
					} else {
						player.m_5661_(Component.m_237113_("§7Execution mastery already at its peak (+60%)."), true);
					}
					player.m_5661_(Component.m_237113_("§4⚡ Execution complete! Your foe is obliterated!"), true);
				}
			}

			// Résetter l’artefact actif
			player.getPersistentData().m_128359_("ActiveArtifact", "");
		}

		// Contrôle sécurité pour Assassin si effet expiré hors temps config
		if ("Assassin".equals(activeArtifact)) {
			// If AssassinEndTime was never set it reads 0, so the finale runs on the first tick.
			long end = player.getPersistentData().m_128454_("AssassinEndTime");
			// Keep stealth up while the effect lasts
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get(), 40, 0, false, false));
			player.m_6842_(true);
			player.getPersistentData().m_128344_("AssassinInvisActive", (byte) 1);
			if (System.currentTimeMillis() >= end) {
				finalizeAssassinEffect(player);
			}
		}

		// Astral Focus: charge phase effects and timing
		if ("ArcherAstral".equals(activeArtifact)) {
			long chargeEnd = player.getPersistentData().m_128454_("AstralChargeEnd");
			byte ready = player.getPersistentData().m_128445_("AstralReady");
			// While not ready, buffs and particles refresh each tick; once the charge end passes,
			// ready is set, so the ready message is sent once.
			if (ready == 0) {
				// Refresh charge buffs every tick
				player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 6, false, false));
				player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 40, 3, false, false));
				// Quick aura of focus
				if (player.m_9236_() instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 1.4, player.m_20189_(), 6, 0.15, 0.15, 0.15, 0.01);
					_level.m_8767_(ParticleTypes.f_123809_, player.m_20185_(), player.m_20186_() + 1.2, player.m_20189_(), 8, 0.3, 0.2, 0.3, 0.05);
				}
				if (System.currentTimeMillis() >= chargeEnd) {
					player.getPersistentData().m_128344_("AstralReady", (byte) 1);
					player.m_5661_(Component.m_237113_("§b✦ Astral Shot ready. §7(Fire your next arrow)"), true);
				}
			}
		}

		// Sniper Focus expiration by time (if shots not consumed)
		if ("TacticalStanceSniper".equals(activeArtifact)) {
			long end = player.getPersistentData().m_128454_("SniperEndTime");
			// The end > 0 guard keeps an unset SniperEndTime from ending the focus at once.
			if (end > 0 && System.currentTimeMillis() >= end) {
				endSniperFocus(player);
			}
		}

		// OpheliaStone: when speed effect expires, clear state and notify
		if ("OpheliaStone".equals(activeArtifact)) {
			// Quand l’effet Speed est retiré, on nettoie l’activeArtifact
			MobEffectInstance speed = player.m_21124_(MobEffects.f_19596_);
			// Ophelia ends when no f_19596_ instance remains on the player, including after
			// onPlayerDealsDamage removes it.
			if (speed == null) {
				player.getPersistentData().m_128359_("ActiveArtifact", "");
				player.m_5661_(Component.m_237113_("§5✦ La Pierre d'Ophélia s'est dissipée."), true);
			}
		}
	}

	// End of Sniper Focus: clear its buffs and state
	private static void endSniperFocus(Player player) {
		player.m_21195_(MobEffects.f_19597_);
		player.m_21195_(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get());
		player.m_21195_(CoinsAndRandomsLootModMobEffects.WEIGHTED_STRIKES.get());
		player.m_21195_(CoinsAndRandomsLootModMobEffects.VITAL_OVERDRIVE.get());
		player.m_6842_(false);
		player.getPersistentData().m_128359_("ActiveArtifact", "");
		player.m_5661_(Component.m_237113_("§7Sniper Focus faded."), true);
	}

	/**
	 * Branches are tried in a fixed order: Ophelia, Tactical, Astral, Silent Tear, Clan Charm,
	 * Titan, Ronin. The first match returns, so at most one artifact starts per call even when
	 * several are equipped. Every flag that passes the gate has a branch, so a call past the
	 * cooldowns always starts one.
	 */
	public static void activateArtifact(Player player) {
		if (player == null || player.m_9236_().f_46443_)
			return;

		long now = System.currentTimeMillis();
		// getCooldownByHealth reads ActiveArtifact, so the wait depends on whether Ronin is still
		// marked active at call time.
		long cooldown = getCooldownByHealth(player);

		// Each flag is true when findEquippedCurio finds the item and its stack's m_41619_() is
		// false; ItemStack.f_41583_ is the fallback when nothing is found.
		boolean hasSilentTear = !CuriosApi.getCuriosHelper()
				.findEquippedCurio(stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.TEAR_OF_THE_SILENT_REQUIEM_BLADE.get(), player).map(t -> t.getRight()).orElse(ItemStack.f_41583_).m_41619_();
		boolean hasClanCharm = !CuriosApi.getCuriosHelper().findEquippedCurio(stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.CHARM_OF_THE_LOST_CLAN.get(), player).map(triple -> triple.getRight()).orElse(ItemStack.f_41583_).m_41619_();
		boolean hasTitanHeart = !CuriosApi.getCuriosHelper().findEquippedCurio(stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.HEART_OF_THE_IRON_TITAN.get(), player).map(t -> t.getRight()).orElse(ItemStack.f_41583_).m_41619_();
		boolean hasRoninMask = !CuriosApi.getCuriosHelper().findEquippedCurio(stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.MASK_OF_THE_OLD_DEMONS.get(), player).map(t -> t.getRight()).orElse(ItemStack.f_41583_).m_41619_();
		boolean hasTactical = !CuriosApi.getCuriosHelper().findEquippedCurio(stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.TACTICAL_STANCE.get(), player).map(t -> t.getRight()).orElse(ItemStack.f_41583_).m_41619_();
		boolean hasOphelia = !CuriosApi.getCuriosHelper().findEquippedCurio(stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.OPHELIA_STONE.get(), player).map(t -> t.getRight()).orElse(ItemStack.f_41583_).m_41619_();

		// Gate: require at least one special artifact or valid archer setup
		boolean hasAny = hasSilentTear || hasClanCharm || hasTitanHeart || hasRoninMask || hasTactical || hasOphelia || hasAstralGauntletAndBow(player);
		if (!hasAny) {
			player.m_5661_(Component.m_237113_("§7You must equip a §6special artifact§7 first!"), true);
			return;
		}

        // This general check runs for every artifact, including Sniper and Astral. Remaining time
        // is truncated to whole seconds: a 300000 ms wait with 100500 ms elapsed shows 199 s.
        if (COOLDOWN_MAP.containsKey(player.m_20148_())) {
			long timeSince = now - COOLDOWN_MAP.get(player.m_20148_());
			if (timeSince < cooldown) {
				long remaining = (cooldown - timeSince) / 1000;
				player.m_5661_(Component.m_237113_("§cArtifact still recharging... (" + remaining + "s)"), true);
				return;
			}
		}

		if (hasOphelia) {
			Long last = COOLDOWN_MAP.get(player.m_20148_());
			// Both this check and the general one read the same timestamp, so the longer of the
			// two waits applies.
			if (last != null && now - last < OPHELIA_COOLDOWN_MS) {
				long remaining = (OPHELIA_COOLDOWN_MS - (now - last)) / 1000;
				player.m_5661_(Component.m_237113_("§5Pierre d'Ophélia en recharge... (§f" + remaining + "s§5)"), true);
				return;
			}
			// AoE nettoyage des debuffs ennemis et allies proches
			player.m_5661_(Component.m_237113_("§d✦ La Pierre d'Ophélia s'éveille !"), true);

			// Purge des debuffs autour (10 blocs)
			if (player.m_9236_() instanceof ServerLevel world) {
				// The box spans ±10 blocks on each axis and purges listed effects from every
				// living entity in it, the player included.
				AABB zone10 = new AABB(player.m_20185_() - 10, player.m_20186_() - 10, player.m_20189_() - 10, player.m_20185_() + 10, player.m_20186_() + 10, player.m_20189_() + 10);
				for (LivingEntity entity : world.m_45976_(LivingEntity.class, zone10)) {
					removeNegativeEffects(entity);
				}
			}

			// Heal 30% joueur
			player.m_5634_(player.m_21233_() * 0.30f);
			if (player.m_9236_() instanceof ServerLevel world) {
				// heal nearby allies by 20%
				AABB zone3 = new AABB(player.m_20185_() - 3, player.m_20186_() - 3, player.m_20189_() - 3, player.m_20185_() + 3, player.m_20186_() + 3, player.m_20189_() + 3);
				// Only players within ±3 blocks are healed, and the caster is skipped by UUID.
				for (Player allied : world.m_45976_(Player.class, zone3)) {
					if (!allied.m_20148_().equals(player.m_20148_())) {
						allied.m_5634_(allied.m_21233_() * 0.20f);
					}
				}
				world.m_8767_(ParticleTypes.f_123750_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 20, 1.5, 0.5, 1.5, 0.05);
				world.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 40, 1.5, 1.0, 1.5, 0.1);
			}

			// Speed énorme et décroissant (paliers de 2 s)
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, OPHELIA_SPEED_TICKS_BASE + 80, 7, false, true, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, OPHELIA_SPEED_TICKS_BASE + 40, 6, false, true, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, OPHELIA_SPEED_TICKS_BASE, 5, false, true, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, OPHELIA_SPEED_TICKS_BASE - 40, 4, false, true, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, OPHELIA_SPEED_TICKS_BASE - 80, 3, false, true, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, OPHELIA_SPEED_TICKS_BASE - 120, 2, false, true, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, OPHELIA_SPEED_TICKS_BASE - 160, 1, false, true, true));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 0, false, true, true));

			player.getPersistentData().m_128359_("ActiveArtifact", "OpheliaStone");
			// Stamping the shared map here means the next activation of any artifact waits for the
			// general cooldown from now.
			COOLDOWN_MAP.put(player.m_20148_(), now);
			return;
		}

		if (hasTactical) {
			// Tactical's own wait is read from SNIPER_COOLDOWNS, on top of the general check
			// above.
			Long last = SNIPER_COOLDOWNS.get(player.m_20148_());
			if (last != null && now - last < SNIPER_COOLDOWN_MS) {
				long remaining = (SNIPER_COOLDOWN_MS - (now - last)) / 1000;
				player.m_5661_(Component.m_237113_("§8Sniper Focus recharging... (" + remaining + "s)"), true);
				return;
			}
			player.m_5661_(Component.m_237113_("§e▶ Sniper Focus Activated!"), true);
			player.getPersistentData().m_128359_("ActiveArtifact", "TacticalStanceSniper");
			player.getPersistentData().m_128405_("SniperShots", SNIPER_MAX_SHOTS);
			player.getPersistentData().m_128356_("SniperEndTime", now + SNIPER_DURATION_MS);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 2, false, false));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get(), 200, 0, false, false));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.VITAL_OVERDRIVE.get(), 200, 1, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.WEIGHTED_STRIKES.get(), 200, 0, false, true));
			// All Sniper buffs last 200 ticks, matching SNIPER_DURATION_MS.
			player.m_6842_(true);
			SNIPER_COOLDOWNS.put(player.m_20148_(), now);
			return;
		}

		// Astral Focus
		if (hasAstralGauntletAndBow(player)) {
			// Astral cooldown is tracked in persistent data
			long last = player.getPersistentData().m_128454_("AstralLastUse");
			// last > 0 treats a missing key, which reads 0, as never used.
			if (last > 0 && now - last < ASTRAL_COOLDOWN_MS) {
				long remaining = (ASTRAL_COOLDOWN_MS - (now - last)) / 1000;
				player.m_5661_(Component.m_237113_("§bAstral Gauntlet cooling down... (§f" + remaining + "s§b)"), true);
				return;
			}
			// Arm Astral charge
			player.getPersistentData().m_128359_("ActiveArtifact", "ArcherAstral");
			player.getPersistentData().m_128356_("AstralChargeEnd", now + ASTRAL_CHARGE_MS);
			// Resetting the flags and the tracked target keeps a previous shot's state, or an old
			// target's kill, from affecting this charge.
			player.getPersistentData().m_128344_("AstralReady", (byte) 0);
			player.getPersistentData().m_128344_("AstralConsumed", (byte) 0);
			player.getPersistentData().m_128359_("AstralTargetUUID", "");
			// Prime buffs for the charge window
			player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 6, false, false));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 90, 3, false, false));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.WEIGHTED_STRIKES.get(), 90, 1, false, true));
			player.m_5661_(Component.m_237113_("§b✦ Astral Focus activated (charging...)"), true);
			// AstralLastUse marks activation; the firing time is stored separately as
			// AstralLastFire.
			player.getPersistentData().m_128356_("AstralLastUse", now);
			return;
		}
        if (hasSilentTear) {
			long assassinCooldown = getAssassinCooldownByHealth(player);
			Long last = COOLDOWN_MAP.get(player.m_20148_());
			// Uses the same shared timestamp as the general check, so the longer of the two waits
			// applies.
			if (last != null && now - last < assassinCooldown) {
				long remaining = (assassinCooldown - (now - last)) / 1000;
				player.m_5661_(Component.m_237113_("§8Shadow Requiem recharging... (" + remaining + "s)"), true);
				return; // Cooldown en cours
			}
			player.m_5661_(Component.m_237113_("§5☯ You fade into silence..."), true);
			player.m_6842_(true);
			player.getPersistentData().m_128344_("AssassinInvisActive", (byte) 1);
			player.getPersistentData().m_128405_("AssassinHits", 0);
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get(), 40, 0, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.ATTACK_SPEED_BOOST.get(), 600, 5, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get(), 600, 4, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.ARMOR_BREAK.get(), 600, 0, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.BROKEN_STANCE.get(), 600, 1, false, true));
			if (player.m_9236_() instanceof ServerLevel world) {
				// Skips the caster and any entity whose m_6084_() is false, stunning the rest for
				// 100 ticks plus 200 ticks of f_19610_.
				for (LivingEntity e : world.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(10))) {
					if (e == player || !e.m_6084_())
						continue;
                e.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.STUN.get(), 100, 0, false, true));
                e.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0, false, true));
				}
				world.m_8767_(ParticleTypes.f_123762_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 80, 2.0, 1.0, 2.0, 0.05);
				world.m_8767_(ParticleTypes.f_123760_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 50, 1.0, 1.0, 1.0, 0.05);
			}
			// LastTargetUUID is cleared so the finale targets only entities hit during this
			// activation.
			player.getPersistentData().m_128356_("AssassinEndTime", now + ASSASSIN_DURATION_MS);
			player.getPersistentData().m_128359_("ActiveArtifact", "Assassin");
			player.getPersistentData().m_128359_("LastTargetUUID", "");
			COOLDOWN_MAP.put(player.m_20148_(), now);
			return;
		}

		if (hasClanCharm) {
			player.m_5661_(Component.m_237113_("§c🔥 The blood of the Lost Clan burns in your veins!"), true);
			// All four effects last 1800 ticks, ending with CHARM_DURATION_MS; the HP cost and
			// RageOverflow then run from onPlayerTick.
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get(), 1800, 11, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.ATTACK_SPEED_BOOST.get(), 1800, 7, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.BLOOD_PACT.get(), 1800, 2, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.RAGE_OVERFLOW.get(), 1800, 0, false, true));
			player.getPersistentData().m_128356_("ArtifactEffectEnd", now + CHARM_DURATION_MS);
			player.getPersistentData().m_128359_("ActiveArtifact", "Charm");
			COOLDOWN_MAP.put(player.m_20148_(), now);
			return;
		}

		if (hasTitanHeart) {
			player.m_5661_(Component.m_237113_("§7\u2699\ufe0f The Heart of the Iron Titan hardens your armor!"), true);
			player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1800, 3, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.VITAL_OVERDRIVE.get(), 1800, 2, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.WEIGHTED_STRIKES.get(), 1800, 2, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.IRON_INFUSION.get(), 1800, 3, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.TAUNT.get(), 1800, 2, false, true));
			// IRON_REBUKE at amplifier 2 gives the 30% reflection handled in onPlayerDealsDamage.
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.IRON_REBUKE.get(), 1800, 2, false, true));
			player.getPersistentData().m_128356_("ArtifactEffectEnd", now + TITAN_DURATION_MS);
			player.getPersistentData().m_128359_("ActiveArtifact", "Titan");
			COOLDOWN_MAP.put(player.m_20148_(), now);
			return;
		}

        if (hasRoninMask) {
			player.m_5661_(Component.m_237113_("§4👹 The Mask of the Old Demons awakens your fury!"), true);
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.ATTACK_SPEED_BOOST.get(), 400, 14, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get(), 400, 4, false, true));
			player.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.SPIRIT_CHARGE.get(), 400, 1, false, true));
			// Reset stored damage and target
			player.getPersistentData().m_128350_("RoninStoredDamage", 0f);
			player.getPersistentData().m_128405_("RoninTargetId", 0);
			player.getPersistentData().m_128356_("ArtifactEffectEnd", now + RONIN_DURATION_MS);
			player.getPersistentData().m_128359_("ActiveArtifact", "Ronin");
			COOLDOWN_MAP.put(player.m_20148_(), now);
			return;
		}
	}

	/**
	 * Runs only once AssassinEndTime has passed, from onPlayerTick. Every reset of Assassin state
	 * happens inside the ServerLevel branch.
	 */
	private static void finalizeAssassinEffect(Player player) {
		player.m_5661_(Component.m_237113_("§5☯ The Silent Requiem consumes your foes..."), true);
		if (player.m_9236_() instanceof ServerLevel world) {
			String uuid = player.getPersistentData().m_128461_("LastTargetUUID");
			int hits = player.getPersistentData().m_128451_("AssassinHits");
			LivingEntity lastTarget = null;
			// Searches a box grown by 16 around the player; if the last target died or moved away,
			// lastTarget stays null and no Shadow Requiem is applied.
			for (LivingEntity e : world.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(16))) {
				if (e.m_20149_().equals(uuid)) {
					lastTarget = e;
					break;
				}
			}
			// The hit count covers every hit during the activation, not only hits on lastTarget.
			if (hits >= 18 && lastTarget != null) {
				// requires at least 18 hits on the tracked target
				lastTarget.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.SHADOW_REQUIEM.get(), 240, 0, false, true));
				player.m_5661_(Component.m_237113_("§5☯ Shadow Requiem unleashed upon your victim!"), true);
			}
			// Ending effects
			for (LivingEntity e : world.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(10))) {
				if (e == player || !e.m_6084_())
					continue;
				e.m_7292_(new MobEffectInstance(CoinsAndRandomsLootModMobEffects.STUN.get(), 60, 0, false, true));
			}
			world.m_8767_(ParticleTypes.f_123760_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 100, 1.0, 1.0, 1.0, 0.05);
			// Resetting AssassinEndTime, the hit count and the target leaves a clean slate for the
			// next activation.
			player.m_6842_(false);
			player.getPersistentData().m_128344_("AssassinInvisActive", (byte) 0);
			player.getPersistentData().m_128359_("ActiveArtifact", "");
			player.getPersistentData().m_128356_("AssassinEndTime", 0L);
			player.getPersistentData().m_128359_("LastTargetUUID", "");
			player.getPersistentData().m_128405_("AssassinHits", 0);
		}
	}

	/**
	 * Cooldown falls as m_21223_() rises. Outside Ronin, 100 gives 150000 ms, 75 gives 300000 ms
	 * and 30 gives 600000 ms; while Ronin is active, 90 or more gives 120000 ms.
	 */
	private static long getCooldownByHealth(Player player) {
		float hp = player.m_21223_();
		String active = player.getPersistentData().m_128461_("ActiveArtifact");
		if ("Ronin".equals(active)) {
			if (hp >= 90)
				return 120000;
			if (hp >= 50)
				return 240000;
			return 480000;
		}
		if (hp >= 100)
			return SHORT_COOLDOWN_MS;
		if (hp >= 50)
			return HALF_COOLDOWN_MS;
		return BASE_COOLDOWN_MS;
	}

	private static boolean hasAstralGauntletAndBow(Player player) {
		// Both a gauntlet curio and a BowItem in either the m_21205_() or m_21206_() stack are
		// required; either missing returns false.
		boolean hasAstralGauntlet = CuriosApi.getCuriosHelper().findEquippedCurio(stack -> stack.m_41720_() == CoinsAndRandomsLootModItems.ASTRAL_GAUNTLET.get(), player).isPresent();
		if (!hasAstralGauntlet) return false;
		return (player.m_21205_().m_41720_() instanceof BowItem) || (player.m_21206_().m_41720_() instanceof BowItem);
	}

	private static void removeNegativeEffects(LivingEntity entity) {
		// Liste manuelle des effets négatifs courants
		for (MobEffect effect : List.of(MobEffects.f_19597_, MobEffects.f_19599_, MobEffects.f_19610_, MobEffects.f_19612_, MobEffects.f_19613_, MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19620_, MobEffects.f_19590_, MobEffects.f_19604_, MobEffects.f_216964_)) {
			entity.m_21195_(effect);
		}
	}
}
