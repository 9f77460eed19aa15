// Stand-in for the Mixin runtime (stubs/): marks a mixin and names the classes it is applied to.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
    /**
     * This value is required here, while Mixin gives it an empty default.
     */
    Class<?>[] value();
}
