/*
 * A dialog fragment that collects one website entry from the user and hands it to the caller. The
 * host calls newInstance, then init to supply the listener, then shows it. When the view is built,
 * the views are bound, the field gets focus and the soft keyboard opens. Confirm passes the
 * field's text and the dialog to the listener, and cancel closes the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewTextCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

public class DialogEnterNameUrlBlockWebsiteModem extends DialogFragment {

    private View rootView;
    UITextViewTextCustom mTitleTv;
    UIEditTextCustomNew mWebsiteEdt;
    UITextViewTextCustom mSubtext1Tv;
    UIButtonCustom mCancelBtn;
    UIButtonCustom mConfirmBtn;
    /**
     * Set only by init, and onClickEvent calls it without a null check, so init must run before
     * the user can press confirm.
     */
    private EventClickListener eventClickListener;
    private Activity mActivity;

    /**
     * setStyle has to be applied before the dialog is created, which is why it happens here and
     * not in onCreateDialog. The DialogTTC theme then takes effect when the framework builds the
     * Dialog.
     */
    public synchronized static DialogEnterNameUrlBlockWebsiteModem newInstance() {
        DialogEnterNameUrlBlockWebsiteModem bottomSheet = new DialogEnterNameUrlBlockWebsiteModem();
        bottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return bottomSheet;
    }

    /**
     * Runs from onCreateView after bindViewsByRBKPlugin, because mWebsiteEdt is still null until
     * the views are bound.
     */
    private void setupUI() {
        mWebsiteEdt.requestFocus();
        Utils.showKeyboard(getActivity(), mWebsiteEdt);
    }

    /**
     * The fragment is dismissed first, and then the soft keyboard that setupUI opened is hidden.
     * Only calls that go through this method hide the keyboard.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Stores the host activity and the confirm listener. This must be called after newInstance and
     * before the dialog is shown.
     */
    public void init(@NonNull Activity activity, EventClickListener eventClickListener) {
        this.mActivity = activity;
        this.eventClickListener = eventClickListener;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The title feature is requested on the fresh window before any content is added. Clearing
     * FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the window take IME input.
     * SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard when the window gains focus.
     */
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

    /**
     * Layout and background are set again once the dialog is showing. The background is set three
     * times, and the last call leaves the 40-pixel InsetDrawable in place. Its padding sets the
     * content 40 px in from each edge, so on a 1080 px wide screen the content is 1000 px wide.
     */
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
     * Confirm reads the field through ScreenHelpers.trimmedText and passes it, with this dialog,
     * to the listener. The dialog is not closed here, so the listener decides whether to dismiss
     * it. Cancel closes the underlying Dialog directly. Any other id does nothing.
     */
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                String url = ScreenHelpers.trimmedText(mWebsiteEdt);
                eventClickListener.onConfirmEvent(url, this);
                break;
            case R.id.btn_cancel:
                getDialog().dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here (false) because the fragment attaches its own view.
        rootView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_enter_name_url_block_website_modem, container, false);
        bindViewsByRBKPlugin(rootView);
        setupUI();
        return rootView;
    }

    /**
     * The dialog is passed along with the text so the receiver can check the input and dismiss it,
     * or keep it open.
     */
    public interface EventClickListener {
        void onConfirmEvent(String url, DialogEnterNameUrlBlockWebsiteModem dialog);
    }

    /**
     * Every id looked up here must exist in the inflated layout. A missing button returns null,
     * and setting its click listener then throws. Both buttons send their clicks to onClickEvent.
     */
    public void bindViewsByRBKPlugin(View view) {
        mTitleTv = view.findViewById(R.id.title_tv);
        mWebsiteEdt = view.findViewById(R.id.edt_website);
        mSubtext1Tv = view.findViewById(com.sellania.vietteldiscovery.R.id.subtext1_tv);
        mCancelBtn = view.findViewById(R.id.btn_cancel);
        mConfirmBtn = view.findViewById(R.id.btn_confirm);


        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogEnterNameUrlBlockWebsiteModem.this.onClickEvent(view);
            }
        });

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogEnterNameUrlBlockWebsiteModem.this.onClickEvent(view);
            }
        });
    }

    /**
     * Binds against the full decor view of the given dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds against the decor view of the activity's window, so the ids must be present in that
     * activity's content.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
