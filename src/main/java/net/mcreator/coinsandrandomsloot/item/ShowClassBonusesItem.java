/*
 * Item that, when used, prints the player's class bonuses to chat from values stored in the
 * player's persistent data. On the server side the use handler prints a header and then goes
 * through six classes in a fixed order: tank, berserker, assassin, ronin, archer, gunner. For each
 * it reads a tier int and, only when the tier is above zero, reads that class's float stats and
 * prints a ranked block with a blank separator. A closing rule ends the report. This class only
 * reads those keys and never writes them.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ShowClassBonusesItem extends Item {

    public ShowClassBonusesItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // Output is sent only from the server, so the report reaches the player once; on the
        // client the method goes straight to the return.
        if (!world.m_5776_()) {
            // The false flag sends each line to chat rather than the action bar, so the multi-line
            // report stays readable.
            player.m_5661_(Component.m_237113_("§8====== §lCLASS BONUSES §8======"), false);
            player.m_5661_(Component.m_237113_(""), false);

            // TANK
            int tankTier = player.getPersistentData().m_128451_("tank_tier");
            // A missing key reads as 0 from the tag, so a player who never gained a tank tier gets
            // no tank block at all.
            if (tankTier > 0) {
                // Floats are concatenated as Java float strings, so a stored 4 prints as 4.0, and
                // a missing key as 0.0.
                float tankHp = player.getPersistentData().m_128457_("tank_bonus_hp");
                float tankRegen = player.getPersistentData().m_128457_("tank_regen_percent");
                float tankDef = player.getPersistentData().m_128457_("tank_resistance_percent");

                player.m_5661_(Component.m_237113_("§9§lTANK — Rank " + tankTier), false);
                // Max HP is the only stat printed without a % suffix.
                player.m_5661_(Component.m_237113_("  §b+ Max HP: §f" + tankHp), false);
                player.m_5661_(Component.m_237113_("  §b+ Regen: §f" + tankRegen + "%"), false);
                player.m_5661_(Component.m_237113_("  §b+ Defense: §f" + tankDef + "%"), false);
                player.m_5661_(Component.m_237113_(""), false);
            }

            // BERSERKER
            int berTier = player.getPersistentData().m_128451_("berserker_tier");
            // Same pattern as the tank block: a tier gate, then three stats, a rank line, three
            // stat lines and a blank separator.
            if (berTier > 0) {
                float berDmg = player.getPersistentData().m_128457_("berserker_damage_bonus_percent");
                float berSpeed = player.getPersistentData().m_128457_("berserker_attackspeed_bonus_percent");
                float berSteal = player.getPersistentData().m_128457_("berserker_lifesteal_percent");

                player.m_5661_(Component.m_237113_("§4§lBERSERKER — Rank " + berTier), false);
                player.m_5661_(Component.m_237113_("  §c+ Damage: §f" + berDmg + "%"), false);
                player.m_5661_(Component.m_237113_("  §c+ Attack Speed: §f" + berSpeed + "%"), false);
                player.m_5661_(Component.m_237113_("  §c+ Lifesteal: §f" + berSteal + "%"), false);
                player.m_5661_(Component.m_237113_(""), false);
            }

            // ASSASSIN
            int assassinTier = player.getPersistentData().m_128451_("assassin_tier");
            // A tier of 0 or below hides the whole assassin block, even if stat keys exist.
            if (assassinTier > 0) {
                float assCrit = player.getPersistentData().m_128457_("assassin_crit_damage");
                float assSpeed = player.getPersistentData().m_128457_("assassin_movespeed_percent");
                float assFirst = player.getPersistentData().m_128457_("assassin_firststrike_percent");

                player.m_5661_(Component.m_237113_("§5§lASSASSIN — Rank " + assassinTier), false);
                player.m_5661_(Component.m_237113_("  §d+ Crit Damage: §f" + assCrit + "%"), false);
                player.m_5661_(Component.m_237113_("  §d+ Movement Speed: §f" + assSpeed + "%"), false);
                player.m_5661_(Component.m_237113_("  §d+ First Strike: §f" + assFirst + "%"), false);
                player.m_5661_(Component.m_237113_(""), false);
            }

            // RONIN
            int roninTier = player.getPersistentData().m_128451_("ronin_tier");
            // Ronin reads four stats instead of three, so its block has five lines plus the
            // separator.
            if (roninTier > 0) {
                float ronCrit = player.getPersistentData().m_128457_("ronin_critdmg_percent");
                float ronSpeed = player.getPersistentData().m_128457_("ronin_movespeed_percent");
                float ronFirst = player.getPersistentData().m_128457_("ronin_firststrike_percent");
                float ronOni = player.getPersistentData().m_128457_("ronin_onistrike_percent");

                player.m_5661_(Component.m_237113_("§d§lRONIN — Rank " + roninTier), false);
                player.m_5661_(Component.m_237113_("  §e+ Crit Damage: §f" + ronCrit + "%"), false);
                player.m_5661_(Component.m_237113_("  §e+ Movement Speed: §f" + ronSpeed + "%"), false);
                player.m_5661_(Component.m_237113_("  §e+ First Strike: §f" + ronFirst + "%"), false);
                player.m_5661_(Component.m_237113_("  §e+ Oni Strike: §f" + ronOni + "%"), false);
                player.m_5661_(Component.m_237113_(""), false);
            }

            // ARCHER
            int archerTier = player.getPersistentData().m_128451_("archer_tier");
            // Archer follows the three-stat pattern with its own archer_ keys.
            if (archerTier > 0) {
                float archerRanged = player.getPersistentData().m_128457_("archer_ranged_damage");
                float archerHeadshot = player.getPersistentData().m_128457_("archer_headshot_percent");
                float archerPierce = player.getPersistentData().m_128457_("archer_piercing_percent");

                player.m_5661_(Component.m_237113_("§e§lARCHER — Rank " + archerTier), false);
                player.m_5661_(Component.m_237113_("  §6+ Ranged Damage: §f" + archerRanged + "%"), false);
                player.m_5661_(Component.m_237113_("  §6+ Headshot Bonus: §f" + archerHeadshot + "%"), false);
                player.m_5661_(Component.m_237113_("  §6+ Piercing Chance: §f" + archerPierce + "%"), false);
                player.m_5661_(Component.m_237113_(""), false);
            }

            // GUNNER
            int gunnerTier = player.getPersistentData().m_128451_("gunner_tier");
            // Gunner also reads four stats; its crit chance and crit damage use separate keys.
            if (gunnerTier > 0) {
                float gunRanged = player.getPersistentData().m_128457_("gunner_ranged_damage_percent");
                float gunCritChance = player.getPersistentData().m_128457_("gunner_crit_chance_percent");
                float gunCritDamage = player.getPersistentData().m_128457_("gunner_crit_damage_percent");
                float gunFirstShot = player.getPersistentData().m_128457_("gunner_first_shot_bonus_percent");

                player.m_5661_(Component.m_237113_("§6§lGUNNER — Rank " + gunnerTier), false);
                player.m_5661_(Component.m_237113_("  §e+ Ranged Damage: §f" + gunRanged + "%"), false);
                player.m_5661_(Component.m_237113_("  §e+ Crit Chance: §f" + gunCritChance + "%"), false);
                player.m_5661_(Component.m_237113_("  §e+ Crit Damage: §f" + gunCritDamage + "%"), false);
                player.m_5661_(Component.m_237113_("  §e+ First Shot: §f" + gunFirstShot + "%"), false);
                player.m_5661_(Component.m_237113_(""), false);
            }

            // Printed even when no class has a tier, in which case the report is just the header,
            // one blank line and this rule.
            player.m_5661_(Component.m_237113_("§8=============================="), false);
        }

        // Returns the held stack unchanged; the client flag makes the result success on the client
        // side and consume on the server side.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
        // Custom lines go before the base lines here, the reverse of the order in the other
        // tooltip methods of this package.
        list.add(Component.m_237113_("§eShows all permanent bonuses gained from Essences."));
        list.add(Component.m_237113_("§7Right-click to view your stats."));
        super.m_7373_(stack, world, list, flag);
    }
}
