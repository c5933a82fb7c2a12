package org.spongepowered.asm.mixin.injection.callback;

/** Stand-in for Mixin's callback of a method that returns a value. */
public class CallbackInfoReturnable<R> {
	public R returnValue;
	public boolean cancelled;

	public void setReturnValue(R returnValue) {
		this.returnValue = returnValue;
		// Mixin throws here unless the injector is cancellable, but this stub never checks.
		cancelled = true;
	}
}
