package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    LinearLayout llPaymentDetails;
    LinearLayout indicator;
    RelativeLayout suggestContactView;
    TextInputCustom edt_search_payment_input;
    ConstraintLayout layout_payment_method_v2;
    RadioButton rb_find_by_phone_number;
    RelativeLayout rl_select_voucher;
    TextView tv_voucher_selected;
    ConstraintLayout ctPayMethod;
    ViewPager vp_pay_method;
    private ListPayMethodModel listPayMethodModel;
    private PayMethod method = null;
    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    private PaymentMethodAdapter paymentMethodAdapter;
    private int totalDots;
    private int iPositionViewPager;
    private int countDot;
    private CheckBalanceVTPResult.DataUrl dataVTPay;
    private List<PayMethod> listPaymentMethod;
    private DialogContainerView dialogContainerView;
    TextInputCustom edtAmount;
    TextView tvTotal;
    private double totalMoney;
    private String phoneNumberFixMobile;
    private DialogContainerView successPaymentDialog;
    private final ArrayList<CustomerCodeModel.Data> listVoucher;
    private DialogConfirmOTP dialogConfirmOTP;
    private UserModel user;
    private boolean isDongCuocTruoc;
    private boolean isThanhToanCuoc;
    private double intAmount = 0;
    private final String SERVICE_CODE;
    private String isdnSearch;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_fix;
    }

    public @interface SERVICE_CODE {
        String DEBIT_CDT = "debit_cdt";
    }

    @Override
    public void resultCallInitialPayment(boolean isSuccess, String data_message) {
        // The OTP dialog is dismissed and released first so that a later result cannot dismiss it
        // again.
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        String message = "";
        if (isSuccess) {
            ADJustUtil.pushTrackingEvent("bs7y64");
            handlePaymentSuccess();
            // When both flags are set, the combined message uses the raw amount text without
            // number formatting. When neither flag is set, message stays empty.
            if (isThanhToanCuoc && isDongCuocTruoc) {
                message = this.getString(R.string.message_thanh_toan_cuoc_va_dong_cuoc_truoc_co_dinh,
                        edtAmount.getText().toString(),
                        com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(getMoneyPackageCDT())),
                        dataEntitySelected.getAccInfor().getAccount());
            } else if (isThanhToanCuoc) {
                message = this.getString(com.sellania.vietteldiscovery.R.string.message_thanh_toan_cuoc_thanh_cong_co_dinh,
                        com.sellania.myviettelV2.util.Utils.convertNumberToString(edtAmount.getText().toString()),
                        dataEntitySelected.getAccInfor().getAccount());
            } else if (isDongCuocTruoc) {
                message = this.getString(R.string.message_dong_cuoc_truoc_thanh_cong_co_dinh,
                        com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(getMoneyPackageCDT())),
                        dataEntitySelected.getAccInfor().getAccount());
            }
            (successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                            .appendMargin(0)
                            .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), com.sellania.myviettel.R.color.color_B5B4B4)
                    , 16, com.sellania.myviettel.R.drawable.ic_success_bao_ban, 14)
                    .appendText(getString(R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), com.sellania.myviettel.R.color.color_575E63).appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), com.sellania.myviettel.R.color.color_727272).appendMargin(18)
                    .appendButton(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.done_), new TopupFixCallbackAdapter(this, 3), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(new TopupFixClickListener(this, 4)).appendMargin(20).build()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Only the success dialog has this listener, so the autopay description config
                    // is requested only after a successful payment is dismissed.
                    mPresenter.getConfigTopupPostPaid("conf_autopay_desc");
                }
            });
        } else {
            successPaymentDialog = new EasyDialogBuilder(getActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), com.sellania.myviettel.R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(8)
                    .appendText(data_message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), com.sellania.myviettel.R.color.color_727272).appendMargin(20)
                    .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (Miễn phí)", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMediumItalic(getActivity()), com.sellania.myviettel.R.color.color_base_price_cdt_internet).appendMargin(18)
                    .appendButton(getActivity().getResources().getString(com.sellania.myviettel.R.string.dong), new TopupFixCallbackAdapter(this, 4), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(new TopupFixClickListener(this, 5)).appendMargin(20).build();
        }
        ButtonBox boxButton = (ButtonBox) successPaymentDialog.findViewBoxById(603);
        // A dialog that is already visible is not shown a second time.
        if (!successPaymentDialog.isShowing()) {
            successPaymentDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCallbackVoucher(ArrayList<CustomerCodeModel.Data> listDataVoucher) {
        // The list is cleared first so that a null or empty event also drops earlier vouchers.
        // callCalculator("") then recalculates with no voucher code.
        listVoucher.clear();
        if (listDataVoucher != null && !listDataVoucher.isEmpty()) {
            listVoucher.addAll(listDataVoucher);
            tv_voucher_selected.setText(getNamesVoucher(listDataVoucher));
            callCalculator(getCodeVoucherUsed(listDataVoucher));
        } else {
            tv_voucher_selected.setText(requireActivity().getResources().getString(R.string.select_code_voucher));
            callCalculator("");
        }
    }

    @Override
    public void setDataPaymentMethod(ListPayMethodModel listPayMethodModel, boolean isAutoPayOffChecked) {
        this.listPayMethodModel = listPayMethodModel;
        // The adapter content is set even when autopay-off is unchecked and the rest of this
        // method is skipped.
        paymentMethodAdapter.setContent(listPayMethodModel.getContent());
        if (isAutoPayOffChecked) {

            layout_payment_method_v2.setVisibility(View.VISIBLE);
            if (listPayMethodModel.getPayMethod() != null && !listPayMethodModel.getPayMethod().isEmpty()) {
                ConstraintLayout.LayoutParams laPager = (ConstraintLayout.LayoutParams) vp_pay_method.getLayoutParams();
                if (Utils.isCheckHaveContent(listPayMethodModel.getPayMethod())) {
                    // The pager is 98dp tall when some method has content to show, and 82dp
                    // otherwise.
                    laPager.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(98, getContext());
                } else {
                    laPager.height = com.quarefen.myviettel.util.Utils.convertDpToPixel(82, getContext());
                }
                ctPayMethod.setVisibility(View.VISIBLE);
                llPaymentDetails.setVisibility(View.VISIBLE);
                listPaymentMethod.clear();
                listPaymentMethod.addAll(listPayMethodModel.getPayMethod());

                // select the first method whose minimum amount is covered; fall back to the first page
                int pos;
                // Double.parseDouble throws on a null or non-numeric minimum amount, so every
                // method from the server must carry a parsable getMinAmount(). When no method
                // qualifies, none is marked selected and method keeps whatever value it held
                // before this call.
                for (pos = 0; pos < listPaymentMethod.size(); pos++) {
                    if (totalMoney >= Double.parseDouble(listPaymentMethod.get(pos).getMinAmount())) {
                        listPaymentMethod.get(pos).setSelected(true);
                        method = listPaymentMethod.get(pos);
                        break;
                    }
                }
                // pos equals the list size only when the loop finished without a break, so the
                // pager falls back to page 0.
                if (pos >= listPaymentMethod.size()) {
                    pos = 0;
                }
                callAPIGetTokenByIsdn();
                paymentMethodAdapter.setAmountPayment(totalMoney);
                // The adapter is refreshed before setCurrentItem so that the pager already holds
                // the new pages when it moves to pos.
                paymentMethodAdapter.notifyDataSetChanged();
                totalDots = paymentMethodAdapter.getRealCount();
                vp_pay_method.setCurrentItem(pos);
                // The position is read back from the pager rather than copied from pos, so the
                // dots follow the page the pager actually shows.
                iPositionViewPager = vp_pay_method.getCurrentItem();
                countDot = iPositionViewPager;
                Utils.drawPageSelectionIndicators(requireActivity(), iPositionViewPager, indicator, totalDots);
            } else {
                // With no payment methods, method is reset to null and the method, details and
                // voucher blocks are hidden. The total then shows intAmount once
                // amountBeforeDiscount has run.
                method = null;
                ctPayMethod.setVisibility(View.GONE);
                llPaymentDetails.setVisibility(View.GONE);
                rl_select_voucher.setVisibility(View.GONE);
                amountBeforeDiscount();
                tvTotal.setText(replaceMoney(intAmount));
            }
            // setUpDataPayment runs only when the stored user token is null or empty.
            if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
                setUpDataPayment(method);
            }
            if (isAutoPayOffChecked) {
                setPaymentType();
            }

            checkShowBlockVoucher();

        }
        // The page indicator is hidden for two or fewer methods. This check runs whether or not
        // autopay-off is checked, so it uses whatever list the last filled call left.
        if (listPaymentMethod.size() <= 2) indicator.setVisibility(View.GONE);
        else indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp data) {
        mPresenter.loadDataSuccess(false);
        // The previously chosen contract is cleared before the new search, so the detail and
        // button checks below see no stale selection.
        dataEntitySelected = null;
        edt_search_payment_input.setText(data.getReceiver());
        if (mPresenter != null && edt_search_payment_input.getText() != null) {
            // With the phone-number radio checked, the account is phoneNumberFixMobile and the
            // typed text is ignored. Otherwise the input is trimmed and every space is removed, so
            // "024 123" becomes "024123".
            String account = rb_find_by_phone_number.isChecked() ? phoneNumberFixMobile : edt_search_payment_input.getText().trim().replace(" ", "");
            hideListContract();

            edt_search_payment_input.hideWarning();
            isdnSearch = account;
            checkSearchAccountOwner();

        }
        checkShowDetailContractInfo();
        setAdapterContract();
        validateStatusButtonPayment();
    }

    public void setupUI(View view) {
        //bỏ qua click này
        if (view.getId() == R.id.nsv_view_suggest || view.getId() == R.id.ll_view_suggest || view.getId() == R.id.rl_suggest_contact || view.getId() == com.sellania.vietteldiscovery.R.id.rv_suggest_contact) {
            // nothing
        } else {
            // Touching any view except the suggestion views hides the contact suggestions.
            // Returning false leaves the touch to the view's own handling.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    suggestContactView.setVisibility(View.GONE);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void showPhoneHint(CheckBalanceVTPResult model) {
        dataVTPay = model.getDataUrl();
        // dataVTPay is stored before this check, so it is updated even when error code 4 skips the
        // phone hint.
        if (model.getErrorCode() == 4) {
            return;
        }
        String number = model.getDataUrl().getIsdn();
        paymentMethodAdapter.updatePhoneNumber(getActivity().getString(R.string.format_phone_number),
                number);
    }

    @Override
    public void showPopupInsufficientBalance(String warningStr) {
        dialogContainerView = new EasyDialogBuilder(requireActivity())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(warningStr,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(requireActivity()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", new TopupFixCallbackAdapter(this, 5),
                        603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();
        // The warning can be dismissed by back press or by touching outside the dialog, as well as
        // by the button.
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }


    @Override
    public void zaloPayCreateTokenSuccess(String deeplink) {
        // These global flags are set before the external app is launched so that the return path
        // knows which screen started the payment. SCREEN_TO_MOMO is set only for a logged-in user,
        // and depends on whether the account is a fixed-line account.
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        ApplicationController.is_linked_method_payment = true;
        if (UserModel.loadData(getViewContext()).getToken() != null && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;

            if (user.isCoDinhAccountReal()) {
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
            } else
                ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan";
        }
        try {
            Uri data = Uri.parse(deeplink);
            Intent intent = new Intent(Intent.ACTION_VIEW, data);
            // The result comes back through onActivityResult with request code 10002. An exception
            // from parsing or launching falls through to the store page.
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            // nếu ko có app zalopay sẽ vô đây, mở trang tải ứng dụng
            Intent intent = android.support.v4.media.a_2.c(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.zalopay.android"));
            startActivity(intent);
        }

    }

    @Override
    public void zaloV2OtpNotCorrect(String data_message) {
        // A wrong-OTP result is dropped when the confirm dialog is not showing.
        if (dialogConfirmOTP != null && dialogConfirmOTP.isShowing()) {
            dialogConfirmOTP.otpNotCorrect(data_message);
        }
    }

    private void getListCardToken(List<PayMethod> listPaymentMethod) {

    }

    @Override
    public void callOmiPreOrderZaloPaySuccess(String orderCode, String tokenInfo) {
    }

    /**
     * Loads device contacts off the main thread once. The int constructor argument is ignored.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {
        public LoadContacts(int i) {
            this();
        }

        private LoadContacts() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Contacts are read from the device only when the cached list is null or empty, so
            // later runs reuse the cache.
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(TopupFixFragment.getAllContactsOf(TopupFixFragment.this))) {
                TopupFixFragment fragment = TopupFixFragment.this;
                TopupFixFragment.setAllContactsOf(fragment, ContactUtils.getAllContacts(fragment.getContext()));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Sorting happens in onPostExecute on the main thread, in place on the cached list.
            if (TopupFixFragment.getAllContactsOf(TopupFixFragment.this) != null && !TopupFixFragment.getAllContactsOf(TopupFixFragment.this).isEmpty()) {
                Collections.sort(TopupFixFragment.getAllContactsOf(TopupFixFragment.this), new Comparator<ContactSync2>() {
                    public int compare(ContactSync2 s1, ContactSync2 s2) {
                        // Contacts with different names are ordered by name. Those with equal
                        // names are ordered by number. s2 is passed as the first argument with
                        // s1's UTF-8-converted value.
                        if (!s1.getName().equals(s2.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(s2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(s1.getName()));
                        } else {
                            return ESimWithoutLoginCallbacks.compareWithContactNumber(s2, com.sellania.myviettelV2.util.Utils.convertStringUTF8(s1.getNumber()));
                        }

                    }
                });
            }
        }
    }

}
