/*
 * Empty marker type that LivingEntityDuck extends; it declares no methods.
 */
package com.evravan.nmcgear.ducks;

public interface EntityDuck {
}
