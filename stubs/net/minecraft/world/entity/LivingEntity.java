// Stand-in for Minecraft's LivingEntity: health, absorption, attributes from its type's supplier,
// effects that tick, equipment, and hurt and death with Forge's living events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import standin.Host;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private float absorption;
	private final Map<MobEffect, MobEffectInstance> effects = Collections.synchronizedMap(new LinkedHashMap<>());
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	private boolean usingItem, jumping;
	private float lastHurt;
	private float yBodyRot;
	public float f_20884_;
	public boolean f_20911_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(Host.attributesOf(type));
		this.health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		AttributeInstance maxHealth = m_21051_(Attributes.f_22276_);
		// A missing max-health attribute gives 1 here; Minecraft throws instead.
		return maxHealth == null ? 1 : (float) maxHealth.m_22135_();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	/**
	 * No LivingHealEvent is posted here; Forge's version of this method posts one, which may
	 * change or cancel the amount.
	 */
	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public float m_6103_() {
		return absorption;
	}

	public void m_7911_(float amount) {
		absorption = Math.max(0, amount);
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	// --- effects

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		synchronized (effects) {
			return new ArrayList<>(effects.values());
		}
	}

	/**
	 * No applicability check or Forge effect events here; Minecraft first asks canBeAffected, and
	 * Forge posts MobEffectEvent events.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old;
		synchronized (effects) {
			old = effects.get(effect);
			if (old == null)
				effects.put(effect, instance);
		}
		if (old == null) {
			effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		int oldAmplifier = old.m_19564_();
		if (!old.m_19558_(instance))
			return false;
		effect.m_6386_(this, attributes, oldAmplifier);
		effect.m_6385_(this, attributes, old.m_19564_());
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed == null)
			return false;
		effect.m_6386_(this, attributes, removed.m_19564_());
		return true;
	}

	/** Effects run out on the server; a client's copy is ended when the server's is gone. */
	private void tickEffects() {
		for (MobEffectInstance instance : m_21220_()) {
			if (effects.get(instance.m_19544_()) != instance)
				continue;
			if (!instance.m_19552_(this) && !m_9236_().f_46443_ && effects.get(instance.m_19544_()) == instance)
				m_21195_(instance.m_19544_());
		}
	}

	// --- equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public Iterable<ItemStack> m_6168_() {
		List<ItemStack> armor = new ArrayList<>();
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot.m_20743_() == EquipmentSlot.Type.ARMOR)
				armor.add(m_6844_(slot));
		return armor;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public void m_21190_(InteractionHand hand) {
		m_9236_().m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
	}

	public void m_6672_(InteractionHand hand) {
		usedItemHand = hand;
		usingItem = true;
	}

	public InteractionHand m_7655_() {
		return usedItemHand;
	}

	public void m_5810_() {
		usingItem = false;
	}

	public void m_6862_(boolean jumping) {
		this.jumping = jumping;
	}

	public boolean jumping() {
		return jumping;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	// --- hurt and death

	/**
	 * While the hurt cooldown is above 10 ticks, only a hit harder than the last one lands, and only
	 * for the difference; otherwise the hit lands whole and starts the cooldown.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Forge's LivingAttackEvent is not posted here; in Forge it comes before these checks and
		// can cancel the hit.
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			float more = amount - lastHurt;
			lastHurt = amount;
			return actuallyHurt(source, more);
		}
		lastHurt = amount;
		f_19802_ = 20;
		return actuallyHurt(source, amount);
	}

	private boolean actuallyHurt(DamageSource source, float amount) {
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		amount = hurt.getAmount();
		// No armor or enchantment protection is applied here; Minecraft cuts the amount by armor
		// before resistance.
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null)
			amount = Math.max(0, amount * (1 - 0.2f * (resistance.m_19564_() + 1)));
		float absorbed = Math.min(amount, absorption);
		absorption -= absorbed;
		amount -= absorbed;
		LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(damage))
			return false;
		f_19864_ = true;
		m_21153_(health - damage.getAmount());
		playSound(m_7975_(source));
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		playSound(m_5592_());
		m_9236_().m_7605_(this, (byte) 3);
		// Removed at once here; Minecraft drops a dead mob's loot and keeps it about 20 ticks for
		// its death animation.
		dieAndLeave();
	}

	/** A dead mob leaves its level; a player stays until it respawns. */
	protected void dieAndLeave() {
		m_146870_();
	}

	private void playSound(SoundEvent sound) {
		if (sound != null && !m_20067_())
			m_9236_().sounds.add(sound + " at " + m_20183_());
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		// No movement, gravity or AI runs in this tick, unlike Minecraft's living tick.
		super.m_8119_();
		if (f_19802_ > 0)
			f_19802_--;
		tickEffects();
		f_20884_ = yBodyRot;
	}
}
