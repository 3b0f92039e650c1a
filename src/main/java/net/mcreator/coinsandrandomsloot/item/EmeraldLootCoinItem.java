/*
 * Item with no behaviour of its own; stacks to 64.
 */
package net.mcreator.coinsandrandomsloot.item;

import net.minecraft.world.item.Item;

public class EmeraldLootCoinItem extends Item {
	public EmeraldLootCoinItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
