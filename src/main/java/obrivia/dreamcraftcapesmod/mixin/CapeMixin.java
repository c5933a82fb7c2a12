/*
 * Runs at the start of method_3119 on every player object, first starting that name's download and
 * then returning a dreamcraftcapes identifier built from the username, so the method's own body
 * never runs.
 */
package obrivia.dreamcraftcapesmod.mixin;

import obrivia.dreamcraftcapesmod.CapeManager;

import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public abstract class CapeMixin {

    @Inject(method = "method_3119", at = @At("HEAD"), cancellable = true)
    private void redirectCape(CallbackInfoReturnable<class_2960> cir) {
    	class_742 player = (class_742)(Object)this;
        String username = player.method_7334().getName();

        // Mark capitals with '-' and turn the name into a valid identifier path
        String sanitizedBase = username
                .replaceAll("[A-Z]", "-$0")
                .toLowerCase()
                .replaceAll("[^a-z0-9/._-]", "_");

        // For example, "Steve" becomes the path "-steve.png", and "Bob Two" becomes
        // "-bob_-two.png" because the space is replaced.
        class_2960 capeId = new class_2960("dreamcraftcapes", sanitizedBase + ".png");

        CapeManager.ensureCapeDownloaded(player, capeId, username);

        cir.setReturnValue(capeId);
    }
}
