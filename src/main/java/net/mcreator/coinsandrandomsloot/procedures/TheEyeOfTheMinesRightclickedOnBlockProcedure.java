/*
 * On the server, clears nine block types from an 11×11×11 cube centred on the given position. It
 * then sends the player a red message. The method neither damages the item nor applies a cooldown.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TheEyeOfTheMinesRightclickedOnBlockProcedure {
	public static void execute(Level world, double x, double y, double z, Player entity, ItemStack itemstack) {
		if (world == null || entity == null)
			return;

		// Checks if on the server side.
		if (!world.m_5776_()) {
			BlockPos center = new BlockPos((int) x, (int) y, (int) z);
			int radius = 5;

			// Loop through all blocks in a 5-block radius
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dy = -radius; dy <= radius; dy++) {
					for (int dz = -radius; dz <= radius; dz++) {
						BlockPos pos = center.m_7918_(dx, dy, dz);
						BlockState state = world.m_8055_(pos);

						// Replace configured blocks with air.
						if (state.m_60734_() == Blocks.f_50069_ || state.m_60734_() == Blocks.f_152550_ || state.m_60734_() == Blocks.f_50134_
								|| state.m_60734_() == Blocks.f_50259_ || state.m_60734_() == Blocks.f_50122_ || state.m_60734_() == Blocks.f_50228_
								|| state.m_60734_() == Blocks.f_50334_ || state.m_60734_() == Blocks.f_152496_
								|| state.m_60734_() == Blocks.f_50730_) {
							// Block types not in the list are left untouched.
							world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
					}
				}
			}

			// Sends the red message to the player.
			entity.m_5661_(
					Component.m_237113_("⛏⛏ Over Digger Activated ⛏⛏").m_130940_(ChatFormatting.RED),
					true
					);
		}
	}
}
