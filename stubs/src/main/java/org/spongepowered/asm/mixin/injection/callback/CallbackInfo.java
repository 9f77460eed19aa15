// Stand-in for the Mixin runtime (stubs/): the call information handed to an @Inject handler.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;

    /**
     * The cancellable flag is ignored here, while Mixin keeps it so that cancel() can be allowed.
     */
    public CallbackInfo(String name, boolean cancellable) { this.name = name; }

    /** The name of the target method the handler was called from. */
    public String getId() { return name; }
}
