/*
 * Confirmation dialog for a cash advance (ung tien) of a chosen amount and fee. initLayout fills
 * the message from the term text, or from the stored V3 settings when none is passed, and
 * highlights the amount and fee. Confirming sends a tracking event and then calls
 * getAdvanceMoneyUT with mPrice and mFee. An errorCode of 0 builds a success dialog and tells the
 * caller through updateMainAccount; any other code shows the server message. Cancelling reopens
 * the DialogSelectMoney that launched it.
 */
package com.quarefen.myviettel.omnichanel.ungtien.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.model.AdvanceMoneyUTModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.DialogSelectMoney;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import retrofit2.Call;
import retrofit2.Response;

public class DialogCashAdvance extends Dialog implements View.OnClickListener {

    TextView mMessage;
    NCustomProgressBar mProcessBar;
    TextView mNote;
    /**
     * Built with getContext() in a field initializer, which runs after the super constructor has
     * attached the context.
     */
    SharedPref mPref = new SharedPref(getContext());
    private Activity mContext;
    private OnSendBackToBaseActivity onSendBackToBaseActivity;
    private String mTerm;
    private DialogSelectMoney mSelectMoney;
    private int mFee;
    private int mPrice;
    /**
     * Only the two-string constructor sets this; the amount shown and sent always comes from
     * mPrice.
     */
    private String price;
    private int errorCode;
    /**
     * When true, cancel() also finishes the host activity; setCloseActivity sets it.
     */
    private boolean isCloseActivity = false;
    /**
     * Holds the fourth constructor argument; the exact value "diy" makes the success button call
     * iDismisDialog.closeScreen instead of opening NMainActivity.
     */
    private String diy;
    private IDismisDialog iDismisDialog;

    /**
     * This is the only constructor that sets mPrice, mFee and mSelectMoney.
     * initLayout, cancel and the cancel button all read these.
     */
    public DialogCashAdvance(@NonNull Activity context, OnSendBackToBaseActivity onSendBackToBaseActivity,
                             String confimMessage, int price, int fee, DialogSelectMoney selectMoney) {
        super(context, R.style.dialogFragment);
        this.mContext = context;
        this.onSendBackToBaseActivity = onSendBackToBaseActivity;
        this.mTerm = confimMessage;
        this.mPrice = price;
        this.mFee = fee;
        this.mSelectMoney = selectMoney;
        initLayout();
    }
    /**
     * Uses the default dialog theme, and mPrice, mFee and mSelectMoney keep their defaults (0, 0,
     * null).
     */
    public DialogCashAdvance(@NonNull Activity context, OnSendBackToBaseActivity onSendBackToBaseActivity,
                             String confimMessage, String price) {
        super(context);
        this.mContext = context;
        this.onSendBackToBaseActivity = onSendBackToBaseActivity;
        this.mTerm = confimMessage;
        this.price = price;
        initLayout();
    }

    /**
     * Like the previous constructor, but stores the extra string in diy and keeps the close-screen
     * callback for the success dialog.
     */
    public DialogCashAdvance(@NonNull Activity context, OnSendBackToBaseActivity onSendBackToBaseActivity,
                             String confimMessage, String price,IDismisDialog idismis) {
        super(context);
        this.mContext = context;
        this.onSendBackToBaseActivity = onSendBackToBaseActivity;
        this.mTerm = confimMessage;
        this.diy = price;
        this.iDismisDialog =idismis;
        initLayout();
    }

    private void initLayout() {
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.sellania.vietteldiscovery.R.layout.dialog_cash_advance);
        // Must follow setContentView because the lookups search the inflated layout.
        bindViewsByRBKPlugin(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does nothing; the dialog closes only through the buttons or the back
        // key, and the back key goes through the overridden cancel().
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_cash_advance).setOnClickListener(this);
        // A null or empty term falls back to the settings cached in SharedPref; if none are
        // cached, mTerm stays as it was.
        if (TextUtils.isEmpty(mTerm)) {
            GetSettingV3Result result = new SharedPref(mContext).getSettingV3();
            if (result != null) {
                mTerm = result.getData().getmCashAdvanceTerm();
            }
        }
        FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getContext(), "ung_tien", "nap_tien", "purchase_open", "VND", 0.0);
        // Highlight the [price] and [fee] placeholders in the part before the question mark
        String[] splitMessage = mTerm.split("\\?");
        String price = "<b> <font color=#EE0033>" + NumberUtils.formatPriceNumber(mPrice) + mContext.getString(R.string.d) + "</font> </b>";
        String fee = "<b>  <font color=#EE0033>" + NumberUtils.formatPriceNumber(mFee) + mContext.getString(R.string.d) + "</font> </b> ?";
        if (splitMessage[0].contains("[price]")) {
            splitMessage[0] = splitMessage[0].replaceFirst("\\[price\\]", price);
        }
        if (splitMessage[0].contains("[fee]")) {
            splitMessage[0] = splitMessage[0].replaceFirst("\\[fee\\]", fee);
        }
        mMessage.setText(Html.fromHtml(splitMessage[0] + (splitMessage.length > 1 ? splitMessage[1] : "")));
        // The note line is always hidden in this dialog.
        mNote.setVisibility(View.GONE);
    }

    /**
     * Besides the message views, the layout's own cancel control is bound here to cancel(), which
     * is separate from the btn_cancel handled in onClick.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        mMessage =  rootView.findViewById(R.id.cash_advance_message);
        mProcessBar =  rootView.findViewById(R.id.cash_advance_process_bar);
        mNote =  rootView.findViewById(R.id.cash_advance_message_note);
    rootView.findViewById(com.sellania.vietteldiscovery.R.id.cash_advance_btn_cancel).setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            cancel();
        }
    });
    }

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    @Override
    public void cancel() {
        // Back key and the cash_advance_btn_cancel control both end here. The activity is finished
        // first when flagged, then the selection dialog is shown again.
        if (isCloseActivity) mContext.finish();
        dismiss();
        mSelectMoney.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike cancel(), this button never finishes the activity, even when isCloseActivity
            // is set.
            case R.id.btn_cancel:
                dismiss();
                mSelectMoney.show();
                break;
            case R.id.btn_cash_advance:
                // Tracking is wrapped so that any exception from building or sending the event
                // still lets the request go out.
                try {
                    TrackingData dataOption = new TrackingData();
                    dataOption.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    dataOption.objectName = "MAN_HINH_UNG_TIEN";
                    dataOption.objectType = "UNG_TIEN";
                    EventData eventData = new EventData();
                    eventData.param = "DONG_Y";
                    dataOption.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(dataOption);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendRequestCashAdvance();
                break;
        }
    }

    /**
     * Sends the advance only when the device has a connection; otherwise it logs a deposit_fail
     * event and shows a no-network toast. The amounts sent are the ones shown in the message.
     */
    public void sendRequestCashAdvance() {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(mContext);
            Utils.getViettelAPI().getAdvanceMoneyUT(UserModel.loadData(getContext()).getToken(), mPrice, mFee)
                    .enqueue(new CommonCallback<AdvanceMoneyUTModel>(mContext) {
                        @Override
                        public void onFailure(Call<AdvanceMoneyUTModel> call, Throwable t) {
                            InsiderUtils.pushEventWithKeyAndValue("deposit_fail", "reason", getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                            DialogUtils.dismissProgressDialog();
                            Toast.showToast(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                        }

                        @Override
                        public void onResponse(Call<AdvanceMoneyUTModel> call, Response<AdvanceMoneyUTModel> response) {
                            // The progress dialog is hidden before the body is checked, so a null
                            // body closes it silently with no message.
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                try {
                                    if (response.body().getErrorCode() == 0) {
                                        InsiderUtils.pushEventWithKeyAndValue("deposit_success", "amount", mPrice + "");
                                        dismiss();
                                        String diff;
                                        // Unlike the confirmation text, this replaces every
                                        // "[price]" with the bold formatted amount, e.g. mPrice
                                        // 50000 gives NumberUtils' formatting of 50000 followed by
                                        // the currency string.
                                        if (response.body().getMessage().contains("[price]")) {
                                            diff = response.body().getMessage().replace("[price]", " <b>" + NumberUtils.formatPriceNumber(mPrice) + (getContext()).getString(R.string.d) + "</b>");
                                        } else {
                                            diff = response.body().getMessage();
                                        }
                                        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(DialogCashAdvance.this.mContext);
                                        builder.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.title_cash_advance_success))
                                                .setImgDialog(R.drawable.success_dialog)
                                                .setTextColorMessage(Color.parseColor("#576C8A"))
                                                .setSizeMessage(14)
                                                .setSizeTitle(16)
                                                .setMessageHtml(diff)
                                                .setContentButtonSubmit(getContext().getString(R.string.home_diy_))
                                                .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                                                    @Override
                                                    public void onClick(Dialog dialog) {
                                                        dialog.dismiss();
                                                        // In the "diy" flow the caller closes its screen.
                                                        // Otherwise NMainActivity is started unless the host
                                                        // already is one, and the survey check runs in both
                                                        // cases.
                                                        if (diy != null && diy.equals("diy")) {
                                                            iDismisDialog.closeScreen();
                                                        } else {
                                                            if (!(DialogCashAdvance.this.mContext instanceof NMainActivity))
                                                                DialogCashAdvance.this.mContext.startActivity(new Intent(DialogCashAdvance.this.mContext, NMainActivity.class));
                                                        }
                                                        SurveyUtils.checkProcessSurveyV1("ung-tien");
                                                    }
                                                })
                                                .setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                                                    @Override
                                                    public void onClick(Dialog dialog) {
                                                        dialog.dismiss();
                                                        if (!(DialogCashAdvance.this.mContext instanceof NMainActivity))
                                                            DialogCashAdvance.this.mContext.startActivity(new Intent(DialogCashAdvance.this.mContext, NMainActivity.class));
                                                        SurveyUtils.checkProcessSurveyV1("ung-tien");
                                                    }
                                                })
                                                .build();
                                        // Runs after the success dialog is built, letting the
                                        // caller refresh the balance.
                                        onSendBackToBaseActivity.updateMainAccount();
                                    } else {
                                        InsiderUtils.pushEventWithKeyAndValue("deposit_fail", "reason", response.body().getMessage());
                                        Toast.showToast(getContext(), response.body().getMessage());
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
        } else {
            InsiderUtils.pushEventWithKeyAndValue("deposit_fail", "reason", getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            Toast.showToast(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available));
        }
    }

    /**
     * Affects only cancel(); the btn_cancel path ignores it.
     */
    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    /**
     * Implemented by the caller to refresh the main account after a successful advance.
     */
    public interface OnSendBackToBaseActivity {
        void updateMainAccount();
    }

}
