/*
 * Adds a blue "+N Armor" line to any item tooltip whose stack carries the TANKY enchantment at
 * level N, the same per-piece amount TankyArmorHandler adds to the wearer's armor.
 */
package net.mcreator.coinsandrandomsloot.event;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEnchantments;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TankyTooltipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        int level = EnchantmentHelper.m_44843_(CoinsAndRandomsLootModEnchantments.TANKY.get(), stack);
        // Level 0 means the enchantment is absent, so such stacks get no extra line; level 3
        // yields "+3 Armor".
        if (level > 0) {
            event.getToolTip().add(Component.m_237113_("+" + level + " Armor").m_130940_(ChatFormatting.BLUE));
        }
    }
}
