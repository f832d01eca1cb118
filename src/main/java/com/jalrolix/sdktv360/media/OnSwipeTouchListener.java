/*
 * Turns raw touches on a view into player gestures: vertical swipes on the right or left half
 * adjust brightness or volume, double taps on those halves seek forward or back, and pinches
 * report zoom in or out. onTouch hands each event to GestureListener, which classifies
 * single-pointer down, move and up events itself. It then feeds every event to a
 * ScaleGestureDetector and a GestureDetectorCompat, whose callbacks use that classification.
 * isLockControl is shared by the two inner listeners: a pinch sets it, which blocks new swipe and
 * tap classifications until shortly after the pinch ends. Subclasses supply the actions and the
 * view bounds.
 */
package com.jalrolix.sdktv360.media;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public abstract class OnSwipeTouchListener implements View.OnTouchListener {

  public enum SwipeEventType {
    NONE,
    BRIGHTNESS,
    VOLUME
  }

  public enum ClickEventType {
    NONE,
    SEEKFW,
    SEEKBW
  }

  private final GestureDetectorCompat gestureDetector;

  private final ScaleGestureDetector scaleDetector;
  private final GestureListener gestureListener = new GestureListener();
  private final ScaleGestureListener scaleGestureListener = new ScaleGestureListener();
  // Set while a scale gesture is running so swipes and taps are ignored
  private boolean isLockControl = false;

  public OnSwipeTouchListener(Context context) {
    gestureDetector = new GestureDetectorCompat(context, gestureListener);
    scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
  }

  public boolean onSingleTap() {
    return false;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    gestureListener.onTouchEvent(event, v);

    // Always consumes the event, so the view keeps receiving the rest of the gesture.
    return true;
  }

  /**
   * Returned from the detector's double-tap callback after any seek has run; true unless a
   * subclass overrides it.
   */
  public boolean onDoubleTap() {
    return true;
  }

  public abstract void onActionDown(MotionEvent event);

  public abstract void onActionMove(MotionEvent event);

  public abstract void onActionUp(MotionEvent event, View v);

  public abstract void onActionDone();

  public abstract void adjustBrightness(double delta);

  public abstract void adjustVolumeLevel(double delta);

  public abstract void ondetectZoomOrPinch(boolean isZoomOut);

  public abstract void seekForward();

  public abstract void seekBack();

  /**
   * Only right and bottom are read, so the touch zones assume the rect starts at 0,0.
   */
  public abstract Rect viewRect();

  public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Minimum vertical travel, in event pixels from the down point, before a move is classified as
     * a swipe.
     */
    private static final int SWIPE_THRESHOLD = 50;
    private MotionEvent startEvent;
    private SwipeEventType swipeEventType = SwipeEventType.NONE;
    private ClickEventType clickEventType = ClickEventType.NONE;
    /**
     * Touches that start above this y are never classified, which leaves a 100 px top band free of
     * swipe and seek gestures.
     */
    private static final float START_Y_LOCK_CONTROL = 100f;

    private GestureListener() {}

    // Right half of the view
    private Rect getBrightnessRect() {
      // Rect.contains excludes the right and bottom edges, so with right 1080 a touch at x 540
      // falls here, while x 1080 falls in neither half.
      Rect brightnessRect =
          new Rect(
              viewRect().right / 2, 0,
              viewRect().right, viewRect().bottom);
      return brightnessRect;
    }

    // Left half of the view
    private Rect getVolumeRect() {
      Rect volumeRect =
          new Rect(
              0,
              0, viewRect().right / 2, viewRect().bottom);
      return volumeRect;
    }

    private boolean isEventValid(MotionEvent event) {

      // Multi-touch events skip classification but still reach the detectors below.
      return event.getPointerCount() == 1;
    }

    private void onTouchEvent(MotionEvent event, View view) {

      if (isEventValid(event)) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
          case MotionEvent.ACTION_DOWN:
            {
              onActionDown(event);
              // A copy is kept because the framework recycles the event after dispatch; MOVE
              // compares later positions against it.
              startEvent = MotionEvent.obtain(event);
              if (clickEventType == ClickEventType.NONE && startEvent != null) {
                // For a double tap this runs on the second down, before gestureDetector sees that
                // event, so onDoubleTap uses the position of the second tap.
                clickEventType = whatTypeClickIsIt(event);
              }
              break;
            }
          case MotionEvent.ACTION_MOVE:
            {
              onActionMove(event);
              // Classified once per gesture: the type stays NONE until the travel reaches the
              // threshold, then stays fixed until UP.
              if (swipeEventType == SwipeEventType.NONE && startEvent != null) {
                swipeEventType = whatTypeIsIt(startEvent, event);
              }

              break;
            }
          case MotionEvent.ACTION_UP:
            {
              onActionUp(event, view);

              // Reset the values set on DOWN
              swipeEventType = SwipeEventType.NONE;
              clickEventType = ClickEventType.NONE;
              startEvent = null;
              break;
            }
        }
      }
      // Runs after every event, valid or not. The scale and gesture detectors see each event only
      // after the classification above, so a pinch that begins on this event locks only later
      // events.
      onActionDone();
      scaleDetector.onTouchEvent(event);
      gestureDetector.onTouchEvent(event);
    }

    private ClickEventType whatTypeClickIsIt(MotionEvent event) {

      if (isLockControl) return ClickEventType.NONE;

      float startX = event.getX();
      float startY = event.getY();

      if (startY < START_Y_LOCK_CONTROL) {
        return ClickEventType.NONE;
      }

      if (getBrightnessRect().contains((int) startX, (int) startY)) {
        return ClickEventType.SEEKFW;
      } else if (getVolumeRect().contains((int) startX, (int) startY)) {
        return ClickEventType.SEEKBW;
      } else {
        return ClickEventType.NONE;
      }
    }

    private SwipeEventType whatTypeIsIt(MotionEvent start, MotionEvent current) {
      if (isLockControl) return SwipeEventType.NONE;
      float startX = start.getX();
      float startY = start.getY();
      float endY = current.getY();

      if (startY < START_Y_LOCK_CONTROL) {
        return SwipeEventType.NONE;
      }
      // Only vertical travel counts. For example, with start y 300, a current y of 340 gives NONE,
      // while 350 reaches 50 and picks a zone from the start x.
      if (Math.abs(endY - startY) >= SWIPE_THRESHOLD) {

        if (getBrightnessRect().contains((int) startX, (int) startY)) {
          return SwipeEventType.BRIGHTNESS;
        } else if (getVolumeRect().contains((int) startX, (int) startY)) {
          return SwipeEventType.VOLUME;
        } else {
          return SwipeEventType.NONE;
        }
      } else {
        return SwipeEventType.NONE;
      }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

      // NONE, which is set for the top band or during a pinch lock, seeks nothing but still
      // returns the host's result.
      switch (clickEventType) {
        case SEEKFW:
          {
            seekForward();
            break;
          }
        case SEEKBW:
          {
            seekBack();
            break;
          }
      }
      return OnSwipeTouchListener.this.onDoubleTap();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

      double diffY = e2.getY() - e1.getY();
      double diffX = e2.getX() - e1.getX();

      // Mostly horizontal drags are ignored; e1 is the gesture's first down event and e2 the
      // current move.
      if (Math.abs(diffY) >= Math.abs(diffX)) {
        // Vertical swipe, up or down
        if (swipeEventType == SwipeEventType.BRIGHTNESS) {
          // Scales by half the zone height, so a drag of half the height gives ±1. With height
          // 1000, dragging up 250 px gives diffY -250; divided by 500 that is -0.5, and negated it
          // becomes 0.5, so upward drags are positive.
          double delta = diffY / (getBrightnessRect().height() / 2.0f);
          delta = delta * (-1);
          adjustBrightness(delta);
        } else if (swipeEventType == SwipeEventType.VOLUME) {
          double delta = diffY / (getVolumeRect().height() / 2.0f);
          delta = delta * (-1);
          adjustVolumeLevel(delta);
        }
      }
      return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      return onSingleTap();
    }
  }

  public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /**
     * Product of the factors since onScaleBegin; for example, 1.1 then 1.2 give 1.32, which is a
     * zoom in.
     */
    private float endScale = 1.0f;

    private ScaleGestureListener() {}

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      // Accumulates the factor over the whole gesture, relative to 1 at its start.
      endScale *= detector.getScaleFactor();
      return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
      // Blocks swipe and tap classification while the pinch runs.
      isLockControl = true;
      endScale = 1.0f;
      return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
      // A factor of exactly 1 triggers no zoom callback.
      if (endScale < 1f) {
        // Zoom out
        ondetectZoomOrPinch(true);
      } else if (endScale > 1f) {
        // Zoom in
        ondetectZoomOrPinch(false);
      }
      // The lock lifts 300 ms later on the main thread, so touches that start within that window
      // after a pinch are not classified as swipes or seeks.
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
              isLockControl = false;
          }
      }, 300);
    }
  }
}
