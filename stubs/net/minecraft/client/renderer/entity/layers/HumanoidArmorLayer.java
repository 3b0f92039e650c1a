// Stand-in for Minecraft's HumanoidArmorLayer: draws each worn armor piece with its texture (Forge's
// getArmorTexture, else the material's own).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import standin.Client;

/**
 * Unlike Minecraft's, it draws no dye, trim, glint or Forge armor model.
 */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	public HumanoidArmorLayer(RenderLayerParent<T, M> parent, A innerModel, A outerModel, ModelManager modelManager) {
		super(parent);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void render(PoseStack poseStack, VertexConsumer consumer, T entity, float partialTick) {
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
			ItemStack stack = entity.m_6844_(slot);
			if (stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot) {
				String texture = armor.getArmorTexture(stack, entity, slot, null);
				// Forge also splits a namespace off the material name, while here the whole name
				// enters the path.
				if (texture == null)
					texture = "textures/models/armor/" + armor.m_40401_().m_6082_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png";
				Client.drawTexture(new ResourceLocation(texture));
				(slot == EquipmentSlot.LEGS ? innerModel : outerModel).m_7695_(poseStack, consumer, 0, 0, 1, 1, 1, 1);
			}
		}
	}
}
