/*
 * Cancels the pre-render event for a living entity on the client when that entity is the local
 * player and m_21023_ reports the TRUE_INVISIBILITY effect; every other entity renders normally.
 */
package net.mcreator.coinsandrandomsloot.events;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The handler is registered on the Forge bus for the client side only, so it never runs on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(modid = "coins_and_randoms_loot", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {
    // Skips rendering the local player while they have the true invisibility effect
    @SubscribeEvent
    public static void onRenderLivingPre(RenderLivingEvent.Pre<LivingEntity, ?> event) {
        LivingEntity target = event.getEntity();
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // When f_91074_ is null there is no player to compare against, so the event is left
        // uncancelled.
        if (player == null) return;

        // Reference equality means only the exact client player instance matches, so other players
        // with the effect still render.
        if (target == player && player.m_21023_(CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get())) {
            event.setCanceled(true);
        }
    }
}
