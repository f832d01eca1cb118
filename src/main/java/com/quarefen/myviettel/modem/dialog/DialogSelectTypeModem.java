/*
 * A plain Dialog that lets the user pick one of two Wi-Fi options, each shown as a card with its
 * network name. onCreate fills the title and names, hides any card whose name is null or empty,
 * and preselects the first visible card. Tapping a card switches the selection through
 * onChangeOption, which keeps currentType and the two radio buttons in step. Continue reports
 * currentType to the delegate when one is set and then closes. The dialog cannot be cancelled by
 * back, so only continue or the close icon dismiss it.
 */
package com.quarefen.myviettel.modem.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

public class DialogSelectTypeModem extends Dialog {

    /**
     * Set through setmDelegate and called without a null check, so it must be set before continue
     * is pressed with a selection.
     */
    OnDialogReset mDelegate;
    private static String TYPE_2_4_G = "2.4G";
    private static String TYPE_5_G;
    /**
     * An empty value means no option is selected, and then continue closes without notifying the
     * delegate.
     */
    private String currentType = "";

    String mNameSsid2g = "";
    String mNameSsid5g = "";
    String mTitle = "";

    UITextViewTextCustom mTitleTv;

    CardView mWifi1Btn;
    RadioButton rbWifi1;

    UITextViewTextCustom mNameWifi1Tv;
    CardView mWifi2Btn;

    RadioButton rbWifi2;
    UITextViewTextCustom mNameWifi2Tv;

    UIButtonCustom btnContinue;

    // Native initialisation of this class's static state
    static {
        ngun.uaya(DialogSelectTypeModem.class, 46853, 46853);
    }

    /**
     * Exactly one radio is checked at a time. The radio that becomes unchecked has its drawables
     * jumped to their final state, so it appears cleared without an animation. For example,
     * passing true sets currentType to "2.4G", checks rbWifi1 and snaps rbWifi2 to unchecked.
     */
    private void onChangeOption(boolean option2G) {
        currentType = option2G ? TYPE_2_4_G : TYPE_5_G;
        rbWifi1.setChecked(option2G);
        rbWifi2.setChecked(!option2G);
        if(option2G) {
            rbWifi2.jumpDrawablesToCurrentState();
        } else {
            rbWifi1.jumpDrawablesToCurrentState();
        }
    }

    /**
     * With this constructor the title and both names stay empty, so both cards are hidden and
     * currentType stays "".
     */
    public DialogSelectTypeModem(@NonNull Context context) {
        super(context);
    }

    public DialogSelectTypeModem(@NonNull Context context, String title, String nameSSID2g, String nameSSID5g) {
        super(context);
        mTitle = title;
        mNameSsid2g = nameSSID2g;
        mNameSsid5g = nameSSID5g;
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams. Otherwise it sets the
     * margins in pixels and requests a new layout.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    /**
     * Reads the visibility set by showHideWifiButton, so it must run after both calls. For
     * example, only a second name makes card one GONE, which gives onChangeOption(false). Both
     * names select the first option, and neither leaves currentType "".
     */
    private void setupDefaultOption() {
        if(mWifi1Btn.getVisibility() == View.VISIBLE || mWifi2Btn.getVisibility() == View.VISIBLE) {
            onChangeOption(mWifi1Btn.getVisibility() == View.VISIBLE);
        } else {
            currentType = "";
        }

    }

    /**
     * A null or empty name hides the given card. Either way, the margins of mWifi1Btn become 1,
     * 16, 1, 12, whichever card is being hidden.
     */
    private void showHideWifiButton(String nameSsid, CardView btn, UITextViewTextCustom nameWifi) {
        if(nameSsid == null || nameSsid.isEmpty()) {
            setMargins(mWifi1Btn, 1, 16, 1, 12);
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
            nameWifi.setText(nameSsid);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before setContentView adds
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // With cancel disabled, back and outside touches are ignored, so the dialog closes only
        // from the close icon or continue.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_select_type_modem);
        // Full width, height fitting the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Passing this binds against the dialog window's decor view, which setContentView has just
        // filled.
        bindViewsByRBKPlugin(this);

        //update title
        mTitleTv.setText(mTitle);

        //update wifi name
        showHideWifiButton(mNameSsid2g, mWifi1Btn, mNameWifi1Tv);

        //update wifi name
        showHideWifiButton(mNameSsid5g, mWifi2Btn, mNameWifi2Tv);

        setupDefaultOption();
    }

    public void setmDelegate(OnDialogReset mDelegate) {
        this.mDelegate = mDelegate;
    }

    public interface OnDialogReset {
        void onClickWifi(String typeWifi);
    }

    /**
     * Continue calls the delegate only when currentType is non-empty, and dismisses in both cases.
     * The close icon only dismisses. Each card click moves the selection to that card.
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                if (!currentType.isEmpty()) {
                    mDelegate.onClickWifi(currentType);
                }
                dismiss();


                break;

            case com.sellania.myviettel.R.id.ic_close:
                dismiss();
                break;
            case R.id.wifi_1_btn:
                onChangeOption(true);
                break;
            case com.sellania.myviettel.R.id.wifi_2_btn:
                onChangeOption(false);
                break;

        }

    }


    /**
     * The radio buttons get no listeners of their own, so selection changes only through card
     * clicks. All the ids looked up here must be present in the layout.
     */
    public void bindViewsByRBKPlugin(View view) {
        mWifi1Btn = view.findViewById(R.id.wifi_1_btn);
        mWifi2Btn = view.findViewById(com.sellania.myviettel.R.id.wifi_2_btn);
        mNameWifi1Tv = view.findViewById(com.sellania.myviettel.R.id.name_wifi1_tv);
        mNameWifi2Tv = view.findViewById(com.sellania.myviettel.R.id.name_wifi2_tv);
        mTitleTv = view.findViewById(com.sellania.myviettel.R.id.title_tv);
        btnContinue = view.findViewById(R.id.btn_continue);
        rbWifi1 = view.findViewById(com.sellania.myviettel.R.id.rb_wifi1);
        rbWifi2 = view.findViewById(com.sellania.myviettel.R.id.rb_wifi2);

        mWifi1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogSelectTypeModem.this.onViewClicked(view);
            }
        });

        mWifi2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogSelectTypeModem.this.onViewClicked(view);
            }
        });

        view.findViewById(com.sellania.myviettel.R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogSelectTypeModem.this.onViewClicked(view);
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogSelectTypeModem.this.onViewClicked(view);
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
     * Binds against the decor view of the given activity's window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}
