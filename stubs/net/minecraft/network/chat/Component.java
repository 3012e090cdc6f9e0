// Stand-in for the game.
package net.minecraft.network.chat;

public record Component(String key, TextColor color) {
	public static Component translatable(String key) { return new Component(key, null); }
	public Component withColor(TextColor color) { return new Component(key, color); }
}
