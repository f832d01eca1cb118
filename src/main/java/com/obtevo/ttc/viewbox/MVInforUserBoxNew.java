/*
 * Shows a user's avatar, name and phone number using its own layout resource, all filled in one
 * call from a drawable resource id and two strings.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewTextCustom;
import com.sellania.vietteldiscovery.R;

public class MVInforUserBoxNew extends BaseViewBox {
    UIImageViewCustom imvInforUserViewBox;
    UITextViewTextCustom tvNameInforUserViewBox;
    UITextViewTextCustom tvPhoneNumberInforUserViewBox;

    public MVInforUserBoxNew(Context context) {
        super(context);
    }

    public MVInforUserBoxNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MVInforUserBoxNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi
    public MVInforUserBoxNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        // The layout comes from a different R class than some ids bound below; if it lacks a view
        // with one of those ids, findViewById returns null for that field.
        return com.sellania.myviettel.R.layout.container_infor_user_box_new;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        imvInforUserViewBox = (UIImageViewCustom) view.findViewById(R.id.imv_infor_user_viewbox);
        tvNameInforUserViewBox = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_name_infor_user_viewbox);
        tvPhoneNumberInforUserViewBox = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_phone_number_infor_user_viewbox);
    }

    /**
     * The avatar is a drawable resource id, and getDrawable throws if that id does not exist.
     */
    public void buid(int avatar, String name, String number) {
        imvInforUserViewBox.setImageDrawable(getResources().getDrawable(avatar));
        tvNameInforUserViewBox.setText(name);
        tvPhoneNumberInforUserViewBox.setText(number);
    }
}
