/*
 * Drives the mod's items through one loaded world and checks what each item does. Each test logs
 * in its own player through Host, puts it at its own x offset (1000, 2000 … 15000), and equips an
 * item through Play. It then attacks, uses the item or ticks the world, and asserts on health,
 * effects, blocks, tag data and the chat and action-bar lines the player received. All helpers
 * work on the single level from Host.level(), which load() prepares once. Mobs, game time and
 * ticks are shared across tests, so the x offsets keep each test's mobs out of the others' range
 * checks.
 */
package net.mcreator.coinsandrandomsloot;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.coinsandrandomsloot.client.gui.WalletGUIScreen;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaEntity;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaGuardEntity;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaTitanGuardEntity;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEnchantments;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.mcreator.coinsandrandomsloot.world.inventory.WalletGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import standin.Client;
import standin.Dummy;
import standin.Host;
import standin.Play;

class ItemsTest {
	/**
	 * Runs once before any test. Every helper below needs the level and the registries this sets
	 * up.
	 */
	@BeforeAll
	static void load() {
		Host.load();
	}

	/** A fresh player standing at x, 64, z, hitting for the given damage with an empty hand. */
	private static ServerPlayer player(String name, double x, double z, double attackDamage) {
		// Each call logs in a separate player; the tests give each one its own name.
		ServerPlayer player = Host.login(name);
		player.m_7678_(x, 64, z, 0, 0);
		// Sets the attribute's base value, so the tests can compute damage from it. For example,
		// 100 here makes the assassin test's boosted hit 115.
		player.m_21051_(Attributes.f_22281_).m_22100_(attackDamage);
		return player;
	}

	/**
	 * A Host zombie placed at y 64, with both its attribute and its current health set to health.
	 */
	private static Dummy zombie(double x, double z, double health) {
		Dummy zombie = Host.spawn(Host.ZOMBIE, x, 64, z);
		// The attribute is set before the current health. The sword test's arithmetic needs its
		// zombie to really start at 1024.
		zombie.m_21051_(Attributes.f_22276_).m_22100_(health);
		zombie.m_21153_((float) health);
		return zombie;
	}

	private static ItemStack stack(java.util.function.Supplier<Item> item) {
		return new ItemStack(item.get());
	}

	private static String lastActionBar(ServerPlayer player) {
		// Reads the newest action-bar line. This throws IndexOutOfBoundsException if the player
		// has received none.
		return player.actionBar.get(player.actionBar.size() - 1);
	}

	private static Block block(BlockPos pos) {
		return Host.level().m_8055_(pos).m_60734_();
	}

	private static void place(BlockPos pos, Block block) {
		Host.level().m_7731_(pos, block.m_49966_(), 3);
	}

	private static <T extends Entity> List<T> near(Class<T> type, Entity centre) {
		// Returns every entity of the type whose box meets the centre's box grown by 5 on each
		// side. The filter accepts every such entity, so the centre is included when it has the
		// type asked for.
		return Host.level().m_6443_(type, centre.m_20191_().m_82400_(5), e -> true);
	}

	@Test
	void annihilationSwordHitsHealsGrowsOnKillsAndBuffsOnACooldown() {
		ServerPlayer player = player("Annihilator", 1000, 0, 1);
		Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.ANNIHILATION_THE_LOST_SWORD));
		player.m_21051_(Attributes.f_22276_).m_22100_(1000);
		// The player starts at 1 health, so the healing that follows can be read off exactly.
		player.m_21153_(1);
		Dummy tough = zombie(1001, 0, 1024);
		Play.attack(player, tough);
		// The swing (1 + the sword's 503), then the sword's own 500, half of which heals.
		assertEquals(1024 - 504 - 500, tough.m_21223_());
		assertEquals(1 + 250, player.m_21223_());
		// Killing a 20-health zombie adds 0.05 to the bonus kept in the player's persistent data.
		Play.attack(player, zombie(1001, 0, 20));
		assertEquals(0.05f, player.getPersistentData().m_128457_("AnnihilationDamageBonus"));
		player.m_21153_(1);
		Play.attack(player, zombie(1001, 0, 20));
		// With the 0.05 bonus, the sword's own hit becomes 500 × 1.05 = 525. Half of that, 262.5,
		// heals the player from 1.
		assertEquals(1 + 262.5f, player.m_21223_());

		// Moves game time 1000 ticks ahead, more than the 600-tick cooldown tested below, so the
		// first use is ready.
		Host.level().setGameTime(Host.level().m_46467_() + 1000);
		Play.use(player, MAIN_HAND);
		assertEquals("⚔ Annihilation Unleashed ⚔", lastActionBar(player));
		assertEquals(6, player.m_21220_().size());
		assertEquals(9, player.m_21124_(MobEffects.f_19600_).m_19564_());
		assertEquals(200, player.m_21124_(MobEffects.f_19613_).m_19557_());
		// After 599 ticks the ability is still refused. One more tick, 600 in all, makes it usable
		// again.
		Host.tick(599);
		Play.use(player, MAIN_HAND);
		assertEquals("Cooldown not ready!", lastActionBar(player));
		Host.tick(1);
		Play.use(player, MAIN_HAND);
		assertEquals("⚔ Annihilation Unleashed ⚔", lastActionBar(player));
	}

	@Test
	void eyeOfTheMinesDigsTheListedBlocksAndLightsUpMobsWhileHeld() {
		ItemStack eye = CoinsAndRandomsLootModItems.THE_EYE_OF_THE_MINES.get().m_7968_();
		// The default instance from m_7968_ already carries this enchantment at level 3.
		assertEquals(3, EnchantmentHelper.m_44843_(Enchantments.f_44987_, eye));
		ServerPlayer player = player("Digger", 2000, 0, 1);
		Play.hold(player, MAIN_HAND, eye);
		BlockPos centre = new BlockPos(2000, 40, 0);
		place(centre, Blocks.f_50069_);
		// The corner 5 below and 5 out on x and z is cleared, but the block 6 out on x stays. So
		// the dig reaches exactly 5 from the clicked block on each axis.
		place(centre.m_7918_(5, -5, 5), Blocks.f_152550_);
		place(centre.m_7918_(0, 3, 0), Blocks.f_152496_);
		place(centre.m_7918_(6, 0, 0), Blocks.f_50069_);
		// This block is a different kind and survives the dig, so only the listed kinds are
		// removed.
		place(centre.m_7918_(1, 0, 0), Blocks.f_49996_);
		assertEquals(InteractionResult.SUCCESS, Play.useOn(player, MAIN_HAND, centre));
		assertEquals(Blocks.f_50016_, block(centre));
		assertEquals(Blocks.f_50016_, block(centre.m_7918_(5, -5, 5)));
		assertEquals(Blocks.f_50016_, block(centre.m_7918_(0, 3, 0)));
		assertEquals(Blocks.f_50069_, block(centre.m_7918_(6, 0, 0)));
		assertEquals(Blocks.f_49996_, block(centre.m_7918_(1, 0, 0)));
		assertEquals("⛏⛏ Over Digger Activated ⛏⛏", lastActionBar(player));

		// Relative to the player at (2000, 0), inside is 19 out on both axes and outside is 21 out
		// on x. The effect's range ends between 19 and 21 on x.
		Dummy inside = zombie(2019, -19, 20), outside = zombie(2021, 0, 20);
		// One tick is enough, because the effect is applied by a tick while the eye is held.
		Host.tick(1);
		assertTrue(inside.m_21023_(MobEffects.f_19619_));
		assertFalse(outside.m_21023_(MobEffects.f_19619_));
	}

	@Test
	void tankiorusGivesAbsorptionBackAfterAMinuteAndResistanceWhenLow() {
		// Advances game time by 2000 ticks before the chestplate's timing starts.
		Host.level().setGameTime(Host.level().m_46467_() + 2000);
		ServerPlayer player = player("Tank", 3000, 0, 1);
		Play.wear(player, EquipmentSlot.CHEST, stack(CoinsAndRandomsLootModItems.TANKIORUS_CHESTPLATE));
		Host.tick(1);
		// Amplifier 9 is level 10, which gives 4 × 10 = 40 points, the value checked next.
		assertEquals(9, player.m_21124_(MobEffects.f_19617_).m_19564_());
		assertEquals(40, player.m_6103_());
		Dummy zombie = zombie(3001, 0, 20);
		// The 45 damage uses up all 40 points and takes the remaining 5 from 20 health, leaving
		// 15.
		player.m_6469_(player.m_269291_().m_269333_(zombie), 45);
		assertEquals(15, player.m_21223_());
		Host.tick(1);
		assertNull(player.m_21124_(MobEffects.f_19617_));
		// The effect is still absent 1200 ticks after the hit. It returns on the next tick, with
		// 40 points again.
		Host.tick(1199);
		assertNull(player.m_21124_(MobEffects.f_19617_));
		Host.tick(1);
		assertEquals(40, player.m_6103_());

		// This 50 damage leaves 5 health after absorbing 40, which counts as low health for the
		// next check.
		player.m_6469_(player.m_269291_().m_269333_(zombie), 50);
		Host.tick(1);
		assertEquals(5, player.m_21124_(MobEffects.f_19606_).m_19564_());
		assertEquals(300, player.m_21124_(MobEffects.f_19606_).m_19557_());
		assertEquals(List.of("Special Ability : Invincibility for 15 seconds"), player.chat);
		// The 300-tick effect has run out by tick 600. On tick 600 it is applied again, and a
		// second chat line is sent.
		Host.tick(599);
		assertNull(player.m_21124_(MobEffects.f_19606_));
		Host.tick(1);
		assertEquals(300, player.m_21124_(MobEffects.f_19606_).m_19557_());
		assertEquals(2, player.chat.size());
	}

	@Test
	void brokenHeartAxeCursesWhatItHitsAndMarksMobsAroundOnACooldown() {
		ServerPlayer player = player("Axeman", 4000, 0, 1);
		Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.BROKEN_HEART_AXE));
		// The target has 1000 health, so it survives the hit and still has its effects to inspect.
		Dummy target = zombie(4001, 0, 1000);
		Play.attack(player, target);
		assertEquals(1200, target.m_21124_(CoinsAndRandomsLootModMobEffects.DONT_CHEAT_DEATH.get()).m_19557_());

		// Relative to the player at x 4000, inRange is 30 away and outOfRange is 40. The marking
		// radius lies between them.
		Dummy inRange = zombie(4030, 0, 20), outOfRange = zombie(4040, 0, 20);
		Play.use(player, MAIN_HAND);
		assertEquals(1200, inRange.m_21124_(CoinsAndRandomsLootModMobEffects.ULTRA_DEATH_MARK.get()).m_19557_());
		assertEquals(1200, inRange.m_21124_(MobEffects.f_19619_).m_19557_());
		assertTrue(outOfRange.m_21220_().isEmpty());
		assertEquals("§d☠ Ultra Death Mark unleashed ☠", lastActionBar(player));
		// Late stands only 10 away. It stays unmarked because the second use, right after the
		// first, is refused by the cooldown.
		Dummy late = zombie(4010, 0, 20);
		Play.use(player, MAIN_HAND);
		assertEquals("§dUltra Death Mark is on cooldown!", lastActionBar(player));
		assertTrue(late.m_21220_().isEmpty());
	}

	@Test
	void stoneOfFortuneTurnsStoneAndDeepslateIntoOres() {
		ServerPlayer player = player("Miner", 5000, 0, 1);
		ItemStack stone = Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.STONE_OF_FORTUNE));
		BlockPos centre = new BlockPos(5000, 40, 0);
		// The block above centre is of a kind the stone ignores. Using it there changes nothing,
		// and the m_41773_ counter stays 0.
		place(centre.m_7918_(0, 5, 0), Blocks.f_50122_);
		Play.useOn(player, MAIN_HAND, centre.m_7918_(0, 5, 0));
		assertEquals(Blocks.f_50122_, block(centre.m_7918_(0, 5, 0)));
		assertEquals(0, stone.m_41773_());

		// Places a row of five matching blocks at x offsets -2 to 2, plus a different block on top
		// of centre.
		for (int dx = -2; dx <= 2; dx++)
			place(centre.m_7918_(dx, 0, 0), Blocks.f_50069_);
		place(centre.m_7918_(0, 1, 0), Blocks.f_152550_);
		Play.useOn(player, MAIN_HAND, centre);
		Set<Block> stoneOres = Set.of(Blocks.f_49996_, Blocks.f_49995_, Blocks.f_50264_, Blocks.f_50089_);
		// Only the three blocks at x offsets -1 to 1 become ores. Offset 2 and the block above are
		// left alone, and the counter rises to 1.
		for (int dx = -1; dx <= 1; dx++)
			assertTrue(stoneOres.contains(block(centre.m_7918_(dx, 0, 0))));
		assertEquals(Blocks.f_50069_, block(centre.m_7918_(2, 0, 0)));
		assertEquals(Blocks.f_152550_, block(centre.m_7918_(0, 1, 0)));
		assertEquals(1, stone.m_41773_());
		// An immediate second use on fresh stone does nothing, which shows the stone has a
		// cooldown.
		place(centre, Blocks.f_50069_);
		Play.useOn(player, MAIN_HAND, centre);
		assertEquals(Blocks.f_50069_, block(centre));

		// After 240 ticks the stone works again. Clicking the upper block turns only that block
		// into an ore from the deepslate set; centre stays as it is and the counter reaches 2.
		Host.tick(240);
		Play.useOn(player, MAIN_HAND, centre.m_7918_(0, 1, 0));
		Set<Block> deepslateOres = Set.of(Blocks.f_152468_, Blocks.f_152467_, Blocks.f_152474_, Blocks.f_152473_);
		assertTrue(deepslateOres.contains(block(centre.m_7918_(0, 1, 0))));
		assertEquals(Blocks.f_50069_, block(centre));
		assertEquals(2, stone.m_41773_());
	}

	@Test
	void xelasCrownFeedsOnKillsBurnsHeldArmorAndLendsOneTemporaryLife() {
		// Attack damage 100 kills each 20-health zombie in one hit.
		ServerPlayer player = player("Xela", 6000, 0, 100);
		Play.wear(player, EquipmentSlot.HEAD, stack(CoinsAndRandomsLootModItems.XELAS_CROWN_HELMET));
		for (int i = 0; i < 20; i++)
			Play.attack(player, zombie(6001, 0, 20));
		// Twenty kills raise the maximum from 20 to 21, and exactly one chat line is sent.
		assertEquals(21, player.m_21233_());
		assertEquals(List.of("Crown's Hunger feeds... You feel stronger."), player.chat);

		// An armour piece held in the off hand is gone from that hand after one tick.
		Play.hold(player, OFF_HAND, stack(CoinsAndRandomsLootModItems.TANKIORUS_CHESTPLATE));
		Host.tick(1);
		assertTrue(player.m_21206_().m_41619_());

		MobEffect temporaryLife = CoinsAndRandomsLootModMobEffects.TEMPORARY_LIFE.get();
		Dummy killer = zombie(6001, 0, 20);
		// A 1000-damage hit does not kill. Health is set to the maximum of 21, and a 1200-tick
		// temporary life is added.
		player.m_6469_(player.m_269291_().m_269333_(killer), 1000);
		// The entity id followed by ":3", the event this test reads as the player's death.
		String died = player.m_19879_() + ":3";
		assertFalse(Host.level().entityEvents.contains(died));
		assertEquals(21, player.m_21223_());
		assertEquals(1200, player.m_21124_(temporaryLife).m_19557_());
		// Five kills during the temporary life end it within 20 ticks and send the "overcome
		// death" line.
		for (int i = 0; i < 5; i++)
			Play.attack(player, zombie(6001, 0, 20));
		Host.tick(20);
		assertFalse(player.m_21023_(temporaryLife));
		assertEquals("✦ You have overcome death.", player.chat.get(player.chat.size() - 1));

		// A second lethal hit starts a new temporary life. With no kills, the player dies when its
		// 1200 ticks run out.
		player.m_6469_(player.m_269291_().m_269333_(killer), 1000);
		assertTrue(player.m_21023_(temporaryLife));
		Host.tick(1200);
		assertTrue(player.m_21224_() && Host.level().entityEvents.contains(died));
		assertEquals("✖ Your temporary life has run out...", player.chat.get(player.chat.size() - 1));
	}

	@Test
	void summoningStaffHarvestsSoulsAndSpendsThemOnGuardsTitanOrBoss() {
		ServerPlayer player = player("Summoner", 7000, 0, 100);
		ItemStack staff = Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.CADRIXCA_THE_SUMMONING_STAFF));
		// One kill while holding the staff stores one soul and reports it in chat.
		Play.attack(player, zombie(7001, 0, 20));
		assertEquals("✦ Souls collected: 1", player.chat.get(0));
		Play.use(player, MAIN_HAND);
		// Use is refused below 20 souls, and no guards appear.
		assertEquals("✦ Need 20 souls to summon!", lastActionBar(player));
		assertTrue(near(CadrixcaGuardEntity.class, player).isEmpty());

		for (int souls : new int[] { 20, 50, 100 }) {
			// Moves the player to x 7200, 7500 and 8000 in turn. The 5-block search from near()
			// then never sees an earlier phase's guards.
			player.m_7678_(7000 + souls * 10, 64, 0, 0, 0);
			staff.m_41784_().m_128405_("souls", souls);
			Play.use(player, MAIN_HAND);
			// Every phase spends all of the stored souls.
			assertEquals(0, staff.m_41784_().m_128451_("souls"));
			List<CadrixcaGuardEntity> guards = near(CadrixcaGuardEntity.class, player);
			assertEquals(8, guards.size());
			for (int i = 0; i < 8; i++) {
				double angle = Math.toRadians(i * 45);
				// The guards stand on a circle of radius 3, one every 45 degrees. Because the
				// player's z is 0, the expected z is just 3 sin(angle).
				double x = player.m_20185_() + 3 * Math.cos(angle), z = 3 * Math.sin(angle);
				assertTrue(guards.stream().anyMatch(g -> Math.abs(g.m_20185_() - x) < 1e-9 && Math.abs(g.m_20189_() - z) < 1e-9), "guard " + i);
			}
			// Guards are marked elite from 50 souls upward, and a titan appears only at 100.
			assertEquals(souls >= 50, guards.get(0).getPersistentData().m_128471_("elite"));
			assertEquals(souls >= 100 ? 1 : 0, near(CadrixcaTitanGuardEntity.class, player).size());
		}
		assertEquals("☠ Phase 3: Cadrixca Titan Guard summoned! ☠", lastActionBar(player));

		player.m_7678_(9000, 64, 0, 0, 0);
		staff.m_41784_().m_128405_("souls", 200);
		// At 200 souls the staff summons the boss alone, with no ring of guards.
		Play.use(player, MAIN_HAND);
		assertEquals(1, near(CadrixcaEntity.class, player).size());
		assertTrue(near(CadrixcaGuardEntity.class, player).isEmpty());
		assertEquals("☠☠ Cadrixca, Soulbound Tyrant has been unleashed! ☠☠", lastActionBar(player));
	}

	@Test
	void assassinRageBoostSlowsAroundThenTurnsKillsIntoRage() {
		ServerPlayer player = player("Assassin", 10000, 0, 100);
		// Another player 5 away gets no effects, so the slowing spares players.
		ServerPlayer friend = player("Friend", 10005, 0, 1);
		Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.ASSASSIN_RAGE_BOOST_STONE));
		// InRange is 20 from the player and outOfRange is 30, which sets where the area ends.
		Dummy inRange = zombie(10020, 0, 20), outOfRange = zombie(10030, 0, 20);
		Play.use(player, MAIN_HAND);
		assertEquals(255, inRange.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(400, inRange.m_21124_(MobEffects.f_19619_).m_19557_());
		assertTrue(outOfRange.m_21220_().isEmpty());
		assertTrue(friend.m_21220_().isEmpty());
		assertEquals("§cAssassin Rage Activated!", lastActionBar(player));

		for (int i = 0; i < 3; i++)
			Play.attack(player, zombie(10001, 0, 20));
		// The three kills give no rage until 400 ticks after activation. At that point rage
		// appears at amplifier 2.
		Host.tick(399);
		assertFalse(player.m_21023_(CoinsAndRandomsLootModMobEffects.ASSASSIN_RAGE.get()));
		Host.tick(1);
		assertEquals(2, player.m_21124_(CoinsAndRandomsLootModMobEffects.ASSASSIN_RAGE.get()).m_19564_());
		assertEquals("§a+15% more damage for 30s !", lastActionBar(player));
		Dummy tough = zombie(10001, 0, 1000);
		Play.attack(player, tough);
		// With attack damage 100, the hit deals 100 × 1.15 = 115.
		assertEquals(1000 - 115, tough.m_21223_(), 0.01);

		// Using the stone again while rage is running does not show the activation line. The last
		// action-bar line is still the rage message.
		Play.use(player, MAIN_HAND);
		assertEquals("§a+15% more damage for 30s !", lastActionBar(player));
	}

	@Test
	void walletheriumOpensTheWalletScreenAndEscapeClosesIt() {
		ServerPlayer player = player("Banker", 11000, 0, 1);
		Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.WALLETHERIUM));
		Play.use(player, MAIN_HAND);
		WalletGUIMenu menu = assertInstanceOf(WalletGUIMenu.class, player.f_36096_);
		// The menu records the player's x, 11000, where it was opened.
		assertEquals(11000, menu.x);
		Minecraft minecraft = Minecraft.m_91087_();
		WalletGUIScreen screen = assertInstanceOf(WalletGUIScreen.class, minecraft.f_91080_);
		GuiGraphics graphics = new GuiGraphics();
		// Draws the screen into a GuiGraphics whose drawn list records each draw call. The check
		// looks for the wallet texture at 176 by 166.
		screen.m_88315_(graphics, 0, 0, 0);
		assertTrue(graphics.drawn.stream().anyMatch(d -> d.startsWith("coins_and_randoms_loot:textures/screens/wallet_gui.png") && d.endsWith("size 176x166")), graphics.drawn.toString());
		// Key 256, escape in GLFW, clears both the client's screen and the player's open menu.
		Client.pressKey(256);
		assertNull(minecraft.f_91080_);
		assertNull(player.f_36096_);
	}

	@Test
	void showClassBonusesListsEachClassAnEssenceRanked() {
		ServerPlayer player = player("Scholar", 12000, 0, 1);
		for (var essence : List.of(CoinsAndRandomsLootModItems.ESSENCE_OF_IRON_WILL, CoinsAndRandomsLootModItems.ESSENCE_OF_ASSASSIN)) {
			// Each essence is given as a stack of 5 and used five times. That ranks its class at 1
			// in the listing.
			Play.hold(player, MAIN_HAND, new ItemStack(essence.get(), 5));
			for (int i = 0; i < 5; i++)
				Play.use(player, MAIN_HAND);
		}
		Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.SHOW_CLASS_BONUSES));
		// Clears earlier messages, so only the listing is compared.
		player.chat.clear();
		Play.use(player, MAIN_HAND);
		// Only the two classes that used an essence appear, each with three bonus lines and a
		// blank separator.
		assertEquals(List.of("§8====== §lCLASS BONUSES §8======", "", "§9§lTANK — Rank 1", "  §b+ Max HP: §f10.0", "  §b+ Regen: §f2.0%", "  §b+ Defense: §f3.0%", "",
				"§5§lASSASSIN — Rank 1", "  §d+ Crit Damage: §f20.0%", "  §d+ Movement Speed: §f6.0%", "  §d+ First Strike: §f0.0%", "", "§8=============================="),
				player.chat);
	}

	@Test
	void tooltipsShowTheNameTheLinesAndTheTankyArmor() {
		ServerPlayer player = player("Reader", 13000, 0, 1);
		assertEquals(List.of("Stone of Fortune", "§a§lMidas Touch: Right-click Stone or Deepslate — you might get lucky."),
				Play.tooltip(player, stack(CoinsAndRandomsLootModItems.STONE_OF_FORTUNE)));
		assertEquals(List.of("Show Class Bonuses", "§eShows all permanent bonuses gained from Essences.", "§7Right-click to view your stats."),
				Play.tooltip(player, stack(CoinsAndRandomsLootModItems.SHOW_CLASS_BONUSES)));
		// An item with no extra lines shows only its name.
		assertEquals(List.of("Gold Loot Coin"), Play.tooltip(player, stack(CoinsAndRandomsLootModItems.GOLD_LOOT_COIN)));
		assertEquals("Belt of the Silent Blade", Play.tooltip(player, stack(CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE)).get(0));
		// The first line of every registered item holds no mod id, so each one has a display name.
		for (RegistryObject<Item> item : CoinsAndRandomsLootModItems.REGISTRY.getEntries())
			assertFalse(Play.tooltip(player, stack(item)).get(0).contains("coins_and_randoms_loot"), item.getId().toString());
		ItemStack chestplate = stack(CoinsAndRandomsLootModItems.TANKIORUS_CHESTPLATE);
		// Tanky at level 3 adds a final "+3 Armor" line, for four lines in all.
		EnchantmentHelper.m_44865_(Map.of(CoinsAndRandomsLootModEnchantments.TANKY.get(), 3), chestplate);
		List<String> lines = Play.tooltip(player, chestplate);
		assertEquals("Tankiorus", lines.get(0));
		assertEquals("+3 Armor", lines.get(lines.size() - 1));
		assertEquals(4, lines.size());
	}

	@Test
	void theSwordAndTheCrownStopGrowingAtTheirCaps() {
		ServerPlayer player = player("Capped", 14000, 0, 1000);
		Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.ANNIHILATION_THE_LOST_SWORD));
		// 0.98 plus the kill's 0.05 would be 1.03, but the stored bonus stops at 1.0.
		player.getPersistentData().m_128350_("AnnihilationDamageBonus", 0.98f);
		ItemStack crown = Play.wear(player, EquipmentSlot.HEAD, stack(CoinsAndRandomsLootModItems.XELAS_CROWN_HELMET));
		// With 19 kills and 100 bonus HP already stored, the 20th kill is counted. Maximum health
		// stays at 20 and no chat line is sent.
		crown.m_41784_().m_128405_("xela_bonus_hp", 100);
		crown.m_41784_().m_128405_("xela_kills", 19);
		Play.attack(player, zombie(14001, 0, 20));
		assertEquals(1.0f, player.getPersistentData().m_128457_("AnnihilationDamageBonus"));
		assertEquals(20, crown.m_41784_().m_128451_("xela_kills"));
		assertEquals(20, player.m_21233_());
		assertTrue(player.chat.isEmpty());
	}

	@Test
	void theStaffAndTheEyeActOnlyFromTheMainHand() {
		ServerPlayer player = player("Lefty", 15000, 0, 100);
		// The staff is held in the off hand with 20 souls, enough to summon from the main hand.
		ItemStack staff = Play.hold(player, OFF_HAND, stack(CoinsAndRandomsLootModItems.CADRIXCA_THE_SUMMONING_STAFF));
		staff.m_41784_().m_128405_("souls", 20);
		Play.attack(player, zombie(15001, 0, 20));
		Play.use(player, OFF_HAND);
		// The off-hand kill adds no soul and the off-hand use spends none. No guards appear and no
		// message is sent.
		assertEquals(20, staff.m_41784_().m_128451_("souls"));
		assertTrue(near(LivingEntity.class, player).stream().noneMatch(e -> e instanceof CadrixcaGuardEntity));
		assertTrue(player.chat.isEmpty() && player.actionBar.isEmpty());

		Play.hold(player, MAIN_HAND, stack(CoinsAndRandomsLootModItems.GOLD_LOOT_COIN));
		// The eye sits in the inventory while a coin is in the main hand. A mob 5 away gets no
		// effect after a tick.
		Play.give(player, CoinsAndRandomsLootModItems.THE_EYE_OF_THE_MINES.get().m_7968_());
		Dummy mob = zombie(15005, 0, 20);
		Host.tick(1);
		assertFalse(mob.m_21023_(MobEffects.f_19619_));
	}
}
