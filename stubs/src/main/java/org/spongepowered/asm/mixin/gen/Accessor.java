// Stand-in for the Mixin runtime (stubs/): a mixin interface method that gets or sets a field of the target.
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Accessor {
    /** The field name; empty means it comes from the method name (getX/isX/setX). */
    String value() default "";
}
