/*
 * Shows the result of sending to several contacts: how many succeeded out of the total, the send
 * time, a title chosen from type and hasGiftCard, and the sender's phone number and full name from
 * the saved user. The constructor only stores values. onCreate picks the layout by type (1 or any
 * other), binds the views and fills them in initView, so type also decides which view ids the
 * layout must contain. Both the completed button and the close area notify the listener and then
 * dismiss.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UITextViewTextCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

public class MVSuccessSendMutilLixiDialog extends Dialog {
    private Activity mActivityLixi;
    private int numberContact = 0;
    private int type = 1;
    private int numberContactSuccess = 0;
    private String time;
    private OnClickListener onClickListener;
    ImageView btClose;
    AppCompatTextView tvGuitang;
    UITextViewTextCustom tvPhone;
    UITextViewTextCustom tvTime;
    Button btnComplted;
    UITextViewTextCustom tvPhoneGiveGift;


    private String color;
    public SharedPref mPref;
    private boolean hasGiftCard;

    /**
     * Reads the theme color preference, falling back to "#009688" when none is stored.
     */
    public MVSuccessSendMutilLixiDialog(Activity mActivityLixi, String time, int numberContactSuccess, int numberContact, int type, boolean hasGiftCard, OnClickListener listener) {
        super(mActivityLixi);
        this.mActivityLixi = mActivityLixi;
        mPref = new SharedPref(mActivityLixi);
        color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");
        this.time = time;
        this.numberContact = numberContact;
        this.numberContactSuccess = numberContactSuccess;
        this.onClickListener = listener;
        this.hasGiftCard = hasGiftCard;
        this.type = type;

    }

    private void initView() {
        UserModel userModel = UserModel.loadData(mActivityLixi);
        // The counts are passed as strings, success first and then total; for 3 of 5 contacts the
        // template gets "3" and "5", and the result is parsed as HTML.
        String content = String.format(getContext().getString(R.string.tang_thanh_cong_thue_bao), numberContactSuccess + "", numberContact + "");
        Spanned spanned = Html.fromHtml(content);
        tvPhone.setText(spanned);
        tvTime.setText(time);
        // Type 2 gets one of two gift titles depending on hasGiftCard; every other type gets the
        // points title.
        if (type == 2) {
            if (hasGiftCard) {
                tvGuitang.setText("Gửi tặng quà và thiệp thành công");
            } else {
                tvGuitang.setText("Gửi tặng quà thành công");
            }
        } else {
            tvGuitang.setText("Tặng điểm thành công");
        }
        // Phone number on the first line, full name on the second.
        tvPhoneGiveGift.setText(userModel.getPhoneNumber() + "\n" + userModel.getFullName());

    }

    public void bindViewsByRBKPlugin(View rootView) {
        this.btClose = rootView.findViewById(R.id.bt_close_success);
        this.tvGuitang = rootView.findViewById(R.id.tvGui_tang);
        this.tvPhone = rootView.findViewById(R.id.tv_phone_number);
        this.tvTime = rootView.findViewById(R.id.tv_time_lixi);
        this.btnComplted = rootView.findViewById(com.sellania.vietteldiscovery.R.id.btn_completed);
        this.tvPhoneGiveGift = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_number_give_gift);

        // The click handler sits on the surrounding close area, not on btClose itself.
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.relative_bt_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {

                MVSuccessSendMutilLixiDialog.this.onClickDialog(p1);
            }
        });


        this.btnComplted.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {

                MVSuccessSendMutilLixiDialog.this.onClickDialog(p1);
            }
        });
    }

    public void onClickDialog(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_completed || id == com.sellania.vietteldiscovery.R.id.relative_bt_close) {
            // The listener runs before dismiss, so it fires while the dialog is still showing.
            if (onClickListener != null) {
                onClickListener.onClickDismiss();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Only the two buttons close the dialog; back press does not.
        this.setCancelable(false);
        if (type == 1) {
            this.setContentView(com.sellania.vietteldiscovery.R.layout.success_send_mutil_lixi_dialog);
        } else {
            this.setContentView(R.layout.success_send_mutil_lixi_dialog_2);
        }
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.bindViewsByRBKPlugin(this);
        this.initView();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface OnClickListener {
        void onClickDismiss();


    }
}
