package net.mcreator.coinsandrandomsloot.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoinsAndRandomsLootModCustomCuriosSlots {
    /**
     * IMC messages must be queued during InterModEnqueueEvent, which runs before Curios reads
     * them.
     */
    @SubscribeEvent
    public static void enqueueIMC(InterModEnqueueEvent event) {
        // Registers the custom "play_style" curios slot
        InterModComms.sendTo("curios", "register_type", () -> {
            // The supplier is called by the receiving mod, not here. Size 1 gives the slot type a
            // single slot.
            return new SlotTypeMessage.Builder("play_style").icon(new ResourceLocation("curios:slot/tft")).size(1).build();
        });
        // Registers the Curios slot types the artifacts are worn in, one slot each; the item tags
        // curios:<slot> say which items each one takes.
        for (String slot : new String[] {"ring", "belt", "necklace", "charm", "hands", "head"})
            InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder(slot).size(1).build());
    }
}
