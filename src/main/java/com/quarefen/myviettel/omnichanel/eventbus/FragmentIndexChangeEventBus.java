package com.quarefen.myviettel.omnichanel.eventbus;

/**
 * Asks a step container to show the step at the given index.
 */
public class FragmentIndexChangeEventBus {
    private int position;

    public FragmentIndexChangeEventBus(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
