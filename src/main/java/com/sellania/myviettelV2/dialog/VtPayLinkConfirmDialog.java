/*
 * Shows a prompt that cannot be cancelled. Its link button opens a web view activity on the URL
 * given through setLinkUrl and then dismisses the prompt, while the close icon only dismisses it.
 * The URL is written to the saved state and read back in onCreateView, so it survives recreation
 * of the fragment. The window is sized in onStart to the screen width less 100 pixels.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.sellania.myviettel.R;

public class VtPayLinkConfirmDialog extends DialogFragment {
    Button linkVtPay;
    ImageView close;
    TextView title;
    /**
     * Set through setLinkUrl before the prompt is shown; saved under the key "linkUrl" in
     * onSaveInstanceState.
     */
    private String linkUrl;

    public VtPayLinkConfirmDialog() {
        // Required empty public constructor
    }

    public void bindViewsByRBKPlugin(View rootView) {
        linkVtPay = (Button) rootView.findViewById(R.id.linkVtPay);
        close = (ImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        title = (TextView) rootView.findViewById(androidx.media.R.id.title);

        linkVtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linkVtPay();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    public void close() {
        this.dismiss();
    }

    /**
     * The started activity receives the URL, a title from resources and a true flag; a null
     * linkUrl is passed on as is. The prompt is dismissed only after startActivity returns.
     */
    public void linkVtPay() {
        Intent intent = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intent.putExtra("LINK", linkUrl);
        intent.putExtra("TITLE", getString(R.string.vtpay_link_title));
        intent.putExtra("IS_VTPAY", true);
        startActivity(intent);
        this.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On recreation the saved URL is restored; the default argument keeps the current value
        // when the key is absent.
        if (savedInstanceState != null) {
            linkUrl = savedInstanceState.getString("linkUrl", linkUrl);
        }
        View view = inflater.inflate(R.layout.popup_vtpay_link, container, false);
        bindViewsByRBKPlugin(view);
        //hide title dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        //transparent dialog background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Back presses and outside taps are ignored, so only the link button and the close icon
        // can close the prompt.
        setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;
        if (dialog != null) {
            // For example, a 720-pixel-wide screen gives a 620-pixel-wide dialog whose height
            // wraps its content.
            dialog.getWindow().setLayout(deviceWidth - 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("linkUrl", linkUrl);
    }
}
