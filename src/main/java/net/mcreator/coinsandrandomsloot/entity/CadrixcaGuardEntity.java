/*
 * Hostile mob type built on Monster and otherwise unchanged. The spawn-packet constructor
 * delegates to the registered type, Forge's hook supplies the client spawn packet, and a static
 * builder sets its base attributes.
 */
package net.mcreator.coinsandrandomsloot.entity;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A guard the summoning staff calls, eight at a time around the player. The weakest of the three Cadrixca types.
 */
public class CadrixcaGuardEntity extends Monster {
	public CadrixcaGuardEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is only the factory's argument; nothing is read from it.
		this(CoinsAndRandomsLootModEntities.CADRIXCA_GUARD.get(), world);
	}

	public CadrixcaGuardEntity(EntityType<? extends Monster> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder m_28883_() {
		// Starts from the Monster defaults and sets five values, each the lowest of the three
		// Cadrixca types except the first, where its 0.3 equals Cadrixca's and beats the titan's
		// 0.25.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		return builder;
	}
}
