/*
 * Opens a PDF from a Uri with PdfRenderer and shows its pages in a RecyclerView through
 * PdfZoomPageAdapter, sized to the screen width. One instance holds at most one renderer at a
 * time. load releases the previous renderer first, and release detaches the adapter before closing
 * the renderer. The renderer stays open until release or the next load runs, so callers should
 * call release when the view goes away.
 */
package com.sellania.myviettel.util.pdf;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

public final class PdfUriZoomViewer {

    /**
     * Renderer currently backing the adapter; null before a successful load and after release.
     */
    private PdfRenderer renderer;

    /**
     * Returns null when a file Uri has no path or points to a missing or empty file; content and
     * other schemes go to the ContentResolver, whose exceptions propagate to load.
     */
    @Nullable
    private static ParcelFileDescriptor openFileDescriptor(Context context, Uri uri) throws IOException {
        ContentResolver cr = context.getContentResolver();
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return cr.openFileDescriptor(uri, "r");
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return null;
            }
            File file = new File(path);
            if (!file.exists() || file.length() <= 0) {
                return null;
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        return cr.openFileDescriptor(uri, "r");
    }

    public boolean load(Context context, RecyclerView recyclerView, @Nullable Uri uri) {
        // Releasing first means a failed load leaves the RecyclerView without an adapter rather
        // than still showing the previous document.
        release(recyclerView);
        if (context == null || recyclerView == null || uri == null) {
            return false;
        }
        ParcelFileDescriptor pfd = null;
        PdfRenderer r = null;
        try {
            pfd = openFileDescriptor(context, uri);
            if (pfd == null) {
                return false;
            }
            // PdfRenderer takes ownership of the descriptor, so from here on closing r also closes
            // pfd; that is why the page-count check closes only r.
            r = new PdfRenderer(pfd);
            if (r.getPageCount() <= 0) {
                r.close();
                return false;
            }
            // Pages are rendered at the display width in pixels, floored at 1 so the adapter never
            // computes a zero-width bitmap.
            int widthPx = context.getResources().getDisplayMetrics().widthPixels;
            if (widthPx <= 0) {
                widthPx = 1;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            final PdfRenderer rendererRef = r;
            recyclerView.setAdapter(new PdfZoomPageAdapter(rendererRef, widthPx));
            renderer = rendererRef;
            return true;
        } catch (Exception e) {
            // Only one of the two is closed: once r exists it owns pfd, and before that pfd must
            // be closed on its own.
            if (r != null) {
                try {
                    r.close();
                } catch (Exception ignore) {
                }
            } else if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException ignore) {
                }
            }
            return false;
        }
    }

    public void release(@Nullable RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        if (renderer != null) {
            try {
                renderer.close();
            } catch (Exception ignore) {
            }
            renderer = null;
        }
    }
}
