/*
 * Hostile mob type extending Monster with no AI or behaviour of its own. It differs from the other
 * two Cadrixca types only in its registered type and in the attribute values the static builder
 * sets.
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
 * The titan the summoning staff adds at the centre of the ring of elite guards.
 */
public class CadrixcaTitanGuardEntity extends Monster {
	public CadrixcaTitanGuardEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the registered titan type, so the client builds the same type the server
		// spawned.
		this(CoinsAndRandomsLootModEntities.CADRIXCA_TITAN_GUARD.get(), world);
	}

	public CadrixcaTitanGuardEntity(EntityType<? extends Monster> type, Level world) {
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
		// Starts from the Monster defaults. Every value lies between the guard's and Cadrixca's,
		// as 150 lies between 40 and 500, except the first, where 0.25 is the slowest of the
		// three.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 14);
		builder = builder.m_22268_(Attributes.f_22281_, 18);
		builder = builder.m_22268_(Attributes.f_22278_, 0.8);
		return builder;
	}
}
