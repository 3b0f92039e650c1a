package net.mcreator.coinsandrandomsloot.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Given by Xela's Mercy. TemporaryLifeTickHandlerProcedure ends it on the fifth kill, or kills the
 * player when it runs out.
 */
public class TemporaryLifeMobEffect extends MobEffect {
	public TemporaryLifeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 16766720);
	}

	@Override
	public String m_19481_() {
		return "effect.coins_and_randoms_loot.temporary_life";
	}
}
