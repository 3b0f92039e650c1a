/*
 * Gunner curio that keeps its selected stance as an int under "stance_selected" in the stack's
 * tag, and describes that stance in the tooltip. getStance and setStance are the only accessors.
 * The tooltip reads the value twice: once to pick the stance name and once to pick the detail
 * lines. A missing key reads as 0, so a new stack shows Burst Overdrive.
 */
package net.mcreator.coinsandrandomsloot.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TacticalStanceItem extends Item implements ICurioItem {

	public TacticalStanceItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	public static int getStance(ItemStack stack) {
		// getOrCreateTag means a read also gives a stack with no tag an empty one.
		return stack.m_41784_().m_128451_("stance_selected");
	}

	public static void setStance(ItemStack stack, int stance) {
		// Any int is stored without a range check; values outside 0 to 2 show as no stance in the
		// tooltip.
		stack.m_41784_().m_128405_("stance_selected", stance);
	}

	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		tooltip.add(Component.m_237113_("§6§lClass: Gunner  §7(Curios • Combat Style)"));
		tooltip.add(Component.m_237113_("§7Press §e[1] §7to switch Stance."));
		tooltip.add(Component.m_237113_(""));

		// Values other than 0, 1 and 2, such as -1 or 3, fall through to the default name.
		String stanceName = switch (getStance(stack)) {
			case 0 -> "§e§lBurst Overdrive";
			case 1 -> "§b§lRapid Barrage";
			case 2 -> "§4§lPiercing Rounds";
			default -> "§7No Stance Selected";
		};
		tooltip.add(Component.m_237113_("§6Current Stance: " + stanceName));
		tooltip.add(Component.m_237113_(""));

		// There is no default branch, so an unknown stance gets only the name line and the blank
		// spacer, with no detail lines.
		switch (getStance(stack)) {
			case 0 -> {
				tooltip.add(Component.m_237113_("§e• Your next §63 ranged hits §edeal §c+200% Damage."));
				// Text only: the shot counter and its reset are not kept in this class.
				tooltip.add(Component.m_237113_("§7• Shot limit resets on stance change."));
				tooltip.add(Component.m_237113_("§8This stance rewards precision and timing."));
			}
			case 1 -> {
				tooltip.add(Component.m_237113_("§b• Increases §3Attack Speed §bwith ranged weapons."));
				tooltip.add(Component.m_237113_("§b• Every hit slightly reduces reload delay."));
				tooltip.add(Component.m_237113_("§7• Encourages constant firing and suppression."));
				tooltip.add(Component.m_237113_("§8The longer you keep pressure, the stronger it becomes."));
			}
			case 2 -> {
				tooltip.add(Component.m_237113_("§4• Your projectiles §cpierce through enemies."));
				tooltip.add(Component.m_237113_("§4• Damage falls off slightly per target hit."));
				tooltip.add(Component.m_237113_("§7• Ideal for crowd clearing and corridor fights."));
				tooltip.add(Component.m_237113_("§8Master positioning to line up multi-kills."));
			}
		}
	}
}
