/*
 * Scales projectile damage dealt by players whose m_21205_ stack is registered under the "scguns"
 * namespace, using percentages stored in the player's persistent data. On each LivingHurtEvent it
 * requires a Player attacker, a Projectile direct source, a matching weapon and a positive
 * "gunner_tier". It then multiplies the event amount by up to three factors: a flat bonus, a
 * first-shot bonus and a rolled crit bonus.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GunnerPermanentEssenceBonusProcedure {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!(event.getEntity() instanceof LivingEntity)) return;
        LivingEntity target = event.getEntity();

        // Only hits whose m_7640_ is a Projectile qualify, so melee hits with the same item pass
        // through unchanged.
        if (!(event.getSource().m_7640_() instanceof Projectile)) return;

        ItemStack weapon = player.m_21205_();
        if (weapon.m_41619_()) return;

        ResourceLocation key = ForgeRegistries.ITEMS.getKey(weapon.m_41720_());
        if (key == null) return;
        // Only trigger for items coming from the "scguns" mod
        if (!"scguns".equals(key.m_135827_())) return;

        // Bonus values are read from PersistentData.
        int tier = player.getPersistentData().m_128451_("gunner_tier");
        // The tier only acts as a gate; the percentages come from the separate keys read below.
        if (tier <= 0) return;

        float dmgBonusPct = player.getPersistentData().m_128457_("gunner_ranged_damage_percent");
        float critChancePct = player.getPersistentData().m_128457_("gunner_crit_chance_percent");
        float critDamagePct = player.getPersistentData().m_128457_("gunner_crit_damage_percent");
        float firstShotBonusPct = player.getPersistentData().m_128457_("gunner_first_shot_bonus_percent");

        float baseDamage = event.getAmount();

        if (baseDamage <= 0.0F) return;

        float multiplier = 1.0f;
        if (dmgBonusPct > 0.0f) multiplier *= (1.0f + dmgBonusPct / 100.0f);

        // The first-shot bonus applies whenever the target's current value is at least its
        // maximum, so any hit on an unhurt target qualifies.
        boolean isFirstShot = target.m_21223_() >= target.m_21233_();
        if (isFirstShot && firstShotBonusPct > 0.0f) multiplier *= (1.0f + firstShotBonusPct / 100.0f);

        // The roll only happens when a chance is set. The crit factor then applies only when the
        // roll is below chance, so a chance of 25% crits when the roll is under 0.25.
        if (critChancePct > 0.0f) {
            float roll = player.m_217043_().m_188501_();
            float chance = critChancePct / 100.0f;
            if (roll < chance) {
                // If critical, apply crit bonus
                if (critDamagePct > 0.0f) multiplier *= (1.0f + critDamagePct / 100.0f);
            }
        }

        // The factors multiply together. For example, 10% damage, 50% first shot and a 100% crit
        // on 8 damage give 8 × 1.1 × 1.5 × 2.0 = 26.4.
        event.setAmount(baseDamage * multiplier);
    }
}
