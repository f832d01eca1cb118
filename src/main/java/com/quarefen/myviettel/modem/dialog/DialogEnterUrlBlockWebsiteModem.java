/*
 * A dialog fragment that asks the user for a website address. It has a close icon alongside the
 * cancel and confirm buttons. The host creates it with newInstance, registers a confirm listener
 * through init, and shows it. Building the view binds the views, focuses the input and opens the
 * keyboard. Confirm forwards the field text and the dialog to the listener, while cancel and the
 * close icon both just close the dialog.
 */
package com.quarefen.myviettel.modem.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewTextCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

public class DialogEnterUrlBlockWebsiteModem extends DialogFragment  {

    private View rootView;
    UITextViewTextCustom mTitleTv;
    UIEditTextCustomNew mWebsiteEdt;
    UITextViewTextCustom mSubtext1Tv;
    UITextViewTextCustom mSubtext2Tv;
    UIButtonCustom mCancelBtn;
    UIButtonCustom mConfirmBtn;
    ImageView mCloseIv;
    /**
     * Only init assigns this. onClickEvent uses it unguarded, so init must precede any confirm
     * press.
     */
    private EventClickListener eventClickListener;
    private Activity mActivity;

    /**
     * The style is applied before the Dialog exists, so onCreateDialog picks up the DialogTTC
     * theme.
     */
    public synchronized static DialogEnterUrlBlockWebsiteModem newInstance() {
        DialogEnterUrlBlockWebsiteModem bottomSheet = new DialogEnterUrlBlockWebsiteModem();
        bottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return bottomSheet;
    }

    /**
     * Depends on bindViewsByRBKPlugin having run first, since mWebsiteEdt is set there.
     */
    private void setupUI() {
        mWebsiteEdt.requestFocus();
        mWebsiteEdt.requestFocus();
        Utils.showKeyboard(getActivity(), mWebsiteEdt);
    }

    /**
     * Hides the soft keyboard after the fragment is dismissed. Paths that call
     * getDialog().dismiss() do not pass through this override.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Must be called between newInstance and show to wire the confirm callback.
     */
    public void init(@NonNull Activity activity, EventClickListener eventClickListener) {
        this.mActivity = activity;
        this.eventClickListener = eventClickListener;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        int inset = 40;
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, inset);
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawable(insetDrawable);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * The close icon falls through to the cancel case, so both close the underlying Dialog.
     * Confirm hands the text from ScreenHelpers.trimmedText and this dialog to the listener, and
     * leaves closing to it. Ids that match no case are ignored.
     */
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case com.sellania.vietteldiscovery.R.id.iv_close:
            case R.id.btn_cancel:
                getDialog().dismiss();
                break;
            case R.id.btn_confirm:
                String url = ScreenHelpers.trimmedText(mWebsiteEdt);
                eventClickListener.onConfirmEvent(url, this);

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment attaches the returned view
        // itself.
        rootView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_enter_url_block_website_modem, container, false);
        bindViewsByRBKPlugin(rootView);
        setupUI();
        return rootView;

    }

    public interface EventClickListener {
        /**
         * Receives the dialog too, so the caller can validate the address and then dismiss, or
         * leave it open.
         */
        void onConfirmEvent(String url, DialogEnterUrlBlockWebsiteModem dialog);
    }

    /**
     * The close icon and confirm button must exist in the layout, because a null result makes the
     * following setOnClickListener calls throw. The three click listeners all delegate to
     * onClickEvent.
     */
    public void bindViewsByRBKPlugin(View view) {
        mCloseIv = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        mTitleTv = view.findViewById(R.id.title_tv);
        mWebsiteEdt = view.findViewById(R.id.edt_website);
        mSubtext1Tv = view.findViewById(com.sellania.vietteldiscovery.R.id.subtext1_tv);
        mSubtext2Tv = view.findViewById(R.id.subtext2_tv);
        mCancelBtn = view.findViewById(R.id.btn_cancel);
        mConfirmBtn = view.findViewById(R.id.btn_confirm);


        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogEnterUrlBlockWebsiteModem.this.onClickEvent(view);
            }
        });
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogEnterUrlBlockWebsiteModem.this.onClickEvent(view);
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogEnterUrlBlockWebsiteModem.this.onClickEvent(view);
            }
        });
    }

    /**
     * Binds against the decor view of the given dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds against the activity window's decor view, so all ids must be found in that activity.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
