package com.mojang.authlib;

/** Stand-in for the game's player profile. */
public record GameProfile(String name) {
	/**
	 * Holds only a name, while the game's profile also carries a UUID.
	 */
	public String getName() {
		return name;
	}
}
