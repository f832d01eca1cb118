/*
 * Shows a contract file, given by path and content type in the launching intent, either as a
 * zoomable image or as a PDF list, and finishes with an error toast if the file is missing, empty
 * or cannot be loaded. onCreate binds the views, checks the file, then routes to showPdf or
 * showImage. showImage posts the render so the scroll container's width can size the decode
 * through computeDecodeSizePx before Glide loads into the photo view. The back button returns
 * RESULT_OK with IS_BACK_FROM_FINISH set to false.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.pdf.PdfUriZoomViewer;

import java.io.File;

public class ContractDetailActivity extends AppCompatActivity {

    /** Key của extra trả về trong kết quả khi đóng màn hình. */
    public static final String IS_BACK_FROM_FINISH = "IS_BACK_FROM_FINISH";

    /** Giới hạn tổng số pixel khi decode ảnh hợp đồng. */
    private static final long MAX_DECODE_PIXELS = 4096L * 2048L;

    /**
     * Lives as long as the activity; onDestroy releases it against the same RecyclerView that
     * showPdf loaded into.
     */
    private final PdfUriZoomViewer pdfZoomViewer = new PdfUriZoomViewer();

    private ProgressBar progressContract;
    private NestedScrollView scrollContractImage;
    private PhotoView photoContract;
    private RecyclerView pdfRecyclerContract;

    /**
     * The result is set before finish() so the caller receives it; the back button is the only
     * path here and passes false.
     */
    private void closeWebView(boolean isBackFromFinish) {
        Intent intent = new Intent();
        intent.putExtra(IS_BACK_FROM_FINISH, isBackFromFinish);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** Tính kích thước decode (px) theo chiều rộng đích, giới hạn tổng số pixel. */
    private static int[] computeDecodeSizePx(@NonNull File file, int targetWidthPx) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        int rawW = opt.outWidth;
        int rawH = opt.outHeight;
        // If the header can't be read the dimensions stay non-positive, so the fallback is the
        // target width (at least 1) by a height of 1.
        if (rawW <= 0 || rawH <= 0 || targetWidthPx <= 0) {
            return new int[]{Math.max(1, targetWidthPx), 1};
        }
        long wantW = targetWidthPx;
        // Height keeps the source aspect ratio; e.g. a 1000x3000 image at width 1080 gives 3240,
        // and 1080*3240 = 3,499,200 is under the limit, so that size is returned unchanged.
        long wantH = Math.round((double) rawH * (double) wantW / (double) rawW);
        long est = wantW * wantH;
        if (est <= MAX_DECODE_PIXELS) {
            return new int[]{targetWidthPx, (int) wantH};
        }
        // Dividing both sides by sqrt(est/limit) keeps the ratio while bringing their product down
        // to about the limit; e.g. 1080x12960 gives a factor of about 1.292 and a size of about
        // 836x10033.
        double factor = Math.sqrt((double) est / (double) MAX_DECODE_PIXELS);
        return new int[]{
                Math.max(1, (int) Math.round(wantW / factor)),
                Math.max(1, (int) Math.round(wantH / factor))
        };
    }

    /** Activity còn hoạt động (chưa finishing, chưa destroyed). */
    private boolean isUiActive() {
        // Guards work that can run after the activity starts closing, such as Glide listeners and
        // the posted render.
        return !isFinishing() && !isDestroyed();
    }

    private void handleBackClick(View view) {
        onClicked(view);
    }

    /**
     * Renders directly, without the visibility changes that showImage makes first.
     */
    public static void handleFile(ContractDetailActivity activity, File file) {
        activity.renderImage(file);
    }

    /** Decode ảnh với kích thước giới hạn và hiển thị bằng Glide. */
    private void renderImage(File file) {
        if (!isUiActive()) {
            return;
        }
        // The width is 0 before layout, in which case the screen width is used instead.
        int containerWidth = scrollContractImage.getWidth();
        int targetWidthPx = containerWidth > 0 ? containerWidth : getResources().getDisplayMetrics().widthPixels;
        int[] dsz = computeDecodeSizePx(file, targetWidthPx);
        int targetW = dsz[0];
        int targetH = dsz[1];

        // override makes Glide decode at the computed size rather than the file's full resolution,
        // and fitCenter scales that result into the view.
        Glide.with(this)
                .as(Drawable.class)
                .load(file)
                .override(targetW, targetH)
                .fitCenter()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (!isUiActive()) {
                            return false;
                        }
                        progressContract.setVisibility(View.GONE);
                        showLoadErrorAndFinish();
                        // Returning false leaves Glide's default handling of the target in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!isUiActive()) {
                            return false;
                        }
                        progressContract.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(photoContract);
    }

    private void showImage(@NonNull File file) {
        progressContract.setVisibility(View.VISIBLE);
        scrollContractImage.setVisibility(View.VISIBLE);
        photoContract.setVisibility(View.VISIBLE);
        // Posting defers rendering until after the pending layout pass, so renderImage can read a
        // real container width.
        photoContract.post(() -> renderImage(file));
    }

    private void showLoadErrorAndFinish() {
        if (!isUiActive()) {
            return;
        }
        Toast.showToast(
                this,
                "Không xử lý được file hợp đồng. Quý khách vui lòng thử lại."
        );
        // No result is set on this path, so the caller gets the activity's default canceled
        // result.
        finish();
    }

    private void showPdf(@NonNull File file) {
        progressContract.setVisibility(View.GONE);
        scrollContractImage.setVisibility(View.GONE);
        photoContract.setVisibility(View.GONE);
        pdfRecyclerContract.setVisibility(View.VISIBLE);

        // A false return means the viewer could not open the file.
        if (!pdfZoomViewer.load(this, pdfRecyclerContract, Uri.fromFile(file))) {
            showLoadErrorAndFinish();
        }
    }

    public void bindViewsByRBKPlugin(View view) {
        progressContract = view.findViewById(R.id.progress_contract);
        scrollContractImage = view.findViewById(R.id.scroll_contract_image);
        photoContract = view.findViewById(R.id.photo_contract);
        pdfRecyclerContract = view.findViewById(R.id.pdf_recycler_contract);
        // The back click is routed through onClicked, which dispatches by view id.
        view.findViewById(R.id.img_back).setOnClickListener(clickedView -> handleBackClick(clickedView));
    }

    public void onClicked(View view) {
        if (view.getId() == R.id.img_back) {
            closeWebView(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail_giay_to);

        bindViewsByRBKPlugin(this);

        String contractFilePath = getIntent().getStringExtra("EXTRA_CONTRACT_FILE_PATH");
        String contentType = getIntent().getStringExtra("EXTRA_CONTRACT_CONTENT_TYPE");
        if (contractFilePath == null) {
            showLoadErrorAndFinish();
            return;
        }

        File file = new File(contractFilePath);
        // Missing or zero-length files are rejected before either viewer is chosen.
        if (!file.exists() || file.length() == 0) {
            showLoadErrorAndFinish();
            return;
        }

        // Only the exact type "application/pdf" opens the PDF viewer; any other value, including
        // null, is treated as an image.
        if ("application/pdf".equals(contentType)) {
            showPdf(file);
        } else {
            showImage(file);
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy() while the RecyclerView reference is still held.
        pdfZoomViewer.release(pdfRecyclerContract);
        super.onDestroy();
    }

    /**
     * Binds from the window's decor view, so the ids are searched in the whole window hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
