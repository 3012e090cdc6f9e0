// Stand-in for the game.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public class Minecraft {
	public LocalPlayer player;
	public final Gui gui = new Gui();

	/**
	 * Only fires the end-of-tick listeners, whereas the game's tick first updates the world,
	 * player and screens.
	 */
	public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this)); }

	public static class Gui { public final Hud hud = new Hud(); }

	public static class Hud {
		public Component overlayMessage;
		public void setOverlayMessage(Component message, boolean animate) { overlayMessage = message; }
	}
}
