/*
 * Defines a charm worn through the Curios API that has no state of its own. Curios calls curioTick
 * while the charm sits in a curio slot, and this class sends each call straight on to a procedure.
 * Its other job is a long fixed tooltip that describes the ability. All behaviour beyond that text
 * comes from the procedure.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.mcreator.coinsandrandomsloot.procedures.CharmOfTheLostClanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CharmOfTheLostClanItem extends Item implements ICurioItem {
    public CharmOfTheLostClanItem() {
        // The stack limit is set to 1, and Rarity.EPIC is passed through m_41497_.
        super(new Item.Properties()
                .m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.EPIC));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        // execute() takes no arguments, so the slot context and stack are dropped and the
        // procedure cannot learn from this call who wears the charm; it runs once per curio tick.
        CharmOfTheLostClanWhileBaubleIsEquippedTickProcedure.execute();
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(itemstack, world, tooltip, flag);

        // § codes set colour and style; the superclass lines come first. The key, the durations,
        // the percentages and the HP cutoffs below are display text only, and this class never
        // computes or enforces them.
        tooltip.add(Component.m_237113_("§4❖ §cCharm of the Lost Clan"));
        tooltip.add(Component.m_237113_("§7» §dClass: §4Berserker Artifact"));
        tooltip.add(Component.m_237113_("§7» §dActivation: §ePress [1] while equipped"));
        // The empty literal adds a blank spacer row between sections.
        tooltip.add(Component.m_237113_(""));

        tooltip.add(Component.m_237113_("§7» §4Active Ability: §cBloodrage Awakening"));
        tooltip.add(Component.m_237113_("§8- Unleash your inner fury for §a1m30s§8."));
        tooltip.add(Component.m_237113_("§8- Gain §c+150% Damage§8 and §c+120% Attack Speed§8."));
        tooltip.add(Component.m_237113_("§8- Attacks lifesteal §c5%§8 of dealt damage."));
        tooltip.add(Component.m_237113_("§8- Enter §4Rage Overflow§8, gaining more power the lower your HP."));

        tooltip.add(Component.m_237113_("§7» §4Aftermath:"));
        tooltip.add(Component.m_237113_("§8- Lose §c25% of your current HP§8 when the rage ends."));

        tooltip.add(Component.m_237113_("§7» §8Cooldowns:"));
        tooltip.add(Component.m_237113_("§8• §7100 HP+ → §a2m30s"));
        tooltip.add(Component.m_237113_("§8• §750 HP+ → §e5 min"));
        tooltip.add(Component.m_237113_("§8• §7Below 50 HP → §c10 min"));

        tooltip.add(Component.m_237113_("§o§4‘The blood of the ancient clan still burns within.’"));
    }
}
