/*
 * Supplies one zoomable PhotoView row per PDF page. Each page is rendered to a new bitmap when its
 * row is bound, and that bitmap is recycled when the row is rebound or recycled. Pages are scaled
 * to the given width, then shrunk if their height would exceed 4096 pixels. Most render failures
 * fall back to a 1x1 white bitmap so the row still shows something. The adapter never closes the
 * shared PdfRenderer; its owner does.
 */
package com.sellania.myviettel.util.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.github.chrisbanes.photoview.PhotoView;
import com.sellania.vietteldiscovery.R;

public class PdfZoomPageAdapter extends RecyclerView.Adapter<PdfZoomPageAdapter.PageVH> {

    /**
     * Cap on rendered bitmap height, which bounds the memory a single very tall page can take.
     */
    private static final int MAX_BITMAP_HEIGHT_PX = 4096;

    private final PdfRenderer renderer;
    private final int maxRenderWidthPx;

    public PdfZoomPageAdapter(@NonNull PdfRenderer renderer, int maxRenderWidthPx) {
        this.renderer = renderer;
        this.maxRenderWidthPx = Math.max(1, maxRenderWidthPx);
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the renderer throws, for example after it has been closed.
        try {
            return renderer.getPageCount();
        } catch (Exception e) {
            return 0;
        }
    }

    @NonNull
    @Override
    public PageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_pdf_zoom_page, parent, false);
        return new PageVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PageVH holder, int position) {
        // Recycling the previous bitmap before rendering keeps a rebound holder from holding two
        // page bitmaps at once.
        holder.recycleBitmap();
        Bitmap bmp = renderPage(position);
        if (bmp == null) {
            bmp = whiteDot();
        }
        holder.currentBitmap = bmp;
        holder.photoView.setImageBitmap(bmp);
    }

    @Override
    public void onViewRecycled(@NonNull PageVH holder) {
        holder.recycleBitmap();
        super.onViewRecycled(holder);
    }

    /**
     * Returns null for an out-of-range index or an unexpected exception, and a white dot for a
     * zero-sized page or out-of-memory; the page is closed in finally, since PdfRenderer allows
     * only one open page at a time.
     */
    private Bitmap renderPage(int pageIndex) {
        PdfRenderer.Page page = null;
        try {
            int pageCount = renderer.getPageCount();
            if (pageIndex < 0 || pageIndex >= pageCount) {
                return null;
            }
            page = renderer.openPage(pageIndex);
            int pw = page.getWidth();
            int ph = page.getHeight();
            if (pw <= 0 || ph <= 0) {
                return whiteDot();
            }
            int targetW = maxRenderWidthPx;
            // Height keeps the page's aspect ratio, rounded: a 612x792 page at width 1080 gives
            // 792*1080/612 + 0.5 = 1398.1, so 1398.
            int targetH = Math.max(1, (int) (ph * ((float) targetW / pw) + 0.5f));
            // Example: a 612x3000 page at width 1080 gives targetH 5294, over the cap, so scale
            // 4096/5294 shrinks the width to 836 and the height becomes 4096.
            if (targetH > MAX_BITMAP_HEIGHT_PX) {
                float scale = (float) MAX_BITMAP_HEIGHT_PX / targetH;
                targetW = Math.max(1, (int) (targetW * scale + 0.5f));
                targetH = MAX_BITMAP_HEIGHT_PX;
            }
            Bitmap bitmap;
            try {
                bitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                return whiteDot();
            }
            // Rendering draws over the existing pixels, so filling with white first gives
            // transparent areas of the page a white background.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return whiteDot();
        } catch (Exception e) {
            return null;
        } finally {
            if (page != null) {
                page.close();
            }
        }
    }

    private static Bitmap whiteDot() {
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        return b;
    }

    public static final class PageVH extends RecyclerView.ViewHolder {

        final PhotoView photoView;

        /**
         * Bitmap owned by this holder, recycled on the next bind or when the view is recycled.
         */
        Bitmap currentBitmap;

        public PageVH(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(com.sellania.myviettel.R.id.photoView);
        }

        /**
         * The view is cleared before recycling so it never tries to draw a recycled bitmap.
         */
        public void recycleBitmap() {
            photoView.setImageDrawable(null);
            if (currentBitmap != null && !currentBitmap.isRecycled()) {
                currentBitmap.recycle();
            }
            currentBitmap = null;
        }
    }
}
