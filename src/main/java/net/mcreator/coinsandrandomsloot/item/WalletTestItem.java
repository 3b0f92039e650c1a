/*
 * Item whose right-click opens the wallet menu on the server and sends the player's block position
 * along. The position is written twice. One copy goes into a local buffer that the server's own
 * WalletGUIMenu reads. The other goes into the extra data Forge sends, so the client builds its
 * copy of the menu from the same position.
 */
package net.mcreator.coinsandrandomsloot.item;

import io.netty.buffer.Unpooled;
import net.mcreator.coinsandrandomsloot.world.inventory.WalletGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Right-click opens the wallet menu. The player's position goes to the client with it.
 */
public class WalletTestItem extends Item {
	public WalletTestItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only a server player opens the screen; on the client the call just returns the default
		// result.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Wallet GUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer is needed because WalletGUIMenu takes its coordinates only
					// from extra data.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					return new WalletGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> buf.m_130064_(entity.m_20183_()));
		}
		return ar;
	}
}
