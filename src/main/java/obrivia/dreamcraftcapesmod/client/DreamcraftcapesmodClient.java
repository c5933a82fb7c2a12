/*
 * Prints two log lines when the client side initializes and sets up nothing else.
 */
package obrivia.dreamcraftcapesmod.client;

import net.fabricmc.api.ClientModInitializer;

public class DreamcraftcapesmodClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		System.out.println("Cape Redirect Mod built by Lumen Network is loaded");
		System.out.println("Cape Version 1.0.2");
	}
}
