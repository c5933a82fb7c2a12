package obrivia.dreamcraftcapesmod;

import net.fabricmc.api.ModInitializer;

public class Dreamcraftcapesmod implements ModInitializer {

    /**
     * Nothing to set up here.
     */
    @Override
    public void onInitialize() {
        // Cape textures are registered on demand by CapeManager.
    }
}
