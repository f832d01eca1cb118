/*
 * Shows a full-width dialog with no title bar that offers ways to verify an account, plus a back
 * button, and reports the chosen way to a listener. The layout, view binding and visibility rules
 * all run from the constructor, so the views are ready as soon as the object exists. The kind
 * passed in decides which options are visible. Each option tap calls the matching listener method
 * and then dismisses the dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

public class KindAccuracyDialog extends Dialog {
    private Context mContext;
    ImageView mBackIv;
    TextView mPassDuongTruyenTv;
    TextView mAccuracyCodeTv;
    TextView mInforCustomerTv;
    TextView mSerialCodeTv;
    /**
     * Account kind tested in checkAcc; it is only set in the constructor and read during
     * construction, so the views reflect the value given at creation.
     */
    private String kindAcc;
    /**
     * Receives option taps; it must be non-null before any option is tapped, because onClickView
     * calls it without a check.
     */
    OnKindAccuracyClickListener  onKindAccuracyClickListener;

    public KindAccuracyDialog(@NonNull Context context, String kindAcc, OnKindAccuracyClickListener onKindAccuracyClickListener) {
        super(context);
        this.mContext = context;
        this.onKindAccuracyClickListener = onKindAccuracyClickListener;
        this.kindAcc = kindAcc;
        this.initLayout();
    }

    /**
     * requestWindowFeature has to run before setContentView, because Android refuses feature
     * requests once content is set. Binding must also come before checkAcc, which dereferences the
     * bound views.
     */
    private void initLayout(){
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.kind_accuracy_dialog);
        // Passing the dialog selects the Dialog overload, which binds from the window's decor
        // view.
        this.bindViewsByRBKPlugin(this);
        // Width fills the parent and height wraps the content, and the default window background
        // is replaced with a transparent one.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setCanceledOnTouchOutside(false);
        this.checkAcc();
    }

    /**
     * The serial-code id comes from a different R class than the other four ids, and onClickView's
     * cases use the same classes. A view moved between resource sets must change in both places.
     * Every bound view routes its tap to onClickView.
     */
    public void bindViewsByRBKPlugin(View _view) {
        mBackIv = (ImageView) _view.findViewById(com.sellania.myviettel.R.id.back_iv);
        mPassDuongTruyenTv = (TextView) _view.findViewById(com.sellania.myviettel.R.id.pass_duongtruyen_tv);
        mAccuracyCodeTv = (TextView) _view.findViewById(com.sellania.myviettel.R.id.accuracy_code_tv);
        mInforCustomerTv = (TextView) _view.findViewById(com.sellania.myviettel.R.id.infor_customer_tv);
        mSerialCodeTv = (TextView) _view.findViewById(R.id.serial_code_tv);
        mPassDuongTruyenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onClickView(view);
            }
        });
        mAccuracyCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        mInforCustomerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view ) {
                onClickView(view);
            }
        });
        mSerialCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
    }
    /**
     * The pass_duongtruyen option is hidden in every branch, while the accuracy-code and
     * customer-info options always show. Only the kind matched in the second test also shows the
     * serial-code option. The first branch and the fallback set identical visibility, so a null or
     * unmatched kind (String.equals returns false for null) looks like the three kinds in the
     * first test.
     */
    public void checkAcc(){
        if(ngun.fwxn(4120).equals(kindAcc)
                || ngun.fwxn(4121).equals(kindAcc)
                || ngun.fwxn(4122).equals(kindAcc)){
            mAccuracyCodeTv.setVisibility(View.VISIBLE);
            mPassDuongTruyenTv.setVisibility(View.GONE);
            mInforCustomerTv.setVisibility(View.VISIBLE);
            mSerialCodeTv.setVisibility(View.GONE);
        } else if(ngun.fwxn(4123).equals(kindAcc)){
            mAccuracyCodeTv.setVisibility(View.VISIBLE);
            mPassDuongTruyenTv.setVisibility(View.GONE);
            mInforCustomerTv.setVisibility(View.VISIBLE);
            mSerialCodeTv.setVisibility(View.VISIBLE);
        } else {
            mAccuracyCodeTv.setVisibility(View.VISIBLE);
            mPassDuongTruyenTv.setVisibility(View.GONE);
            mInforCustomerTv.setVisibility(View.VISIBLE);
            mSerialCodeTv.setVisibility(View.GONE);
        }
    }
    /**
     * Each option calls its listener before dismiss, so the listener runs while the dialog is
     * still showing; the back icon only dismisses and reports nothing.
     */
    public void onClickView(View _view){
        switch (_view.getId()) {
            case R.id.serial_code_tv: {
                    onKindAccuracyClickListener.onSerialClick();
                    dismiss();
                }
                break;
            case com.sellania.myviettel.R.id.pass_duongtruyen_tv: {
                onKindAccuracyClickListener.onPassDuongTruyenClick();
                dismiss();
                }
                break;
            case com.sellania.myviettel.R.id.accuracy_code_tv: {
                onKindAccuracyClickListener.onAccuracyCodeClick();
                dismiss();
                }
                break;
            case com.sellania.myviettel.R.id.infor_customer_tv: {
                onKindAccuracyClickListener.onInfoCustomerClick();
                dismiss();
                }
                break;
            case com.sellania.myviettel.R.id.back_iv:{
                dismiss();
            }
        }
    }




    /**
     * Bind from an activity's or dialog's decor view; the constructor uses the Dialog form.
     */
    public void bindViewsByRBKPlugin(Activity _activity) {
        this.bindViewsByRBKPlugin(_activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog _dialog) {
        this.bindViewsByRBKPlugin(_dialog.getWindow().getDecorView());
    }

    /**
     * There is one callback per option and none for the back icon.
     */
    public interface OnKindAccuracyClickListener {
        void onAccuracyCodeClick();
        void onInfoCustomerClick();
        void onPassDuongTruyenClick();
        void onSerialClick();

    }

}
