// Stand-in for com.github.pedrovgs.DraggableSdkListener (draggable panel as built into the TV SDK, not in the served
// draggablepanel 1.9): told when the panel's top view is maximized, minimized or swiped away.
package com.github.pedrovgs;

public interface DraggableSdkListener {

    void onMaximized();

    void onMinimized();

    void onClosedToLeft();

    void onClosedToRight();
}
