/*
 * Shows a document from the Uri in the launching intent as a zoomable list of pages, using a
 * RecyclerView driven by PdfUriZoomViewer. The back button finishes the activity. If loading
 * reports failure or throws, a short system-busy toast is shown. The viewer is released in
 * onDestroy.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.pdf.PdfUriZoomViewer;

public class ViewProfileCloudCaActivity extends AppCompatActivity {
    AppCompatTextView tv_header;
    AppCompatImageView img_back;
    RecyclerView pdfRecyclerView;
    /**
     * Created with the activity and released in onDestroy, so page resources live exactly as long
     * as the screen.
     */
    private final PdfUriZoomViewer pdfZoomViewer = new PdfUriZoomViewer();

    //region bind View by RBKPlugin

    public void bindViewsByRBKPlugin(View v) {
        tv_header = (AppCompatTextView) v.findViewById(R.id.tv_header);
        img_back = (AppCompatImageView) v.findViewById(R.id.img_back);
        pdfRecyclerView = (RecyclerView) v.findViewById(R.id.pdfRecyclerView);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    /**
     * Binds against the window's decor view so the whole activity layout is searched.
     */
    public void bindViewsByRBKPlugin(Activity a) {
        bindViewsByRBKPlugin(a.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }
    //endregion

    public void onClicked(View v) {
        int vId = v.getId();
        if (vId == R.id.img_back) {
            finish();
        }
    }

    public static final String FILE_PATH = "FILE_PATH";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, hence before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        setContentView(R.layout.activity_view_profile_cloud_ca);

        // Must follow setContentView, otherwise the lookups find nothing and the click listener
        // setup fails.
        bindViewsByRBKPlugin(this);

        Uri fileUri = null;
        if (getIntent() != null) {
            fileUri = getIntent().getData();
        }

        try {
            // With no Uri nothing is loaded and no message is shown; only a load that returns
            // false produces the toast.
            if (fileUri != null && !pdfZoomViewer.load(this, pdfRecyclerView, fileUri)) {
                Toast.makeText(this, this.getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable e) {
            Toast.makeText(this, this.getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the viewer while the RecyclerView still exists, before the superclass tears the
        // activity down.
        pdfZoomViewer.release(pdfRecyclerView);
        super.onDestroy();
    }
}
