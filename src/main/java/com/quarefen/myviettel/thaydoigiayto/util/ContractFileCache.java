package com.quarefen.myviettel.thaydoigiayto.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong.ContractDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.strings.ngun;

/**
 * Tiện ích lưu dữ liệu base64 (ảnh JPEG/PNG hoặc PDF) ra thư mục cache của ứng dụng
 * để mở trong {@link com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong.ContractDetailActivity}.
 */
public final class ContractFileCache {

    public static final String TYPE_IMAGE_JPEG = null;
    /** MIME type cho ảnh PNG. */
    public static final String TYPE_IMAGE_PNG = "image/png";
    public static final String TYPE_PDF = null;
    public static final String EXTRA_FILE_PATH = null;
    public static final String EXTRA_CONTENT_TYPE = "EXTRA_CONTRACT_CONTENT_TYPE";
    private static final String CACHE_DIR = null;

    // Các hằng số chuỗi được gán lúc nạp lớp.
    static {
        ngun.uaya(ContractFileCache.class, 26053, 26056);
    }

    private ContractFileCache() {
        // utility
    }

    /**
     * Kết quả của một lần lưu file cache.
     */
    public static final class SaveResult {
        /** File đã được tạo trong cache. */
        @NonNull
        public final File file;
        /** MIME type của nội dung đã lưu. */
        @NonNull
        public final String contentType;

        /**
         * Khởi tạo thông tin file cache.
         *
         * @param file file đã lưu
         * @param contentType MIME type của file
         */
        public SaveResult(@NonNull File file, @NonNull String contentType) {
            this.file = file;
            this.contentType = contentType;
        }
    }

    /**
     * Giải mã base64 thành file cache rồi mở màn hình chi tiết hợp đồng.
     *
     * @param activity Activity nguồn dùng để chạy nền và mở màn hình tiếp theo
     * @param base64 dữ liệu base64 của ảnh hoặc PDF
     * @param onStart callback chạy ngay trước khi bắt đầu giải mã
     * @param onReady callback chạy ngay trước khi mở màn hình tiếp theo
     * @param onError callback chạy khi dữ liệu rỗng hoặc giải mã thất bại
     */
    public static void launchFromBase64(@Nullable Activity activity, @Nullable String base64,
                                        @Nullable Runnable onStart, @Nullable Runnable onReady,
                                        @Nullable Runnable onError) {
        // Nothing runs, not even onError, when there is no activity or it is finishing, because
        // every callback is posted through it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Blank or whitespace-only input fails at once on the UI thread, without running onStart
        // or starting a worker thread.
        if (base64 == null || base64.trim().isEmpty()) {
            if (onError != null) {
                activity.runOnUiThread(onError);
            }
            return;
        }
        if (onStart != null) {
            activity.runOnUiThread(onStart);
        }
        // Decoding and file writing happen on a plain background thread. Every callback goes back
        // to the UI thread through runOnUiThread.
        new Thread(() -> {
            try {
                // The application context lives longer than the activity, so the cache directory
                // lookup does not depend on this screen.
                SaveResult result = saveBase64ToCache(activity.getApplicationContext(), base64);
                activity.runOnUiThread(() -> runThenOpenDetail(onReady, activity, result));
            } catch (Exception ignored) {
                // Any failure, including an IllegalArgumentException from malformed base64, runs
                // onReady before onError, so onReady always follows onStart on both paths.
                activity.runOnUiThread(() -> runBoth(onReady, onError));
            }
        }).start();
    }

    /**
     * onReady runs even if the activity finished while the worker ran; only the screen launch is
     * skipped.
     */
    public static void runThenOpenDetail(Runnable onReady, Activity activity, SaveResult result) {
        if (onReady != null) {
            onReady.run();
        }
        if (!activity.isFinishing()) {
            activity.startActivity(buildDetailIntent(activity, result));
        }
    }

    private static void runBoth(Runnable onReady, Runnable onError) {
        if (onReady != null) {
            onReady.run();
        }
        if (onError != null) {
            onError.run();
        }
    }

    /**
     * Build Intent gọi tới {@link com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong.ContractDetailActivity}
     * với đường dẫn file cache và MIME type tương ứng.
     *
     * @param context context để khởi tạo Intent
     * @param saveResult kết quả lưu cache
     * @return Intent mở màn hình chi tiết hợp đồng
     */
    @NonNull
    public static Intent buildDetailIntent(@NonNull Context context, @NonNull SaveResult saveResult) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra(ngun.fwxn(5226), saveResult.file.getAbsolutePath());
        intent.putExtra(ngun.fwxn(5227), saveResult.contentType);
        return intent;
    }

    /**
     * Lưu chuỗi base64 (có thể kèm prefix data URI) vào thư mục con của cache
     * và trả về file kèm MIME type nhận diện.
     *
     * @param context context dùng để truy cập cache directory của ứng dụng
     * @param base64Raw dữ liệu base64 gốc
     * @return file cache và MIME type đã nhận diện
     * @throws IOException nếu decode rỗng, không tạo được thư mục hoặc ghi file thất bại
     */
    @NonNull
    public static SaveResult saveBase64ToCache(@NonNull Context context,
                                               @NonNull String base64Raw) throws IOException {
        // Trimming happens before the prefix check, so leading whitespace cannot hide the prefix.
        String base64 = stripDataUriPrefix(base64Raw.trim());
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // Input that holds nothing after the prefix decodes to zero bytes. It is rejected here
        // rather than written as an empty file.
        if (bytes.length == 0) {
            throw new IOException(ngun.fwxn(5242));
        }
        // The type comes from the start of the base64 text first and only then from the decoded
        // bytes.
        String contentType = detectContentType(base64, bytes);
        String extension = extensionForType(contentType);
        File outDir = new File(context.getCacheDir(), ngun.fwxn(5239));
        // An existing directory is reused. Failure is reported only when the directory is absent
        // and cannot be created.
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw new IOException(ngun.fwxn(5240));
        }
        // createTempFile adds a unique part to the name, so repeated saves never overwrite each
        // other. Nothing here deletes older files.
        File outFile = File.createTempFile(ngun.fwxn(5241), extension, outDir);
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            fos.write(bytes);
            fos.flush();
        }
        return new SaveResult(outFile, contentType);
    }

    /**
     * Loại bỏ prefix data URI nếu có.
     *
     * @param value chuỗi base64 gốc
     * @return chuỗi base64 thuần
     */
    @NonNull
    private static String stripDataUriPrefix(@NonNull String value) {
        // Only the first comma counts. Without a comma after index 0, the whole string is decoded
        // as it stands.
        int comma = value.indexOf(',');
        if (value.startsWith(ngun.fwxn(5243)) && comma > 0) {
            return value.substring(comma + 1);
        }
        return value;
    }

    /**
     * Nhận diện MIME type từ phần đầu chuỗi base64 hoặc từ magic bytes.
     *
     * @param base64NoPrefix chuỗi base64 đã bỏ prefix data URI
     * @param bytes dữ liệu sau khi decode base64
     * @return MIME type phù hợp để mở file
     */
    @NonNull
    private static String detectContentType(@NonNull String base64NoPrefix,
                                            @NonNull byte[] bytes) {
        // The text-prefix checks take precedence over the magic-byte checks below.
        if (base64NoPrefix.startsWith(ngun.fwxn(5228))) {
            return ngun.fwxn(5229);
        }
        if (base64NoPrefix.startsWith(ngun.fwxn(5230))) {
            return ngun.fwxn(5231);
        }
        if (base64NoPrefix.startsWith(ngun.fwxn(5232))) {
            return ngun.fwxn(5233);
        }
        // These are magic-byte fallbacks: "%PDF" at the start, then FF D8, then 0x89 followed by
        // "PNG".
        if (bytes.length >= 4 && bytes[0] == '%' && bytes[1] == 'P' && bytes[2] == 'D'
                && bytes[3] == 'F') {
            return ngun.fwxn(5229);
        }
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8) {
            return ngun.fwxn(5231);
        }
        if (bytes.length >= 8 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N'
                && bytes[3] == 'G') {
            return ngun.fwxn(5233);
        }
        // Unrecognised data gets the same type that the FF D8 check returns.
        return ngun.fwxn(5231);
    }

    /**
     * Trả về phần mở rộng file tương ứng với MIME type.
     *
     * @param contentType MIME type của file cache
     * @return phần mở rộng dùng khi tạo temp file
     */
    @NonNull
    private static String extensionForType(@NonNull String contentType) {
        // Any type other than the two compared here gets the third extension.
        if (ngun.fwxn(5234).equals(contentType)) {
            return ngun.fwxn(5235);
        }
        if (ngun.fwxn(5236).equals(contentType)) {
            return ngun.fwxn(5237);
        }
        return ngun.fwxn(5238);
    }
}
