// Stand-in for Minecraft's ModelManager: the client's baked models (armor layers take it; nothing is read from it here).
package net.minecraft.client.resources.model;

public class ModelManager {
}
