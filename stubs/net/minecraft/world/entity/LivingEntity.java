// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class LivingEntity {
	/**
	 * Plain fields set by hand here, whereas the game derives these states from the world and the
	 * entity's vehicle.
	 */
	public boolean sprinting, underWater, passenger, swimming;
	public Vec3 deltaMovement = new Vec3(0, 0, 0);

	public boolean isSprinting() { return sprinting; }
	public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public boolean isUnderWater() { return underWater; }
	public boolean isPassenger() { return passenger; }
	public boolean isSwimming() { return swimming; }
}
