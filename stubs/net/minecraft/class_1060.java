package net.minecraft;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the game's texture manager. */
public class class_1060 extends ConcurrentHashMap<class_2960, class_1044> {
	public void method_4616(class_2960 id, class_1044 texture) {
		put(id, texture);
	}
}
