// Stand-in for Minecraft's KeyMapping: a named key with its down state and the clicks not yet consumed.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public String m_90860_() {
		return name;
	}

	public int key() {
		return key;
	}

	public String m_90858_() {
		return category;
	}

	public void m_7249_(boolean down) {
		isDown = down;
	}

	/** A press of the key: one click more to consume. */
	public void click() {
		clickCount++;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
