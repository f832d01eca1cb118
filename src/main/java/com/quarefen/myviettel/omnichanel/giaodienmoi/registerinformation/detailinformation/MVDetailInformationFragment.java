/*
 * Shows a read-only review of the customer's registration details and the chosen pickup store, and
 * lets the user confirm the order. The data comes from the order request held by the hosting
 * register-information activity. initLayout relies on views that bindViewsByRBKPlugin looks up, so
 * binding must come first; it then wires the back and edit icons, reads the shared order model,
 * builds the terms text and fills the fields. The continue button checks the terms box and hands
 * the session token and model to the presenter. The presenter answers with success, which pushes
 * the order-information screen, or with an error message shown as a toast.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.detailinformation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import strings.decoder;

public class MVDetailInformationFragment extends ViewFragment<MVIDetailInformationContract.Presenter> implements MVIDetailInformationContract.View {
    ImageView backImageView;
    ImageView editImageView;
    CheckBox mTermCb;
    TextView mTermTxt;
    TextView mTvNameCustomer;
    TextView mTvBirthdayCustomer;
    TextView mTvPhoneCustomer;
    TextView mTvNumberCardCustomer;
    TextView mTvDateCardCustomer;
    TextView mTvAddressCardCustomer;
    TextView mTvNameShop;
    TextView mTvAddressShop;
    TextView mTvTimeShop;


    /**
     * Shared order request taken from the host activity in initLayout; it is null before then, so
     * showData, onClicked and onOrderForRegisterInforSuccess all depend on initLayout having run.
     */
    private OrderRequestModel mModel;

    private static final String TAG = "MVDetailInformationFragment";

    public static MVDetailInformationFragment newInstance() {
        return new MVDetailInformationFragment();
    }

    /**
     * Both the edit icon and the back icon lead to the same back-stack pop; clicks from any other
     * view id are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.sellania.vietteldiscovery.R.id.imv_edit_information_delivery || id == R.id.iv_back) {
            onBackClicked();
        }
    }
    /**
     * Pops every entry above the back-stack entry named by the decoded string; with flags 0 (not
     * POP_BACK_STACK_INCLUSIVE) that named entry itself stays.
     */
    private void onBackClicked() {
        getFragmentManager().popBackStackImmediate(decoder.decode(233), 0);
    }

    /**
     * The bundle carries the order code returned by the server, the subscriber number from the
     * shared model, and a fixed decoded value under a third key; the presenter uses it to push the
     * next screen.
     */
    @Override
    public void onOrderForRegisterInforSuccess(OrderRequestResultModel model) {
        Bundle bundle = new Bundle();
        bundle.putString(decoder.decode(235), model.getOrderCode());
        String isdn = mModel.getIsdn();
        bundle.putString(decoder.decode(236), isdn);
        bundle.putString(decoder.decode(237), decoder.decode(238));
        mPresenter.onPushViewInformationOrder(bundle);
    }

    @Override
    public void onOrderForRegisterInforError(String message) {
        Toast.showToast(getContext(), message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_detail_information;
    }

    /**
     * Back and edit get the plain listener, so every tap reaches onViewClicked with no repeat
     * guard.
     */
    private void implementListeners() {
        setOnNormalClick(backImageView);
        setOnNormalClick(editImageView);
    }

    /**
     * Routes clicks through OnOneOffClickListener, whose onSingleClick hook forwards to
     * onViewClicked.
     */
    private void setOnOneOffClick(View view) {
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    private void setOnNormalClick(View view) {
        view.setOnClickListener(v -> onViewClicked(v));
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; its root is then prepared to receive hardware key
        // events.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        handlePhysicalBackClicked(view);
        return view;

    }


    private void handlePhysicalBackClicked(android.view.View view) {
        if (view != null) {
            // A key listener only gets events while its view has focus, so the root is made
            // focusable in touch mode and takes focus here.
            view.setFocusableInTouchMode(true);
            view.requestFocus();

            // Treat a released hardware back key like the back button
            view.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackClicked();
                    return true;
                }
                // Other keys, and the back key's ACTION_DOWN, return false so normal key handling
                // goes on.
                return false;
            });
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        backImageView = (ImageView) view.findViewById(R.id.iv_back);
        editImageView = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.imv_edit_information_delivery);
        mTermCb = (CheckBox) view.findViewById(R.id.term_cb);
        mTermTxt = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.term_txt);
        mTvNameCustomer = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_name_customer);
        mTvBirthdayCustomer = (TextView) view.findViewById(R.id.tv_birthday_customer);
        mTvPhoneCustomer = (TextView) view.findViewById(R.id.tv_phone_customer);
        mTvNumberCardCustomer = (TextView) view.findViewById(R.id.tv_number_card_customer);
        mTvDateCardCustomer = (TextView) view.findViewById(R.id.tv_date_card_customer);
        mTvAddressCardCustomer = (TextView) view.findViewById(R.id.tv_address_card_customer);
        mTvNameShop = (TextView) view.findViewById(R.id.tv_name_shop);
        mTvAddressShop = (TextView) view.findViewById(R.id.tv_address_shop);
        mTvTimeShop = (TextView) view.findViewById(R.id.tv_time_shop);
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The order matters: showData reads mModel, so the model must be fetched before it. The
        // cast throws ClassCastException if the host activity is not
        // MVRegisterInformationActivity.
        implementListeners();
        mModel = ((MVRegisterInformationActivity) getActivity()).getOrderRequestModel();
        initTerm();
        showData();
    }

    /**
     * Makes the text from index 19 to the end tappable, gray and bold. For a 40-character string,
     * characters 19 to 39 form the link. The agree_term string must be at least 19 characters
     * long, or setSpan throws. The checkbox starts checked.
     */
    private void initTerm() {
        SpannableString spannableString = new SpannableString(getString(R.string.agree_term));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the default link color is not applied; only the
                // underline is set, and the gray comes from the ForegroundColorSpan below.
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the purchase-terms page in a dialog; its back-press callback does nothing.
                new LinkHtmlDialog(getActivity(), getString(R.string.dieu_khoan_mua_hang_v4), "http://shop.example/omni-huongdan/dieukhoan-app.html", new LinkHtmlDialog.OnBackPressDialog() {
                    @Override
                    public void onBackPressDialog() {
                    }
                }).show();
            }
        };

        // SPAN_EXCLUSIVE_INCLUSIVE means text appended at the end would fall inside the span.
        spannableString.setSpan(clickableSpan, 19, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_gray_new)), 19, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 19, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mTermTxt.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        mTermTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mTermCb.setChecked(true);
    }

    /**
     * Each customer field is shown when non-empty and set to GONE otherwise, so no blank row
     * remains. The store name, address and time are set with no checks, so the customer, shipping,
     * store and calendar models must all be non-null.
     */
    private void showData() {
        if (!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getName())) {
            mTvNameCustomer.setText(mModel.getCustomerInforModel().getName());
        } else {
            mTvNameCustomer.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getBirthDay())) {
            mTvBirthdayCustomer.setText(mModel.getCustomerInforModel().getBirthDay());
        } else {
            mTvBirthdayCustomer.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getContact_phone())) {
            mTvPhoneCustomer.setText(mModel.getCustomerInforModel().getContact_phone());
        } else {
            mTvPhoneCustomer.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getCmt())) {
            mTvNumberCardCustomer.setText(mModel.getCustomerInforModel().getCmt());
        } else {
            mTvNumberCardCustomer.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            mTvDateCardCustomer.setText(mModel.getCustomerInforModel().getDateCmt());
        } else {
            mTvDateCardCustomer.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getPlaceOfIdNo())) {
            mTvAddressCardCustomer.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
        } else {
            mTvAddressCardCustomer.setVisibility(View.GONE);
        }

        mTvNameShop.setText(mModel.getShippingModel().getStoreModel().getStore_name());
        ESimWithoutLoginCallbacks.setTextAsString(mTvAddressShop, mModel.getShippingModel().getStoreModel().getStore_address());
        // The shop's time range, a decoded string and the date are passed to setConcatenatedText
        // to fill the time view.
        MultiActionDialogListener.setConcatenatedText(
                mTvTimeShop,
                mModel.getShippingModel().getCalendarShop().getTimeFromTo(),
                decoder.decode(234),
                mModel.getShippingModel().getCalendarShop().getDate());
    }

    /**
     * An unchecked terms box stops the submit with a toast. Otherwise the token is read from
     * stored user data and the presenter takes over, showing progress.
     */
    public void onClicked() {
        if (!mTermCb.isChecked()) {
            Toast.showToast(getContext(), getString(com.sellania.vietteldiscovery.R.string.agree_term_register_information));
            return;
        }
        mPresenter.submit(UserModel.loadData(getViewContext()).getToken(), mModel);
    }

    /**
     * Static hook that lets other code attach this fragment's plain click listener to a given
     * view.
     */
    public static void handleNormalClick(MVDetailInformationFragment target, View view) {
        target.setOnNormalClick(view);
    }

    /**
     * A released hardware back key works as the back button, as the root view's key listener
     * handles it.
     */
    public static boolean handleBackKeyEvent(MVDetailInformationFragment fragment, android.view.View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.onBackClicked();
            return true;
        }
        // Key presses and all other keys are left unconsumed.
        return false;
    }
}
