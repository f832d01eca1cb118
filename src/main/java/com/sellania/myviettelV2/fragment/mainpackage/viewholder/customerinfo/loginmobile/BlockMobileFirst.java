/*
 * Builds a card showing the logged-in user's subscription type and phone number, a maskable
 * balance with a top-up or pay button, a list of account cards, a collapsible charge list and a
 * discount line. The constructor inflates the layout into itself, binds views, sets placeholders,
 * reads the stored user and wires listeners, in that order. setValueMobile must then be called: it
 * creates the card adapter and passes server data through setBlockAccountInfo, setDataTotalFee and
 * setViewTrietKhau. Taps on pay, see-more and detail are forwarded to the callback from
 * setiCallbackBlockCustomerInfo and skipped while it is null.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginmobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.ViewAnimation;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter.PhoneChargeAdapter;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.Calendar;
import java.util.List;

public class BlockMobileFirst extends ConstraintLayout {

    TextView tv_account_type;
    TextView tv_phone_number;
    ImageView iv_hide_balance;
    TextView tv_money;
    TextView tv_balance_title;
    TextView btnPay;
    TextView tv_see_more_charge;
    View ctr_charge_detail;
    TextView tv_view_detail_charge;
    RecyclerView rv_cuoc;
    TextView tv_discount;
    RecyclerView rv_account_info_mobile;

    /**
     * Formatted balance text shown when the mask is off; it stays "--" until an item with code "1"
     * or "CUOC_PHAT_SINH" arrives, so the row reads "--đ" before data.
     */
    private String balannce = "--";
    /**
     * Current mask state of the balance, written only by showHideBalance and flipped by the eye
     * icon.
     */
    private boolean isHidenBalance = false;
    /**
     * Set once setDataTotalFee installs a charge list; from then on the detail toggle stops asking
     * the callback for charges and only expands or collapses.
     */
    private boolean isLoadCharge = false;
    private BlockAccountMobileTelecomAdapter blockAccountMobileTelecomAdapter;
    private PhoneChargeAdapter phoneChargeAdapter;
    private ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo;
    /**
     * Whether the charge panel is expanded; flipped on each detail tap and forced true when
     * charges load.
     */
    private boolean isShowHideCharge = false;

    public BlockMobileFirst(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout's children to this view, and inflate then
        // returns this view, so the lookups below search its own children.
        View _view = LayoutInflater.from(getContext()).inflate(R.layout.layout_block_account_mobile_first, this);
        // Binding has to come first: resetDataDefault and initView write to these fields and would
        // throw on null references.
        bindViewsByRBKPlugin(_view);
        resetDataDefault();
        initView();
        initListener();
    }

    /**
     * Replaces any previous adapter, and the cards it held, on every call to setValueMobile.
     */
    private void initBlockAccountMobile(BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile clickBlockAccountMobile, List<Integer> listType) {
        blockAccountMobileTelecomAdapter = new BlockAccountMobileTelecomAdapter(clickBlockAccountMobile, listType);
        rv_account_info_mobile.setAdapter(blockAccountMobileTelecomAdapter);
    }

    /**
     * Leaves the "--" placeholders in place unless a user is logged in and stored data loads; the
     * stored number is trimmed and spaced by NumberUtils before display.
     */
    private void initDataAccount() {
        if (UserModel.isLogin(getContext())
                && UserModel.loadData(getContext()) != null) {
            if (UserModel.isPostPaid(getContext())) {
                tv_account_type.setText("Thuê bao trả sau");
            } else {
                tv_account_type.setText("Thuê bao trả trước");
            }
            String msisdn = UserModel.loadData(getContext()).getPhoneNumber();
            tv_phone_number.setText(NumberUtils.formatPhoneNumberSpace(msisdn.trim()));
        }
    }

    private void initListener() {
        // Each tap inverts the mask, redrawing the icon and the amount.
        iv_hide_balance.setOnClickListener(v -> showHideBalance(!isHidenBalance));
        btnPay.setOnClickListener(v -> {
            if (iCallbackBlockCustomerInfo != null){
                iCallbackBlockCustomerInfo.clickNapTienThanhToan(true);
            }
        });
        tv_see_more_charge.setOnClickListener(v -> {
            if (iCallbackBlockCustomerInfo != null){
                iCallbackBlockCustomerInfo.clickTraCuoc();
            }
        });
        // Until charges are loaded, a tap also asks the callback to fetch them; the panel state
        // flips whether or not the callback exists, so the first tap expands the panel before any
        // list is present.
        tv_view_detail_charge.setOnClickListener(v -> {
            if (!isLoadCharge && iCallbackBlockCustomerInfo != null){
                iCallbackBlockCustomerInfo.clickShowHideTraCuoc();
            }
            isShowHideCharge = !isShowHideCharge;
            showOrHideCharge();
        });
    }

    private void initView() {
        initDataAccount();
        showHideBalance(false);
    }

    /**
     * The discount line starts hidden; setViewTrietKhau decides later whether to show it.
     */
    private void resetDataDefault() {
        tv_account_type.setText("--");
        tv_phone_number.setText("--");
        tv_discount.setVisibility(GONE);
    }

    /**
     * Items need a non-null code, since every code is compared with equals on it. The first loop
     * removes only the first "NO_CON_LAI" item from the caller's list, in place, so the matching
     * switch case below is reached only by a second such item. Codes "1" and "CUOC_PHAT_SINH" fill
     * the balance row; all other codes become cards for the adapter, which must already exist.
     */
    private void setBlockAccountInfo(List<AccountInfoModel> listAccountInfoModels) {
        for (int i = 0; i < listAccountInfoModels.size(); i++){
            if (listAccountInfoModels.get(i).getCode().equals("NO_CON_LAI")){
                listAccountInfoModels.remove(i);
                break;
            }
        }
        for (int i = 0; i < listAccountInfoModels.size(); i++) {
            AccountInfoModel accountInfoModel = listAccountInfoModels.get(i);

            // If both balance codes appear, the later item in the list sets the title, amount and
            // button text.
            if (accountInfoModel.getCode().equals("1")
                    || accountInfoModel.getCode().equals("CUOC_PHAT_SINH")){
                btnPay.setVisibility(VISIBLE);
                if (accountInfoModel.getCode().equals("1")){
                    btnPay.setText(getContext().getString(R.string.nap_tien));
                } else if (accountInfoModel.getCode().equals("CUOC_PHAT_SINH")){
                    btnPay.setText(getContext().getString(R.string.thanh_toan));
                }
                tv_balance_title.setText(accountInfoModel.getName());
                // Example: value "12345.6" parses to 12345.6 and rounds to 12346 before
                // formatting; a non-numeric or null value throws, and the raw text is shown
                // instead, null becoming the string "null".
                try {
                    balannce = "" + NumberUtils.formatPriceNumber(Math.round(Float.parseFloat(accountInfoModel.getValue())));
                } catch (Exception e){
                    balannce = "" + accountInfoModel.getValue();
                }
                // Redraws the amount unmasked, so a balance arriving while the user had hidden it
                // becomes visible again.
                showHideBalance(false);
            } else {
                DataBlockCustomerTelecom.ItemCard item = new DataBlockCustomerTelecom.ItemCard();
                item.setTitle(accountInfoModel.getName());
                item.setIcon(accountInfoModel.getIcon());
                item.setActionValue(accountInfoModel.getActionValue());
                item.setAccountType(accountInfoModel.getAccount_type());
                item.setAccountType(accountInfoModel.getAccount_type());
                item.setLinkedType(accountInfoModel.getLinkedType());
                item.setCountMethod(accountInfoModel.getCountMethod());
                item.setListIcon(accountInfoModel.getListIcon());
                item.setTitleCard(accountInfoModel.getTitle());
                item.setValue(accountInfoModel.getValue());
                item.setUnit(accountInfoModel.getUnit());
                item.setCode(accountInfoModel.getCode());
                switch (accountInfoModel.getCode()) {
                    case "NO_CON_LAI":
                        item.setType(4);
                        break;
                    case "10":
                        item.setType(0);
                        break;
                    case "3000":
                        item.setType(5);
                        item.setActionValue(accountInfoModel.getActionValue());
                        break;
                    case "ACCOUNT_LINKED":
                        boolean mState;
                        // Integration flag "-999" gives type 7, "1" gives type 9 and the only true
                        // state, and any other value, null included, gives type 8.
                        if ("-999".equals(accountInfoModel.getIsIntegration())) {
                            item.setType(7);
                            mState = false;
                        } else if("1".equals(accountInfoModel.getIsIntegration())){
                            item.setType(9);
                            mState = true;
                        } else {
                            item.setType(8);
                            mState = false;
                        }
                        // The state is saved synchronously with commit under
                        // "is_vtpay_integrated"; any failure while saving is swallowed and the
                        // card type is kept.
                        try {
                            SharedPreferences preferences = getContext().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("is_vtpay_integrated", mState);
                            editor.commit();
                        }catch (Exception ignored){ }
                        break;
                    case "POINT_CAN_USED": //DIEM TICH LUY CO THE SU DUNG
                        item.setType(3);
                        break;
                    case "TIEN_DI_DONG": //TIEN DI DONG
                        item.setType(6);
                        break;
                }
                // Cards whose code has no matching type keep -1 and are not shown
                if (item.getType() != -1) {
                    blockAccountMobileTelecomAdapter.updateData(item);
                }
            }
        }
    }

    /**
     * Does nothing when data is null or the charge item is absent or not marked loaded, so the
     * panel and flags keep their state; otherwise it installs the charge list, marks charges
     * loaded and expands the panel.
     */
    private void setDataTotalFee(DataBlockCustomerTelecom dataBlockCustomerTelecom) {
        if (dataBlockCustomerTelecom != null) {
            if (dataBlockCustomerTelecom.getViewPhoneChargeItem() != null
                    && dataBlockCustomerTelecom.getViewPhoneChargeItem().isLoadCharge()) {
                phoneChargeAdapter = new PhoneChargeAdapter(dataBlockCustomerTelecom.getViewPhoneChargeItem().getListItemCharge());
                rv_cuoc.setAdapter(phoneChargeAdapter);
                isLoadCharge = true;
                isShowHideCharge = true;
                showOrHideCharge();
            }
        }
    }

    /**
     * Picks the discount text by subscriber type: service type "PRE_PAID" uses prepaid texts, any
     * other or missing type uses postpaid texts. The first special whose window strictly contains
     * the current time wins and the method returns. Each non-matching special before it writes the
     * default text first, so with specials A (ended) and B (current) the default is set after A
     * and replaced by B's text; if none match, the default stays. Must run after
     * setBlockAccountInfo, since visibility follows the pay button.
     */
    private void setViewTrietKhau(DataBlockCustomerTelecom dataBlockCustomerTelecom) {
        // Hidden first, so null data or settings leave the line hidden.
        tv_discount.setVisibility(GONE);
        if (dataBlockCustomerTelecom != null && dataBlockCustomerTelecom.getGetSettingV3Result() != null && dataBlockCustomerTelecom.getGetSettingV3Result().getData() != null) {
            Calendar aCal = Calendar.getInstance();
            GetSettingV3Result.SettingModel.DiscountTopupCheckoutModel discountTopupCheckoutModel = dataBlockCustomerTelecom.getGetSettingV3Result().getData().getDiscountTopupCheckout();
            if (dataBlockCustomerTelecom.getUserModel() != null && dataBlockCustomerTelecom.getUserModel().getServiceType() != null && "PRE_PAID".equals(dataBlockCustomerTelecom.getUserModel().getServiceType())) {
                if (discountTopupCheckoutModel != null && discountTopupCheckoutModel.getSpecials() != null && !discountTopupCheckoutModel.getSpecials().isEmpty()) {
                    for (GetSettingV3Result.SettingModel.Special special : discountTopupCheckoutModel.getSpecials()) {
                        if (aCal.getTime().after(DateTimeUtils.convertStringToDate(special.getFrom(), "yyyy-MM-dd HH:mm:ss")) && aCal.getTime().before(DateTimeUtils.convertStringToDate(special.getTo(), "yyyy-MM-dd HH:mm:ss"))) {
                            // isShown also requires the button to be attached with every ancestor
                            // visible, while the default helpers check only the button's own
                            // visibility; the text is set either way.
                            if (btnPay.isShown()) {
                                tv_discount.setVisibility(VISIBLE);
                            }
                            tv_discount.setText(special.getPrepaid());
                            return;
                        }
                        showPrepaidDefault(discountTopupCheckoutModel);
                    }
                    return;
                }
                showPrepaidDefault(discountTopupCheckoutModel);
                return;
            }
            if (discountTopupCheckoutModel != null && discountTopupCheckoutModel.getSpecials() != null && !discountTopupCheckoutModel.getSpecials().isEmpty()) {
                for (GetSettingV3Result.SettingModel.Special special2 : discountTopupCheckoutModel.getSpecials()) {
                    if (aCal.getTime().after(DateTimeUtils.convertStringToDate(special2.getFrom(), "yyyy-MM-dd HH:mm:ss")) && aCal.getTime().before(DateTimeUtils.convertStringToDate(special2.getTo(), "yyyy-MM-dd HH:mm:ss"))) {
                        if (btnPay.isShown()) {
                            tv_discount.setVisibility(VISIBLE);
                        }
                        tv_discount.setText(special2.getPostpaid());
                        return;
                    }
                    showPostPaidDefault(discountTopupCheckoutModel);
                }
                return;
            }
            showPostPaidDefault(discountTopupCheckoutModel);
        }
    }

    /**
     * Shows the postpaid default text, made visible only when the pay button is; a missing model
     * or text hides the line.
     */
    private void showPostPaidDefault(GetSettingV3Result.SettingModel.DiscountTopupCheckoutModel discountTopupCheckoutModel) {
        if (discountTopupCheckoutModel != null && discountTopupCheckoutModel.getPostpaid() != null) {
            if (btnPay.getVisibility() == VISIBLE) {
                tv_discount.setVisibility(VISIBLE);
            }
            tv_discount.setText(discountTopupCheckoutModel.getPostpaid());
            return;
        }
        tv_discount.setVisibility(GONE);
    }

    /**
     * Prepaid counterpart of showPostPaidDefault, with the same visibility rule.
     */
    private void showPrepaidDefault(GetSettingV3Result.SettingModel.DiscountTopupCheckoutModel discountTopupCheckoutModel) {
        if (discountTopupCheckoutModel != null && discountTopupCheckoutModel.getPrepaid() != null) {
            if (btnPay.getVisibility() == VISIBLE) {
                tv_discount.setVisibility(VISIBLE);
            }
            tv_discount.setText(discountTopupCheckoutModel.getPrepaid());
            return;
        }
        tv_discount.setVisibility(GONE);
    }

    /**
     * Stores the new mask state and redraws: hidden shows a fixed row of asterisks, shown prints
     * the stored balance followed by the đ sign.
     */
    private void showHideBalance(boolean isHide) {
        isHidenBalance = isHide;
        if (isHidenBalance) {
            iv_hide_balance.setImageResource(R.drawable.ic_main_account_eye_on);
            tv_money.setText("*******đ");
        } else {
            iv_hide_balance.setImageResource(R.drawable.ic_main_account_eye_off);
            tv_money.setText(balannce + "đ");
        }
    }

    /**
     * Animates the charge panel open or closed according to isShowHideCharge and swaps the arrow
     * drawn at the left of the detail label to match.
     */
    private void showOrHideCharge(){
        if (isShowHideCharge){
            ViewAnimation.showView(ctr_charge_detail);
            tv_view_detail_charge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_account_double_drop_up,0,0,0);
        } else {
            ViewAnimation.hideView(ctr_charge_detail);
            tv_view_detail_charge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_account_double_drop_down,0,0,0);
        }
    }

    /**
     * Looks up every child by id under the given view; an id missing from that tree leaves its
     * field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        tv_account_type = view.findViewById(R.id.tv_account_type);
        tv_phone_number = view.findViewById(R.id.tv_phone_number);
        iv_hide_balance = view.findViewById(R.id.iv_hide_balance);
        tv_money = view.findViewById(R.id.tv_money);
        tv_balance_title = view.findViewById(R.id.tv_balance_title);
        btnPay = view.findViewById(R.id.btn_pay);
        tv_see_more_charge = view.findViewById(R.id.tv_see_more_charge);
        ctr_charge_detail = view.findViewById(R.id.ctr_charge_detail);
        tv_view_detail_charge = view.findViewById(R.id.tv_view_detail_charge);
        rv_cuoc = view.findViewById(R.id.rv_cuoc);
        tv_discount = view.findViewById(R.id.tv_discount);
        rv_account_info_mobile = view.findViewById(R.id.rv_account_info_mobile);
    }

    /**
     * Order matters: the adapter must exist before setBlockAccountInfo feeds cards to it, and
     * setViewTrietKhau reads the pay button visibility set by setBlockAccountInfo. A non-null
     * account result must carry a non-null list, as isEmpty is called on it. With null data only
     * the new adapter is installed, charges stay as they were and the discount line is hidden.
     */
    public void setValueMobile(DataBlockCustomerTelecom dataBlockCustomerTelecom, List<Integer> listCode,
                               BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile clickHiddenLoadingShimmer){
        initBlockAccountMobile(clickHiddenLoadingShimmer, listCode);
        if (dataBlockCustomerTelecom != null
                && dataBlockCustomerTelecom.getBlockAccountInfoResult() != null
                && !dataBlockCustomerTelecom.getBlockAccountInfoResult().getListAccountInfoModel().isEmpty()) {
            setBlockAccountInfo(dataBlockCustomerTelecom.getBlockAccountInfoResult().getListAccountInfoModel());
        }
        setDataTotalFee(dataBlockCustomerTelecom);
        setViewTrietKhau(dataBlockCustomerTelecom);
    }


    /**
     * Until this is set, pay, see-more and detail taps skip the callback.
     */
    public void setiCallbackBlockCustomerInfo(ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo) {
        this.iCallbackBlockCustomerInfo = iCallbackBlockCustomerInfo;
    }

    /**
     * Rebinds the fields to views found under the activity window's decor view instead of this
     * layout.
     */
    public void bindViewsByRBKPlugin(final Activity _activity) {
        bindViewsByRBKPlugin(_activity.getWindow().getDecorView());
    }

    /**
     * Same as the activity overload, searching the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(final Dialog _dialog) {
        bindViewsByRBKPlugin(_dialog.getWindow().getDecorView());
    }
}
