/*
 * Ronin curio with no state and no event handling: it only sets item properties and builds a long
 * tooltip. The tooltip covers the activation key, the active ability, its aftermath and cooldown
 * tiers by health.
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

public class MaskOfTheOldDemonsItem extends Item implements ICurioItem {

    public MaskOfTheOldDemonsItem() {
        super(new Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Base lines come first, so these custom lines follow whatever the parent adds.
        super.m_7373_(itemstack, world, tooltip, flag);

        tooltip.add(Component.m_237113_("§4☠ §cMask of the Old Demons"));
        tooltip.add(Component.m_237113_("§7» §dClass: §4Ronin Artifact"));
        tooltip.add(Component.m_237113_("§7» §dActivation: §ePress [1] while equipped"));
        // An empty literal works as a blank spacer between the header and the ability section.
        tooltip.add(Component.m_237113_(""));

        // --- Compétence active ---
        tooltip.add(Component.m_237113_("§7» §4Active Ability: §cExecution Burst"));
        tooltip.add(Component.m_237113_("§8- Enter a §c20s§8 trance of pure vengeance."));
        tooltip.add(Component.m_237113_("§8- Gain §c+300% Attack Speed§8 and §c+25% Damage§8."));
        tooltip.add(Component.m_237113_("§8- All dealt damage is stored as §4Spirit Charge§8."));
        // Text only: nothing in this class stores the damage or applies the x3 release.
        tooltip.add(Component.m_237113_("§8- When the effect ends, unleash §cx3§8 of your stored damage in a single strike."));

        // --- Aftermath ---
        tooltip.add(Component.m_237113_("§7» §4Aftermath:"));
        tooltip.add(Component.m_237113_("§8- If your target dies from Execution Burst, gain §a+3% permanent damage§8."));
        tooltip.add(Component.m_237113_("§8- If it survives, you are §7Stunned§8 for a short time."));
        // The stated total follows from the per-kill figure: 20 stacks at 3% each is 60%.
        tooltip.add(Component.m_237113_("§8- Maximum permanent stacks: §c20 §7(+60% total)."));

        // --- Cooldowns ---
        tooltip.add(Component.m_237113_("§7» §8Cooldowns:"));
        // Tiers are listed from the highest health threshold down, and each line's colour comes
        // from the § codes inside its own string.
        tooltip.add(Component.m_237113_("§8• §7100 HP+ → §a2m"));
        tooltip.add(Component.m_237113_("§8• §750 HP+ → §e4m"));
        tooltip.add(Component.m_237113_("§8• §7Below 50 HP → §c8m"));
    }
}
