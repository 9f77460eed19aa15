/*
 * Freeze-state contract that event handlers and render layers cast living entities to.
 */
package com.evravan.nmcgear.ducks;

public interface LivingEntityDuck extends EntityDuck {

    boolean isFrozen();

    void setFrozen(int duration);

    void tickFreeze();

    void unFreeze();

}
