/*
 * Builds a confirmation dialog for simple yes/close prompts and for package registration, with one
 * constructor per screen variant; each inflates its own layout and wires its own views. Simple
 * variants send taps on btnClose and btnYes through onClick to whichever of OnDialogConfirm,
 * NetworkConnectionListener or OnDialogNotifyCampaign was supplied. Payment variants pick which
 * option rows to show from the user's service type (POST_PAID or PRE_PAID), the pack price, caller
 * flags and settings cached in SharedPref or held by NMainActivity. Some rows notify
 * OnClickRegister or OnDialogTradeViettelId and dismiss at once, while others only record a choice
 * in typeRegister that the confirm button dispatches later. Voucher and setting-by-key callbacks,
 * and checkShowPaymentByVtpayVsCtt after a failed registration, change the same rows after
 * construction, so whichever step writes a row's visibility last decides it.
 */
package com.sellania.myviettelV2.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.RegisterPointAndMoneyActivity;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTDispatcher;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingByKey;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.DropVoucherAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.CallApiGetListVoucher;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackGetListListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.UseVoucherListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfigPackagePaymentCtt;
import com.sellania.myviettelV2.model.ConfigRegisterPointAndMoney;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKey;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.decoder;

import retrofit2.Call;

/**
 * Every view field is looked up after setContentView, so it holds a view only when the layout
 * chosen by the constructor contains that id. Methods such as setTvWarning, setTvCancel and the
 * row-selection handlers therefore work only on dialogs built by constructors that look those
 * views up. Listener fields are read when a tap happens, not when a constructor runs, so the
 * setters may be called after construction.
 */
public class NDialogConfirm extends Dialog implements View.OnClickListener {
    private static final String VOUCHER_DATA = null;
    /**
     * Service type that a voucher with an empty package list must carry to match a non-trade pack
     * (packCallSMS) in filterWithPack.
     */
    private static final String VOUCHER_VTFREE = "VTFREE";
    /**
     * Voucher service type that filterWithPack also accepts, for vouchers with no package list,
     * when the trade pack's parent type is "data_addon".
     */
    private static final String VOUCHER_DATA_ADDON = "ADDON";
    TextView tvConfirmRegister, tvConfirmCancel, tvTitle, tvDescription;
    TextView tvWarning;
    TextView tvWarningReg;
    View btnClose;
    TextView tv;
    TextView tv_viettel_id_trade_point;
    LinearLayout llVoucherContainer;
    RelativeLayout rlVoucherSelected;
    TextView tvVoucherSelected;
    RecyclerView rvVoucherList;
    private DropVoucherAdapter dropVoucherAdapter;
    /**
     * Code of the chosen voucher. It is set from the adapter or from the voucher preselected in
     * CallApiGetListVoucher, becomes "" rather than null when the voucher has no code, and is
     * reset to "" when the list is closed through its toggle.
     */
    private String codeVoucher;
    /**
     * Written only by onConfigLoaded and onConfigLoadedWithPack, which replace a null result with
     * an empty Data; until one of them runs it is null. checkShowPaymentByVtpayVsCtt checks it for
     * null, while the point-and-money branch of onPointRegisterClicked reads it directly and so
     * expects one of those callbacks to have run.
     */
    private ConfigSettingByKey.Data dataConfig;
    /**
     * Read at tap time by the immediate-dispatch row listeners and by the confirm dispatchers;
     * when it is null, taps still dismiss or record a choice but notify nobody through this
     * interface.
     */
    OnClickRegister onClickRegister;
    OnDialogTradeViettelId onDialogTradeViettelId;
    /**
     * Notified by onClick, with onButtonCloseClick for btnClose and onButtonYesClick for btnYes;
     * only the two constructors that take an OnDialogNotifyCampaign set it.
     */
    OnDialogNotifyCampaign onDialogNotifyCampaign;
    /**
     * Receives onButonYesClick from onClick only for the confirm button; closing the dialog never
     * reaches it.
     */
    OnDialogConfirm delegate;
    /**
     * Gets onButonYesClick from onClick for both the close button and the confirm button, so it
     * cannot tell the two apart.
     */
    NetworkConnectionListener network;
    boolean isTangGoiCuoc = false;

    LinearLayout layout_register_normal;
    RelativeLayout layout_direct_viettelpay, layout_register_viettelpay;
    TextView txt_register_main, txt_register_viettelpay, txt_register_direct_viettelpay;
    RelativeLayout layout_trade_point_viettelpay;
    RelativeLayout layout_trade_point_original_account_and_viettelpay;
    TextView tvViettelId;
    /**
     * Recomputed by checkDiscount and checkHideOrShowVtPayCtt as price >= fee_payment from
     * NMainActivity's setting. If the setting, its payment model or either number is missing or
     * cannot be parsed, it keeps its previous value, which is false on a new dialog.
     */
    boolean isEnableCTT = false;

    /**
     * Codes stored in typeRegister. Code 2 covers checkout, direct pay and the
     * layout_register_viettelpay row alike, so the confirm dispatch calls the same
     * onClickRegisterViettelPay whichever of those rows was picked.
     */
    private int REGISTER_NORMAL = 1;
    private int REGISTER_CTT_VTPAY = 2;
    private int REGISTER_VIETTEL_ID = 3;
    private int REGISTER_ORIGINAL_ACCOUNT_AND_POINT = 4;
    /**
     * Starts at REGISTER_NORMAL, so pressing confirm before tapping any row dispatches a normal
     * registration; the row-selection handlers and checkShowPaymentByVtpayVsCtt overwrite it.
     */
    int typeRegister = 1;

    /**
     * A getPointAndMoney() value equal to this turns on the point-and-money row in onConfigLoaded
     * and onConfigLoadedWithPack.
     */
    private int ON_REGISTRATION_FLOW_WITH_ONE_PART_POINTS = 1;
    private int OFF_REGISTRATION_FLOW_WITH_ONE_PART_POINTS = 0;
    /**
     * A getIsOnHundred() value equal to this lets those callbacks and checkShowPaymentByVtpayVsCtt
     * show the full-point trade row.
     */
    private int ON_REGISTRATION_FLOW_WITH_ALL_POINTS = 1;
    private int OFF_REGISTRATION_FLOW_WITH_ALL_POINTS = 0;

    /**
     * Pack that filterWithPack reads for non-trade voucher lists; it must be set before
     * setUpViewVoucher(false, ...) runs, which the constructor taking a PromotionModel and a
     * PromotionUssdModel does first.
     */
    private PromotionModel packCallSMS;
    /**
     * Pack that filterWithPack reads for trade packs and that onConfigLoaded reads for its
     * promotion price; the constructor taking it stores it before starting the voucher request
     * that depends on it.
     */
    private GetPromotionDataUssdResult.PromotionUssdModel packHotData;
    private SharedPref mPreSettingV3;
    /**
     * Settings snapshot loaded from SharedPref by the payment constructors;
     * checkHideOrShowVtPayCtt reads its discount text and treats a null snapshot as having no
     * discount.
     */
    private GetSettingV3Result getSettingV3;
    /**
     * Pack price parsed from priceName by two constructors; it stays 0 when parsing fails, and
     * checkShowPaymentByVtpayVsCtt compares it with 100000 to decide whether to bring back
     * layout_register_viettelpay.
     */
    private int mPriceOfPack;

    static {
        decoder.registerClass(NDialogConfirm.class, 38258, 38258);
    }

    /**
     * A null text leaves the current label in place instead of clearing it.
     */
    public void setTextButton(String text) {
        if (text != null) {
            tvConfirmRegister.setText(text);
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. If the
     * chain ends at a context that is neither an Activity nor a ContextWrapper, the final cast
     * throws ClassCastException. onPointRegisterClicked uses it to get an Activity for its
     * snackbar toast from a view's context.
     */
    private Activity unwrap(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }

        return (Activity) c;
    }

    public void setOnDialogTradeViettelId(OnDialogTradeViettelId onDialogTradeViettelId){
        this.onDialogTradeViettelId = onDialogTradeViettelId;
    }

    public void setOnClickRegister(OnClickRegister onClickRegister) {
        this.onClickRegister = onClickRegister;
    }

    /**
     * Looks up the voucher views, keeps them hidden and requests the user's voucher list with the
     * stored token; on success it filters the list to the current pack and only then reveals the
     * container. isTradePackage picks whether filterWithPack reads packHotData or packCallSMS, so
     * that field must already be set. isTradePointEnabled is captured for the toggle so that
     * closing the list restores the trade row's enabled state.
     */
    private void setUpViewVoucher(boolean isTradePackage, boolean isTradePointEnabled) {
        llVoucherContainer = findViewById(R.id.llVoucherContainer);
        rlVoucherSelected = findViewById(R.id.rlVoucherSelected);
        tvVoucherSelected = findViewById(R.id.tvVoucherSelected);
        rvVoucherList = findViewById(R.id.rvVoucherList);

        // The container ends up hidden here and becomes visible only when the filtered list has at
        // least one voucher; the list itself stays collapsed until rlVoucherSelected is tapped.
        llVoucherContainer.setVisibility(View.VISIBLE);
        llVoucherContainer.setVisibility(View.GONE);
        rvVoucherList.setVisibility(View.GONE);

        // Vertical, non-reversed list, so vouchers appear top to bottom in the order
        // filterWithPack keeps them.
        rvVoucherList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        new CallApiGetListVoucher(this.getOwnerActivity(), new CallBackGetListListener() {
            @Override
            public void onGetListSuccess(List<Voucher> listVoucher) {
                // Keeps only vouchers tied to this pack's code or, for vouchers with no package
                // list, to its service type.
                List<Voucher> list = filterWithPack(listVoucher, isTradePackage);
                // An empty filtered list hides the whole voucher block, so a user whose vouchers
                // all belong to other packs sees nothing here.
                if (list.size() > 0) {
                    llVoucherContainer.setVisibility(View.VISIBLE);
                    dropVoucherAdapter = new DropVoucherAdapter(getContext(), list);
                    dropVoucherAdapter.setUseVoucherListener(new UseVoucherListener() {
                        @Override
                        public void onUseVoucher(Voucher voucher) {
                            // A voucher without a code is stored as "", so codeVoucher is never
                            // null after a selection.
                            codeVoucher = voucher.getCode() != null ? voucher.getCode() : "";
                            System.out.println(codeVoucher);
                            // Picking a voucher puts its full program name in the header,
                            // collapses the list and then disables the paid rows.
                            tvVoucherSelected.setText(voucher.getProgramFullName());
                            rvVoucherList.setVisibility(View.GONE);
                            // Gives the normal registration row the pressed look and disables the
                            // direct, layout_register_viettelpay and trade rows; typeRegister is
                            // not changed by this call.
                            setDisablePayment();
                        }

                        @Override
                        public void onDetail(Voucher voucher) {

                        }
                    });
                    rvVoucherList.setAdapter(dropVoucherAdapter);
                    // A voucher already held by the CallApiGetListVoucher singleton with a
                    // non-empty code is applied as if the user had picked it, with the same
                    // collapse and disable steps.
                    if (getCodeVoucher() != null
                            && !StringUtils.isNullOrEmpty(getCodeVoucher().getCode())) {
                        codeVoucher = getCodeVoucher().getCode();
                        System.out.println(codeVoucher);
                        tvVoucherSelected.setText(getCodeVoucher().getProgramFullName());
                        rvVoucherList.setVisibility(View.GONE);
                        setDisablePayment();
                    }
                } else {
                    llVoucherContainer.setVisibility(View.GONE);
                }

            }

            // Errors and connection failures leave the block hidden, so the dialog behaves as if
            // vouchers were switched off.
            @Override
            public void onGetListFail(String message) {

            }

            @Override
            public void onFailConnect() {

            }
        }).getListVoucher(UserModel.loadData(getContext()).getToken());

        // Tapping the header toggles the list; the lambda passes isTradePointEnabled on so that
        // closing can restore the trade row.
        rlVoucherSelected.setOnClickListener(v -> onVoucherToggleClicked(isTradePointEnabled, v));
    }

    /**
     * Toggle for the voucher list. Closing an open list drops the voucher: codeVoucher becomes ""
     * and setEnablePayment undoes setDisablePayment. Opening it fixes the height at 120dp when
     * there are more than 3 vouchers, so the list scrolls within that height; with 3 or fewer it
     * keeps its layout height. In both cases the header goes back to the select_voucher prompt.
     */
    void onVoucherToggleClicked(boolean isTradePointEnabled, View view) {
        if (rvVoucherList.getVisibility() == View.VISIBLE) {
            rvVoucherList.setVisibility(View.GONE);
            codeVoucher = "";
            setEnablePayment(isTradePointEnabled);
        } else {
            rvVoucherList.setVisibility(View.VISIBLE);
            // dropVoucherAdapter stays null until a non-empty filtered list arrives. For example,
            // 5 vouchers give a fixed 120dp height, while 3 vouchers leave the height unchanged.
            if (dropVoucherAdapter != null && dropVoucherAdapter.getItemCount() > 3) {
                ViewGroup.LayoutParams layoutParams = rvVoucherList.getLayoutParams();
                // LayoutParams.height is in pixels, so convertDpToPixel turns 120dp into pixels
                // for the current screen density.
                layoutParams.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(120.0F, getContext());
                rvVoucherList.setLayoutParams(layoutParams);
            }
        }
        // This runs on both open and close, so after reopening the header shows the prompt even
        // though codeVoucher keeps the earlier choice until the list is closed.
        tvVoucherSelected.setText(getContext().getString(R.string.select_voucher));
    }

    /**
     * Builds a new list of the vouchers that fit the current pack. For a trade pack the code and
     * service type come from packHotData's pack code and parent type; otherwise they come from
     * packCallSMS's code and VOUCHER_VTFREE. A voucher with a package list is kept when any entry
     * equals the pack code. One with an empty list is kept when its service type matches, with
     * "data_addon" also accepting ADDON and "data_new" also accepting DATA.
     */
    private List<Voucher> filterWithPack(List<Voucher> listVoucher, boolean isTradePackage) {

        ArrayList<Voucher> list = new ArrayList<>();
        String codePack;
        String servicePack;
        if (isTradePackage) {
            codePack = packHotData.getPackCode();
            servicePack = packHotData.getParentType();
        } else {
            codePack = packCallSMS.getCode();
            servicePack = VOUCHER_VTFREE;
        }
        // Input order is preserved in the result.
        for (Voucher voucher : listVoucher) {
            List<String> packageList = voucher.getPackageList();
            if (packageList.size() > 0) {
                // The break stops at the first matching code, so a voucher that lists the same
                // code twice is still added once.
                for (String packCode : packageList) {
                    if (packCode.equals(codePack)) {
                        list.add(voucher);
                        break;
                    }
                }
            } else {
                // The package list takes precedence: a voucher that names other packs is dropped
                // even when its service type would have matched.
                if (voucher.getServiceType().equals(servicePack)) {
                    list.add(voucher);
                } else {
                    // Aliases between pack parent types and voucher service types; for example,
                    // parent type "data_new" keeps a voucher with no packages and service type
                    // "DATA". Any other mismatch drops the voucher.
                    if (servicePack.equals("data_addon") && voucher.getServiceType().equals(VOUCHER_DATA_ADDON)) {
                        list.add(voucher);
                    } else if (servicePack.equals("data_new") && voucher.getServiceType().equals("DATA")) {
                        list.add(voucher);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Reads the voucher currently held by the CallApiGetListVoucher singleton, so the preselection
     * is whatever was last stored there.
     */
    private Voucher getCodeVoucher() {
        return CallApiGetListVoucher.getInstance().getCodeVoucher();
    }

    /**
     * Loads the setting for key through CachedResponseCallback. It reuses a cached answer within
     * the interval CacheTimeFactory gives for CONFIG_REG_PACKAGE_BY_VT_PLUS and calls
     * getSettingByKey otherwise. onSuccess is the only outcome: network errors, a non-zero error
     * code and null data all deliver an empty ConfigSettingByKey.Data, so callers always proceed
     * with defaults rather than handling a failure.
     */
    private void callApiGetSettingByKey(Activity activity, String key, CallGetSettingByKey callBack) {
        new CachedResponseCallback<ConfigSettingByKey>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                // ByTime reuses a cached response until intervalBySecs has passed.
                return CachedResponseCallback.CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("CONFIG_REG_PACKAGE_BY_VT_PLUS");
            }

            @Override
            public String key() {
                // Name under which the response is stored in, and looked up from, the cache.
                return "CONFIG_REG_PACKAGE_BY_VT_PLUS";
            }

            @Override
            public Call<ConfigSettingByKey> onCreateCallIfNeed() {
                // Called only when no fresh cached response exists; the request carries the key
                // passed to this method.
                return Utils.getViettelAPI().getSettingByKey(key);
            }

            @Override
            public void onGetError() {
                // An error becomes an empty Data, so the dialog still finishes its setup with
                // default values.
                callBack.onSuccess(new ConfigSettingByKey.Data());
            }

            @Override
            public void onGetResult(ConfigSettingByKey result) {
                // Error code 0 with non-null data is the only result passed through unchanged.
                if (result.getErrorCode().intValue() == 0 && result.getData() != null) {
                    callBack.onSuccess(result.getData());
                } else {
                    callBack.onSuccess(new ConfigSettingByKey.Data());
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Sets the discount label for the checkout row; postpaid users return at once with the labels
     * untouched. It first recomputes isEnableCTT from fee_payment. It then hides both labels when
     * the price is below both minimum prices or the config has no discount text. Text containing
     * "Max" goes unchanged into tvCheckoutDiscountCTT, and any other text goes into
     * tvCheckoutDiscountThreeCTT with a leading "-". priceName must be a decimal integer string,
     * because the threshold check parses it outside the try block.
     */
    private void checkDiscount(String priceName, ConfigPackagePaymentCtt fromJsonConfig) {
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            return;
        }
        try {
            // NMainActivity's instance and its setting result may both be null; in that case
            // isEnableCTT keeps its previous value.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel.getServicePaymentModel() != null) {
                    int fee = Integer.parseInt(settingModel.getServicePaymentModel().getFee_payment());
                    // The comparison is inclusive. Example: fee_payment "20000" with priceName
                    // "15000" gives false, and "20000" gives true.
                    if (Integer.parseInt(priceName) >= fee) {
                        isEnableCTT = true;
                    } else {
                        isEnableCTT = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvDiscountThreeCtt = (TextView) findViewById(com.sellania.vietteldiscovery.R.id.tvCheckoutDiscountThreeCTT);
        TextView tvDiscountCtt = (TextView) findViewById(R.id.tvCheckoutDiscountCTT);
        String discountPercentText;
        // Null or empty discount text becomes "", which hides both labels below.
        if (!StringUtils.isNullOrEmpty(fromJsonConfig.getDiscountPercentText())) {
            discountPercentText = fromJsonConfig.getDiscountPercentText();
        } else {
            discountPercentText = "";
        }
        // && binds tighter than ||, so this reads (below the CTT minimum and below the link
        // minimum) or no text. Example: minimums of 10000 and 50000, price 30000 and text "10%"
        // fail both tests, so a label is shown.
        if (Integer.parseInt(priceName) < fromJsonConfig.getMinPriceEnableCtt()
                && Integer.parseInt(priceName) < fromJsonConfig.getMinPriceEnableVtlink()
                || discountPercentText.isEmpty()) {
            tvDiscountCtt.setVisibility(View.GONE);
            tvDiscountThreeCtt.setVisibility(View.GONE);
        } else if (discountPercentText.contains("Max")) {
            tvDiscountCtt.setText(discountPercentText);
            tvDiscountThreeCtt.setVisibility(View.GONE);
            tvDiscountCtt.setVisibility(View.VISIBLE);
        } else {
            tvDiscountThreeCtt.setText("-".concat(discountPercentText));
            tvDiscountCtt.setVisibility(View.GONE);
            tvDiscountThreeCtt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the CTT row, the layout_direct_viettelpay row and their discount labels for
     * the checkVtPayCtt constructor; postpaid users return at once. The CTT row needs cttFlag "1"
     * and isEnableCTT. The direct row needs vtPayFlag "1", a price of at least 50000 and non-empty
     * discount text; otherwise its parent and the row itself are hidden. The discount text comes
     * from getSettingV3 and is "" when any level is null.
     */
    private void checkHideOrShowVtPayCtt(String cttFlag, String vtPayFlag, String priceName) {
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            return;
        }
        try {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result.SettingModel settingModel = NMainActivity.getInstance().getGetSettingV3Result().getData();
                if (settingModel.getServicePaymentModel() != null) {
                    int fee = Integer.parseInt(settingModel.getServicePaymentModel().getFee_payment());
                    if (Integer.parseInt(priceName) >= fee) {
                        isEnableCTT = true;
                    } else {
                        isEnableCTT = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvDiscountThreeCtt = (TextView) findViewById(R.id.tvDiscountThreeCTT);
        TextView tvDiscountThreeWallet = (TextView) findViewById(R.id.tvDiscountThreeWallet);
        GetSettingV3Result getSettingV3 = this.getSettingV3;
        String discount;
        // Any null level gives "", which hides both discount labels and, in the vtPayFlag branch,
        // the direct row itself.
        if (getSettingV3 != null && getSettingV3.getData() != null && this.getSettingV3.getData().getDiscount() != null
                && this.getSettingV3.getData().getDiscount().getData() != null) {
            discount = this.getSettingV3.getData().getDiscount().getData();
        } else {
            discount = "";
        }
        // Example: cttFlag "1", fee_payment 20000, price 60000 and discount "5%" show the row with
        // "-5%", while price 30000 shows the row without the label.
        if ("1".equals(cttFlag) && isEnableCTT) {
            if (Integer.parseInt(priceName) >= 50000 && !discount.isEmpty()) {
                tvDiscountThreeCtt.setText("-".concat(discount));
                tvDiscountThreeCtt.setVisibility(View.VISIBLE);
            } else {
                tvDiscountThreeCtt.setVisibility(View.GONE);
            }
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay_parent, View.VISIBLE,
                    R.id.layout_register_viettelpay, View.VISIBLE);
        } else {
            findViewById(R.id.layout_register_viettelpay_parent).setVisibility(View.GONE);
            tvDiscountThreeCtt.setVisibility(View.GONE);
        }
        // Example: vtPayFlag "1" with price 40000 still hides the direct row, because this branch
        // also requires at least 50000 and a discount.
        if ("1".equals(vtPayFlag)) {
            if (Integer.parseInt(priceName) >= 50000 && !discount.isEmpty()) {
                tvDiscountThreeWallet.setText("-".concat(discount));
                tvDiscountThreeWallet.setVisibility(View.VISIBLE);
                ThongTinHopDongCHTTDispatcher.setVisibilities(this,
                        com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay_parent, View.VISIBLE,
                        com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.VISIBLE);
            } else {
                tvDiscountThreeWallet.setVisibility(View.GONE);
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay_parent).setVisibility(View.GONE);
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            }
        } else {
            // A flag other than "1", including null, hides the direct row's parent and its label.
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay_parent).setVisibility(View.GONE);
            tvDiscountThreeWallet.setVisibility(View.GONE);
        }
    }

    /**
     * Hides layout_direct_viettelpay for POST_PAID users. Most payment constructors call this
     * last, so it overrides any earlier decision about that row. The null check covers layouts
     * without the row, and any exception from loading the user is swallowed.
     */
    private void hideVtpayForPostpaid() {
        try {
            if ("POST_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                View directViettelPay = findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay);
                if (directViettelPay != null) {
                    directViettelPay.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a button-click analytics event for the payment-gateway top-up. The rows that call it
     * do so only when onClickRegister is set, just before onClickRegisterViettelPay. Exceptions
     * are printed and swallowed so tracking cannot stop the callback.
     */
    private void trackTopUp() {
        try {
            TrackingData eventTrackingData = new TrackingData();
            eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            eventTrackingData.objectName = "cong_thanh_toan";
            eventTrackingData.objectType = "cong_thanh_toan_nap_tien";
            EventData eventData = new EventData();
            eventData.eventCommand = "thanh_toan";
            eventTrackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Simple confirm with a title, a message and a button label; taps go to onClick, which
     * notifies delegate on confirm.
     */
    public NDialogConfirm(Context context, String title, String message, String textButton, OnDialogConfirm delegate) {
        super(context, R.style.dialogFragment);
        this.delegate = delegate;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setText(message);
        tvTitle.setText(title);
        // StringUtils.isEmpty decides the fallback, so "" or null shows the text_accept label.
        tvConfirmRegister.setText(StringUtils.isEmpty(textButton) ? context.getString(R.string.text_accept) : textButton);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }

    /**
     * Same layout and behaviour, without a button label. It differs from the (Context, String,
     * String, OnDialogConfirm) constructor only in argument order, so the title must come first
     * here.
     */
    public NDialogConfirm(String title, Context context, String message, OnDialogConfirm delegate) {
        super(context, R.style.dialogFragment);
        this.delegate = delegate;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);

        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
        tvTitle.setText(title);
    }

    /**
     * GONE rather than INVISIBLE, so the layout closes the gap the title leaves.
     */
    public void setHideTitle() {
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * Campaign variant: onClick reports close and confirm to onDialogNotifyCampaign, and delegate
     * stays null.
     */
    public NDialogConfirm(String title, Context context, String message, OnDialogNotifyCampaign onDialogNotifyCampaign) {
        super(context, R.style.dialogFragment);
        this.onDialogNotifyCampaign = onDialogNotifyCampaign;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
        tvTitle.setText(title);
    }

    /**
     * Uses the dialog_doi_sim_4g layout instead of n_dialog_confirm and sets only the message, so
     * the title shows the layout's own text unless setTitle is called.
     */
    public NDialogConfirm(Context context, String message, String title, OnDialogConfirm delegate) {
        super(context, R.style.dialogFragment);
        this.delegate = delegate;
        setContentView(R.layout.dialog_doi_sim_4g);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }

    /**
     * Overloads Dialog.setTitle. Calls with a String argument compile to this method, which writes
     * into the layout's title view, while CharSequence calls still reach Dialog.setTitle.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setDesc(String desc) {
        tvDescription.setText(desc);
    }

    /**
     * Replaces the confirm delegate; onClick reads the field at tap time, so this also works while
     * the dialog is showing.
     */
    public void setListener(OnDialogConfirm delegate) {
        this.delegate = delegate;
    }

    /**
     * tvWarning is looked up only by the (Context, String, OnDialogConfirm) constructor; on
     * dialogs built any other way the field is null and this call throws NullPointerException.
     */
    public void setTvWarning(String message) {
        tvWarning.setText(message);
    }

    /**
     * tvConfirmCancel is looked up only by constructors that find btnNo; on other dialogs it is
     * null and this call throws NullPointerException.
     */
    public void setTvCancel(String message) {

        tvConfirmCancel.setText(message);
    }

    public void setTvConfirmRegister(String message) {

        tvConfirmRegister.setText(message);
    }

    /**
     * Null-checked, so on a dialog without tvWarning this does nothing.
     */
    public void setVisiableWarning() {
        if (tvWarning != null) {
            tvWarning.setVisibility(View.VISIBLE);
        }
    }

    public void setVisiableCancel() {
        if (tvConfirmCancel != null) {
            tvConfirmCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared handler for btnClose and btnYes in constructors that pass this as the listener. Close
     * notifies network and the campaign listener, then dismisses with any dismiss listener still
     * attached. Confirm notifies network, delegate and the campaign listener, then removes the
     * dismiss listener before dismissing so that it does not fire after a confirmation.
     */
    @Override
    public void onClick(View view) {
        if (view == btnClose) {
            if (network != null) {
                network.onButonYesClick();
            }
            if (onDialogNotifyCampaign != null) {
                onDialogNotifyCampaign.onButtonCloseClick();
            }
            dismiss();
            // The return keeps a close tap from also being tested against the confirm button.
            return;
        }
        if (view == tvConfirmRegister) {
            if (network != null) {
                network.onButonYesClick();
            }
            if (delegate != null) {
                delegate.onButonYesClick();
            }

            if (onDialogNotifyCampaign != null) {
                onDialogNotifyCampaign.onButtonYesClick();
            }
            // With the listener cleared first, Dialog.dismiss finds no listener to call; the close
            // and cancel paths keep it.
            setOnDismissListener(null);
            dismiss();
        }
    }

    /**
     * Sets the window to 95% of the screen width with wrap-content height each time the dialog
     * starts. For example, a 1080px-wide screen gives 1026px (1080 * 0.95, truncated to int).
     */
    @Override
    public void onStart() {
        super.onStart();
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Marks outside touches as cancelling, but the onTouchEvent override below decides what
        // such a touch actually does.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Dialog receives touches that no view consumed, including those outside the content.
     * super.onTouchEvent is not called, so this replaces Dialog's own outside-cancel handling.
     * Users who are not POST_PAID dismiss on any such touch, and POST_PAID users keep the dialog
     * open. Returning true marks every such touch as handled.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            dismiss();
        }
        return true;
    }

    /**
     * Network-prompt variant: the message is rendered as HTML, and both buttons report to network
     * through onClick.
     */
    public NDialogConfirm(Context context, String message, NetworkConnectionListener network) {
        super(context, R.style.dialogFragment);
        this.network = network;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);

        tvDescription.setText(Html.fromHtml(message));
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }

    /**
     * Confirm with no listener and the xac_nhan title; both buttons only dismiss through onClick.
     */
    public NDialogConfirm(Context context, String message) {
        super(context, R.style.dialogFragment);
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
        tvDescription.setText(message);
        tvTitle.setText(R.string.xac_nhan);
    }

    /**
     * Only wires the buttons; the title and message are left to setTitle and setDesc.
     */
    public NDialogConfirm(Context context, OnDialogConfirm delegate) {
        super(context, R.style.dialogFragment);
        this.delegate = delegate;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }

    /**
     * The title gets the given typeface, the message gets a fixed regular face, and the message is
     * parsed as HTML.
     */
    public NDialogConfirm(Context context, String message, OnDialogConfirm delegate, Typeface typeface) {
        super(context, R.style.dialogFragment);
        this.delegate = delegate;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTypeface(typeface);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setTypeface(TypefaceNew.getTypefacePFBeauSansProRegular(getContext()));
        tvDescription.setText(Html.fromHtml(message));
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }


    /**
     * Campaign variant with no title set; the message is plain text, and onClick reports close and
     * confirm to onDialogNotifyCampaign.
     */
    public NDialogConfirm(Context context, String message, OnDialogNotifyCampaign onDialogNotifyCampaign, boolean setTrue) {
        super(context, R.style.dialogFragment);
        this.onDialogNotifyCampaign = onDialogNotifyCampaign;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
    }

    /**
     * Adds a cancel button and a warning view to the simple layout. btnNo dismisses through
     * onCancelPressed without notifying delegate, while btnYes goes through onClick. The message
     * is HTML and the title is bold.
     */
    public NDialogConfirm(Context context, String message, OnDialogConfirm delegate) {
        super(context, R.style.dialogFragment);
        this.delegate = delegate;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_confirm);
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmCancel = findViewById(R.id.btnNo);
        tvTitle = findViewById(R.id.tv_title);
        tvWarning = findViewById(R.id.tvWarning);
        tvTitle.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(getContext()));

        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(Html.fromHtml(message));
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(this);
        // The method reference keeps the cancel tap out of onClick, so delegate and network never
        // hear of it and any dismiss listener still fires.
        tvConfirmCancel.setOnClickListener(this::onCancelPressed);

    }

    /**
     * Shows the normal registration row and hides btnYes; the try swallows the
     * NullPointerException thrown when the current layout lacks either id.
     */
    public void setOptionsForMuaThemDialog() {


        try {
            findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
            findViewById(com.sellania.vietteldiscovery.R.id.btnYes).setVisibility(View.GONE);
        } catch (Exception ex) {
        }
    }

    public void setTangGoiCuoc(boolean tangGoiCuoc) {
        this.isTangGoiCuoc = tangGoiCuoc;
    }

    public void setPackCallSMS(PromotionModel packCallSMS) {
        this.packCallSMS = packCallSMS;
    }

    public void setPackHotData(GetPromotionDataUssdResult.PromotionUssdModel packHotData) {
        this.packHotData = packHotData;
    }

    /**
     * Registration dialog on the _new layout where every option notifies its listener and
     * dismisses at once. btnYes and layout_register_normal call onClickRegisterNormal,
     * layout_register_viettelpay calls onClickRegisterViettelPay, layout_direct_viettelpay calls
     * onClickDirectViettelPay and the trade row calls onClickRegisterTradeViettelId. Visibility is
     * set in stages: payment-option flag, then postpaid and price, then the trade-point rules,
     * then the postpaid direct-row rule. A later stage can override an earlier one.
     */
    public NDialogConfirm(boolean isActiveInternal, Context context, String message, boolean onShowPaymentOption, boolean onShowTradeViettelIdOnly, String viettelId, String description, String nameScreen, String codeName, String priceName, boolean onShowTradeViettelId) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay_new);


        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        // Listeners are read on tap, so setOnClickRegister and setOnDialogTradeViettelId may be
        // called after construction.
        tvConfirmRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                // Analytics run after the callbacks; failures are printed and swallowed so the
                // dialog still dismisses.
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Clearing the dismiss listener keeps a chosen option from also triggering the
                // caller's dismiss handling.
                setOnDismissListener(null);
                dismiss();
            }
        });

        findViewById(R.id.layout_register_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });
        // trackTopUp runs only when onClickRegister is set, so a dialog with only
        // OnDialogTradeViettelId sends just the second event.
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    trackTopUp();
                    onClickRegister.onClickRegisterViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterViettelPay();
                }
                // The event fields come from decoder.decode lookups; any exception is printed and
                // swallowed, as in the other handlers, so the dismiss below still runs.
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = decoder.decode(15333);
                    eventTrackingData.objectName = decoder.decode(15334);
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = decoder.decode(15335);
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickDirectViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickDirectViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = decoder.decode(15126);
                    eventTrackingData.objectName = decoder.decode(15127);
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = decoder.decode(15128);
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        // With payment options, the payment rows and the normal row replace the single confirm
        // button; without them, only btnYes is offered.
        if (onShowPaymentOption) {

            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.VISIBLE);
            findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
            tvConfirmRegister.setVisibility(View.GONE);

        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
            findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
            tvConfirmRegister.setVisibility(View.VISIBLE);
        }

        // At this stage POST_PAID users never see layout_register_viettelpay, and prepaid users
        // see it only for prices of at least 100000; a price that does not parse counts as 0.
        // Example: "99000" hides it and "100000" shows it.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            long priceLong;
            try {
                priceLong = Long.parseLong(priceName);
            } catch (Exception e) {
                e.printStackTrace();
                priceLong = 0;
            }
            if (priceLong >= 100000) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }
        }

        if (onShowPaymentOption == false) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
        }


        //trade viettel id
        View layout_trade_point_viettelpay = findViewById(R.id.layout_trade_point_viettelpay);
        TextView tvViettleId = (TextView) findViewById(R.id.tv_viettel_id_trade_point);

        // Trade-point block: it hides the direct row and, for an id that is non-empty and not "0",
        // shows the normal and trade rows with the point text and hides btnYes.
        if (onShowTradeViettelId) {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(viettelId) && !viettelId.equals("0")) {
                findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
                tvConfirmRegister.setVisibility(View.GONE);
                layout_trade_point_viettelpay.setVisibility(View.VISIBLE);
                // The point count in viettelId is formatted by NumberUtils, placed into the
                // viettelid_buy_data_by_point template, then parsed as HTML.
                tvViettleId.setText(Html.fromHtml(String.format(context.getString(R.string.viettelid_buy_data_by_point), NumberUtils.formatPriceNumberLong(viettelId))));
                // When trade is not the only option, view_disble_trade_point is shown with a click
                // listener that does nothing, so taps on that view are consumed and lead nowhere.
                if (!onShowTradeViettelIdOnly) {
                    findViewById(R.id.view_disble_trade_point).setVisibility(View.VISIBLE);
                    findViewById(R.id.view_disble_trade_point).setOnClickListener(new OnOneOffClickListener() {
                        @Override
                        public void onSingleClick(View v) {

                        }
                    });
                } else {
                    // Trade-only dialogs remove the blocking view and its listener.
                    findViewById(R.id.view_disble_trade_point).setVisibility(View.GONE);
                    findViewById(R.id.view_disble_trade_point).setOnClickListener(null);
                }
            } else {
                layout_trade_point_viettelpay.setVisibility(View.GONE);
            }
        }
        // The listener is installed even when the row is hidden; a hidden row simply receives no
        // taps.
        layout_trade_point_viettelpay.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterTradeViettelId();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });


        // Runs last, so POST_PAID users lose the direct row whatever the earlier steps decided.
        hideVtpayForPostpaid();
    }


    /**
     * Same flow as the isActiveInternal constructor above, but on the
     * n_dialog_confirm_register_viettelpay layout; the rows notify their listener and dismiss at
     * once.
     */
    public NDialogConfirm(Context context, String message,
                          boolean onShowPaymentOption, boolean onShowTradeViettelIdOnly, String viettelId, String description, String nameScreen, String codeName, String priceName, boolean onShowTradeViettelId) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);


        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        findViewById(R.id.layout_register_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    trackTopUp();
                    onClickRegister.onClickRegisterViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY, ATM, Tin Dung";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickRegister != null) {
                    onClickRegister.onClickDirectViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickDirectViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    // The event fields come from decoder lookups; failures are swallowed so
                    // dismissal still happens.
                    eventTrackingData.eventType = decoder.decode(13942);
                    eventTrackingData.objectName = decoder.decode(13943);
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = decoder.decode(13944);
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        if (onShowPaymentOption) {

            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.VISIBLE);
            findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
            tvConfirmRegister.setVisibility(View.GONE);
        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
            findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
            tvConfirmRegister.setVisibility(View.VISIBLE);
        }

        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            // A price string that is not a number counts as 0, which hides
            // layout_register_viettelpay for prepaid users.
            long priceLong;
            try {
                priceLong = Long.parseLong(priceName);
            } catch (Exception e) {
                e.printStackTrace();
                priceLong = 0;
            }
            if (priceLong >= 100000) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }
        }

        if (onShowPaymentOption == false) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
        }


        //trade viettel id
        View layout_trade_point_viettelpay = findViewById(R.id.layout_trade_point_viettelpay);
        TextView tvViettleId = (TextView) findViewById(R.id.tv_viettel_id_trade_point);

        if (onShowTradeViettelId) {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(viettelId) && !"0".equals(viettelId)) {
                findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
                tvConfirmRegister.setVisibility(View.GONE);
                layout_trade_point_viettelpay.setVisibility(View.VISIBLE);
                tvViettleId.setText(Html.fromHtml(String.format(context.getString(R.string.viettelid_buy_data_by_point), NumberUtils.formatPriceNumberLong(viettelId))));
                if (!onShowTradeViettelIdOnly) {
                    findViewById(R.id.view_disble_trade_point).setVisibility(View.VISIBLE);
                    findViewById(R.id.view_disble_trade_point).setOnClickListener(new OnOneOffClickListener() {
                        @Override
                        public void onSingleClick(View v) {

                        }
                    });
                } else {
                    findViewById(R.id.view_disble_trade_point).setVisibility(View.GONE);
                    findViewById(R.id.view_disble_trade_point).setOnClickListener(null);
                }
            } else {
                layout_trade_point_viettelpay.setVisibility(View.GONE);
            }
        }
        layout_trade_point_viettelpay.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterTradeViettelId();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        hideVtpayForPostpaid();
    }

    public NDialogConfirm(Context context, String message, boolean isShowPointMoney, boolean isTangGoi) {
        super(context, R.style.dialogFragment);
        // Both layouts must contain every id used below, since those views are used without null
        // checks.
        if (isTangGoi) {
            setContentView(R.layout.n_dialog_confirm_register_viettelpay_v6);
        } else {
            setContentView(R.layout.n_dialog_confirm_register_viettelpay);
        }


        btnClose = findViewById(R.id.btnClose);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(Html.fromHtml(message));
        btnClose.setOnClickListener(this);
        // The normal row is hidden, so btnYes and close are the only actions.
        findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
        UserModel.loadData(getContext());

        findViewById(R.id.layout_trade_point_viettelpay);
        TextView tvViettleId = (TextView) findViewById(R.id.tv_viettel_id_trade_point);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmRegister.setVisibility(View.VISIBLE);
        // The argument is a colour resource id, resolved through Resources.getColor.
        tvConfirmRegister.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.white));
        if (isTangGoi) {
            tvConfirmRegister.setBackgroundResource(com.jalrolix.vtbirthday.R.drawable.bg_ripple_success_d74a5a);
        } else {
            tvConfirmRegister.setBackgroundResource(R.drawable.custom_ripple_border_active);
        }
        // btnYes dispatches straight to onClickRegisterTradeViettelId and dismisses; no selection
        // state is involved.
        tvConfirmRegister.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterTradeViettelId();
                }
                setOnDismissListener(null);
                dismiss();

            }
        });

        // The conditional is parenthesised, so a missing NMainActivity instance or setting gives
        // false and skips the block whatever isShowPointMoney is.
        if (isShowPointMoney && (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                ? NMainActivity.getInstance().getGetSettingV3Result().isEnableRegPackagePointMoney() : false)) {
            ScrollView scrollView = findViewById(R.id.scv_description);
            // A fully transparent color removes the description block's background.
            scrollView.setBackgroundColor(Color.TRANSPARENT);
            // The cast requires scv_description to sit in a LinearLayout; any other parent makes
            // it throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            // setMargins takes pixels, so this is a 16px top margin at any screen density.
            params.setMargins(0, 16, 0, 0);
            scrollView.setLayoutParams(params);
            if (isTangGoi) {
                tvTitle.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProBold(context));
                tvTitle.setTextColor(getContext().getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                tvDescription.setTextColor(getContext().getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                tvTitle.setTypeface(TypefaceNew.getTypefaceSFProTextBold(context));
                tvTitle.setTextColor(getContext().getResources().getColor(com.sellania.vietteldiscovery.R.color.blackNoOpacity));
                tvDescription.setTextColor(getContext().getResources().getColor(R.color.violet_color_text));
            }
            tvTitle.setVisibility(View.VISIBLE);
            // Adds 6px of extra spacing between lines with a multiplier of 1.
            tvDescription.setLineSpacing(6f, 1f);
        }


        hideVtpayForPostpaid();
    }


    /**
     * Data point-money confirm on the standard layout, where btnYes calls
     * onClickRegisterTradeViettelId and dismisses. title is applied only when NMainActivity's
     * setting enables data point-money; otherwise the title view keeps its layout default.
     */
    public NDialogConfirm(Context context, String message, String title) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);


        btnClose = findViewById(R.id.btnClose);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(Html.fromHtml(message));
        btnClose.setOnClickListener(this);
        findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
        UserModel.loadData(getContext());

        findViewById(R.id.layout_trade_point_viettelpay);
        TextView tvViettleId = (TextView) findViewById(R.id.tv_viettel_id_trade_point);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmRegister.setVisibility(View.VISIBLE);
        tvConfirmRegister.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.white));
        tvConfirmRegister.setBackgroundResource(R.drawable.custom_ripple_border_active);
        tvConfirmRegister.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterTradeViettelId();
                }
                setOnDismissListener(null);
                dismiss();

            }
        });

        // The conditional operator binds most loosely, so the whole null check is its condition,
        // and a missing instance or setting yields false.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                ? NMainActivity.getInstance().getGetSettingV3Result().isEnableRegDataPointMoney() : false) {
            ScrollView scrollView = findViewById(R.id.scv_description);
            scrollView.setBackgroundColor(Color.TRANSPARENT);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0, 16, 0, 0);
            scrollView.setLayoutParams(params);
            tvTitle.setTypeface(TypefaceNew.getTypefaceSFProTextBold(context));
            tvTitle.setTextColor(getContext().getResources().getColor(com.sellania.vietteldiscovery.R.color.blackNoOpacity));
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvDescription.setTextColor(getContext().getResources().getColor(R.color.violet_color_text));
            tvDescription.setLineSpacing(6f, 1f);
        }


        hideVtpayForPostpaid();
    }


    /**
     * Like the data point-money confirm, with an optional warning and the isTangGoi layout choice;
     * the same setting gates the title and styling.
     */
    public NDialogConfirm(Context context, String message, String warning, String title, boolean isTangGoi) {
        super(context, R.style.dialogFragment);
        if (isTangGoi) {
            setContentView(R.layout.n_dialog_confirm_register_viettelpay_v6);
        } else {
            setContentView(R.layout.n_dialog_confirm_register_viettelpay);
        }


        btnClose = findViewById(R.id.btnClose);
        tvTitle = findViewById(R.id.tv_title);
        tvWarningReg = findViewById(R.id.tvWarningReg);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(Html.fromHtml(message));
        btnClose.setOnClickListener(this);
        findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
        UserModel.loadData(getContext());

        findViewById(R.id.layout_trade_point_viettelpay);
        TextView tvViettleId = (TextView) findViewById(R.id.tv_viettel_id_trade_point);

        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmRegister.setVisibility(View.VISIBLE);

        // A null or empty warning hides tvWarningReg; otherwise it is shown as HTML.
        if (!StringUtils.isNullOrEmpty(warning)) {
            tvWarningReg.setVisibility(View.VISIBLE);
            tvWarningReg.setText(Html.fromHtml(warning));
        } else {
            tvWarningReg.setVisibility(View.GONE);
        }

        tvConfirmRegister.setTextColor(getContext().getResources().getColor(com.melmeno.hybrid.R.color.white));
        if (isTangGoi) {
            tvConfirmRegister.setBackgroundResource(com.jalrolix.vtbirthday.R.drawable.bg_ripple_success_d74a5a);

        } else {
            tvConfirmRegister.setBackgroundResource(R.drawable.custom_ripple_border_active);

        }
        tvConfirmRegister.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterTradeViettelId();
                }
                setOnDismissListener(null);
                dismiss();

            }
        });

        // The title colour is the same for both layouts here; only the button background depends
        // on isTangGoi.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null
                ? NMainActivity.getInstance().getGetSettingV3Result().isEnableRegDataPointMoney() : false) {
            ScrollView scrollView = findViewById(R.id.scv_description);
            scrollView.setBackgroundColor(Color.TRANSPARENT);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0, 16, 0, 0);
            scrollView.setLayoutParams(params);
            tvTitle.setTypeface(TypefaceNew.getTypefaceSFProTextBold(context));
            tvTitle.setTextColor(getContext().getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvDescription.setTextColor(getContext().getResources().getColor(R.color.color_727272));
            tvDescription.setLineSpacing(6f, 1f);
        }

        hideVtpayForPostpaid();
    }

    /**
     * Minimal point confirm on the _new layout: plain-text message, normal row hidden, and btnYes
     * calling onClickRegisterTradeViettelId before dismissing, with no settings check.
     */
    public NDialogConfirm(boolean isActiveInternal, Context context, String message, boolean isTangGoi) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay_new);

        btnClose = findViewById(R.id.btnClose);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
        UserModel.loadData(getContext());

        findViewById(R.id.layout_trade_point_viettelpay);
        TextView tvViettleId = (TextView) findViewById(R.id.tv_viettel_id_trade_point);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmRegister.setVisibility(View.VISIBLE);
        tvConfirmRegister.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterTradeViettelId();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        hideVtpayForPostpaid();
    }


    /**
     * Immediate-dispatch registration dialog on the _new layout, with hideDirectPayment and a
     * trade-package rule. btnYes dismisses first and then tracks. layout_register_normal notifies
     * and tracks but does not dismiss, so on that path the dialog stays open after
     * onClickRegisterNormal.
     */
    public NDialogConfirm(boolean isActiveInternal, Context context, String message, boolean onShowPaymentOption, String viettelId, String nameScreen, String codeName, String priceName, boolean hideDirectPayment, boolean isTradePackage) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay_new);


        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);

        tvTitle.setTypeface(TypefaceNew.getTypefacePFBeauSansProBold(getContext()));

        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                // dismiss runs before the listener is cleared, so any dismiss listener still fires
                // on this path.
                dismiss();
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
            }
        });

        findViewById(R.id.layout_register_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // No dismiss on this path; the dialog stays open after the callbacks.
                setOnDismissListener(null);
            }
        });
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    trackTopUp();
                    onClickRegister.onClickRegisterViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY, ATM, Tin Dung";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickDirectViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickDirectViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        // Without payment options the direct row is hidden as well, and btnYes becomes the only
        // action.
        if (onShowPaymentOption) {

            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
            tvConfirmRegister.setVisibility(View.GONE);
        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, R.id.layout_register_normal, View.GONE);
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            tvConfirmRegister.setVisibility(View.VISIBLE);
        }

        // POST_PAID users get neither paid row. Prepaid users get layout_register_viettelpay for
        // prices of at least 100000 and always get the direct row. priceName must be empty or
        // numeric, since Long.valueOf throws on any other text.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
        } else {
            if (!StringUtils.isEmpty(priceName) && Long.valueOf(priceName) >= 100000L) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
        }

        // Applied after the price step, so hideDirectPayment overrides it.
        if (hideDirectPayment) {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
        }

        if (onShowPaymentOption == false) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
        }

        // For trade packages, when the normal and trade rows differ in visibility, both are hidden
        // and btnYes is shown instead. Example: normal VISIBLE and trade GONE become both GONE
        // with btnYes VISIBLE; if both are already VISIBLE nothing changes.
        if (isTradePackage && findViewById(R.id.layout_register_normal).getVisibility()
                != findViewById(R.id.layout_trade_point_viettelpay).getVisibility()) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_normal, View.GONE, R.id.layout_trade_point_viettelpay, View.GONE);
            tvConfirmRegister.setVisibility(View.VISIBLE);
        }

        hideVtpayForPostpaid();
    }

    /**
     * Same as the constructor above, on the standard layout; here neither btnYes nor the normal
     * row dismisses, so those paths leave the dialog open.
     */
    public NDialogConfirm(Context context, String message, boolean onShowPaymentOption, String viettelId, String nameScreen, String codeName, String priceName, boolean hideDirectPayment, boolean isTradePackage) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);


        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Only the dismiss listener is cleared; the dialog stays open.
                setOnDismissListener(null);
            }
        });

        findViewById(R.id.layout_register_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
            }
        });
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    trackTopUp();
                    onClickRegister.onClickRegisterViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY, ATM, Tin Dung";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickDirectViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickDirectViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        if (onShowPaymentOption) {

            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
            tvConfirmRegister.setVisibility(View.GONE);
        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, R.id.layout_register_normal, View.GONE);
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            tvConfirmRegister.setVisibility(View.VISIBLE);
        }

        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
        } else {
            // Same price rule: 100000 or more shows layout_register_viettelpay, and a non-numeric
            // priceName throws out of the constructor.
            if (!StringUtils.isEmpty(priceName) && Long.valueOf(priceName) >= 100000L) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
        }

        if (hideDirectPayment) {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
        }

        if (onShowPaymentOption == false) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
        }

        if (isTradePackage && findViewById(R.id.layout_register_normal).getVisibility()
                != findViewById(R.id.layout_trade_point_viettelpay).getVisibility()) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_normal, View.GONE, R.id.layout_trade_point_viettelpay, View.GONE);
            tvConfirmRegister.setVisibility(View.VISIBLE);
        }

        hideVtpayForPostpaid();
    }

    /**
     * Immediate-dispatch registration dialog with CTT and vtPay flags; btnYes and the normal row
     * notify without dismissing. When checkVtPayCtt is true, checkHideOrShowVtPayCtt runs after
     * the other visibility steps, and the choice between the normal row and btnYes is made from
     * its result.
     */
    public NDialogConfirm(Context context, String message, boolean onShowPaymentOption, String viettelId, String nameScreen, String codeName, String priceName, boolean hideDirectPayment, boolean checkVtPayCtt, String cttFlag, String vtPayFlag) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);

        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
            }
        });

        findViewById(R.id.layout_register_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
            }
        });
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    trackTopUp();
                    onClickRegister.onClickRegisterViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY, ATM, Tin Dung";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickDirectViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickDirectViettelPay();
                }
                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = codeName;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        if (onShowPaymentOption) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
            tvConfirmRegister.setVisibility(View.GONE);
        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, R.id.layout_register_normal, View.GONE);
            tvConfirmRegister.setVisibility(View.VISIBLE);
        }

        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
        } else {
            // This variant catches the parse error, so a non-numeric price only hides
            // layout_register_viettelpay.
            try {
                if (!StringUtils.isEmpty(priceName) && (Long.valueOf(priceName) >= 100000L)) {
                    findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
        }

        if (hideDirectPayment) {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
        }

        if (onShowPaymentOption == false) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
        }

        // After checkHideOrShowVtPayCtt, btnYes is used only when layout_register_viettelpay, the
        // direct row and the trade row are all GONE; otherwise the normal row is shown as one
        // choice among them.
        if (checkVtPayCtt) {
            checkHideOrShowVtPayCtt(cttFlag, vtPayFlag, priceName);
            if (findViewById(R.id.layout_register_viettelpay).getVisibility() == View.GONE
                    && findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).getVisibility() == View.GONE
                    && findViewById(R.id.layout_trade_point_viettelpay).getVisibility() == View.GONE) {
                tvConfirmRegister.setVisibility(View.VISIBLE);
                findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
            } else {
                tvConfirmRegister.setVisibility(View.GONE);
                findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
            }
        }

        hideVtpayForPostpaid();
    }

    /**
     * Selection-based dialog for a PromotionModel pack. Tapping a row only highlights it and sets
     * typeRegister; btnYes runs onRegisterConfirmClicked, which dispatches on the last choice, and
     * btnNo dismisses. Row visibility comes from the payment flag, postpaid status, price,
     * directViettelPayValue and viettelId, and checkout is shown when the cached CTT config allows
     * this pack.
     */
    public NDialogConfirm(String message, Context context, boolean onShowPaymentOption, boolean isTradePointEnabled, String viettelId, String nameScreen, String codeName, String priceName, String directViettelPayValue, boolean onShowTradeViettelIdOnly, PromotionModel promotionModel) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);

        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmCancel = findViewById(R.id.btnNo);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);
        TextView txtCheckout = findViewById(R.id.txt_register_checkout);
        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmCancel.setOnClickListener(this::onCancelPressed);
        // The confirm handler receives the analytics names; the choice itself is read from
        // typeRegister at tap time.
        tvConfirmRegister.setOnClickListener(v -> onRegisterConfirmClicked(nameScreen, codeName, v));

        findViewById(R.id.layout_register_normal).setOnClickListener(v -> onNormalPressed(isTradePointEnabled, v));

        findViewById(R.id.layout_register_viettelpay).setOnClickListener(v -> onDirectViettelPayPressed(isTradePointEnabled, v));

        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(v -> onRegisterViettelPayPressed(isTradePointEnabled, v));
        if (onShowPaymentOption) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, R.id.layout_register_normal, View.GONE);
        }

        // POST_PAID users get neither layout_register_viettelpay nor the direct row.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
        } else {
            if (!StringUtils.isEmpty(priceName) && Long.valueOf(priceName) >= 100000L) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }
            // An empty directViettelPayValue shows the direct row, and any other value hides it.
            if (StringUtils.isEmpty(directViettelPayValue)) {
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            }
        }

        // Assigns the field rather than a local, because the selection handlers read
        // layout_trade_point_viettelpay to decide whether to reset the trade row.
        layout_trade_point_viettelpay = findViewById(R.id.layout_trade_point_viettelpay);
        TextView tv_viettel_id_trade_point = (TextView) findViewById(R.id.tv_viettel_id_trade_point);
        boolean empty = StringUtils.isEmpty(viettelId);
        ConfigPackagePaymentCtt fromJsonConfig = null;
        // && binds tighter, so this reads (id non-empty and not "0") or trade-only. A trade-only
        // dialog with no id still shows the normal row, and the check below hides the trade row
        // again.
        if (!empty && !"0".equals(viettelId) || onShowTradeViettelIdOnly) {
            findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
            layout_trade_point_viettelpay.setVisibility(View.VISIBLE);
            tv_viettel_id_trade_point.setText(Html.fromHtml(String.format(context.getString(R.string.viettelid_buy_data_by_point), NumberUtils.formatPriceNumberLong(viettelId))));

            // A disabled trade point gets a blocking view whose do-nothing click listener consumes
            // taps.
            if (!isTradePointEnabled) {
                findViewById(R.id.view_disble_trade_point).setVisibility(View.VISIBLE);
                findViewById(R.id.view_disble_trade_point).setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                    }
                });
            } else {
                findViewById(R.id.view_disble_trade_point).setVisibility(View.GONE);
                findViewById(R.id.view_disble_trade_point).setOnClickListener(null);
            }
            if (StringUtils.isEmpty(viettelId) || "0".equals(viettelId)) {
                layout_trade_point_viettelpay.setVisibility(View.GONE);
            }
        } else {
            layout_trade_point_viettelpay.setVisibility(View.GONE);
        }

        if (!onShowPaymentOption && (StringUtils.isEmpty(viettelId) || "0".equals(viettelId))) {
            tvConfirmRegister.setVisibility(View.VISIBLE);
        } else {
            tvConfirmRegister.setVisibility(View.GONE);

        }

        // The trade row only selects here: it highlights itself, resets the other rows including
        // layout_checkout, and sets REGISTER_VIETTEL_ID.
        layout_trade_point_viettelpay.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
                setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
                setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
                setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
                setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_press);
                typeRegister = REGISTER_VIETTEL_ID;
            }
        });

        // Trade-only mode, applied after the earlier steps, hides the trade row and its text and
        // forces the direct row back on.
        if (onShowTradeViettelIdOnly) {
            tvConfirmRegister.setVisibility(View.GONE);
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
            tv_viettel_id_trade_point.setVisibility(View.GONE);
            layout_trade_point_viettelpay.setVisibility(View.GONE);
        }

        hideVtpayForPostpaid();

        mPreSettingV3 = new SharedPref(getContext());
        getSettingV3 = mPreSettingV3.getSettingV3();
        try {
            // Missing settings leave fromJsonConfig null, which skips the checkout block;
            // malformed JSON is printed and also leaves it null.
            fromJsonConfig = getSettingV3 == null ? null : GsonUtils.getFromJson(getSettingV3.getConfigPackagePaymentCtt(), ConfigPackagePaymentCtt.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        try {
            // A non-numeric price leaves mPriceOfPack at its previous value, which is 0 on a new
            // dialog.
            mPriceOfPack = Integer.valueOf(priceName);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Checkout replaces the direct and layout_register_viettelpay rows when the pack allows
        // CTT (getCtt() == 1) at or above the CTT minimum, or allows getAllowViettelpay() at or
        // above the link minimum. Example: CTT minimum 10000, pack price 15000 and getCtt() 1 show
        // checkout either way. promotionModel must be non-null whenever a config exists.
        if (fromJsonConfig != null && ((promotionModel.getCtt() == 1 && mPriceOfPack >= fromJsonConfig.getMinPriceEnableCtt())
                || (promotionModel.getAllowViettelpay() == 1 && mPriceOfPack >= fromJsonConfig.getMinPriceEnableVtlink()))) {
            txtCheckout.setText(fromJsonConfig.getTextPttt());
            // The label comes from getTextPttt, and checkDiscount then sets the discount label
            // from the same config.
            checkDiscount(String.valueOf(priceName), fromJsonConfig);
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_checkout_parent, View.VISIBLE,
                    com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay_parent, View.GONE);
            findViewById(R.id.layout_register_viettelpay_parent).setVisibility(View.GONE);
        }
    }

    /**
     * Selection-based dialog for a packHotData pack, with vouchers, point trade and a
     * point-and-money option. Rows only select, and btnYes runs onPointRegisterClicked with the
     * user's usable points as read now. After the local visibility steps it shows checkout when
     * the config and flags allow and hides the normal row when no paid or trade row remains. For
     * PRE_PAID users it then fetches the setting-by-key config, whose callback adjusts the point
     * rows last.
     */
    public NDialogConfirm(String message, Context context, boolean onShowPaymentOption, boolean isTradePointEnabled, String viettelId, String nameScreen, String codeName, String priceName, String directViettelPayValue, boolean onShowTradeViettelIdOnly, String cttFlag, String vtPayFlag, GetPromotionDataUssdResult.PromotionUssdModel packHotData) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);
        UserModel userModel = UserModel.loadData(getContext());
        if (userModel.getServiceType().equals("POST_PAID")) {
            // For POST_PAID users the window also asks to be told about touches outside it;
            // onTouchEvent keeps POST_PAID dialogs open whatever touch arrives.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }

        // Stored before setUpViewVoucher(true, ...), which reads packHotData through
        // filterWithPack when the voucher list returns.
        this.packHotData = packHotData;
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmCancel = findViewById(R.id.btnNo);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);

        txt_register_main = (TextView) findViewById(R.id.txt_register_main);
        txt_register_viettelpay = (TextView) findViewById(com.sellania.vietteldiscovery.R.id.txt_register_viettelpay);
        txt_register_direct_viettelpay = (TextView) findViewById(R.id.txt_register_direct_viettelpay);

        layout_register_normal = findViewById(R.id.layout_register_normal);
        layout_trade_point_original_account_and_viettelpay = findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay);
        layout_direct_viettelpay = findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay);
        layout_register_viettelpay = findViewById(R.id.layout_register_viettelpay);
        layout_trade_point_viettelpay = findViewById(R.id.layout_trade_point_viettelpay);
        tvViettelId = findViewById(R.id.tv_viettel_id_trade_point);
        tvWarningReg = findViewById(R.id.tvWarningReg);
        TextView txtCheckout = findViewById(R.id.txt_register_checkout);
        // getConfirmRegReason must be non-null here; an empty reason hides the warning.
        if (packHotData.getConfirmRegReason().isEmpty()) {
            tvWarningReg.setVisibility(View.GONE);
        } else {
            tvWarningReg.setVisibility(View.VISIBLE);
            tvWarningReg.setText(packHotData.getConfirmRegReason());
        }

        mPreSettingV3 = new SharedPref(getContext());
        getSettingV3 = mPreSettingV3.getSettingV3();
        ConfigPackagePaymentCtt fromJsonConfig;
        if (getSettingV3 != null) {
            // Vouchers are offered only when enable_promotion_voucher is exactly "1".
            if (getSettingV3.getEnable_promotion_voucher() != null && getSettingV3.getEnable_promotion_voucher().equals("1")) {
                setUpViewVoucher(true, isTradePointEnabled);
            }
            try {
                fromJsonConfig = GsonUtils.getFromJson(getSettingV3.getConfigPackagePaymentCtt(), ConfigPackagePaymentCtt.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                fromJsonConfig = null;
            }
        } else {
            fromJsonConfig = null;
        }

        tvDescription.setText(Html.fromHtml(message));
        btnClose.setOnClickListener(this);
        tvConfirmCancel.setVisibility(View.VISIBLE);
        // Usable points are read once, here. point_can_used must be numeric or null, since
        // parseInt throws on other text. The value is captured by the confirm lambda, so later
        // point changes do not reach this dialog.
        int usePoint = userModel.getUserInfoViettelId() != null && userModel.getUserInfoViettelId().point_can_used != null
                ? Integer.parseInt(userModel.getUserInfoViettelId().point_can_used) : 0;
        tvConfirmCancel.setOnClickListener(this::onCancelPressed);
        // viettelId is passed as the registered-points string that onPointRegisterClicked scales
        // by the configured percentage.
        tvConfirmRegister.setOnClickListener(v -> onPointRegisterClicked(usePoint, viettelId, packHotData, nameScreen, codeName, v));

        findViewById(R.id.layout_register_normal).setOnClickListener(v -> onNormalRegisterSelected(isTradePointEnabled, v));
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(v -> onViettelPayOptionSelected(isTradePointEnabled, v));
        findViewById(R.id.layout_checkout).setOnClickListener(v -> onCttCheckoutPressed(isTradePointEnabled, v));
        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(v -> onDirectPayPressed(isTradePointEnabled, v));
        // The method references are bound to this dialog, so each handler updates the shared row
        // backgrounds and typeRegister.
        findViewById(R.id.layout_trade_point_viettelpay).setOnClickListener(this::onTradePointIdPressed);
        findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).setOnClickListener(v -> onOriginalAccountPointSelected(isTradePointEnabled, v));

        if (onShowPaymentOption) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, R.id.layout_register_normal, View.GONE);
        }

        // POST_PAID users get neither paid row; for prepaid users the price and
        // directViettelPayValue rules below apply.
        if (userModel.getServiceType().equals("POST_PAID")) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
        } else {
            if (!StringUtils.isEmpty(priceName) && Long.valueOf(priceName) >= 100000L) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }

            // Same rule as before: an empty directViettelPayValue shows the direct row.
            if (StringUtils.isEmpty(directViettelPayValue)) {
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            }
        }

        String cttEnabledFlag;
        // Trade-only mode forces the CTT flag to "0", so checkout can then come only from
        // vtPayFlag. Example: cttFlag "1", vtPayFlag "0" and trade-only skip the checkout step.
        if (onShowTradeViettelIdOnly) {
            tvConfirmRegister.setVisibility(View.GONE);
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
            tvViettelId.setVisibility(View.GONE);
            layout_trade_point_viettelpay.setVisibility(View.GONE);
            cttEnabledFlag = "0";
        } else {
            cttEnabledFlag = cttFlag;
        }
        // Users for whom UserModel.getIsDcom is true never see the trade row, whatever the earlier
        // steps set.
        if (UserModel.getIsDcom(getContext())) {
            layout_trade_point_viettelpay.setVisibility(View.GONE);
        }

        hideVtpayForPostpaid();
        try {
            mPriceOfPack = Integer.valueOf(priceName);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // cttEnabledFlag and vtPayFlag must be non-null here, since equals is called on them
        // whenever a config exists.
        if (fromJsonConfig != null && ((cttEnabledFlag.equals("1") && mPriceOfPack >= fromJsonConfig.getMinPriceEnableCtt())
                || (vtPayFlag.equals("1") && mPriceOfPack >= fromJsonConfig.getMinPriceEnableVtlink()))) {
            txtCheckout.setText(fromJsonConfig.getTextPttt());
            checkDiscount(priceName, fromJsonConfig);
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_checkout_parent, View.VISIBLE,
                    com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay_parent, View.GONE);
            findViewById(R.id.layout_register_viettelpay_parent).setVisibility(View.GONE);
        }
        // Runs after the checkout step, so it can hide a checkout row shown just above: when
        // layout_register_viettelpay, the direct row and the trade row are all GONE, the checkout
        // parent and the normal row are hidden as well; otherwise the normal row is shown.
        if (findViewById(R.id.layout_register_viettelpay).getVisibility() == View.GONE && findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).getVisibility() == View.GONE
                && findViewById(R.id.layout_trade_point_viettelpay).getVisibility() == View.GONE) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_checkout_parent, View.GONE, R.id.layout_register_normal, View.GONE);
        } else {
            findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
        }
        // Only PRE_PAID users get the setting-by-key config; for everyone else dataConfig stays
        // null and the point-and-money and full-point rows keep their earlier state.
        if (userModel.getServiceType().equals("PRE_PAID")) {
            callApiGetSettingByKey(this.getOwnerActivity(), "confPackNoRegByViettelPlus",
                    data -> onConfigLoadedWithPack(viettelId, onShowTradeViettelIdOnly, context, isTradePointEnabled, packHotData, data));
        }
    }

    /**
     * Selection-based dialog for a packCallSMS pack, with vouchers, checkout, trade and
     * point-and-money rows; btnYes runs onPointRegisterClicked with promotionModel. The int price
     * sets the discount label, while the checkout decision uses packCallSMS.getPrice().
     */
    public NDialogConfirm(Context context, String message, boolean onShowPaymentOption, boolean isTradePointEnabled, String viettelId, int price, String nameScreen, String codeName, boolean onShowTradeViettelIdOnly, int minPriceEnableCtt, int minPriceEnableVtlink, boolean isTradePackage, PromotionModel packCallSMS, GetPromotionDataUssdResult.PromotionUssdModel promotionModel) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);
        // Stored first, because setUpViewVoucher(false, ...) and the confirm-reason step below
        // both read it.
        this.packCallSMS = packCallSMS;
        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvConfirmCancel = findViewById(R.id.btnNo);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        tvDescription.setText(Html.fromHtml(message));
        txt_register_main = (TextView) findViewById(R.id.txt_register_main);
        txt_register_viettelpay = (TextView) findViewById(com.sellania.vietteldiscovery.R.id.txt_register_viettelpay);
        txt_register_direct_viettelpay = (TextView) findViewById(R.id.txt_register_direct_viettelpay);

        layout_register_normal = findViewById(R.id.layout_register_normal);
        layout_direct_viettelpay = findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay);
        layout_register_viettelpay = findViewById(R.id.layout_register_viettelpay);
        layout_trade_point_viettelpay = findViewById(R.id.layout_trade_point_viettelpay);
        tvViettelId = findViewById(R.id.tv_viettel_id_trade_point);
        tvWarningReg = findViewById(R.id.tvWarningReg);
        layout_trade_point_original_account_and_viettelpay = findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay);
        TextView txtCheckout = findViewById(R.id.txt_register_checkout);
        // getConfirmRegReason must be non-null here; an empty reason hides the warning.
        if (packCallSMS.getConfirmRegReason().isEmpty()) {
            tvWarningReg.setVisibility(View.GONE);
        } else {
            tvWarningReg.setVisibility(View.VISIBLE);
            tvWarningReg.setText(packCallSMS.getConfirmRegReason());
        }

        // Same rule as in the other constructor: point_can_used must be numeric or null, otherwise
        // parseInt throws.
        int usePoint = UserModel.loadData(getContext()).getUserInfoViettelId() != null && UserModel.loadData(getContext()).getUserInfoViettelId().point_can_used != null ? Integer.parseInt(UserModel.loadData(getContext()).getUserInfoViettelId().point_can_used) : 0;

        mPreSettingV3 = new SharedPref(getContext());
        getSettingV3 = mPreSettingV3.getSettingV3();
        if (getSettingV3 != null && getSettingV3.getEnable_promotion_voucher() != null && getSettingV3.getEnable_promotion_voucher().equals("1")) {
            setUpViewVoucher(false, isTradePointEnabled);
        }

        ConfigPackagePaymentCtt fromJsonConfig;
        try {
            fromJsonConfig = getSettingV3 == null ? null : GsonUtils.getFromJson(getSettingV3.getConfigPackagePaymentCtt(), ConfigPackagePaymentCtt.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            fromJsonConfig = null;
        }

        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        // btnNo is always shown here and only dismisses, through onCancelPressed.
        tvConfirmCancel.setVisibility(View.VISIBLE);
        tvConfirmCancel.setOnClickListener(this::onCancelPressed);
        tvConfirmRegister.setOnClickListener(v -> onPointRegisterClicked(usePoint, viettelId, promotionModel, nameScreen, codeName, v));

        findViewById(R.id.layout_register_normal).setOnClickListener(v -> onNormalPressed(isTradePointEnabled, v));
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(v -> onRegisterViettelPayPressed(isTradePointEnabled, v));
        findViewById(R.id.layout_checkout).setOnClickListener(v -> onCheckoutSelected(isTradePointEnabled, v));
        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(v -> onDirectViettelPayPressed(isTradePointEnabled, v));
        findViewById(R.id.layout_trade_point_viettelpay).setOnClickListener(this::onTradePointSelected);
        findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).setOnClickListener(v -> onOriginalAccountPointSelected(isTradePointEnabled, v));

        // Only the normal row follows onShowPaymentOption here; the other rows keep their layout
        // defaults until later steps.
        if (onShowPaymentOption) {
            findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
        }
        // Users for whom UserModel.getIsDcom is true never see the trade row.
        if (UserModel.getIsDcom(getContext())) {
            layout_trade_point_viettelpay.setVisibility(View.GONE);
        }

        hideVtpayForPostpaid();

        // Checkout appears when the pack allows CTT or getAllowViettelpay at or above the matching
        // minimum from the cached config; it then replaces the direct and
        // layout_register_viettelpay parents.
        if (fromJsonConfig != null && ((packCallSMS.getCtt() == 1 && packCallSMS.getPrice() >= fromJsonConfig.getMinPriceEnableCtt())
                || (packCallSMS.getAllowViettelpay() == 1 && packCallSMS.getPrice() >= fromJsonConfig.getMinPriceEnableVtlink()))) {
            txtCheckout.setText(fromJsonConfig.getTextPttt());
            checkDiscount(String.valueOf(price), fromJsonConfig);
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_checkout_parent, View.VISIBLE,
                    com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay_parent, View.GONE);
            findViewById(R.id.layout_register_viettelpay_parent).setVisibility(View.GONE);
        }
        // PRE_PAID only. onConfigLoaded reads the packHotData field, so setPackHotData must have
        // been called before its full-point check reaches the promotion price.
        if (UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID")) {
            callApiGetSettingByKey(this.getOwnerActivity(), "confPackNoRegByViettelPlus",
                    data -> onConfigLoaded(viettelId, onShowTradeViettelIdOnly, context, isTradePointEnabled, data));
        }
    }

    /**
     * Registration dialog that dispatches at once and also pushes an InsiderUtils
     * "package_register" event with the action type, package code, screen and price. The int price
     * takes precedence over priceName for layout_register_viettelpay, and btnYes is hidden
     * whenever onShowTradeViettelId is true.
     */
    public NDialogConfirm(Context context, String message, boolean onShowPaymentOption, boolean isTradePointEnabled, String viettelId, String description, String nameScreen, String packageCode, String priceName, String directViettelPayValue, int price, boolean onShowTradeViettelId, boolean isFreeVT) {
        super(context, R.style.dialogFragment);
        setContentView(R.layout.n_dialog_confirm_register_viettelpay);


        btnClose = findViewById(R.id.btnClose);
        tvConfirmRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);


        tvDescription.setText(message);
        btnClose.setOnClickListener(this);
        tvConfirmRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }

                HashMap params = new HashMap<>();
                params.put("type", MeasureTimeLogger.getInstance().getActionType());
                params.put("package_name", packageCode);
                params.put("screen", nameScreen);
                params.put("price", priceName + "\u0111");
                InsiderUtils.pushEventWithMultipleParam("package_register", params);

                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = packageCode;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);

                dismiss();
            }
        });

        findViewById(R.id.layout_register_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterNormal();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterNormal();
                }

                HashMap params = new HashMap<>();
                params.put("type", MeasureTimeLogger.getInstance().getActionType());
                params.put("package_name", packageCode);
                params.put("screen", nameScreen);
                params.put("price", priceName + "\u0111");
                InsiderUtils.pushEventWithMultipleParam("package_register", params);

                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = packageCode;
                    eventData.eventCommand = "DANG_KY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                setOnDismissListener(null);
                dismiss();
            }
        });
        findViewById(R.id.layout_register_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickRegister != null) {
                    onClickRegister.onClickRegisterViettelPay();
                }
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterViettelPay();
                }
                HashMap params = new HashMap<>();
                params.put("type", MeasureTimeLogger.getInstance().getActionType());
                params.put("package_name", packageCode);
                params.put("screen", nameScreen);
                params.put("price", priceName + "\u0111");

                InsiderUtils.pushEventWithMultipleParam("package_register", params);

                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = packageCode;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        // This path notifies only onDialogTradeViettelId; onClickRegister is not called here.
        findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickDirectViettelPay();
                }
                HashMap params = new HashMap<>();
                params.put("type", MeasureTimeLogger.getInstance().getActionType());
                params.put("package_name", packageCode);
                params.put("screen", nameScreen);
                params.put("price", priceName + "\u0111");
                InsiderUtils.pushEventWithMultipleParam("package_register", params);

                try {
                    TrackingData eventTrackingData = new TrackingData();
                    eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    eventTrackingData.objectName = "DONG_Y";
                    eventTrackingData.objectType = nameScreen;
                    EventData eventData = new EventData();
                    eventData.packCode = packageCode;
                    eventData.eventCommand = "DANG_KY_VIETTEL_PAY";
                    eventTrackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                setOnDismissListener(null);
                dismiss();
            }
        });

        if (onShowPaymentOption) {

            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
        } else {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, R.id.layout_register_normal, View.GONE);
        }

        // POST_PAID users get neither paid row.
        if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, R.id.layout_register_viettelpay, View.GONE, com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay, View.GONE);
        } else {
            // price decides first, and only a price of 0 or less falls back to parsing priceName.
            // Example: price 0 with priceName "120000" shows the row, while price 50000 hides it
            // whatever priceName says.
            if (price >= 100000) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else if (price > 0 && price < 100000) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            } else if (!StringUtils.isEmpty(priceName) && Long.valueOf(priceName) >= 100000L) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
            }
            // An empty directViettelPayValue shows the direct row.
            if (StringUtils.isEmpty(directViettelPayValue)) {
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
            } else {
                findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.GONE);
            }
        }

        //trade viettel id
        View layout_trade_point_viettelpay = findViewById(R.id.layout_trade_point_viettelpay);
        TextView tvViettleId = (TextView) findViewById(R.id.tv_viettel_id_trade_point);

        // The trade row is shown whenever onShowTradeViettelId is true, then hidden again below if
        // the id is empty or "0".
        if (onShowTradeViettelId) {
            findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
            layout_trade_point_viettelpay.setVisibility(View.VISIBLE);
            tvViettleId.setText(Html.fromHtml(String.format(context.getString(R.string.viettelid_buy_data_by_point), NumberUtils.formatPriceNumberLong(viettelId))));
            if (!isTradePointEnabled) {
                findViewById(R.id.view_disble_trade_point).setVisibility(View.VISIBLE);
                findViewById(R.id.view_disble_trade_point).setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                    }
                });
            } else {
                findViewById(R.id.view_disble_trade_point).setVisibility(View.GONE);
                findViewById(R.id.view_disble_trade_point).setOnClickListener(null);
            }
            if (StringUtils.isEmpty(viettelId) || "0".equals(viettelId)) {
                layout_trade_point_viettelpay.setVisibility(View.GONE);
            }
        } else {
            layout_trade_point_viettelpay.setVisibility(View.GONE);
        }
        // btnYes is the default action and is hidden only in trade mode.
        tvConfirmRegister.setVisibility(View.VISIBLE);
        if (onShowTradeViettelId) {
            tvConfirmRegister.setVisibility(View.GONE);
        }
        // In this dialog the trade row dispatches at once instead of only selecting.
        layout_trade_point_viettelpay.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onDialogTradeViettelId != null) {
                    onDialogTradeViettelId.onClickRegisterTradeViettelId();
                }
                setOnDismissListener(null);
                dismiss();

            }
        });

        if (onShowPaymentOption == false) {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
        }

        hideVtpayForPostpaid();
    }

    /**
     * Undoes setDisablePayment after the voucher list is closed. The normal, direct and
     * layout_register_viettelpay rows get the normal background and text colour and are enabled
     * again. The trade row is enabled only when isEnable is true and otherwise gets the disabled
     * look. Each field is null-checked because only some constructors assign it.
     */
    private void setEnablePayment(boolean isEnable) {
        if (layout_register_normal != null) {
            setBackground(layout_register_normal, R.drawable.bg_btn_register_normal);
            setTextColor(txt_register_main, com.sellania.vietteldiscovery.R.color.color_text_myvt_splash);
        }
        if (layout_direct_viettelpay != null) {
            layout_direct_viettelpay.setEnabled(true);
            setBackground(layout_direct_viettelpay, R.drawable.bg_btn_register_normal);
            setTextColor(txt_register_direct_viettelpay, com.sellania.vietteldiscovery.R.color.color_text_myvt_splash);
        }
        if (layout_register_viettelpay != null) {
            layout_register_viettelpay.setEnabled(true);
            setBackground(layout_register_viettelpay, R.drawable.bg_btn_register_normal);
            setTextColor(txt_register_viettelpay, com.sellania.vietteldiscovery.R.color.color_text_myvt_splash);
        }
        if (layout_trade_point_viettelpay != null) {
            if (!isEnable) {
                layout_trade_point_viettelpay.setEnabled(false);
                setBackground(layout_trade_point_viettelpay, R.drawable.bg_btn_register_enable_false);
            } else {
                layout_trade_point_viettelpay.setEnabled(true);
                setBackground(layout_trade_point_viettelpay, R.drawable.bg_btn_register_normal);
            }
        }
    }

    /**
     * Applied when a voucher is chosen: the normal row gets the pressed look and the app colour,
     * while the direct, layout_register_viettelpay and trade rows are disabled with the disabled
     * background.
     */
    private void setDisablePayment() {
        if (layout_register_normal != null) {
            setBackground(layout_register_normal, R.drawable.bg_btn_register_press);
            setTextColor(txt_register_main, com.jalrolix.vtads.R.color.default_color_app);
        }
        if (layout_direct_viettelpay != null) {
            layout_direct_viettelpay.setEnabled(false);
            setBackground(layout_direct_viettelpay, R.drawable.bg_btn_register_enable_false);
        }
        if (layout_register_viettelpay != null) {
            layout_register_viettelpay.setEnabled(false);
            setBackground(layout_register_viettelpay, R.drawable.bg_btn_register_enable_false);
        }
        if (layout_trade_point_viettelpay != null) {
            layout_trade_point_viettelpay.setEnabled(false);
            setBackground(layout_trade_point_viettelpay, R.drawable.bg_btn_register_enable_false);
        }
    }

    /**
     * Resources.getDrawable(int) is called without a theme, which is the lint warning suppressed
     * above. A null view, as returned for ids missing from the layout, is ignored.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setBackground(View view, int resIdRes) {
        if (view != null) {
            view.setBackground(getContext().getResources().getDrawable(resIdRes));
        }
    }

    /**
     * color is a colour resource id resolved through Resources.getColor, not an ARGB value; null
     * views are ignored.
     */
    private void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(getContext().getResources().getColor(color));
        }
    }

    /**
     * Confirm handler for the point-aware selection dialogs, dispatching on typeRegister. The
     * normal choice notifies both listeners without dismissing, while paid and trade choices
     * notify and dismiss. The point-and-money choice checks two limits from dataConfig and stops
     * with a snackbar if either fails; otherwise it dismisses and opens
     * RegisterPointAndMoneyActivity with the config and pack serialised by Gson.
     */
    void onPointRegisterClicked(
            int availablePoints,
            String registeredPoints,
            GetPromotionDataUssdResult.PromotionUssdModel promotionModel,
            String nameScreen,
            String codeName,
            View view
    ) {
        if (typeRegister == REGISTER_NORMAL) {
            if (onClickRegister != null) {
                onClickRegister.onClickRegisterNormal();
            }
            if (onDialogTradeViettelId != null) {
                onDialogTradeViettelId.onClickRegisterNormal();
            }
        } else if (typeRegister == REGISTER_CTT_VTPAY) {
            if (onClickRegister != null) {
                onClickRegister.onClickRegisterViettelPay();
            }
            if (onDialogTradeViettelId != null) {
                onDialogTradeViettelId.onClickRegisterViettelPay();
            }
            dismiss();

        } else if (typeRegister == REGISTER_VIETTEL_ID) {
            if (onDialogTradeViettelId != null) {
                onDialogTradeViettelId.onClickRegisterTradeViettelId();
            }
            dismiss();

        } else if (typeRegister == REGISTER_ORIGINAL_ACCOUNT_AND_POINT) {
            // First gate: the user's usable points must reach the configured minimum. Example: 800
            // usable points against a minimum of 1000 show getMessageMinPoint and return before
            // any tracking.
            if (availablePoints < dataConfig.getMinPointEnableVtPlus()) {
                Toast.customToastCenterScreenSnackbar(unwrap(view.getContext()), view, dataConfig.getMessageMinPoint(), dataConfig.getDurationShow());
                return;
            }
            // registeredPoints is the viettelId string passed by the constructors; UtilsTTC turns
            // it into an int.
            int pointAccountOriginTest = UtilsTTC.parseStringToInt(registeredPoints);
            // Integer arithmetic truncates: 999 points at 30% give 29970 / 100 = 299. The product
            // is computed in int before dividing, so it overflows once points times percent
            // exceeds Integer.MAX_VALUE.
            int pointTest = (pointAccountOriginTest * dataConfig.getPercentPoint()) / 100;
            // Second gate: the spendable share must also reach the minimum. For example, 2000
            // points at 30% give 600, which is below 1000, so getMessageMaxPoint is shown.
            if (pointTest < dataConfig.getMinPointEnableVtPlus()) {
                Toast.customToastCenterScreenSnackbar(unwrap(view.getContext()), view, dataConfig.getMessageMaxPoint(), dataConfig.getDurationShow());
                return;
            }

            // The dialog is dismissed before the activity starts; the activity receives
            // ConfigRegisterPointAndMoney as JSON under KEY_DATA.
            dismiss();
            ConfigRegisterPointAndMoney configRegisterPointAndMoney = new ConfigRegisterPointAndMoney(dataConfig, promotionModel);
            Intent intent = new Intent(getContext(), RegisterPointAndMoneyActivity.class);
            intent.putExtra(RegisterPointAndMoneyActivity.KEY_DATA, new Gson().toJson(configRegisterPointAndMoney));
            getContext().startActivity(intent);
        }
        // Reached on every path except the two early returns, including a typeRegister that
        // matches no branch.
        try {
            TrackingData eventTrackingData = new TrackingData();
            eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            eventTrackingData.objectName = "DONG_Y";
            eventTrackingData.objectType = nameScreen;
            EventData eventData = new EventData();
            eventData.packCode = codeName;
            eventData.eventCommand = "DANG_KY";
            eventTrackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setOnDismissListener(null);

    }

    /**
     * Setting-by-key callback for the packHotData dialog; a null result becomes default data. It
     * shows the point-and-money and normal rows when getPointAndMoney() is 1 and viettelId is not
     * "0". It shows the full-point trade row when getIsOnHundred() is 1, the id is usable and
     * promotionModel has no promotion price. The request is started at the end of the constructor,
     * so these decisions come after the constructor's own.
     */
    private void onConfigLoadedWithPack(String viettelId, boolean onShowTradeViettelIdOnly, Context context, boolean isTradePointEnabled, GetPromotionDataUssdResult.PromotionUssdModel promotionModel, ConfigSettingByKey.Data data) {
        if (data == null) {
            dataConfig = new ConfigSettingByKey.Data();
        } else {
            dataConfig = data;
        }
        if (dataConfig.getPointAndMoney() == ON_REGISTRATION_FLOW_WITH_ONE_PART_POINTS &&
                !"0".equals(viettelId)) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
        } else {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).setVisibility(View.GONE);
        }

        // "0".equals is null-safe: a null viettelId passes this check and is then handled by the
        // isEmpty test below.
        if (dataConfig.getIsOnHundred() == ON_REGISTRATION_FLOW_WITH_ALL_POINTS &&
                !"0".equals(viettelId)) {
            if (!StringUtils.isEmpty(viettelId) && !"0".equals(viettelId) || (onShowTradeViettelIdOnly)) {

                findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
                layout_trade_point_viettelpay.setVisibility(View.VISIBLE);
                tvViettelId.setText(Html.fromHtml(String.format(context.getString(R.string.viettelid_buy_data_by_point), NumberUtils.formatPriceNumberLong(viettelId))));

                // A disabled trade point keeps the row visible but disabled, with the disabled
                // background.
                if (!isTradePointEnabled) {
                    layout_trade_point_viettelpay.setEnabled(false);
                    setBackground(layout_trade_point_viettelpay, R.drawable.bg_btn_register_enable_false);
                }
                // A pack with a promotion price above 0 never offers the full-point trade row; for
                // example, promotion price 5000 hides it even when the config enables the flow.
                if (StringUtils.isEmpty(viettelId) || "0".equals(viettelId) || promotionModel.getPromotion_price() > 0) {
                    layout_trade_point_viettelpay.setVisibility(View.GONE);
                }
            } else {
                layout_trade_point_viettelpay.setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.layout_trade_point_viettelpay).setVisibility(View.GONE);
        }
    }

    /**
     * Same decisions as onConfigLoadedWithPack, for the packCallSMS dialog, except that the
     * promotion price is read from the packHotData field instead of a parameter.
     */
    void onConfigLoaded(String viettelId, boolean onShowTradeViettelIdOnly, Context context, boolean isTradePointEnabled, ConfigSettingByKey.Data data) {
        if (data == null) {
            dataConfig = new ConfigSettingByKey.Data();
        } else {
            dataConfig = data;
        }
        if (dataConfig.getPointAndMoney() == ON_REGISTRATION_FLOW_WITH_ONE_PART_POINTS &&
                !"0".equals(viettelId)) {
            ThongTinHopDongCHTTDispatcher.setVisibilities(this, com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay, View.VISIBLE, R.id.layout_register_normal, View.VISIBLE);
        } else {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).setVisibility(View.GONE);
        }

        if (dataConfig.getIsOnHundred() == ON_REGISTRATION_FLOW_WITH_ALL_POINTS &&
                !"0".equals(viettelId)) {
            if (!StringUtils.isEmpty(viettelId) && !"0".equals(viettelId) || (onShowTradeViettelIdOnly)) {

                findViewById(R.id.layout_register_normal).setVisibility(View.VISIBLE);
                layout_trade_point_viettelpay.setVisibility(View.VISIBLE);
                tvViettelId.setText(Html.fromHtml(String.format(context.getString(R.string.viettelid_buy_data_by_point), NumberUtils.formatPriceNumberLong(viettelId))));

                if (!isTradePointEnabled) {
                    layout_trade_point_viettelpay.setEnabled(false);
                    setBackground(layout_trade_point_viettelpay, R.drawable.bg_btn_register_enable_false);
                }
                if (StringUtils.isEmpty(viettelId) || "0".equals(viettelId) || packHotData.getPromotion_price() > 0) {
                    layout_trade_point_viettelpay.setVisibility(View.GONE);
                }
            } else {
                layout_trade_point_viettelpay.setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.layout_trade_point_viettelpay).setVisibility(View.GONE);
        }
    }

    /**
     * Marks normal registration as the choice. The normal row gets the pressed background, and the
     * direct, layout_register_viettelpay and checkout rows get the normal one. The trade row is
     * reset only when it is visible and enabled, so a disabled trade row keeps its disabled look.
     * It reads the layout_trade_point_viettelpay field, which the constructors that wire this
     * handler assign first.
     */
    void onNormalPressed(
            boolean isTradePointEnabled,
            View view
    ) {
        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_press);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);

        }
        typeRegister = REGISTER_NORMAL;
    }

    /**
     * Marks checkout as the choice (REGISTER_CTT_VTPAY). The point-and-money row is reset only
     * while enabled, and the trade row only when visible and enabled, so disabled rows keep their
     * disabled look.
     */
    void onCttCheckoutPressed(
            boolean isTradePointEnabled,
            View view
    ) {

        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_press);
        if (findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).isEnabled()) {
            setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay), R.drawable.bg_btn_register_normal);
        }
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_CTT_VTPAY;

    }

    /**
     * Opens TopupV3Activity and closes the dialog; checkShowPaymentByVtpayVsCtt installs this on
     * btnYes when no payment or point row remains.
     */
    void onTopUpClicked(View view) {
        Intent intent = new Intent(getContext(), TopupV3Activity.class);
        getContext().startActivity(intent);
        dismiss();
    }

    /**
     * Marks point-and-money (REGISTER_ORIGINAL_ACCOUNT_AND_POINT) as the choice, which makes
     * onPointRegisterClicked check the point limits and open RegisterPointAndMoneyActivity.
     */
    void onOriginalAccountPointSelected(boolean isTradePointEnabled,

                                                View view) {

        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay), R.drawable.bg_btn_register_press);
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_ORIGINAL_ACCOUNT_AND_POINT;

    }

    /**
     * Gives layout_register_viettelpay the pressed look. The code is REGISTER_CTT_VTPAY, the same
     * as for checkout and direct pay, so the confirm dispatch cannot tell them apart.
     */
    private void onViettelPayOptionSelected(boolean isTradePointEnabled, View view) {
        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_press);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        if (findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).isEnabled()) {
            setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay), R.drawable.bg_btn_register_normal);
        }

        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_CTT_VTPAY;

    }

    /**
     * Checkout choice for the packCallSMS dialog; unlike onCttCheckoutPressed, it leaves the
     * point-and-money row's background alone.
     */
    void onCheckoutSelected(boolean isTradePointEnabled, View view) {

        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_press);
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_CTT_VTPAY;
    }

    /**
     * Direct-pay choice, with the pressed background on layout_direct_viettelpay; it also resets
     * the point-and-money row while enabled.
     */
    void onDirectPayPressed(boolean isTradePointEnabled, View view) {
        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_press);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        if (findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).isEnabled()) {
            setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay), R.drawable.bg_btn_register_normal);
        }
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_CTT_VTPAY;
    }

    /**
     * Direct-pay choice that leaves the point-and-money row untouched; it sets the same
     * REGISTER_CTT_VTPAY code.
     */
    private void onDirectViettelPayPressed(boolean isTradePointEnabled, View view) {
        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_press);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_CTT_VTPAY;
    }

    /**
     * Confirm handler for the PromotionModel dialog. The normal choice notifies both listeners and
     * leaves the dialog open. Paid choices notify only onClickRegister and dismiss, and the trade
     * choice notifies onDialogTradeViettelId and dismisses. Any other code only tracks. The event
     * is sent and the dismiss listener cleared on every path.
     */
    public void onRegisterConfirmClicked(
            String nameScreen,
            String codeName,
            View view
    ) {
        if (typeRegister == REGISTER_NORMAL) {
            if (onClickRegister != null) {
                onClickRegister.onClickRegisterNormal();
            }
            if (onDialogTradeViettelId != null) {
                onDialogTradeViettelId.onClickRegisterNormal();
            }
        } else if (typeRegister == REGISTER_CTT_VTPAY) {
            if (onClickRegister != null) {
                onClickRegister.onClickRegisterViettelPay();
            }
            dismiss();

        } else if (typeRegister == REGISTER_VIETTEL_ID) {
            if (onDialogTradeViettelId != null) {
                onDialogTradeViettelId.onClickRegisterTradeViettelId();
            }
            dismiss();

        }
        try {
            TrackingData eventTrackingData = new TrackingData();
            eventTrackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            eventTrackingData.objectName = "DONG_Y";
            eventTrackingData.objectType = nameScreen;
            EventData eventData = new EventData();
            eventData.packCode = codeName;
            eventData.eventCommand = "DANG_KY";
            eventTrackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(eventTrackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setOnDismissListener(null);

    }

    /**
     * Gives the trade row the pressed look and sets REGISTER_VIETTEL_ID; the point-and-money row
     * is reset only while enabled.
     */
    void onTradePointIdPressed(View view) {
        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_press);
        if (findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).isEnabled()) {
            setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_VIETTEL_ID;

    }

    /**
     * Trade choice for the packCallSMS dialog; it does not reset the point-and-money row.
     */
    private void onTradePointSelected(View view) {
        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_press);
        typeRegister = REGISTER_VIETTEL_ID;
    }

    /**
     * Gives layout_register_viettelpay the pressed look; its code is shared with checkout and
     * direct pay.
     */
    void onRegisterViettelPayPressed(boolean isTradePointEnabled, View view) {

        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_press);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_CTT_VTPAY;
    }

    /**
     * Closes without notifying any listener; a dismiss listener set by the caller still runs,
     * because it is not cleared here.
     */
    void onCancelPressed(View view) {
        dismiss();
    }

    /**
     * Normal choice for the packHotData dialog; it also resets the point-and-money row while
     * enabled.
     */
    void onNormalRegisterSelected(boolean isTradePointEnabled, View view) {
        setBackground(findViewById(R.id.layout_register_normal), R.drawable.bg_btn_register_press);
        setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_register_viettelpay), R.drawable.bg_btn_register_normal);
        setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_normal);
        if (findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay).isEnabled()) {
            setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay), R.drawable.bg_btn_register_normal);
        }
        if (layout_trade_point_viettelpay.getVisibility() == View.VISIBLE && isTradePointEnabled) {
            setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_normal);
        }
        typeRegister = REGISTER_NORMAL;

    }

    /**
     * Reconfigures the dialog after a failed registration. It sets the failure title and message,
     * hides the normal and trade rows, re-enables the direct and layout_register_viettelpay rows,
     * hides vouchers and brings back btnYes. Without direct payment, error code 15 preselects a
     * remaining option and turns btnYes into a top-up button when none is left, while any other
     * code dismisses. With direct payment, the direct row returns, plus layout_register_viettelpay
     * for packs of at least 100000.
     */
    public void checkShowPaymentByVtpayVsCtt(int cttEnable, int vtLinkEnable, int errorCode, String message, boolean showDirectPayment, String viettelPoint) {
        tvTitle.setText(getContext().getString(com.sellania.vietteldiscovery.R.string.dang_ky_khong_thanh_cong));
        findViewById(R.id.layout_register_normal).setVisibility(View.GONE);
        findViewById(R.id.layout_trade_point_viettelpay).setVisibility(View.GONE);
        // Starts true, is cleared by the points check below, and affects only the trade-row steps.
        boolean canUsePoint = true;
        if (layout_direct_viettelpay != null) {
            layout_direct_viettelpay.setEnabled(true);
            setBackground(layout_direct_viettelpay, R.drawable.bg_btn_register_normal);
        }
        if (layout_register_viettelpay != null) {
            layout_register_viettelpay.setEnabled(true);
            setBackground(layout_register_viettelpay, R.drawable.bg_btn_register_normal);
        }
        if (llVoucherContainer != null) {
            llVoucherContainer.setVisibility(View.GONE);
        }
        findViewById(com.sellania.vietteldiscovery.R.id.btnYes).setVisibility(View.VISIBLE);
        tvDescription.setText(message);
        if (!showDirectPayment) {
            if (errorCode == 15) {
                // Points can be used only when the requested amount is positive and covered by the user's balance
                try {
                    int pointVtId = UserModel.loadData(getContext()).getPointVtId();
                    // Example: viettelPoint "500" with 300 points available, "0", or a non-numeric
                    // value all make canUsePoint false.
                    int requiredPoint = Integer.parseInt(viettelPoint);
                    if (requiredPoint <= 0 || pointVtId < requiredPoint) {
                        canUsePoint = false;
                    }
                } catch (Exception e) {
                    canUsePoint = false;
                }
                // A visible point-and-money row takes priority and becomes the preselected choice.
                if (findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay)
                        .getVisibility() != View.GONE) {
                    setBackground(findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay),
                            R.drawable.bg_btn_register_press);
                    typeRegister = REGISTER_ORIGINAL_ACCOUNT_AND_POINT;
                } else if (cttEnable != 0 || vtLinkEnable != 0 && findViewById(R.id.layout_checkout).getVisibility() != View.GONE) {
                    setBackground(findViewById(R.id.layout_checkout), R.drawable.bg_btn_register_press);
                    typeRegister = REGISTER_CTT_VTPAY;
                }
                // The trade row is preselected only when neither point-and-money nor checkout is
                // shown and the row itself is not GONE.
                if (canUsePoint
                        && findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay)
                        .getVisibility() == View.GONE && findViewById(R.id.layout_checkout_parent).getVisibility() == View.GONE
                        && findViewById(R.id.layout_trade_point_viettelpay).getVisibility() != View.GONE) {
                    findViewById(R.id.layout_trade_point_viettelpay).setVisibility(View.VISIBLE);
                    setBackground(findViewById(R.id.layout_trade_point_viettelpay), R.drawable.bg_btn_register_press);
                    typeRegister = REGISTER_VIETTEL_ID;
                } else if (canUsePoint) {
                    // Local copy of the field; a null config, left when the setting-by-key call
                    // never ran, skips this step.
                    ConfigSettingByKey.Data dataConfig = this.dataConfig;
                    if (dataConfig != null
                            && dataConfig.getIsOnHundred().intValue() == ON_REGISTRATION_FLOW_WITH_ALL_POINTS) {
                        findViewById(R.id.layout_trade_point_viettelpay).setVisibility(View.VISIBLE);
                    }
                }
                // When no checkout, trade or point-and-money row is left, btnYes becomes a top-up
                // button that opens TopupV3Activity through onTopUpClicked.
                if (findViewById(R.id.layout_checkout_parent).getVisibility() == View.GONE
                        && findViewById(R.id.layout_trade_point_viettelpay).getVisibility() == View.GONE
                        && findViewById(com.sellania.vietteldiscovery.R.id.layout_trade_point_original_account_and_viettelpay)
                        .getVisibility() == View.GONE) {
                    tvConfirmRegister.setText(getContext().getString(R.string.nap_tien));
                    tvConfirmRegister.setOnClickListener(this::onTopUpClicked);
                }
            } else {
                // Only error code 15 keeps the dialog open for another payment choice.
                dismiss();
            }
        } else {
            findViewById(com.sellania.vietteldiscovery.R.id.layout_direct_viettelpay).setVisibility(View.VISIBLE);
            // mPriceOfPack is 0 on dialogs that never parsed a price, so those never bring
            // layout_register_viettelpay back here.
            if (mPriceOfPack >= 100000) {
                findViewById(R.id.layout_register_viettelpay).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callbacks for the campaign variants, fired by onClick: close for btnClose and yes for
     * btnYes.
     */
    public interface OnDialogNotifyCampaign {
        void onButtonCloseClick();

        void onButtonYesClick();
    }

    /**
     * Callbacks for the registration dialogs. Immediate-dispatch rows call the matching method on
     * tap, and the confirm handlers call it according to typeRegister.
     */
    public interface OnClickRegister {
        void onClickDirectViettelPay();

        void onClickRegisterNormal();

        void onClickRegisterViettelPay();
    }

    /**
     * Callbacks for the trade-point dialogs. onClickRegisterTradeViettelId fires from the trade
     * row, or from confirm when the trade choice is selected; the other methods mirror
     * OnClickRegister.
     */
    public interface OnDialogTradeViettelId {
        void onClickDirectViettelPay();

        void onClickDirectVtFree();

        void onClickRegisterNormal();

        void onClickRegisterTradeViettelId();

        void onClickRegisterViettelPay();
    }

}
