package com.jaldenia.lib.engine;

import java.io.IOException;
import java.nio.channels.SocketChannel;

final class SpeedListener_1 implements CountdownTimer2.TimerListener {
    final SpeedListener owner;
    final SocketChannel val$socketChannel;

    public SpeedListener_1(SpeedListener speedListener, SocketChannel socketChannel) {
        this.owner = speedListener;
        this.val$socketChannel = socketChannel;
    }

    @Override // com.jaldenia.lib.engine.CountdownTimer2.TimerListener
    public final void onCancelled() {
    }

    @Override // com.jaldenia.lib.engine.CountdownTimer2.TimerListener
    public final void onFinished() {
        try {
            if (this.val$socketChannel != null) {
                this.val$socketChannel.close();
            }
        } catch (IOException unused) {
        }
    }

    @Override // com.jaldenia.lib.engine.CountdownTimer2.TimerListener
    public final void onTick(long j) {
    }
}
