// Stand-in for the game.
package net.minecraft.network.chat;

/**
 * The game's TextColor is a class, not two constants.
 */
public enum TextColor { GREEN, RED }
