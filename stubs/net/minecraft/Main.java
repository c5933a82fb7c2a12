package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.lang.invoke.MethodHandles;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;
import javassist.CtNewMethod;
import obrivia.dreamcraftcapesmod.Dreamcraftcapesmod;
import obrivia.dreamcraftcapesmod.client.DreamcraftcapesmodClient;
import org.spongepowered.asm.mixin.injection.Inject;

/** Example host standing in for the game, its Fabric loader and Mixin: shows each named player's cape. */
public class Main {
	public static void main(String[] names) throws Exception {
		weave("obrivia.dreamcraftcapesmod.mixin.CapeMixin", "net.minecraft.class_742");
		new Dreamcraftcapesmod().onInitialize();
		new DreamcraftcapesmodClient().onInitializeClient();
		for (String name : names) {
			class_2960 cape = new class_742(new GameProfile(name)).method_3119();
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getName().equals("CapeDownloader-" + name)) thread.join();
			}
			System.out.println(name + ": " + cape + " " + class_310.method_1551().method_1531().get(cape));
		}
	}

	/** Mixin's part: copies each handler into the target and calls it first in the methods its @Inject names. */
	static void weave(String mixin, String target) throws Exception {
		ClassPool pool = ClassPool.getDefault();
		CtClass to = pool.get(target);
		for (CtMethod handler : pool.get(mixin).getDeclaredMethods()) {
			to.addMethod(CtNewMethod.copy(handler, to, null));
			String callback = handler.getParameterTypes()[0].getName();
			for (String method : ((Inject) handler.getAnnotation(Inject.class)).method()) {
				// Unlike Mixin, this ignores @At and cancellable and always runs the handler
				// first.
				to.getDeclaredMethod(method).insertBefore("{ " + callback + " cir = new " + callback + "(); "
						+ handler.getName() + "(cir); if (cir.cancelled) return ($r) cir.returnValue; }");
			}
		}
		to.toClass(MethodHandles.lookup());
	}
}
