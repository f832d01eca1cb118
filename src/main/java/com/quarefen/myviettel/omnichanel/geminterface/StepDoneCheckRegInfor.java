/*
 * Two hooks with empty default bodies, so implementers override only the ones they need.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface StepDoneCheckRegInfor {
    default void onPositionValidate(int position, boolean isHasItem) {
    }

    default void onStepFormDone() {
    }
}
