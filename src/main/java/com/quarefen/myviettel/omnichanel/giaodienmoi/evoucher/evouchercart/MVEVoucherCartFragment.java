package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.MVEventbustUpdateNumberQuantityCart;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartSumbitModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVOmiPreOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartPayData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartSubmitData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherFailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The e-voucher cart. The checked rows are paid together (primary button): cart submit, OMI
 * pre-order, the ViettelPay payment page, then the cart pay call confirming or cancelling the
 * order. Paid rows leave the cart; those bought for another phone are then sent to it by the
 * presenter from the user's new vouchers, before the user's vouchers are shown.
 */
public class MVEVoucherCartFragment extends ViewFragment<MVEVoucherCartContract.Presenter>
        implements MVEVoucherCartContract.View, MVEVoucherCartAdapter.OnCartChangeListener {
    /**
     * The typePayError values of callUrboxCartPay: 1 confirms a paid order (with progress), 0
     * cancels one the payment page did not complete.
     */
    private static final int PAY_SUBMIT = 1;
    private static final int PAY_CANCEL = 0;

    RecyclerView rvCart;
    TextView tvTotalMoney;
    TextView tvNoData;
    TextView btnPay;

    private List<MVGiftDetailModel> mCartItems = new ArrayList<>();
    private MVEVoucherCartAdapter mAdapter;
    /**
     * The rows being paid, kept from the submit until the pay answer.
     */
    private List<MVGiftDetailModel> mPayingItems = new ArrayList<>();
    private MVUrboxCartSubmitData mCartSubmitData;

    public static MVEVoucherCartFragment getInstance() {
        return new MVEVoucherCartFragment();
    }

    public static void handlePrimaryClick(MVEVoucherCartFragment fragment, View view) {
        fragment.payCheckedItems();
    }

    public static void handleSecondaryClick(MVEVoucherCartFragment fragment, View view) {
        fragment.mPresenter.back();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evoucher_cart;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rvCart = view.findViewById(R.id.rv_list);
        tvTotalMoney = view.findViewById(R.id.tv_total_money);
        tvNoData = view.findViewById(R.id.tv_no_data);
        btnPay = view.findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(new CartClickListener(this, 0));
        view.findViewById(R.id.iv_back).setOnClickListener(new CartClickListener(this, 1));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        rvCart.setLayoutManager(new LinearLayoutManager(getViewContext()));
        mPresenter.getListCart();
    }

    private String getToken() {
        return UserModel.loadData(getViewContext()).getToken();
    }

    @Override
    public void setListCart(List<MVGiftDetailModel> list) {
        mCartItems = list;
        mAdapter = new MVEVoucherCartAdapter(getViewContext(), mCartItems, this);
        rvCart.setAdapter(mAdapter);
        tvNoData.setVisibility(mCartItems.isEmpty() ? View.VISIBLE : View.GONE);
        updateTotal();
    }

    /**
     * Sum of price times quantity over the checked rows; the pay button works only with one.
     */
    private void updateTotal() {
        long total = 0;
        boolean anyChecked = false;
        for (MVGiftDetailModel item : mCartItems) {
            if (item.getVoucherInfo().isCheckBox()) {
                anyChecked = true;
                try {
                    total += Long.parseLong(item.getVoucherInfo().getPrice()) * item.getQuantity();
                } catch (NumberFormatException e) {
                    // A price that is not a whole number adds nothing.
                }
            }
        }
        tvTotalMoney.setText(NumberUtils.formatPriceNumber(total) + "đ");
        btnPay.setEnabled(anyChecked);
    }

    @Override
    public void onCheckChanged(MVGiftDetailModel item) {
        updateTotal();
    }

    @Override
    public void onQuantityChanged(MVGiftDetailModel item) {
        RealmController.with(getViewContext()).updateEVoucherInCart(getViewContext(), item);
        updateTotal();
        EventBus.getDefault().post(new MVEventbustUpdateNumberQuantityCart());
    }

    @Override
    public void onDelete(MVGiftDetailModel item, int position) {
        RealmController.with(getViewContext()).deleteEVoucherByIdInCart(getViewContext(), item.getId(), item.getPhoneReceive());
        mCartItems.remove(item);
        mAdapter.notifyDataSetChanged();
        tvNoData.setVisibility(mCartItems.isEmpty() ? View.VISIBLE : View.GONE);
        updateTotal();
        EventBus.getDefault().post(new MVEventbustUpdateNumberQuantityCart());
    }

    private void payCheckedItems() {
        mPayingItems = new ArrayList<>();
        List<MVCartSumbitModel> carts = new ArrayList<>();
        for (MVGiftDetailModel item : mCartItems) {
            if (item.getVoucherInfo().isCheckBox()) {
                mPayingItems.add(item);
                MVCartSumbitModel cart = new MVCartSumbitModel(item.getId(), item.getQuantity());
                cart.setPhoneReceive(item.getPhoneReceive());
                carts.add(cart);
            }
        }
        if (carts.isEmpty()) {
            return;
        }
        mPresenter.callUrboxCartSubmit(new MVUrboxCartSubmitRequest(getToken(), carts));
    }

    @Override
    public void onCallUrboxCartSubmitSuccess(MVUrboxCartSubmitData response) {
        mCartSubmitData = response;
        mPresenter.callOmiPreOrder(new MVOmiPreOrderRequest(getToken(), response.getCart().getMoneyTotal(), response));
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
     * The payment page reports whether the order was paid; a paid order is confirmed, an unpaid
     * one cancelled.
     */
    @Override
    public void onCallOmiPreOrderSuccess(MVOmiPreOrderData response) {
        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.getUrlProcess(), response.getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerSuccess() {
                payCart(PAY_SUBMIT, response.getTransactionId(), MVUrboxCartPayRequest.PAYMENT_STATUS_SUBMIT_ORDER);
            }

            @Override
            public void registerFail() {
                payCart(PAY_CANCEL, response.getTransactionId(), MVUrboxCartPayRequest.PAYMENT_STATUS_CANCEL_ORDER);
            }
        });
    }

    private void payCart(int type, String transactionId, String paymentStatus) {
        mPresenter.callUrboxCartPay(type, new MVUrboxCartPayRequest(getToken(), transactionId,
                mCartSubmitData.getCart().getId(), mCartSubmitData.getCart().getKeyPay(), paymentStatus));
    }

    @Override
    public void onCallOmiPreOrderError(String message) {
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void onCallUrboxCartPaySuccess(int position, MVUrboxCartPayData response) {
        if (position != PAY_SUBMIT) {
            return;
        }
        boolean hasGift = false;
        RealmController realmController = RealmController.with(getViewContext());
        for (MVGiftDetailModel item : mPayingItems) {
            realmController.deleteEVoucherByIdInCart(getViewContext(), item.getId(), item.getPhoneReceive());
            if (!TextUtils.isEmpty(item.getPhoneReceive())) {
                hasGift = true;
            }
        }
        EventBus.getDefault().post(new MVEventbustUpdateNumberQuantityCart());
        if (hasGift) {
            mPresenter.callUrboxCartGetList(new MVUrboxCartGetListRequest(getToken()));
        } else {
            mPresenter.pushViewMyEVoucher();
        }
    }

    @Override
    public void onCallUrboxCartPayError(int position, String message) {
        if (position == PAY_SUBMIT) {
            Toast.showToast(getViewContext(), message);
        }
    }

    @Override
    public void onCallUrboxCartGetListError() {
        mPresenter.pushViewMyEVoucher();
    }

    @Override
    public void onCallUrboxGiftSendFinish() {
        mPresenter.pushViewMyEVoucher();
    }
}
