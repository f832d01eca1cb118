package com.taltenix.beeocr.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.model.SaveFileResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Tiện ích liên quan đến file ảnh và Bitmap.
 * - saveBitmapAsJpeg: lưu Bitmap xuống thư mục ảnh của app với tên cho trước (có extension)
 * - loadBitmapInto: load Bitmap từ đường dẫn file và set vào ImageView (chạy nền, resize, xoay theo EXIF)
 * - rotateBitmap: xoay Bitmap theo góc
 */
public class FileUtils {

    /**
     * Must be set before the get*ImageFile methods and saveBitmapAsJpeg are called. While it is
     * null, getPicturesDir uses shared external storage.
     */
    public static Context appContext;

    /**
     * The manifest must declare a FileProvider with authority "<package>.provider" whose paths
     * cover the file, or getUriForFile throws.
     */
    public static Uri getFileUri(@NonNull File file, @NonNull Context context) {
        String authority = context.getApplicationContext().getPackageName() + ".provider";
        return FileProvider.getUriForFile(context.getApplicationContext(), authority, file);
    }

    /**
     * The name is sessionId plus a fixed suffix, so every call in one session returns the same
     * path. E.g. sessionId "abc" gives abc_card_back_image.jpg.
     */
    public static File getCardBackImageFile() {
        File storageDir = getPicturesDir(appContext);
        String timeStamp = BeeOcr.sessionId;
        String imageFileName = timeStamp + "_card_back_image.jpg";
        File imageF = new File(storageDir.getAbsolutePath(), imageFileName);
        return imageF;
    }

    /**
     * Same naming rule as getCardBackImageFile, with the suffix _card_front_image.jpg.
     */
    public static File getCardFrontImageFile() {
        File storageDir = getPicturesDir(appContext);
        String timeStamp = BeeOcr.sessionId;
        String imageFileName = timeStamp + "_card_front_image.jpg";
        File imageF = new File(storageDir.getAbsolutePath(), imageFileName);
        return imageF;
    }

    /**
     * Same naming rule as getCardBackImageFile, with the suffix _face_Citizen_image.jpg.
     */
    public static File getFaceCitizenImageFile() {
        File storageDir = getPicturesDir(appContext);
        String timeStamp = BeeOcr.sessionId;
        String imageFileName = timeStamp + "_face_Citizen_image.jpg";
        File imageF = new File(storageDir.getAbsolutePath(), imageFileName);
        return imageF;
    }

    /**
     * Same naming rule as getCardBackImageFile, with the suffix _face_image.jpg.
     */
    public static File getFaceImageFile() {
        File storageDir = getPicturesDir(appContext);
        String timeStamp = BeeOcr.sessionId;
        String imageFileName = timeStamp + "_face_image.jpg";
        File imageF = new File(storageDir.getAbsolutePath(), imageFileName);
        return imageF;
    }

    /**
     * Order: the app's external Pictures folder, then internal files storage, then shared storage
     * when there is no context. A failed mkdirs is not reported, so callers can get a folder that
     * does not exist.
     */
    public static File getPicturesDir(Context appContext) {
        File storageDir = null;

        // === Ảnh trong app ===
        if (appContext != null) {
            File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir != null) {
                storageDir = new File(dir, "MyViettel");
            } else {
                // fallback internal nếu external null
                storageDir = new File(appContext.getFilesDir(), Environment.DIRECTORY_PICTURES + "/" + "MyViettel");
            }
        } else {
            // === Không có context ===
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+
                File publicDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
                storageDir = new File(publicDir, "MyViettel");
            } else {
                // Android 9 trở xuống
                File root = Environment.getExternalStorageDirectory(); // /sdcard
                storageDir = new File(root, Environment.DIRECTORY_PICTURES + "/" + "MyViettel");
            }
        }

        // Tạo thư mục nếu chưa tồn tại
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        return storageDir;
    }

    /**
     * Load ảnh từ đường dẫn vào ImageView trên luồng nền.
     */
    public static void loadBitmapInto(ImageView view, String path) {
        // Runs on the shared thread pool, so several loads can run at once and finish in any
        // order; the last to finish sets the view.
        new BitmapLoadTask(view, path).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Xoay Bitmap theo góc (đơn vị độ). Dùng khi đọc EXIF orientation.
     */
    public static Bitmap rotateBitmap(Bitmap sourceBitmap, float rotateDegrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegrees);
        // filter=true smooths the rotated pixels; at 90 or 270 degrees the result's width and
        // height are swapped.
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
    }

    /**
     * Chuẩn hóa tên file: thay ký tự không hợp lệ, giới hạn độ dài, giữ nguyên extension.
     *
     * @param fileName Tên file đầy đủ (có thể có extension).
     * @return Tên đã thay ký tự không hợp lệ bằng gạch dưới; tối đa 200 ký tự phần base name; giữ extension.
     */
    public static String sanitizeFileName(String fileName) {
        // Null or blank names come back unchanged and are not replaced with "file".
        if (fileName == null || fileName.trim().isEmpty()) {
            return fileName;
        }
        String name = fileName;
        // Tách base name và extension
        int lastDot = name.lastIndexOf('.');
        String baseName = name;
        String ext = "";
        // A leading dot (".hidden") or trailing dot ("a.") is not taken as an extension, so the
        // whole name is the base.
        if (lastDot > 0 && lastDot < name.length() - 1) {
            baseName = name.substring(0, lastDot);
            // The extension keeps its dot and is never sanitized or shortened.
            ext = name.substring(lastDot);
        }
        // Chuẩn hoá tên: loại bỏ ký tự không hợp lệ, rút gọn
        baseName = baseName
                .replaceAll("[<>:\"/\\\\|?*\\x00-\\x1F]", "_") // ký tự đặc biệt (Windows/Unix) + control
                .trim()
                .replaceAll("^\\.+|\\.+$", "") // không để chấm đầu hoặc cuối
                .replaceAll("_+", "_") // gộp nhiều gạch dưới
                .replaceAll("^_+|_+$", ""); // bỏ gạch dưới ở đầu/cuối
        // A name made only of invalid characters, such as "???.png", ends up empty here and
        // becomes "file.png".
        if (baseName.isEmpty()) {
            baseName = "file";
        }
        // Giới hạn độ dài base name
        int maxBase = 200;
        // Only the base is limited, and the extension is added afterwards, so the full name can be
        // longer than 200.
        if (baseName.length() > maxBase) {
            baseName = baseName.substring(0, maxBase);
        }
        return baseName + ext;
    }

    /**
     * Lưu Bitmap thành file JPEG (chất lượng 100) trong thư mục ảnh của app (getPicturesDir).
     * Không ghi EXIF/orientation ở đây.
     *
     * @param bitmap   Bitmap cần lưu.
     * @param fileName Tên file đầy đủ có extension.
     */
    public static void saveBitmapAsJpeg(Bitmap bitmap, String fileName) {
        File picturesDir = getPicturesDir(appContext);
        // Returns without any signal if the folder cannot be created.
        if (!picturesDir.exists() && !picturesDir.mkdirs()) {
            return;
        }
        // The name is sanitized, so the saved file can differ from fileName, e.g. "a/b.jpg" is
        // saved as "a_b.jpg".
        fileName = sanitizeFileName(fileName);
        File imageF = new File(picturesDir.getAbsolutePath(), fileName);
        try {
            // An existing file with the same name is overwritten.
            FileOutputStream out = new FileOutputStream(imageF.getAbsolutePath());
            // Always JPEG at the highest quality, whatever extension fileName has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lưu bytes ra file:
     * - Android 10+ (Q): lưu vào Downloads bằng MediaStore
     * - Android 9 trở xuống: lưu vào Download folder trực tiếp
     */
    public static SaveFileResult saveFileBytes(Context context, String fileName, byte[] bytes) {
        // Returns null on any invalid input or failure, so callers must check the result.
        if (context == null || fileName == null || bytes == null) return null;
        if (fileName.trim().isEmpty() || bytes.length == 0) return null;
        fileName = sanitizeFileName(fileName);

        // Android 10+ use MediaStore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = null;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                // The MIME type is always PDF, whatever the file name says.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "MyViettel");
                // IS_PENDING=1 hides the entry from other apps while it is being written; it is
                // set back to 0 only after a full write.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return null;
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    if (os == null) {
                        // Removes the pending entry so no empty download is left behind.
                        resolver.delete(uri, null, null);
                        return null;
                    }
                    os.write(bytes);
                    os.flush();
                }
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                File fileRef = new File(Environment.DIRECTORY_DOWNLOADS + File.separator + "MyViettel", fileName);
                return new SaveFileResult(uri, fileRef, true);
            } catch (IOException e) {
                e.printStackTrace();
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                if (uri != null) {
                    try {
                        resolver.delete(uri, null, null);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
                return null;
            }
        } else {
            // Android 9 trở xuống ghi thẳng vào file
            try {
                File external = Environment.getExternalStorageDirectory();
                // If external storage is missing, this returns null and does not try another
                // location.
                if (external == null || !external.exists()) return null;
                File downloadDir = new File(external, Environment.DIRECTORY_DOWNLOADS);
                downloadDir = new File(downloadDir, "MyViettel");
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }
                File file = new File(downloadDir, fileName);
                if (!file.exists()) {
                    if (!file.createNewFile()) {
                        return null;
                    }
                }
                // append=false truncates any existing file with the same name.
                try (FileOutputStream fos = new FileOutputStream(file, false)) {
                    fos.write(bytes);
                    fos.flush();
                }
                // bytes was checked to be non-empty, so a zero-length file means the write failed;
                // it is removed.
                if (file.exists() && file.length() > 0) {
                    // The FileProvider paths must cover Download/ and the app folder; if they do
                    // not, getFileUri throws and the catch below returns null.
                    Uri uri = getFileUri(file, context);
                    return new SaveFileResult(uri, file, false);
                } else {
                    if (file.exists()) {
                        file.delete();
                    }
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

}
