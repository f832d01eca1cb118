/*
 * Shows a dialog with a description text and an icon, plus close and open-gift buttons. The caller
 * sets content through setTextContent and setLinkIcon before the dialog is shown, because
 * onCreateView reads them only once. The view is inflated and bound in onCreateView. Then the
 * default gift message is shown, replaced by textContent if it was set, and the icon loads through
 * Glide when linkIcon is set. Open-gift starts WebviewLandscapeActivity with one decoded extra and
 * closes the dialog.
 */
package com.quarefen.myviettel.omnichanel.noel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.noel.webview.WebviewLandscapeActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;

import strings.StringDecoder;

public class NoelGiftDialog extends DialogFragment {
    TextView tvTitle;
    TextView tvDescription;
    RelativeLayout layoutContent;
    protected SharedPref mPref;
    ImageView imvIcon;

    private String textContent;
    private String linkIcon;
    private String linkWeb;

    /**
     * Finds the child views in the given root and attaches the click listeners. The other two
     * overloads pass a window's decor view here.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
        layoutContent = rootView.findViewById(R.id.rltContent);
        imvIcon = rootView.findViewById(R.id.imvIcon);
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClose();
            }
        });

        rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_open_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOpenGift();
            }
        });
    }

    public void doClose() {
        dismiss();
    }

    /**
     * Starts the activity before dismissing, so getActivity is still attached when the Intent is
     * built.
     */
    public void doOpenGift() {
        Intent intent = new Intent(getActivity(), WebviewLandscapeActivity.class);
        intent.putExtra(StringDecoder.decode(3379), StringDecoder.decode(3380));
        startActivity(intent);
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the window animation style once the dialog's window exists. It skips this when
        // getWindow returns null.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().getAttributes().windowAnimations = com.sellania.vietteldiscovery.R.style.DialogAnimation;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window background is set before binding views. It uses a colour parsed from a
        // decoded string.
        View view = inflater.inflate(R.layout.dialog_noel_gift, container);
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder.decode(3381))));
        bindViewsByRBKPlugin(view);
        // Shows the resource message first. A non-null textContent set before this point replaces
        // it just below.
        tvDescription.setText(R.string.noel_gift_message);
        mPref = new SharedPref(getActivity());
        if (textContent != null) {
            tvDescription.setText(textContent);
        }
        // The icon is loaded only when a link was given. Otherwise imvIcon keeps whatever the
        // layout defines.
        if (linkIcon != null) {
            Glide.with(this)
                    .load(linkIcon)
                    .into(imvIcon);
        }
        return view;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public void setLinkWeb(String linkWeb) {
        this.linkWeb = linkWeb;
    }

    /**
     * Binds from an activity's whole decor view instead of an inflated layout.
     */
    public void bindViewsByRBKPlugin(Activity rootActivity) {
        bindViewsByRBKPlugin(rootActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootDialog) {
        bindViewsByRBKPlugin(rootDialog.getWindow().getDecorView());
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
