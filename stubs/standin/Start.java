// Stand-in host start: loads the mod as the game would, logs a player in, and prints what the mod registered.
package standin;

import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import top.theillusivec4.curios.api.CuriosApi;

/**
 * Loads the mod through Host, prints its entries in several registries, its creative tabs, Curios
 * slot types and key mappings, then logs in a player and prints where it stands.
 */
public final class Start {
	public static void main(String[] args) {
		Host.load();
		String mod = Host.modId();
		System.out.println("Loaded mod " + mod + " (" + Host.mod().getClass().getName() + ")");
		Map<String, ForgeRegistry<?>> registries = new java.util.LinkedHashMap<>();
		registries.put("items", ForgeRegistries.ITEMS);
		registries.put("mob effects", ForgeRegistries.MOB_EFFECTS);
		registries.put("potions", ForgeRegistries.POTIONS);
		registries.put("enchantments", ForgeRegistries.ENCHANTMENTS);
		registries.put("entity types", ForgeRegistries.ENTITY_TYPES);
		registries.put("menus", ForgeRegistries.MENU_TYPES);
		registries.put("creative tabs", Host.creativeModeTabs());
		registries.forEach((name, registry) -> System.out.println(name + ": " + registry.keysIn(mod).size() + " " + registry.keysIn(mod)));
		for (var id : Host.creativeModeTabs().keysIn(mod)) {
			CreativeModeTab tab = Host.creativeModeTabs().getValue(id);
			System.out.println("tab " + id + " \"" + tab.m_40786_().getString() + "\" (icon " + tab.m_40787_().m_41720_() + "): " + tab.m_260957_().stream().map(ItemStack::m_41720_).toList());
		}
		System.out.println("curios slot types: " + CuriosApi.getSlotTypes());
		for (KeyMapping mapping : Client.KEY_MAPPINGS)
			System.out.println("key mapping " + mapping.m_90860_() + " on key " + mapping.key() + " (" + mapping.m_90858_() + ")");
		ServerPlayer player = Host.login("Player");
		System.out.println("logged in " + player.m_7755_().getString() + " at " + player.m_20183_());
	}
}
