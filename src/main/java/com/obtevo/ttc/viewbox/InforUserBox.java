/*
 * Shows a user's avatar, name and phone number. Each buid overload fills all three views in one
 * call. One overload takes a drawable resource for the avatar, and the other takes an image URL
 * and falls back to a default avatar when the URL is empty.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.vietteldiscovery.R;

public class InforUserBox extends BaseViewBox {
    UIImageViewCustom imvInforUserViewBox;
    UITextViewTextCustom tvNameInforUserViewBox;
    UITextViewTextCustom tvPhoneNumberInforUserViewBox;

    public InforUserBox(Context context) {
        super(context);
    }

    public InforUserBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InforUserBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi
    public InforUserBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_infor_user_box;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        imvInforUserViewBox = (UIImageViewCustom) view.findViewById(R.id.imv_infor_user_viewbox);
        tvNameInforUserViewBox = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_name_infor_user_viewbox);
        tvPhoneNumberInforUserViewBox = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_phone_number_infor_user_viewbox);
    }

    /**
     * The avatar is a drawable resource id; the name and number are set as given.
     */
    public void buid(int avatar, String name, String number) {
        imvInforUserViewBox.setImageDrawable(getResources().getDrawable(avatar));
        tvNameInforUserViewBox.setText(name);
        tvPhoneNumberInforUserViewBox.setText(number);
    }
    /**
     * A null or empty URL shows the default avatar drawable; otherwise loading is passed to
     * UtilsTTC.loadImage.
     */
    public void buid(String avatar, String name, String number) {
        if (!TextUtils.isEmpty(avatar)) {
            UtilsTTC.loadImage(getContext(), avatar, imvInforUserViewBox);
        } else {
            imvInforUserViewBox.setImageResource(com.sellania.myviettel.R.drawable.default_avatar_theme1);
        }
        tvNameInforUserViewBox.setText(name);
        tvPhoneNumberInforUserViewBox.setText(number);
    }
}
