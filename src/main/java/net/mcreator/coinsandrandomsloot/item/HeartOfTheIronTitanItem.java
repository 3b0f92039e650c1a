/*
 * Declares a single-item, EPIC-rarity item that also implements ICurioItem. The constructor sets
 * the properties, and m_7373_ adds tooltip lines. The abilities, durations and cooldowns in the
 * tooltip are plain text; this class runs no code for them.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HeartOfTheIronTitanItem extends Item implements ICurioItem {

    public HeartOfTheIronTitanItem() {
        super(new Item.Properties()
                .m_41487_(1) // does not stack
                .m_41486_() // protects from lava and fire
                .m_41497_(Rarity.EPIC)); // Epic rarity: purple item name
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // super is called before the custom lines are added, so the base lines come first, while
        // the essence items call it last.
        super.m_7373_(itemstack, world, tooltip, flag);
        tooltip.add(Component.m_237113_("§7⚙ §6Heart of the Iron Titan"));
        tooltip.add(Component.m_237113_("§7» §dClass: §6Tank Artifact"));
        tooltip.add(Component.m_237113_("§7» §dActivation: §ePress [1] while equipped"));
        tooltip.add(Component.m_237113_(""));
        tooltip.add(Component.m_237113_("§7» §6Active Ability: §eIronheart Protocol"));
        tooltip.add(Component.m_237113_("§8- Gain §a+400% Regeneration§8 and §a+80% Damage Resistance§8."));
        tooltip.add(Component.m_237113_("§8- Incoming damage heals §a25%§8 of its value instead."));
        tooltip.add(Component.m_237113_("§8- Nearby enemies are §cforced to target you§8."));
        tooltip.add(Component.m_237113_("§8- Attack speed is reduced by §c50%§8 during activation."));
        tooltip.add(Component.m_237113_("§8- Effect lasts §e1m30s§8."));
        tooltip.add(Component.m_237113_("§7» §6Aftermath:"));
        tooltip.add(Component.m_237113_("§8- Lose §c20%§8 of your maximum HP when the effect fades."));
        tooltip.add(Component.m_237113_("§7» §8Cooldowns:"));
        // These cooldown thresholds and times are display text only; editing them changes no
        // timing.
        tooltip.add(Component.m_237113_("§8• §7160 HP+ → §a2m30s"));
        tooltip.add(Component.m_237113_("§8• §780 HP+ → §e5 min"));
        tooltip.add(Component.m_237113_("§8• §7Below 80 HP → §c10 min"));
    }
}
