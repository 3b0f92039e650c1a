// Stand-in for Minecraft's ParticleTypes: the particle kinds the mod sends.
package net.minecraft.core.particles;

/**
 * Holds nine of Minecraft's particle kinds, each only a name rather than a registered type.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123745_ = new SimpleParticleType("soul_fire_flame");
	public static final SimpleParticleType f_123746_ = new SimpleParticleType("soul");
	public static final SimpleParticleType f_123750_ = new SimpleParticleType("heart");
	public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final SimpleParticleType f_123767_ = new SimpleParticleType("totem_of_undying");
	public static final SimpleParticleType f_123809_ = new SimpleParticleType("enchant");
	public static final SimpleParticleType f_123810_ = new SimpleParticleType("end_rod");
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("explosion");
}
