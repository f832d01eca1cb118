package com.jaldenia.lib.engine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import app.strings.ngun;

final class EventJob_4 implements Player.Listener {
    private static int offset;
    private static int cursor;
    private static int seed = 1953814684;
    private static short[] shortTable;
    private static int flowState = 1;
    private static int flowStep;
    private static byte[] byteTable;
    final VideoStreamTest job;

    static {
        ngun.uaya(EventJob_4.class, 28147, 28148);
        byteTable = new byte[]{};
    }

    public EventJob_4(VideoStreamTest eventJob) {
        this.job = eventJob;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int width = videoSize.width;
        int height = videoSize.height;
        int next = flowStep + 101;
        flowState = next % 128;
        if (next % 2 == 0) {
            ViewConfiguration.getFadingEdgeLength();
            View.MeasureSpec.getSize(0);
            TextUtils.indexOf("", 'D', 1, 0);
            ExpandableListView.getPackedPositionForGroup(1);
            ExpandableListView.getPackedPositionForGroup(1);
            if (height > this.job.streamRate) {
                this.job.streamRate = height;
            }
        } else {
            ViewConfiguration.getFadingEdgeLength();
            View.MeasureSpec.getSize(0);
            TextUtils.indexOf("", '0', 0, 0);
            ExpandableListView.getPackedPositionForGroup(0);
            ExpandableListView.getPackedPositionForGroup(0);
            if (height > this.job.streamRate) {
                this.job.streamRate = height;
            }
        }
        VideoStreamTest eventJob = this.job;
        if (width > eventJob.streamId) {
            int after = flowStep + 65;
            flowState = after % 128;
            if (after % 2 == 0) {
                eventJob.streamId = width;
                // throws ArithmeticException
                int trap = 24 / 0;
            } else {
                eventJob.streamId = width;
            }
        }
    }
}
