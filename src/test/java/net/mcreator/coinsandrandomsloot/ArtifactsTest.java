/*
 * Plays each artifact through a server that Host loads once before all tests. A fresh player logs
 * in at its own spot, curios are equipped through Play, the artifact key is pressed through
 * Client, and outcomes are read from health, effects, persistent data and the player's action-bar
 * messages. Damage checks go through lost(), which waits ten ticks before each action so the
 * target's hurt cooldown is over. Effect ends stored as wall-clock milliseconds are forced by
 * writing the current time into their keys before a tick. The last group checks the order,
 * cooldown and cap rules the key's artifacts share.
 */
package net.mcreator.coinsandrandomsloot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.coinsandrandomsloot.entity.AstralBeamEntity;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import standin.Client;
import standin.Dummy;
import standin.Host;
import standin.Play;
import top.theillusivec4.curios.api.CuriosApi;

/** The curios and the artifact key [1], each worn and pressed as a player does it. */
class ArtifactsTest {
	/**
	 * GLFW's key code for the 1 key; every press below uses it.
	 */
	private static final int KEY_1 = 49;
	/** Each test plays far from the others, so that no area effect reaches another test's entities. */
	private static final AtomicInteger PLACE = new AtomicInteger(5000);

	@BeforeAll
	static void load() {
		Host.load();
	}

	private static ServerPlayer player(String name) {
		ServerPlayer player = Host.login(name);
		// Each login moves 200 further along x, so the first player stands at x 5200, y 64, z 0.
		player.m_7678_(PLACE.addAndGet(200), 64, 0, 0, 0);
		return player;
	}

	private static Dummy zombieBy(Player player) {
		// The zombie stands one block along x from its player, close enough for the attacks and
		// shots below.
		return Host.spawn(Host.ZOMBIE, player.m_20185_() + 1, 64, 0);
	}

	private static void wear(Player player, String slot, RegistryObject<Item> item) {
		// Fails the test at once if the slot refuses the item, naming item and slot.
		assertTrue(Play.equipCurio(player, slot, new ItemStack(item.get())), item.getId() + " in " + slot);
	}

	/** Half a second passes (the target's hurt cooldown), then the action; the health the target lost is returned. */
	private static float lost(LivingEntity target, BooleanSupplier action) {
		Host.tick(10);
		float before = target.m_21223_();
		// The action's own boolean is ignored and only health counts, so a cancelled hit reads 0.
		action.getAsBoolean();
		return before - target.m_21223_();
	}

	private static float hit(Player player, LivingEntity target) {
		return lost(target, () -> Play.attack(player, target));
	}

	private static float shoot(Player player, LivingEntity target, float damage) {
		// The damage argument is the shot's damage before artifact multipliers, as 2 becoming 14
		// under the sevenfold boost shows.
		return lost(target, () -> Play.shoot(player, target, damage));
	}

	private static int amplifier(LivingEntity entity, MobEffect effect) {
		MobEffectInstance instance = entity.m_21124_(effect);
		// -1 marks a missing effect, kept apart from amplifier 0, which is level I.
		return instance == null ? -1 : instance.m_19564_();
	}

	private static String last(Player player) {
		return player.actionBar.get(player.actionBar.size() - 1);
	}

	@Test
	void theAssassinRingMultipliesThreeHitsThenRestsFor400Ticks() {
		ServerPlayer player = player("RingWearer");
		Dummy zombie = zombieBy(player);
		wear(player, "ring", CoinsAndRandomsLootModItems.ASSASSIN_RING);
		// Base damage 1 rises by half per hit in the series, 1.5, 2, 2.5; the third hit starts the
		// rest.
		assertEquals(List.of(1.5f, 2f, 2.5f), List.of(hit(player, zombie), hit(player, zombie), hit(player, zombie)));
		assertEquals("§7Ring cooling down...", last(player));
		// 389 plus the 10 that hit() waits puts the next hit 399 ticks after the third, one short
		// of 400, so it is plain. The hit after that lands at 409 and restarts the series at 1.5.
		Host.tick(389);
		assertEquals(1f, hit(player, zombie));
		assertEquals(1.5f, hit(player, zombie));
	}

	@Test
	void theBeltStrikesFiveFoldSpendsItsBonusAndVanishesOnAKillWithTheNecklaceAgainTwoSecondsLater() {
		ServerPlayer player = player("BeltWearer");
		Dummy zombie = zombieBy(player);
		wear(player, "belt", CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE);
		wear(player, "necklace", CoinsAndRandomsLootModItems.NIGHT_VEIL_NECKLACE);
		// One tick for the worn curios to apply Damage Bonus.
		Host.tick(1);
		MobEffect bonus = CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get();
		// 45 is the amplifier. Every multiplier asserted in this class fits 1 + 5% per level, with
		// level = amplifier + 1, so 46 levels give x3.3.
		assertEquals(45, amplifier(player, bonus));
		// 1 x 5 for the belt, x 3.3 for Damage Bonus 45.
		assertEquals(16.5f, hit(player, zombie), 1e-4);
		// Spent on the server's 18th tick (0.9 s) after the strike.
		Host.tick(17);
		assertTrue(player.m_21023_(bonus));
		Host.tick(1);
		assertFalse(player.m_21023_(bonus));
		assertEquals("§8☠ §7Your strike consumed the Silent Power...", last(player));
		// 799 ticks after it was spent the bonus is still gone; it returns on the 800th.
		Host.tick(799);
		assertFalse(player.m_21023_(bonus));
		Host.tick(1);
		assertEquals(45, amplifier(player, bonus));

		MobEffect invisibility = CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get();
		// The bonus is back, so this hit again deals 16.5, more than the 3.5 the zombie kept of
		// its 20.
		hit(player, zombie);
		assertFalse(zombie.m_6084_());
		assertEquals(180, player.m_21124_(invisibility).m_19557_());
		// The kill's own invisibility is cut short; the necklace's comes on the 40th tick (2 s).
		player.m_21195_(invisibility);
		Host.tick(39);
		assertFalse(player.m_21023_(invisibility) || player.m_20145_());
		Host.tick(1);
		// The necklace's invisibility lasts 140 ticks, 40 fewer than the kill's 180.
		assertEquals(140, player.m_21124_(invisibility).m_19557_());
	}

	@Test
	void aCurioIsRefusedBySlotsWhoseTagLacksItOrThatNothingRegistered() {
		ServerPlayer player = player("Misfit");
		// The belt slot exists, but its tag lacks the ring.
		assertFalse(Play.equipCurio(player, "belt", new ItemStack(CoinsAndRandomsLootModItems.ASSASSIN_RING.get())));
		// No slot named back was registered.
		assertFalse(Play.equipCurio(player, "back", new ItemStack(CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get())));
		// Neither refusal may leave anything equipped.
		assertTrue(CuriosApi.getCuriosHelper().findEquippedCurio(stack -> true, player).isEmpty());
	}

	@Test
	void theJarnblodRingAdds15PercentPerTenthOfHealthLost() {
		ServerPlayer player = player("JarnblodWearer");
		wear(player, "ring", CoinsAndRandomsLootModItems.JARNBLOD_RING);
		Dummy zombie = zombieBy(player);
		player.m_21153_(16);
		// At 16 of 20 health, 4 lost is two tenths: +30%, so 1.3.
		assertEquals(1.3f, hit(player, zombie), 1e-4);
		assertEquals("§4Berserker Fury: §c+30% Damage!", last(player));
		player.m_21153_(13);
		// At 13, 7 lost is 3.5 tenths, counted as 3: +45%, so 1.45.
		assertEquals(1.45f, hit(player, zombie), 1e-4);
		assertEquals("§4Berserker Fury: §c+45% Damage!", last(player));
	}

	@Test
	void theOdinCollarGivesSpeedAndDamageAtOrBelow30PercentHealthOnly() {
		ServerPlayer player = player("OdinWearer");
		wear(player, "necklace", CoinsAndRandomsLootModItems.ODIN_CROWN_COLAR);
		// 6 of 20 is exactly 30%, inside the bound; 7 is 35%, outside it.
		player.m_21153_(6);
		Host.tick(1);
		assertEquals(1, amplifier(player, MobEffects.f_19596_));
		// Attack damage reads 1.75 against its base of 1 while the bound holds.
		assertEquals(1.75, player.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
		player.m_21153_(7);
		Host.tick(1);
		// One tick above the bound removes the damage boost.
		assertEquals(1.0, player.m_21051_(Attributes.f_22281_).m_22135_(), 1e-9);
	}

	@Test
	void theBerserkerHeartCancelsOneLethalHitThenRecoversForThreeMinutes() {
		ServerPlayer player = player("HeartWearer");
		Dummy zombie = zombieBy(player);
		wear(player, "necklace", CoinsAndRandomsLootModItems.BERSERKER_HEART_AMULET);
		// The lethal 100 is refused: hurt returns false and the player stays alive at 8 health.
		assertFalse(player.m_6469_(player.m_269291_().m_269333_(zombie), 100));
		assertEquals(8, player.m_21223_());
		assertTrue(player.m_21023_(MobEffects.f_19606_) && player.m_21023_(MobEffects.f_19617_));
		assertEquals(30, amplifier(player, CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get()));
		// Damage Bonus 30 is 31 levels of 5%, so x2.55.
		assertEquals(2.55f, hit(player, zombie), 1e-4);
		// With the hit's own 10 ticks, 40 ticks, or 2 s, have passed since the save, leaving about
		// 178 of 180 seconds; only the leading 17 is checked.
		Host.tick(30);
		player.m_6469_(player.m_269291_().m_269333_(zombie), 100);
		// During the recovery the same lethal hit kills.
		assertTrue(player.m_21224_());
		assertTrue(last(player).startsWith("§cBerserker Heart is still recovering... (17"), last(player));
	}

	@Test
	void theKeyWithoutAnArtifactAsksForOne() {
		ServerPlayer player = player("Unequipped");
		// With nothing worn, the press yields exactly one message.
		Client.pressKey(KEY_1);
		assertEquals(List.of("§7You must equip a §6special artifact§7 first!"), player.actionBar);
	}

	@Test
	void theKeyOnAUsedArtifactSaysItIsRecharging() {
		ServerPlayer player = player("Impatient");
		wear(player, "charm", CoinsAndRandomsLootModItems.CHARM_OF_THE_LOST_CLAN);
		Client.pressKey(KEY_1);
		// The second press falls inside the wait; 599 is allowed in case a second has already gone
		// by.
		Client.pressKey(KEY_1);
		assertEquals(2, player.actionBar.size());
		assertTrue(last(player).matches("§cArtifact still recharging\\.\\.\\. \\((600|59\\d)s\\)"), last(player));
		// The wait outlasts a death: the respawned player is told the same.
		player.m_6469_(player.m_269291_().m_269333_(zombieBy(player)), 1000);
		ServerPlayer reborn = Play.respawn(player);
		wear(reborn, "charm", CoinsAndRandomsLootModItems.CHARM_OF_THE_LOST_CLAN);
		Client.pressKey(KEY_1);
		assertTrue(last(reborn).matches("§cArtifact still recharging\\.\\.\\. \\((600|59\\d)s\\)"), last(reborn));
	}

	@Test
	void opheliaPurgesHealsSpeedsAndAddsAFifthOfTheTargetsMaxHealthToTheNextHit() {
		ServerPlayer player = player("OpheliaBearer");
		Dummy zombie = zombieBy(player);
		wear(player, "charm", CoinsAndRandomsLootModItems.OPHELIA_STONE);
		player.m_21153_(10);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
		zombie.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));
		Client.pressKey(KEY_1);
		assertEquals(16, player.m_21223_());
		assertFalse(player.m_21023_(MobEffects.f_19614_) || zombie.m_21023_(MobEffects.f_19610_));
		assertEquals(7, amplifier(player, MobEffects.f_19596_));
		// 20% of the zombie's maximum of 20 is 4, added to the base 1.
		assertEquals(5f, hit(player, zombie), 1e-4);
		// That hit uses up the speed together with the bonus, so the next hit is plain.
		assertFalse(player.m_21023_(MobEffects.f_19596_));
		assertEquals(1f, hit(player, zombie));
	}

	@Test
	void tacticalStanceTriplesThreeProjectileShots() {
		ServerPlayer player = player("Sniper");
		Dummy zombie = zombieBy(player);
		wear(player, "play_style", CoinsAndRandomsLootModItems.TACTICAL_STANCE);
		Client.pressKey(KEY_1);
		assertEquals("§e▶ Sniper Focus Activated!", last(player));
		assertTrue(player.m_20145_() && player.m_21023_(MobEffects.f_19597_));
		// Three shots of 1 deal 3 each; the fourth, after the stance has faded, deals 1.
		assertEquals(List.of(3f, 3f, 3f, 1f), List.of(shoot(player, zombie, 1), shoot(player, zombie, 1), shoot(player, zombie, 1), shoot(player, zombie, 1)));
		assertEquals("§7Sniper Focus faded.", last(player));
	}

	@Test
	void theAstralGauntletWithABowChargesThenBoostsOneShotSevenFoldAndAKillAddsTwoPercent() {
		ServerPlayer player = player("Archer");
		Dummy zombie = zombieBy(player);
		wear(player, "hands", CoinsAndRandomsLootModItems.ASTRAL_GAUNTLET);
		Play.hold(player, InteractionHand.MAIN_HAND, new ItemStack(Host.BOW));
		Client.pressKey(KEY_1);
		assertEquals("§b✦ Astral Focus activated (charging...)", last(player));
		// While the gauntlet is charging, a shot is not boosted.
		assertEquals(1f, shoot(player, zombie, 1));
		// The 2.5 s charge is over.
		player.getPersistentData().m_128356_("AstralChargeEnd", System.currentTimeMillis());
		Host.tick(1);
		assertEquals("§b✦ Astral Shot ready. §7(Fire your next arrow)", last(player));
		// 2 x 7 = 14, and the boost is spent on that one shot.
		assertEquals(14f, shoot(player, zombie, 2));
		// The boosted shot leaves exactly one astral beam within 5 blocks of the player's box.
		assertEquals(1, Host.level().m_45976_(AstralBeamEntity.class, player.m_20191_().m_82400_(5)).size());
		assertEquals(2f, shoot(player, zombie, 2));
		// 20 - 1 - 14 - 2 leaves 3, so this shot of 3 kills.
		shoot(player, zombie, 3);
		assertFalse(zombie.m_6084_());
		assertEquals(2, player.getPersistentData().m_128451_("RangedPermBonusPct"));
	}

	@Test
	void theSilentTearHidesStunsAndAfter18HitsCursesTheLastTarget() {
		ServerPlayer player = player("Silent");
		Dummy zombie = zombieBy(player);
		// 100 health keeps the zombie alive through the 18 hits.
		zombie.m_21051_(Attributes.f_22276_).m_22100_(100);
		zombie.m_21153_(100);
		wear(player, "charm", CoinsAndRandomsLootModItems.TEAR_OF_THE_SILENT_REQUIEM_BLADE);
		Client.pressKey(KEY_1);
		assertTrue(player.m_20145_() && player.m_21023_(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get()));
		assertTrue(zombie.m_21023_(CoinsAndRandomsLootModMobEffects.STUN.get()) && zombie.m_21023_(MobEffects.f_19610_));
		for (int i = 0; i < 18; i++)
			hit(player, zombie);
		// Spawned after the press, so its stun can only come from the focus ending.
		Dummy bystander = zombieBy(player);
		// The 30 s are over.
		player.getPersistentData().m_128356_("AssassinEndTime", System.currentTimeMillis());
		Host.tick(1);
		assertTrue(zombie.m_21023_(CoinsAndRandomsLootModMobEffects.SHADOW_REQUIEM.get()));
		assertTrue(bystander.m_21023_(CoinsAndRandomsLootModMobEffects.STUN.get()));
		assertEquals("§5☯ Shadow Requiem unleashed upon your victim!", last(player));
	}

	@Test
	void theClanCharmEnragesAndTakes30PercentHealthWhenItEnds() {
		ServerPlayer player = player("Clansman");
		Dummy zombie = zombieBy(player);
		wear(player, "charm", CoinsAndRandomsLootModItems.CHARM_OF_THE_LOST_CLAN);
		Client.pressKey(KEY_1);
		assertEquals(11, amplifier(player, CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get()));
		assertEquals(7, amplifier(player, CoinsAndRandomsLootModMobEffects.ATTACK_SPEED_BOOST.get()));
		player.m_21153_(10);
		// Damage Bonus 11 gives x1.6, and Blood Pact 2 heals 15% of it.
		assertEquals(1.6f, hit(player, zombie), 1e-4);
		// 10 + 15% of 1.6 = 10.24.
		assertEquals(10.24f, player.m_21223_(), 1e-4);
		// Half a stack for the one hit.
		assertEquals(0.5f, player.getPersistentData().m_128457_("RageOverflowStacks"));
		// The 90 s are over.
		player.getPersistentData().m_128356_("ArtifactEffectEnd", System.currentTimeMillis());
		Host.tick(1);
		// Ending takes 30% of current health, 10.24 x 0.7, and the stacks grow from 0.5 to 1.
		assertEquals(10.24f * 0.7f, player.m_21223_(), 1e-4);
		assertEquals(1f, player.getPersistentData().m_128457_("RageOverflowStacks"));
		// Read by index because this is the second message the player received.
		assertEquals("§c💀 The rage fades... Your body trembles as blood spills.", player.actionBar.get(1));
	}

	@Test
	void theIronTitanTauntsReflectsAndHealsFromHits() {
		ServerPlayer player = player("Titan");
		Dummy zombie = zombieBy(player);
		wear(player, "charm", CoinsAndRandomsLootModItems.HEART_OF_THE_IRON_TITAN);
		Client.pressKey(KEY_1);
		assertEquals(3, amplifier(player, MobEffects.f_19606_));
		Host.tick(1);
		// One tick after the press, the nearby zombie targets the wearer: the taunt.
		assertSame(player, zombie.m_5448_());
		player.m_21153_(10);
		player.m_6469_(player.m_269291_().m_269333_(zombie), 10);
		// Iron Infusion 4 heals 20% of the 10 before resistance IV lets 2 through; Iron Rebuke 3 sends back 30%.
		assertEquals(10, player.m_21223_(), 1e-4);
		assertEquals(17, zombie.m_21223_(), 1e-4);
	}

	@Test
	void theRoninMaskStoresDamageAndBurstsItTwiceOnTheLastTarget() {
		ServerPlayer killer = player("RoninKiller");
		Dummy wounded = zombieBy(killer);
		wounded.m_21153_(3);
		wear(killer, "head", CoinsAndRandomsLootModItems.MASK_OF_THE_OLD_DEMONS);
		Client.pressKey(KEY_1);
		// The wounded zombie keeps 3 - 1.25 = 1.75 for the burst to finish.
		assertEquals(1.25f, hit(killer, wounded));
		ServerPlayer faltering = player("RoninFaltering");
		Dummy sturdy = zombieBy(faltering);
		wear(faltering, "head", CoinsAndRandomsLootModItems.MASK_OF_THE_OLD_DEMONS);
		Client.pressKey(KEY_1);
		hit(faltering, sturdy);
		// The stored damage equals the damage the one hit dealt.
		assertEquals(1.25f, faltering.getPersistentData().m_128457_("RoninStoredDamage"));
		// The 20 s are over for both.
		Host.tick(400);
		killer.getPersistentData().m_128356_("ArtifactEffectEnd", System.currentTimeMillis());
		faltering.getPersistentData().m_128356_("ArtifactEffectEnd", System.currentTimeMillis());
		Host.tick(1);
		// A burst of 2 x 1.25 = 2.5 exceeds the wounded zombie's 1.75 and kills it.
		assertFalse(wounded.m_6084_());
		assertEquals(1, killer.getPersistentData().m_128451_("RoninPermExecStacks"));
		assertTrue(killer.actionBar.contains("§4☠ Execution mastered! §c+3% permanent damage (1/20)"));
		// The sturdy zombie survives the burst, so its wearer is stunned and gains no stack.
		assertEquals(20 - 1.25f - 2.5f, sturdy.m_21223_(), 1e-4);
		assertTrue(faltering.m_21023_(CoinsAndRandomsLootModMobEffects.STUN.get()));
		assertEquals(0, faltering.getPersistentData().m_128451_("RoninPermExecStacks"));
	}

	// --- the rules the key's artifacts rest on

	@Test
	void onlyTheFirstArtifactInOrderFiresAndTheGauntletNeedsABow() {
		ServerPlayer archer = player("BowlessArcher");
		wear(archer, "hands", CoinsAndRandomsLootModItems.ASTRAL_GAUNTLET);
		Client.pressKey(KEY_1);
		// Without a bow in either hand, the gauntlet does not count as an artifact.
		assertEquals("§7You must equip a §6special artifact§7 first!", last(archer));
		// A bow in the off hand is enough.
		Play.hold(archer, InteractionHand.OFF_HAND, new ItemStack(Host.BOW));
		Client.pressKey(KEY_1);
		assertEquals("§b✦ Astral Focus activated (charging...)", last(archer));

		ServerPlayer both = player("TwoArtifacts");
		wear(both, "play_style", CoinsAndRandomsLootModItems.TACTICAL_STANCE);
		wear(both, "charm", CoinsAndRandomsLootModItems.CHARM_OF_THE_LOST_CLAN);
		Client.pressKey(KEY_1);
		// The stance comes first in the order, so the charm gives neither a message nor Damage
		// Bonus.
		assertEquals(List.of("§e▶ Sniper Focus Activated!"), both.actionBar);
		assertNull(both.m_21124_(CoinsAndRandomsLootModMobEffects.DAMAGE_BONUS.get()));
	}

	@Test
	void theSharedCooldownFollowsHealthAndSniperAndAstralKeepTheirOwn() {
		ServerPlayer healthy = player("Healthy");
		healthy.m_21051_(Attributes.f_22276_).m_22100_(100);
		healthy.m_21153_(100);
		wear(healthy, "charm", CoinsAndRandomsLootModItems.CHARM_OF_THE_LOST_CLAN);
		Client.pressKey(KEY_1);
		Client.pressKey(KEY_1);
		// At 100 of 100 health the shared wait reads 150 s, against 600 s for the 20-health
		// players above.
		assertTrue(last(healthy).matches(".*\\((150|149)s\\)"), last(healthy));
		healthy.m_21153_(60);
		Client.pressKey(KEY_1);
		// At 60 of 100 it doubles to 300 s.
		assertTrue(last(healthy).matches(".*\\((300|299)s\\)"), last(healthy));

		ServerPlayer sniper = player("SniperAgain");
		wear(sniper, "play_style", CoinsAndRandomsLootModItems.TACTICAL_STANCE);
		Client.pressKey(KEY_1);
		Client.pressKey(KEY_1);
		// The stance keeps its own 300 s wait, in its own wording.
		assertTrue(last(sniper).matches("§8Sniper Focus recharging\\.\\.\\. \\((300|299)s\\)"), last(sniper));

		ServerPlayer archer = player("ArcherAgain");
		wear(archer, "hands", CoinsAndRandomsLootModItems.ASTRAL_GAUNTLET);
		Play.hold(archer, InteractionHand.MAIN_HAND, new ItemStack(Host.BOW));
		Client.pressKey(KEY_1);
		Client.pressKey(KEY_1);
		// The gauntlet's own wait is also 300 s, in its own wording.
		assertTrue(last(archer).matches("§bAstral Gauntlet cooling down\\.\\.\\. \\(§f(300|299)s§b\\)"), last(archer));
	}

	@Test
	void focusesEndOnTheirOwnAndFewerThan18HitsCurseNoOne() {
		ServerPlayer sniper = player("IdleSniper");
		wear(sniper, "play_style", CoinsAndRandomsLootModItems.TACTICAL_STANCE);
		Client.pressKey(KEY_1);
		// The 10 s are over with no shot fired.
		sniper.getPersistentData().m_128356_("SniperEndTime", System.currentTimeMillis());
		Host.tick(1);
		// The stance ends on its end time even with no shot fired.
		assertEquals("§7Sniper Focus faded.", last(sniper));
		// Ending also removes the invisibility and the vanilla effect given at the press.
		assertFalse(sniper.m_20145_() || sniper.m_21023_(MobEffects.f_19597_));

		ServerPlayer ophelia = player("IdleOphelia");
		wear(ophelia, "charm", CoinsAndRandomsLootModItems.OPHELIA_STONE);
		Client.pressKey(KEY_1);
		// 320 ticks, 16 s, pass with no hit; the stone ends by itself and clears ActiveArtifact.
		Host.tick(320);
		assertEquals("§5✦ La Pierre d'Ophélia s'est dissipée.", last(ophelia));
		assertEquals("", ophelia.getPersistentData().m_128461_("ActiveArtifact"));

		ServerPlayer silent = player("ShortSilence");
		Dummy zombie = zombieBy(silent);
		wear(silent, "charm", CoinsAndRandomsLootModItems.TEAR_OF_THE_SILENT_REQUIEM_BLADE);
		Client.pressKey(KEY_1);
		for (int i = 0; i < 17; i++)
			hit(silent, zombie);
		// 17 hits, one short of the 18 the curse needs.
		silent.getPersistentData().m_128356_("AssassinEndTime", System.currentTimeMillis());
		Host.tick(1);
		assertFalse(zombie.m_21023_(CoinsAndRandomsLootModMobEffects.SHADOW_REQUIEM.get()));
		// Fewer than 18 hits give this line instead of the curse.
		assertEquals("§5☯ The Silent Requiem consumes your foes...", last(silent));
	}

	@Test
	void permanentBonusesRaiseLaterHitsAndStopAtTheirCaps() {
		ServerPlayer ronin = player("RoninMaster");
		ronin.getPersistentData().m_128405_("RoninPermExecStacks", 20);
		Dummy wounded = zombieBy(ronin);
		wounded.m_21153_(3);
		wear(ronin, "head", CoinsAndRandomsLootModItems.MASK_OF_THE_OLD_DEMONS);
		Client.pressKey(KEY_1);
		// x1.6 for 20 stacks, x1.25 for Damage Bonus 4.
		assertEquals(2f, hit(ronin, wounded), 1e-4);
		Host.tick(400);
		ronin.getPersistentData().m_128356_("ArtifactEffectEnd", System.currentTimeMillis());
		Host.tick(1);
		assertFalse(wounded.m_6084_());
		// 20 stacks is the cap, 3% each for the 60% named, so the kill adds none and reports the
		// peak.
		assertEquals(20, ronin.getPersistentData().m_128451_("RoninPermExecStacks"));
		assertTrue(ronin.actionBar.contains("§7Execution mastery already at its peak (+60%)."));

		ServerPlayer archer = player("AstralMaster");
		archer.getPersistentData().m_128405_("RangedPermBonusPct", 59);
		Dummy zombie = zombieBy(archer);
		wear(archer, "hands", CoinsAndRandomsLootModItems.ASTRAL_GAUNTLET);
		Play.hold(archer, InteractionHand.MAIN_HAND, new ItemStack(Host.BOW));
		Client.pressKey(KEY_1);
		archer.getPersistentData().m_128356_("AstralChargeEnd", System.currentTimeMillis());
		Host.tick(1);
		// 1 + 0.59 from the permanent bonus, times the sevenfold boost, gives 11.13.
		assertEquals(1.59f * 7, shoot(archer, zombie, 1), 1e-4);
		// 20 - 11.13 leaves 8.87, so a shot of 10 kills.
		shoot(archer, zombie, 10);
		assertFalse(zombie.m_6084_());
		// 59 + 2 would be 61; the bonus stops at 60, though the message still names +2%.
		assertEquals(60, archer.getPersistentData().m_128451_("RangedPermBonusPct"));
		assertEquals("§b✦ Astral mastery grows: §a+2% §7ranged (§f60%§7/§f60%§7)", last(archer));
	}
}
