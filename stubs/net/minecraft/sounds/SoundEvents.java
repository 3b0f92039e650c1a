// Stand-in for Minecraft's SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	/**
	 * These are made unregistered here; Minecraft registers each in its sound registry.
	 */
	public static final SoundEvent f_12275_ = new SoundEvent(new ResourceLocation("entity.player.levelup"));
	public static final SoundEvent f_11913_ = new SoundEvent(new ResourceLocation("entity.generic.explode"));
	public static final SoundEvent f_11679_ = new SoundEvent(new ResourceLocation("item.armor.equip_netherite"));
	public static final SoundEvent f_271165_ = new SoundEvent(new ResourceLocation("intentionally_empty"));
}
