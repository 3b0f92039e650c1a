// Stand-in host: what a player does, as the game carries it out on the server.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import top.theillusivec4.curios.api.CuriosApi;

public final class Play {
	private Play() {
	}

	/** Puts the stack in the player's hand (the selected hotbar slot for the main hand). */
	public static ItemStack hold(Player player, InteractionHand hand, ItemStack stack) {
		player.m_21008_(hand, stack);
		return stack;
	}

	public static ItemStack give(Player player, ItemStack stack) {
		if (!player.m_150109_().m_36054_(stack))
			throw new IllegalStateException("Inventory full");
		return stack;
	}

	/** Right-click with the item in that hand; the hand keeps the stack the item hands back. */
	public static InteractionResult use(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		player.m_6672_(hand);
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
		ItemStack left = result.m_19095_();
		player.m_21008_(hand, left.m_41619_() ? ItemStack.f_41583_ : left);
		player.m_5810_();
		return result.m_19089_();
	}

	/** Right-click on a block with the item in that hand. */
	public static InteractionResult useOn(Player player, InteractionHand hand, BlockPos pos) {
		ItemStack stack = player.m_21120_(hand);
		player.m_6672_(hand);
		InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(player.m_9236_(), player, hand, stack, pos));
		player.m_5810_();
		return result;
	}

	/** A melee hit: Forge hears of the attack, the target is hurt for the player's attack damage plus the held weapon's, then the weapon's hit runs. */
	public static boolean attack(Player player, Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target)))
			return false;
		ItemStack weapon = player.m_21205_();
		float damage = (float) player.m_21051_(Attributes.f_22281_).m_22135_() + weapon.m_41720_().attackDamage();
		boolean hurt = target.m_6469_(player.m_269291_().m_269075_(player), damage);
		if (hurt && target instanceof LivingEntity living)
			weapon.m_41720_().m_7579_(weapon, living, player);
		return hurt;
	}

	/** A projectile the player shot hits the target for that damage. */
	public static boolean shoot(Player player, Entity target, float damage) {
		Arrow arrow = Host.ARROW.m_20615_(player.m_9236_());
		arrow.m_5602_(player);
		arrow.m_7678_(target.m_20185_(), target.m_20186_() + target.m_20206_() / 2, target.m_20189_(), player.m_146908_(), player.m_146909_());
		return shoot(player, target, damage, arrow);
	}

	/** A projectile of the player's, placed where it strikes, hits the target for that damage. */
	public static boolean shoot(Player player, Entity target, float damage, Arrow arrow) {
		return target.m_6469_(new DamageSource("arrow", arrow, player), damage);
	}

	public static ItemStack wear(Player player, EquipmentSlot slot, ItemStack stack) {
		player.m_8061_(slot, stack);
		return stack;
	}

	/** Puts the stack in the wearer's first curio slot of that type; says whether Curios let it in. */
	public static boolean equipCurio(LivingEntity wearer, String slot, ItemStack stack) {
		return CuriosApi.equip(wearer, slot, 0, stack);
	}

	/** The tooltip lines of a stack, as the player reads them: the item's, then Forge's event. */
	public static List<String> tooltip(Player player, ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		lines.add(stack.m_41720_().m_7626_(stack));
		stack.m_41720_().m_7373_(stack, player.m_9236_(), lines, () -> false);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, lines, () -> false));
		return lines.stream().map(Component::getString).toList();
	}

	/** After a death the player respawns as a new player object; Forge's Clone event sees both. */
	public static ServerPlayer respawn(ServerPlayer dead) {
		ServerPlayer fresh = new ServerPlayer(dead.server(), Host.level(), dead.m_7755_().getString());
		fresh.m_20084_(dead.m_20148_());
		fresh.m_7678_(0, 64, 0, 0, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, dead, true));
		dead.m_146870_();
		dead.server().m_6846_().m_11314_().remove(dead);
		Host.level().m_7967_(fresh);
		dead.server().m_6846_().m_11314_().add(fresh);
		Client.connect(fresh);
		return fresh;
	}

	/** A player logging in again: Forge's login event. */
	public static void logIn(Player player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
}
