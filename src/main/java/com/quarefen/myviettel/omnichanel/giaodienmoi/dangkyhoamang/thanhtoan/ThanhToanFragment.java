/*
 * Shows the payment step of the line-registration flow and collects either scratch-card codes plus
 * a captcha answer or a BankPlus code. The presenter calls setUpView, which fills the order
 * summary from the host activity's OrderRequestModel and picks the card layout (type 2) or the
 * BankPlus layout (type 1). In card mode it also requests a captcha, whose sid is kept for the
 * payment call. purchase sends the inputs through omniPayment and shows progress, and
 * showSuccessScreen or showErrorToast hides it again. The DialogThanhToan callbacks move and clear
 * either route to the success screen or wipe the inputs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.dialog.DialogThanhToan;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter.CardAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

public class ThanhToanFragment extends ViewFragment<ThanhToanContract.Presenter>
        implements ThanhToanContract.View,
        DialogThanhToan.OnMoveToOrderSuccessFragment,
        CardAdapter.OnNotifyNotNullListener,
        DialogThanhToan.OnReInputAll {

    CustomTextView mTitleTv;
    ImageView mCancelBtn;
    CustomMediumTextView mCodeTv;
    CustomMediumTextView mUserNameTv;
    TextView mIdNumber;
    TextView mIdPlace;
    CustomMediumTextView mHoaMang;
    TextView mTotalFee;

    TextView mPhoneNumber;
    TextView mServiceCode;

    TextView mShipAddress;
    LinearLayout mTheCaoLayOut;
    ImageView mTheCaoAddImg;
    RecyclerView mRecyclerView;
    EditText mEdtCaptcha;
    ProgressBar mProcessBar;
    ImageView mImgCaptcha;
    ImageView mImgReloadCaptcha;
    TextView mBtnPurchase;
    TextView mBtnReInput;

    LinearLayout mBankPlusLayout;
    EditText mEdtBankPlus;
    TextView mTxtMsgSumMoney;
    TextView mIdAddressDetail;

    //rbkplugin
    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        // The base binding runs first, then every view is looked up from the given root and the
        // five click listeners are wired, so the view fields stay null until this method has run.
        super.bindViewsByRBKPlugin(view);
        mTitleTv = (CustomTextView) view.findViewById(R.id.thanh_toan_title_tv);
        mCancelBtn = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_cancel_btn);
        mCodeTv = (CustomMediumTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_code_tv);
        mUserNameTv = (CustomMediumTextView) view.findViewById(R.id.thanh_toan_user_name_tv);
        mIdNumber = (TextView) view.findViewById(R.id.thanh_toan_id_number);
        mIdPlace = (TextView) view.findViewById(R.id.thanh_toan_id_place);
        mIdAddressDetail = (TextView) view.findViewById(R.id.thanh_toan_txt_address);
        mHoaMang = (CustomMediumTextView) view.findViewById(R.id.thanh_toan_hoa_mang);
        mTotalFee = (TextView) view.findViewById(R.id.thanh_toan_total_fee);
        mPhoneNumber = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_phone_number);
        mServiceCode = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_service_code);
        mShipAddress = (TextView) view.findViewById(R.id.thanh_toan_ship_address);
        mTheCaoLayOut = (LinearLayout) view.findViewById(R.id.thanh_toan_the_cao_layout);
        mTheCaoAddImg = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_the_cao_add_img);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.thanh_toan_the_cao_recyclerView);
        mEdtCaptcha = (EditText) view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_edt_captcha);
        mProcessBar = (ProgressBar) view.findViewById(com.sellania.vietteldiscovery.R.id.thanh_toan_process_bar);
        mImgCaptcha = (ImageView) view.findViewById(R.id.thanh_toan_img_captcha);
        mImgReloadCaptcha = (ImageView) view.findViewById(R.id.thanh_toan_img_reload_captcha);
        mBtnPurchase = (TextView) view.findViewById(R.id.thanh_toan_btn_purchase);
        mBtnReInput = (TextView) view.findViewById(R.id.thanh_toan_btn_reinput);
        mBankPlusLayout = (LinearLayout) view.findViewById(R.id.thanh_toan_bank_plus_layout);
        mEdtBankPlus = (EditText) view.findViewById(R.id.thanh_toan_edt_bankplus);
        mTxtMsgSumMoney = (TextView) view.findViewById(R.id.thanh_toan_txt_msg_sum_money);
        mTheCaoAddImg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                add();

            }
        });

        mBtnReInput.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                reInput();
            }
        });

        mImgReloadCaptcha.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                reloadCaptcha();
            }
        });
        mBtnPurchase.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                purchase();
            }
        });
        mCancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                cancel();
            }
        });
    }

    public static ThanhToanFragment getInstance() {
        return new ThanhToanFragment();

    }

    /**
     * Holds the card-code rows; the captcha watcher in validate reads its list and treats any ""
     * entry as an unfilled row.
     */
    private CardAdapter mCardAdapter;
    private ArrayList<String> mListCardNumber;

    private String orderCode;
    /**
     * 2 means scratch cards and 1 means BankPlus, set in setUpView; any value other than 2 takes
     * the BankPlus branch in purchase.
     */
    private int payMentType;
    private String mMessage;
    private String mNote;
    /**
     * Captcha id from setCaptcha, sent back with the typed answer in purchase; it is empty until a
     * captcha has loaded.
     */
    private String sid = "";
    /**
     * Passed to validate from setUpView; being true, it starts the card-mode purchase button
     * disabled.
     */
    private boolean isNull = true;


    @Override
    public void initLayout() {

        super.initLayout();
        mListCardNumber = new ArrayList<String>();

        // khoi tao ban dau

        mListCardNumber.add("");
        // The list already holds one empty entry, so the adapter starts with one input row; the
        // fragment itself is passed in as the adapter's notify listener.
        mCardAdapter = new CardAdapter(getContext(), mListCardNumber, this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRecyclerView);
        mRecyclerView.setAdapter(mCardAdapter);
    }

    public void add() {
        mCardAdapter.addRow();

    }

    /**
     * When offline, only a toast is shown and nothing is sent. Both branches read the session
     * token from UserModel and pass orderCode and payMentType as set by setUpView.
     */
    public void purchase() {
        if (payMentType == 2) { // thanh toán the cao
            if (NetworkUtils.isConnect(getContext())) {
                showProgress();
                String edtCaptcha = mEdtCaptcha.getText().toString();
                // In card mode cardAnswer is null and the card codes go as one bracketed string,
                // together with the captcha answer and its sid.
                mPresenter.omniPayment(UserModel.loadData(getContext()).getToken(), orderCode,
                        payMentType, null, toArrayListCardNumber(), edtCaptcha, sid);
            } else {
                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
        } else { // Thanh  toán bankPlus
            if (NetworkUtils.isConnect(getContext())) {
                showProgress();
                String bankPlusCode = mEdtBankPlus.getText().toString();
                // In BankPlus mode the code travels in the cardAnswer slot, and the card list,
                // captcha answer and sid are all null.
                mPresenter.omniPayment(UserModel.loadData(getContext()).getToken(), orderCode,
                        payMentType, bankPlusCode, null, null, null);
            } else {
                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
        }


    }

    /**
     * The spinner shows and the image hides until setCaptcha's image finishes loading; when
     * offline, a long toast appears and the current captcha stays as it is.
     */
    public void loadCaptcha() {
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available), android.widget.Toast.LENGTH_LONG).show();
        } else {
            mProcessBar.setVisibility(android.view.View.VISIBLE);
            mImgCaptcha.setVisibility(android.view.View.GONE);
            mPresenter.loadCaptcha();
        }
    }

    @Override
    public void setUpView(String orderCode, int payType, String mMessage, String mNote) {
        this.orderCode = orderCode;
        this.mMessage = mMessage;
        this.mNote = mNote;
        // Order details come from the host activity, and this cast requires that host to be a
        // DkHoaMangActivity.
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        OrderRequestModel orderRequestModel = activity.getOrderRequestModel();
        mCodeTv.setText(StringUtils.isNullOrEmpty(orderCode) ? "" : orderCode);
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getName())) {
            mUserNameTv.setVisibility(android.view.View.VISIBLE);
            mUserNameTv.setText(orderRequestModel.getCustomerInforModel().getName());
        } else {
            mUserNameTv.setVisibility(android.view.View.GONE);
        }
        mIdNumber.setText(orderRequestModel.getCustomerInforModel().getCmt());
        mIdPlace.setText("Cấp ngày "+orderRequestModel.getCustomerInforModel().getDateCmt() + " tại " + orderRequestModel.getCustomerInforModel().getPlaceOfIdNo());
        // The commune comes first, and district and province are added only when they are
        // non-empty; for example "Phường A" with district "Quận B" and an empty province gives
        // "Phường A, Quận B".
        String addressDetail = orderRequestModel.getCustomerInforModel().getCommunesName();
        if(!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getDistrictName())){
            addressDetail += ", "+orderRequestModel.getCustomerInforModel().getDistrictName();
        }
        if(!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getProvinceName())){
            addressDetail += ", "+orderRequestModel.getCustomerInforModel().getProvinceName();
        }
        mIdAddressDetail.setText(addressDetail);
        // Type 1 is labelled prepaid and type 2 postpaid; any other value leaves the label
        // unchanged.
        switch (orderRequestModel.getTypeNumber()) {
            case 1:
                mHoaMang.setText("Hòa mạng trả trước");
                break;
            case 2:
                mHoaMang.setText("Hòa mạng trả sau");
                break;
        }

        // formats the fee into the builder, appends the suffix and sets the text on the view
        StringBuilder totalFeeBuilder = new StringBuilder();
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(orderRequestModel.getTotalFee(getViewContext()), totalFeeBuilder, " đ", mTotalFee);
        mPhoneNumber.setText(orderRequestModel.getNumberModel().getIsdn());
        StringBuilder stringBuilder = new StringBuilder();
        // The main package code comes first and each extra package is prefixed with ", "; for
        // example main "V90" with packages "A" and "B" gives "V90, A, B".
        stringBuilder.append( orderRequestModel.getPackageChange().getServiceCode());

        List<ServicePackage> listServicePackage = orderRequestModel.getServicePackages();
        if (listServicePackage != null && !listServicePackage.isEmpty()) {
            for (ServicePackage servicePackage : listServicePackage) {
                stringBuilder.append(", ").append(servicePackage.getServiceCode());
            }
        }

        mServiceCode.setText(stringBuilder.toString());
        // Only the SHOP ship type shows in-store pickup; every other type is shown as home
        // delivery.
        if(orderRequestModel.getShippingModel().getShipType()== Constant.ShipType.SHOP.getValue()){
            mShipAddress.setText("Nhận tại cửa hàng");
        }else{
            mShipAddress.setText("Nhận tại nhà");
        }
        if (payType == 2) {
            mTheCaoLayOut.setVisibility(android.view.View.VISIBLE);
            mBankPlusLayout.setVisibility(android.view.View.GONE);
            mTitleTv.setText(R.string.thanh_toan_title_card);
            // In card mode the captcha is fetched as soon as the layout is chosen, and payMentType
            // is recorded so that purchase, move and showSuccessScreen use the same type as the
            // visible layout.
            loadCaptcha();
            payMentType = 2;
            StringBuilder sumMoneyBuilder = new StringBuilder("*Tổng số tiền phải lớn hơn hoặc bằng ");
            // Tells the user the card total must be at least the order fee, formatted the same way
            // as the fee above, and that any surplus is credited to the main account.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setFormattedNumberText(orderRequestModel.getTotalFee(getViewContext()), sumMoneyBuilder, " đ. Số tiền thừa Viettel sẽ được nạp tự động vào tài khoản gốc", mTxtMsgSumMoney);
        } else if (payType == 1) {
            mTitleTv.setText(R.string.thanh_toan_title_bankplus);
            mTheCaoLayOut.setVisibility(android.view.View.GONE);
            mBankPlusLayout.setVisibility(android.view.View.VISIBLE);
            payMentType = 1;

        }
        // This must come after the visibility calls above, because validate chooses its branch by
        // whether the card layout is shown.
        validate(isNull);

    }

    @Override
    public void move() {
        // The order code and ID number are read back from the views as displayed, and success is
        // always passed as false here.
        mPresenter.sendToOrderSuccessFragment(mCodeTv.getText().toString(), mIdNumber.getText().toString(), mMessage, mNote, false, payMentType);

    }

    @Override
    public void clear() {
        // Clears whichever input set is on screen: all card rows plus the captcha answer, or else
        // the BankPlus field.
        if (mTheCaoLayOut.isShown()) {
            mCardAdapter.clearAllData();
            mEdtCaptcha.setText("");
        } else {
            mEdtBankPlus.setText("");
        }
    }


    @Override
    public void notify(boolean isNotNull) {
        if (isNotNull) {
            validate(true);
        } else {
            validate(false);
        }
    }

    @Override
    public void setCaptcha(String url, String sid) {
        // The sid is stored before the image request, so it is set even if the image never loads.
        // On failure or cancel nothing changes and the progress bar stays visible.
        this.sid = sid;
        ImageLoader.getInstance().displayImage(url, mImgCaptcha, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, android.view.View view) {

            }
            @Override
            public void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
                mImgCaptcha.setVisibility(android.view.View.VISIBLE);
                mProcessBar.setVisibility(android.view.View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, android.view.View view) {

            }
        });
    }
    /**
     * clearComposingText removes only the input-method composing span, so typed captcha text
     * remains while a new captcha is fetched.
     */
    public void reloadCaptcha() {
        mEdtCaptcha.clearComposingText();
        loadCaptcha();
    }
    /**
     * Joins the adapter's codes with ", " inside brackets, without quoting; for example "123" and
     * "456" give "[123, 456]".
     */
    public String toArrayListCardNumber() {
        StringBuilder stringBuilder = new StringBuilder("[");
        ArrayList<String> listCardNumber = mCardAdapter.getListCardNumber();
        for (int i = 0; i < listCardNumber.size(); i++) {
            String cardNumber = listCardNumber.get(i);
            if (i == listCardNumber.size() - 1) {
                stringBuilder.append(cardNumber + "]");
            } else {
                stringBuilder.append(cardNumber + ", ");
            }
        }
        return stringBuilder.toString();
    }
    /**
     * In card mode, true disables the purchase button, and false enables it only if captcha text
     * is present. After that, the captcha watcher enables the button only when the captcha is
     * non-empty and no card row is "". In BankPlus mode the watcher enables the button whenever
     * the BankPlus field has text.
     */
    public void validate(boolean state) {

        if (mTheCaoLayOut.isShown()) {
            if (state) {
                mBtnPurchase.setEnabled(false);
            }
            if (!state && ActivityCallbackHub.getTextLength(mEdtCaptcha) > 0) {
                mBtnPurchase.setEnabled(true);
            }
            mEdtCaptcha.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (ActivityCallbackHub.getTextLength(mEdtCaptcha) > 0 && !getCardAdapter(ThanhToanFragment.this).getListCardNumber().contains("")) {
                        mBtnPurchase.setEnabled(true);
                    } else {
                        mBtnPurchase.setEnabled(false);
                    }
                }
            });
        } else {
            mEdtBankPlus.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (ActivityCallbackHub.getTextLength(mEdtBankPlus) > 0) {
                        mBtnPurchase.setEnabled(true);
                    } else {
                        mBtnPurchase.setEnabled(false);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }


    }
    public void reInput() {
        // The clear dialog opens only while one of the two payment layouts is visible.
        if (mTheCaoLayOut.isShown() || mBankPlusLayout.isShown()) {
            new DialogThanhToan(getContext(), this, "clear").show();
        }
    }
    public void cancel() {
        new DialogThanhToan(getContext(), this).show();
    }

    /**
     * Hides the progress from purchase, then shows the message in a DialogThanhToan rather than a
     * toast, and only if isShowing() reports true.
     */
    @Override
    public void showErrorToast(String message) {
        hideProgress();
        if (isShowing()) {
            new DialogThanhToan(getContext(), message).show();
        }
    }

    @Override
    public void showSuccessScreen(boolean showMessage) {
        hideProgress();
        if (isShowing()) {
            mPresenter.sendToOrderSuccessFragment(mCodeTv.getText().toString(), mIdNumber.getText().toString(), mMessage, mNote, showMessage, payMentType);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thanh_toan;
    }


    /**
     * Static accessor used by the captcha watcher's anonymous class to reach the adapter.
     */
    public static CardAdapter getCardAdapter(ThanhToanFragment thanhToanFragment) {
        return thanhToanFragment.mCardAdapter;
    }
}
