package net.mcreator.coinsandrandomsloot.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio with no logic of its own. BeltoftheSilentBladeEvents looks for it beside the belt.
 */
public class NightVeilNecklaceItem extends Item implements ICurioItem {
	public NightVeilNecklaceItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}
}
