// Stand-in for com.github.pedrovgs.DraggableListener (draggablepanel 1.9, whose DraggableView is built on the
// pre-AndroidX support library): told when a DraggableView has been maximized, minimized or closed to a side.
package com.github.pedrovgs;

public interface DraggableListener {

    void onMaximized();

    void onMinimized();

    void onClosedToLeft();

    void onClosedToRight();
}
