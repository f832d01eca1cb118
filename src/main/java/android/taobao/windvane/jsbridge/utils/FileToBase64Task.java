/*
 * Encodes a file's bytes as Base64 text off the calling thread and reports the result through a
 * two-method callback. encodeFileToBase64 submits one task to a shared single-thread executor, so
 * requests run one at a time in submission order. Each task reads the file in fixed-size chunks,
 * encodes each chunk and concatenates the text. Callbacks run on the executor's thread, not the
 * caller's.
 */
package android.taobao.windvane.jsbridge.utils;

import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileToBase64Task {
    /**
     * One background thread is shared by every call, so a large file delays every request queued
     * behind it.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface FileToBase64Callback {
        void onFailure(String str);

        void onSuccess(String str);
    }

    public static void encodeFileToBase64(final String str, final FileToBase64Callback fileToBase64Callback) {
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(str))) {
                        StringBuilder sb = new StringBuilder();
                        // chunk size is a multiple of 3, so only the last chunk carries padding
                        byte[] bArr = new byte[1048575];
                        int read = 0;
                        while (true) {
                            // Each read appends at offset read, so short reads accumulate until
                            // the buffer is full. Encoding a partly filled buffer mid-file would
                            // put padding in the middle of the output.
                            int read2 = bufferedInputStream.read(bArr, read, bArr.length - read);
                            if (read2 == -1) {
                                break;
                            }
                            read += read2;
                            if (read == bArr.length) {
                                // Base64.DEFAULT wraps lines, so each chunk's
                                // text ends with a newline.
                                sb.append(Base64.encodeToString(bArr, Base64.DEFAULT));
                                read = 0;
                            }
                        }
                        // Leftover bytes are encoded from a trimmed copy. For example, a
                        // 2,500,000-byte file gives two full chunks of 1,048,575 bytes and a final
                        // chunk of 402,850 bytes. An empty file reaches neither encode and yields
                        // an empty string.
                        if (read > 0) {
                            sb.append(Base64.encodeToString(Arrays.copyOf(bArr, read), Base64.DEFAULT));
                        }
                        // onSuccess runs inside the try-with-resources block, so the input stream
                        // is still open while the callback executes.
                        fileToBase64Callback.onSuccess(sb.toString());
                    }
                } catch (IOException e) {
                    // Only IOException, such as a missing file, reaches onFailure with its
                    // message; other throwables end the task without a callback.
                    fileToBase64Callback.onFailure(e.getMessage());
                }
            }
        };
        executor.submit(runnable);
    }
}
