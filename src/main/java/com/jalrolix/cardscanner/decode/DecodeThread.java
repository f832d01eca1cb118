package com.jalrolix.cardscanner.decode;

import android.os.Looper;

import com.jalrolix.cardscanner.ScanCodeActivity;

import java.util.concurrent.CountDownLatch;

/**
 * The decode thread. Its looper runs the DecodeHandler; handlerInitLatch opens once the handler
 * exists, so callers wait on it before sending the handler a frame.
 */
public final class DecodeThread extends Thread {

    public final ScanCodeActivity activity;
    public final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    public DecodeHandler handler;

    public DecodeThread(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Looper.prepare();
        this.handler = new DecodeHandler(this.activity);
        this.handlerInitLatch.countDown();
        Looper.loop();
    }
}
