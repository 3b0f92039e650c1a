// Stand-in for Minecraft's CompoundTag: named values of the NBT kinds the mod reads and writes.
// A number read under another numeric kind is converted, as NBT's numeric tags do; a missing key
// reads as 0, false or "".
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	/** A number or string held as one tag; immutable, so copies share it. */
	private record Value(Object value) implements Tag {
		@Override
		public Tag m_6426_() {
			return this;
		}
	}

	private Number number(String key) {
		return tags.get(key) instanceof Value v && v.value instanceof Number n ? n : 0;
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public void m_128405_(String key, int value) {
		tags.put(key, new Value(value));
	}

	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	public void m_128350_(String key, float value) {
		tags.put(key, new Value(value));
	}

	public long m_128454_(String key) {
		return number(key).longValue();
	}

	public void m_128356_(String key, long value) {
		tags.put(key, new Value(value));
	}

	public byte m_128445_(String key) {
		return number(key).byteValue();
	}

	public void m_128344_(String key, byte value) {
		tags.put(key, new Value(value));
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public void m_128379_(String key, boolean value) {
		m_128344_(key, (byte) (value ? 1 : 0));
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof Value v && v.value instanceof String s ? s : "";
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new Value(value));
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
		return copy;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
