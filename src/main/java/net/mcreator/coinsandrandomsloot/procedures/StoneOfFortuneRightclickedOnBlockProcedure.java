/*
 * When a player uses the item on stone or deepslate, every block of the same kind in the 3×3×3
 * cube around the clicked block is replaced by one of four blocks. Each replacement is picked by
 * its own weighted random draw. Afterwards the item gets a 240-tick cooldown and loses one
 * durability. A stone click leaves nearby deepslate alone, and the reverse also holds. Calls made
 * while the item is cooling down, or made by non-players, do nothing.
 */
package net.mcreator.coinsandrandomsloot.procedures;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class StoneOfFortuneRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null || itemstack == null || world == null)
			return;

		if (!(entity instanceof Player player)) {
			return;
		}

		if (player.m_36335_().m_41519_(itemstack.m_41720_())) {
			return;
		}

		// Just check if it's raw stone or deepslate.
		Block centerBlock = world.m_8055_(new BlockPos((int) x, (int) y, (int) z)).m_60734_();
		boolean isStone = centerBlock == Blocks.f_50069_;
		boolean isDeepslate = centerBlock == Blocks.f_152550_;

		// If not stone or deepslate, exit.
		if (!isStone && !isDeepslate) {
			return;
		}

		// Replace matching blocks in a 3x3x3 area around the clicked block.
		Random random = new Random();
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					BlockPos targetPos = new BlockPos((int) (x + dx), (int) (y + dy), (int) (z + dz));
					Block targetBlock = world.m_8055_(targetPos).m_60734_();

					if ((isStone && targetBlock == Blocks.f_50069_) || (isDeepslate && targetBlock == Blocks.f_152550_)) {
						// Replacement chances for Stone
						double chance = random.nextDouble();
						Block newBlock;
						if (isStone) {
							// This default is always overwritten, because the final else catches
							// every draw of 0.97 or more.
							newBlock = Blocks.f_50016_; // Default replacement.
							if (chance < 0.55) { // 55%
								newBlock = Blocks.f_49996_;
							} else if (chance < 0.85) { // 30%
								newBlock = Blocks.f_49995_;
							} else if (chance < 0.97) { // 12%
								newBlock = Blocks.f_50264_;
							} else { // 3%
								newBlock = Blocks.f_50089_;
							}
						}
						// Replacement chances for Deepslate.
						else { // isDeepslate
							// The deepslate thresholds give 40, 35, 22 and 3 percent, the same
							// bands as the trailing comments.
							newBlock = Blocks.f_50016_; // Default replacement.
							if (chance < 0.40) { // 40%
								newBlock = Blocks.f_152468_;
							} else if (chance < 0.75) { // 35%
								newBlock = Blocks.f_152467_;
							} else if (chance < 0.97) { // 22%
								newBlock = Blocks.f_152474_;
							} else { // 3%
								newBlock = Blocks.f_152473_;
							}
						}
						world.m_7731_(targetPos, newBlock.m_49966_(), 3);
					}
				}
			}
		}

		// Cooldown is only applied on the server.
		if (world instanceof ServerLevel) {
			// 240 ticks is 12 seconds at the standard 20 ticks per second.
			player.m_36335_().m_41524_(itemstack.m_41720_(), 240);
		}

		// Damages item.
		itemstack.m_41622_(1, player, (p) -> p.m_21190_(player.m_7655_()));
	}
}
