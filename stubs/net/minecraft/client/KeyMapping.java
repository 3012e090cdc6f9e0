// Stand-in for the game.
package net.minecraft.client;

public class KeyMapping {
	private int clickCount;

	/**
	 * Arguments are ignored here, while the game's mapping keeps its name, default key and
	 * category.
	 */
	public KeyMapping(String name, int key, Category category) {}
	public void press() { clickCount++; }

	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}

	public enum Category { MOVEMENT }
}
