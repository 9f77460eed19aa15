// Stand-in for the Mixin runtime (stubs/): a mixin method called from the target method(s) it names.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Inject {
    /**
     * This value is required here, while Mixin defaults it to an empty list.
     */
    String[] method();

    At[] at();
}
