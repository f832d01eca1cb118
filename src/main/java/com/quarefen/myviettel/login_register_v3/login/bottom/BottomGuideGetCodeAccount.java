/*
 * Bottom sheet that shows a guide image with a close icon and a done button, both of which dismiss
 * it. onCreateDialog builds a BottomSheetDialog with a transparent window background, binds the
 * views, reads an image URL string from the fragment arguments and then calls initView. initView
 * loads that URL with Glide, or falls back to a bundled drawable when the URL is empty.
 * newInstance stores its img argument in the arguments bundle under a key produced by ngun.fwxn.
 */
package com.quarefen.myviettel.login_register_v3.login.bottom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarefen.myviettel.modem.dialog.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellania.myviettel.R;

import app.strings.ngun;

public class BottomGuideGetCodeAccount extends BaseBottomSheetDialogFragment {
    AppCompatImageView im_guide;

    /**
     * Reassigned in onCreateDialog before initView reads it.
     */
    String urlImage = "";
    /**
     * The close icon and the done button share this handler; any other id falls through and does
     * nothing.
     */
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.btn_done:
            case com.sellania.vietteldiscovery.R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void initView(){
        // A non-empty URL is loaded with both disk and memory caching off, so each opening fetches
        // the image again. The bundled drawable shows while loading and on error.
        if (!urlImage.isEmpty()) {
            Glide.with(this)
                    .load(urlImage).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.bg_guide_get_code_account)
                    .error(R.drawable.bg_guide_get_code_account)
                    .into(im_guide);
        } else {
            im_guide.setImageResource(R.drawable.bg_guide_get_code_account);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogThemeV6);
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.vietteldiscovery.R.layout.bottom_dialog_guide_get_code_account,null);
        dialog.setContentView(view);
        // The transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Views must be bound before initView runs, because initView writes into im_guide.
        bindViewsByRBKPlugin(view);
        // With no arguments bundle, the URL falls back to the empty string and the bundled
        // drawable is shown.
        urlImage = getArguments() != null ? getArguments().getString(ngun.fwxn(7532)) : "";
        initView();
        return dialog;
    }

    public void bindViewsByRBKPlugin(View rootView) {
        im_guide = rootView.findViewById(R.id.im_guide);
        // The close icon and done button both route to onClickButton, which switches on the view
        // id.
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        });
        rootView.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButton(v);
            }
        });
    }

    public static BottomGuideGetCodeAccount newInstance(String img) {
        BottomGuideGetCodeAccount fragment = new BottomGuideGetCodeAccount();
        Bundle args = new Bundle();
        args.putString(ngun.fwxn(7531), img);
        fragment.setArguments(args);
        return fragment;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
