// Stand-in for Forge's EntityAttributeCreationEvent: gives each mod entity type its attributes.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's EntityAttributeCreationEvent implements IModBusEvent and fires only on the mod bus; this
 * stub is a plain Event.
 */
public class EntityAttributeCreationEvent extends Event {
	private final Map<EntityType<?>, AttributeSupplier> suppliers;

	public EntityAttributeCreationEvent(Map<EntityType<?>, AttributeSupplier> suppliers) {
		this.suppliers = suppliers;
	}

	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		if (suppliers.putIfAbsent(type, supplier) != null)
			throw new IllegalStateException("Duplicate attributes for " + type.m_20675_());
	}
}
