// Stand-in for the game.
package net.minecraft.client.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends LivingEntity {
	public GameType gameMode;
	private final Abilities abilities = new Abilities();

	public GameType gameMode() { return gameMode; }
	public Abilities getAbilities() { return abilities; }

	public static class Abilities { public boolean flying; }
}
