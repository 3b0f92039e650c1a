/*
 * Stationary Monster that removes itself after a short countdown and accepts no damage. The
 * constructor sets f_19794_, calls m_20242_, m_20225_ and m_21530_, and seeds a "beam_lifetime"
 * value of 15 in its persistent data; each m_8119_ call then reads and decrements that value,
 * removing the entity on the call that finds it at 0.
 */
package net.mcreator.coinsandrandomsloot.entity;

import net.mcreator.coinsandrandomsloot.init.CoinsAndRandomsLootModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AstralBeamEntity extends Monster {
	public AstralBeamEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CoinsAndRandomsLootModEntities.ASTRAL_BEAM.get(), world);
	}

	public AstralBeamEntity(EntityType<? extends Monster> type, Level world) {
		super(type, world);
		f_19794_ = true;
		m_20242_(true);
		m_20225_(true);
		m_21530_();
		// Starting at 15, successive calls see 15, 14, ... 1 and store one less each time, so the
		// 16th call finds 0 and removes the entity.
		this.getPersistentData().m_128405_("beam_lifetime", 15);

	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Placed after the superclass step so these zero arguments are the last ones applied in
		// each call.
		this.m_20334_(0, 0, 0);
		int lifetime = this.getPersistentData().m_128451_("beam_lifetime");
		if (lifetime <= 0) {
			this.m_146870_(); // remove entity
		} else {
			this.getPersistentData().m_128405_("beam_lifetime", lifetime - 1);
		}
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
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

	/**
	 * Starts from the Monster.m_33035_ defaults and overrides four values: f_22276_ to 1 and
	 * f_22279_, f_22284_ and f_22281_ to 0.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22276_, 1);
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		return builder;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:block.fire.extinguish"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:block.fire.extinguish"));
	}
}
