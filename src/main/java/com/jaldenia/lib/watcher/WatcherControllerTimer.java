/*
 * Binds a RepeatingTimer to a WatcherController, fixing the timer's arguments at 200 and 0 and
 * taking the listener from the caller.
 */
package com.jaldenia.lib.watcher;

final class WatcherControllerTimer extends RepeatingTimer {
  final WatcherController controller;

  public WatcherControllerTimer(WatcherController controller, RepeatingTimer.Listener listener) {
    super(200L, 0L, listener);
    this.controller = controller;
  }
}
