/*
 * Forge event listeners that reward a player wearing the Silent Blade belt curio: damage they deal
 * is multiplied, and each kill they make grants a short True Invisibility effect with a status
 * message. Both handlers share isBeltEquipped, which searches the player's Curios slots, and they
 * fire only after the constructor has registered the instance on the Forge event bus.
 */
package net.mcreator.coinsandrandomsloot.item;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class BeltoftheSilentBladeEventHandler {

    public BeltoftheSilentBladeEventHandler() {
        // Both handlers stay silent until an instance of this class is constructed, since only
        // then is it subscribed.
        MinecraftForge.EVENT_BUS.register(this);
    }

    // ⚔️ Massive melee damage buff
    @SubscribeEvent
    public void onPlayerAttack(LivingHurtEvent event) {
        // Sources that are not players return early, so mob-on-mob damage is unchanged.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        if (!isBeltEquipped(player)) return;

        // Multiply outgoing damage by 5x
        // The multiplier applies to the already computed hurt amount, so 4.0 damage becomes 20.0.
        event.setAmount(event.getAmount() * 5.0f);

        player.m_5661_(Component.m_237113_("§cSilent Blade Strike!"), true);
    }

    // 🌫 True invisibility on kill
    @SubscribeEvent
    public void onMobKilled(LivingDeathEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        if (!isBeltEquipped(player)) return;

        // Apply True Invisibility for 9 seconds (180 ticks)
        player.m_7292_(new MobEffectInstance(
                CoinsAndRandomsLootModMobEffects.TRUE_INVISIBILITY.get(),
                180, 0, false, false
        ));
        player.m_5661_(Component.m_237113_("§7You vanished into the shadows..."), true);
    }

    private boolean isBeltEquipped(Player player) {
        // Matching is by item identity, so a belt stack in any curio slot counts, and an empty
        // result means the belt is not worn.
        return CuriosApi.getCuriosHelper()
                .findEquippedCurio(stack ->
                        stack.m_41720_() == CoinsAndRandomsLootModItems.BELTOFTHE_SILENT_BLADE.get(), player)
                .isPresent();
    }
}
