// Stand-in for Minecraft's Entity: id, UUID, position, rotation and look, a box from its type's size,
// Forge's persistent data, and a place in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private final int id = NEXT_ID.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot, yHeadRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private volatile boolean removed;
	private boolean noGravity, silent, invulnerable, invisible, shiftKeyDown, sprinting;
	private CompoundTag persistentData;
	protected final RandomSource random = RandomSource.m_216327_();
	public boolean f_19794_;
	public int f_19797_;
	public int f_19802_;
	public float f_19859_;
	public boolean f_19864_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public Component m_7755_() {
		return Component.m_237115_(type.m_20675_());
	}

	public void m_213846_(Component message) {
	}

	public RandomSource m_217043_() {
		return random;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + eyeHeight();
	}

	protected float eyeHeight() {
		return type.height() * 0.85f;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public AABB m_20191_() {
		double half = type.width() / 2;
		return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
	}

	public float m_20206_() {
		return type.height();
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
	}

	/**
	 * Stored here; Minecraft's base Entity ignores a head yaw and reports 0, and only living
	 * entities keep one.
	 */
	public void m_5616_(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	public float m_6080_() {
		return yHeadRot;
	}

	/** The unit vector the entity looks along, from its pitch and yaw. */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20334_(double dx, double dy, double dz) {
		deltaMovement = new Vec3(dx, dy, dz);
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
		level.removeEntity(this);
	}

	public boolean m_6084_() {
		return !removed;
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	/**
	 * The source is ignored here; Minecraft lets some sources, such as the void or a creative
	 * player, through an invulnerable entity.
	 */
	public boolean m_6673_(DamageSource source) {
		return removed || invulnerable;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6673_(source))
			f_19864_ = true;
		return false;
	}

	/**
	 * Empty here; Minecraft's entity tick runs the base tick, with fire, portals and fluid checks.
	 */
	public void m_8119_() {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean m_20067_() {
		return silent;
	}

	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + id;
	}
}
