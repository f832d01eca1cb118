/*
 * Shows a VTPay account screen with the wallet balance, the payment history grouped by month, and
 * actions to unlink the account or change transaction limits. onCreate binds the views, attaches
 * an adapter over historyList and shows the default balance. It then starts two independent
 * requests: checkVtPayIntegrate, which fills in the balance and the unlink URL, and
 * getPaymentHistory, which builds a flat list of month headers and entries for the adapter. Both
 * the unlink and change-limit actions open WebViewZoomActivity. Only the unlink flow is started
 * for a result, so that onActivityResult can close this screen with RESULT_OK.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.adapter.HistoryVtPayAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dialog.VtPayUnLinkConfirmDialog;
import com.sellania.myviettelV2.linkcard.callback.OnClickDialogListener;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityHistoryVtPay extends BaseActivity {

    private HistoryVtPayAdapter historyVtPayAdapter;
    RecyclerView rcvHistoryVtPay;
    TextView tvHisEmpty, tvTitleHis , moneyViettelpay;
    AppCompatImageView mReloadImv;
    UITextViewTextCustomNew mVndTv;
    /**
     * Kept so that a new history request can cancel the one still in flight.
     */
    private Call<VtPayPaymentHistoryResult> vtPayPaymentHistoryResultCall;
    /**
     * Backing list given to the adapter in onCreate. getPaymentHistory builds its own local list
     * and passes it through setHistoryList rather than filling this one.
     */
    private List<VtPayPaymentHistoryResult.Item> historyList = new ArrayList<>();
    private UserModel user;
    private String url;
    /**
     * Balance as a digit string. It starts at "0", so onCreate shows 0 until checkVtPayIntegrate
     * succeeds and stores the server amount.
     */
    String money = "0";
    /**
     * Unlink web page URL from the integration check. While it is empty, confirming the unlink
     * dialog does nothing.
     */
    private String urlUnlink = "";

    LinearLayout llRetry;
    private DialogContainerView dialogLevel;
    /**
     * Button row of the change-limit dialog, looked up after build so the two edit-text listeners
     * can enable or disable it.
     */
    private ButtonBox btnSubmit;

    /**
     * View-box id given to the dialog's button row so it can be found again with findViewBoxById.
     */
    public static final int ID_BUTTON_SUBMIT = 111111;
    public static final String MONEY = "MONEY";
    public static final String LINK = "LINK";
    /**
     * Request code for the unlink web flow, matched in onActivityResult.
     */
    public static final int UNLINK_VTPAY_REQUEST_CODE = 3333;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.sellania.myviettel.R.layout.activity_history_vt_pay);
        // Screen-open tracking is best effort: any exception is printed and creation continues.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAI_KHOAN_VTPAY";
            trackingData.objectType = "TAI_KHOAN_VTPAY";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = getIntent().getStringExtra(LINK);
        // mToken is the token holder used by reload; user is loaded again below for the history
        // and limit requests.
        mToken = UserModel.loadData(this);
        // Views must be bound before the RecyclerView setup and visibility calls below, which use
        // the bound fields.
        bindViewsByRBKPlugin(this);
        rcvHistoryVtPay.setLayoutManager(new LinearLayoutManager(this));
        rcvHistoryVtPay.setNestedScrollingEnabled(false);
        rcvHistoryVtPay.setFocusableInTouchMode(false);
        historyVtPayAdapter = new HistoryVtPayAdapter(this, historyList);
        rcvHistoryVtPay.setAdapter(historyVtPayAdapter);
        user = UserModel.loadData(this);
        // With money still "0" this branch always runs here: the text becomes "0", the retry row
        // is hidden and the VND label shown. A non-numeric amount is swallowed by the catch,
        // leaving the balance view as laid out.
        if (money != null && !money.equals("")) {
            try {
                // Groups digits with the default locale, then turns commas into dots; where the
                // locale groups with commas, 1234567 gives "1,234,567" and then "1.234.567".
                String formattedDouble = String.format("%,d", Long.parseLong(money)).replace(',', '.');
                moneyViettelpay.setVisibility(View.VISIBLE);
                moneyViettelpay.setText(formattedDouble);
            } catch (Exception ignored) {
            }
            llRetry.setVisibility(View.GONE);
            mVndTv.setVisibility(View.VISIBLE);
        } else {
            llRetry.setVisibility(View.VISIBLE);
            mVndTv.setVisibility(View.GONE);
            moneyViettelpay.setVisibility(View.GONE);
        }
        // Both requests are enqueued at once; neither waits for the other, so their callbacks can
        // arrive in either order.
        checkVtPayIntegrate();
        getPaymentHistory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen with RESULT_OK only when the unlink web flow returns OK with
        // IS_BACK_FROM_FINISH set. Any other result leaves the screen open.
        if (requestCode == UNLINK_VTPAY_REQUEST_CODE
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.getBooleanExtra("IS_BACK_FROM_FINISH", false)) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Ids come from two R classes, the imported one and com.sellania.myviettel.R. Changing which R a
     * line uses changes the id it looks up.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvHistoryVtPay = view.findViewById(R.id.rcvHistoryVtPay);
        tvHisEmpty = view.findViewById(com.sellania.myviettel.R.id.tvHisEmpty);
        tvTitleHis = view.findViewById(com.sellania.myviettel.R.id.tvTitleHis);
        mReloadImv = view.findViewById(com.sellania.myviettel.R.id.reload_imv);
        mVndTv = view.findViewById(com.sellania.myviettel.R.id.txt_vnd);
        llRetry = view.findViewById(R.id.ll_retry);
        moneyViettelpay = view.findViewById(com.sellania.myviettel.R.id.money_viettelpay);
        mReloadImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btn_back_htrvtp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btn_unlink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unlink();
            }
        });
        // Opens the dialog for changing the per-transaction and daily limits.
        view.findViewById(R.id.btn_change_level).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLevel();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Going through the decor view lets the same lookup code serve both activities and
        // dialogs.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void back() {
        finish();
    }

    /**
     * Refreshes only the balance, through checkVTPayBalance, with a progress dialog that both
     * callbacks dismiss.
     */
    public void reload() {
        DialogUtils.showProgressDialog(this);
        Call<VtPayCheckIntegrationResult> call = Utils.getViettelAPI().checkVTPayBalance(mToken.getToken());
        call.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>() {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                // Needs error code 0 (compared as text), non-null data and a non-empty amount;
                // otherwise the views stay as they were.
                if ("0".equals(String.valueOf(response.body().getErrorCode())) && response.body().getData() != null &&
                        !StringUtils.isNullOrEmpty(response.body().getData().getAmount())) {
                    long amount = 0;
                    try {
                        // An unparsable amount is printed and left at 0, so the balance then shows
                        // 0.
                        amount = Long.parseLong(response.body().getData().getAmount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String d = String.format("%,d", amount).replace(',', '.');
                    llRetry.setVisibility(View.GONE);
                    mVndTv.setVisibility(View.VISIBLE);
                    moneyViettelpay.setVisibility(View.VISIBLE);
                    moneyViettelpay.setText(d);
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Uses the token loaded here. Its failure callback does nothing, so a failed check keeps the
     * default balance and an empty unlink URL.
     */
    private void checkVtPayIntegrate() {
        UserModel userModel = UserModel.loadData(this);
        Call<VtPayCheckIntegrationResult> call = Utils.getViettelAPI().checkIntegrationVtPay(userModel.getToken());
        call.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                // Dismisses through DialogUtils, the same helper getPaymentHistory uses to show
                // its progress dialog.
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode().intValue() == 0 &&
                        response.body().getData() != null) {
                    VtPayCheckIntegrationData data = response.body().getData();
                    // Stores the unlink URL and balance. A null or empty amount shows the retry
                    // row in place of the balance.
                    urlUnlink = data.getUrl();
                    money = data.getAmount();
                    if (money != null && !money.equals("")){
                        try {
                            String formattedDouble = String.format("%,d", Long.parseLong(money)).replace(',', '.');
                            moneyViettelpay.setVisibility(View.VISIBLE);
                            moneyViettelpay.setText(formattedDouble);
                        } catch (Exception ignored) {
                        }
                        llRetry.setVisibility(View.GONE);
                        mVndTv.setVisibility(View.VISIBLE);
                    } else {
                        llRetry.setVisibility(View.VISIBLE);
                        mVndTv.setVisibility(View.GONE);
                        moneyViettelpay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {

            }
        });
    }

    private void getPaymentHistory() {
        // Shows progress, then cancels any earlier history call still held, so that only the
        // newest request fills the list.
        DialogUtils.showProgressDialog(this);
        if (vtPayPaymentHistoryResultCall != null) {
            vtPayPaymentHistoryResultCall.cancel();
        }
        vtPayPaymentHistoryResultCall = Utils.getViettelAPI().getPaymentHistory(user.getToken(), "");
        vtPayPaymentHistoryResultCall.enqueue(new ViettelCallback<VtPayPaymentHistoryResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayPaymentHistoryResult> call, Response<VtPayPaymentHistoryResult> response) {
                DialogUtils.dismissProgressDialog();
                // Returns without touching views if the activity's context is no longer usable;
                // the progress dialog is already dismissed.
                if(com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(ActivityHistoryVtPay.this)) {
                    return;
                }
                // A null body, a failing checkToken result or null data shows the empty message
                // instead of the list.
                if (response.body() != null && ActivityHistoryVtPay.this.checkToken(response.body().getErrorCode()) && response.body().getData() != null) {

                    // Maps each "month/year" key to that month's entries.
                    HashMap<String, ArrayList<VtPayPaymentHistoryResult.History>> data = response.body().getData();

                    // An empty map hides the list and shows the empty message without building
                    // anything.
                    if (data != null && data.isEmpty()) {
                        rcvHistoryVtPay.setVisibility(View.GONE);
                        tvHisEmpty.setVisibility(View.VISIBLE);
                        return;
                    }

                    // sort the "month/year" keys, newest first

                    Comparator<String> comparator = new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            // Subtracts o1's number from o2's, so keys with larger numbers, the
                            // later months, come first.
                            return parseMonthYear(o2) - parseMonthYear(o1);
                        }

                        private int parseMonthYear(String string) {
                            String[] split1 = string.split("/");
                            int so = 0;
                            if (split1.length == 2) {
                                try {
                                    // Joins year then month, so "03/2024" gives 202403 and
                                    // "12/2023" gives 202312, which order correctly by number. A
                                    // key that does not split into two parts, or does not parse,
                                    // gives 0 and sorts after positive keys.
                                    so = Integer.parseInt(split1[1] + split1[0]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return so;
                        }
                    };

                    // The TreeSet treats keys whose numbers compare equal as the same key, so of
                    // two unparsable keys that both give 0, only one is kept with its entries.
                    TreeSet<String> treeSet = new TreeSet<>(comparator);
                    treeSet.addAll(data.keySet());

                    // Each month adds a header item followed by its entries, in the comparator's
                    // newest-first order.
                    ArrayList<VtPayPaymentHistoryResult.Item> historyList = new ArrayList<>();

                    for (String string : treeSet) {
                        VtPayPaymentHistoryResult.HistoryHeader historyHeader = new VtPayPaymentHistoryResult.HistoryHeader();
                        historyHeader.setName(string);
                        historyList.add(historyHeader);

                        ArrayList<VtPayPaymentHistoryResult.History> histories = data.get(string);
                        // The month's list is sorted through DateTimeUtils before its items are
                        // appended.
                        DateTimeUtils.sortDateDecendingHistory(histories);
                        historyList.addAll(histories);
                    }

                    // The adapter gets the new list and redraws fully; the historyList field keeps
                    // its old contents.
                    historyVtPayAdapter.setHistoryList(historyList);
                    historyVtPayAdapter.notifyDataSetChanged();
                    rcvHistoryVtPay.setVisibility(View.VISIBLE);
                    tvHisEmpty.setVisibility(View.GONE);
                } else {
                    rcvHistoryVtPay.setVisibility(View.GONE);
                    tvHisEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayPaymentHistoryResult> call) {
                DialogUtils.dismissProgressDialog();
                // Uses the application context for the toast.
                Toast.makeText(ActivityHistoryVtPay.this.getApplicationContext(),
                        ActivityHistoryVtPay.this.getString(com.sellania.myviettel.R.string.msg_vtpay_history_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs the click, then asks for confirmation. Only a confirm with a known unlink URL opens the
     * web flow.
     */
    public void unlink() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_LIEN_KET_VTPAY";
            trackingData.objectType = "LIEN_KET_VTPAY";
            EventData eventData = new EventData();
            eventData.eventCommand = "HUY_LIEN_KET_VTPAY";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VtPayUnLinkConfirmDialog vtPayUnLinkConfirmDialog = new VtPayUnLinkConfirmDialog();
        vtPayUnLinkConfirmDialog.setConfirmListener(new OnClickDialogListener() {
            @Override
            public void onClickConfirm() {
                if (urlUnlink != null && !urlUnlink.isEmpty()){
                    // The intent is built on the activity that ApplicationController reports, but
                    // started from this one.
                    Intent intent = new Intent(ApplicationController.get().getmActivity(), WebViewZoomActivity.class);
                    intent.putExtra("LINK", urlUnlink);
                    intent.putExtra("TITLE", getString(com.sellania.myviettel.R.string.huy_lien_ket_viettel_money));
                    intent.putExtra("IS_VTPAY", true);
                    // Started for a result so that onActivityResult can finish this screen once
                    // the unlink flow reports it is done.
                    startActivityForResult(intent, UNLINK_VTPAY_REQUEST_CODE);
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        vtPayUnLinkConfirmDialog.show(getSupportFragmentManager(), "vtPayLinkConfirmDialog");
    }

    /**
     * Opens the change-limit process page with an empty title. Unlike the unlink flow, its result
     * is not awaited.
     */
    private void openWebView(String url) {
        Intent intent = new Intent(ApplicationController.get().getmActivity(), WebViewZoomActivity.class);
        intent.putExtra("LINK", url);
        intent.putExtra("TITLE", "");
        intent.putExtra("IS_VTPAY", true);
        startActivity(intent);
    }

    /**
     * Builds a dialog with two numeric inputs and a two-button row that starts disabled. The
     * inputs write into one-element arrays, because lambdas may capture only effectively final
     * locals, and each change updates the button state.
     */
    public void changeLevel() {

        // The holders start empty so that the length checks in the change handlers work before
        // either field has been typed into.
        final String[] limitedTransaction = {""};
        final String[] limitedTransactionDaily = {""};

        dialogLevel = new EasyDialogBuilder(this)
                .appendMargin(16)
                .appendText(getString(com.sellania.myviettel.R.string.fmc_content_fmc_share),
                        com.sellania.myviettel.R.dimen.dimen_18sp, TypefaceNew.getTypefacePFBeauSansProBold(this), com.sellania.myviettel.R.color.black_v5)
                .appendMargin(12)
                .appendEditText(getString(com.sellania.myviettel.R.string.input_limit_transaction), 1, R.dimen.size_13sp,
                        value -> onLimitTransactionChanged(limitedTransaction, limitedTransactionDaily, value),
                        getString(com.sellania.myviettel.R.string.digits_number), true)
                .appendMargin(12)
                .appendEditText(getString(R.string.input_limit_day), 1, R.dimen.size_13sp,
                        value -> onLimitDayChanged(limitedTransactionDaily, limitedTransaction, value),
                        getString(com.sellania.myviettel.R.string.digits_number), true)
                .appendMargin(15)
                .appendButton(getString(com.sellania.myviettel.R.string.dong), getString(com.sellania.myviettel.R.string.confirm),
                        new InterfaceContract.Button() {
                            @Override
                            public void onClick(int id) {
                                dialogLevel.dismiss();
                                Utils.hideSoftKeyboard(ActivityHistoryVtPay.this);
                                // Either button dismisses the dialog and hides the keyboard first;
                                // only id 2 sends. Dots are stripped from both limits, so
                                // "1.000.000" becomes "1000000".
                                if (id == 2) {
                                    changeTransactionLimit(limitedTransaction[0].replaceAll("[.]", ""), limitedTransactionDaily[0].replaceAll("[.]", ""));
                                }
                            }
                        }, 1, 2, ViewFactory.ButtonStatus.Disable, TypefaceNew.getTypefacePFBeauSansProBold(this))
                .setViewBoxId(ID_BUTTON_SUBMIT)
                .appendMargin(20)
                .build();
        // Must run after build and before any typing, since both change handlers call btnSubmit.
        btnSubmit = (ButtonBox) dialogLevel.findViewBoxById(ID_BUTTON_SUBMIT);
        dialogLevel.show();
    }

    /**
     * Sends both limits. On error code 0 with a process URL it opens that URL; any exception while
     * reading the response is swallowed.
     */
    private void changeTransactionLimit(String amountLimit, String amountDayLimit) {
        DialogUtils.showProgressDialog(this);
        Call<VtPayCheckIntegrationResult> call =
                Utils.getViettelAPI().getViettelPayAmountInfo(user.getToken(), amountLimit, amountDayLimit);

        call.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>() {

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call,
                                         Response<VtPayCheckIntegrationResult> response) {
                DialogUtils.dismissProgressDialog();
                try {
                    if (response.body().getErrorCode().intValue() == 0 && response.body().getData() != null && !StringUtils.isNullOrEmpty(response.body().getData().getUrlProcess())) {
                        openWebView(response.body().getData().getUrlProcess());
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    // The submit button is enabled only while both limits are filled in.
    void onLimitTransactionChanged(String[] limitedTransaction,
                                           String[] limitedTransactionDaily, String value) {
        // Stores the new per-transaction value, then enables button 1 only if both this value and
        // the daily value are non-empty.
        limitedTransaction[0] = value;
        if (value.length() > 0 && limitedTransactionDaily[0].length() > 0) {
            btnSubmit.setEnabledButton(true, 1);
        } else {
            btnSubmit.setEnabledButton(false, 1);
        }
    }

    void onLimitDayChanged(String[] limitedTransactionDaily,
                                   String[] limitedTransaction, String value) {
        // Same rule as onLimitTransactionChanged, with the roles of the two holders swapped.
        limitedTransactionDaily[0] = value;
        if (limitedTransaction[0].length() > 0 && limitedTransactionDaily[0].length() > 0) {
            btnSubmit.setEnabledButton(true, 1);
        } else {
            btnSubmit.setEnabledButton(false, 1);
        }
    }
}
