/*
 * Shows the details of one order. The presenter delivers an OrderOmiSearchCM through
 * initOrderDetail, which stores it in mDetailRequesModel and runs binDataOrder to fill the title,
 * package, fees, address, customer, status, buttons and step history. The layout stays hidden from
 * initLayout until that first delivery. Pull-to-refresh asks the presenter to fetch the order
 * again, and dismissRefresh ends the spinner. An EventBus event sets a flag, so the next onResume
 * leaves the screen and notifies the presenter's back listener. The value given to setSource
 * switches both the header rules and the cancel-button rules.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderOmiSearchCM;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.adapters.MVTimeStepsAdapter;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.models.MVNewRequestOrderEventBus;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVMyOrderDetailFragment
        extends ViewFragment<MVMyOrderDetailContract.Presenter>
        implements MVMyOrderDetailContract.View {

    public static final String TAG = null;
    TextView mTitleTv;
    View layoutContent;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvName;
    TextView tvContactPhone;

    View internetCdt;

    TextView titleStationAddressTextView;
    TextView txtAddressLapDat;
    TextView txtConnectNetFee;
    TextView txtHeaderInternetTel;
    TextView txtInternetName;
    TextView txtInternetDesc;
    TextView txtPriceInternetCdt;
    TextView txtNumInternetCdt;
    TextView txtPrice;
    LinearLayout lnStatusOrder;
    UITextViewTextCustom tvStatusName;

    LinearLayout deploymentStaffView;
    LinearLayout timeSuccessView;
    TextView deploymentStaffTextView;
    TextView phoneStaffTextView;

    TextView addressCustomerTextView;
    LinearLayout nameCustomerView;
    LinearLayout phoneCustomerView;
    LinearLayout llIdentityCard;
    UITextViewTextCustom tvIdentityCard;

    UITextViewTextCustom orderDetailCancelButton;
    UIButtonCustom btnContinueOrder;

    RecyclerView rcvStepsOrder;
    /**
     * Set by onUpdateOrderDetail when an order event arrives. onResume checks it to close this
     * screen the next time it comes to the foreground.
     */
    private boolean isResume = false;
    public static final String TYPE_INTERNET = null;
    /**
     * Service type code that selects the combo header label when source is "2".
     */
    public static final String TYPE_COMBO = "F+";

    /**
     * Order currently shown. It is null until initOrderDetail runs, and every bind helper reads it
     * without a null check, so they must only run after it is set.
     */
    private OrderOmiSearchCM mDetailRequesModel;

    /**
     * Empty by default, so each "2" comparison falls to the other branch until setSource is
     * called.
     */
    private String source = "";
    /**
     * Built from the first non-empty step history and reused afterwards.
     */
    private MVTimeStepsAdapter mStepsAdapter;

    // Native class setup, run once when the class is loaded
    static {
        ngun.uaya(MVMyOrderDetailFragment.class, 41242, 41243);
    }

    /**
     * Fills every section from mDetailRequesModel. getString needs the fragment attached to a
     * context. The getters are used directly with isEmpty and equals, so they are expected to
     * return non-null strings.
     */
    private void binDataOrder() {
        // Both branches use the same title format, passing either the order code or an empty
        // string.
        if (!mDetailRequesModel.getOrderCode().isEmpty())
            mTitleTv.setText(String.format(getString(R.string.request_key_code), mDetailRequesModel.getOrderCode()));
        else mTitleTv.setText(String.format(getString(R.string.request_key_code), ""));

        binDataTypeOrder();

        // Gói cước Internet
        txtInternetName.setText(mDetailRequesModel.getPackageName());

        // Giá cước Internet
        if(!mDetailRequesModel.getPrice().isEmpty()){
            // The price is parsed as a double, so "250000.5" still formats. If parsing fails, only
            // the stack trace is printed and txtInternetDesc keeps whatever text it had before.
            try {
                txtInternetDesc.setText(String.format(getString(com.sellania.myviettel.R.string.request_dong_tren_thang),
                        NumberUtils.formatViettel(Double.parseDouble(mDetailRequesModel.getPrice()))));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        //cuoc kenh nang
        if (!mDetailRequesModel.getShipFee().isEmpty()) {
            // Fees are parsed as long. "150000" formats normally, while "150000.5" throws
            // NumberFormatException and the catch shows the khong_dong text instead.
            try {
                txtConnectNetFee.setText(String.format(getString(com.sellania.myviettel.R.string.text_description4), NumberUtils.formatViettel(Long.parseLong(mDetailRequesModel.getShipFee()))));
            }catch (Exception e){
                txtConnectNetFee.setText(getContext().getString(R.string.khong_dong));
            }
        } else {
            txtConnectNetFee.setText(getContext().getString(R.string.khong_dong));

        }

        // The prepaid block is hidden when the month is empty or equals the khong_ string.
        // Otherwise it shows the month count and the priceAfter amount, using the same long-parse
        // rule and fallback as the fees.
        if (mDetailRequesModel.getMonth().isEmpty() ||
                getString(com.sellania.myviettel.R.string.khong_).equals(mDetailRequesModel.getMonth())){
            internetCdt.setVisibility(View.GONE);
        } else {
            internetCdt.setVisibility(View.VISIBLE);
            txtNumInternetCdt.setText(String.format(getString(com.sellania.myviettel.R.string.dong_truoc_x_thang), mDetailRequesModel.getMonth()));
            if (mDetailRequesModel.getPriceAfter().isEmpty() ) {
                txtPriceInternetCdt.setText(getContext().getString(R.string.khong_dong));
            } else {
                try {
                    txtPriceInternetCdt.setText(String.format(getString(com.sellania.myviettel.R.string.text_description4), NumberUtils.formatViettel(Long.parseLong(mDetailRequesModel.getPriceAfter()))));
                } catch (Exception e) {
                    txtPriceInternetCdt.setText(getContext().getString(R.string.khong_dong));
                    Log.d("MVMyOrderDetailFragment", "Exception: ", e);
                }
            }
        }

        // The total fee follows the same rule: an empty or unparsable value shows the khong_dong
        // text.
        if (!mDetailRequesModel.getTotalFee().isEmpty()) {
            try {
                txtPrice.setText(String.format(getString(com.sellania.myviettel.R.string.text_description4), NumberUtils.formatViettel(Long.parseLong(mDetailRequesModel.getTotalFee()))));
            } catch (Exception e) {
                txtPrice.setText(getContext().getString(R.string.khong_dong));
                Log.d("MVMyOrderDetailFragment", "Exception: ", e);
            }
        } else txtPrice.setText(getContext().getString(R.string.khong_dong));

        bindDataAddressInstall();

        bindDataInfoCustomer();

        // checkShowButtonCancel depends on source, so setSource must already have been called for
        // the right rule to apply.
        checkShowButtonCancel();

        checkUpdateProfile();

        initStepsOrder();
        // The continue-button listener is attached on every bind, whether or not
        // checkUpdateProfile made the button visible.
        gotoUpdateProfile();
    }

    /**
     * With source "2", the header label comes from the service type code: "F" gives the internet
     * label, "F+" the combo label, "" hides the header, and any other code gives the truyenhinhso
     * label. For any other source, the block header title from the model is shown as it is, or
     * hidden when empty.
     */
    private void binDataTypeOrder() {
        if ("2".equals(source)) {
            if ("F".equals(mDetailRequesModel.getServiceType())) {
                txtHeaderInternetTel.setVisibility(View.VISIBLE);
                txtHeaderInternetTel.setText(getResources().getString(R.string.internet));
            } else if (TYPE_COMBO.equals(mDetailRequesModel.getServiceType())) {
                txtHeaderInternetTel.setVisibility(View.VISIBLE);
                txtHeaderInternetTel.setText(getResources().getString(com.sellania.myviettel.R.string.internet_truyenhinhv2));
            } else if (mDetailRequesModel.getServiceType().isEmpty()) {
                txtHeaderInternetTel.setVisibility(View.GONE);
            } else {
                txtHeaderInternetTel.setVisibility(View.VISIBLE);
                txtHeaderInternetTel.setText(getResources().getString(com.sellania.myviettel.R.string.truyenhinhso));
            }
        } else {
            if (mDetailRequesModel.getBlockHeaderTitle().isEmpty()) {
                txtHeaderInternetTel.setVisibility(View.GONE);
            } else {
                txtHeaderInternetTel.setVisibility(View.VISIBLE);
                txtHeaderInternetTel.setText(mDetailRequesModel.getBlockHeaderTitle());
            }
        }}
    /**
     * Picks the contract label from the ship type, "1" versus any other value. Both the label and
     * the address are then hidden when the full station address is null or empty, so the label
     * only appears together with an address.
     */
    private void bindDataAddressInstall() {
        if (mDetailRequesModel.getShipType().equals("1")) {
            titleStationAddressTextView.setText("Ký hợp đồng tại nhà");
        } else {
            titleStationAddressTextView.setText("Ký hợp đồng điện tử");
        }
        if(StringUtils.isNullOrEmpty(mDetailRequesModel.getShipStationFull())){
            titleStationAddressTextView.setVisibility(View.GONE);
            txtAddressLapDat.setVisibility(View.GONE);
        }else {
            titleStationAddressTextView.setVisibility(View.VISIBLE);
            txtAddressLapDat.setVisibility(View.VISIBLE);
            txtAddressLapDat.setText(mDetailRequesModel.getShipStationFull());
        }
        // The staff phone only shows together with a staff name. An empty name hides the whole
        // staff row, including the phone.
        if (mDetailRequesModel.getStaffNameDeploy().isEmpty()) {
            deploymentStaffView.setVisibility(View.GONE);
        } else {
            deploymentStaffView.setVisibility(View.VISIBLE);
            deploymentStaffTextView.setText(mDetailRequesModel.getStaffNameDeploy());
            phoneStaffTextView.setText(mDetailRequesModel.getTelFaxDeploy());
        }
    }

    private void bindDataInfoCustomer() {
        // tên khách hàng
        if (!mDetailRequesModel.getShipName().isEmpty()) {
            nameCustomerView.setVisibility(View.VISIBLE);
            tvName.setText(mDetailRequesModel.getShipName());
        } else nameCustomerView.setVisibility(View.GONE);

        // số điện thoại
        if (!mDetailRequesModel.getShipPhone().isEmpty()) {
            phoneCustomerView.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mDetailRequesModel.getShipPhone());
        } else {
            phoneCustomerView.setVisibility(View.GONE);
        }

        // địa chỉ khách hàng
        addressCustomerTextView.setText(mDetailRequesModel.getShipAddress());

        // trạng thái đơn hàng
        if (mDetailRequesModel.getBpStateName().isEmpty()) {
            lnStatusOrder.setVisibility(View.GONE);
        } else {
            lnStatusOrder.setVisibility(View.VISIBLE);
            tvStatusName.setText(mDetailRequesModel.getBpStateName());
        }

        // số chứng minh nhân dân
        if (!mDetailRequesModel.getIdNo().isEmpty()) {
            llIdentityCard.setVisibility(View.VISIBLE);
            tvIdentityCard.setText(mDetailRequesModel.getIdNo());
        } else {
            llIdentityCard.setVisibility(View.GONE);
        }
        //set on click staff phone
        phoneStaffTextView.setOnClickListener(view -> onDialStaffPhoneClick(view));
    }

    /**
     * The cancel button shows only when source is not "2" and the order allows cancelling. When
     * cancelling is not allowed, the text and disabled background are set as well, but the button
     * is hidden.
     */
    private void checkShowButtonCancel(){
        // set hiện button cancel
        if ("2".equals(source)) {
            orderDetailCancelButton.setVisibility(View.GONE);
        } else {
            orderDetailCancelButton.setVisibility(View.VISIBLE);
            if (mDetailRequesModel.isAllowCancel()) {
                orderDetailCancelButton.setText(getContext().getString(com.sellania.myviettel.R.string.request_cancel));
                orderDetailCancelButton.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_white_corner_8dp_border_gray);
                orderDetailCancelButton.setEnabled(true);
            } else {
                orderDetailCancelButton.setText(getContext().getString(com.sellania.myviettel.R.string.request_cancelr));
                orderDetailCancelButton.setVisibility(View.GONE);
                orderDetailCancelButton.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_ripple_border_disable);
                orderDetailCancelButton.setEnabled(false);
            }
        }
    }

    private void checkUpdateProfile(){
        // Only the exact bpState "uploadProfile" shows the continue button.
        if (mDetailRequesModel.getBpState().equals("uploadProfile")) {
            btnContinueOrder.setVisibility(View.VISIBLE);
        } else {
            btnContinueOrder.setVisibility(View.GONE);
        }
    }

    public static MVMyOrderDetailFragment getInstance() {
        return new MVMyOrderDetailFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTitleTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.title_tv);
        layoutContent = view.findViewById(R.id.ll_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.swipeRefreshLayout);
        tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvContactPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_contact_phone);
        txtHeaderInternetTel = (TextView) view.findViewById(com.sellania.myviettel.R.id.block_header_title);
        txtInternetName = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_internet_name);
        txtInternetDesc = (TextView) view.findViewById(R.id.txt_internet_desc);
        internetCdt = view.findViewById(R.id.view_internet_promotion_cdt);
        txtPriceInternetCdt = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_price_cdt_internet);
        txtNumInternetCdt = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_promotion_internet_num);
        txtPrice = (TextView) view.findViewById(com.sellania.myviettel.R.id.price_tv);
        txtAddressLapDat = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_lapdat_address);
        txtConnectNetFee = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_connection_fee_net);
        lnStatusOrder = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_status_orders);
        tvStatusName = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_status_name);
        deploymentStaffView = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_deployment_staff);
        timeSuccessView = (LinearLayout) view.findViewById(R.id.ll_time_success);
        deploymentStaffTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_deployment_staff);
        phoneStaffTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_phone_staff);
        addressCustomerTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_address_customer);
        nameCustomerView = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_name_customer);
        phoneCustomerView = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_phone_customer);
        llIdentityCard = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_identity_card);
        tvIdentityCard = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.tv_identity_card);
        orderDetailCancelButton = (UITextViewTextCustom) view.findViewById(R.id.order_detail_cancel_button);
        btnContinueOrder = (UIButtonCustom) view.findViewById(R.id.btn_continue_order);
        titleStationAddressTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_station_address);
        rcvStepsOrder = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_steps_order);
        view.findViewById(com.sellania.myviettel.R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVMyOrderDetailFragment.this.onClick(v);
            }
        });
        orderDetailCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel taps go through cancelOrder, which only asks the presenter to show its
                // cancel popup.
                MVMyOrderDetailFragment.this.cancelOrder();
            }
        });
    }

    public void cancelOrder() {
        mPresenter.showPopupCancelOrderDetail();
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_order_detail_hoa_mang_co_dinh_new;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Content stays hidden until initOrderDetail delivers an order.
        layoutContent.setVisibility(View.GONE);
    }

    @Override
    public void initOrderDetail(OrderOmiSearchCM omiSearchCM) {
        // Content is shown, the model is stored and the fields are bound before the refresh
        // listener is attached, so a refresh can only start once an order is on screen. Each
        // refresh reaches presenter.getOrderDetail through requestOrderDetail and
        // fetchOrderDetail.
        layoutContent.setVisibility(View.VISIBLE);
        mDetailRequesModel = omiSearchCM;
        binDataOrder();

        Utils.hideSoftKeyboard(getActivity());
        swipeRefreshLayout.setOnRefreshListener(() -> requestOrderDetail(this));
    }

    public void onClick(View v) {
        // Only the back icon is handled here; clicks on other views do nothing.
        if (v.getId() == com.sellania.myviettel.R.id.left_img) {
            mPresenter.back();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onStart, so the subscription stays active through onStop
        // until the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After an order event, returning here goes back and then calls the presenter's back
        // listener. The cast requires mPresenter to be an MVMyOrderDetailPresenter.
        if(isResume) {
            mPresenter.back();
            ((MVMyOrderDetailPresenter) mPresenter).getBackOrderDetailListener().onBackOrderDetail();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The registration lasts until onDestroy, so onStart can run again while the fragment is
        // still registered. This guard avoids EventBus rejecting a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. It only sets the flag; the screen is actually left in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOrderDetail(MVNewRequestOrderEventBus event) {
        isResume = true;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle() {
        // Shows the title format with an empty code, for use before an order is bound.
        mTitleTv.setText(String.format(getString(R.string.request_key_code), ""));
    }
    private void initStepsOrder() {
        // A null or empty history hides the steps list. The adapter is created once, from the
        // first non-empty list; later binds reattach that same adapter rather than building a new
        // one.
        if (mDetailRequesModel.getLstTaskHistory() == null || mDetailRequesModel.getLstTaskHistory().size() <= 0) {
            rcvStepsOrder.setVisibility(View.GONE);
        } else {
            if (mStepsAdapter == null) {
                mStepsAdapter = new MVTimeStepsAdapter(mDetailRequesModel.getLstTaskHistory(), getActivity());
            }
            rcvStepsOrder.setVisibility(View.VISIBLE);
            rcvStepsOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcvStepsOrder.setAdapter(mStepsAdapter);
        }
    }
    public void onContinueOrderClick(View view) {
        sendOmiSearchOrder(view);
    }
    public void onDialStaffPhoneClick(View view) {
        dialStaffPhone(view);
    }

    private void dialStaffPhone(View view) {
        // Reads the number from the displayed text and does nothing when it is empty. ACTION_DIAL
        // opens the dialer with the number filled in rather than placing the call.
        if (!StringUtils.isNullOrEmpty(phoneStaffTextView.getText().toString())) {
            Uri number = Uri.parse("tel:" + phoneStaffTextView.getText().toString());
            Intent intent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(intent);
        }
    }
    private void sendOmiSearchOrder(View view) {
        // Builds a new MVOmiSearchOrderSuccess for each tap, using the presenter's msisdn, and
        // looks up the current order code. The cast requires an MVMyOrderDetailPresenter
        // presenter.
        MVOmiSearchOrderSuccess omiSearchCM = new MVOmiSearchOrderSuccess(getActivity(), ((MVMyOrderDetailPresenter) mPresenter).getMsisdn());
        omiSearchCM.callOmiSearchOrder(
                mDetailRequesModel.getOrderCode()
        );
    }
    private void gotoUpdateProfile() {
        btnContinueOrder.setOnClickListener(view -> onContinueOrderClick(view));
    }
    /**
     * Static route used by the refresh lambda; it forwards to fetchOrderDetail on the given
     * fragment.
     */
    private static void requestOrderDetail(MVMyOrderDetailFragment fragment) {
        fragment.fetchOrderDetail();
    }

    private void fetchOrderDetail() {
        mPresenter.getOrderDetail();
    }

    // Entry points of the shared listener classes that were split out of this class
    static void onContinueOrderClick(MVMyOrderDetailFragment target, View view) {
        target.onContinueOrderClick(view);
    }

    static void onDialStaffPhoneClick(MVMyOrderDetailFragment target, View view) {
        target.onDialStaffPhoneClick(view);
    }

    /**
     * Public static route that stops the refresh spinner on the given fragment.
     */
    public static void handleRefresh(MVMyOrderDetailFragment target) {
        target.dismissRefresh();
    }
}
