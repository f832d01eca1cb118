/*
 * A compound view that shows a fixed-line subscriber's account summary: account type and number,
 * current package with speed or channel count and monthly price, outstanding debt with a mask
 * toggle, subscriber status with an unblock link, prepaid charge details and a list of
 * linked-account cards. The constructor inflates the layout, binds the child views, fills
 * placeholders and wires the click handlers. After that the host calls setValueFixLine, which
 * spreads one DataBlockCustomerTelecom across the package, status, prepaid and linked-account
 * sections. The debt text is cached in a field so showHideBalance can switch between the masked
 * and real amounts. Pay and unblock clicks go to the callback set through
 * setiCallbackBlockCustomerInfo.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginfixline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.ChangePackCDActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.model.InfoCD;
import com.quarefen.myviettel.model.ServiceCurrentPackageCD;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.BlockAccountMobileTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockCustomerInfo;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.ViewAnimation;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.utils.Utils;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.PreChargeAccountResult;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

public class BlockFixLineFirst extends ConstraintLayout {
    /**
     * Receives pay and unblock clicks; both handlers check it for null, so clicks before it is set
     * do nothing.
     */
    private ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo;

    TextView tv_account_type;
    TextView tv_account_number;
    TextView tv_package;
    TextView tv_speed;
    TextView tv_price_package;
    TextView tv_speed_unit;
    TextView tv_account_status;
    TextView tv_open_block;
    TextView tv_change_package;
    TextView btn_pay;
    TextView tv_debt;
    TextView tv_debt_title;
    View line_bottom_package;
    ImageView iv_hide_debt;

    TextView tv_view_detail_charge;
    TextView tv_see_more_charge;
    TextView tv_expiration_date_charge_title;
    TextView tv_expiration_date_charge;
    TextView tv_charge;
    TextView tv_estimate_fee;
    TextView tv_start_date;
    View ctr_charge_detail;
    RecyclerView rv_account_info_mobile;


    private UserModel userModel;
    /**
     * Formatted debt amount, cached so showHideBalance can restore it after masking; "--" means no
     * usable debt.
     */
    private String debt = "--";
    /**
     * Current mask state. onToggleBalanceClick flips it, and showHideBalance writes it back.
     */
    private boolean isHidenBalance = false;
    private BlockAccountMobileTelecomAdapter blockAccountMobileTelecomAdapter;

    public BlockFixLineFirst(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        // Binding must come first, because resetDataDefault, initView and initListener all use the
        // view fields. userModel must be loaded before initView, since initDataAccount reads it.
        super(context, attrs);
        bindViewsByRBKPlugin(LayoutInflater.from(getContext()).inflate(R.layout.layout_block_account_fixline_first, this));
        userModel = UserModel.loadData(context);
        resetDataDefault();
        initView();
        initListener();
    }

    private void initBlockAccountMobile(BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile actionClickBlockAccountMobile,
                                        List<Integer> userTypes) {
        // A new adapter is built on every call, so cards added by an earlier setValueFixLine call
        // are dropped with the old adapter.
        blockAccountMobileTelecomAdapter = new BlockAccountMobileTelecomAdapter(actionClickBlockAccountMobile, userTypes);
        rv_account_info_mobile.setAdapter(blockAccountMobileTelecomAdapter);
    }

    private void initDataAccount() {
        // Account type and number are filled only for a logged-in user; otherwise the "--"
        // placeholders from resetDataDefault stay.
        if (UserModel.isLogin(getContext())) {
            if (userModel == null) return;
            tv_account_type.setText(Utils.getUserTypeDisplay(userModel.getUserType().getUserType()));
            tv_account_number.setText(userModel.getPhoneNumber());
        }
    }

    private void initDataPackage(DataBlockCustomerTelecom customerModel) {
        // On null data the package, speed, price and debt views keep whatever they showed before,
        // and the debt is not re-masked or unmasked.
        if (customerModel == null) return;
        InfoCD infoCD = customerModel.getInfoCD();
        ServiceCurrentPackageCD serviceCurrentPackageCD = customerModel.getServiceCurrentPackageCD();
        if (infoCD != null) {
            String productName = "--";
            if (infoCD.getProductName() != null && !infoCD.getProductName().isEmpty()) {
                productName = infoCD.getProductName();
            }
            tv_package.setText(productName);

            String chargesMonthly = "--";
            if (infoCD.getChargesMonthly() != null && !infoCD.getChargesMonthly().isEmpty()) {
                // The monthly charge is parsed as a float and rounded to a whole amount before
                // formatting. For example, "199000.6" becomes 199001, then gets the "đ" suffix.
                String str_chargesMonthly_formatted = NumberUtils.formatPriceNumber((long) Math.round(Float.parseFloat(infoCD.getChargesMonthly())));
                str_chargesMonthly_formatted =  str_chargesMonthly_formatted + "đ";
                chargesMonthly = str_chargesMonthly_formatted;
            }
            tv_price_package.setText(chargesMonthly);
        } else {
            tv_package.setText("--");
            tv_price_package.setText("--");
        }
        if (serviceCurrentPackageCD != null) {
            String val_speed = "--";
            // TV subscribers show a channel count instead of a speed. The unit label is set to the
            // channel string only when the count is non-blank; otherwise the speed shows "--" and
            // the unit label is left as it was.
            if (UserModel.isTypeTV(customerModel.getUserModel().getUserType().getUserType())) {
                String channel_unit = getContext().getString(R.string.kenh);
                if (!serviceCurrentPackageCD.getNumberOfChannel().trim().isEmpty()) {
                    val_speed = serviceCurrentPackageCD.getNumberOfChannel().trim();
                    tv_speed_unit.setText(channel_unit);
                }
            } else {
                // The download speed is expected as "value unit", e.g. "100 Mbps" splits into
                // "100" and "Mbps". A value with no space gives one part, so the speed stays "--"
                // and the unit is untouched.
                String[] downloadSpeeds = serviceCurrentPackageCD.getDownloadSpeed().split(" ");
                if (downloadSpeeds.length >= 2) {
                    val_speed = downloadSpeeds[0];
                    String unit_speed = downloadSpeeds[1];
                    ScreenHelpers.setConcatenatedText(tv_speed_unit, unit_speed," Tốc độ");
                }
            }
            tv_speed.setText(val_speed);
        } else {
            tv_speed.setText("--");
        }

        try {
            // If the bill debt is null, convertDebit throws from replace, which lands here and
            // leaves debt as "--". If it is unparsable, convertDebit returns 0 instead.
            debt = NumberUtils.formatViettel((double) convertDebit(customerModel.getBillDebt()));
        }
        catch (Exception ex)
        {
            debt="--";
        }
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder(),debt, "đ", tv_debt);

        // The whole debt row, including the toggle icon and separator, is hidden when the
        // formatted text is exactly "--" or "0".
        if ("--".equals(debt) || "0".equals(debt)) {
            tv_debt.setVisibility(GONE);
            tv_debt_title.setVisibility(GONE);
            line_bottom_package.setVisibility(GONE);
            iv_hide_debt.setVisibility(GONE);
        } else {
            tv_debt.setVisibility(VISIBLE);
            tv_debt_title.setVisibility(VISIBLE);
            iv_hide_debt.setVisibility(VISIBLE);
            line_bottom_package.setVisibility(VISIBLE);
        }

        // Each data refresh resets the mask, so a newly loaded debt is always shown unmasked.
        showHideBalance(false);
    }

    private void initDataPreCharge(PreChargeAccountResult.PreChargeAccount preChargeAccount) {
        if (preChargeAccount == null) return;
        tv_expiration_date_charge_title.setText(preChargeAccount.getExpireDateDesc());
        tv_expiration_date_charge.setText(preChargeAccount.getExpireDate());
        // The expiry date is hidden by default and revealed only in the positive-amount branch
        // below.
        tv_expiration_date_charge_title.setVisibility(GONE);
        tv_expiration_date_charge.setVisibility(GONE);
        int preChargeAmount;
        try{
            preChargeAmount = Integer.parseInt(preChargeAccount.getPrepaidAmountTotal());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            // -1 marks a missing or unparsable prepaid total. A literal "-1" from the data is
            // shown the same way, as "-- đ".
            preChargeAmount = -1;
        }
        if(preChargeAmount==-1)
        {
            tv_charge.setText("-- đ");
        }
        else if(preChargeAmount==0)
        {
            tv_charge.setText("0đ");
        }
        else {
            ScreenHelpers.setFormattedNumberText(preChargeAmount,new StringBuilder(), "đ",tv_charge);
            tv_expiration_date_charge_title.setVisibility(VISIBLE);
            tv_expiration_date_charge.setVisibility(VISIBLE);
        }
        int preChargeUsageAmount;
        try{
            preChargeUsageAmount = Integer.parseInt(preChargeAccount.getUsageChargeAmount());
        }catch (Exception ex)
        {
            ex.printStackTrace();
            // An unparsable usage amount falls back to 0 rather than a placeholder, so the
            // estimated fee still shows a number.
            preChargeUsageAmount = 0;
        }
        ScreenHelpers.setFormattedNumberText(preChargeUsageAmount,new StringBuilder(), "đ",tv_estimate_fee);
        // The start date is always today's date in dd/MM/yyyy, not a value from the prepaid data.
        String str_cur_date= DateTimeUtils.getCurrentDateString("dd/MM/yyyy");
        tv_start_date.setText(str_cur_date);
    }

    /**
     * Every lookup runs against the inflated root. A missing id leaves its field null, which later
     * setters would dereference.
     */
    public void bindViewsByRBKPlugin(@NonNull View resources) {
        tv_account_type = resources.findViewById(R.id.tv_account_type);
        tv_account_number = resources.findViewById(R.id.tv_account_number);
        tv_package = resources.findViewById(R.id.tv_package);
        tv_speed = resources.findViewById(R.id.tv_speed);
        tv_price_package = resources.findViewById(R.id.tv_price_package);
        tv_change_package = resources.findViewById(R.id.tv_change_package);
        tv_speed_unit = resources.findViewById(R.id.tv_speed_unit);
        tv_account_status = resources.findViewById(R.id.tv_account_status);
        tv_open_block = resources.findViewById(R.id.tv_open_block);
        btn_pay = resources.findViewById(R.id.btn_pay);
        tv_debt_title = resources.findViewById(R.id.tv_debt_title);
        tv_debt = resources.findViewById(R.id.tv_debt);
        iv_hide_debt = resources.findViewById(R.id.iv_hide_debt);
        line_bottom_package = resources.findViewById(R.id.line_bottom_package);
        ctr_charge_detail = resources.findViewById(R.id.ctr_charge_detail);
        tv_view_detail_charge = resources.findViewById(R.id.tv_view_detail_charge);
        tv_see_more_charge = resources.findViewById(R.id.tv_see_more_charge);
        tv_expiration_date_charge_title = resources.findViewById(R.id.tv_expiration_date_charge_title);
        tv_expiration_date_charge = resources.findViewById(R.id.tv_expiration_date_charge);
        tv_charge = resources.findViewById(R.id.tv_charge);
        tv_estimate_fee = resources.findViewById(R.id.tv_estimate_fee);
        tv_start_date = resources.findViewById(R.id.tv_start_date);
        rv_account_info_mobile = resources.findViewById(R.id.rv_account_info_mobile);
    }

    public void bindViewsByRBKPlugin(@NonNull Activity resources) {
        // Binds against the window's decor view, so the ids must exist somewhere in that window's
        // hierarchy.
        bindViewsByRBKPlugin(resources.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(@NonNull Dialog resources) {
        bindViewsByRBKPlugin(resources.getWindow().getDecorView());
    }

    private void initListener() {
        tv_change_package.setOnClickListener(this::onChangePackageClick);
        btn_pay.setOnClickListener(this::onPayClick);
        iv_hide_debt.setOnClickListener(this::onToggleBalanceClick);
        tv_view_detail_charge.setOnClickListener(this::onToggleChargeDetailClick);
        //Chi tiết cước
        tv_see_more_charge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the context to FragmentActivity, so this view must be inflated with a
                // FragmentActivity context or the click throws ClassCastException.
                new NormalNotificationDialogFragment((FragmentActivity)getContext()).openSearchCDTNew("tra_cuu_tai_khoan_cdt_cd");
            }
        });
    }

    private void initStatusAccount(GetStatusSubcriberResult getStatusSubcriber) {
        // The status row is shown only when the result is non-null, its error code is 0, its data
        // is non-null and its status code is non-zero. A status code of 0 hides the row.
        if (getStatusSubcriber == null || getStatusSubcriber.getErrorCode() != 0 || getStatusSubcriber.getData() == null || getStatusSubcriber.getData().getStatusCode() == 0) {
            tv_account_status.setVisibility(GONE);
            tv_open_block.setVisibility(GONE);
        } else {
            tv_account_status.setVisibility(VISIBLE);
            tv_open_block.setVisibility(VISIBLE);

            if (getStatusSubcriber.getData() != null) {
                tv_account_status.setText(getStatusSubcriber.getData().getStatusName());
            } else tv_account_status.setText("--");
            // The unblock listener is attached only in the visible branch; a hidden row keeps any
            // listener set by an earlier call.
            tv_open_block.setOnClickListener(this::onOpenBlockClick);
        }
    }

    private void initView() {
        SpannableString spannableString = new SpannableString("Mở chặn");
        // Underlines the whole label, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        tv_open_block.setText(spannableString);
        initDataAccount();
        // Starts with the debt unmasked, matching the isHidenBalance default of false.
        showHideBalance(false);
    }

    void onChangePackageClick(View view) {
        Intent intent=new Intent(getContext(), ChangePackCDActivity.class);
        getContext().startActivity(intent);
    }

    void onPayClick(View view) {
        if (iCallbackBlockCustomerInfo != null)
            iCallbackBlockCustomerInfo.clickNapTienThanhToan(false);
    }

    void onToggleBalanceClick(View view) {
        // Flips the stored state and applies it, e.g. false becomes true and the amount is
        // replaced by asterisks.
        isHidenBalance = !isHidenBalance;
        showHideBalance(isHidenBalance);
    }

    private Double convertDebit(String debitpackege) {
        double convertDebit = 0;
        try {
            // Dots are removed as thousands separators before parsing: "1.250.000" becomes
            // "1250000" and then 1250000.0. A comma-decimal value such as "12,5" fails and yields
            // 0.
            convertDebit = Double.parseDouble(debitpackege.replace(".", ""));
        } catch (NumberFormatException e) {
            // unparsable debt is treated as 0
        }
        return convertDebit;
    }

    void onToggleChargeDetailClick(View view) {
        // isShown also depends on ancestor visibility, so the panel counts as hidden whenever any
        // parent is hidden. The arrow icon is swapped to match the new state.
        if (ctr_charge_detail.isShown()) {
            ViewAnimation.hideView(ctr_charge_detail);
            tv_view_detail_charge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_account_double_drop_down, 0, 0, 0);
        } else {
            ViewAnimation.showView(ctr_charge_detail);
            tv_view_detail_charge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_account_double_drop_up, 0, 0, 0);
        }
    }

    void onOpenBlockClick(View view) {
        if (iCallbackBlockCustomerInfo != null)
            iCallbackBlockCustomerInfo.clickMoChan();
    }

    private void resetDataDefault() {
        // Placeholders shown until real data arrives. The price placeholder keeps the currency
        // suffix.
        tv_account_type.setText("--");
        tv_account_number.setText("--");
        tv_account_status.setText("--");
        tv_package.setText("--");
        tv_speed.setText("--");
        tv_price_package.setText("--đ");
    }

    public void setValueFixLine(DataBlockCustomerTelecom dataBlockCustomerTelecom, List<Integer> userTypes, BlockAccountMobileTelecomAdapter.ActionClickBlockAccountMobile actionClickBlockAccountMobile) {
        // The adapter must exist before setBlockAccountInfo, which pushes cards into it.
        initBlockAccountMobile(actionClickBlockAccountMobile, userTypes);
        // Linked-account cards are built only when the data, its account-info result and its list
        // are all present and the list is non-empty.
        if (dataBlockCustomerTelecom != null && dataBlockCustomerTelecom.getBlockAccountInfoResult() != null && !dataBlockCustomerTelecom.getBlockAccountInfoResult().getListAccountInfoModel().isEmpty())
            setBlockAccountInfo(dataBlockCustomerTelecom.getBlockAccountInfoResult().getListAccountInfoModel());
        initDataPackage(dataBlockCustomerTelecom);
        // A null data object still reaches initStatusAccount as null, which hides the status row.
        // A null prepaid object makes initDataPreCharge return early.
        GetStatusSubcriberResult dataStatus = dataBlockCustomerTelecom != null ? dataBlockCustomerTelecom.getDataStatus() : null;
        initStatusAccount(dataStatus);
        PreChargeAccountResult.PreChargeAccount preChargeAccount = dataBlockCustomerTelecom != null ? dataBlockCustomerTelecom.getPreChargeAccount() : null;
        initDataPreCharge(preChargeAccount);
    }

    private void setBlockAccountInfo(List<AccountInfoModel> listAccountInfoModel) {
        for (int i = 0; i < listAccountInfoModel.size(); i++) {
            AccountInfoModel item = listAccountInfoModel.get(i);
            // Only items whose code equals "ACCOUNT_LINKED" become cards; every other item is
            // skipped.
            if (item.getCode().equals("ACCOUNT_LINKED")) {
                DataBlockCustomerTelecom.ItemCard itemCard = new DataBlockCustomerTelecom.ItemCard();
                itemCard.setTitle(item.getName());
                itemCard.setIcon(item.getIcon());
                itemCard.setActionValue(item.getActionValue());
                itemCard.setAccountType(item.getAccount_type());
                itemCard.setAccountType(item.getAccount_type());
                itemCard.setLinkedType(item.getLinkedType());
                itemCard.setCountMethod(item.getCountMethod());
                itemCard.setListIcon(item.getListIcon());
                itemCard.setTitleCard(item.getTitle());
                itemCard.setValue(item.getValue());
                itemCard.setUnit(item.getUnit());
                itemCard.setCode(item.getCode());

                boolean isIntegrated;
                // The integration flag picks the card type: "-999" gives 7, "1" gives 9 and marks
                // it integrated, and any other value, including null, gives 8.
                if ("-999".equals(item.getIsIntegration())) {
                    itemCard.setType(7);
                    isIntegrated = false;
                } else if ("1".equals(item.getIsIntegration())) {
                    itemCard.setType(9);
                    isIntegrated = true;
                } else {
                    itemCard.setType(8);
                    isIntegrated = false;
                }

                try {
                    // The integration flag is written for each matching item, so with several
                    // linked accounts the last one's flag is the one stored. commit writes
                    // synchronously on the calling thread.
                    SharedPreferences sharedPreferences = getContext().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    editor.putBoolean("is_vtpay_integrated", isIntegrated);
                    editor.commit();
                } catch (Exception e) {
                    // saving the integration flag is best effort
                }

                // Each matching item is handed to the adapter as one card, in list order.
                if (itemCard.getType() != -1)
                    blockAccountMobileTelecomAdapter.updateData(itemCard);

            }
        }
    }

    private void showHideBalance(boolean isHidenBalance) {
        // Syncs the field, so callers that pass false directly also reset the toggle state.
        this.isHidenBalance = isHidenBalance;
        if (isHidenBalance) {
            iv_hide_debt.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_on);
            // Masks with a fixed string, so the hidden text never shows the length of the real
            // amount.
            tv_debt.setText("*******đ");

        } else {
            iv_hide_debt.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_main_account_eye_off);
            // Restores the cached debt with the currency suffix, the same way initDataPackage
            // first set it.
            ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder(),debt, "đ", tv_debt);
        }
    }

    /**
     * May be set at any time; the handlers read the field at click time.
     */
    public void setiCallbackBlockCustomerInfo(ICallbackBlockCustomerInfo iCallbackBlockCustomerInfo) {
        this.iCallbackBlockCustomerInfo = iCallbackBlockCustomerInfo;
    }
}
