/*
 * Decodes barcodes from camera preview frames. onPreviewFrame rotates each frame when
 * ScreenUtils.getRotation reports 1, then buildLuminanceSource crops it to the cached viewfinder
 * area, and the MultiFormatReader tries the image and then its inverse. A hit is posted to the
 * main thread, which clears resultHandler, stops the preview and delivers the Result. A miss
 * re-arms the one-shot preview callback so the next frame arrives.
 */
package com.elvalio.lib.scan.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.elvalio.lib.scan.zxing.camera.CameraScanView;
import com.elvalio.lib.scan.zxing.camera.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

/**
 * 扫描view
 */
public class BarcodeScanView extends CameraScanView {

    public static interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /**
     * Seventeen formats, filled by the static block; this list becomes the hint list whenever
     * formats is null.
     */
    public static final ArrayList<BarcodeFormat> SUPPORTED_FORMATS = new ArrayList();

    /**
     * Reset after every decode attempt so state from one frame is not carried into the next.
     */
    public MultiFormatReader reader;
    /**
     * onPreviewFrame does nothing while this is null, and the posted result runnable clears it.
     */
    public ResultHandler resultHandler;
    public List<BarcodeFormat> formats;

    public BarcodeScanView(Context context) {
        super(context);
        EnumMap<DecodeHintType,Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, this.getFormats());
        this.reader = new MultiFormatReader();
        this.reader.setHints(hints);
    }

    /**
     * Returns null when no crop area is known yet or the crop does not fit the frame. The crop is
     * computed once and cached in cropRect, so later changes to the preview size are not picked
     * up.
     */
    public final PlanarYUVLuminanceSource buildLuminanceSource(int width, int height, byte[] data) {
        Rect rect;
        synchronized (this) {
            rect = this.cropRect;
            if (rect == null) {
                rect = this.viewFinder.getFramingRect();
                int cameraWidth = this.viewFinder.getWidth();
                int cameraHeight = this.viewFinder.getHeight();
                if (rect != null && cameraWidth != 0 && cameraHeight != 0) {
                    // Works on a copy so the scaling below leaves the viewfinder's own Rect
                    // unchanged.
                    rect = new Rect(rect);
                    // 根据实际预览的尺寸调整识别区域宽高
                    if (width < cameraWidth) {
                        // Integer division truncates. For example, left 200 in a 1080-wide view
                        // with a 720-wide preview gives 200*720/1080 = 133.
                        rect.left = rect.left * width / cameraWidth;
                        rect.right = rect.right * width / cameraWidth;
                    }
                    if (height < cameraHeight) {
                        rect.top = rect.top * height / cameraHeight;
                        rect.bottom = rect.bottom * height / cameraHeight;
                    }
                    this.cropRect = rect;
                } else {
                    // No framing rectangle or a zero-sized view yet, so nothing is cached and the
                    // next frame retries.
                    rect = null;
                }
            }
        }
        if (rect == null) {
            return null;
        } else {
            PlanarYUVLuminanceSource source = null;

            try {
                // PlanarYUVLuminanceSource throws IllegalArgumentException when the crop rectangle
                // does not fit inside width by height, and that frame then gets a null source.
                source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
            } catch (Exception ignored) {
                ;
            }

            return source;
        }
    }

    public Collection<BarcodeFormat> getFormats() {
        return this.formats == null ? SUPPORTED_FORMATS : this.formats;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (this.resultHandler != null) {
            try {
                Camera.Size size = camera.getParameters().getPreviewSize();
                int width = size.width;
                int height = size.height;
                // Width and height end up swapped only when the data is really rotated. For
                // rotationCount 1 or 3 the first swap is skipped and the second applies; otherwise
                // the two swaps cancel. For example, a 1920x1080 preview with rotationCount 1 is
                // decoded as 1080 wide and 1920 high.
                if (ScreenUtils.getRotation(getContext()) == 1) {
                    int rotationCount = getRotationCount();
                    if (rotationCount != 1 && rotationCount != 3) {
                        int tmp = width;
                        width = height;
                        height = tmp;
                    }
                    // 旋转数据
                    Camera.Size size2 = camera.getParameters().getPreviewSize();
                    int w = size2.width;
                    int h = size2.height;
                    int rotationCount2 = getRotationCount();
                    if (rotationCount2 == 1 || rotationCount2 == 3) {
                        // Each pass turns the first w*h bytes, the luminance plane, a quarter
                        // turn, and rotationCount 3 makes three passes. Bytes past w*h in temp
                        // stay zero.
                        for (int i = 0; i < rotationCount2; i++) {
                            byte[] temp = new byte[data.length];
                            for (int y = 0; y < h; y++) {
                                for (int x = 0; x < w; x++) {
                                    // Pixel (x, y) moves to row x, column h-1-y of a frame h wide.
                                    // With w=4 and h=2, data[1] (x=1, y=0) goes to temp[1*2+2-0-1]
                                    // = temp[3].
                                    temp[(x * h + h - y - 1)] = data[(x + y * w)];
                                }
                            }
                            data = temp;
                            int tmpW = w;
                            w = h;
                            h = tmpW;
                        }
                    }
                    // 交换宽高
                    int tmp = width;
                    width = height;
                    height = tmp;
                }
                PlanarYUVLuminanceSource source = this.buildLuminanceSource(width, height, data);
                Result rawResult = null;
                if (source != null) {
                    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

                    // A miss is thrown rather than returned, and the caught exceptions leave
                    // rawResult null.
                    try {
                        rawResult = this.reader.decodeWithState(bitmap);
                    } catch (ReaderException | NullPointerException | ArrayIndexOutOfBoundsException ignored) {
                    } finally {
                        // Reset runs in finally, so the reader is cleared whether decoding
                        // succeeded or threw.
                        this.reader.reset();
                    }

                    // The retry on the inverted image catches light codes printed on a dark
                    // background.
                    if (rawResult == null) {
                        LuminanceSource invertedSource = source.invert();
                        bitmap = new BinaryBitmap(new HybridBinarizer(invertedSource));

                        try {
                            rawResult = this.reader.decodeWithState(bitmap);
                        } catch (NotFoundException ignored) {
                        } finally {
                            this.reader.reset();
                        }
                    }
                }

                if (rawResult != null) {
                    // Posted to the main looper, so stopPreview and handleResult run on the main
                    // thread rather than the preview callback's thread.
                    final Result finalRawResult = rawResult;
                    (new Handler(Looper.getMainLooper())).post(new Runnable() {
                        public void run() {
                            ResultHandler tmpResultHandler = BarcodeScanView.this.resultHandler;
                            // Cleared before delivery so that frames already in flight find no
                            // handler and do nothing. Scanning resumes only after setResultHandler
                            // is called again.
                            BarcodeScanView.this.resultHandler = null;
                            if (BarcodeScanView.this.cameraHolder != null) {
                                BarcodeScanView.this.cameraHolder.stopPreview();
                            }

                            if (tmpResultHandler != null) {
                                tmpResultHandler.handleResult(finalRawResult);
                            }

                        }
                    });
                } else {
                    // No result, so exactly one more frame is requested.
                    camera.setOneShotPreviewCallback(this);
                }
            } catch (RuntimeException e) {
                // Any runtime failure, including one from getParameters, is logged and the next
                // frame is still requested. If re-arming itself throws, frame delivery stops.
                Log.e("BarcodeScanView", "Frame handling failed", e);
                try {
                    camera.setOneShotPreviewCallback(this);
                } catch (RuntimeException ignored) {
                }
            }

        }
    }

    /**
     * Rebuilds the reader with the new hint list; passing null restores SUPPORTED_FORMATS.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        EnumMap<DecodeHintType,Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, this.getFormats());
        this.reader = new MultiFormatReader();
        this.reader.setHints(hints);
    }

    /**
     * Needed to restart scanning after a result, because delivery nulls this field.
     */
    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    static {
        SUPPORTED_FORMATS.add(BarcodeFormat.AZTEC);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODABAR);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_39);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_93);
        SUPPORTED_FORMATS.add(BarcodeFormat.CODE_128);
        SUPPORTED_FORMATS.add(BarcodeFormat.DATA_MATRIX);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_8);
        SUPPORTED_FORMATS.add(BarcodeFormat.EAN_13);
        SUPPORTED_FORMATS.add(BarcodeFormat.ITF);
        SUPPORTED_FORMATS.add(BarcodeFormat.MAXICODE);
        SUPPORTED_FORMATS.add(BarcodeFormat.PDF_417);
        SUPPORTED_FORMATS.add(BarcodeFormat.QR_CODE);
        SUPPORTED_FORMATS.add(BarcodeFormat.RSS_14);
        SUPPORTED_FORMATS.add(BarcodeFormat.RSS_EXPANDED);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_A);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_E);
        SUPPORTED_FORMATS.add(BarcodeFormat.UPC_EAN_EXTENSION);
    }
}
