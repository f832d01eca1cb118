/*
 * Shows the user's remaining data and current package, and lets them buy an extra data item picked
 * on a seek bar or open a chooser to change package. The constructor binds views, then
 * updateDataPakage fills the account area and seek bar from the main activity's home fragment, and
 * loadData fetches the package lists for the chooser through an in-session cache. A purchase
 * starts in onClick: after a confirm dialog the user either buys directly through buyData, which
 * may add an OTP round, or pays through a pre-order whose URLs open a payment web view. When
 * isCloseActivity is set, the closing paths after a purchase attempt finish the host activity
 * instead of only dismissing the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.CustomButton;
import com.quarefen.myviettel.omnichanel.widget.comboseekbar.ItemModel;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.widget.comboseekbar.GemComboSeekBar;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NBuyMoreDataDialog extends Dialog implements View.OnClickListener {
    TextView tvDataAccount;
    TextView tvDataPackage;
    TextView tvDataDescription;
    TextView tvDataDetail;
    CustomButton tvChangePackage;
    ImageView imgClose;
    View tvBuyData;
    GemComboSeekBar mComboSeekBar;
    View layoutSeekBar;
    /**
     * Limited then unlimited packages from the last loaded list, in that order. It stays null
     * until loadData gets a result, and onClick uses that null to decide whether to reload before
     * opening the package chooser.
     */
    ArrayList<GetMIListv2Result.ServiceModel> listServiceData;
    /**
     * Add-on services from the same result as listServiceData, rebuilt on each successful load.
     */
    ArrayList<GetMIListv2Result.ServiceModel> listUtility;
    /**
     * Set by updateDataPakage: true when the home fragment's package name is null, empty or the
     * not-updated placeholder. It is left unchanged when the home fragment exists but has no data
     * info, and is not set when the home fragment is absent.
     */
    public boolean isNoData = false;
    GetMIListv2Result.MiListV2Model miListV2Model;
    /**
     * When true, the post-purchase closing paths, back press included, finish mBuyDataActivity
     * instead of only dismissing this dialog. The close icon ignores it and always just dismisses.
     */
    private boolean isCloseActivity = false;

    BaseActivity mBuyDataActivity;
    UserModel mToken;
    /**
     * Kept in a field so the first purchase request's callback stays referenced while the call is
     * in flight.
     */
    private ViettelCallback<SimpleResult> callbackBuyData;
    /**
     * Items shown on the seek bar. It starts empty and is replaced by the home fragment's item
     * list in updateDataPakage, which then sorts it by price.
     */
    private ArrayList<ItemModel> adapter;

    public NBuyMoreDataDialog(Context context) {
        // The context is cast to BaseActivity, so only a BaseActivity may open this dialog; any
        // other context fails with a ClassCastException.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mBuyDataActivity = (BaseActivity) context;

        mToken = UserModel.loadData(mBuyDataActivity);

        adapter = new ArrayList<>();
        // The layout must be set before binding, since bindViewsByRBKPlugin looks the views up in
        // the window's decor view.
        setContentView(com.sellania.myviettel.R.layout.n_dialog_buy_more_data);
        bindViewsByRBKPlugin(this);

        tvChangePackage.setOnClickListener(this);
        imgClose.setOnClickListener(this);


        // Fills the visible state first, then starts a silent list load (no progress dialog) so
        // the chooser data is usually ready before the user taps change package.
        updateDataPakage();
        loadData(false);
    }



    /**
     * Registers packageName in two possible rounds. The first request carries no OTP; if the
     * server answers needOTP "1", an OTP dialog opens and the same request is sent again with the
     * entered code. A null body or invalid response ends the flow without closing anything. Only
     * the OTP round records the purchase tracking event.
     */
    private void buyData(final String packageName) {
        mBuyDataActivity.showProgressDialog(mBuyDataActivity);
        callbackBuyData = new ViettelCallback<SimpleResult>(mBuyDataActivity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(NBuyMoreDataDialog.this.getContext())) return;
                mBuyDataActivity.dismissProgressDialog();
                // On network failure the progress dialog is removed, then the activity finishes or
                // the dialog closes depending on isCloseActivity.
                if (isCloseActivity)
                    mBuyDataActivity.finish();
                else
                    NBuyMoreDataDialog.this.dismiss();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(NBuyMoreDataDialog.this.getContext())) return;
                if (response.body() == null) return;
                if (ResponseValidator.isValidResponse(response.body(), mBuyDataActivity)) {
                    mBuyDataActivity.dismissProgressDialog();

                    // Only the exact string "1" triggers the OTP step; any other value, null
                    // included, takes the direct path in the else branch.
                    if ("1".equals(response.body().getNeedOTP())) {
                        UtilsTTC.showDialogOtpData(mBuyDataActivity, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                mBuyDataActivity.showProgressDialog(mBuyDataActivity);
                                // Same endpoint as the first request, plus the OTP. The OTP dialog
                                // stays open on failure, so the user can retry from it.
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().buyData(mToken.getToken(), packageName, otp).enqueue(new ViettelCallback<SimpleResult>(mBuyDataActivity) {

                                    @Override
                                    public void onViettelFailure(Call<SimpleResult> call) {
                                        if (Utils.isNullContext(NBuyMoreDataDialog.this.getContext())) return;
                                        mBuyDataActivity.dismissProgressDialog();
                                        if (isCloseActivity)
                                            mBuyDataActivity.finish();
                                        else
                                            NBuyMoreDataDialog.this.dismiss();
                                    }

                                    @Override
                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response1) {
                                        if (Utils.isNullContext(NBuyMoreDataDialog.this.getContext())) return;
                                        if (response1.body() == null) return;
                                        if (ResponseValidator.isValidResponse(response1.body(), mBuyDataActivity)) {
                                            mBuyDataActivity.dismissProgressDialog();
                                            // The OTP dialog closes only when the server answers
                                            // needOTP "0", so a rejected code leaves it open for
                                            // another try.
                                            if ("0".equals(response1.body().getNeedOTP())) {
                                                dialog.dismiss();
                                            }
                                            // showToastAndGetBody runs before errorCode is read. The
                                            // success steps only run for code 0.
                                            SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response1.body(), mBuyDataActivity, 0, response1);
                                            if (result.getErrorCode() == 0) {
                                                MultiActionDialogListener.trackPurchaseEvents("package_register_success_tkg", "package_register_success_tkg", "sqhqw1");
                                                if (isCloseActivity)
                                                    mBuyDataActivity.finish();
                                                else {
                                                    NBuyMoreDataDialog.this.dismiss();
                                                    SharedPref preference = new SharedPref(NBuyMoreDataDialog.this.getContext());
                                                    // After a successful purchase that keeps the
                                                    // activity open, a follow-up dialog is shown through
                                                    // the activity's fragment manager, using a fresh
                                                    // SharedPref on this dialog's context.
                                                    UtilsTTC.showNoelDialog(mBuyDataActivity.getFragmentManager(), preference, mBuyDataActivity);
                                                }

                                            }
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // No OTP needed: the result is shown to the user, and only error code 0
                        // closes the dialog or activity and shows the follow-up dialog.
                        SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mBuyDataActivity, 0, response);
                        if (result.getErrorCode() == 0) {
                            if (isCloseActivity)
                                mBuyDataActivity.finish();
                            else {
                                NBuyMoreDataDialog.this.dismiss();
                                SharedPref preference = new SharedPref(NBuyMoreDataDialog.this.getContext());
                                UtilsTTC.showNoelDialog(mBuyDataActivity.getFragmentManager(), preference, mBuyDataActivity);
                            }
                        }
                    }

                }
            }
        };
        Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().buyData(mToken.getToken(), packageName);
        call.enqueue(callbackBuyData);
    }

    /**
     * Loads the package list through CachedResponseCallback: within one session a cached result
     * for the same key is used, otherwise the call from onCreateCallIfNeed is made. showProgress
     * controls both showing and dismissing the progress dialog, so a silent load never touches it.
     */
    private void loadData(boolean showProgress) {
        if (showProgress)
            mBuyDataActivity.showProgressDialog(mBuyDataActivity);

        CachedResponseCallback<GetMIListv2Result> cachedResponse = new CachedResponseCallback<GetMIListv2Result>() {
            @Override
            public CacheType cacheType() {
                // InSession caching means later calls in the same session, such as the onClick
                // reload, can be served without a new request.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder();
                sb.append("GET_MI_LIST_");
                // The key is the prefix plus whatever appendPhoneNumber adds for the current user,
                // so cached lists are kept apart per user.
                return ActivityCallbackHub.appendPhoneNumber(mToken, sb);
            }

            @Override
            public Call<GetMIListv2Result> onCreateCallIfNeed() {
                // A tel type equal to "DCOM", ignoring case, uses the DCOM list endpoint; every
                // other type uses the MI list endpoint. getTelType must not return null.
                if (mToken.getTelType().equalsIgnoreCase("DCOM"))
                    return com.sellania.myviettelV2.util.Utils.getViettelAPI().getDcomListV2(mToken.getToken());
                else
                    return com.sellania.myviettelV2.util.Utils.getViettelAPI().getMIListv2(mToken.getToken());
            }

            @Override
            public void onGetError() {
                // Errors show nothing to the user; they only remove the progress dialog when one
                // was shown.
                if (Utils.isNullContext(NBuyMoreDataDialog.this.getContext())) return;
                if (showProgress)
                    mBuyDataActivity.dismissProgressDialog();
            }

            @Override
            public void onGetResult(GetMIListv2Result body) {
                if (Utils.isNullContext(NBuyMoreDataDialog.this.getContext())) return;
                // A body without data leaves the previous lists in place and shows a generic error
                // toast; the lists stay null if no load has succeeded yet.
                if (body.getData() != null) {
                    miListV2Model = body.getData();

                    listServiceData = new ArrayList<>();
                    // Both lists are rebuilt from scratch each time, so a repeated load does not
                    // append duplicates.
                    listServiceData.addAll(miListV2Model.getLimit());
                    listServiceData.addAll(miListV2Model.getUnLimit());

                    listUtility = new ArrayList<>();
                    listUtility.addAll(miListV2Model.getAddon());
                } else {
                    Toast.makeText(mBuyDataActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                }
                if (showProgress)
                    mBuyDataActivity.dismissProgressDialog();
            }
        };

        cachedResponse.loadCacheOrCallApi();


    }

    /**
     * Shows the no-data state: data icon, the change-package label, and "--" as the package name.
     * Any exception is caught and logged so a missing view cannot break dialog setup.
     */
    private void setAccountNoData() {
        try {
            ImageView imgIconDown = findViewById(com.sellania.myviettel.R.id.imgIconData);
            imgIconDown.setImageResource(com.sellania.myviettel.R.drawable.n_icon_tkkm_data);
            tvChangePackage.setText("Đổi gói");
            tvDataPackage.setText("--");
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Copies remaining data, package name and description from the home fragment's data info.
     * Remaining data is formatted by convertNumberToString and suffixed with " MB". If a lookup
     * throws, for example when the data info is null, the exception is logged and the remaining
     * views keep their old text.
     */
    private void setDataAccount() {
        try {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                tvDataAccount.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(NMainActivity.getInstance().fragmentHome.getData3gInfo().getDataRemain()) + " MB");
                tvDataPackage.setText(NMainActivity.getInstance().fragmentHome.getData3gInfo().getPackageName());
                tvDataDescription.setText(NMainActivity.getInstance().fragmentHome.getData3gInfo().getDataRemain2());
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }

    }

    /**
     * Bubble sort into ascending price order. Each pass walks from the end toward position i, so
     * the smallest price reaches index i. Prices are read from mList but swapped in the adapter
     * field, so the call only orders correctly when mList is that same list, as in
     * updateDataPakage.
     */
    private void sortListItemByPrice(ArrayList<ItemModel> mList) {
        int n = mList.size();
        for (int i = 0; i < n; i++) {
            for (int j = n - 1; j > i; j--) {
                String key1 = mList.get(j - 1).getPrice();
                String key2 = mList.get(j).getPrice();
                String keyO = key1;
                // The last character of each price string is dropped before parsing, so only the
                // leading number is compared.
                String keyA = keyO.substring(0, keyO.length() - 1);
                String keyP = key2;
                String keyB = keyP.substring(0, keyP.length() - 1);
                NumberFormat formatter = new DecimalFormat("#.###");
                int keyASub = 0;
                int keyBsub = 0;
                try {
                    // intValue truncates any fraction. Example: prices parsing to 50, 30, 10 give
                    // 10, 30, 50 after the passes.
                    keyASub = formatter.parse(keyA).intValue();
                    keyBsub = formatter.parse(keyB).intValue();
                    if (keyASub > keyBsub)
                    {
                        ItemModel tmp = adapter.get(j - 1);
                        adapter.set(j - 1, adapter.get(j));
                        adapter.set(j, tmp);
                    }
                } catch (ParseException e) {
                    // A price that cannot be parsed leaves that pair unswapped, so the resulting
                    // order may be only partly sorted.
                    MyLogger.log(e);
                }

            }

        }
    }

    /**
     * Both the Activity and Dialog overloads resolve to the decor view and bind from there; an id
     * missing from the layout leaves its field null.
     */
    public void bindViewsByRBKPlugin(Activity mActivity) {
        bindViewsByRBKPlugin(mActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog mDialog) {
        bindViewsByRBKPlugin(mDialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View mView) {
        tvDataAccount = (TextView) mView.findViewById(com.sellania.myviettel.R.id.tvDataAccount);
        tvDataPackage = (TextView) mView.findViewById(com.sellania.myviettel.R.id.tvDataPakage);
        mComboSeekBar = (GemComboSeekBar) mView.findViewById(com.sellania.myviettel.R.id.sbChooseData);
        layoutSeekBar = (View) mView.findViewById(com.sellania.myviettel.R.id.layoutSeekBar);
        tvBuyData = (View) mView.findViewById(com.sellania.myviettel.R.id.tvBuyData);
        tvChangePackage = (CustomButton) mView.findViewById(com.sellania.myviettel.R.id.tv_change_package);
        tvDataDescription = (TextView) mView.findViewById(com.sellania.myviettel.R.id.tv_data_description);
        tvDataDetail = (TextView) mView.findViewById(com.sellania.myviettel.R.id.tv_data_detail);
        imgClose = (ImageView) mView.findViewById(com.sellania.myviettel.R.id.ic_close);

    }


    @Override
    public void onBackPressed() {
        // The base class already cancels a cancelable dialog; the extra step finishes the host
        // activity when isCloseActivity is set.
        super.onBackPressed();
        if (isCloseActivity)
            mBuyDataActivity.finish();
        else
            dismiss();
    }


    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.tv_change_package) {
            if (listServiceData != null) {
                // The chooser receives the combined limited and unlimited list; add-ons in
                // listUtility are not passed.
                NChooseDataPackageDialog dialog = new NChooseDataPackageDialog(mBuyDataActivity, listServiceData, "Chọn gói data", 0);
                dialog.show();
            } else {
                // With no list loaded yet, this only reloads with a progress dialog; the chooser
                // does not open automatically, so the user must tap again after the data arrives.
                loadData(true);
            }

        } else if (id == com.sellania.myviettel.R.id.ic_close) {
            dismiss();

        } else if (id == com.sellania.myviettel.R.id.tvBuyData) {
            // The buy button only has a click listener when updateDataPakage found items, so the
            // seek bar has an adapter here.
            final ItemModel itemModel = mComboSeekBar.getSelection();
            if (null == itemModel) return;

            // Items lacking either confirm text or a code cannot be bought; a toast asks the user
            // to choose a package instead.
            if (TextUtils.isEmpty(itemModel.getConfirm()) || TextUtils.isEmpty(itemModel.getCode()))
                Toast.makeText(getContext(), com.sellania.myviettel.R.string.choose_buy_more, Toast.LENGTH_SHORT).show();
            else {
                UtilsTTC.showDialogConfirmRegister(mBuyDataActivity, itemModel.getConfirm(), "XÁC NHẬN",
                        itemModel.getTypeViettelpay(), itemModel.getPrice() + "", new NDialogConfirm.OnClickRegister() {
                            @Override
                            public void onClickRegisterNormal() {
                                // The normal register path buys by item code, with the OTP
                                // handling inside buyData.
                                buyData(itemModel.getCode());
                            }

                            @Override
                            public void onClickRegisterViettelPay() {
                                mBuyDataActivity.showProgressDialog(mBuyDataActivity);
                                UserModel userModel = UserModel.loadData(mBuyDataActivity);
                                // The payment path first creates a pre-order for the item code and
                                // payment type, then opens the returned URLs in a web view.
                                NetWorkController.omiPreOrderV2(userModel.getToken(),
                                        itemModel.getTypeViettelpay() + "",
                                        itemModel.getCode(),
                                        new CommonCallback<OmiPreOrderV2Result>(mBuyDataActivity) {
                                            @Override
                                            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                                super.onSuccess(call, response);
                                                if (Utils.isNullContext(mBuyDataActivity)) return;
                                                mBuyDataActivity.dismissProgressDialog();
                                                if (response.body().getErrorCode() == 0) {
                                                    // Both the process URL and the result URL are needed
                                                    // by the web view; if either is empty the flow stops
                                                    // with a generic error toast.
                                                    if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                                        Toast.makeText(mBuyDataActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                                            response.body().getData().getUrlProcess(),
                                                            response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                                @Override
                                                                public void registerFail() {
                                                                    if (isCloseActivity)
                                                                        mBuyDataActivity.finish();
                                                                    else
                                                                        NBuyMoreDataDialog.this.dismiss();
                                                                }

                                                                @Override
                                                                public void registerSuccess() {
                                                                    MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                                                                    if (isCloseActivity)
                                                                        mBuyDataActivity.finish();
                                                                    else {
                                                                        NBuyMoreDataDialog.this.dismiss();
                                                                        SharedPref preference = new SharedPref(NBuyMoreDataDialog.this.getContext());
                                                                        UtilsTTC.showNoelDialog(mBuyDataActivity.getFragmentManager(), preference, mBuyDataActivity);
                                                                    }
                                                                }
                                                            });
                                                } else {
                                                    // A non-zero error code only shows the server
                                                    // message and keeps the dialog open.
                                                    Toast.makeText(mBuyDataActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                                super.onViettelFailure(call);
                                                if (Utils.isNullContext(mBuyDataActivity)) return;
                                                // Pre-order network failure shows a generic error
                                                // and then closes like the other failure paths.
                                                Toast.makeText(mBuyDataActivity, R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                                mBuyDataActivity.dismissProgressDialog();
                                                if (isCloseActivity)
                                                    mBuyDataActivity.finish();
                                                else
                                                    NBuyMoreDataDialog.this.dismiss();
                                            }
                                        });
                            }

                            @Override
                            public void onClickDirectViettelPay() {

                            }
                        }, 2, itemModel.getCode());
            }

        }
    }

    /**
     * Refreshes the account area and seek bar from NMainActivity's home fragment. The account text
     * and the seek bar are handled independently; the seek bar and buy button are only shown and
     * wired when the fragment has at least one item.
     */
    public void updateDataPakage() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            if (NMainActivity.getInstance().fragmentHome.getData3gInfo() != null) {
                // The name counts as missing when null, empty, or containing the Vietnamese
                // not-updated text, so any name with that text also gets the no-data view.
                if (NMainActivity.getInstance().fragmentHome.getData3gInfo().getPackageName() == null || NMainActivity.getInstance().fragmentHome.getData3gInfo().getPackageName().isEmpty()
                        || NMainActivity.getInstance().fragmentHome.getData3gInfo().getPackageName().contains("Chưa cập nhật")) {
                    setAccountNoData();
                    isNoData = true;
                } else {
                    isNoData = false;
                    setDataAccount();
                }

            }
        } else {
            // Without the main activity or home fragment only the no-data view is shown; isNoData
            // keeps its previous value.
            setAccountNoData();
        }

        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null
                && NMainActivity.getInstance().fragmentHome.getArrItemModel() != null && NMainActivity.getInstance().fragmentHome.getArrItemModel().size() > 0) {
            layoutSeekBar.setVisibility(View.VISIBLE);
            tvBuyData.setVisibility(View.VISIBLE);
            tvBuyData.setOnClickListener(this);
            // The fragment's list object becomes the adapter and is sorted before being handed to
            // the seek bar.
            adapter = NMainActivity.getInstance().fragmentHome.getArrItemModel();
            sortListItemByPrice(adapter);
            mComboSeekBar.setAdapter(adapter);

            mComboSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The description update runs 300 ms after each progress change, through a
                    // Handler on the current thread, and reads whatever selection the bar holds
                    // then. Quick changes each post their own update and the last one to run
                    // decides the text.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GemComboSeekBar gemComboSeekBar = (GemComboSeekBar) seekBar;
                            ItemModel itemModel = gemComboSeekBar.getSelection();
                            // An empty description hides the detail view; otherwise it is shown
                            // and its HTML is rendered.
                            if (TextUtils.isEmpty(itemModel.getDescription())) {
                                tvDataDetail.setVisibility(View.GONE);
                            } else {
                                tvDataDetail.setVisibility(View.VISIBLE);
                                tvDataDetail.setText(Html.fromHtml(itemModel.getDescription()));
                            }
                        }
                    }, 300);

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

}
