package com.milatro.widget.common.custom_view.scanner_view;

import android.graphics.Color;

/**
 * How the scanner overlay is drawn: the dimmed color around the frame, the frame's corner radius,
 * its width as a share of the view and its height-to-width ratio, and the frame border.
 */
public class ScanViewConfig {
    private int color = Color.parseColor("#99000000");
    private float radius = 16f;
    private float widthRatio = 0.8f;
    private float aspectRatio = 0.63f;
    private float borderStrokeWidth = 2f;
    private int borderStrokeColor = Color.WHITE;
    private ScannerOverlayView.BorderType borderType = ScannerOverlayView.BorderType.RECTANGLE;
    private float dashLength = 0f;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public float getBorderStrokeWidth() {
        return borderStrokeWidth;
    }

    public void setBorderStrokeWidth(float borderStrokeWidth) {
        this.borderStrokeWidth = borderStrokeWidth;
    }

    public int getBorderStrokeColor() {
        return borderStrokeColor;
    }

    public void setBorderStrokeColor(int borderStrokeColor) {
        this.borderStrokeColor = borderStrokeColor;
    }

    public ScannerOverlayView.BorderType getBorderType() {
        return borderType;
    }

    public void setBorderType(ScannerOverlayView.BorderType borderType) {
        this.borderType = borderType;
    }

    public float getDashLength() {
        return dashLength;
    }

    public void setDashLength(float dashLength) {
        this.dashLength = dashLength;
    }
}
