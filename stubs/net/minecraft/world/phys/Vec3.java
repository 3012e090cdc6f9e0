// Stand-in for the game.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public Vec3 multiply(double xScale, double yScale, double zScale) { return new Vec3(x * xScale, y * yScale, z * zScale); }
}
