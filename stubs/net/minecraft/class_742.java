package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for the game's player on the client. */
public class class_742 {
	private final GameProfile profile;

	public class_742(GameProfile profile) {
		this.profile = profile;
	}

	public GameProfile method_7334() {
		return profile;
	}

	public class_2960 method_3119() {
		// This is always null, while the game returns the player's cape if one is set.
		return null;
	}
}
