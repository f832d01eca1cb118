/*
 * Runs the screen where a user who is not logged in buys a prepaid card code. The user picks a
 * denomination from a three-column grid and enters or picks the receiving phone number. A paged
 * carousel then offers the payment methods the presenter suggests for that amount, and the pay
 * button sends one of three presenter order calls. Results come back through the View callbacks:
 * lists and warnings, a wallet deep link opened with ACTION_VIEW, an embedded web view, or an
 * error dialog. The fields totalAmount, method, mCurrentPayment and listPaymentMethod tie these
 * steps together, and setUpPay recomputes the price summary whenever the chosen method changes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.giaodienmoi.SelectedContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.model.InvoiceConfigModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.quarefen.myviettel.widget.SafeClicked;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.strings.ngun;

public class BuyCardNoLoginActivity extends BaseActivity implements BuyCardNoLoginConTract.View, View.OnClickListener, AdapterView.OnItemSelectedListener, OnPickContact, TextWatcher {
    /**
     * Request code for the contact picker. onActivityResult reads a returned number only when this
     * code comes back with RESULT_OK.
     */
    public static final int CONTACT_REQUEST_CODE = 111;
    /**
     * Extra key used both ways: it sends the current field text to the picker and reads the chosen
     * number back.
     */
    public static final String KEY_CONTACT_RESULT = "KEY_CONTACT_RESULT";
    public static final String TAG_BUY_CARD_NO_LOGIN = "TAG_BUY_CARD_NO_LOGIN";
    /**
     * Launch extra. A non-empty value makes onCreate schedule a payment result check.
     */
    public static final String CODE_DEEP_LINK_MOMO = "deep_link_momo";
    RecyclerView mRcvDenomination;
    AppCompatTextView mTvDiscount;
    EditText mEdtPhoneNumber;
    AppCompatImageView btnClear;
    ImageView mImvContact;
    ImageView mCheckPolicies;
    UIButtonCustom mBtnpay;
    ImageView mIvBack;
    Spinner mPickNumberSpinner;
    AppCompatTextView mTvTermsPurchase;
    LinearLayout llPaymentDetails;
    AppCompatTextView tvTotalMoney;
    AppCompatTextView tvTotalPayment;
    RelativeLayout rlTerm;
    LinearLayout layoutDiscount;
    AppCompatTextView tvDiscountAmount;
    AppCompatTextView tvDiscount;
    AppCompatTextView tvPromotionalAmount;
    LinearLayout llPromotionalAmount;
    LinearLayout layoutSurcharge;
    AppCompatTextView tvSurcharge;
    AppCompatTextView tvSurchargeAmount;
    TextView txtTerm;
    TextView tv_warning_price;
    TextView tv_warning_phone_number;
    TextView tv_warning_pay_method;
    ConstraintLayout ctPayMethod;
    InvoiceRequestView invoiceRequestView;
    LinearLayout layoutShipId;
    AppCompatTextView tvTotalShiMoney;
    ViewPager vp_pay_method;
    LinearLayout indicator;
    LinearLayout layout_payment_method_v2;
    TextView tv_see_all_payment_method;
    private final String TYPE_PINCODE = "29";
    private final String PAY_BY_CTT = "4";
    private final String SOURCE = "APP_NOLOGIN";
    /**
     * Backing list shared by reference with mCardAdapter, so displayListDenomination changes it in
     * place instead of replacing it.
     */
    List<ListPriceModel.Data> mListDenomination = new ArrayList<>();
    List<String> mListNumber;
    SimpleSpinnerAdapter mSpinnerAdapter;
    ListDenominationAdapter mCardAdapter;
    /**
     * Flipped by the policies icon. In the code shown it only decides which checkbox image is
     * drawn.
     */
    boolean isCheckPolicies = false;
    private BuyCardNoLoginPresenter mPresenter;
    protected OnPickContact pickContactDelegate;
    /**
     * Holds the field text sent to the contact picker, and then the number the picker returns.
     */
    private String mPhoneNumberReceivedCode = "";
    /**
     * Normalized payment code from getCurrentPayment. The pay button compares it branch by branch
     * to choose the order call.
     */
    private String mCurrentPayment = "";
    /**
     * Remembers the last checked denomination position. It is written in checkCompleteInformation
     * and not read anywhere in the code shown.
     */
    private int mPositionOld = -1;
    /**
     * Holds the error dialog built by checkResultFail, so closeSuccessDialog and the close button
     * can dismiss it.
     */
    DialogContainerView successPaymentDialog;
    /**
     * Payload from the launch intent that checkPaymentResultNow passes to the presenter.
     */
    private String deepLinkMoMo = "";
    /**
     * List wrapped by paymentMethodAdapter. Every mutation is followed by notifyDataSetChanged so
     * the pager redraws.
     */
    private final ArrayList<PayMethod> listPaymentMethod = new ArrayList<>();
    /**
     * Currently selected payment method. While it is null, the pay button only shows the payment
     * method warning.
     */
    private PayMethod method = null;
    private PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Last pager page seen by onPageSelected, used to tell a one-step move forward from a move
     * backward.
     */
    private int iPositionViewPager;
    /**
     * Index of the highlighted indicator dot. It wraps within 0 to totalDots - 1.
     */
    private int countDot;
    /**
     * Number of dots to draw, taken from paymentMethodAdapter.getRealCount() after the list
     * changes.
     */
    private int totalDots = 0;
    /**
     * Amount string of the checked denomination. setUpPay parses it, so it must hold digits by the
     * time a method is set up.
     */
    private String totalAmount = "";
    /**
     * Declared but not assigned anywhere in the code shown.
     */
    private InvoiceConfigModel.InvoiceConfig invoiceConfig;
    /**
     * Last suggestion response. setUpPay reads its content for the discount and fee labels.
     */
    private ListPayMethodModel listPayMethodModel;

    //---------------- check complete fields ---------
    private boolean checkCompleteInformation() {
        // The pay button is active only when a denomination is checked (position not -1) and the
        // phone field is non-empty. Either gap disables it and returns false.
        if (mCardAdapter.getPositionCheked() == -1 || StringUtils.isNullOrEmpty(mEdtPhoneNumber.getText().toString())) {
            // Hides the price warning as soon as a denomination is picked, even while the phone
            // number is still missing.
            if (mCardAdapter.getPositionCheked() != -1) {
                tv_warning_price.setVisibility(View.GONE);
            }
            mBtnpay.statusDisable();
            return false;
        }
        if (mPositionOld != mCardAdapter.getPositionCheked()) {
            mPositionOld = mCardAdapter.getPositionCheked();
        }

        mBtnpay.statusActive();
        return true;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawPageSelectionIndicators(int position) {
        // Any exception while building the dots is printed and swallowed, so a drawing failure
        // leaves the indicator partly built instead of crashing the screen.
        try {
            if (indicator != null) {
                // Rebuilds every dot on each call, so the old ones are removed first.
                indicator.removeAllViews();
            }
            // With totalDots at 0 the array is empty and no dot is drawn.
            ImageView[] dots = new ImageView[totalDots];
            for (int i = 0; i < totalDots; i++) {
                dots[i] = new ImageView(this);
                // Only the dot at position gets the selected drawable. For example, with totalDots
                // 3 and position 1 the result is unselected, selected, unselected.
                if (i == position) {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.indicator_oval_selected));
                } else {
                    dots[i].setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_oval_unselected));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes raw pixels, so the dots get 7 px on each side regardless of
                // screen density.
                params.setMargins(7, 0, 7, 0);
                indicator.addView(dots[i], params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONTACT_REQUEST_CODE && resultCode == RESULT_OK) {
            mPhoneNumberReceivedCode = data.getStringExtra(KEY_CONTACT_RESULT);
            mEdtPhoneNumber.setText(mPhoneNumberReceivedCode);
            checkCompleteInformation();
            mEdtPhoneNumber.clearFocus();
        }
        // Request code 103 is the one the see-all link uses to start CheckoutPaymentActivity. The
        // chosen PayMethod comes back serialized under TAG_TOP_UP.
        if (resultCode == RESULT_OK && requestCode == 103) {

            PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
            getCurrentPayment(payMethod.getCode());
            method = payMethod;
            boolean isHidePayment = false;
            // The summary and mCurrentPayment are updated before the list is reordered, so the
            // price shown follows the returned method even if it is new to the carousel.
            setUpPay(payMethod);
            // Deselects each entry while looking for the returned code. With [A,B,C] and B
            // returned, B is replaced, selected and swapped to the front, giving [B,A,C]. With D
            // returned, the loop reaches the last index unmatched, puts D at index 0 and breaks,
            // giving [D,A,B,C].
            if (listPaymentMethod.size() > 0) {
                for (int i = 0; i < listPaymentMethod.size(); i++) {
                    listPaymentMethod.get(i).setSelected(false);
                    // A match sets isHidePayment, which stops the last index from prepending a
                    // second copy of the same method.
                    if (listPaymentMethod.get(i).getCode().equals(payMethod.getCode())) {
                        listPaymentMethod.set(i, method);
                        listPaymentMethod.get(i).setSelected(true);
                        listPaymentMethod.get(i).setListCard(payMethod.getListCard());
                        vp_pay_method.setCurrentItem(0);
                        Collections.swap(listPaymentMethod, i, 0);
                        iPositionViewPager = vp_pay_method.getCurrentItem();
                        countDot = iPositionViewPager;
                        isHidePayment = true;
                    } else if (i == listPaymentMethod.size() - 1) {
                        if (!isHidePayment) {
                            payMethod.setSelected(true);
                            listPaymentMethod.add(0, payMethod);
                            paymentMethodAdapter.notifyDataSetChanged();
                            totalDots = paymentMethodAdapter.getRealCount();
                            if (paymentMethodAdapter.getRealCount() != 0) {
                                vp_pay_method.setCurrentItem(0);
                            }
                        }
                        break;
                    }
                }
                // Notifies and redraws once after the loop, so the pager and the dots reflect the
                // reordered list and page 0.
                paymentMethodAdapter.notifyDataSetChanged();
                iPositionViewPager = vp_pay_method.getCurrentItem();
                countDot = iPositionViewPager;
                drawPageSelectionIndicators(iPositionViewPager);
            } else {
                ctPayMethod.setVisibility(View.VISIBLE);
                payMethod.setSelected(true);
                listPaymentMethod.add(0, payMethod);
                paymentMethodAdapter.notifyDataSetChanged();
                totalDots = paymentMethodAdapter.getRealCount();
                if (paymentMethodAdapter.getRealCount() != 0) {
                    vp_pay_method.setCurrentItem(0);
                }
            }
            // The dots are shown only when there are three or more methods.
            indicator.setVisibility(listPaymentMethod.size() < 3 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public Activity getViewContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_card_no_login);
        // Binds the payment summary, warning and pager views first, because setTerm and
        // initAdapterPaymentMethod below use txtTerm and vp_pay_method.
        bindViewsByRBKPlugin(this);
        initView();
        initListener();

        // The presenter must be attached before initRcv's click callback and getInformation call
        // into it.
        initPresenter();

        initRcv();

        initPickerNumber();

        setTerm();
        // Asks for the screen data. Results arrive later through displayListDenomination,
        // displayDiscount and setupPaymentSuggest.
        mPresenter.getInformation();
        deepLinkMoMo = getIntent().getStringExtra(CODE_DEEP_LINK_MOMO);
        // When the screen is opened with a payment return payload, a progress dialog is shown and
        // the presenter is asked for the result after a 3000 ms delay.
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            if (!DialogUtils.isShowing()) {
                DialogUtils.showProgressDialog(this);
            }
            new Handler().postDelayed(() -> {
                checkPaymentResultNow();
            }, 3000);
        }
        // Creates the pager adapter last. setupPaymentSuggest and onActivityResult rely on
        // paymentMethodAdapter being set when they run.
        initAdapterPaymentMethod();
    }

    private void initAdapterPaymentMethod() {
        // A tap on a carousel page selects that method. The second callback is left empty.
        paymentMethodAdapter = new PaymentMethodAdapter(this.listPaymentMethod, position -> selectPaymentMethodAt(position), (model, position) -> {
        });
        vp_pay_method.setAdapter(paymentMethodAdapter);
        // Converts the 16 dp gap between pages to pixels for this screen.
        vp_pay_method.setPageMargin(Utils.convertDpToPixel(16, this));
        vp_pay_method.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A move one page forward advances the dot and wraps to 0 at totalDots. For
                // example, with 3 dots and countDot 2, the next page gives 3, which resets to 0.
                if (position - 1 == iPositionViewPager) {
                    countDot++;
                    if (countDot >= totalDots) {
                        countDot = 0;
                    }
                    drawPageSelectionIndicators(countDot);
                }
                // A move one page back lowers the dot and wraps to the last real index. For
                // example, countDot 0 becomes getRealCount() - 1.
                if (position + 1 == iPositionViewPager) {
                    countDot--;
                    if (countDot < 0) {
                        countDot = paymentMethodAdapter.getRealCount() - 1;
                    }
                    drawPageSelectionIndicators(countDot);
                }
                // Stores the new page for the next comparison. A jump of more than one page moves
                // no dot.
                iPositionViewPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int positionOffset) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so presenter callbacks no longer reach this destroyed activity.
        mPresenter.detachView();
    }

    private void initListener() {
        mBtnpay.setOnClickListener(new SafeClicked() {
            @Override
            public void onSafeClicked(View v) {
                // Without a selected method, the only effect is the payment method warning.
                if (method == null) {
                    tv_warning_pay_method.setVisibility(View.VISIBLE);
                    return;
                }
                // Send the order request that fits the selected payment method
                String currentPayment = mCurrentPayment;
                // Picks one of three presenter calls from mCurrentPayment, passing the resource
                // strings unchanged with the phone number, the checked denomination value and the
                // invoice request data. A code that matches no branch sends nothing.
                if (currentPayment.equals(ngun.fwxn(10016))) {
                    mPresenter.callOmiPreOrderNonTokenInvoice(mEdtPhoneNumber.getText().toString(), ngun.fwxn(10040), ngun.fwxn(10041), "" + mCardAdapter.getValueChecked(), ngun.fwxn(10038), ngun.fwxn(10039), invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                } else if (currentPayment.equals(ngun.fwxn(10015))) {
                    mPresenter.omiPreOrderV3Invoice(mEdtPhoneNumber.getText().toString(), "" + mCardAdapter.getValueChecked(), ngun.fwxn(10037), ngun.fwxn(10035), ngun.fwxn(10036), invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                } else if (currentPayment.equals(ngun.fwxn(10014)) || currentPayment.equals(ngun.fwxn(10013)) || currentPayment.equals(ngun.fwxn(10012))) {
                    mPresenter.paymentInvoice(mEdtPhoneNumber.getText().toString(), ngun.fwxn(10033), "" + mCardAdapter.getValueChecked(), ngun.fwxn(10034), ngun.fwxn(10031), ngun.fwxn(10032), invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                } else if (currentPayment.equals(ngun.fwxn(10011))) {
                    mPresenter.callOmiPreOrderNonTokenInvoice(mEdtPhoneNumber.getText().toString(), ngun.fwxn(10029), ngun.fwxn(10030), "" + mCardAdapter.getValueChecked(), ngun.fwxn(10027), ngun.fwxn(10028), invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                } else if (currentPayment.equals(ngun.fwxn(10010))) {
                    mPresenter.callOmiPreOrderNonTokenInvoice(mEdtPhoneNumber.getText().toString(), ngun.fwxn(10025), ngun.fwxn(10026), "" + mCardAdapter.getValueChecked(), ngun.fwxn(10023), ngun.fwxn(10024), invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                } else if (currentPayment.equals(ngun.fwxn(10009))) {
                    mPresenter.omiPreOrderV3Invoice(mEdtPhoneNumber.getText().toString(), "" + mCardAdapter.getValueChecked(), ngun.fwxn(10022), ngun.fwxn(10020), ngun.fwxn(10021), invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                } else if (currentPayment.equals(ngun.fwxn(10008))) {
                    mPresenter.omiPreOrderV3Invoice(mEdtPhoneNumber.getText().toString(), "" + mCardAdapter.getValueChecked(), ngun.fwxn(10019), ngun.fwxn(10017), ngun.fwxn(10018), invoiceRequestView.getTypeInvoiceRequest(), invoiceRequestView.getCustInfo());
                }
            }
        });

        // The clear icon empties the field. The text watcher then hides the icon and disables the
        // pay button.
        btnClear.setOnClickListener(view -> clearPhoneNumberField(view));
        mImvContact.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mCheckPolicies.setOnClickListener(this);
        mTvTermsPurchase.setOnClickListener(this);
        mPickNumberSpinner.setOnItemSelectedListener(this);
        tv_see_all_payment_method.setOnClickListener(this);
        // This activity is its own watcher, so every edit re-checks completeness and resets the
        // field border.
        mEdtPhoneNumber.addTextChangedListener(this);
    }

    private void initView() {
        mRcvDenomination = findViewById(R.id.rcv_denomination);
        mTvDiscount = findViewById(R.id.tv_discount);
        mEdtPhoneNumber = findViewById(R.id.edt_phone_number);
        mImvContact = findViewById(R.id.imv_phone_contact);
        mCheckPolicies = findViewById(R.id.imv_check_policies);
        mBtnpay = findViewById(R.id.btn_pay);
        mIvBack = findViewById(R.id.iv_back);
        mPickNumberSpinner = findViewById(R.id.pick_number);
        mTvTermsPurchase = findViewById(R.id.tv_terms_purchase);
        btnClear = findViewById(R.id.iv_clear_phone);

        // The button starts disabled until checkCompleteInformation finds both a denomination and
        // a phone number.
        mBtnpay.statusDisable();
        mEdtPhoneNumber.setTextColor(getResources().getColor(R.color.color_727272));
        // The single-argument setTextSize treats 14 as scaled pixels.
        mEdtPhoneNumber.setTextSize(14);
    }

    private void initPickerNumber() {
        // Offers counts 1 to 5 plus a prompt entry as the last item.
        mListNumber = Arrays.asList("1", "2", "3", "4", "5", getString(R.string.choose_nums));
        mSpinnerAdapter = new SimpleSpinnerAdapter(this, R.layout.item_spinner_custom__new, mListNumber);
        mPickNumberSpinner.setAdapter(mSpinnerAdapter);
        // Selects the index equal to the adapter's count, and then the whole spinner is hidden.
        mPickNumberSpinner.setSelection(mSpinnerAdapter.getCount());
        mPickNumberSpinner.setVisibility(View.GONE);
    }

    /**
     * Attaches the view before the interactor. Both must be in place before any presenter request.
     */
    public void initPresenter() {
        mPresenter = new BuyCardNoLoginPresenter();
        mPresenter.attachView(this);
        mPresenter.attachInteractor();
    }

    public void initRcv() {
        // A tap on a denomination refreshes the button state, asks for payment suggestions for the
        // Pincode service at that amount, and stores the amount for setUpPay.
        mCardAdapter = new ListDenominationAdapter(mListDenomination, this, new ListDenominationAdapter.IClickItemCardListener() {
            @Override
            public void clickItemSpinnerListener(String amount) {
                checkCompleteInformation();
                mPresenter.callGetPaymentSuggest("Pincode", amount);
                Log.e("checkAmount", amount);
                totalAmount = amount;
            }
        });
        mRcvDenomination.setAdapter(mCardAdapter);
        // Shows the denominations three per row.
        mRcvDenomination.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void displayDiscount(String discount) {
        mTvDiscount.setText(getString(com.sellania.vietteldiscovery.R.string.discount) + " " + discount);
    }

    @Override
    public void displayListDenomination(List<ListPriceModel.Data> list) {
        // Empties the shared list before refilling it, so each response fully replaces the
        // previous denominations.
        if (mListDenomination.size() != 0) {
            mListDenomination.clear();
        }
        mListDenomination.addAll(list);
        mCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void errSdtViettel(String message) {
        // A null or empty message changes nothing. Otherwise the warning text, focus and red
        // border are shown until the next edit resets them in afterTextChanged.
        if (!StringUtils.isNullOrEmpty(message)) {
            tv_warning_phone_number.setVisibility(View.VISIBLE);
            tv_warning_phone_number.setText(message);
            mEdtPhoneNumber.requestFocus();
            mEdtPhoneNumber.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
        }
    }

    /**
     * The button index is not used. Any button simply dismisses the dialog.
     */
    private void closeSuccessDialog(int index) {
        successPaymentDialog.dismiss();
    }

    private void selectPaymentMethodAt(int index) {
        // Exactly one entry ends up selected: the one at index.
        for (int i = 0; i < listPaymentMethod.size(); i++) {
            if (index == i) {
                listPaymentMethod.get(i).setSelected(true);
            } else {
                listPaymentMethod.get(i).setSelected(false);
            }
        }
        paymentMethodAdapter.notifyDataSetChanged();
        // Sets the method first so the pay button is unblocked, then refreshes the summary and the
        // normalized code.
        method = listPaymentMethod.get(index);
        setUpPay(listPaymentMethod.get(index));
        getCurrentPayment(listPaymentMethod.get(index).getCode());
    }

    private void getCurrentPayment(String currentPayment) {
        // Known codes are kept as they are, and any other code becomes PAYMENT.
        switch (currentPayment) {
            case "VNPAY_VISA":
                mCurrentPayment = "VNPAY_VISA";
                break;
            case "VNPAY_ATM":
                mCurrentPayment = "VNPAY_ATM";
                break;
            case "COD":
                mCurrentPayment = "COD";
                break;
            case "SHOPEE":
                mCurrentPayment = "SHOPEE";
                break;
            case "MOMO":
                mCurrentPayment = "MOMO";
                break;
            case "ZALO":
                mCurrentPayment = "ZALO";
                break;
            case "VNPAY_QRCODE":
                mCurrentPayment = "VNPAY_QRCODE";
                break;
            case "VTPAY":
                mCurrentPayment = "VTPAY";
                break;
            case "CTT":
                mCurrentPayment = "CTT";
                break;
            default:
                mCurrentPayment = "PAYMENT";
                break;

        }
    }

    @Override
    public void setupPaymentSuggest(ListPayMethodModel listPayMethodModel) {
        // Kept so setUpPay can use the response's discount and fee descriptions.
        this.listPayMethodModel = listPayMethodModel;
        // Each response rebuilds the carousel from scratch.
        listPaymentMethod.clear();
        layout_payment_method_v2.setVisibility(View.VISIBLE);
        if (listPayMethodModel.getPayMethod() != null && listPayMethodModel.getPayMethod().size() > 0) {
            for (PayMethod payMethod : listPayMethodModel.getPayMethod()) {
                // Every suggested method except the one with code VTPAY is shown.
                if (!"VTPAY".equals(payMethod.getCode())) {
                    listPaymentMethod.add(payMethod);
                }
            }
        }
        // The first remaining method is selected by default, and the summary, dots and pager are
        // reset to page 0.
        if (listPaymentMethod.size() > 0) {
            listPaymentMethod.get(0).setSelected(true);
            method = listPaymentMethod.get(0);
            paymentMethodAdapter.notifyDataSetChanged();
            totalDots = paymentMethodAdapter.getRealCount();
            vp_pay_method.setCurrentItem(0);
            iPositionViewPager = vp_pay_method.getCurrentItem();
            countDot = iPositionViewPager;
            drawPageSelectionIndicators(iPositionViewPager);
            getCurrentPayment(listPaymentMethod.get(0).getCode());
            ctPayMethod.setVisibility(View.VISIBLE);
            setUpPay(listPaymentMethod.get(0));
        } else {
            // With no usable method, the carousel and the price summary are hidden, and the pay
            // button shows the warning.
            method = null;
            ctPayMethod.setVisibility(View.GONE);
            llPaymentDetails.setVisibility(View.GONE);
        }
        // The dots are hidden unless at least three methods are listed.
        indicator.setVisibility(listPaymentMethod.size() < 3 ? View.GONE : View.VISIBLE);
    }

    private void clearPhoneNumberField(View view) {
        mEdtPhoneNumber.setText("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_phone_contact:

                // Passes the current text to the picker, so it can start from the number already
                // typed.
                mPhoneNumberReceivedCode = mEdtPhoneNumber.getText().toString();
                Intent intent = new Intent(this, SelectedContactActivity.class);
                intent.putExtra(KEY_CONTACT_RESULT, mPhoneNumberReceivedCode);
                startActivityForResult(intent, CONTACT_REQUEST_CODE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.imv_check_policies:
                // Only the icon changes. Nothing else in the code shown reads the flag.
                isCheckPolicies = !isCheckPolicies;
                if (isCheckPolicies) {
                    mCheckPolicies.setImageResource(R.drawable.ic_checkbox_check_new);
                } else {
                    mCheckPolicies.setImageResource(R.drawable.bg_corner_social_sale);
                }
                break;
            case R.id.tv_terms_purchase:
                new LinkHtmlDialog(this, getResources().getString(R.string.terms_of_purchase),
                        "http://terms.example/omni-huongdan/dieukhoan-app.html", () -> {
                }).show();
                break;
            case R.id.tv_see_all_payment_method:
                // The checks run in order: denomination first, then phone number. Only the first
                // failing one shows its warning.
                if (mCardAdapter.getPositionCheked() == -1) {
                    tv_warning_price.setVisibility(View.VISIBLE);
                    return;
                } else if (StringUtils.isNullOrEmpty(mEdtPhoneNumber.getText().toString())) {
                    tv_warning_phone_number.setVisibility(View.VISIBLE);
                    mEdtPhoneNumber.requestFocus();
                    mEdtPhoneNumber.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
                    tv_warning_phone_number.setText("Quý khách vui lòng nhập số điện thoại nhận mã thẻ cào ");
                    return;
                }
                // Opens the full method list with the checked value, a zero shipping fee, the
                // Pincode service, shipping hidden and the current method as the default. The
                // choice returns under request code 103.
                Intent intentPay = new Intent(this, CheckoutPaymentActivity.class);
                intentPay.putExtra("TAG_AMOUNT_PAYMENT", String.valueOf(mCardAdapter.getValueChecked()));
                intentPay.putExtra("TAG_FEE_SHIP_KHDN", 0);
                intentPay.putExtra("SERVICE_CODE", "Pincode");
                intentPay.putExtra("SHOW_SHIP", false);
                intentPay.putExtra("DEFAULT_PAY", method == null ? "" : method.getCode());
                startActivityForResult(intentPay, 103);
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Any spinner selection, including the initial one, re-evaluates the pay button.
        checkCompleteInformation();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onPickContact(String number, String name) {
        // Setting the text fires the text watcher, which re-checks completeness.
        mEdtPhoneNumber.setText(number);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is visible only while the field has text.
        if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(s.toString())) {
            btnClear.setVisibility(View.GONE);
        } else {
            btnClear.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-checks the button, resets any error border from errSdtViettel, and hides the phone
        // warning once something is typed.
        checkCompleteInformation();
        mEdtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut);

        if (editable.length() > 0) {
            tv_warning_phone_number.setVisibility(View.GONE);
        }
    }

    private void checkPaymentResultNow() {
        // Passes the payload received at launch to the presenter. The presenter reports back
        // through View callbacks such as checkResultFail.
        mPresenter.callCheckResultPayment(deepLinkMoMo);
    }

    private void setTerm() {
        // The clickable span runs from where the terms phrase starts to the end of the sentence.
        // If the phrase is not found, indexOf returns -1 and setSpan throws.
        String textTermContent = getString(R.string.nhan_vao_thanh_toan_dong_nghia);
        String textDieuKhoan = getString(R.string.confirm_dieu_khoan_mua_hang);
        SpannableString spannableString = new SpannableString(getString(R.string.nhan_vao_thanh_toan_dong_nghia));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // On click, the link is recolored, the terms dialog is opened, and after 200 ms
                // another color span is set over the same range.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#BE0129")), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtTerm.setText(spannableString);
                new LinkHtmlDialog(getViewContext()
                        , getString(R.string.terms_of_purchase), "http://terms.example/omni-huongdan/dieukhoan-app.html",
                        () -> {
                        }).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(ngun.fwxn(4330))), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtTerm.setText(spannableString);
                    }
                }, 200);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the clickable part in a fixed red and underlines it.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#EE0033"));
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTerm.setText(spannableString);
        // LinkMovementMethod makes the ClickableSpan respond to taps.
        txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
        txtTerm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recolors the link on press and again on release or cancel, giving touch
                // feedback.
                if (event.getAction() == MotionEvent.ACTION_DOWN) { // khách nhấn vào
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(ngun.fwxn(10006))), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTerm.setText(spannableString);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) { // khách thả ra
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(ngun.fwxn(10007))), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTerm.setText(spannableString);
                }
                // Returns false so the touch still reaches LinkMovementMethod, which fires the
                // span's onClick.
                return false;
            }
        });

    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String dl, String token) {
        // These static flags are set before leaving the app, so later code can tell where the user
        // came from when returning.
        ApplicationController.SCREEN_TO_MOMO = "pin_code_nonlogin";
        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        Intent myIntent;
        try {
            myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(dl));
            // If no app can handle the deep link, startActivity throws, and the store listing for
            // the wallet package is opened instead.
            startActivity(myIntent);
        } catch (Exception e) {
            myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(myIntent);
        }
    }

    @Override
    public void callOmiPreOrderShopeeSuccess(String dl, String token) {
        // Same flags and deep link handling as the callback above. Only the fallback store package
        // differs.
        ApplicationController.SCREEN_TO_MOMO = "pin_code_nonlogin";

        ApplicationController.FROM_MOMO_TO_SPLASH = true;
        Intent myIntent;
        try {
            myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(dl));
            startActivity(myIntent);
        } catch (Exception e) {
            myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(myIntent);
        }
    }

    @Override
    public void callOmiPreOrderSuccess(String userCode, String tokenCode, String amount) {
        // Opens the payment web view with the user and token codes from the pre-order. The amount
        // is used for logging only.
        UtilsTTC.showWebviewViettelpay(getFragmentManager(), userCode, tokenCode, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "di_dong", "amount", amount);
                ADJustUtil.pushTrackingEvent("c658ej");
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(getViewContext()).getToken());
                try {
                    // The purchase logger needs an int. A non-numeric amount is caught here so the
                    // done event below is still posted.
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_success", "VND", Integer.parseInt(amount));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Signals a successful top-up to other listeners, as the failure path does with
                // MVEventBusNapTienDone(false).
                ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
            }

            @Override
            public void registerFail() {
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "di_dong");
                BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).logTimeDuration(UserModel.loadData(getViewContext()).getToken());
                // Posts the failure as a done event carrying false.
                EventBusWrapper.post(new MVEventBusNapTienDone(false));
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getViewContext(), "nap_tien_bank_plus", "nap_tien_bank_plus", "purchase_fail", "VND", Integer.parseInt(amount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void checkResultFail(String msg) {
        // Builds an error dialog with an icon, a title, the presenter's message, a contact line
        // and a close button, and stores it where closeSuccessDialog can dismiss it.
        successPaymentDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(this)
                        .appendMargin(0).appendText("",
                                com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                                TypefaceNew.getTypefaceSFProTextMedidum(this),
                                R.color.color_B5B4B4),
                14,
                com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new,
                16)
                .appendText(getString(R.string.thong_bao_new), com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(this), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(msg, com.sellania.vietteldiscovery.R.dimen.size_14sp,
                        TypefaceNew.getTypefaceRobotoRegular(this), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(20)
                .appendText("Mọi thắc mắc xin vui lòng liên hệ 18000000 (miễn phí)", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(this), R.color.color_727272).appendMargin(18)
                .appendButton(getResources().getString(R.string.dong),
                        index -> closeSuccessDialog(index), 603,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(this))
                .setOnClickListenerCloseButton(view -> successPaymentDialog.dismiss())
                .appendMargin(20)
                .build();
        // Shows it only if it is not already showing. It can be cancelled by back or by touching
        // outside.
        if (!(successPaymentDialog.isShowing())) {

            successPaymentDialog.setCancelable(true);
            successPaymentDialog.setCanceledOnTouchOutside(true);
            successPaymentDialog.show();
        }
    }

    private void setUpPay(PayMethod model) {
        // Choosing a method clears the missing method warning.
        tv_warning_pay_method.setVisibility(View.GONE);
        double disCount = 0;
        String tempDiscount = "";
        // The discount is a percentage of the amount, rounded up. For example, 50000 at 3 gives
        // ceil(1500.0) = 1500. An empty value or 0 means no discount.
        if (!StringUtils.isNullOrEmpty(model.getDiscount()) && !model.getDiscount().equals("0")) {
            double Amount = Double.parseDouble(totalAmount);
            disCount = Math.ceil((Amount * Double.parseDouble(model.getDiscount())) / 100);
            // The label uses the response's own discount description when present, otherwise the
            // app's discount string.
            if (listPayMethodModel.getContent() != null && !StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescDiscount())) {
                tempDiscount = listPayMethodModel.getContent().getDescDiscount() + " " + model.getDiscount() + "%";
            } else {
                tempDiscount = getResources().getString(com.sellania.vietteldiscovery.R.string.discount) + " " + model.getDiscount() + "%";
            }
        }

        double addFee = 0;
        String tempFee = "";
        // The fee is a flat amount added to the total. A null or zero fee hides the surcharge row.
        if (model.getFee() != null && model.getFee() != 0) {
            addFee = model.getFee();
            if (listPayMethodModel.getContent() != null && !StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
                tempFee = listPayMethodModel.getContent().getDescFee() + " " + com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(model.getFee())) + "đ";
            } else {
                tempFee = getResources().getString(R.string.phu_phi) + " " + com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(model.getFee())) + "đ";
            }
        }


        llPaymentDetails.setVisibility(View.VISIBLE);
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(totalAmount)) {
            tvTotalMoney.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(totalAmount) + "đ");
        }

        // The shipping row is always hidden, as there is nothing to deliver for a card code.
        layoutShipId.setVisibility(View.GONE);

        if (disCount != 0) {
            layoutDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(tempDiscount);
            tvDiscountAmount.setText("-" + com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(Math.round(disCount))) + "đ");
        } else {
            layoutDiscount.setVisibility(View.GONE);
        }

        // The promotional row is never shown here.
        llPromotionalAmount.setVisibility(View.GONE);

        // String.valueOf of a double is never empty, so this check reduces to addFee > 0.
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(String.valueOf(addFee)) && addFee > 0) {
            layoutSurcharge.setVisibility(View.VISIBLE);
            tvSurcharge.setText(tempFee);
            tvSurchargeAmount.setText("+" + com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(addFee)) + "đ");
        } else {
            layoutSurcharge.setVisibility(View.GONE);
        }

        // The total is the amount minus the discount plus the fee. For example, 50000 - 1500 +
        // 2000 = 50500.
        double pricePay = Integer.parseInt(totalAmount) - disCount + addFee;
        // A zero total leaves the previous total text as it was.
        if (pricePay != 0) {
            tvTotalPayment.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(String.valueOf(Math.round(pricePay))) + "đ");

        }
    }

    /**
     * Uses the activity's decor view as the root for the view lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Same as above, with a dialog's window as the root.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Finds the summary, warning, invoice and carousel views. Some ids come from other modules' R
     * classes, and this must run before any of these fields is used.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        llPaymentDetails = rootView.findViewById(R.id.llPaymentDetails);
        tvTotalMoney = rootView.findViewById(R.id.tvTotalMoney);
        layoutShipId = rootView.findViewById(R.id.layoutShipId);
        tvTotalShiMoney = rootView.findViewById(R.id.tvTotalShipMoney);
        layoutDiscount = rootView.findViewById(R.id.layoutDiscount);
        tvDiscount = rootView.findViewById(R.id.tvDiscount);
        tvDiscountAmount = rootView.findViewById(R.id.tvDiscountAmount);
        llPromotionalAmount = rootView.findViewById(R.id.llPromotionalAmount);
        tvPromotionalAmount = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tvPromotionalAmount);
        layoutSurcharge = rootView.findViewById(R.id.layoutSurcharge);
        tvSurchargeAmount = rootView.findViewById(R.id.tvSurchargeAmount);
        tvSurcharge = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tvSurcharge);
        tvTotalPayment = rootView.findViewById(com.alnenor.flight.R.id.tvTotalPayment);
        rlTerm = rootView.findViewById(R.id.rlTerm);
        txtTerm = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txtTerm);
        tv_warning_price = rootView.findViewById(R.id.tv_warning_price);
        tv_warning_phone_number = rootView.findViewById(R.id.tv_warning_phone_number);
        tv_warning_pay_method = rootView.findViewById(R.id.tv_warning_pay_method);
        invoiceRequestView = rootView.findViewById(R.id.invoice_request_view);
        vp_pay_method = rootView.findViewById(R.id.vp_pay_method);
        indicator = rootView.findViewById(R.id.indicator);
        layout_payment_method_v2 = rootView.findViewById(R.id.layout_payment_method_v2);
        tv_see_all_payment_method = rootView.findViewById(R.id.tv_see_all_payment_method);
        ctPayMethod = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ctPayMethod);
    }

    /**
     * Public static entry point that forwards to the private method selectPaymentMethodAt.
     */
    public static void selectPaymentMethod(BuyCardNoLoginActivity target, int index) {
        target.selectPaymentMethodAt(index);
    }

    /**
     * Static entry point that dismisses the result dialog. The index is ignored.
     */
    public static void dismissCheckResultDialog(BuyCardNoLoginActivity target, int index) {
        target.closeSuccessDialog(index);
    }

    /**
     * Static entry point that empties the phone field on the given activity.
     */
    public static void clearPhoneNumber(BuyCardNoLoginActivity target, View view) {
        target.clearPhoneNumberField(view);
    }
}
