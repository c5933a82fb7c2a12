/*
 * Runs each submitted task immediately on the calling thread.
 */
package net.minecraft;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the game's client. */
public class class_310 {
	private static final class_310 instance = new class_310();
	private final class_1060 textures = new class_1060();

	public static class_310 method_1551() {
		return instance;
	}

	public CompletableFuture<Void> method_20493(Runnable task) {
		task.run();
		return CompletableFuture.completedFuture(null);
	}

	public class_1060 method_1531() {
		return textures;
	}
}
