/*
 * Decodes camera preview frames on the thread whose looper runs this handler. Each decode message
 * carries NV21 bytes, with the width in arg1 and the height in arg2. The handler first looks for a
 * QR code inside the finder rectangle. If there is none, it runs on-device text recognition on the
 * rotated, cropped frame and keeps single-line blocks that match the activity's titleText regex. A
 * QR result is sent to captureHandler as decode_succeeded tagged "@@0", and a single text match is
 * tagged "@@1". Several matches open a ChooseResultDialog instead. No match sends decode_failed,
 * which makes CaptureActivityHandler request the next frame.
 */
package com.jalrolix.cardscanner.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.jalrolix.cardscanner.R;
import com.jalrolix.cardscanner.ScanCodeActivity;
import com.jalrolix.cardscanner.utils.ScreenUtils;
import com.jalrolix.cardscanner.view.ChooseResultDialog;
import com.jalrolix.cardscanner.view.QrCodeFinderView;

import app.strings.ngun;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DecodeHandler extends Handler {

    public final ScanCodeActivity activity;
    public final QRCodeMultiReader multiReader;
    /**
     * Luminance buffer reused across frames. It grows only when a frame has more than its length
     * in pixels.
     */
    public byte[] rotatedData;

    public DecodeHandler (ScanCodeActivity activity) {
        this.activity = activity;
        this.multiReader = new QRCodeMultiReader();
        new HashMap<DecodeHintType, Object>();
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages are ignored entirely when there is no activity to read the finder geometry or
        // results from.
        if (this.activity == null){
            return;
        }

        if (message.what == R.id.decode) {
            byte[] data = (byte[]) message.obj;
            int width = message.arg1;
            int height = message.arg2;
            Result rawResult = null;
            // Only width*height bytes are kept, which is the Y plane of NV21. The chroma bytes
            // that follow it are never copied.
            if (rotatedData == null) {
                rotatedData = new byte[width * height];
            } else {
                if (rotatedData.length < width * height) {
                    rotatedData = new byte[width * height];
                }
            }

            // Camera mặc định ở chế độ ngang -> xoay dữ liệu 90 độ theo chiều kim đồng hồ sang dọc
            Arrays.fill(rotatedData, (byte) 0);
            // Rotates 90 degrees clockwise, turning a width-by-height frame into a height-wide,
            // width-tall one. With width 4 and height 2, source index 0 (x=0,y=0) goes to
            // 0*2+2-0-1=1, and index 7 (x=3,y=1) goes to 3*2+2-1-1=6.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int sourceIndex = y * width + x;
                    // A frame shorter than expected stops each row from this point on. The rest of
                    // the buffer keeps the zeros written by the fill above.
                    if (sourceIndex >= data.length) {
                        break;
                    }
                    rotatedData[x * height + height - y - 1] = data[sourceIndex];
                }
            }

            // Tính tỷ lệ chiều rộng, chiều dài
            float screen_width_proportion = (height * 1.0f) / ScreenUtils.getScreenWidth(activity);
            // These ratios map screen pixels to rotated-frame pixels. For a 1920x1080 preview on a
            // 1080x2340 screen, the width ratio is 1080/1080=1.0 and the height ratio is
            // 1920/2340≈0.82. A finder top of 500 therefore becomes row 410.
            float screen_height_proportion = (width * 1.0f) / (activity.getResources().getDisplayMetrics()).heightPixels;

            // Tìm kết quả trong mã vạch
            try {
                // The data width and height are passed swapped because rotatedData is the portrait
                // image. The crop window is the finder rectangle scaled by the ratios above.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotatedData, height, width,
                                Math.round(QrCodeFinderView.getRect().left * screen_width_proportion),
                                Math.round(QrCodeFinderView.getRect().top * screen_height_proportion),
                                Math.round((QrCodeFinderView.getRect().right - QrCodeFinderView.getRect().left)
                                        * screen_width_proportion),
                                Math.round(
                                        (QrCodeFinderView.getRect().bottom - QrCodeFinderView.getRect().top) * screen_height_proportion)
                                , false);
                BinaryBitmap binaryMap = new BinaryBitmap(new HybridBinarizer(source));
                // Only ReaderException, meaning no code was found, is caught. Any result has its
                // text forwarded below.
                rawResult = multiReader.decode(binaryMap, null);
            } catch (ReaderException re) {
                // tiếp tục
            } finally {
                // Clears the reader's state so nothing carries over into the next frame.
                multiReader.reset();
            }

            if (rawResult != null) {
                CaptureActivityHandler a = activity.captureHandler;
                if (a != null) {
                    // "@@0" marks the text as coming from a QR code.
                    Message message1 = Message.obtain(a, R.id.decode_succeeded, rawResult.getText() + "@@0");
                    message1.sendToTarget();
                }
            } else {
                // The fallback works from the original unrotated NV21 bytes, not rotatedData, so
                // it has its full colour planes.
                YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Goes through a JPEG at quality 80 because the Bitmap decoder reads JPEG, not raw
                // NV21.
                image.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 80, stream);
                byte[] bytes = stream.toByteArray();
                Bitmap newBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                Matrix matrix = new Matrix();
                // The same clockwise quarter turn as the luminance loop, so the bitmap matches the
                // portrait screen.
                matrix.postRotate(90);
                Bitmap currentBitmap = Bitmap.createBitmap(newBitmap, 0, 0,
                        newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);

                // Kích thước màn hình hiển thị
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Bitmap croppedBitmap = currentBitmap;
                try {
                    // The crop uses the finder rectangle in screen pixels without scaling. If that
                    // rectangle does not fit inside the bitmap, the exception is swallowed and the
                    // whole rotated frame is recognized.
                    croppedBitmap = Bitmap.createBitmap(currentBitmap,
                            QrCodeFinderView.getRect().left,
                            QrCodeFinderView.getRect().top,
                            QrCodeFinderView.getRect().right - QrCodeFinderView.getRect().left,
                            QrCodeFinderView.getRect().bottom - QrCodeFinderView.getRect().top);
                } catch (IllegalArgumentException illegalArgument) {
                }
                Bitmap resultBitmap = croppedBitmap;
                // When there is no bitmap, the else branch shows a toast and sends decode_failed
                // so scanning continues.
                if (currentBitmap != null) {
                    FirebaseVisionImage image1 = FirebaseVisionImage.fromBitmap(resultBitmap);
                    FirebaseVisionTextRecognizer detector = FirebaseVision.getInstance().getOnDeviceTextRecognizer();

                    // Recognition is asynchronous, so handleMessage returns at once and the
                    // outcome message is sent later from one of these listeners. Frames are
                    // requested one at a time, only after decode_failed, so no new frame is
                    // decoded while recognition is pending.
                    detector.processImage(image1)
                            .addOnSuccessListener(new OnSuccessListener<FirebaseVisionText>() {
                                @Override
                                public void onSuccess(FirebaseVisionText result) {
                                    List<FirebaseVisionText.TextBlock> textBlocks = result.getTextBlocks();
                                    // titleText is treated as a regular expression. find() takes
                                    // the first match within a line, and group(0) is the whole
                                    // matched text.
                                    Pattern pattern = Pattern.compile(activity.titleText);
                                    String resultTexts = "";
                                    // Blocks with more than one line are skipped entirely, even if
                                    // one of their lines would match.
                                    for (FirebaseVisionText.TextBlock block : textBlocks) {
                                        // Chỉ lấy các dòng có 1 lines trong 1 blocks
                                        if (block.getLines().size() == 1) {
                                            String blockText = block.getLines().get(0).getText();
                                            Matcher matcher = pattern.matcher(blockText);
                                            if (matcher.find()) {
                                                // Each match ends with a newline so that split can
                                                // count matches. For "A\nB\n", split gives two
                                                // items, while "A\n" gives one because trailing
                                                // empty strings are dropped.
                                                resultTexts += matcher.group(0) + "\n";
                                            }
                                        }
                                    }
                                    if (resultTexts == null || resultTexts.equals("")) {
                                        if (activity.captureHandler != null) {
                                            Message message3 = Message.obtain(activity.captureHandler, R.id.decode_failed);
                                            message3.sendToTarget();
                                        }
                                    } else {
                                        // Xử lý trong trường hợp một kết quả (Một đoạn mã, một chuỗi văn bản được tìm thấy )
                                        String[] resultArray = resultTexts.split("\n");
                                        if (resultArray.length == 1) {
                                            // "@@1" marks the text as coming from text recognition
                                            // rather than a QR code.
                                            Message message2 = Message.obtain(activity.captureHandler, R.id.decode_succeeded, resultArray[0] + "@@1");
                                            message2.sendToTarget();
                                        } else {
                                            // Xử lý trong trường hợp nhiều kết quả (Nhiều dòng văn bản được khớp), người dùng cần chọn một
                                            // Gọi dialog chứa nội dung cho người dùng lựa chọn
                                            ChooseResultDialog chooseResultDialog = new ChooseResultDialog(activity, resultArray);
                                            // The dialog is sized to half the screen width and
                                            // half the screen height. This branch sends no
                                            // message, so no further frame is requested here.
                                            chooseResultDialog.getWindow().setLayout(
                                                    (ScreenUtils.getScreenWidth(activity) / 2),
                                                    (activity.getResources().getDisplayMetrics().heightPixels / 2));// Cài đặt kích thước cho dialog
                                            chooseResultDialog.show();
                                        }
                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // This shows a toast and sends decode_failed, so the next
                                    // frame is requested.
                                    Toast.makeText(activity, ngun.fwxn(4129) + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    // The null check avoids posting to an activity handler that is
                                    // already gone.
                                    if (activity.captureHandler != null) {
                                        Message message4 = Message.obtain(activity.captureHandler, R.id.decode_failed);
                                        message4.sendToTarget();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(activity, "Bitmap is null", Toast.LENGTH_SHORT).show();
                    Message message3 = Message.obtain(activity.captureHandler, R.id.decode_failed);
                    message3.sendToTarget();
                }
            }
        } else if (message.what == R.id.quit) {
            // Quitting this thread's looper ends its message loop. That lets
            // CaptureActivityHandler.quitSynchronously's join on the decode thread finish.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
    }
}
