/*
 * Shows the signed-in user's saved profile on the confirmation step of a shop order and submits
 * the order once the user confirms. initLayout reads the token and user from UserModel and the
 * order from CheckRegInforShopActivity, then fills the rows. The request button checks the shop,
 * the accepted terms and the chosen time slot before it hands the order to the presenter. The
 * presenter answers through orderStoreForStandardSuccess or orderStoreForStandardFailed, and
 * success opens a non-cancellable dialog whose buttons both open NMainActivity and finish this
 * activity. Moves back to earlier steps are signalled through EventBus events, not direct calls.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.eventbus.MVEventBusOrderCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class InforOrderShopFragment extends ViewFragment<InforOrderShopContract.Presenter>
        implements InforOrderShopContract.View, ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener {
    /**
     * Profile loaded in binDataOrder; its name and phone are sent with the order, and it stays
     * null when no saved user exists.
     */
    private UserModel userModel;
    /**
     * Loaded from UserModel in initLayout; only its token is read, for the terms and order
     * requests.
     */
    private UserModel mToken;
    /**
     * Order held by the activity; its shipping model supplies the shop check and the time slot end
     * read on submit.
     */
    private OrderRequestModel mModel;
    protected SharedPref mPref;

    TextView tvCondition;

    UIButtonCustom tvRequest;
    TextView buyRules;
    TextView txtName;
    TextView txtBirthday;
    TextView txtAddress;
    TextView txtPhone;
    TextView txtIdentification;
    TextView txtDate;
    LinearLayout llName;
    LinearLayout llBirthday;
    LinearLayout llAddressPaper;
    LinearLayout llPhone;
    LinearLayout llIdentification;
    LinearLayout llDate;

    NestedScrollView nestedScrollView;
    CheckBox chkConfirmTerms;

    public static InforOrderShopFragment getInstance() {
        return new InforOrderShopFragment();
    }

    /**
     * Sets the purchase rules as HTML text, then copies six profile values into their rows; when
     * no saved user exists, nothing else changes. Called from initLayout and again by reloadData.
     */
    private void binDataOrder() {
        buyRules.setText(Html.fromHtml(getString(R.string.buy_rules)));
        if (UserModel.loadData(getViewContext()) != null) {
            userModel = UserModel.loadData(getViewContext());
            initTextView(llName, txtName, userModel.getFullName());
            initTextView(llPhone, txtPhone, userModel.getPhoneNumber());
            initTextView(llBirthday, txtBirthday, userModel.getBirthDay());
            initTextView(llIdentification, txtIdentification, userModel.getIdentification());
            initTextView(llDate, txtDate, userModel.getIdentificationDate());
            initTextView(llAddressPaper, txtAddress, userModel.getIdentificationPlace());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_infor_order_shop;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvRequest = view.findViewById(R.id.tv_request);
        buyRules = view.findViewById(R.id.txt_buy_rules);
        txtName = view.findViewById(R.id.txt_name);
        txtBirthday = view.findViewById(R.id.txt_birthday);
        txtPhone = view.findViewById(R.id.txt_phone);
        llName = view.findViewById(R.id.ll_name);
        llBirthday = view.findViewById(R.id.ll_birthday);
        llPhone = view.findViewById(R.id.ll_phone);
        txtIdentification = view.findViewById(R.id.txt_identification);
        txtDate = view.findViewById(R.id.txt_date);
        txtAddress = view.findViewById(R.id.txt_address);
        llIdentification = view.findViewById(R.id.ll_identification);
        llDate = view.findViewById(R.id.ll_date);
        llAddressPaper = view.findViewById(R.id.ll_address_paper);

        tvCondition = view.findViewById(R.id.tv_condition);
        chkConfirmTerms = view.findViewById(R.id.chk_confirm_terms);
        nestedScrollView = view.findViewById(R.id.nscView);

        // Only the request button is wired here; the terms text and rules link get their listeners
        // in onClick after the data is bound.
        tvRequest.setOnClickListener(this::onViewClicked);
    }

    /**
     * Only reveals a row and sets its text; a null or empty value leaves the row's visibility and
     * text untouched, so a reload never hides a row that was shown before. Example: an empty
     * birthday leaves llBirthday as the layout declared it.
     */
    private void initTextView(LinearLayout linearLayout, TextView text, String msg) {
        if (msg != null && !msg.isEmpty()) {
            linearLayout.setVisibility(View.VISIBLE);
            text.setText(msg);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        CheckRegInforShopActivity activity = (CheckRegInforShopActivity) getActivity();
        // The order comes from a static getter on the activity, not from fragment arguments, so it
        // reflects whatever the activity holds at this moment.
        mModel = CheckRegInforShopActivity.getOrderRequestModel();
        binDataOrder();
        onClick();
    }

    private void onClick() {
        tvCondition.setOnClickListener(v -> toggleTermsChecked(v));
        buyRules.setOnClickListener(v -> openTermsLinkDialog(v));
    }

    @Override
    public void onCardClose() {

    }

    @Override
    public void onCardPay(RealmList<CardItem> listcarditems) {

    }

    @Override
    public void onBankplusPay(String mTransactionCode, BankModel bankModel) {

    }

    @Override
    public void onBankplusClose() {
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void getTerm() {
        // showError is the only place in this class that calls hideProgress.
        showProgress();
        mPresenter.getTerm(mToken.getToken());
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void updateVisibleCTT(boolean show) {

    }

    @Override
    public void showTerm(String url) {

    }

    @Override
    public void onShipModelComplete() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showError() {
        // hideProgress is skipped while the fragment is not showing.
        if (isShowing()) {
            hideProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderCode(@NotNull MVEventBusOrderCode eventBusOrderCode) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackChangeSimResult() {
        getActivity().finish();
    }

    /**
     * Checks run in this order, and each failure returns early: shop not valid, terms not
     * accepted, time slot passed. The order is sent only when all three pass.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_request) {
            if (!mModel.getShippingModel().isValidateShopKHDN()) {
                Toast.showToast(getContext(), R.string.no_choose_shop);
                // Posts step tab 0 with success true and fragment index 0 so the flow switches
                // screens; the same pair is posted when the time slot has passed.
                postEventBus(0, 0, true);
                return;
            }

            if (!chkConfirmTerms.isChecked()) {
                Toast.showToast(getContext(), R.string.chua_chap_nhan_dieu_khoan_mua_hang);
                // The scroll is queued on the view so it runs after this click handler returns,
                // bringing the unchecked terms box into view.
                nestedScrollView.post(() -> scrollToBottom());
                return;
            }

            // Reject the order when the chosen shop time slot has already ended
            try {
                // The current clock time is formatted to HH:mm:ss and parsed back, and the slot's
                // end time is parsed the same way, so both become times on the same epoch date and
                // after() compares time of day only. Example: now 17:45:00 against a slot end of
                // 17:30:00 gives true and blocks the order; 17:15:00 lets it through.
                Date calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+7:00")).getTime();
                DateFormat format = new SimpleDateFormat("HH:mm:ss");
                String currentTime = format.format(calendar);
                Date dateChoose = format.parse(mModel.getShippingModel().getCalendarShop().getTo());
                if (format.parse(currentTime).after(dateChoose)) {
                    Toast.showToast(getContext(), getString(R.string.ban_khong_duoc_phep_chon_thoi_gian_da_qua));
                    postEventBus(0, 0, true);
                    return;
                }
            } catch (ParseException e) {
                // A slot end that does not match HH:mm:ss only prints the trace, and the order is
                // still sent.
                e.printStackTrace();
            }

            // A null name or phone is sent as an empty string; the presenter receives the whole
            // OrderRequestModel.
            mPresenter.orderStoreForStandard(mToken.getToken(), userModel.getFullName() == null ? "" : userModel.getFullName(), userModel.getPhoneNumber() != null ? userModel.getPhoneNumber() : "", mModel);
        }
    }

    @Override
    public void orderStoreForStandardFailed(SimpleResult simpleResult) {
        // Default system-busy text, replaced by the server message when the result exists and its
        // message is non-empty.
        String msg = getString(R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
        if (simpleResult != null && !TextUtils.isEmpty(simpleResult.getMessage())) {
            msg = simpleResult.getMessage();
        }
        Toast.showToast(getActivity(), msg);
    }

    @Override
    public void orderStoreForStandardSuccess(SimpleResult simpleResult) {
        String mOrderCode = "";
        int position = 0;
        // Finds the first run of 9 to 12 digits that does not touch another digit. Example: in "Ma
        // don 123456789 da tao" it finds 123456789, while an 8-digit or 13-digit run gives no
        // match.
        Pattern p = Pattern.compile("(?<!\\d)\\d{9,12}(?!\\d)");
        Matcher m = p.matcher(simpleResult.getMessage());
        if (m.find()) {
            mOrderCode = m.group();
            // indexOf gives the first occurrence of the code text, used as the start of the bold
            // span.
            position = simpleResult.getMessage().indexOf(mOrderCode);
        }

        // When a code is found the message is shown with the code in bold; otherwise it is shown
        // as plain text. In either dialog, submit also runs the survey check and close does not.
        if (!mOrderCode.isEmpty()) {
            SpannableStringBuilder str = new SpannableStringBuilder(simpleResult.getMessage());
            str.setSpan(new StyleSpan(Typeface.BOLD), position, position + mOrderCode.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // isCancellable(false) leaves the two buttons as the only ways out, and both go home
            // and finish the activity.
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextSizeTitle(18)
                    .setTypeFaceTitle(TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .setTextColorTitle(ContextCompat.getColor(getActivity(), R.color.color_44494D))
                    .setMessageBuilder(str)
                    .setSizeTextMessage(14)
                    .setTextColorMessage(ContextCompat.getColor(getActivity(), R.color.color_727272))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                    .setContentButtonSubmit(getString(R.string.dong_y))
                    .setButtonSubmisListerner(dialog -> dismissDialogAndReturnHomeWithSurveyOnSubmit(dialog))
                    .setButtonCloseListerner(dialog -> dismissDialogAndReturnHomeOnClose(dialog))
                    .isCancellable(false)
                    .build();
        } else {
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setTitle(getString(R.string.thong_bao))
                    .setTextSizeTitle(18)
                    .setTypeFaceTitle(TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .setTextColorTitle(ContextCompat.getColor(getActivity(), R.color.color_44494D))
                    .setMessage(simpleResult.getMessage())
                    .setSizeTextMessage(14)
                    .setTextColorMessage(ContextCompat.getColor(getActivity(), R.color.color_727272))
                    .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                    .setContentButtonSubmit(getString(R.string.dong_y))
                    .setButtonSubmisListerner(dialog -> dismissMessageDialogAndReturnHomeWithSurveyOnSubmit(dialog))
                    .setButtonCloseListerner(dialog -> dismissMessageDialogAndReturnHomeOnClose(dialog))
                    .isCancellable(false)
                    .build();
        }

    }

    @Override
    public void reloadData() {
        // Rebinds the profile rows; because of initTextView, rows can only become visible here.
        binDataOrder();
    }

    private void scrollToBottom() {
        nestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Posts the fragment index before the step event and carries typeInfor, the reverse order of
     * postEventBus.
     */
    private void postEvenBusBack(int tab, int index, boolean isSuccess, int typeInfor) {
        EventBus.getDefault().post(
                new FragmentIndexChangeEventBus(index));
        EventBus.getDefault().post(
                new StepIndexEventBus(tab, isSuccess, typeInfor));
    }

    private void postEventBus(int tab, int index, boolean isSuccess) {
        EventBus.getDefault().post(
                new StepIndexEventBus(tab, isSuccess));
        EventBus.getDefault().post(
                new FragmentIndexChangeEventBus(index));
    }

    /**
     * Tapping the condition text flips the checkbox, so it toggles like the box itself.
     */
    void toggleTermsChecked(View v) {
        chkConfirmTerms.setChecked(!chkConfirmTerms.isChecked());
    }

    /**
     * Shows the purchase terms page in a link dialog with a callback that does nothing.
     */
    void openTermsLinkDialog(View v) {
        new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), "http://carrier.example/omni-huongdan/dieukhoan-app.html", () -> {
        }).show();
    }

    /**
     * Goes home and finishes this activity, then starts the survey check under the flow key; the
     * close variant skips the survey.
     */
    void dismissDialogAndReturnHomeWithSurveyOnSubmit(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
        SurveyUtils.checkProcessSurveyV1("chuan-hoa-thong-tin");
    }

    void dismissDialogAndReturnHomeOnClose(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
    }

    /**
     * Same steps as dismissDialogAndReturnHomeWithSurveyOnSubmit, bound to the plain-message
     * dialog.
     */
    void dismissMessageDialogAndReturnHomeWithSurveyOnSubmit(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
        SurveyUtils.checkProcessSurveyV1("chuan-hoa-thong-tin");
    }

    void dismissMessageDialogAndReturnHomeOnClose(Dialog dialog) {
        dialog.dismiss();
        startActivity(new Intent(getActivity(), NMainActivity.class));
        finishActivity();
    }

}
