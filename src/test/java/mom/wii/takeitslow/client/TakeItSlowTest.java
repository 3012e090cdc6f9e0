/*
 * Exercises the client mod against stubbed game classes. A static block builds one shared
 * Minecraft and runs the mod's initializer once, so all tests share its key mapping, tick
 * listeners and CONFIG, and each test sets the values it relies on. Tests change player fields,
 * press the first key mapping and call client.tick() to run the end-of-tick listeners. They then
 * check the player, the HUD overlay message or the config file.
 */
package mom.wii.takeitslow.client;

import static mom.wii.takeitslow.client.TakeItSlowClient.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import folk.sisby.kaleido.lib.quiltconfig.api.values.TrackedValue;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TakeItSlowTest {
	static final Minecraft client = new Minecraft();

	static {
		new TakeItSlowClient().onInitializeClient();
	}

	/**
	 * Presses only queue clicks on the mapping, and the single tick afterwards must handle all of
	 * them, since two presses are expected to toggle twice.
	 */
	static void pressToggleKey(int times) {
		for (int i = 0; i < times; i++) KeyMappingHelper.KEY_MAPPINGS.get(0).press();
		client.tick();
	}

	/**
	 * A fresh player gets one exception applied. Sprint must then be kept only while the flag is
	 * on and the first argument is true. The flag ends true so later checks start from the allowed
	 * state.
	 */
	static void assertKeptWhileAllowed(TrackedValue<Boolean> allow, Consumer<LocalPlayer> exception) {
		LocalPlayer player = new LocalPlayer();
		exception.accept(player);
		allow.setValue(true);
		assertTrue(shouldSprint(true, player));
		assertFalse(shouldSprint(false, player));
		allow.setValue(false);
		assertFalse(shouldSprint(true, player));
		allow.setValue(true);
	}

	@Test
	void sprintIsKeptOnlyWhileAnAllowedExceptionHolds() {
		// A plain player meets no exception, so sprint is refused.
		assertFalse(shouldSprint(true, new LocalPlayer()));
		assertKeptWhileAllowed(CONFIG.allowSwimming, player -> player.underWater = true);
		assertKeptWhileAllowed(CONFIG.allowCreative, player -> player.gameMode = GameType.CREATIVE);
		// Spectator falls under the same allowCreative flag as creative.
		assertKeptWhileAllowed(CONFIG.allowCreative, player -> player.gameMode = GameType.SPECTATOR);
		assertKeptWhileAllowed(CONFIG.allowFlying, player -> player.getAbilities().flying = true);
		assertKeptWhileAllowed(CONFIG.allowMounted, player -> player.passenger = true);
	}

	@Test
	void tickScalesOnlyASwimmersMovement() {
		LocalPlayer player = client.player = new LocalPlayer();
		CONFIG.swimSpeedScale.setValue(0.5F);
		player.swimming = true;
		player.deltaMovement = new Vec3(2, -4, 6);
		// The swimming tick scales (2, -4, 6) by 0.5 to (1, -2, 3), and the second, non-swimming
		// tick must leave it unchanged.
		client.tick();
		player.swimming = false;
		client.tick();
		assertEquals(new Vec3(1, -2, 3), player.getDeltaMovement());
	}

	@Test
	void toggleKeyFlipsShowsSavesAndReappliesTheSprintRules() throws Exception {
		LocalPlayer player = client.player = new LocalPlayer();
		Path file = Path.of("config/take-it-slow-v3.toml");
		// The stub config dir is the relative folder config, so this file lands under the working
		// directory; deleting it first shows that the toggle writes it.
		Files.deleteIfExists(file);
		CONFIG.enabled.setValue(true);
		pressToggleKey(1);
		assertEquals(new Component("gui.take-it-slow-v3.disabled", TextColor.RED), client.gui.hud.overlayMessage);
		assertTrue(Files.readString(file).contains("enabled = false"));

		// With no exception met, re-enabling must stop the sprint already running.
		player.sprinting = true;
		pressToggleKey(1);
		assertEquals(new Component("gui.take-it-slow-v3.enabled", TextColor.GREEN), client.gui.hud.overlayMessage);
		assertFalse(player.isSprinting());

		// Two clicks in one tick flip twice, ending enabled again.
		pressToggleKey(2);
		assertTrue(CONFIG.enabled.getRealValue());
	}

	@Test
	void createTomlTakesInRangeValuesAndWritesEveryKeyBack(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("take-it-slow-v3.toml");
		Files.writeString(file, "allowFlying = false\nswimSpeedScale = 2.5\n");
		TakeItSlowConfig config = TakeItSlowConfig.createToml(dir, "", MOD_ID, TakeItSlowConfig.class);
		assertFalse(config.allowFlying.getRealValue());
		assertEquals(2.5F, config.swimSpeedScale.getRealValue());
		String written = Files.readString(file);
		assertTrue(written.contains("# Whether sprinting should be allowed in flight\nallowFlying = false"));
		// Six key lines are expected back, though the file named only two.
		assertEquals(6, written.lines().filter(line -> line.contains(" = ")).count());

		// 11 falls outside the float range, so the value keeps its default of 1.
		Files.writeString(file, "swimSpeedScale = 11\n");
		config = TakeItSlowConfig.createToml(dir, "", MOD_ID, TakeItSlowConfig.class);
		assertEquals(1F, config.swimSpeedScale.getRealValue());
	}
}
