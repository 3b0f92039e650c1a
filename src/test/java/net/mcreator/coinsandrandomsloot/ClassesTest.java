package net.mcreator.coinsandrandomsloot;

import static net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems.ESSENCE_OF_ASSASSIN;
import static net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems.ESSENCE_OF_BALLISTIC_INSTINCT;
import static net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems.ESSENCE_OF_BERSERKER;
import static net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems.ESSENCE_OF_HAWKEYE_SPIRIT;
import static net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems.ESSENCE_OF_IRON_WILL;
import static net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems.ESSENCE_OF_SPIRITUAL_ONI;
import static net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems.GRACE_OF_KNIGHT_ESSENCE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Arrow;
import standin.Dummy;
import standin.Host;
import standin.Play;

class ClassesTest {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
	private static final List<RegistryObject<Item>> ESSENCES = List.of(ESSENCE_OF_IRON_WILL, ESSENCE_OF_BERSERKER, ESSENCE_OF_ASSASSIN, ESSENCE_OF_SPIRITUAL_ONI,
			ESSENCE_OF_HAWKEYE_SPIRIT, ESSENCE_OF_BALLISTIC_INSTINCT, GRACE_OF_KNIGHT_ESSENCE);
	private static final List<String> CLASSES = List.of("tank", "berserker", "assassin", "ronin", "archer", "gunner", "ranger");
	private static final Item GUN = new Item(new Item.Properties());

	@BeforeAll
	static void load() {
		Host.load();
		// A weapon of the other mod, registered as that mod registers its items.
		ForgeRegistries.ITEMS.register(new ResourceLocation("scguns", "ballistic_rifle"), GUN);
	}

	/** The player right-clicks the essence that many times, taking a new stack of 64 whenever the hand holds none. */
	private static ServerPlayer consume(ServerPlayer player, RegistryObject<Item> essence, int uses) {
		for (int i = 0; i < uses; i++) {
			if (!player.m_21205_().m_150930_(essence.get()))
				Play.hold(player, HAND, new ItemStack(essence.get(), 64));
			Play.use(player, HAND);
		}
		return player;
	}

	/** A fresh zombie with 100 health, so that no hit below kills it unless meant to. */
	private static Dummy target() {
		Dummy zombie = Host.spawn(Host.ZOMBIE, 3, 64, 0);
		zombie.m_21051_(Attributes.f_22276_).m_22100_(100);
		zombie.m_21153_(100);
		return zombie;
	}

	/** The health the target loses to one hit of the player's: melee for 0, else a projectile of that damage. */
	private static float hit(Player player, Dummy target, float shot) {
		float before = target.m_21223_();
		assertTrue(shot > 0 ? Play.shoot(player, target, shot) : Play.attack(player, target));
		return before - target.m_21223_();
	}

	private static String plain(String text) {
		return text.replaceAll("§.", "");
	}

	@Test
	void eachEssenceCountsStoresShowsAndRanksUp() {
		List<String> bonusKeys = List.of("tank_regen_percent", "berserker_damage_bonus_percent", "assassin_crit_damage", "ronin_critdmg_percent", "archer_ranged_damage",
				"gunner_crit_damage_percent", "ranger_execute_pct");
		float[] bonuses = { 2, 15, 20, 12, 10, 10, 1.5f };
		List<String> rankUps = List.of("has reached Tank Rank 1!", "has reached Berserker Rank 1!", "has reached Assassin Rank 1!", "has reached Ronin Rank 1!",
				"has reached Archer Rank 1!", "has reached Gunner Rank 1!", "a atteint le Rang Grace of Knight 1 !");
		for (int i = 0; i < ESSENCES.size(); i++) {
			String name = "Essence" + CLASSES.get(i);
			ServerPlayer player = consume(Host.login(name), ESSENCES.get(i), 5);
			CompoundTag data = player.getPersistentData();
			assertEquals(5, data.m_128451_(CLASSES.get(i) + "_essences"));
			assertEquals(1, data.m_128451_(CLASSES.get(i) + "_tier"));
			assertEquals(bonuses[i], data.m_128457_(bonusKeys.get(i)), name);
			assertEquals(5, player.actionBar.size());
			assertTrue(player.actionBar.get(4).endsWith("(5 total)"), player.actionBar.get(4));
			assertTrue(Host.server().m_6846_().broadcasts.stream().map(ClassesTest::plain).toList().contains(name + " " + rankUps.get(i)), name);
			assertEquals(List.of(SoundEvents.f_12275_.toString()), player.sounds);
			assertEquals(59, player.m_21205_().m_41613_());
			if (i == 0)
				assertEquals(30, player.m_21233_());
			if (i == 6)
				assertTrue(player.chat.stream().map(ClassesTest::plain).toList().contains("Bonus actuels (Rang 1/10) :"));
		}
		// In creative the stack stays whole.
		ServerPlayer creative = Host.login("EssenceCreative");
		creative.m_150110_().f_35937_ = true;
		consume(creative, ESSENCE_OF_ASSASSIN, 1);
		assertEquals(1, creative.getPersistentData().m_128451_("assassin_essences"));
		assertEquals(64, creative.m_21205_().m_41613_());
	}

	@Test
	void eachClassPassiveActsOnHitsShotsAndTicks() {
		// Tank (tier 1): 2% of 30 max health back every 100 ticks.
		ServerPlayer tank = consume(Host.login("PassiveTank"), ESSENCE_OF_IRON_WILL, 5);
		tank.m_21153_(10);
		Host.tick(99);
		assertEquals(10, tank.m_21223_());
		Host.tick(1);
		assertEquals(10.6f, tank.m_21223_(), 1e-4);
		assertEquals(30, tank.m_21233_());

		// Berserker: +15% damage, 3% of it healed, attack speed 4 x 1.05.
		ServerPlayer berserker = consume(Host.login("PassiveBerserker"), ESSENCE_OF_BERSERKER, 5);
		berserker.m_21153_(10);
		assertEquals(1.15f, hit(berserker, target(), 0), 1e-4);
		assertEquals(10 + 1.15f * 0.03f, berserker.m_21223_(), 1e-4);
		Host.tick(1);
		assertEquals(4.2, berserker.m_21051_(Attributes.f_22283_).m_22135_(), 1e-9);

		// Assassin: a crit (its chance made certain) +20%, then +10% damage; attack speed 4 x 1.08,
		// movement speed 0.1 x 1.06.
		ServerPlayer assassin = consume(Host.login("PassiveAssassin"), ESSENCE_OF_ASSASSIN, 5);
		assassin.getPersistentData().m_128350_("assassin_crit_chance", 100);
		assertEquals(1.2f * 1.1f, hit(assassin, target(), 0), 1e-4);
		Host.tick(1);
		assertEquals(4.32, assassin.m_21051_(Attributes.f_22283_).m_22135_(), 1e-9);
		assertEquals(0.106, assassin.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);

		// Ronin (no Oni Strike roll): the first hit on a target +8%, every hit +12% crit damage.
		ServerPlayer ronin = consume(Host.login("PassiveRonin"), ESSENCE_OF_SPIRITUAL_ONI, 5);
		ronin.getPersistentData().m_128350_("ronin_onistrike_percent", 0);
		Dummy struck = target();
		assertEquals(1.08f * 1.12f, hit(ronin, struck, 0), 1e-4);
		Host.tick(10);
		assertEquals(1.12f, hit(ronin, struck, 0), 1e-4);

		// Archer (no piercing roll): a projectile +10% ranged; +5% headshot when it strikes above
		// two thirds of the target's height.
		ServerPlayer archer = consume(Host.login("PassiveArcher"), ESSENCE_OF_HAWKEYE_SPIRIT, 5);
		archer.getPersistentData().m_128350_("archer_piercing_percent", 0);
		assertEquals(10 * 1.1f, hit(archer, target(), 10), 1e-4);
		Dummy headshot = target();
		Arrow arrow = Host.ARROW.m_20615_(Host.level());
		arrow.m_5602_(archer);
		arrow.m_7678_(headshot.m_20185_(), headshot.m_20186_() + 1.7, headshot.m_20189_(), 0, 0);
		assertTrue(Play.shoot(archer, headshot, 10, arrow));
		assertEquals(10 * 1.1f * 1.05f, 100 - headshot.m_21223_(), 1e-4);

		// Gunner (no crit roll) with an scguns weapon: +10% ranged, +8% on a target at full health.
		ServerPlayer gunner = consume(Host.login("PassiveGunner"), ESSENCE_OF_BALLISTIC_INSTINCT, 5);
		gunner.getPersistentData().m_128350_("gunner_crit_chance_percent", 0);
		Play.hold(gunner, HAND, new ItemStack(GUN));
		assertEquals(10 * 1.1f * 1.08f, hit(gunner, target(), 10), 1e-4);

		// Ranger: +1.5% damage; a target at or below 1.5% of its max health is executed; 0.5 health
		// back on each 80th tick of the player's.
		ServerPlayer ranger = consume(Host.login("PassiveRanger"), GRACE_OF_KNIGHT_ESSENCE, 5);
		assertEquals(1.015f, hit(ranger, target(), 0), 1e-4);
		Dummy weak = target();
		weak.m_21153_(1);
		Play.attack(ranger, weak);
		assertTrue(weak.m_213877_());
		assertEquals("❢ Execute! (1.5% seuil — Rang 1)", plain(ranger.actionBar.get(ranger.actionBar.size() - 1)));
		ranger.m_21153_(10);
		Host.tick(79 - ranger.f_19797_ % 80);
		assertEquals(10, ranger.m_21223_());
		Host.tick(1);
		assertEquals(10.5f, ranger.m_21223_());
	}

	@Test
	void persistentDataSurvivesDeathAndALoginRebuildsTheDerivedStats() {
		ServerPlayer player = consume(consume(Host.login("Reborn"), ESSENCE_OF_IRON_WILL, 10), ESSENCE_OF_BERSERKER, 10);
		player.m_6469_(player.m_269291_().m_269333_(target()), 1000);
		assertTrue(player.m_21224_());
		ServerPlayer fresh = Play.respawn(player);
		CompoundTag old = player.getPersistentData(), kept = fresh.getPersistentData();
		assertEquals(old.m_128431_(), kept.m_128431_());
		for (String key : old.m_128431_())
			assertEquals(old.m_128423_(key), kept.m_128423_(key), key);
		Host.tick(1);
		assertEquals(40, fresh.m_21233_());

		// Each login rewrites the derived stats from the counts; a second login does not stack them.
		for (int login = 0; login < 2; login++) {
			Play.logIn(fresh);
			assertEquals(0.5f, fresh.getPersistentData().m_128457_("berserker_damage"), 1e-6);
			assertEquals(20, fresh.getPersistentData().m_128457_("tank_health"));
			assertEquals(10, fresh.getPersistentData().m_128451_("tank_essences"));
		}
	}

	@Test
	void tiersFollowTheThresholdsAndARankUpIsSeenOnlyOnTheCrossingUse() {
		for (int i = 0; i < ESSENCES.size(); i++) {
			ServerPlayer player = Host.login("Tiers" + CLASSES.get(i));
			List<Integer> rankUps = new ArrayList<>();
			for (int use = 1; use <= 301; use++) {
				int sounds = player.sounds.size();
				consume(player, ESSENCES.get(i), 1);
				if (player.sounds.size() > sounds)
					rankUps.add(use);
				assertEquals(rankUps.size(), player.getPersistentData().m_128451_(CLASSES.get(i) + "_tier"));
			}
			assertEquals(List.of(5, 10, 20, 30, 50, 75, 100, 150, 200, 300), rankUps, CLASSES.get(i));
			String name = player.m_7755_().getString() + " ";
			assertEquals(10, Host.server().m_6846_().broadcasts.stream().filter(b -> plain(b).startsWith(name)).count());
		}
	}

	@Test
	void rollsLandAtFullChanceAndNeverAtNone() {
		ServerPlayer assassin = consume(Host.login("RollAssassin"), ESSENCE_OF_ASSASSIN, 5);
		assassin.getPersistentData().m_128350_("assassin_crit_chance", 0);
		assertEquals(1.1f, hit(assassin, target(), 0), 1e-4);

		// Oni Strike: x50 and its message, on the first hit on a target only.
		ServerPlayer ronin = consume(Host.login("RollRonin"), ESSENCE_OF_SPIRITUAL_ONI, 5);
		ronin.getPersistentData().m_128350_("ronin_onistrike_percent", 100);
		Dummy struck = target();
		assertEquals(1.08f * 50 * 1.12f, hit(ronin, struck, 0), 1e-3);
		assertEquals("⚡ Oni Strike! x50 damage!", plain(ronin.actionBar.get(ronin.actionBar.size() - 1)));
		Host.tick(10);
		assertEquals(1.12f, hit(ronin, struck, 0), 1e-4);

		ServerPlayer archer = consume(Host.login("RollArcher"), ESSENCE_OF_HAWKEYE_SPIRIT, 5);
		archer.getPersistentData().m_128350_("archer_piercing_percent", 100);
		assertEquals(10 * 1.1f * 1.3f, hit(archer, target(), 10), 1e-4);

		ServerPlayer gunner = consume(Host.login("RollGunner"), ESSENCE_OF_BALLISTIC_INSTINCT, 5);
		gunner.getPersistentData().m_128350_("gunner_crit_chance_percent", 100);
		Play.hold(gunner, HAND, new ItemStack(GUN));
		assertEquals(10 * 1.1f * 1.08f * 1.1f, hit(gunner, target(), 10), 1e-4);
	}

	@Test
	void hitsOutsideEachPassiveAreLeftAsTheyAre() {
		// The archer's bonuses are for projectiles only.
		ServerPlayer archer = consume(Host.login("OutsideArcher"), ESSENCE_OF_HAWKEYE_SPIRIT, 5);
		assertEquals(1, hit(archer, target(), 0));

		// The gunner's: projectiles with an scguns weapon in hand, the first-shot bonus on a target at full health.
		ServerPlayer gunner = consume(Host.login("OutsideGunner"), ESSENCE_OF_BALLISTIC_INSTINCT, 5);
		gunner.getPersistentData().m_128350_("gunner_crit_chance_percent", 0);
		Play.hold(gunner, HAND, new ItemStack(Host.BOW));
		assertEquals(10, hit(gunner, target(), 10));
		Play.hold(gunner, HAND, new ItemStack(GUN));
		assertEquals(1, hit(gunner, target(), 0));
		Dummy hurt = target();
		hurt.m_21153_(50);
		assertEquals(10 * 1.1f, hit(gunner, hurt, 10), 1e-4);

		// Below tier 1 no bonus applies, though a login has stored gunner percents.
		ServerPlayer novice = consume(Host.login("OutsideNovice"), ESSENCE_OF_BALLISTIC_INSTINCT, 4);
		Play.logIn(novice);
		assertTrue(novice.getPersistentData().m_128457_("gunner_ranged_damage_percent") > 0);
		Play.hold(novice, HAND, new ItemStack(GUN));
		assertEquals(10, hit(novice, target(), 10));

		// The ranger executes only at or below the threshold (1.5 of 100 at tier 1).
		ServerPlayer ranger = consume(Host.login("OutsideRanger"), GRACE_OF_KNIGHT_ESSENCE, 5);
		int messages = ranger.actionBar.size();
		Dummy sturdy = target();
		sturdy.m_21153_(2);
		assertEquals(1.015f, hit(ranger, sturdy, 0), 1e-4);
		assertFalse(sturdy.m_213877_());
		assertEquals(messages, ranger.actionBar.size());
	}
}
