// Stand-in for Minecraft's Level: entities, block states (unset is air), game time, and a record of
// the particles, sounds and entity events it was asked for.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private long gameTime;
	private final List<Entity> entities = new CopyOnWriteArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
	private final DamageSources damageSources = new DamageSources();
	/** What was asked of this level, as text: particles, sounds and entity events. */
	public final List<String> particles = new CopyOnWriteArrayList<>();
	public final List<String> sounds = new CopyOnWriteArrayList<>();
	public final List<String> entityEvents = new CopyOnWriteArrayList<>();

	public Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public long m_46467_() {
		return gameTime;
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	/** One game tick: time moves on and every entity in the level ticks. */
	public void tick() {
		gameTime++;
		for (Entity entity : entities) {
			if (!entity.m_213877_()) {
				entity.f_19859_ = entity.m_146908_();
				entity.f_19797_++;
				entity.m_8119_();
			}
		}
	}

	public List<Entity> entities() {
		return new ArrayList<>(entities);
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
		return m_6443_(Entity.class, box, e -> e != except && predicate.test(e));
	}

	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_() || entities.contains(entity))
			return false;
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	/** Called when an entity is discarded or otherwise leaves the level. */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Entity m_6815_(int id) {
		for (Entity entity : entities)
			if (entity.m_19879_() == id)
				return entity;
		return null;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	/**
	 * Only records the particle and its position as text; nothing is drawn or sent.
	 */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle + " at " + x + " " + y + " " + z);
	}

	/**
	 * Records only the sound and position; the player, source, volume and pitch are ignored,
	 * unlike Minecraft, which plays it to nearby players.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + " at " + pos);
	}

	public void m_7605_(Entity entity, byte event) {
		entityEvents.add(entity.m_19879_() + ":" + event);
	}

	public MinecraftServer m_7654_() {
		return null;
	}
}
