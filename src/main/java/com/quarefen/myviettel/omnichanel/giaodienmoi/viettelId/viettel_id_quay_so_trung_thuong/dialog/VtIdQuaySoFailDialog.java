/*
 * Shows a full-width, title-less dialog with a transparent window background that displays a
 * caller-supplied description. The dialog closes when the cancel text or the close image is
 * tapped. The constructor only stores the text. onCreate sets up the window, binds the views
 * through its own decor view, and only then copies the text into the description view. Both click
 * listeners route to onEventClickView, which decides from the view id whether to dismiss.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

public class VtIdQuaySoFailDialog extends Dialog {
    CardView cardView;
    TextView btnCancel;
    ImageView imgClose;
    CustomMediumTextView tvDescription;
    private String description;
    /**
     * Held so the dialog keeps a reference to the Activity it was created with.
     */
    private Activity mActivity;

    /**
     * Views are not touched here because they do not exist until onCreate inflates the layout.
     */
    public VtIdQuaySoFailDialog(@NonNull Activity activity, String description) {
        super(activity);
        this.description = description;
        this.mActivity = activity;
    }

    private void initView() {
        tvDescription.setText(description);
    }

    /**
     * All three bind overloads end here, so the views are found only inside whatever root the
     * caller passes. For this dialog, that root is its own decor view.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        cardView = (CardView) rootView.findViewById(R.id.card_view_dialog_fail_quayso);
        tvDescription = (CustomMediumTextView) rootView.findViewById(R.id.tv_description_complete_status);
        btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        imgClose = (ImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VtIdQuaySoFailDialog.this.onEventClickView(view);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VtIdQuaySoFailDialog.this.onEventClickView(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; the window rejects feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setCancelable(true);
        setContentView(R.layout.vt_id_quayso_fail_dialog);

        // Sizing is applied after setContentView so the window already holds the inflated layout;
        // the transparent background lets the card's own shape show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The Dialog overload resolves to this dialog's decor view, which contains the layout set
        // just above.
        bindViewsByRBKPlugin(this);

        // Runs after binding because tvDescription is null until then.
        initView();
    }

    /**
     * Both known ids dismiss; a click from any other view id is ignored.
     */
    public void onEventClickView(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.img_view_close) {
            dismiss();
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
