// Stand-in for Forge's ForgeRegistry: a registry that keeps entries in the order they were registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	public synchronized void register(ResourceLocation id, V value) {
		if (byId.containsKey(id) || byValue.containsKey(value))
			throw new IllegalStateException("Duplicate registration of " + id + " in " + key);
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public synchronized V getValue(ResourceLocation id) {
		return byId.get(id);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	/** The ids registered in a namespace, in order. */
	public synchronized List<ResourceLocation> keysIn(String namespace) {
		// keysIn has no counterpart in Forge's ForgeRegistry.
		return byId.keySet().stream().filter(id -> id.m_135827_().equals(namespace)).toList();
	}
}
