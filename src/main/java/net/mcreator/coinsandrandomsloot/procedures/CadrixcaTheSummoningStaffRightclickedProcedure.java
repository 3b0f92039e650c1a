/*
 * Spends the "souls" count stored on the staff stack and summons by tier. Below 20 it sends a red
 * message and keeps the count. From 200 up, on a ServerLevel, it spawns one CADRIXCA entity and
 * stops. From 20 to 199 it places eight guards on a ring, marks them "elite" from 50 up and adds a
 * titan at the centre from 100 up. The count is set to 0 before anything spawns, and each
 * summoning tier ends with its own message to the player.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.mcreator.coinsandrandomsloot.entity.CadrixcaEntity;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaGuardEntity;
import net.mcreator.coinsandrandomsloot.entity.CadrixcaTitanGuardEntity;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEntities;
import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CadrixcaTheSummoningStaffRightclickedProcedure {

    public static void execute(Level world, double x, double y, double z, Player entity) {
        ItemStack heldItem = entity.m_21205_();
        // Returns with no message and no change to the count unless the stack matches
        // CADRIXCA_THE_SUMMONING_STAFF.
        if (!heldItem.m_150930_(CoinsAndRandomsLootModItems.CADRIXCA_THE_SUMMONING_STAFF.get()))
            return;

        int souls = heldItem.m_41784_().m_128451_("souls");
        if (souls < 20) {
            entity.m_5661_(Component.m_237113_("✦ Need 20 souls to summon!").m_130940_(ChatFormatting.RED), true);
            return;
        }

        // The four flags never overlap and together cover every count from 20 up: 75 sets only
        // isPhase2, 100 only isPhase3, and 200 only isPhase4.
        boolean isPhase4 = souls >= 200;
        boolean isPhase3 = souls >= 100 && souls < 200;
        boolean isPhase2 = souls >= 50 && souls < 100;
        boolean isPhase1 = souls >= 20 && souls < 50;

        // Because the reset comes before every branch, the whole count is spent whatever the tier,
        // so 180 souls give the same titan as 100.
        heldItem.m_41784_().m_128405_("souls", 0);

        //  PHASE 4 — Boss: Cadrixca, Soulbound Tyrant
        if (isPhase4 && world instanceof ServerLevel serverLevel) {
            // The boss is only created on a ServerLevel. With 200 or more souls on any other
            // Level, this branch is skipped and isPhase1 to isPhase3 are all false, so the loop
            // below spawns eight plain guards and sends no message.
            CadrixcaEntity cadrixca = CoinsAndRandomsLootModEntities.CADRIXCA.get().m_20615_(serverLevel);
            if (cadrixca != null) {
                cadrixca.m_7678_(x, y, z, world.f_46441_.m_188501_() * 360F, 0);
                serverLevel.m_7967_(cadrixca);
                serverLevel.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 100, 1.5, 2.0, 1.5, 0.05);
                entity.m_5661_(Component.m_237113_("☠☠ Cadrixca, Soulbound Tyrant has been unleashed! ☠☠")
                    .m_130940_(ChatFormatting.DARK_PURPLE), true);
            }
            // Returning even when cadrixca is null keeps a 200+ summon from also spawning guards,
            // although the souls are already spent by then.
            return;
        }

        //  PHASES 1-3 — Guards & Titan
        for (int i = 0; i < 8; i++) {
            // Angles step by 45 degrees on a radius-3 circle at height y. For example, i = 0 gives
            // (x + 3, z) and i = 2 gives about (x, z + 3).
            double angle = i * (360.0 / 8);
            double radius = 3.0;
            double spawnX = x + radius * Math.cos(Math.toRadians(angle));
            double spawnZ = z + radius * Math.sin(Math.toRadians(angle));

            CadrixcaGuardEntity guard = new CadrixcaGuardEntity(
                    CoinsAndRandomsLootModEntities.CADRIXCA_GUARD.get(), world);
            guard.m_7678_(spawnX, y, spawnZ, world.f_46441_.m_188501_() * 360F, 0);

            if (isPhase2 || isPhase3) {
                // Nothing in this method reads the "elite" flag back; it is only written into the
                // guard's persistent data.
                guard.getPersistentData().m_128379_("elite", true);
            }

            world.m_7967_(guard);
            if (world instanceof ServerLevel serverWorld) {
                serverWorld.m_8767_(ParticleTypes.f_123746_, spawnX, y + 1, spawnZ, 20, 0.5, 1.0, 0.5, 0.01);
            }
        }

        // PHASE 3 — Titan
        if (isPhase3) {
            // The titan joins the eight elite guards, so 100 to 199 souls yield nine entities.
            CadrixcaTitanGuardEntity titan = new CadrixcaTitanGuardEntity(
                    CoinsAndRandomsLootModEntities.CADRIXCA_TITAN_GUARD.get(), world);
            titan.m_7678_(x, y, z, world.f_46441_.m_188501_() * 360F, 0);
            world.m_7967_(titan);
            if (world instanceof ServerLevel serverWorld) {
                serverWorld.m_8767_(ParticleTypes.f_123746_, x, y + 1, z, 40, 1.0, 1.0, 1.0, 0.02);
            }
            entity.m_5661_(Component.m_237113_("☠ Phase 3: Cadrixca Titan Guard summoned! ☠")
                .m_130940_(ChatFormatting.AQUA), true);
        }

        //  MESSAGES
        else if (isPhase2) {
            // Phases 1 and 2 only send a message here, because their guards were already placed by
            // the loop.
            entity.m_5661_(Component.m_237113_("✦ Phase 2: Elite Cadrixca Guards summoned! ✦")
                .m_130940_(ChatFormatting.AQUA), true);
        } else if (isPhase1) {
            entity.m_5661_(Component.m_237113_("✦ Phase 1: Cadrixca Guards summoned! ✦")
                .m_130940_(ChatFormatting.AQUA), true);
        }
    }
}
