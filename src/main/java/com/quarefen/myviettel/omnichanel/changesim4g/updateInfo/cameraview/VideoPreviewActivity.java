/*
 * Plays back a recorded video given as a Uri in the video extra and shows its actual resolution.
 * Once the player is prepared, the view's height is resized to keep the video's aspect ratio at
 * the view's current width, and playback starts. Tapping the view starts playback again if it is
 * not already playing. A MediaController anchored to the view supplies the on-screen controls.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.cameraview;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

import app.security.NativeLib;

public class VideoPreviewActivity extends Activity {
    private VideoView videoView;

    // Native setup for the native methods declared below.
    static {
        NativeLib.registerNatives(2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        videoView = (VideoView) findViewById(R.id.video);
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });
        // This view is filled in only after the player is prepared, when the real video dimensions
        // are known.
        final MessageView actualResolution = (MessageView) findViewById(R.id.actualResolution);
        Uri uri = (Uri) getIntent().getParcelableExtra("video");
        final MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                actualResolution.setTitle("Actual resolution");
                actualResolution.setMessage(mp.getVideoWidth() + " x " + mp.getVideoHeight());
                ViewGroup.LayoutParams videoViewLayoutParams = videoView.getLayoutParams();
                float videoWidth = mp.getVideoWidth();
                // Float division keeps the ratio. A 1920 by 1080 video in a view 1080 pixels wide
                // gives 1080 / 1920 * 1080 = 607.5, which the cast cuts to 607.
                videoViewLayoutParams.height = (int) (mp.getVideoHeight() / videoWidth * videoView.getWidth());
                videoView.setLayoutParams(videoViewLayoutParams);
                // Playback starts automatically once the layout has its new height.
                playVideo();
            }
        });

    }

    /**
     * Shared by tap and prepare handling. It returns without calling start while the video is
     * already playing, so a tap during playback leaves it running undisturbed.
     */
    public void playVideo() {
        if (videoView.isPlaying()) {
            return;
        }
        videoView.start();
    }

    /**
     * Touch, trackball and generic motion dispatch are handled by native code registered in the
     * static block.
     */
    @Override
    public native boolean dispatchGenericMotionEvent(MotionEvent event);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    public native boolean dispatchTrackballEvent(MotionEvent event);
}
