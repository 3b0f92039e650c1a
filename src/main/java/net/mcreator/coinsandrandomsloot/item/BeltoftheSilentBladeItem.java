package net.mcreator.coinsandrandomsloot.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.MinecraftForge;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * The belt's behaviour lives in its two handler classes, which the one registered instance of this
 * item puts on the Forge bus.
 */
public class BeltoftheSilentBladeItem extends Item implements ICurioItem {
	public BeltoftheSilentBladeItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
		new BeltoftheSilentBladeEventHandler();
		MinecraftForge.EVENT_BUS.register(new BeltoftheSilentBladeEvents());
	}
}
