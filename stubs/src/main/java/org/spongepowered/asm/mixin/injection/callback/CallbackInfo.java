// Stand-in for the Mixin runtime (stubs/): the call information handed to an @Inject handler.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    /** The name of the target method the handler was called from. */
    public String getId() {
        return this.name;
    }

    public boolean isCancellable() {
        return this.cancellable;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void cancel() {
        if (!this.cancellable) {
            throw new IllegalStateException("The call " + this.name + " is not cancellable.");
        }
        this.cancelled = true;
    }
}
