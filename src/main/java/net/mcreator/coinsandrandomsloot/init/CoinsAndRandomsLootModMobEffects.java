/*
 * Declares the mod's status effects through a Forge DeferredRegister bound to the mob-effect
 * registry under the "coins_and_randoms_loot" namespace. Each public constant is a RegistryObject
 * handle whose supplier builds one effect instance from the potion package when the register is
 * processed, so loading this class creates no effect object. Other code reaches an effect through
 * its constant's get() call, which works only after registration has run. The REGISTRY field must
 * be initialized before any constant, and Java's textual order of static initializers guarantees
 * that here.
 */
package net.mcreator.coinsandrandomsloot.init;

import net.mcreator.coinsandrandomsloot.potion.ArmorBreakMobEffect;
import net.mcreator.coinsandrandomsloot.potion.AssassinRageMobEffect;
import net.mcreator.coinsandrandomsloot.potion.AttackSpeedBoostMobEffect;
import net.mcreator.coinsandrandomsloot.potion.BloodPactMobEffect;
import net.mcreator.coinsandrandomsloot.potion.BrokenStanceMobEffect;
import net.mcreator.coinsandrandomsloot.potion.DamageBonusMobEffect;
import net.mcreator.coinsandrandomsloot.potion.DistanceDamageBoostMobEffect;
import net.mcreator.coinsandrandomsloot.potion.DontCheatDeathMobEffect;
import net.mcreator.coinsandrandomsloot.potion.ExecutionBurstMobEffect;
import net.mcreator.coinsandrandomsloot.potion.IronInfusionMobEffect;
import net.mcreator.coinsandrandomsloot.potion.IronRebukeMobEffect;
import net.mcreator.coinsandrandomsloot.potion.RageOverflowMobEffect;
import net.mcreator.coinsandrandomsloot.potion.ShadowRequiemMobEffect;
import net.mcreator.coinsandrandomsloot.potion.SpiritChargeMobEffect;
import net.mcreator.coinsandrandomsloot.potion.StunMobEffect;
import net.mcreator.coinsandrandomsloot.potion.TauntMobEffect;
import net.mcreator.coinsandrandomsloot.potion.TemporaryLifeMobEffect;
import net.mcreator.coinsandrandomsloot.potion.TrueInvisibilityMobEffect;
import net.mcreator.coinsandrandomsloot.potion.UltraDeathMarkMobEffect;
import net.mcreator.coinsandrandomsloot.potion.VitalOverdriveMobEffect;
import net.mcreator.coinsandrandomsloot.potion.WeightedStrikesMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All of this class's work happens in static initialization, which runs the first time any of its
 * fields is touched: it creates the register, then queues every entry below in declaration order.
 */
public class CoinsAndRandomsLootModMobEffects {
	/**
	 * The namespace is prefixed to each name passed to register, so "stun" becomes the id
	 * "coins_and_randoms_loot:stun". Entries reach the game only once this register has been
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "coins_and_randoms_loot");
	/**
	 * Only the supplier lambda is stored, not a ready instance; Forge calls it during
	 * registration. A second register call with the same name on this register is rejected as a
	 * duplicate.
	 */
	public static final RegistryObject<MobEffect> DONT_CHEAT_DEATH = REGISTRY.register("dont_cheat_death", () -> new DontCheatDeathMobEffect());
	public static final RegistryObject<MobEffect> ULTRA_DEATH_MARK = REGISTRY.register("ultra_death_mark", () -> new UltraDeathMarkMobEffect());
	public static final RegistryObject<MobEffect> TEMPORARY_LIFE = REGISTRY.register("temporary_life", () -> new TemporaryLifeMobEffect());
	public static final RegistryObject<MobEffect> ASSASSIN_RAGE = REGISTRY.register("assassin_rage", () -> new AssassinRageMobEffect());
	public static final RegistryObject<MobEffect> TRUE_INVISIBILITY = REGISTRY.register("true_invisibility", () -> new TrueInvisibilityMobEffect());
	public static final RegistryObject<MobEffect> DAMAGE_BONUS = REGISTRY.register("damage_bonus", () -> new DamageBonusMobEffect());
	public static final RegistryObject<MobEffect> ATTACK_SPEED_BOOST = REGISTRY.register("attack_speed_boost", () -> new AttackSpeedBoostMobEffect());
	public static final RegistryObject<MobEffect> VITAL_OVERDRIVE = REGISTRY.register("vital_overdrive", () -> new VitalOverdriveMobEffect());
	public static final RegistryObject<MobEffect> WEIGHTED_STRIKES = REGISTRY.register("weighted_strikes", () -> new WeightedStrikesMobEffect());
	public static final RegistryObject<MobEffect> IRON_INFUSION = REGISTRY.register("iron_infusion", () -> new IronInfusionMobEffect());
	public static final RegistryObject<MobEffect> TAUNT = REGISTRY.register("taunt", () -> new TauntMobEffect());
	public static final RegistryObject<MobEffect> SPIRIT_CHARGE = REGISTRY.register("spirit_charge", () -> new SpiritChargeMobEffect());
	public static final RegistryObject<MobEffect> EXECUTION_BURST = REGISTRY.register("execution_burst", () -> new ExecutionBurstMobEffect());
	public static final RegistryObject<MobEffect> BLOOD_PACT = REGISTRY.register("blood_pact", () -> new BloodPactMobEffect());
	public static final RegistryObject<MobEffect> RAGE_OVERFLOW = REGISTRY.register("rage_overflow", () -> new RageOverflowMobEffect());
	/**
	 * Each name must use lowercase path characters and be unique within this register. The
	 * constant name is only a Java handle and need not match it, though here every constant is its
	 * name in upper case.
	 */
	public static final RegistryObject<MobEffect> STUN = REGISTRY.register("stun", () -> new StunMobEffect());
	public static final RegistryObject<MobEffect> ARMOR_BREAK = REGISTRY.register("armor_break", () -> new ArmorBreakMobEffect());
	public static final RegistryObject<MobEffect> BROKEN_STANCE = REGISTRY.register("broken_stance", () -> new BrokenStanceMobEffect());
	public static final RegistryObject<MobEffect> SHADOW_REQUIEM = REGISTRY.register("shadow_requiem", () -> new ShadowRequiemMobEffect());
	public static final RegistryObject<MobEffect> DISTANCE_DAMAGE_BOOST = REGISTRY.register("distance_damage_boost", () -> new DistanceDamageBoostMobEffect());
	public static final RegistryObject<MobEffect> IRON_REBUKE = REGISTRY.register("iron_rebuke", () -> new IronRebukeMobEffect());
}
