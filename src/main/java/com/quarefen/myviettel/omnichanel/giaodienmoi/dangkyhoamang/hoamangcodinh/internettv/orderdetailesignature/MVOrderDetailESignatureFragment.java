/*
 * Shows the full detail of one fixed-line internet/TV order: the service type, package price,
 * prepaid-plan fees, customer and shipping data, addresses, state, total fee and a cancel button.
 * onCreate reads the order Parcelable and a msisdn from the fragment arguments.
 * bindViewsByRBKPlugin finds the views and wires the back and cancel clicks. initLayout takes the
 * order code and fills the screen through initDatas, which calls the other init methods in a fixed
 * order. Pull-to-refresh, the cancel confirmation and the success dialog all report through
 * OrderDetailESignatureListener, which calls the static helpers here. A reload replaces orderModel
 * in onOmiSearchOrderSuccess and redraws the whole screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.orderdetailesignature;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderCdtItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderCustomer;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderPackageModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

public class MVOrderDetailESignatureFragment
        extends ViewFragment<MVOrderDetailESignatureContract.Presenter>
        implements MVOrderDetailESignatureContract.View {

    /**
     * Argument key for the order Parcelable that onCreate reads into orderModel.
     */
    public static final String BUNDLE_ORDER_DETAIL = "order_detail";
    /**
     * The value "0" is compared with two fields: the order's payment status in initButtonCancel
     * and the trimmed CDT month count in initSelectedCdtInfo.
     */
    public static final String MONTHLY_PAYMENT = "0";
    public static final String PHONE_NUMBER = null;
    /**
     * Ship type codes are compared with the trimmed order ship type in initShipInfo; any other
     * value hides the ship-type text.
     */
    public static final String SHIP_TYPE_HOME = "1";
    public static final String SHIP_TYPE_ONLINE = "2";

    /**
     * @layout btn_cancel_order
     */
    UIButtonCustom cancelOrderButton;
    /**
     * @layout tv_cdt_price
     */
    TextView cdtPriceTextView;
    /**
     * @layout tv_connect_fee
     */
    TextView connectFeeTextView;
    /**
     * @layout tv_customer_address
     */
    TextView customerAddressTextView;
    /**
     * @layout ll_customer_identify_id
     */
    LinearLayout customerIdentifyIdLayout;
    /**
     * @layout tv_customer_identify_id
     */
    TextView customerIdentifyIdTextView;
    /**
     * @layout ll_customer_name
     */
    LinearLayout customerNameLayout;
    /**
     * @layout tv_customer_name
     */
    TextView customerNameTextView;
    /**
     * @layout ll_customer_phone
     */
    LinearLayout customerPhoneLayout;
    /**
     * @layout tv_customer_phone
     */
    TextView customerPhoneTextView;
    /**
     * @layout tv_month_label
     */
    TextView monthLabelTextView;
    /**
     * @layout tv_package_name
     */
    TextView packageNameTextView;
    /**
     * @layout tv_package_price
     */
    TextView packagePriceTextView;
    /**
     * @layout ll_payment_address_block
     */
    LinearLayout paymentAddressBlockLayout;
    /**
     * @layout tv_payment_address
     */
    TextView paymentAddressTextView;
    /**
     * @layout ll_print_address_block
     */
    LinearLayout printAddressBlockLayout;
    /**
     * @layout tv_print_address
     */
    TextView printAddressTextView;
    /**
     * @layout srl_pull_to_refresh
     */
    SwipeRefreshLayout pullToRefreshLayout;
    /**
     * @layout ll_selected_cdt
     */
    LinearLayout selectedCdtLayout;
    /**
     * @layout tv_service_type
     */
    TextView serviceTypeTextView;
    /**
     * @layout tv_ship_station
     */
    TextView shipStationTextView;
    /**
     * @layout tv_ship_type
     */
    TextView shipTypeTextView;
    /**
     * @layout ll_state
     */
    LinearLayout stateLayout;
    /**
     * @layout tv_state_name
     */
    TextView stateNameTextView;
    /**
     * @layout tv_title_screen
     */
    TextView titleScreenTextView;
    /**
     * @layout tv_total_fee
     */
    TextView totalFeeTextView;
    /**
     * Null until onCreate reads the arguments, and replaced by each non-null reload result. If it
     * is still null when initLayout runs, no view is filled and no refresh listener is set.
     */
    private MVOmiSearchOrderData orderModel;
    /**
     * Chosen from the order by saveServiceTypeAndPackageModel on every redraw; when it is null,
     * initOrderInfo skips the package and CDT rows.
     */
    private MVOmiSearchOrderPackageModel packageModel;
    /**
     * Set once in initLayout from the first order. The title, reload requests and the cancel
     * dialog all use it; a reload does not change it.
     */
    private String orderCode;
    /**
     * Taken from the "_msisdn" argument and left empty when absent. The presenter reads it through
     * getMsisdn for requests made while logged out.
     */
    private String msisdn = "";

    /**
     * Call OMI search order API to get detail info
     */
    private void callOmiSearchOrder() {
        // The refresh listener is only installed after initLayout has set orderCode, so each
        // reload asks for the order first shown, with the stored user's token.
        mPresenter.callOmiSearchOrder(UserModel.loadData(getViewContext()).getToken(), orderCode);
    }

    /**
     * Returns an instance with no arguments. The screen fills only if a bundle holding
     * BUNDLE_ORDER_DETAIL is set before onCreate runs.
     */
    public static MVOrderDetailESignatureFragment getInstance() {
        return new MVOrderDetailESignatureFragment();
    }

    /**
     * Static bridge that lets OrderDetailESignatureListener reach the private submitDialog.
     */
    public static void handleSubmitDialog(MVOrderDetailESignatureFragment fragment, Dialog dialog) {
        fragment.submitDialog(dialog);
    }

    /**
     * Show order's address
     */
    private void initAddressOrder() {
        // Each address block is shown only when its address object exists and has a non-empty
        // detail. Otherwise the block is hidden, so a reload never leaves an address from an
        // earlier order on screen.
        if (orderModel.getPaymentAddress() != null && !StringUtils.isNullOrEmpty(orderModel.getPaymentAddress().getDetail())) {
            UtilsTTC.setText(paymentAddressTextView, orderModel.getPaymentAddress().getDetail(), true);

            paymentAddressBlockLayout.setVisibility(View.VISIBLE);

        } else {
            paymentAddressBlockLayout.setVisibility(View.GONE);
        }
        if (orderModel.getPrintAddress() != null && !StringUtils.isNullOrEmpty(orderModel.getPrintAddress().getDetail())) {
            UtilsTTC.setText(printAddressTextView, orderModel.getPrintAddress().getDetail(), true);

            printAddressBlockLayout.setVisibility(View.VISIBLE);
        } else {
            printAddressBlockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Show or hide cancel order button by payment status and policy of API
     */
    private void initButtonCancel() {
        // The button appears only when the payment status is exactly "0". isAllowCancel then picks
        // between the active style with one label and the disabled style with another. Example:
        // status "0" with allowCancel false shows a visible but disabled button; status "1" hides
        // it.
        if (MONTHLY_PAYMENT.equals(orderModel.getPaymentStatus())) {
            if (orderModel.isAllowCancel()) {
                cancelOrderButton.statusActive();
                cancelOrderButton.setText(getResources().getString(R.string.request_cancel));
            } else {
                cancelOrderButton.statusDisable();
                cancelOrderButton.setText(getResources().getString(R.string.request_cancelr));

            }
            cancelOrderButton.setVisibility(View.VISIBLE);
        } else {
            cancelOrderButton.setVisibility(View.GONE);
        }
    }

    /**
     * Show customer info, when allow
     */
    private void initCustomerInfo() {
        initPersonalInfo(orderModel.getCustomer());
        initShipInfo();
    }

    /**
     * The order of calls matters: initOrderInfo picks packageModel and the service label before
     * the package rows are drawn. The customer block is skipped when the order has no customer, so
     * those views keep what they last showed. The cancel button is set last from the payment
     * status.
     */
    private void initDatas() {
        initTitle();
        initOrderInfo();
        if (orderModel.getCustomer() != null)
            initCustomerInfo();
        initFee();

        initButtonCancel();
    }

    private void initFee() {
        // Total fee is drawn with a bare "đ" suffix, unlike the per-month package price.
        UtilsTTC.setPrice(totalFeeTextView, orderModel.getTotalFee(), "đ", true);
    }

    /**
     * Load order info
     */
    private void initOrderInfo() {
        // This must run first, because initPackageInfo reads the packageModel it picks.
        saveServiceTypeAndPackageModel();

        if (packageModel != null) {
            initPackageInfo();
        }

        initAddressOrder();
    }

    private void initPackageInfo() {
        UtilsTTC.setText(packageNameTextView, packageModel.getPackageName(), true);

        // A non-empty promotion price takes priority over the base price. Example: a promotion of
        // "" and a base of "200000" shows the base price with the "đ/tháng" suffix.
        if (!StringUtils.isNullOrEmpty(packageModel.getPromotionPrice())) {
            UtilsTTC.setPrice(packagePriceTextView, packageModel.getPromotionPrice(), "đ/tháng", true);
        } else {
            UtilsTTC.setPrice(packagePriceTextView, packageModel.getBasePrice(), "đ/tháng", true);
        }

        // Without a selected CDT the whole CDT block is hidden, and its connect fee, month and
        // prepaid price rows are left untouched.
        if (packageModel.getSelectedCDT() != null) {
            initSelectedCdtInfo();
        } else {
            selectedCdtLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Show customer info
     */
    private void initPersonalInfo(MVOmiSearchOrderCustomer customer) {
        /*customer name*/
        if (!StringUtils.isNullOrEmpty(customer.getName())) {
            UtilsTTC.setText(customerNameTextView, customer.getName(), true);
            customerNameLayout.setVisibility(View.VISIBLE);
        } else {
            customerNameLayout.setVisibility(View.GONE);
        }

        /*id*/
        if (!StringUtils.isNullOrEmpty(customer.getIdNo())) {
            UtilsTTC.setText(customerIdentifyIdTextView, customer.getIdNo(), true);
            customerIdentifyIdLayout.setVisibility(View.VISIBLE);
        } else {
            customerIdentifyIdLayout.setVisibility(View.GONE);
        }


        /*phone*/
        if (!StringUtils.isNullOrEmpty(orderModel.getShipPhone())) {
            UtilsTTC.setText(customerPhoneTextView, orderModel.getShipPhone(), true);
            customerPhoneLayout.setVisibility(View.VISIBLE);
        } else {
            customerPhoneLayout.setVisibility(View.GONE);
        }
        UtilsTTC.setText(customerAddressTextView, customer.getAdd(), true);
    }

    /**
     * Show selected cdt info
     */
    private void initSelectedCdtInfo() {
        // Only called when getSelectedCDT is non-null, so cdtItem is set here.
        MVOmiSearchOrderCdtItem cdtItem = packageModel.getSelectedCDT();

        UtilsTTC.setPrice(connectFeeTextView, cdtItem.getConnectFee(), "đ", true);

        // The month is trimmed only for the comparison. Example: " 0" gives the monthly label; "6"
        // puts "6" into the pay_x_months format; a value with spaces goes into the format
        // untrimmed.
        if (MONTHLY_PAYMENT.equals(cdtItem.getMonth().trim())) {
            UtilsTTC.setText(monthLabelTextView, getResources().getString(R.string.pay_monthly), true);
        } else {
            UtilsTTC.setText(monthLabelTextView, String.format(getResources().getString(R.string.pay_x_months), cdtItem.getMonth()), true);
        }

        // The summed prepaid money is preferred; the base prepaid money is used only when the sum
        // is null or empty.
        if (!StringUtils.isNullOrEmpty(cdtItem.getSumPrepaidMoney())) {
            UtilsTTC.setPrice(cdtPriceTextView, cdtItem.getSumPrepaidMoney(), "đ", true);
        } else {
            UtilsTTC.setPrice(cdtPriceTextView, cdtItem.getBasePrepaidMoney(), "đ", true);
        }
    }

    /**
     * Show order's shipping info
     */
    private void initShipInfo() {
        // Trimming lets " 1 " match SHIP_TYPE_HOME. An unknown code hides the text, and the
        // station line is still set afterwards.
        if (SHIP_TYPE_HOME.equals(orderModel.getShipType().trim())) {
            UtilsTTC.setText(shipTypeTextView, getResources().getString(R.string.request_at_home), true);
        } else if (SHIP_TYPE_ONLINE.equals(orderModel.getShipType().trim())) {
            UtilsTTC.setText(shipTypeTextView, getResources().getString(R.string.ship_type_online_order_detail_esignature), true);
        } else {
            shipTypeTextView.setVisibility(View.GONE);
        }

        UtilsTTC.setText(shipStationTextView, orderModel.getShipStationFull(), true);
    }

    /**
     * Show screen title
     */
    private void initTitle() {
        // The order code is inserted into the localized title format.
        UtilsTTC.setText(titleScreenTextView, String.format(getResources().getString(R.string.title_screen_order_detail_esignature), orderCode), true);

        /*state*/
        if (!StringUtils.isNullOrEmpty(orderModel.getBpStateName())) {
            UtilsTTC.setText(stateNameTextView, orderModel.getBpStateName(), true);
            stateLayout.setVisibility(View.VISIBLE);
        } else {
            stateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static bridge for the dismissal branch of OrderDetailESignatureListener.
     */
    public static void handleDismissDialog(MVOrderDetailESignatureFragment fragment, Dialog dialog) {
        fragment.dismissDialog(dialog);
    }

    /**
     * Called by the refresh listener (type 3) to request the order again.
     */
    public static void reloadOrder(MVOrderDetailESignatureFragment fragment) {
        fragment.callOmiSearchOrder();
    }

    /**
     * Called by the cancel-confirmation listener (type 2) with the message it received.
     */
    public static void showCancelSuccessDialog(MVOrderDetailESignatureFragment fragment, String message) {
        fragment.showCancelSuccess(message);
    }

    /**
     * Submit and dismissal both close the dialog and leave the screen through the presenter.
     */
    private void submitDialog(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    private void dismissDialog(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    /**
     * The success dialog gets two listeners. Type 0 makes its submit button reach submitDialog,
     * and type 1 makes its dismissal reach dismissDialog, through the switch in
     * OrderDetailESignatureListener.onClick.
     */
    private void showCancelSuccess(String message) {
        new UIDialogImageCustom.Builder(getViewContext()).setImgDialog(R.drawable.icon_change_password_success_new)
                .setMessage(message)
                .setSizeMessage(14)
                .setContentButtonSubmit(getViewContext().getString(R.string.hoan_tat))
                .setButtonSubmisListerner(new OrderDetailESignatureListener(this, 0))
                .setDismisDialogListener(new OrderDetailESignatureListener(this, 1))
                .build();
    }

    /*Save service type that user have bought*/
    private void saveServiceTypeAndPackageModel() {
        // The service type is upper-cased, so "internet" also matches. Any value other than
        // INTERNET or TELEVISION falls to the default and uses the combo package with the combo
        // label.
        switch (orderModel.getServiceType().toUpperCase()) {
            case "INTERNET":
                packageModel = orderModel.getInternet();
                serviceTypeTextView.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.internet));
                break;

            case "TELEVISION":
                packageModel = orderModel.getTelevision();
                serviceTypeTextView.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.request_televison));
                break;

            default:
                packageModel = orderModel.getCombo();
                serviceTypeTextView.setText(getResources().getString(R.string.request_combo_internet_tivi));
                break;
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View parent) {
        super.bindViewsByRBKPlugin(parent);
        // IDs come from two R classes. The two click listeners at the end send back taps to the
        // presenter and cancel taps to the confirmation dialog.
        cancelOrderButton = (UIButtonCustom) parent.findViewById(com.sellania.vietteldiscovery.R.id.btn_cancel_order);
        cdtPriceTextView = (TextView) parent.findViewById(com.sellania.vietteldiscovery.R.id.tv_cdt_price);
        connectFeeTextView = (TextView) parent.findViewById(R.id.tv_connect_fee);
        customerAddressTextView = (TextView) parent.findViewById(R.id.tv_customer_address);
        customerIdentifyIdLayout = (LinearLayout) parent.findViewById(R.id.ll_customer_identify_id);
        customerIdentifyIdTextView = (TextView) parent.findViewById(com.sellania.vietteldiscovery.R.id.tv_customer_identify_id);
        customerNameLayout = (LinearLayout) parent.findViewById(R.id.ll_customer_name);
        customerNameTextView = (TextView) parent.findViewById(R.id.tv_customer_name);
        customerPhoneLayout = (LinearLayout) parent.findViewById(R.id.ll_customer_phone);
        customerPhoneTextView = (TextView) parent.findViewById(R.id.tv_customer_phone);
        monthLabelTextView = (TextView) parent.findViewById(R.id.tv_month_label);
        packageNameTextView = (TextView) parent.findViewById(R.id.tv_package_name);
        packagePriceTextView = (TextView) parent.findViewById(R.id.tv_package_price);
        paymentAddressBlockLayout = (LinearLayout) parent.findViewById(com.sellania.vietteldiscovery.R.id.ll_payment_address_block);
        paymentAddressTextView = (TextView) parent.findViewById(R.id.tv_payment_address);
        printAddressBlockLayout = (LinearLayout) parent.findViewById(R.id.ll_print_address_block);
        printAddressTextView = (TextView) parent.findViewById(com.sellania.vietteldiscovery.R.id.tv_print_address);
        pullToRefreshLayout = (SwipeRefreshLayout) parent.findViewById(R.id.srl_pull_to_refresh);
        selectedCdtLayout = (LinearLayout) parent.findViewById(R.id.ll_selected_cdt);
        serviceTypeTextView = (TextView) parent.findViewById(R.id.tv_service_type);
        shipStationTextView = (TextView) parent.findViewById(R.id.tv_ship_station);
        shipTypeTextView = (TextView) parent.findViewById(R.id.tv_ship_type);
        stateLayout = (LinearLayout) parent.findViewById(R.id.ll_state);
        stateNameTextView = (TextView) parent.findViewById(R.id.tv_state_name);
        titleScreenTextView = (TextView) parent.findViewById(R.id.tv_title_screen);
        totalFeeTextView = (TextView) parent.findViewById(R.id.tv_total_fee);
        parent.findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked());
        cancelOrderButton.setOnClickListener(v -> onCancelOrder());
    }

    @Override
    public void dismissRefreshing() {
        // The presenter calls this when a search response arrives, to stop the pull-to-refresh
        // spinner.
        pullToRefreshLayout.setRefreshing(false);
    }


    /**
     * The presenter casts its view to this fragment to read this value for requests made while
     * logged out.
     */
    public String getMsisdn() {
        return msisdn;
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Without an order from the arguments the screen stays unfilled, and no refresh listener
        // is set.
        if (orderModel != null) {
            orderCode = orderModel.getOrderCode();
            initDatas();
            // Type 3 is the only listener type used for refresh; it makes onRefresh call
            // reloadOrder.
            pullToRefreshLayout.setOnRefreshListener(new OrderDetailESignatureListener(this, 3));
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_order_detail_esignature;
    }

    public void onBackClicked() {
        mPresenter.back();
    }

    public void onCancelOrder() {
        // The type 2 listener receives onItemDeletedListener from the dialog and shows the cancel
        // success dialog with the given message.
        new ConfirmCancelOrderDialog(getBaseActivity(), getViewContext(), orderCode, true, new OrderDetailESignatureListener(this, 2)).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both values come from the same bundle; without a bundle, orderModel stays null and
            // msisdn stays empty.
            orderModel = bundle.getParcelable(BUNDLE_ORDER_DETAIL);
            this.msisdn = bundle.getString("_msisdn");
        }

    }

    @Override
    public void onOmiSearchOrderError(String message) {
        // A null or empty error message is ignored, and nothing is shown.
        if (!StringUtils.isNullOrEmpty(message)) {
            Toast.showToast(getViewContext(), message);
        }
    }

    @Override
    public void onOmiSearchOrderSuccess(MVOmiSearchOrderData orderModel) {
        // A null result is ignored and the current screen is kept. Otherwise the new order
        // replaces the old one and every section is redrawn, while orderCode keeps its first
        // value.
        if (orderModel != null) {
            this.orderModel = orderModel;
            initDatas();
        }
    }
}
