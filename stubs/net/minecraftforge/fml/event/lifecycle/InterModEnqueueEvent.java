// Stand-in for Forge's InterModEnqueueEvent: the time to send messages to other mods.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
