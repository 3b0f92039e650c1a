/*
 * Checks the mod's mob effects, the Tanky enchantment, entity renderers and the Astral Beam by
 * driving one shared world through the Host, Play and Client helpers. Each test logs in its
 * players and spawns its zombies at its own x coordinate, from 10000 upward, so effects that reach
 * nearby mobs never touch another test's entities. Host.tick advances the world, then assertions
 * read health, attribute values, mob targets, persistent data, and the action bar and chat lines
 * the helpers record. Client-side checks read the local player's copy from Minecraft and the
 * textures collected in Client.DRAWN.
 */
package net.mcreator.coinsandrandomsloot;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.coinsandrandomsloot.entity.AstralBeamEntity;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEnchantments;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEntities;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import standin.Client;
import standin.Dummy;
import standin.Host;
import standin.Play;

/** Effects, the Tanky enchantment and the client side; each test keeps to its own spot far from the others. */
class EffectsTest {
	/**
	 * Tolerance for float results such as 20 - 20 * 0.06, which are not exact in binary.
	 */
	private static final float EPSILON = 1e-4f;

	@BeforeAll
	static void load() {
		Host.load();
	}

	/**
	 * Logs the player in at height 64 and z 0 with yaw and pitch zero, so only the x coordinate
	 * separates tests.
	 */
	private static ServerPlayer player(String name, double x) {
		ServerPlayer player = Host.login(name);
		player.m_7678_(x, 64, 0, 0, 0);
		return player;
	}

	private static Dummy zombie(double x) {
		return Host.spawn(Host.ZOMBIE, x, 64, 0);
	}

	/**
	 * The amplifier counts from zero, so 1 means level 2: Shadow Requiem given with 1 below takes
	 * 2 x 3% = 6% of max health.
	 */
	private static void give(LivingEntity entity, RegistryObject<MobEffect> effect, int duration, int amplifier) {
		entity.m_7292_(new MobEffectInstance(effect.get(), duration, amplifier));
	}

	/**
	 * Returns the attribute's current value with every modifier applied, so 4 base attack speed
	 * under a +30% boost reads 5.2.
	 */
	private static double value(LivingEntity entity, Attribute attribute) {
		return entity.m_21051_(attribute).m_22135_();
	}

	@Test
	void damageEffectsStrikeOnTheirTicks() {
		// Durations of 41 and 21 make the second tick the strike: after one tick 40 and 20 remain,
		// and nothing may have happened yet.
		Dummy marked = zombie(10000);
		Dummy halfDead = zombie(10010);
		Dummy hale = zombie(10012);
		halfDead.m_21153_(10);
		// Zombies have 20 max health, so 10 is exactly half and dies to the mark while 11 sits
		// just above and must survive.
		hale.m_21153_(11);
		give(marked, CoinsAndRandomsLootModMobEffects.DONT_CHEAT_DEATH, 41, 0);
		give(marked, CoinsAndRandomsLootModMobEffects.ULTRA_DEATH_MARK, 41, 0);
		ServerPlayer requiem = player("Requiem", 10000);
		give(requiem, CoinsAndRandomsLootModMobEffects.SHADOW_REQUIEM, 21, 1);

		Host.tick(1);
		assertEquals(20, marked.m_21223_());
		assertEquals(20, requiem.m_21223_());
		assertTrue(halfDead.m_6084_());

		Host.tick(1);
		// Don't Cheat Death: 10 on each 40th tick; the mark kills mobs around at half health or
		// less; Shadow Requiem takes 3% of max health per level each 20th tick.
		assertEquals(10, marked.m_21223_());
		assertFalse(halfDead.m_6084_());
		assertEquals(11, hale.m_21223_());
		// Two levels of 3% of 20 max health: 20 - 1.2 = 18.8.
		assertEquals(20 - 20 * 0.06f, requiem.m_21223_(), EPSILON);
	}

	@Test
	void stunFreezesThePlayerAndTauntDrawsMobsNearby() {
		ServerPlayer taunter = player("Taunter", 12000);
		Dummy near = zombie(12003);
		Dummy far = zombie(12008);
		give(taunter, CoinsAndRandomsLootModMobEffects.TAUNT, 5, 0);
		ServerPlayer stunned = player("Stunned", 11000);
		// Movement and sprinting are set first so that zeros after the tick can only come from the
		// stun.
		stunned.m_20334_(1, 0, 1);
		stunned.m_6858_(true);
		give(stunned, CoinsAndRandomsLootModMobEffects.STUN, 40, 0);

		Host.tick(1);
		assertSame(taunter, near.m_5448_());
		assertNull(far.m_5448_());
		assertEquals(0, stunned.m_20184_().f_82479_);
		assertEquals(0, stunned.m_20184_().f_82481_);
		assertFalse(stunned.m_20142_());
		// The stun adds vanilla effects at amplifiers 250 and 5, plus a third whose presence alone
		// is checked.
		assertEquals(250, stunned.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(5, stunned.m_21124_(MobEffects.f_19613_).m_19564_());
		assertTrue(stunned.m_21023_(MobEffects.f_19599_));
		// The client's copy of the player ticks the effect too, and only there is the line shown.
		assertTrue(stunned.actionBar.isEmpty());
		assertTrue(Minecraft.m_91087_().f_91074_.actionBar.contains("§7💫 You are stunned!"));
	}

	@Test
	void healingEffectsHealAsWritten() {
		ServerPlayer vital = player("Vital", 13000);
		vital.m_21153_(10);
		give(vital, CoinsAndRandomsLootModMobEffects.VITAL_OVERDRIVE, 20, 1);
		// Amplifier 1 over its 20 ticks brings 10 health to 12.
		Host.tick(20);
		assertEquals(12, vital.m_21223_());

		ServerPlayer pact = player("Pact", 13100);
		pact.m_21153_(10);
		give(pact, CoinsAndRandomsLootModMobEffects.BLOOD_PACT, 20, 1);
		Dummy victim = zombie(13101);
		Play.attack(pact, victim);
		// The attack deals 1, so the pact heals 10% of it: 10 + 0.1.
		assertEquals(19, victim.m_21223_());
		assertEquals(10 + 1 * 0.10f, pact.m_21223_(), EPSILON);

		ServerPlayer iron = player("Iron", 13200);
		iron.m_21153_(15);
		give(iron, CoinsAndRandomsLootModMobEffects.IRON_INFUSION, 20, 1);
		iron.m_6469_(iron.m_269291_().m_269333_(zombie(13201)), 10);
		// The hit of 10 heals 10% of itself, 1, and the net result is 15 + 1 - 10 = 6.
		assertEquals(15 + 10 * 0.10f - 10, iron.m_21223_(), EPSILON);

		ServerPlayer rage = player("Rage", 13300);
		// Stacks start half a step short of 20 so one tick shows the rise and the whole percent on
		// the action bar.
		rage.getPersistentData().m_128350_("RageOverflowStacks", 19.5f);
		give(rage, CoinsAndRandomsLootModMobEffects.RAGE_OVERFLOW, 20, 0);
		Host.tick(1);
		assertEquals(20, rage.getPersistentData().m_128457_("RageOverflowStacks"));
		assertEquals(List.of("§c⚡ Rage Overflow: 20%"), rage.actionBar);
	}

	@Test
	void attributeEffectsSetTheirModifiers() {
		Dummy broken = zombie(14000);
		broken.m_21051_(Attributes.f_22284_).m_22100_(10);
		give(broken, CoinsAndRandomsLootModMobEffects.ARMOR_BREAK, 20, 0);
		ServerPlayer staggered = player("Staggered", 14100);
		staggered.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
		give(staggered, CoinsAndRandomsLootModMobEffects.BROKEN_STANCE, 20, 0);
		give(staggered, CoinsAndRandomsLootModMobEffects.WEIGHTED_STRIKES, 20, 0);
		ServerPlayer swift = player("Swift", 14200);
		give(swift, CoinsAndRandomsLootModMobEffects.ATTACK_SPEED_BOOST, 3, 2);
		// The boost's modifier applies as soon as the effect is given, before any tick: amplifier
		// 2 gives 4 x 1.3.
		assertEquals(4 * 1.3, value(swift, Attributes.f_22283_), EPSILON);

		Host.tick(2);
		// Armor drops from 10 to 6 and movement from 0.1 to 0.07 after two ticks.
		assertEquals(6, value(broken, Attributes.f_22284_), EPSILON);
		assertEquals(0.07, value(staggered, Attributes.f_22279_), EPSILON);
		// The vanilla effect given before Broken Stance must be gone once it ticks.
		assertFalse(staggered.m_21023_(MobEffects.f_19605_));
		assertEquals(2, value(staggered, Attributes.f_22283_), EPSILON);

		Host.tick(1);
		// With duration 3 the third tick ends the boost, and attack speed falls back to the base
		// 4, showing the modifier is removed with it.
		assertFalse(swift.m_21023_(CoinsAndRandomsLootModMobEffects.ATTACK_SPEED_BOOST.get()));
		assertEquals(4, value(swift, Attributes.f_22283_), EPSILON);
	}

	@Test
	void trueInvisibilityHidesThePlayerFromMobsUntilItEnds() {
		ServerPlayer hidden = player("Hidden", 15000);
		Dummy hunter = zombie(15005);
		Dummy other = zombie(15006);
		hunter.m_6710_(hidden);
		other.m_6710_(hunter);
		give(hidden, CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY, 3, 0);

		Host.tick(1);
		assertTrue(hidden.m_20145_());
		// Only a mob aimed at the hidden player loses its target; the zombie aimed at another mob
		// keeps its own.
		assertNull(hunter.m_5448_());
		assertSame(hunter, other.m_5448_());

		Host.tick(2);
		assertFalse(hidden.m_21023_(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get()));
		assertFalse(hidden.m_20145_());
	}

	@Test
	void temporaryLifeRunningOutKillsTheCrownedPlayer() {
		ServerPlayer borrowed = player("Borrowed", 16000);
		Play.wear(borrowed, EquipmentSlot.HEAD, new ItemStack(CoinsAndRandomsLootModItems.XELAS_CROWN_HELMET.get()));
		give(borrowed, CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE, 3, 0);

		Host.tick(1);
		assertTrue(borrowed.m_6084_());
		Host.tick(1);
		// A 3-tick life leaves the crowned player alive after one tick and dead after the second.
		assertTrue(borrowed.m_21224_());
		assertEquals(List.of("✖ Your temporary life has run out..."), borrowed.chat);
	}

	/**
	 * Sums the amounts of every armor modifier named for Tanky, whatever slot added it.
	 */
	private static double tankyArmor(Player player) {
		return player.m_21051_(Attributes.f_22284_).m_22122_().stream().filter(m -> m.m_22214_().equals("Tanky armor bonus"))
				.mapToDouble(AttributeModifier::m_22218_).sum();
	}

	/**
	 * Writes the enchantment at the given level onto a fresh stack, replacing any enchantments the
	 * stack had.
	 */
	private static ItemStack tanky(RegistryObject<net.minecraft.world.item.Item> item, int level) {
		ItemStack stack = new ItemStack(item.get());
		EnchantmentHelper.m_44865_(Map.of(CoinsAndRandomsLootModEnchantments.TANKY.get(), level), stack);
		return stack;
	}

	@Test
	void tankyAddsOneArmorPerLevelWhileWornAndSaysSo() {
		ServerPlayer tank = player("Tank", 17000);
		ItemStack chest = Play.wear(tank, EquipmentSlot.CHEST, tanky(CoinsAndRandomsLootModItems.TANKIORUS_CHESTPLATE, 2));
		Play.wear(tank, EquipmentSlot.HEAD, tanky(CoinsAndRandomsLootModItems.XELAS_CROWN_HELMET, 1));
		Host.tick(1);
		// Level 2 on the chestplate plus level 1 on the crown gives 3.
		assertEquals(3, tankyArmor(tank));

		Play.wear(tank, EquipmentSlot.CHEST, ItemStack.f_41583_);
		Host.tick(1);
		assertEquals(1, tankyArmor(tank));
		Play.wear(tank, EquipmentSlot.HEAD, ItemStack.f_41583_);
		Host.tick(1);
		// An empty modifier list shows the bonuses are taken off, not left at zero.
		assertTrue(tank.m_21051_(Attributes.f_22284_).m_22122_().isEmpty());

		assertTrue(Play.tooltip(tank, chest).contains("+2 Armor"));
		// An unenchanted chestplate has no armor line at all in its tooltip.
		assertFalse(String.join("\n", Play.tooltip(tank, new ItemStack(CoinsAndRandomsLootModItems.TANKIORUS_CHESTPLATE.get()))).contains("Armor"));
	}

	@Test
	void trueInvisibilityOnTheLocalPlayerCancelsItsRendering() {
		ServerPlayer hidden = player("Unseen", 18000);
		Dummy zombie = zombie(18005);
		give(zombie, CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY, 3, 0);
		// Kept up by the server each tick, as the artifacts do, the client's copy never lapses.
		for (int i = 0; i < 45; i++) {
			give(hidden, CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY, 40, 0);
			Host.tick(1);
			assertTrue(Minecraft.m_91087_().f_91074_.m_21023_(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get()));
		}
		Client.DRAWN.clear();
		Client.render(Minecraft.m_91087_().f_91074_);
		assertTrue(Client.DRAWN.isEmpty());
		// Only the local player is hidden; another entity with the effect is still drawn.
		Client.render(zombie);
		assertEquals(1, Client.DRAWN.size());

		// The last refresh left 39 ticks; 38 more leave 1, still hidden, and the next tick ends it
		// and the player is drawn again.
		Host.tick(38);
		Client.DRAWN.clear();
		Client.render(Minecraft.m_91087_().f_91074_);
		assertTrue(Client.DRAWN.isEmpty());
		Host.tick(1);
		Client.render(Minecraft.m_91087_().f_91074_);
		assertEquals(1, Client.DRAWN.size());
	}

	@Test
	void eachRendererDrawsItsTextureAtItsScale() {
		Map<RegistryObject<? extends EntityType<?>>, Object[]> expected = Map.of(
				CoinsAndRandomsLootModEntities.CADRIXCA, new Object[]{"textures/entities/2025_05_21_velmorah-23285446.png", 1.9f},
				CoinsAndRandomsLootModEntities.CADRIXCA_TITAN_GUARD, new Object[]{"textures/entities/2025_05_22_knight-23287143.png", 1.5f},
				CoinsAndRandomsLootModEntities.CADRIXCA_GUARD, new Object[]{"textures/entities/2025_03_26_gamer-cyan-knight-with-glowing-headset-23142674.png", 1f},
				CoinsAndRandomsLootModEntities.ASTRAL_BEAM, new Object[]{"textures/other/astral_beam.png", 1f});
		// Each type is spawned at one spot, rendered alone into a cleared list, and checked for
		// exactly one texture and the same scale on all three axes.
		expected.forEach((type, drawn) -> {
			Entity entity = Host.spawn(type.get(), 19000, 64, 0);
			Client.DRAWN.clear();
			float[] scale = Client.render(entity).scale();
			float size = (float) drawn[1];
			assertEquals(List.of(new ResourceLocation("coins_and_randoms_loot", (String) drawn[0])), Client.DRAWN, type.getId().toString());
			assertArrayEquals(new float[]{size, size, size}, scale, type.getId().toString());
			// Removed after its check so the next type renders with the spot empty.
			entity.m_146870_();
		});
	}

	@Test
	void theAstralBeamSpawnsAlongTheLookCannotBeHurtAndLeavesOnItsSixteenthTick() {
		ServerPlayer archer = player("Archer", 20000);
		// Yaw 90 and pitch -30 give a look vector with nonzero x and y, so the beam's position
		// checks cover each axis.
		archer.m_7678_(20000, 64, 0, 90, -30);
		Dummy target = zombie(19990);
		Play.hold(archer, InteractionHand.MAIN_HAND, new ItemStack(Host.BOW));
		Play.equipCurio(archer, "hands", new ItemStack(CoinsAndRandomsLootModItems.ASTRAL_GAUNTLET.get()));
		Client.pressKey(49);
		// The charge end time is set to 0 before the tick that handles the key press.
		archer.getPersistentData().m_128356_("AstralChargeEnd", 0);
		Host.tick(1);
		Play.shoot(archer, target, 1);

		List<AstralBeamEntity> beams = Host.level().m_45976_(AstralBeamEntity.class, archer.m_20191_().m_82400_(5));
		assertEquals(1, beams.size());
		AstralBeamEntity beam = beams.get(0);
		Vec3 look = archer.m_20154_();
		// The beam sits 2 blocks along the look from the eyes; x and z start from the player's
		// 20000 and 0.
		assertEquals(20000 + look.f_82479_ * 2, beam.m_20185_(), EPSILON);
		assertEquals(archer.m_20188_() + look.f_82480_ * 2, beam.m_20186_(), EPSILON);
		assertEquals(look.f_82481_ * 2, beam.m_20189_(), EPSILON);
		assertEquals(90, beam.m_146908_());
		assertEquals(-30, beam.m_146909_());
		// Both a direct hurt call and a melee attack must fail against the beam.
		assertFalse(beam.m_6469_(archer.m_269291_().m_269075_(archer), 100));
		assertFalse(Play.attack(archer, beam));
		// The countdown runs on both sides: the client's copy leaves with it.
		Entity copy = Minecraft.m_91087_().f_91073_.entities().stream().filter(e -> e.m_20148_().equals(beam.m_20148_())).findFirst().orElseThrow();

		// Matched by UUID, the client copy must stay alive through 15 ticks and be removed with
		// the server's on the 16th.
		Host.tick(15);
		assertTrue(beam.m_6084_() && copy.m_6084_());
		Host.tick(1);
		assertTrue(beam.m_213877_() && copy.m_213877_());
	}

	@Test
	void effectsSpareWhatTheirRulesLeaveOut() {
		// Don't Cheat Death hits no player and no mob above 500 health.
		ServerPlayer spared = player("Spared", 21000);
		Dummy giant = zombie(21005);
		giant.m_21051_(Attributes.f_22276_).m_22100_(600);
		giant.m_21153_(600);
		give(spared, CoinsAndRandomsLootModMobEffects.DONT_CHEAT_DEATH, 40, 0);
		give(giant, CoinsAndRandomsLootModMobEffects.DONT_CHEAT_DEATH, 40, 0);
		// Rage Overflow stops at 100.
		spared.getPersistentData().m_128350_("RageOverflowStacks", 100);
		give(spared, CoinsAndRandomsLootModMobEffects.RAGE_OVERFLOW, 20, 0);
		Host.tick(1);
		assertEquals(20, spared.m_21223_());
		assertEquals(600, giant.m_21223_());
		// Stacks already at 100 do not rise after a tick, and the bar still reads 100%.
		assertEquals(100, spared.getPersistentData().m_128457_("RageOverflowStacks"));
		assertEquals(List.of("§c⚡ Rage Overflow: 100%"), spared.actionBar);
	}
}
