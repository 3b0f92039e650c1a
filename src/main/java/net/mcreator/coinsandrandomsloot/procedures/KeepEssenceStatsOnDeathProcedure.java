package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KeepEssenceStatsOnDeathProcedure {

    /**
     * Carries the old body's persistent data over to the new player, but only after a death.
     */
    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        // Ne copier QUE lors d'une mort (respawn), pas lors d’un changement de dimension
        if (!event.isWasDeath()) return;

        Player oldPlayer = event.getOriginal();
        Player newPlayer = event.getEntity();

        CompoundTag oldData = oldPlayer.getPersistentData();
        CompoundTag newData = newPlayer.getPersistentData();

        // Copie toutes les clés/valeurs de PersistentData vers le nouveau joueur
        for (String key : oldData.m_128431_()) {
            // On copie par Tag pour préserver les types (int, float, string, compound, list, etc.)
            if (oldData.m_128423_(key) != null) {
                // Keys copied from the old data overwrite keys of the same name on the new player.
                // Keys that exist only on the new player stay.
                newData.m_128365_(key, oldData.m_128423_(key).m_6426_());
            }
        }
    }
}
