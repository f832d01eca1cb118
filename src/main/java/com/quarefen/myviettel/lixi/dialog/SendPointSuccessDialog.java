/*
 * Shows a success confirmation for a single recipient: the recipient number, a time text, the
 * sender's number and name, and optionally a package name. onCreate sets up the window and the
 * layout and binds the views. Then initView fills them and registers a dismiss listener. Any
 * dismissal, whether from the buttons, a back press or an outside touch, ends with an
 * EventBusSendGift posted to the default EventBus. Other screens can react to it without holding a
 * reference to this dialog.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.sellania.myviettel.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SendPointSuccessDialog extends Dialog {

    // region var, let
    private Activity mActivityLixi;
    public SharedPref mPref;
    UITextViewTextCustom tvTime, tvPhone;
    AppCompatTextView tvGuitang;
    Button btnComplted;
    ImageView btClose;
    private String color;
    private String phone, time;
    UITextViewTextCustom tvPhoneGiveGift;

    private String packageName;
    private boolean hasGift, hasData;
    LinearLayout lnl_name_package;

    UITextViewTextCustom tv_name_package;

    private boolean hasGiftCard;
    private int type = 1;

    // endregion

    public SendPointSuccessDialog(Activity aActivity, String phoneNumber, String aTime, boolean hasGiftCard,
                                  boolean hasGift, boolean hasData, String packageName) {
        super(aActivity);
        this.mActivityLixi = aActivity;

        this.mPref = new SharedPref(aActivity);
        this.color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");
        this.phone = phoneNumber;
        this.time = aTime;
        this.hasGiftCard = hasGiftCard;
        this.hasGift = hasGift;
        this.hasData = hasData;
        this.packageName = packageName;
    }

    // region init
    private void initView() {
        UserModel userModel = UserModel.loadData(mActivityLixi);

        // phone is shown as given to the constructor; a null value leaves the view empty.
        tvPhone.setText(phone);
        tvTime.setText(time);

        tvGuitang.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(getContext()));

        tvGuitang.setText("Thành công");
        // hasData controls the package row. If packageName is null or empty, the row stays visible
        // and shows whatever text the layout already holds.
        if (hasData) {
            lnl_name_package.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(packageName)) {
                tv_name_package.setText(packageName);
            }
        } else {
            lnl_name_package.setVisibility(View.GONE);
        }
        String phoneNumber = userModel.getPhoneNumber();
        String showPhoneG = phoneNumber;
        // The sender line is the number alone, or the number, a newline and the full name when the
        // name is non-empty.
        if (!TextUtils.isEmpty(userModel.getFullName())) {
            showPhoneG = new StringBuilder().append(phoneNumber).append("\n").append(userModel.getFullName()).toString();
        }
        tvPhoneGiveGift.setText(showPhoneG);
        // Registered after the views exist. The event is posted on every dismissal route,
        // including cancellation by back press or outside touch.
        setOnDismissListener(SendPointSuccessDialog::postSendGiftOnDismiss);
    }

    /**
     * Static, with a single DialogInterface parameter, so it matches OnDismissListener and can be
     * passed as a method reference.
     */
    public static void postSendGiftOnDismiss(DialogInterface dialog) {
        postEventBusSendGift(dialog);
    }

    private static void postEventBusSendGift(DialogInterface dialog) {
        // Each call posts a new EventBusSendGift to the process-wide default bus. Which code
        // receives it depends on the subscribers registered at that moment.
        EventBus.getDefault().post(new EventBusSendGift());
    }

    // endregion

    public void bindViewsByRBKPlugin(View v) {
        btClose = v.findViewById(R.id.bt_close_success);
        tvGuitang = v.findViewById(R.id.tvGui_tang);
        tvPhone = v.findViewById(R.id.tv_phone_number);
        tvTime = v.findViewById(R.id.tv_time_lixi);
        btnComplted = v.findViewById(com.sellania.vietteldiscovery.R.id.btn_completed);
        tvPhoneGiveGift = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_number_give_gift);
        lnl_name_package = v.findViewById(R.id.lnl_name_package);
        tv_name_package = v.findViewById(R.id.tv_name_package);
        // Close taps are taken by the relative_bt_close container, not by the btClose image, so
        // onClickDialog matches on the container's id. The container must exist, or the next line
        // throws a NullPointerException.
        View rl = v.findViewById(com.sellania.vietteldiscovery.R.id.relative_bt_close);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDialog(view);
            }
        });
        btnComplted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDialog(view);
            }
        });
    }

    /**
     * Only the Completed button and the close container dismiss the dialog. The dismiss listener
     * then posts the event.
     */
    public void onClickDialog(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_completed || id == com.sellania.vietteldiscovery.R.id.relative_bt_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView. The window is stretched to full
        // width and wrap-content height, with a transparent background, so only the layout's own
        // drawing is visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_point_sucess_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // this is a Dialog, so the Dialog overload runs. It binds from the decor view, which
        // exists only after setContentView above.
        bindViewsByRBKPlugin(this);
        initView();
    }

    // region bind view
    public void bindViewsByRBKPlugin(Activity activity) {
        View v = activity.getWindow().getDecorView();

        bindViewsByRBKPlugin(v);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View v = dialog.getWindow().getDecorView();

        bindViewsByRBKPlugin(v);
    }
}
