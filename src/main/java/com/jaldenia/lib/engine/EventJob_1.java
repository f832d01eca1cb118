package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import app.strings.ngun;

final class EventJob_1 implements Player.Listener {
    private static int flowStep;
    private static int flowState;
    private static long seed = -5662226235012956668L;
    private static char[] table;
    final VideoStreamTest job;

    static {
        ngun.uaya(EventJob_1.class, 28146, 28146);
        table = new char[]{};
    }

    public EventJob_1(VideoStreamTest eventJob) {
        this.job = eventJob;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsLoadingChanged(boolean isLoading) {
        int next = flowState + 75;
        flowStep = next % 128;
        if (next % 2 == 0) {
            VideoStreamTest eventJob = this.job;
            long pauseStart = eventJob.pauseStart;
            long loadingTime = eventJob.stats.get(eventJob.currentIndex).loadingTime;
            throw null;
        }
        VideoStreamTest eventJob = this.job;
        long pauseStart = eventJob.pauseStart;
        long loadingTime = eventJob.stats.get(eventJob.currentIndex).loadingTime;
        int after = flowStep + 115;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        int next = flowStep + 41;
        flowState = next % 128;
        if (next % 2 != 0) {
            AudioTrack.getMinVolume();
            throw null;
        }
        AudioTrack.getMinVolume();
        if (isPlaying && this.job.stats.get(this.job.currentIndex).loadingTime == 0) {
            this.job.stats.get(this.job.currentIndex).loadingTime = System.currentTimeMillis() - this.job.startTime;
            flowState = (flowStep + 5) % 128;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackStateChanged(int state) {
        int step = flowStep;
        flowState = (step + 39) % 128;
        if (state == 3) {
            step += 105;
            flowState = step % 128;
            this.job.streamRate = this.job.player.getVideoFormat().height;
            this.job.streamId = this.job.player.getVideoFormat().width;
            this.job.maxDuration = this.job.player.getDuration();
            this.job.frameRate = this.job.player.getVideoFormat().frameRate > 0.0f ? this.job.player.getVideoFormat().frameRate : 0.0f;
            this.job.fallbackUrl = this.job.player.getVideoFormat().codecs;
            if (this.job.pauseStart > 0) {
                PlaybackResult pageSlot = this.job.stats.get(this.job.currentIndex);
                long previousRebufferingTime = this.job.stats.get(this.job.currentIndex).rebufferingTime;
                long currentTimeMillis = System.currentTimeMillis();
                VideoStreamTest eventJob = this.job;
                pageSlot.rebufferingTime = currentTimeMillis - eventJob.pauseStart + previousRebufferingTime;
                eventJob.pauseStart = 0L;
                int rebufferingNumber = eventJob.stats.get(eventJob.currentIndex).rebufferingNumber;
                long rebufferingTime = this.job.stats.get(this.job.currentIndex).rebufferingTime;
            }
        }
        if (state == 2) {
            flowState = (flowStep + 7) % 128;
            ViewConfiguration.getLongPressTimeout();
            if (this.job.stats.get(this.job.currentIndex).loadingTime > 0 && this.job.pauseStart == 0) {
                this.job.pauseStart = System.currentTimeMillis();
                PlaybackResult pageSlot = this.job.stats.get(this.job.currentIndex);
                pageSlot.rebufferingNumber = this.job.stats.get(this.job.currentIndex).rebufferingNumber + 1;
                Color.argb(0, 0, 0, 0);
                int rebufferingNumber = this.job.stats.get(this.job.currentIndex).rebufferingNumber;
                long rebufferingTime = this.job.stats.get(this.job.currentIndex).rebufferingTime;
            }
        }
        if (state == 4) {
            flowStep = (flowState + 19) % 128;
            VideoStreamTest eventJob = this.job;
            long position = eventJob.position;
            if (position > 0) {
                eventJob.duration = position;
                eventJob.idle = true;
                return;
            }
            eventJob.finished = true;
        }
        flowStep = (flowState + 91) % 128;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        ExoPlaybackException exoPlaybackException = (ExoPlaybackException) error;
        int next = flowStep + 113;
        flowState = next % 128;
        if (next % 2 != 0) {
            int type = exoPlaybackException.type;
            throw null;
        }
        if (exoPlaybackException.type == 0) {
            exoPlaybackException.getSourceException();
            exoPlaybackException.getSourceException().getMessage();
            if (exoPlaybackException.getSourceException() instanceof HttpDataSource.InvalidResponseCodeException) {
                this.job.finished = true;
            }
            if (exoPlaybackException.getSourceException() instanceof UnrecognizedInputFormatException) {
                flowStep = (flowState + 39) % 128;
                this.job.finished = true;
            }
        }
        if (exoPlaybackException.type == 3) {
            exoPlaybackException.getMessage();
        }
        if (exoPlaybackException.type == 2) {
            flowStep = (flowState + 63) % 128;
            exoPlaybackException.getUnexpectedException();
            exoPlaybackException.getUnexpectedException().getMessage();
            this.job.finished = true;
        }
        if (exoPlaybackException.type == 1) {
            int after = flowStep + 55;
            flowState = after % 128;
            int parity = after % 2;
            ImageFormat.getBitsPerPixel(0);
            exoPlaybackException.getRendererException();
            exoPlaybackException.getRendererException().getMessage();
            this.job.finished = true;
        }
    }
}
