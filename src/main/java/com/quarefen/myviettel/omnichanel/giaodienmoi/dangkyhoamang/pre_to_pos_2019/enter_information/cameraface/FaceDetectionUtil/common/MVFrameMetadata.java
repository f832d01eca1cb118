package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.common;

/**
 * Size, rotation (in quarter turns, 0 to 3) and camera facing of one preview frame.
 */
public class MVFrameMetadata {

  private final int width;
  private final int height;
  private final int rotation;
  private final int cameraFacing;

  public MVFrameMetadata(int width, int height, int rotation, int cameraFacing) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.cameraFacing = cameraFacing;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getRotation() {
    return rotation;
  }

  public int getCameraFacing() {
    return cameraFacing;
  }
}
