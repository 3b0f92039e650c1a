/*
 * Curio ring that raises a wearing player's outgoing damage in step with the share of maximum
 * health they have lost. The constructor registers the instance on the Forge event bus, so
 * onPlayerAttack receives LivingHurtEvent. The handler keeps only hurts whose source entity is a
 * player wearing this ring. It counts whole 10% steps of missing health, multiplies the event
 * amount by 1 plus 0.15 per step, and shows an action-bar message when there is a bonus.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class JarnblodRingItem extends Item implements ICurioItem {

    public JarnblodRingItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
        // Without this registration the @SubscribeEvent handler below never runs; it happens once
        // per constructed instance.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§cGain +15% damage for every 10% HP lost."));
        list.add(Component.m_237113_("§7Rage fuels strength."));
    }

    @SubscribeEvent
    public void onPlayerAttack(LivingHurtEvent event) {
        // Only damage whose source resolves to a player goes on, and the pattern binds that
        // player. The hurt entity is not checked, so any living target counts.
        if (!(event.getSource().m_7639_() instanceof Player player))
            return;

        // Matches by item reference against this instance, so any stack of this item in a curio
        // slot counts.
        boolean hasRing = CuriosApi.getCuriosHelper()
                .findEquippedCurio(stack -> stack.m_41720_() == this, player)
                .isPresent();

        if (!hasRing)
            return;

        float maxHealth = player.m_21233_();
        float currentHealth = player.m_21223_();

        // Example: 20 max and 13 current gives 35% lost, so 3 steps and a multiplier of 1.45.
        // Counted as tenths of max health lost, so a whole step (16 of 20 is 20%) counts in full.
        // The cast truncates, so 19.9% lost is still only one step.
        int bonusSteps = (int) ((maxHealth - currentHealth) * 10 / maxHealth); // each 10% = 15%

        // No missing health gives 0 steps and a multiplier of exactly 1, so the amount is
        // unchanged; at half health, 5 steps give 1.75.
        float damageMultiplier = 1f + (bonusSteps * 0.15f);
        event.setAmount(event.getAmount() * damageMultiplier);

        // The true flag shows the text above the hotbar rather than in chat; 3 steps read +45%.
        if (bonusSteps > 0) {
            player.m_5661_(Component.m_237113_("§4Berserker Fury: §c+" + (bonusSteps * 15) + "% Damage!"), true);
        }
    }
}
