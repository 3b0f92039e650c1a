// Stand-in for Curios: the slot types other mods ask for over IMC ("register_type"), each wearer's
// curio slots of those types, which take only the items their tag curios:<slot> holds, the searches
// over them, and the tick each worn curio gets from its wearer's LivingTickEvent.
package top.theillusivec4.curios.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import com.google.gson.JsonElement;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
	public static final String MODID = "curios";
	private static final Map<String, Integer> SLOT_TYPES = new LinkedHashMap<>();
	private static final Map<LivingEntity, Map<String, List<ItemStack>>> WORN = Collections.synchronizedMap(new WeakHashMap<>());
	private static final ICuriosHelper HELPER = new Helper();

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/** Creates the slot types asked for by the "register_type" messages sent to Curios. */
	public static void processIMC() {
		for (InterModComms.IMCMessage message : InterModComms.getMessages(MODID))
			if (message.method().equals("register_type") && message.messageSupplier().get() instanceof SlotTypeMessage type)
				SLOT_TYPES.merge(type.getIdentifier(), type.getSize(), Math::max);
	}

	public static Map<String, Integer> getSlotTypes() {
		return Collections.unmodifiableMap(SLOT_TYPES);
	}

	private static Map<String, List<ItemStack>> slotsOf(LivingEntity entity) {
		return WORN.computeIfAbsent(entity, e -> {
			Map<String, List<ItemStack>> slots = new LinkedHashMap<>();
			SLOT_TYPES.forEach((id, size) -> slots.put(id, new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_))));
			return slots;
		});
	}

	/**
	 * Puts the stack in a wearer's slot, as Curios lets it in: the slot's type must be registered and
	 * its tag must hold the item. Says whether the stack went in.
	 */
	public static boolean equip(LivingEntity entity, String slot, int index, ItemStack stack) {
		List<ItemStack> stacks = slotsOf(entity).get(slot);
		if (stacks == null || index >= stacks.size() || !tagHolds(slot, stack.m_41720_()))
			return false;
		stacks.set(index, stack);
		return true;
	}

	/** Whether the item tag curios:<slot>, from each data/curios/tags/items/<slot>.json on the classpath, holds the item. */
	private static boolean tagHolds(String slot, Item item) {
		String id = String.valueOf(ForgeRegistries.ITEMS.getKey(item));
		for (Path file : Host.resources("data/curios/tags/items"))
			if (file.getFileName().toString().equals(slot + ".json"))
				for (JsonElement value : Host.readJson(file).getAsJsonObject().getAsJsonArray("values"))
					if (value.getAsString().equals(id))
						return true;
		return false;
	}

	private static Optional<SlotResult> find(LivingEntity entity, Predicate<ItemStack> filter) {
		for (Map.Entry<String, List<ItemStack>> slot : new ArrayList<>(slotsOf(entity).entrySet()))
			for (int i = 0; i < slot.getValue().size(); i++) {
				ItemStack stack = slot.getValue().get(i);
				if (!stack.m_41619_() && filter.test(stack))
					return Optional.of(new SlotResult(new SlotContext(slot.getKey(), entity, i, false, true), stack));
			}
		return Optional.empty();
	}

	private static class Helper implements ICuriosHelper {
		@Override
		public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity) {
			return findEquippedCurio(stack -> stack.m_41720_() == item, entity);
		}

		@Override
		public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity entity) {
			return find(entity, filter).map(r -> ImmutableTriple.of(r.slotContext().identifier(), r.slotContext().index(), r.stack()));
		}

		@Override
		public Optional<SlotResult> findFirstCurio(LivingEntity entity, Item item) {
			return find(entity, stack -> stack.m_41720_() == item);
		}
	}

	/** Curios' own handler: each worn curio item ticks with its wearer. */
	public static class Events {
		@SubscribeEvent
		public static void onLivingTick(LivingEvent.LivingTickEvent event) {
			LivingEntity entity = event.getEntity();
			if (!WORN.containsKey(entity))
				return;
			for (Map.Entry<String, List<ItemStack>> slot : new ArrayList<>(slotsOf(entity).entrySet()))
				for (int i = 0; i < slot.getValue().size(); i++) {
					ItemStack stack = slot.getValue().get(i);
					if (stack.m_41720_() instanceof ICurioItem curio)
						curio.curioTick(new SlotContext(slot.getKey(), entity, i, false, true), stack);
				}
		}
	}
}
