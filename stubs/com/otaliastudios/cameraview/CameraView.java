// Stand-in for com.otaliastudios.cameraview.CameraView (cameraview 1.x, not served; members named as in cameraview):
// a camera preview. There is no camera device here: the view stays black, start() and the capture calls report
// "camera not available" through onCameraError, and getPictureSize() is null. Settings are kept.
// addCameraListener(listener), capturePicture(), captureSnapshot(), toggleFacing() switches between back and front
// camera.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final EnumMap<Gesture, GestureAction> gestures = new EnumMap<>(Gesture.class);
    private Flash flash = Flash.OFF;
    private Facing facing = Facing.BACK;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    private void notAvailable(String what) {
        if (CameraLogger.level <= 2) {
            Log.w("CameraView", what + ": camera not available");
        }
        CameraException exception = new CameraException(what + ": camera not available");
        post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onCameraError(exception);
            }
        });
    }

    public void start() {
        notAvailable("start");
    }

    public void stop() {
    }

    public void destroy() {
        listeners.clear();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
    }

    public void capturePicture() {
        notAvailable("capturePicture");
    }

    public void captureSnapshot() {
        notAvailable("captureSnapshot");
    }

    public Facing toggleFacing() {
        setFacing(facing == Facing.BACK ? Facing.FRONT : Facing.BACK);
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Facing getFacing() {
        return facing;
    }

    public void set(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void mapGesture(Gesture gesture, GestureAction action) {
        gestures.put(gesture, action);
    }

    public Size getPictureSize() {
        return null;
    }
}
