package com.jaldenia.lib.watcher;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final class WatcherHolder {
    WatcherController controller;
    // The tasks reach the holder's command and error entries under these names.
    final WatcherHolder handler = this;
    final WatcherHolder listener = this;
    final WatcherHolder callback = this;
    private final WatcherService service;

    public WatcherHolder(final Context context, final WatcherService watcherService) {
        this.controller = new WatcherController(context, watcherService);
        this.service = watcherService;
    }

    // Controller commands (100001 start, 100002 stop, 100003 resume, 100004 verify) are queued on the controller.
    final void sendEvent(int command) {
        controller.scheduleTask(command);
    }

    final void onEvent(int command) {
        controller.scheduleTask(command);
    }

    // An error code goes to the bound client as a message of that code.
    final void onError(int code) {
        Messenger replyTo = service.replyTo;
        if (replyTo != null) {
            try {
                replyTo.send(Message.obtain(null, code));
            } catch (RemoteException ignored) {
            }
        }
    }
}
