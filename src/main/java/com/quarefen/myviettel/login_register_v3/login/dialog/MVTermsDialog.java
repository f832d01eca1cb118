/*
 * Shows HTML text in a frameless dialog that covers 90 percent of the screen and closes from a
 * close icon or a cancel button. A caller creates it with newInstance, passes the text with
 * setData, then shows it. onCreateDialog builds the sized window, and onCreateView inflates
 * dialog_terms, wires the buttons through bindViewsByRBKPlugin and renders the text. Of the
 * fields, only content is written to the saved bundle, under the key "content", so the text
 * survives when the fragment is recreated.
 */
package com.quarefen.myviettel.login_register_v3.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class MVTermsDialog extends DialogFragment {

    public static final String TERMS_POLICY_ID = "15193000";

    ImageView imgClose;
    TextView tvTitle;
    TextView tvDescription;
    TextView tvTerm;

    /**
     * HTML source for the description, set by setData or read back from the saved bundle after
     * recreation.
     */
    private String content;
    private String title;
    private  boolean isScreenRegister;

    public MVTermsDialog() {
    }

    /**
     * No argument bundle is set, so the content has to arrive through setData before the dialog is
     * shown.
     */
    public static MVTermsDialog newInstance() {
        MVTermsDialog fragment = new MVTermsDialog();
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTTC);
        return fragment;
    }

    /**
     * Both window overloads search the window's decor view, so the ids must be in the layout
     * already attached to that window.
     */
    public void bindViewsByRBKPlugin(Activity source) {
        View view = source.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog source) {
        View view = source.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * findViewById returns null for a missing id, so if img_close or btn_cancel is absent from the
     * given view, setting its listener throws. Both buttons route their clicks through
     * onClickEvent.
     */
    public void bindViewsByRBKPlugin(View view) {
        imgClose = view.findViewById(R.id.img_close);
        tvTitle = view.findViewById(R.id.txt_title);
        tvDescription = view.findViewById(R.id.tv_description);
        tvTerm = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_term);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEvent(v);
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEvent(v);
            }
        });
    }

    /**
     * Only the cancel button and the close icon dismiss the dialog; a click from any other view id
     * does nothing.
     */
    public void onClickEvent(View vi) {
        int idView = vi.getId();

        if (idView == R.id.btn_cancel || idView == R.id.img_close) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // This empty RelativeLayout only fills the dialog until DialogFragment installs the view
        // returned by onCreateView.
        View view = new RelativeLayout(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());

        // On a 1080 by 2340 pixel screen the window becomes 972 by 2106 pixels; the int cast drops
        // any fraction.
        int dialogWidth = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90f); // Width
        int dialogHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.90f); // Height

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Both sizes are absolute pixels rather than MATCH_PARENT, so the window keeps 90 percent
        // of the screen whatever the content size.
        dialog.getWindow().setLayout(dialogWidth, dialogHeight);

        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        // A touch outside cancels the dialog, and FLAG_WATCH_OUTSIDE_TOUCH also lets the window
        // receive ACTION_OUTSIDE events for such touches.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.dialog_terms, container, false);
        bindViewsByRBKPlugin(root);

        // A value already set through setData wins; the bundle is read only when the field is
        // null, as after recreation.
        if (content == null && savedInstanceState != null)
            content = savedInstanceState.getString("content");

        // Null or empty content leaves whatever text the layout defines for the description.
        if (!StringUtils.isNullOrEmpty(content))
            tvDescription.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));

        // Lets long text scroll inside the TextView itself.
        tvDescription.setMovementMethod(new ScrollingMovementMethod());
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
    }

    /**
     * Call this before showing; content is the value onCreateView renders and onSaveInstanceState
     * keeps.
     */
    public void setData(String content,boolean isScreenRegister, String title) {
        this.title = title;
        this.content = content;
        this.isScreenRegister = isScreenRegister;
    }


}
