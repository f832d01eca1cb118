/*
 * Shows a success confirmation after a gift is sent. The constructor stores the recipient, time,
 * package and money values, and onCreate picks one of two layouts, binds its views and fills them.
 * Some rows are shown or hidden depending on the stored values, and the sender line is built from
 * the saved UserModel. Closing through the close area or the completed button dismisses the dialog
 * and posts EventBusSendGift, but dismissing by back key or outside touch does not post it.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSendGift;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;

import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

public class SuccessSendLixiDialog extends Dialog {

    ImageView btClose;
    /**
     * Layout selector: 1 picks success_send_lixi_dialog and any other value picks
     * success_send_lixi_dialog_2. The constructor always overwrites this default.
     */
    private int type = 1;
    AppCompatTextView tvGuitang;

    UITextViewTextCustom tvPhone;


    UITextViewTextCustom tvTime;

    Button btnComplted;


    UITextViewTextCustom tvPhoneGiveGift;

    /**
     * initView null-checks this row and the money and fee views before touching them, so a layout
     * that lacks them just skips those rows.
     */
    @NonNull
    LinearLayout ln_name_package;

    @NonNull
    UITextViewTextCustom tv_name_package;

    @NonNull
    LinearLayout lnTotalMoney;

    @NonNull
    LinearLayout lnFee;

    @NonNull
    AppCompatTextView tvTotalMoney;

    @NonNull
    AppCompatTextView tvFee;

    private Activity mActivityLixi;

    /**
     * Held until onCreate runs, because the views they fill do not exist yet when the constructor
     * is called.
     */
    private String phone, time, packageName, fee, totalMoney;
    public SharedPref mPref;
    /**
     * Only the value 4 shows the total money and fee rows.
     */
    private  int typeSent;
    private String color;

    public SuccessSendLixiDialog(Activity context, String phone, String time, int type, String packageName, String totalMoney, String fee, int typeSent) {
        super(context);
        this.mActivityLixi = context;
        mPref = new SharedPref(context);
        color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");
        this.phone = phone;
        this.time = time;
        this.type = type;
        this.packageName = packageName;
        this.fee = fee;
        this.totalMoney = totalMoney;
        this.typeSent = typeSent;
    }

    private void initView() {
        UserModel userModel = UserModel.loadData(mActivityLixi);
        tvPhone.setText(phone);
        tvTime.setText(time);
        tvGuitang.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(getContext()));
        tvGuitang.setText("Thành công");
        // The package row shows only for real text: null, empty or the literal "noData" hides it.
        if (!TextUtils.isEmpty(packageName) && !packageName.equals("noData")) {
            if (ln_name_package != null) {
                ln_name_package.setVisibility(View.VISIBLE);
                tv_name_package.setText(packageName);
            }
        } else {
            if (ln_name_package != null) {
                ln_name_package.setVisibility(View.GONE);
            }
        }
        // For typeSent 4, both rows must have been found before either is made visible. For any
        // other value they keep the visibility set in the layout.
        if (typeSent == 4) {
            if (lnTotalMoney != null && lnFee != null) {
                lnTotalMoney.setVisibility(View.VISIBLE);
                lnFee.setVisibility(View.VISIBLE);
                if(tvFee != null) {
                    tvFee.setText(fee);
                }
                if(tvTotalMoney != null) {
                    tvTotalMoney.setText(totalMoney);
                }
            }
        }

        // The sender line is the user's phone number, with the full name after a "\n" on a second
        // line when one is saved. With no name it is the number alone.
        String myNumberAndName = userModel.getPhoneNumber();
        if (!TextUtils.isEmpty(userModel.getFullName())) {
            myNumberAndName += ("\n" + userModel.getFullName());
        }
        tvPhoneGiveGift.setText(myNumberAndName);

    }

    public void bindViewsByRBKPlugin(View view) {
        btClose = (ImageView) view.findViewById(R.id.bt_close_success);
        tvGuitang = (AppCompatTextView) view.findViewById(R.id.tvGui_tang);
        tvPhone = (UITextViewTextCustom) view.findViewById(R.id.tv_phone_number);
        tvTime = (UITextViewTextCustom) view.findViewById(R.id.tv_time_lixi);
        btnComplted = (Button) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_completed);
        tvPhoneGiveGift = (UITextViewTextCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_number_give_gift);
        ln_name_package = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ln_name_package);
        tv_name_package = (UITextViewTextCustom) view.findViewById(R.id.tv_name_package);
        lnTotalMoney = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ln_total_money);
        lnFee = (LinearLayout) view.findViewById(R.id.ln_fee);
        tvTotalMoney = (AppCompatTextView) view.findViewById(R.id.tv_total_money);
        tvFee = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
        view.findViewById(com.sellania.vietteldiscovery.R.id.relative_bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuccessSendLixiDialog.this.onClickDialog(view);
            }
        });
        btnComplted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuccessSendLixiDialog.this.onClickDialog(view);
            }
        });
    }

    /**
     * Shared by both click listeners. Ids other than the close area and the completed button are
     * ignored.
     */
    public void onClickDialog(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.relative_bt_close || id == com.sellania.vietteldiscovery.R.id.btn_completed) {
            dismiss();
            // Both the close area and the completed button reach this point. The dialog is
            // dismissed first, then a new EventBusSendGift is passed to EventBus.getDefault().f.
            EventBus.getDefault().post(new EventBusSendGift());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android only accepts window feature requests before any content is set, so this must
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        if (type == 1) {
            setContentView(com.sellania.vietteldiscovery.R.layout.success_send_lixi_dialog);
        } else {
            setContentView(R.layout.success_send_lixi_dialog_2);
        }
        // The dialog takes full width and a height fitted to its content, and the window
        // background is transparent so only the layout's own drawing shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must follow setContentView so the views exist, and initView must follow binding
        // because it reads the bound fields.
        bindViewsByRBKPlugin(this);
        initView();
    }

    /**
     * Binds from an activity's decor view. onCreate uses the Dialog overload instead, since it
     * passes the dialog itself.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
