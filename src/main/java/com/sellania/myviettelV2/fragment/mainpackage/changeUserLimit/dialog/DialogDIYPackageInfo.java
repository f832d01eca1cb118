/*
 * Shows a full-width dialog describing the user's current DIY package. The constructor does all
 * the setup in one pass: it configures the window, inflates the layout, looks up the views and
 * fills them from DIYData. The title comes from the current package's promotion name. Each
 * description string becomes a bulleted TextView added to the info container. The close icon only
 * dismisses the dialog. The cancel button notifies the listener first and then dismisses.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.model.diy.DIYData;
import com.jalrolix.vtbirthday.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.util.List;

public class DialogDIYPackageInfo extends Dialog {
    LinearLayout llTextInfo;
    UITextViewTextCustomNew tvTitle;
    ImageView imClose;
    UIButtonCustom btnCancel;
    private Activity mContext;
    private DIYData diyData;
    /**
     * May be null; in that case the cancel button does nothing at all, and it does not even
     * dismiss the dialog.
     */
    private OnDialogDIYPackageInfoListener mListener;

    public interface OnDialogDIYPackageInfoListener {
        void onClickCancelDIY();
    }

    public DialogDIYPackageInfo(Activity mContext,
                                DIYData diyData,
                                OnDialogDIYPackageInfoListener onDialogDIYPackageInfoListener) {
        super(mContext);
        this.mContext = mContext;
        this.diyData = diyData;
        this.mListener = onDialogDIYPackageInfoListener;
        setups();
    }

    /**
     * Adds one TextView per string, prefixed with a bullet and two spaces, so "Data 5GB" is shown
     * as "•  Data 5GB". Every view shares the same params object, which gives each a 10-pixel top
     * margin. An empty list adds nothing, and a null list throws on size().
     */
    private void drawText(List<String> listPriColor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
        for (int i = 0; i < listPriColor.size(); i++) {
            TextView tvPiority = new TextView(mContext);
            tvPiority.setText(String.format("•  %s", listPriColor.get(i)));
            tvPiority.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvPiority.setTextColor(mContext.getResources().getColor(R.color.color_44494D));
            tvPiority.setLayoutParams(params);
            tvPiority.setTypeface(TypefaceNew.getTypefaceSFProTextRegular(mContext));
            llTextInfo.addView(tvPiority);
        }

    }

    private void initUI() {
        // With null data, the title and info area keep whatever the layout defines. With non-null
        // data, getCurrentPackage() and getDescription() must both be non-null, or this throws.
        if (diyData != null) {
            tvTitle.setText("Gói cước " + diyData.getCurrentPackage().getPromotionName());
            drawText(diyData.getDescription());
        }
        imClose.setOnClickListener(view -> dismiss());
        btnCancel.setOnClickListener(view1 -> {
            if (mListener != null) {
                mListener.onClickCancelDIY();
                dismiss();
            }
        });
    }

    private void setups() {
        // This must come before setContentView, because Android refuses window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        // The back button dismisses the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false);
        setContentView(com.sellania.vietteldiscovery.R.layout.dialog_diy_package_info);
        // Called after setContentView so the window stretches to full width. The transparent
        // drawable replaces the default dialog background.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Views must be bound before initUI, which dereferences every bound field.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    /**
     * Looks up ids from two different R classes. Any id missing from the inflated layout leaves
     * its field null, and initUI then fails on it.
     */
    public void bindViewsByRBKPlugin(View container) {
        llTextInfo = container.findViewById(com.sellania.vietteldiscovery.R.id.ll_text_info);
        tvTitle = container.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
        imClose = container.findViewById(com.sellania.vietteldiscovery.R.id.im_close);
        btnCancel = container.findViewById(com.sellania.myviettel.R.id.btn_cancel);
    }

    /**
     * Resolves to the activity window's decor view and reuses the View overload.
     */
    public void bindViewsByRBKPlugin(Activity container) {
        View view = container.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    /**
     * Same as the Activity overload, but searches this dialog's own window.
     */
    public void bindViewsByRBKPlugin(Dialog container) {
        View view = container.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }
}
