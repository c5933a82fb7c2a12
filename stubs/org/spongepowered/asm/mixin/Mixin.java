package org.spongepowered.asm.mixin;

/** Stand-in for Mixin's class annotation. */
public @interface Mixin {
	Class<?>[] value();
}
