// Stand-in for Minecraft's AttributeMap: one entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values().forEach((attribute, base) -> instances.put(attribute, new AttributeInstance(attribute, base)));
	}

	/** The instance, or null when the entity's type has no such attribute. */
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}
}
