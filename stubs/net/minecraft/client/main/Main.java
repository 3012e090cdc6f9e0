// Stand-in for the game's main.
package net.minecraft.client.main;

import mom.wii.takeitslow.client.TakeItSlowClient;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;

public class Main {
	/**
	 * Runs one scripted tick instead of launching the game.
	 */
	public static void main(String[] args) {
		Minecraft client = new Minecraft();
		LocalPlayer player = client.player = new LocalPlayer();
		new TakeItSlowClient().onInitializeClient();
		player.swimming = player.underWater = player.sprinting = true;
		player.deltaMovement = new Vec3(0.1, 0, 0.2);
		KeyMappingHelper.KEY_MAPPINGS.get(0).press();
		client.tick();
		System.out.println(player.getDeltaMovement() + ", " + client.gui.hud.overlayMessage + ", sprinting: " + player.isSprinting());
	}
}
