package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws graphics over the camera preview, scaled from preview to view coordinates and mirrored
 * for the front camera.
 */
public class MVGraphicOverlay extends View {

  private final Object lock = new Object();
  private final List<Graphic> graphics = new ArrayList<>();
  private int previewWidth;
  private int previewHeight;
  private float widthScaleFactor = 1.0f;
  private float heightScaleFactor = 1.0f;
  /** 1 for the front camera, whose picture is mirrored. */
  private int facing = 0;

  public MVGraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * One item drawn on the overlay; translateX and translateY turn preview coordinates into view
   * coordinates.
   */
  public abstract static class Graphic {
    private final MVGraphicOverlay overlay;

    public Graphic(MVGraphicOverlay overlay) {
      this.overlay = overlay;
    }

    public abstract void draw(Canvas canvas);

    public float scaleX(float horizontal) {
      return horizontal * overlay.widthScaleFactor;
    }

    public float scaleY(float vertical) {
      return vertical * overlay.heightScaleFactor;
    }

    public float translateX(float x) {
      return overlay.facing == 1 ? overlay.getWidth() - scaleX(x) : scaleX(x);
    }

    public float translateY(float y) {
      return scaleY(y);
    }
  }

  public void clear() {
    synchronized (lock) {
      graphics.clear();
    }
    postInvalidate();
  }

  public void add(Graphic graphic) {
    synchronized (lock) {
      graphics.add(graphic);
    }
    postInvalidate();
  }

  public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
    synchronized (lock) {
      this.previewWidth = previewWidth;
      this.previewHeight = previewHeight;
      this.facing = facing;
    }
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    synchronized (lock) {
      if (previewWidth != 0 && previewHeight != 0) {
        widthScaleFactor = (float) getWidth() / previewWidth;
        heightScaleFactor = (float) getHeight() / previewHeight;
      }
      for (Graphic graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }
}
