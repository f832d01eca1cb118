package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.MVEventbustUpdateNumberQuantityCart;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.adapter.MVEVoucherContainerPagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.condition.MVEVoucherConditionFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.information.MVEVoucherInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.storelocation.MVEVoucherStoreLocationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartSumbitModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVOmiPreOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVShopInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartPayData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartSubmitData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxGiftCheckSendModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherFailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftCheckSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftDetailRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftDetailResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.viewPagers.ChiTietUuDaiViewPager;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import strings.StringPool;

/**
 * E-voucher detail. Opened with a voucher id ("bundle_selected_voucher") it shows the gift and
 * offers adding it to the cart (primary button) or buying it at once (secondary button), for the
 * user or, with a receiving phone filled in, as a gift. Opened from the user's own vouchers with the
 * bought item it shows that gift and its secondary button sends the bought code to the phone.
 */
public class MVEVoucherDetailFragment extends ViewFragment<MVEVoucherDetailContract.Presenter>
        implements MVEVoucherDetailContract.View {
    private static final String BUNDLE_SELECTED_VOUCHER = "bundle_selected_voucher";
    /**
     * The viewError values validatePhoneReceiveVoucher hands back, telling which button asked.
     */
    private static final int ACTION_ADD_CART = 0;
    private static final int ACTION_BUY = 1;
    private static final int ACTION_SEND_GIFT = 2;
    /**
     * The typePayError values of callUrboxCartPay: 1 confirms a paid order (with progress), 0
     * cancels one the payment page did not complete.
     */
    private static final int PAY_SUBMIT = 1;
    private static final int PAY_CANCEL = 0;

    ImageView ivBack;
    ImageView ivCart;
    TextView tvNumberOrder;
    ImageView ivVoucher;
    TextView tvVoucherName;
    TextView tvPrice;
    TextView tvPartnerName;
    TabLayout tabLayout;
    ChiTietUuDaiViewPager viewPager;
    EditText edtPhoneReceive;
    TextView tvErrorPhone;
    TextView btnAddCart;
    TextView btnBuy;

    private MVGiftDetailModel mGiftDetail;
    /**
     * The bought item when the screen is opened from the user's vouchers; null otherwise.
     */
    private MVCartModel mBoughtItem;
    private String mPhoneReceive;
    private MVUrboxCartSubmitData mCartSubmitData;

    public static MVEVoucherDetailFragment getInstance() {
        return new MVEVoucherDetailFragment();
    }

    public static void onPrimaryClick(MVEVoucherDetailFragment fragment, View view) {
        fragment.checkPhoneThen(ACTION_ADD_CART);
    }

    public static void onSecondaryClick(MVEVoucherDetailFragment fragment, View view) {
        fragment.checkPhoneThen(fragment.mBoughtItem != null ? ACTION_SEND_GIFT : ACTION_BUY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evoucher_detail;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        ivBack = view.findViewById(R.id.iv_back);
        ivCart = view.findViewById(R.id.iv_cart);
        tvNumberOrder = view.findViewById(R.id.tv_number_order);
        ivVoucher = view.findViewById(R.id.iv_voucher);
        tvVoucherName = view.findViewById(R.id.tv_voucher_name);
        tvPrice = view.findViewById(R.id.tv_price);
        tvPartnerName = view.findViewById(R.id.tv_partner_title);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        edtPhoneReceive = view.findViewById(R.id.edt_phone);
        tvErrorPhone = view.findViewById(R.id.tv_error_phone);
        btnAddCart = view.findViewById(R.id.btn_add);
        btnBuy = view.findViewById(R.id.btn_pay);
        ivBack.setOnClickListener(v -> mPresenter.back());
        ivCart.setOnClickListener(v -> mPresenter.pushViewCart());
        btnAddCart.setOnClickListener(new EVoucherDetailClickListener(this, 0));
        btnBuy.setOnClickListener(new EVoucherDetailClickListener(this, 1));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        Bundle args = getArguments();
        String voucherId = null;
        if (args != null) {
            voucherId = args.getString(BUNDLE_SELECTED_VOUCHER);
            // The voucher home's hot items pass the id under their own key.
            if (voucherId == null) {
                voucherId = args.getString(strings.StringTable.lookup(14435));
            }
            // The user's vouchers pass the bought item and a flag under their own keys.
            if (args.getBoolean(StringPool.get(3000), false)) {
                mBoughtItem = args.getParcelable(StringPool.get(2999));
            }
        }
        if (voucherId == null && mBoughtItem != null) {
            voucherId = mBoughtItem.getVoucher();
        }
        if (voucherId == null && getActivity() != null) {
            voucherId = getActivity().getIntent().getStringExtra("KEY_EVOUCHER_ID");
        }
        // A bought voucher can only be sent on, not added to the cart again.
        btnAddCart.setVisibility(mBoughtItem != null ? View.GONE : View.VISIBLE);
        tvErrorPhone.setVisibility(View.GONE);
        mPresenter.getNumberQuantityCart();
        mPresenter.getUrBoxGiftDetail(new MVUrboxGiftDetailRequest(getToken(), voucherId));
    }

    private String getToken() {
        return UserModel.loadData(getViewContext()).getToken();
    }

    /**
     * A filled receiving phone is checked first (the answer comes back through
     * showErrorPhoneReceive); an empty one means the voucher is for the user, except when sending a
     * bought voucher, which needs a phone.
     */
    private void checkPhoneThen(int action) {
        if (mGiftDetail == null) {
            return;
        }
        String phone = edtPhoneReceive.getText().toString().trim();
        if (TextUtils.isEmpty(phone) && action != ACTION_SEND_GIFT) {
            mPhoneReceive = null;
            doAction(action);
        } else {
            mPresenter.validatePhoneReceiveVoucher(phone, action);
        }
    }

    private void doAction(int action) {
        switch (action) {
            case ACTION_ADD_CART:
                mPresenter.addVoucherToCart(mGiftDetail, mPhoneReceive);
                break;
            case ACTION_BUY:
                MVCartSumbitModel cartItem = new MVCartSumbitModel(mGiftDetail.getId(), 1);
                cartItem.setPhoneReceive(mPhoneReceive);
                mPresenter.callUrboxCartSubmit(new MVUrboxCartSubmitRequest(getToken(), cartItem));
                break;
            case ACTION_SEND_GIFT:
                mPresenter.callUrboxGiftCheckSend(new MVUrboxGiftCheckSendRequest(mBoughtItem.getCode()));
                break;
        }
    }

    @Override
    public void showErrorPhoneReceive(String errorMesasge, int viewError) {
        if (errorMesasge != null) {
            tvErrorPhone.setVisibility(View.VISIBLE);
            tvErrorPhone.setText(errorMesasge);
            return;
        }
        tvErrorPhone.setVisibility(View.GONE);
        mPhoneReceive = edtPhoneReceive.getText().toString().trim();
        doAction(viewError);
    }

    @Override
    public void getUrBoxGiftDetailSuccess(MVUrboxGiftDetailResponse response) {
        mGiftDetail = response.getData();
        if (mGiftDetail == null || mGiftDetail.getVoucherInfo() == null) {
            getUrBoxGiftDetailFail();
            return;
        }
        if (mGiftDetail.getId() == null) {
            mGiftDetail.setId(mGiftDetail.getVoucherInfo().getId());
        }
        MVVoucherInfoModel info = mGiftDetail.getVoucherInfo();
        tvVoucherName.setText(info.getName());
        tvPrice.setText(NumberUtils.formatPriceNumberLong(info.getPrice()) + "đ");
        tvPartnerName.setText(info.getPartnerName());
        if (info.getImages() != null) {
            Glide.with(this).load(info.getImages().getImage640()).into(ivVoucher);
        }
        setupTabs(info);
    }

    /**
     * Information, condition and store tabs, each given its part of the gift; the stores go to
     * their tab grouped by province, in the order the provinces first appear.
     */
    private void setupTabs(MVVoucherInfoModel info) {
        MVEVoucherInformationFragment informationFragment = (MVEVoucherInformationFragment) mPresenter.getEVoucherInformationFragment();
        MVEVoucherConditionFragment conditionFragment = (MVEVoucherConditionFragment) mPresenter.getEVoucherConditionFragment();
        MVEVoucherStoreLocationFragment storeFragment = (MVEVoucherStoreLocationFragment) mPresenter.getEVoucherStoreLocationFragment();
        informationFragment.setData(info);
        conditionFragment.setData(info);
        HashMap<String, List<MVShopInfoModel>> shopsByProvince = new LinkedHashMap<>();
        if (mGiftDetail.getShopInfos() != null) {
            for (MVShopInfoModel shop : mGiftDetail.getShopInfos()) {
                String province = shop.getTitleCity() != null ? shop.getTitleCity() : shop.getProvince();
                if (!shopsByProvince.containsKey(province)) {
                    shopsByProvince.put(province, new ArrayList<>());
                }
                shopsByProvince.get(province).add(shop);
            }
        }
        storeFragment.setData(shopsByProvince, new ArrayList<>(shopsByProvince.keySet()));
        ArrayList<Pair<String, ViewFragment>> pages = new ArrayList<>();
        pages.add(new Pair<>("Thông tin", (ViewFragment) informationFragment));
        pages.add(new Pair<>("Điều kiện", (ViewFragment) conditionFragment));
        pages.add(new Pair<>("Cửa hàng áp dụng", (ViewFragment) storeFragment));
        MVEVoucherContainerPagerAdapter adapter = new MVEVoucherContainerPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        adapter.setListFragment(pages);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void getUrBoxGiftDetailFail() {
        Toast.showToast(getViewContext(), R.string.error_fail_default);
    }

    @Override
    public void setNumberQuantityCart(int number) {
        // Zero hides the badge, as on the gift lists.
        if (number > 0) {
            tvNumberOrder.setVisibility(View.VISIBLE);
            tvNumberOrder.setText(String.valueOf(number));
        } else {
            tvNumberOrder.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void addVoucherToCartSuccess() {
        Toast.showToast(getViewContext(), "Đã thêm vào giỏ hàng");
        mPresenter.getNumberQuantityCart();
        // The gift lists refresh their own badges.
        EventBus.getDefault().post(new MVEventbustUpdateNumberQuantityCart());
    }

    @Override
    public void addVoucherToCartFail() {
        Toast.showToast(getViewContext(), R.string.error_fail_default);
    }

    @Override
    public void onCallUrboxCartSubmitSuccess(MVUrboxCartSubmitData data) {
        mCartSubmitData = data;
        mPresenter.callOmiPreOrder(new MVOmiPreOrderRequest(getToken(), data.getCart().getMoneyTotal(), data));
    }

    /**
     * The answer names the vouchers that could not be ordered.
     */
    @Override
    public void onCallUrboxCartSubmitError(MVUrboxCartSubmitData data) {
        StringBuilder names = new StringBuilder();
        if (data != null && data.getListVoucherFail() != null) {
            for (MVVoucherFailModel fail : data.getListVoucherFail()) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(fail.getTitle());
            }
        }
        if (names.length() > 0) {
            Toast.showToast(getViewContext(), names.toString());
        } else {
            Toast.showToast(getViewContext(), R.string.error_fail_default);
        }
    }

    /**
     * The payment page reports whether the order was paid; a paid order is confirmed to the cart,
     * an unpaid one cancelled.
     */
    @Override
    public void onCallOmiPreOrderSuccess(MVOmiPreOrderData data) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), data.getUrlProcess(), data.getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                payCart(PAY_SUBMIT, data.getTransactionId(), MVUrboxCartPayRequest.PAYMENT_STATUS_SUBMIT_ORDER);
            }

            @Override
            public void registerFail() {
                payCart(PAY_CANCEL, data.getTransactionId(), MVUrboxCartPayRequest.PAYMENT_STATUS_CANCEL_ORDER);
            }
        });
    }

    private void payCart(int type, String transactionId, String paymentStatus) {
        mPresenter.callUrboxCartPay(type, new MVUrboxCartPayRequest(getToken(), transactionId,
                mCartSubmitData.getCart().getId(), mCartSubmitData.getCart().getKeyPay(), paymentStatus));
    }

    @Override
    public void onCallOmiPreOrderError(String errorMessage) {
        Toast.showToast(getViewContext(), errorMessage);
    }

    /**
     * A paid gift bought for another phone is sent on from the user's new vouchers; one bought for
     * the user shows the user's vouchers.
     */
    @Override
    public void onCallUrboxCartPaySuccess(int status, MVUrboxCartPayData data) {
        if (status != PAY_SUBMIT) {
            return;
        }
        if (!TextUtils.isEmpty(mPhoneReceive)) {
            mPresenter.callUrboxCartGetList(new MVUrboxCartGetListRequest(getToken()));
        } else {
            mPresenter.pushViewMyEVoucher();
        }
    }

    @Override
    public void onCallUrboxCartPayError(int status, String errorMessage) {
        if (status == PAY_SUBMIT) {
            Toast.showToast(getViewContext(), errorMessage);
        }
    }

    /**
     * Sends the newest of the user's vouchers of this gift to the receiving phone.
     */
    @Override
    public void onCallUrboxCartGetListSuccess(List<MVCartModel> cartModelList) {
        hideProgress();
        for (MVCartModel item : cartModelList) {
            if (mGiftDetail.getId().equals(item.getVoucher()) || mGiftDetail.getId().equals(item.getId())) {
                sendGift(item);
                return;
            }
        }
        mPresenter.pushViewMyEVoucher();
    }

    @Override
    public void onCallUrboxCartGetListError() {
        mPresenter.pushViewMyEVoucher();
    }

    private void sendGift(MVCartModel item) {
        mPresenter.callUrboxGiftSend(new MVUrboxGiftSendRequest(getToken(), UserModel.getMobileNumber(getViewContext()),
                mPhoneReceive, item.getVoucher(), item.getCode(), item.getVoucherName(),
                DateTimeUtils.calcExpiredDate(item.getExpiredAt())));
    }

    @Override
    public void onCallUrboxGiftCheckSendSuccess(MVUrboxGiftCheckSendModel modelResponse) {
        sendGift(mBoughtItem);
    }

    @Override
    public void onCallUrboxGiftCheckSendError(String message) {
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void onCallUrboxGiftSendSuccess(String giftCode) {
        Toast.showToast(getViewContext(), giftCode);
        mPresenter.pushViewMyEVoucher();
    }

    @Override
    public void onCallUrboxGiftSendError(String errorMessage) {
        Toast.showToast(getViewContext(), errorMessage);
    }
}
