/*
 * Multipart request entity that reports upload progress: writeTo wraps the target stream in a
 * counting stream, which passes each write through and then tells the listener the running byte
 * total. Each writeTo call makes a new counter, so totals start from zero every time.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.MultipartEntity;

public final class ProgressMultipartEntity extends MultipartEntity {
    public final ProgressListener listener;

    public interface ProgressListener {
        void onProgress(long j);
    }

    /**
     * Both write overrides forward first and count after, so a write that throws is not counted; a
     * null listener just skips reporting.
     */
    public static final class CountingOutputStream extends FilterOutputStream {
        public long count;
        public final ProgressListener listener;

        public CountingOutputStream(OutputStream out, ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.count = 0L;
        }

        /**
         * Overriding the array write avoids FilterOutputStream's byte-by-byte default; writes of
         * 4096 then 100 bytes report 4096, then 4196.
         */
        @Override
        public final void write(byte[] buffer, int offset, int count) throws IOException {
            this.out.write(buffer, offset, count);
            this.count += (long) count;
            if (this.listener != null) {
                this.listener.onProgress(this.count);
            }
        }

        @Override
        public final void write(int oneByte) throws IOException {
            this.out.write(oneByte);
            this.count++;
            if (this.listener != null) {
                this.listener.onProgress(this.count);
            }
        }
    }

    public ProgressMultipartEntity(ProgressListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void writeTo(OutputStream outstream) throws IOException {
        super.writeTo(new CountingOutputStream(outstream, this.listener));
    }
}
