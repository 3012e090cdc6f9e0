/*
 * Keeps the local player from sprinting except where the config allows it, and lets a key switch
 * that rule on and off. shouldSprint holds the decision and is used by both mixins and by the
 * toggle handler. CONFIG is the one loaded config that every class reads. Each client tick scales
 * swimming motion and handles pending toggle presses.
 */
package mom.wii.takeitslow.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TakeItSlowClient implements ClientModInitializer {
	public static final String MOD_ID = "take-it-slow-v3";
	/**
	 * Loaded once, when the class initialises, from a TOML file named after MOD_ID in the loader's
	 * config directory.
	 */
	public static final TakeItSlowConfig CONFIG = TakeItSlowConfig.createToml(FabricLoader.getInstance().getConfigDir(), "", MOD_ID, TakeItSlowConfig.class);
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static KeyMapping TOGGLE_KEY_MAPPING;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
		TOGGLE_KEY_MAPPING = KeyMappingHelper.registerKeyMapping(new KeyMapping(
				"key.take-it-slow-v3.toggle",
				-1, // default key is unbound
				KeyMapping.Category.MOVEMENT
		));
	}

	/**
	 * Returns true only when a sprint is requested and at least one allowed situation holds;
	 * spectators fall under allowCreative. Example: sprinting on land in survival, not flying and
	 * not riding, makes every term false, so the sprint is refused. The same request underwater
	 * with allowSwimming true is kept.
	 */
	public static boolean shouldSprint(boolean isSprinting, LocalPlayer player) {
		GameType localPlayerMode = player.gameMode();

		boolean allowSwimming = CONFIG.allowSwimming.getRealValue();
		boolean allowCreative = CONFIG.allowCreative.getRealValue();
		boolean allowFlying = CONFIG.allowFlying.getRealValue();
		boolean allowMounted = CONFIG.allowMounted.getRealValue();

		boolean isUnderWater = player.isUnderWater();
		boolean isCreative = localPlayerMode == GameType.CREATIVE;
		boolean isSpectator = localPlayerMode == GameType.SPECTATOR;
		boolean isFlying = player.getAbilities().flying;
		boolean isMounted = player.isPassenger();

		return (isUnderWater && (isSprinting && allowSwimming))
				|| (isCreative && (isSprinting && allowCreative))
				|| (isSpectator && (isSprinting && allowCreative))
				|| (isFlying && (isSprinting && allowFlying))
				|| (isMounted && (isSprinting && allowMounted));
	}

	private void onClientTick(Minecraft client) {
		LocalPlayer player = client.player;
		// Swimming
		if (player != null && player.isSwimming()) {
			Vec3 delta = player.getDeltaMovement();
			float swimSpeedScale = CONFIG.swimSpeedScale.getRealValue();

			// Runs every tick while swimming, whatever the enabled flag says; a scale of 1 leaves
			// motion unchanged and 0 stops it.
			player.setDeltaMovement(delta.multiply(swimSpeedScale, swimSpeedScale, swimSpeedScale));
		}

		// Loops so that several presses queued in one tick each flip the flag.
		while (TOGGLE_KEY_MAPPING.consumeClick()) {
			CONFIG.enabled.setValue(!CONFIG.enabled.getRealValue()); // flip the enabled boolean
			if (CONFIG.enabled.getRealValue()) {
				client.gui.hud.setOverlayMessage(Component.translatable("gui.take-it-slow-v3.enabled").withColor(TextColor.GREEN), false);
			} else {
				client.gui.hud.setOverlayMessage(Component.translatable("gui.take-it-slow-v3.disabled").withColor(TextColor.RED), false);
			}
			// Saves the new flag to disk so it survives a restart.
			CONFIG.save();

			// Applies the rule at once instead of waiting for the next sprint change.
			player.setSprinting(shouldSprint(player.isSprinting(), player));
		}
	}
}
