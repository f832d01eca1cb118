/*
 * Getter and setter pair exposing a mutable int position held by the implementer.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface PositionInterface {
    int getPosition();
    void setPosition(int mPosition);
}
