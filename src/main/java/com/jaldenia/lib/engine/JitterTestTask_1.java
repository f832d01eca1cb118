package com.jaldenia.lib.engine;

import java.io.IOException;
import java.nio.channels.SocketChannel;

final class JitterTestTask_1 implements CountdownTimer2.TimerListener {
    final JitterTestTask owner;
    final SocketChannel val$socketChannel;

    public JitterTestTask_1(JitterTestTask jitterTestTask) {
        this.owner = jitterTestTask;
        this.val$socketChannel = null;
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
