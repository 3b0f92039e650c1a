/*
 * Keeps one armor-attribute modifier on each player in step with the TANKY enchantment levels they
 * wear. On the END phase of each server-side player tick it sums the levels over m_6168_, removes
 * any modifier under its fixed UUID, and adds a fresh ADDITION modifier of that sum only when it
 * is positive, so taking the gear off drops the bonus on the next tick.
 */
package net.mcreator.coinsandrandomsloot.event;

import java.util.UUID;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TankyArmorHandler {

    /**
     * A fixed identity lets each tick find and remove the previous modifier; changing it would
     * leave modifiers added under the old value unremoved.
     */
    private static final UUID TANKY_UUID = UUID.fromString("b3b5e9f2-8a8b-4b2a-bc1f-0a5d8f9e0001");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in two phases, so filtering to one keeps this to a single pass per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.m_9236_().m_5776_())
            return; // Only run server-side logic

        double bonusArmor = 0.0;

        // Loop all armor slots (head, chest, legs, feet)
        for (ItemStack stack : player.m_6168_()) {
            // Stacks without the enchantment, empty slots included, report 0; for example a level
            // 2 helmet and level 3 boots give bonusArmor 5.
            int level = EnchantmentHelper.m_44843_(CoinsAndRandomsLootModEnchantments.TANKY.get(), stack);
            bonusArmor += level; // +1 armor per level
        }

        AttributeInstance armorAttr = player.m_21051_(Attributes.f_22284_);
        if (armorAttr == null) return;

        // Remove old modifier
        armorAttr.m_22120_(TANKY_UUID);

        // Add new modifier if enchantment is present
        if (bonusArmor > 0) {
            // Because removal ran just before, at most one modifier with this UUID exists, and a
            // level change takes effect within one tick.
            armorAttr.m_22125_(new AttributeModifier(
                    TANKY_UUID,
                    "Tanky armor bonus",
                    bonusArmor,
                    AttributeModifier.Operation.ADDITION
            ));

            // Particles on armor, sent to the clients: a count of 0 sends one particle moving up at 0.1
            if (player.f_19797_ % 20 == 0 && player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        ParticleTypes.f_123809_,
                        player.m_20185_(),
                        player.m_20186_() + 1,
                        player.m_20189_(),
                        0,
                        0,
                        0.1,
                        0,
                        1
                );
            }
        }
    }
}
