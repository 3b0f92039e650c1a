/*
 * Curio collar that hands its behaviour to a procedure: on each curio tick, curioTick passes the
 * wearer and the wearer's level to OdinCrownColarWhileBaubleIsEquippedTickProcedure.execute. The
 * tooltip describes a low-health buff as plain text, not derived from any value held in this
 * class.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.mcreator.coinsandrandomsloot.procedures.OdinCrownColarWhileBaubleIsEquippedTickProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class OdinCrownColarItem extends Item implements ICurioItem {

    public OdinCrownColarItem() {
        super(new Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        // A null wearer skips the call entirely, so the procedure is never handed a null entity.
        if (entity != null) {
            // The level is taken from the wearer rather than passed in, so the procedure runs
            // against the world the entity is in.
            Level world = entity.m_9236_();
            OdinCrownColarWhileBaubleIsEquippedTickProcedure.execute(world, entity);
        }
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // Each line carries both a § code inside the string and a ChatFormatting style.
        list.add(Component.m_237113_("§6Odin's Crown Collar").m_130940_(ChatFormatting.GOLD));
        list.add(Component.m_237113_("§7Forged for the Berserker King himself.").m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237113_("When you have less than 30%hp gain for 10s :").m_130940_(ChatFormatting.GOLD));
        list.add(Component.m_237113_("§c+75% Melee Damage").m_130940_(ChatFormatting.RED));
        list.add(Component.m_237113_("§bSpeed II").m_130940_(ChatFormatting.AQUA));
        list.add(Component.m_237113_("")); // ligne vide
        // Two formats applied together make this closing quote dark gray and italic.
        list.add(Component.m_237113_("§8'The more the rage burns, the stronger the strike.'")
                .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }
}
