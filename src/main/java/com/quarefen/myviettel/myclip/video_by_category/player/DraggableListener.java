/*
 * Callbacks for a draggable view's maximize, minimize and side-close events.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

public interface DraggableListener {
    void onMaximized();

    void onMinimized();

    void onPreMaximized();

    void onPreMinimized();

    void onClosedToLeft();

    void onClosedToRight();
}
