// Stand-in for Curios' SlotTypeMessage: a slot type another mod asks Curios for over IMC.
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only identifier, size and an icon no getter returns; Curios' own message also carries
 * priority and flag settings.
 */
public class SlotTypeMessage {
	private final String identifier;
	private final ResourceLocation icon;
	private final int size;

	private SlotTypeMessage(String identifier, ResourceLocation icon, int size) {
		this.identifier = identifier;
		this.icon = icon;
		this.size = size;
	}

	public String getIdentifier() {
		return identifier;
	}

	public int getSize() {
		return size;
	}

	public static class Builder {
		private final String identifier;
		private ResourceLocation icon;
		private int size = 1;

		public Builder(String identifier) {
			this.identifier = identifier;
		}

		public Builder icon(ResourceLocation icon) {
			this.icon = icon;
			return this;
		}

		public Builder size(int size) {
			this.size = size;
			return this;
		}

		public SlotTypeMessage build() {
			return new SlotTypeMessage(identifier, icon, size);
		}
	}
}
