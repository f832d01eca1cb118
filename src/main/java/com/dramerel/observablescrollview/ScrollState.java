package com.dramerel.observablescrollview;

/**
 * Direction of the last scroll when a touch ends: UP when the content moved up (scrollY grew),
 * DOWN when it moved down, STOP when it did not move.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
