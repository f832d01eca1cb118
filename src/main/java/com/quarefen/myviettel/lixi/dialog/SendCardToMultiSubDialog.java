/*
 * Shows the outcome of sending a card to several subscribers in one dialog. The constructor
 * receives the per-recipient statuses, a time text and the success and total counts. onCreate
 * inflates the layout and binds the views through the window's decor view. Only after that does
 * initView fill those views, because it depends on the bound fields. The counts decide which of
 * two lists gets the shared adapter: one when every contact succeeded, the other, with a success
 * counter, when some failed. Closing through either button notifies the optional listener first
 * and then dismisses.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.lixi.adapter.SuccessSendMultiCardAdapter;
import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;

import java.util.List;

public class SendCardToMultiSubDialog extends Dialog {

    // region var, let
    private Activity mActivityLixi;
    public SharedPref mPref;
    UITextViewTextCustom tvTime;
    AppCompatTextView tvGuitang;
    Button btnComplted;
    ImageView btClose;
    List<StatusSendCardModel> statusSendCardModelList;
    private SendCardToMultiSubDialog.OnClickListener onClickListener;
    private String time;
    /**
     * Total and successful recipient counts. When the two are equal, the all-success layout is
     * used.
     */
    private int numberContact;
    private int numberContactSuccess;
    SuccessSendMultiCardAdapter successSendMultiCardAdapter;
    UITextViewTextCustom tvPhoneGiveGift;
    RecyclerView rcv_send_success_all;
    UITextViewTextCustom tv_count_send_success;
    LinearLayout lnl_list_mix_status_sub;
    RecyclerView rcv_mix_status_send;

    // endregion

    public SendCardToMultiSubDialog(Activity aActivity, List<StatusSendCardModel> aCartModelList, String aTime,
                                    int numberContactSuccess, int numberContact, SendCardToMultiSubDialog.OnClickListener aOnClickListener) {
        super(aActivity);
        this.mActivityLixi = aActivity;
        this.statusSendCardModelList = aCartModelList;
        this.mPref = new SharedPref(aActivity);
        this.time = aTime;
        this.numberContact = numberContact;
        this.numberContactSuccess = numberContactSuccess;
        this.onClickListener = aOnClickListener;
    }

    // region init
    private void initView() {
        // The sender's details come from the stored user profile, not from the constructor
        // arguments.
        UserModel userModel = UserModel.loadData(mActivityLixi);

        tvTime.setText(time);

        tvGuitang.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(getContext()));
        tvGuitang.setText("Kết quả");
        String phoneNumber = userModel.getPhoneNumber();
        String showPhoneG = phoneNumber;
        // With a non-empty full name, the sender shows as two lines, the number and then the name.
        // With a null or empty name, only the number is shown.
        if (!TextUtils.isEmpty(userModel.getFullName())) {
            showPhoneG = new StringBuilder().append(phoneNumber).append("\n").append(userModel.getFullName()).toString();
        }
        tvPhoneGiveGift.setText(showPhoneG);

        // The adapter is told whether every send succeeded. The same instance is attached below to
        // whichever list is shown.
        successSendMultiCardAdapter = new SuccessSendMultiCardAdapter(getContext(), statusSendCardModelList,numberContact==numberContactSuccess);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        // All-success case, e.g. 5 of 5: the mixed-status block and the counter are hidden, and
        // only the success list is shown.
        if(numberContact==numberContactSuccess){
            lnl_list_mix_status_sub.setVisibility(View.GONE);
            tv_count_send_success.setVisibility(View.GONE);
            rcv_send_success_all.setVisibility(View.VISIBLE);
            rcv_send_success_all.setLayoutManager(linearLayoutManager);
            rcv_send_success_all.setAdapter(successSendMultiCardAdapter);
        }else {
            // Partial case, e.g. 3 successes of 5 contacts: the counter reads "3/5 thuê bao" above
            // the mixed-status list.
            tv_count_send_success.setText(numberContactSuccess+"/"+numberContact+" thuê bao");
            tv_count_send_success.setVisibility(View.VISIBLE);
            lnl_list_mix_status_sub.setVisibility(View.VISIBLE);
            rcv_send_success_all.setVisibility(View.GONE);
            rcv_mix_status_send.setLayoutManager(linearLayoutManager);
            rcv_mix_status_send.setAdapter(successSendMultiCardAdapter);
        }
    }

    // endregion
    public void bindViewsByRBKPlugin(View v) {
        // Every id looked up here must exist in the inflated layout. btClose and btnComplted are
        // used right away, so if either is missing, a NullPointerException is thrown.
        btClose = v.findViewById(R.id.bt_close_success);
        tvGuitang = v.findViewById(R.id.tvGui_tang);
        tv_count_send_success = v.findViewById(R.id.tv_count_send_success);
        tvTime = v.findViewById(R.id.tv_time_lixi);
        btnComplted = v.findViewById(com.sellania.vietteldiscovery.R.id.btn_completed);
        tvPhoneGiveGift = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_number_give_gift);
        rcv_send_success_all = v.findViewById(com.sellania.vietteldiscovery.R.id.rcv_send_success_all);
        lnl_list_mix_status_sub = v.findViewById(com.sellania.vietteldiscovery.R.id.lnl_list_mix_status_sub);
        rcv_mix_status_send = v.findViewById(R.id.rcv_mix_status_send);
        btClose.setOnClickListener(new View.OnClickListener() {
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
     * Both bound buttons route here, and the id check keeps other views from closing the dialog.
     * Only this path calls the listener, and it does so before dismiss. A back press or an outside
     * touch closes the dialog without notifying it.
     */
    public void onClickDialog(View view) {
        int id = view.getId();
        if (id == R.id.bt_close_success || id == com.sellania.vietteldiscovery.R.id.btn_completed) {
            if (onClickListener != null) onClickListener.onClickDismiss();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView, or Android throws. Binding
        // must come before initView, because initView writes to the bound fields.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.send_card_to_multi_sub);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // this is a Dialog, so the Dialog overload runs and searches this window's decor view.
        bindViewsByRBKPlugin(this);
        initView();
    }

    // region interface
    public interface OnClickListener {
        /**
         * Called once for each close made through a button, just before the dialog is dismissed.
         */
        void onClickDismiss();
    }

    // region bind view
    public void bindViewsByRBKPlugin(Activity activity) {
        // Searches the activity's decor view, so that window must already contain every id the
        // View overload looks up.
        View v = activity.getWindow().getDecorView();

        bindViewsByRBKPlugin(v);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View v = dialog.getWindow().getDecorView();

        bindViewsByRBKPlugin(v);
    }
}
