package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.CircleRippleImageView;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Promotion;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.DialogConfirm;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import strings.decoder;

/**
 * Screen for setting up automatic top-up. The presenter delivers results to the View callbacks
 * below, and this class fills the payment-method pager, the service list and the three trigger
 * options from them.
 */
public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter>
        implements TopupAutoPayContract.View, View.OnClickListener {
    TextView tv_when_value_less_max_money;
    CircleRippleImageView rb_when_value_less_max;
    LinearLayout ll_when_value_less_max;
    TextView tv_fixed_day_date;
    TextView tv_fixed_day_money;
    CircleRippleImageView rb_in_fixed_day;
    LinearLayout ll_in_fixed_day;
    TextView tv_discount_number;
    TextView tv_discount_money;
    CircleRippleImageView rb_in_discount_day;
    LinearLayout ll_in_discount_day;
    ViewPager vp_pay_method;
    TextInputCustom edt_search_payment_input;

    TextView tvTitleFirstPayment;
    TextView tvDescriptionFirstPayment;
    View ctrDiscountFirstPayment;

    NestedScrollView layout_scroll;


    /**
     * Keeps initIndicator() to a single call, because showLinkedPayment runs again each time the
     * payment methods are reloaded.
     */
    private boolean isSetupIndicator = false;

    //viewpager
    private List<PayMethod> listPaymentMethod = new ArrayList<>();
    PaymentMethodAutopayAdapter paymentMethodsAdapter;

    List<AutopayService> autopayServices;
    ListOfServiceAutoPayAdapter serviceAutoPayAdapter;

    private UserModel user;


    /**
     * A null value means nothing has been chosen for that option. resetSelected() puts every value
     * back to null and clears the matching isChoose flag.
     */
    private String priceFixedDate, fixedDate, priceDiscout, discoutNumber, priceLessMax;
    private boolean isChooseFixDay, isChooseDiscountDay, isChooseValueLessMax;
    AutopayService autopayServiceSelected = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                try {
                    // Contacts are loaded only when the permission was actually granted for
                    // request 123. A denial or any exception, such as a detached activity, leaves
                    // the screen unchanged.
                    if (getActivity().checkSelfPermission(decoder.decode(4988)) == PackageManager.PERMISSION_GRANTED) {
                        showContact();
                    }
                } catch (Exception io) {
                    MyLogger.log(io);
                }
                break;
        }
    }

    /**
     * Shows a non-focusable, full-width message just under the given view for 3000 ms. new
     * Handler() binds to the calling thread's looper, so this must be called on the main thread.
     */
    public void onShowPopupMessage(View view, String mess) {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(decoder.decode(4989));
        View popupView = inflater.inflate(R.layout._layout_message_not_found, null);
        TextView tvnote = (TextView) popupView.findViewById(com.sellania.vietteldiscovery.R.id.tv_notice_not_found);
        tvnote.setText(mess);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // create a non-focusable PopupWindow with the given layout and size
        PopupWindow popupWindow = new PopupWindow(popupView, width, height, false);
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // show the popup window just below the given view
        popupWindow.showAtLocation(view, Gravity.TOP, x, y + view.getHeight());
        // dismiss the popup window after three seconds
        new Handler().postDelayed(new Runnable() {
            public void run() {
                popupWindow.dismiss();
            }
        }, 3000);
    }

    @Override
    public void paymentMethodsSuccess(List<PayMethod> paymentMethods, Promotion promotion) {
        // A null or empty result keeps the previous list. The linked-state request goes out only
        // after the list is filled, because showLinkedPayment walks listPaymentMethod.
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            listPaymentMethod.clear();
            listPaymentMethod.addAll(paymentMethods);
            paymentMethodsAdapter.notifyDataSetChanged();
            mPresenter.checkLinkedPayment(user.getToken());
        }
        if (promotion != null && !TextUtils.isEmpty(promotion.getTitle())) {
            // When a promotion title is present, a service must already be selected. The
            // first-payment banner appears only for the two service types checked here and is
            // hidden in every other case.
            String autopayType = autopayServiceSelected.getType();
            if (decoder.decode(4990).equals(autopayType) || decoder.decode(4991).equals(autopayType)) {
                ctrDiscountFirstPayment.setVisibility(View.VISIBLE);
                tvTitleFirstPayment.setText(promotion.getTitle());
                if (TextUtils.isEmpty(promotion.getDesc())) {
                    tvDescriptionFirstPayment.setVisibility(View.GONE);
                } else {
                    tvDescriptionFirstPayment.setVisibility(View.VISIBLE);
                    tvDescriptionFirstPayment.setText(promotion.getDesc());
                }
            } else {
                ctrDiscountFirstPayment.setVisibility(View.GONE);
            }
        } else {
            ctrDiscountFirstPayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerAutoPayExtendDataSuccess(String message) {
        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.message_register_autopay_success);
        checkInput();
    }

    @Override
    public void registerAutoPayPrepaidFail(String receiver, int waitTimeOtp, String message) {
        // Only this waitTimeOtp value opens a dialog whose confirm button retries with the
        // receiver. Every other value just shows the message as a toast.
        if (waitTimeOtp == 5) {
            // The builder needs a live activity, so the dialog is skipped once the fragment is
            // detached.
            if (getActivity() == null) return;
            new UIDialogImageCustomEdit.Builder(getActivity()).setMessageTitle(getString(R.string.thong_bao))
                    .setTextSizeTitleMessage(18).setMargin(true).setMessage(message)

                    .setTextColorMessage(Color.parseColor(decoder.decode(4992)))
                    .setTypefaceMessage(TypefaceNew.getTypefaceRobotoRegular(getContext()))
                    .setContentButtonSubmit(getActivity().getString(com.sellania.vietteldiscovery.R.string.dongy))
                    .setButtonSubmisListerner(new RegisterPrepaidSubmitListener(this, receiver))
                    .setButtonCloseListerner(new ToastDialogListener(1))
                    .isCancellable(true)
                    .setCanceledOnTouchOutside(true).build();
            return;
        } else {
            Toast.customToastFullContent(getActivity(), message, 1);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_autopay;
    }

    @Override
    public void registerAutoPayResult(boolean success, String message) {
        if (success) {
            TopupAutoPayContract.DataValid autopayDataValid = new TopupAutoPayContract.DataValid();
            String autopayment = paymentMethodsAdapter.getPaymentMethodSelected().getCode();
            ADJustUtil.pushTrackingEvent(decoder.decode(4993));
            if (autopayment.equals(decoder.decode(4994)) || autopayment.equals(decoder.decode(4995)) ||
                    autopayment.equals(decoder.decode(4996)) || autopayment.equals(decoder.decode(4997))) {
                if (decoder.decode(4998).equals(autopayDataValid.service_type)) {
                    UtilsTTC.trackingFirebaseEvent(decoder.decode(4999));
                    UtilsTTC.trackingFirebasePurchaseWithPromotion(decoder.decode(4999));
                } else if (decoder.decode(4995).equals(autopayDataValid.service_type)) {
                    UtilsTTC.trackingFirebaseEvent(decoder.decode(5000));
                    UtilsTTC.trackingFirebasePurchaseWithPromotion(decoder.decode(5000));
                } else if (decoder.decode(4994).equals(autopayDataValid.service_type)) {
                    UtilsTTC.trackingFirebaseEvent(decoder.decode(5001));
                    UtilsTTC.trackingFirebasePurchaseWithPromotion(decoder.decode(5001));
                }
            }

            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.message_register_autopay_success,
                    android.widget.Toast.LENGTH_LONG).show();
            // The form is cleared before the survey opens, so a new registration starts from a
            // blank state.
            resetSelected();
            showSurvey();
        } else {
            Toast.customToastFullContent(getActivity(), message, 1);
        }
    }

    @Override
    public void resetSelected() {
        // Each of the three trigger options is reset the same way: unchecked icon, detail row
        // hidden, stored value set to null, and the label put back to its placeholder.
        edt_search_payment_input.setTextNonWarning("");
        isChooseFixDay = false;
        isChooseDiscountDay = false;
        isChooseValueLessMax = false;

        rb_in_discount_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
        ll_in_discount_day.setVisibility(View.GONE);
        discoutNumber = null;
        tv_discount_number.setText(decoder.decode(5002));
        priceDiscout = null;
        tv_discount_money.setText(decoder.decode(5003));

        rb_in_fixed_day.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
        ll_in_fixed_day.setVisibility(View.GONE);
        fixedDate = null;
        tv_fixed_day_date.setText(decoder.decode(5004));
        priceFixedDate = null;
        tv_fixed_day_money.setText(decoder.decode(5003));

        rb_when_value_less_max.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_checkbox_circle_red_nocheck);
        ll_when_value_less_max.setVisibility(View.GONE);
        priceLessMax = null;
        tv_when_value_less_max_money.setText(decoder.decode(5003));
    }

    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp data) {
        // The page scrolls to the top first so the refilled receiver field is in view.
        layout_scroll.scrollTo(0, 0);
        setAccountAutopayPrepaid(data.getReceiver());
    }


    @Override
    public void showAutopayService(List<AutopayService> autopayServiceList) {
        // The adapter is notified after the list is refilled in place. Assigning a new list here
        // would leave the adapter showing the old data.
        autopayServices.clear();
        autopayServices.addAll(autopayServiceList);
        serviceAutoPayAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGiaHanData() {
        showServiceSelectedInList(decoder.decode(5005));
        selectPayExtendData();
    }

    @Override
    public void showLinkedPayment(CheckLinkedPayment.DataEntity dataEntity) {
        try {
            // Every method shows its linked label. A method is matched by a substring of its code,
            // and only the first matching branch applies. If that provider's entry is null, the
            // method keeps its earlier state.
            for (PayMethod payMethod : listPaymentMethod) {
                payMethod.setShowTextLinked(true);
                if (payMethod.getCode().contains(decoder.decode(5006)) && dataEntity.vnpay != null) {
                    // A card number and bank code are written only when linked == 1. A null or
                    // empty bank code is stored as "".
                    if (dataEntity.vnpay.linked == 1) {
                        payMethod.setCardNumber(dataEntity.vnpay.card_number);
                        payMethod.setBank_code(StringUtils.isNullOrEmpty(dataEntity.vnpay.bank_code) ? "" : dataEntity.vnpay.bank_code);
                    }
                    payMethod.setLinked(dataEntity.vnpay.linked == 1);
                } else if (payMethod.getCode().contains(decoder.decode(5007)) && dataEntity.momo != null) {
                    payMethod.setLinked(dataEntity.momo.linked == 1);
                    if (dataEntity.momo.linked == 1)
                        payMethod.setCardNumber(dataEntity.momo.card_number);
                } else if (payMethod.getCode().contains(decoder.decode(5008)) && dataEntity.viettelpay != null) {
                    payMethod.setLinked(dataEntity.viettelpay.linked == 1);
                    if (dataEntity.viettelpay.linked == 1)
                        payMethod.setCardNumber(dataEntity.viettelpay.card_number);
                } else if (payMethod.getCode().contains(decoder.decode(5009)) && dataEntity.fintwin != null) {
                    payMethod.setLinked(dataEntity.fintwin.linked == 1);
                    if (dataEntity.fintwin.linked == 1) {
                        payMethod.setCardNumber(dataEntity.fintwin.card_number);
                        payMethod.setBank_code(StringUtils.isNullOrEmpty(dataEntity.fintwin.bank_code) ? "" : dataEntity.fintwin.bank_code);
                    }
                } else if (payMethod.getCode().contains(decoder.decode(5010)) && dataEntity.zalo != null) {
                    payMethod.setLinked(dataEntity.zalo.linked == 1);
                    if (dataEntity.zalo.linked == 1)
                        payMethod.setCardNumber(dataEntity.zalo.card_number);
                }
            }
            if (paymentMethodsAdapter != null) {
                paymentMethodsAdapter.notifyDataSetChanged();
            }
            // The pager becomes visible only after link state has been applied, so it never shows
            // methods without their linked status.
            vp_pay_method.setVisibility(View.VISIBLE);
            if (!isSetupIndicator) {
                initIndicator();
                isSetupIndicator = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showPopupNotice(String title, String message, String fullPhone) {
        // The stored registered-autopay template replaces the message only for this one message
        // value, and only when the template is non-empty. replaceAll treats its first argument as
        // a regex, and any '$' or '\' in fullPhone would be read as replacement syntax.
        DialogConfirm.getInstance(title, decoder.decode(5011).equals(message) &&
                !StringUtils.isNullOrEmpty(getPresenter().getAutopayMessage().getMessageRegisteredAutopay()) ?
                getPresenter().getAutopayMessage().getMessageRegisteredAutopay().replaceAll(decoder.decode(5012), fullPhone) : message,
                new DialogConfirm.IListenerDialogConfirm() {
                    @Override
                    public void onClickOk() {

                    }

                    @Override
                    public void onClickCancel() {

                    }
                }).show(getChildFragmentManager(), DialogConfirm.class.getName());

    }

    @Override
    public void showPopupResult(String message) {


        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextSizeTitleMessage(18).setMargin(true).setMessage(message)
                .setTextColorMessage(Color.parseColor(decoder.decode(5013)))
                .setTypefaceMessage(TypefaceNew.getTypefaceRobotoRegular(getContext()))
                .setContentButtonSubmit(getActivity().getString(com.sellania.vietteldiscovery.R.string.dongy))
                .setButtonSubmisListerner(new ToastDialogListener(4))
                .setButtonCloseListerner(new ToastDialogListener(5))
                .isCancellable(true)
                .setCanceledOnTouchOutside(true).build();
    }

    @Override
    public void showThueBaoCoDinh() {
        showServiceSelectedInList(decoder.decode(5014));
        selectPayInternetTV();
    }

    @Override
    public void showThueBaoTraSau() {
        showServiceSelectedInList(decoder.decode(5015));
        selectPayMobilePostpaid();
    }

    @Override
    public void showThueBaoTraTruoc() {
        showServiceSelectedInList(decoder.decode(5016));
        selectPayMobilePrepaid();
    }

    /**
     * thread handle load contact
     **/
    @SuppressLint("StaticFieldLeak")
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        /**
         * Private, so the task can only be created from inside this fragment.
         */
        private LoadContacts() {
        }

        @Override
        public Void doInBackground(Void... params) {
            // Contacts are read from the device only when the shared list is empty, so later runs
            // reuse the loaded list.
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(getListAllContract(TopupAutoPayFragment.this))) {
                setListAllContract(TopupAutoPayFragment.this, ContactUtils.getAllContacts(getContext()));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Sorting runs on the main thread after loading. It is skipped when no contacts were
            // found.
            if (getListAllContract(TopupAutoPayFragment.this) == null || getListAllContract(TopupAutoPayFragment.this).isEmpty()) {
                return;
            }
            Collections.sort(getListAllContract(TopupAutoPayFragment.this), new Comparator<ContactSync2>() {
                @Override
                public int compare(ContactSync2 o1, ContactSync2 o2) {
                    // Contacts are ordered by name. The number breaks the tie only when two names
                    // are exactly equal.
                    if (!o1.getName().equals(o2.getName())) {
                        return ESimWithoutLoginCallbacks.compareWithContactName(o2,
                                com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getName()));
                    } else {
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(o2,
                                com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getNumber()));
                    }
                }
            });
        }
    }

}
