/*
 * Shows the result of sending points to several subscribers: a time text, the sender line, a
 * success counter and a list of per-recipient statuses. Unlike the card dialog, it always uses the
 * mixed-status list with the adapter's all-success flag off, even when every send succeeded.
 * onCreate binds the views before initView fills them. initView also registers a dismiss listener
 * that forwards every dismissal (button, back press or outside touch) to the callback given to the
 * constructor. That callback uses the interface declared by SendCardToMultiSubDialog, so callers
 * can share one implementation between both dialogs.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.lixi.adapter.SuccessSendMultiCardAdapter;
import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class SendPointToMultiSubDialog extends Dialog {

    // region var, let
    private Activity mActivityLixi;
    public SharedPref mPref;
    UITextViewTextCustom tvTime;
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
    List<StatusSendCardModel> statusSendCardModelList;
    /**
     * Typed as SendCardToMultiSubDialog's interface; the constructor accepts only that type.
     */
    private SendCardToMultiSubDialog.OnClickListener onClickListener;
    /**
     * These zero defaults are always replaced by the constructor's arguments.
     */
    private int numberContact = 0;
    private int numberContactSuccess = 0;
    SuccessSendMultiCardAdapter successSendMultiCardAdapter;
    UITextViewTextCustom tv_count_send_success;
    LinearLayout lnl_list_mix_status_sub;
    RecyclerView rcv_mix_status_send;

    // endregion

    public SendPointToMultiSubDialog(Activity aActivity, List<StatusSendCardModel> aCartModelList, String aTime,
                                     int numberContactSuccess, int numberContact, int type, boolean hasGiftCard, SendCardToMultiSubDialog.OnClickListener aOnClickListener) {
        super(aActivity);
        this.mActivityLixi = aActivity;

        this.statusSendCardModelList = aCartModelList;
        this.mPref = new SharedPref(aActivity);
        this.color = mPref.getString("TANG_QUA_THEME_COLOR", "#009688");
        this.time = aTime;
        this.numberContact = numberContact;
        this.numberContactSuccess = numberContactSuccess;
        this.onClickListener = aOnClickListener;
        this.hasGiftCard = hasGiftCard;
        this.type = type;
    }

    // region init
    private void initView() {
        // The sender's details come from the stored user profile, not from the constructor.
        UserModel userModel = UserModel.loadData(mActivityLixi);

        tvTime.setText(time);

        tvGuitang.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(getContext()));

        tvGuitang.setText("Kết quả");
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
        // With a non-empty full name, the sender shows as the number, a newline and the name.
        // Otherwise only the number is shown.
        if (!TextUtils.isEmpty(userModel.getFullName())) {
            showPhoneG = new StringBuilder().append(phoneNumber).append("\n").append(userModel.getFullName()).toString();
        }
        tvPhoneGiveGift.setText(showPhoneG);

        // The false flag puts the adapter in mixed-status mode whatever the counts are.
        successSendMultiCardAdapter = new SuccessSendMultiCardAdapter(getContext(), statusSendCardModelList,false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        // Shown for every outcome. For example, 5 successes of 5 still reads "5/5 thuê bao" above
        // the mixed list, and 2 of 4 reads "2/4 thuê bao".
        tv_count_send_success.setText(numberContactSuccess+"/"+numberContact+" thuê bao");
        tv_count_send_success.setVisibility(View.VISIBLE);
        lnl_list_mix_status_sub.setVisibility(View.VISIBLE);
        rcv_mix_status_send.setLayoutManager(linearLayoutManager);
        rcv_mix_status_send.setAdapter(successSendMultiCardAdapter);

        // The lambda passes this dialog to the static handleDismiss, which calls the private
        // onDismissed. As a result, the callback runs after every dismissal route, not only after
        // button taps.
        setOnDismissListener(dialogInterface -> handleDismiss(this, dialogInterface));
    }

    // endregion

    public void bindViewsByRBKPlugin(View v) {
        btClose = v.findViewById(R.id.bt_close_success);
        tvGuitang = v.findViewById(R.id.tvGui_tang);
        tv_count_send_success = v.findViewById(R.id.tv_count_send_success);
        tvTime = v.findViewById(R.id.tv_time_lixi);
        btnComplted = v.findViewById(com.sellania.vietteldiscovery.R.id.btn_completed);
        tvPhoneGiveGift = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_number_give_gift);
        lnl_name_package = v.findViewById(R.id.lnl_name_package);
        tv_name_package = v.findViewById(R.id.tv_name_package);
        lnl_list_mix_status_sub = v.findViewById(com.sellania.vietteldiscovery.R.id.lnl_list_mix_status_sub);
        // Every id here must resolve in the inflated layout. The close container and the Completed
        // button are used immediately, so a missing one throws a NullPointerException.
        rcv_mix_status_send = v.findViewById(R.id.rcv_mix_status_send);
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
     * A static bridge that lets the lambda reach the private instance hook. dialogInterface is
     * passed through unchanged.
     */
    public static void handleDismiss(SendPointToMultiSubDialog dialog, DialogInterface dialogInterface) { dialog.onDismissed(dialogInterface); }

    private void onDismissed(DialogInterface dialog) {
        // With a null listener, dismissal has no further effect. Otherwise the callback runs once
        // per dismissal.
        if (onClickListener != null) onClickListener.onClickDismiss();
    }

    /**
     * Only the Completed button and the close container dismiss the dialog. Notification is left
     * to the dismiss listener, so a button close triggers the callback exactly once.
     */
    public void onClickDialog(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.btn_completed || id == com.sellania.vietteldiscovery.R.id.relative_bt_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The layout comes from the com.sellania.vietteldiscovery resource class, while several
        // ids come from com.sellania.myviettel.R. Both sets of ids must resolve inside this
        // layout.
        setContentView(com.sellania.vietteldiscovery.R.layout.send_point_to_multi_sub);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        bindViewsByRBKPlugin(this);
        initView();
    }

    // region interface
    public interface OnClickListener {
        void onClickDismiss();
    }

    // region bind view
    public void bindViewsByRBKPlugin(Activity activity) {
        // Searches the activity's decor view, so that window must contain every id the View
        // overload looks up.
        View v = activity.getWindow().getDecorView();

        bindViewsByRBKPlugin(v);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // The overload used by onCreate. The dialog's window and its decor view are available once
        // the content view has been set.
        View v = dialog.getWindow().getDecorView();

        bindViewsByRBKPlugin(v);
    }

}
