package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAutopayAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GroupDiscountInfoModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.GroupDiscountPaymentAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

/**
 * This is the view side of the fix-line topup screen. It also handles clicks and callbacks from
 * the prepayment policy dialog.
 */
public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    private final ArrayList<GroupDiscountInfoModel> listGroupDiscountInfo;
    ConstraintLayout ctPayMethod;
    LinearLayout ll_search_payment, ll_note_pre_payment;
    RelativeLayout ll_term;
    LinearLayout ll_recent_transactions, ll_history_prepay, ll_history_payment, ll_tong_thanh_toan, ll_total_pay, ll_point_vietel_plus;
    LinearLayout ll_contract_info, ll_history, ll_contain_history_payment, ll_choose_money, ll_no_pack_pre_payment, ll_have_pack_pre_payment, ll_all_method;
    UIButtonCustom btnPay;
    TextView tvTotal, txt_note_service_payment;
    ImageView img_note_pre_payment, img_banner_ads;
    UITextViewTextCustomNew tvTitleChooseMoney;
    TextView tv_recharge_history, tv_payment_history, tv_pre_payment_history;
    TextView tv_title_no_pack_pre_payment, tv_contract_id, tv_full_name, tv_voucher_selected;
    TextView tv_phone_number, tv_service_type, tv_check_bill_payment, tv_title_contract;
    TextInputCustom edt_search_payment_input;
    RecyclerView rv_contract, rv_acc_list_contract;
    ConstraintLayout layout_payment_method_v2;
    UIButtonCustom btn_pay_all_contract;
    RecyclerView rv_utilities, rcv_banner;
    LinearLayout llPaymentDetails;
    AppCompatTextView tv_term;
    TextView text_desc_permanent;
    AppCompatTextView tvTotalPayment;
    TextView tv_title_login;
    RadioGroup rg_type_find_contract;
    RadioButton rb_find_by_phone_number, rb_find_by_account, rb_find_by_identity;
    ViewPager vp_pay_method;
    LinearLayout indicator;
    CircleIndicator2 indicatorAds;
    RecyclerView suggestContactRecycleView;
    RelativeLayout suggestContactView, rl_select_voucher;
    private MVSuggestContactAutopayAdapter suggestContactAutopayAdapter;
    RecyclerView rvDiscount;
    AppCompatImageView img_payment_history, img_pre_payment_history, img_recharge_history;
    private GroupDiscountPaymentAdapter groupDiscountPaymentAdapter;
    TextInputCustom edtAmount;
    RelativeLayout llViewIssueDate;
    LinearLayout llShowIssueDate;
    TextView tvIssueDate, tvHintIssueDate, tvErrorIssueDate;
    View viewWarningIssueDate;
    /**
     * On the calculation failure path, this value is added to the typed amount to form the
     * displayed total.
     */
    int calAmountCDT;
    /**
     * This stays null until a payment method is chosen, and payment is refused while it is null.
     */
    private PayMethod method = null;

    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    private List<ContactSync2> listAllContract;

    /**
     * When this list is not empty, payment can go ahead without a typed amount.
     */
    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();

    private String phoneNumberFixMobile;
    private double intPromotionCDT = 0;
    private int isCDT;
    private String isdnSearch;
    private int isTTC = 0;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The parent binds its own views first, and the fields below are looked up in the inflated
        // layout. Any field not bound here stays null until it is set elsewhere.
        super.bindViewsByRBKPlugin(view);
        text_desc_permanent = (TextView) view.findViewById(R.id.text_desc_permanent);
        ll_search_payment = (LinearLayout) view.findViewById(R.id.ll_search_payment);
        ll_contract_info = (LinearLayout) view.findViewById(R.id.ll_contract_info);
        ll_choose_money = (LinearLayout) view.findViewById(R.id.ll_choose_money);
        ll_note_pre_payment = (LinearLayout) view.findViewById(R.id.ll_note_pre_payment);
        ll_have_pack_pre_payment = (LinearLayout) view.findViewById(R.id.ll_have_pack_pre_payment);
        ll_no_pack_pre_payment = (LinearLayout) view.findViewById(R.id.ll_no_pack_pre_payment);
        layout_payment_method_v2 = (ConstraintLayout) view.findViewById(R.id.layout_payment_method_v2);
        ll_contain_history_payment = (LinearLayout) view.findViewById(R.id.ll_contain_history_payment);
        ll_total_pay = (LinearLayout) view.findViewById(R.id.ll_total_pay);
        tv_contract_id = (TextView) view.findViewById(R.id.tv_contract_id);
        tv_title_no_pack_pre_payment = (TextView) view.findViewById(R.id.tv_title_no_pack_pre_payment);
        tv_full_name = (TextView) view.findViewById(R.id.tv_full_name);
        tv_phone_number = (TextView) view.findViewById(R.id.tv_phone_number);
        tv_service_type = (TextView) view.findViewById(R.id.tv_service_type);
        // This field is bound to the edt_phone_number view, not to a view named after the field.
        edt_search_payment_input = (TextInputCustom) view.findViewById(R.id.edt_phone_number);
        rv_contract = (RecyclerView) view.findViewById(R.id.rv_contract);
        rv_acc_list_contract = (RecyclerView) view.findViewById(R.id.rv_acc_list_contract);
        btn_pay_all_contract = (UIButtonCustom) view.findViewById(R.id.btn_pay_all_contract);
        btnPay = (UIButtonCustom) view.findViewById(R.id.btnPay);
        tvTitleChooseMoney = (UITextViewTextCustomNew) view.findViewById(R.id.tvTitleChooseMoney);
        tv_term = (AppCompatTextView) view.findViewById(R.id.tv_term);
        ll_term = (RelativeLayout) view.findViewById(R.id.ll_term);
        ll_recent_transactions = (LinearLayout) view.findViewById(R.id.ll_recent_transactions);
        ll_history_prepay = (LinearLayout) view.findViewById(R.id.ll_history_prepay);
        ll_history_payment = (LinearLayout) view.findViewById(R.id.ll_history_payment);
        tv_recharge_history = (TextView) view.findViewById(R.id.tv_recharge_history);
        tv_payment_history = (TextView) view.findViewById(R.id.tv_payment_history);
        tv_pre_payment_history = (TextView) view.findViewById(R.id.tv_pre_payment_history);
        img_note_pre_payment = (ImageView) view.findViewById(R.id.img_note_pre_payment);
        ll_history = (LinearLayout) view.findViewById(R.id.ll_history);
        img_banner_ads = (ImageView) view.findViewById(R.id.img_banner_ads);
        llPaymentDetails = (LinearLayout) view.findViewById(R.id.llPaymentDetails);
        tvTotalPayment = (AppCompatTextView) view.findViewById(R.id.tvTotalPayment);
        ctPayMethod = (ConstraintLayout) view.findViewById(R.id.ctPayMethod);
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        ll_tong_thanh_toan = (LinearLayout) view.findViewById(R.id.ll_tong_thanh_toan);
        ll_point_vietel_plus = (LinearLayout) view.findViewById(R.id.ll_point_vietel_plus);
        txt_note_service_payment = (TextView) view.findViewById(R.id.txt_note_service_payment);
        tv_title_login = (TextView) view.findViewById(R.id.tv_title_login);
        rg_type_find_contract = (RadioGroup) view.findViewById(R.id.rg_type_find_contract);
        rb_find_by_phone_number = (RadioButton) view.findViewById(R.id.rb_find_by_phone_number);
        rb_find_by_account = (RadioButton) view.findViewById(R.id.rb_find_by_account);
        rb_find_by_identity = (RadioButton) view.findViewById(R.id.rb_find_by_identity);
        ll_all_method = (LinearLayout) view.findViewById(R.id.ll_all_method);
        vp_pay_method = (ViewPager) view.findViewById(R.id.vp_pay_method);
        indicator = (LinearLayout) view.findViewById(R.id.indicator);
        suggestContactView = view.findViewById(R.id.rl_suggest_contact);
        suggestContactRecycleView = view.findViewById(R.id.rv_suggest_contact);
        rvDiscount = view.findViewById(R.id.rv_discount);
        rl_select_voucher = view.findViewById(R.id.rl_select_voucher);
        tv_voucher_selected = view.findViewById(R.id.tv_voucher_selected);
        img_payment_history = view.findViewById(R.id.img_payment_history);
        img_pre_payment_history = view.findViewById(R.id.img_pre_payment_history);
        img_recharge_history = view.findViewById(R.id.img_recharge_history);
        tv_title_contract = view.findViewById(R.id.tv_title_contract);
        edtAmount = view.findViewById(R.id.edtAmount);
        tv_check_bill_payment = view.findViewById(R.id.tv_check_bill_payment);
        rv_utilities = view.findViewById(R.id.rv_utilities);
        rcv_banner = view.findViewById(R.id.rcv_banner);
        indicatorAds = view.findViewById(R.id.indicatorAds);
        llViewIssueDate = view.findViewById(R.id.llViewIssueDate);
        tvHintIssueDate = view.findViewById(R.id.tvHintIssueDate);
        llShowIssueDate = view.findViewById(R.id.llShowIssueDate);
        tvIssueDate = view.findViewById(R.id.tvIssueDate);
        viewWarningIssueDate = view.findViewById(R.id.viewWarningIssueDate);
        tvErrorIssueDate = view.findViewById(R.id.tvErrorIssueDate);
    }

    @Override
    public void calculatorTotalMoneyFailure(String message, String amount) {
        // The amount must be non-null and either empty or a plain integer string. Empty counts as
        // zero, while separators, decimals or values beyond int range make parseInt throw before
        // any view changes. For example, "50000" with calAmountCDT at 10000 shows a total of 60000
        // followed by the đ sign.
        String amountValue = amount.equals("") ? "0" : amount;
        int total = Integer.parseInt(amountValue) + calAmountCDT;
        llPaymentDetails.setVisibility(View.GONE);
        // The pay button stays active on this path, so the user can still pay the undiscounted
        // total.
        btnPay.statusActive();
        ll_tong_thanh_toan.setVisibility(View.VISIBLE);
        // On failure the discount rows are cleared and the adapter is told, so no discounts from
        // an earlier total stay on screen. The total shown here has no discount applied.
        listGroupDiscountInfo.clear();
        groupDiscountPaymentAdapter.notifyDataSetChanged();
        tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(total)) + "\u0111");
        tvTotal.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(total)) + "\u0111");
    }

    private void showViewSuggest(List<ContactSync2> listSuggest) {
        // A null list and an empty list are handled the same way. The adapter only gets a new list
        // when there is something to show, so while the view is hidden it keeps the previous
        // suggestions.
        if (listSuggest == null || listSuggest.isEmpty()) {
            suggestContactView.setVisibility(View.GONE);
        } else {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAutopayAdapter.setListSuggest(listSuggest);
        }
    }

    private void show_info_contract() {
        // With no contract selected, all four fields are blanked so details from an earlier
        // contract are not left on screen. A selected contract must have non-null account info.
        if (dataEntitySelected != null) {
            tv_full_name.setText(dataEntitySelected.getAccInfor().getAccName());
            tv_phone_number.setText(dataEntitySelected.getContractPhone());
            tv_contract_id.setText(dataEntitySelected.getContractId());
            tv_service_type.setText(dataEntitySelected.getTypeName());
        } else {
            tv_full_name.setText("");
            tv_phone_number.setText("");
            tv_contract_id.setText("");
            tv_service_type.setText("");
        }
    }

    private void validateStatusButtonPayment() {
        try {
            // The button becomes active when the typed amount converts to a number above zero, or
            // when any package is selected. A package alone is enough even if the amount field is
            // empty.
            if ((!StringUtils.isNullOrEmpty(edtAmount.getText().toString())
                    && Float.parseFloat(convertDoubleMoneyToString(edtAmount.getText().toString())) > 0)
                    || packagesDetailList.size() > 0) {
                btnPay.statusActive();
            } else {
                btnPay.statusDisableV5();
            }
        } catch (Exception e) {
            btnPay.statusDisableV5();
        }
    }

    private void validatePaymentButton() {

        // The amount check comes before the method check, so a missing amount is reported first.
        // An empty amount is still allowed when at least one package is selected.
        if (StringUtils.isNullOrEmpty(edtAmount.getText().toString()) && packagesDetailList.size() == 0) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_nhap_so_tien_thanh_toan));
            return;
        }

        // The method stays null until the user picks one. Its code must also be non-null, because
        // the next check calls equals on it.
        if (method == null) {
            Toast.showToast(getActivity(), getString(R.string.no_payment_method));
            return;
        }

        // check loại là VTPAY cần check số dư trước.
        if (method.getCode().equals("VTPAY")) {
            // VTPAY is the only method that goes through a balance check first, and it sends the
            // text of tvTotal rather than the typed amount. tvTotal must therefore already hold
            // the current total before the pay button is pressed. Every other method goes straight
            // to payment with a null argument.
            mPresenter.checkBalanceVTP(
                    UserModel.loadData(requireActivity()).getToken(),
                    convertDoubleMoneyToString(tvTotal.getText().toString())
            );
        } else {
            payment(null);
        }
    }

    private void updateTermWithContract() {
        SpannableString s = new SpannableString(getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan));
        // Two spans are applied to the same full terms string. This first one draws the "confirm
        // with" part in the body color with no underline.
        setClickableText(s, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan), getActivity().getResources().getString(R.string.confirm_with), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.color_44494D));
            }

            @Override
            public void onClick(@NonNull View view) {

            }
        });
        // The second span underlines only the purchase-terms part of the same string.
        setClickableText(s, getActivity().getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang_va_thanh_toan),
                getResources().getString(R.string.confirm_dieu_khoan_mua_hang),
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        textPaint.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View view) {

                    }
                });
        tv_term.setText(s);
    }

    // hiện dialog chính sách đóng cước trước
    private void showPopupPrepaymentPolicy(List<String> listLink) {
        // The fragment passes itself as the dialog callback, and both policy sections are set to
        // show. The given links fill the dialog's policy list.
        new UICustomDialogPrePayment.BuilderDialogPrePayment(TopupFixFragment.this.getActivity(), this)
                .setTitleDialog(getString(R.string.chinh_sach_dong_cuoc_truoc_new))
                .setHidePolicy(false)
                .setHidePolicyPrePayment(false)
                .setImageBannerHeader(R.drawable.banner_ads_people)
                .setImgBannerFooter(R.drawable.ic_footer_dialog_prepayment)
                .setLisPolicy(listLink)
                .builderDialogPrepayment();
    }

    private void showSurvey() {
        // The instanceof check already fails when there is no activity. The survey only opens when
        // the host is TopupV3Activity.
        if (getActivity() != null && getActivity() instanceof TopupV3Activity) {
            ((TopupV3Activity) getActivity()).showSurvey();
        }
    }

    private void showPopupNotLinkedZaloPay(final String paymentMethod, final String title) {
        // The dialog is built on the application's current activity rather than on this fragment's
        // activity. The message color, however, comes from the view context.
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Ch\u01b0a li\u00ean k\u1ebft t\u00e0i kho\u1ea3n ZaloPay, Qu\u00fd kh\u00e1ch vui l\u00f2ng li\u00ean k\u1ebft \u0111\u1ec3 ti\u1ebfp t\u1ee5c thanh to\u00e1n.")
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), R.color.color_44494D))
                .setContentButtonSubmit("Li\u00ean k\u1ebft")
                .setButtonSubmisListerner(new TopupFixDialogOtpListener(this, title, paymentMethod, 2))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .build();
    }
}
