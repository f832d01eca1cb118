/*
 * Shows the detail of one enterprise SIM order and lets the user cancel it or refresh it. The
 * presenter drives it through the View contract: setNotUserAI picks one of two display modes,
 * setTitle stores the order code, and initOrderDetail stores the order model and fills every
 * section through binDataOrder, setCompanyInfo, setCustomerInfo and setOrderInfo. The mode flag
 * must be set before initOrderDetail, because every binding step and the refresh path read it.
 * Static forwarding methods give callers outside the class access to the private back, refresh and
 * dialog-result handlers. After binding, a flag in the locally saved settings JSON can show a
 * single prompt that offers to start a video call for an order still under check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.ConfirmCancelDialogOrder;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.myclip.featuregame.moreplay.CallbackRouter;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.FlagKhdnBuySim;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

public class OrderListKhdnFragment extends ViewFragment<OrderListKhdnContract.Presenter> implements OrderListKhdnContract.View, View.OnClickListener,
        ConfirmCancelDialogOrder.OnOrderItemDeleted {
    /**
     * Used only as the spacing value passed to appendMargin when the undone-order dialog is built;
     * no result code is compared against it in this class.
     */
    private static final int CODE_CANCELED = 26;
    /**
     * Null until setTitle runs; cancelOrder passes it to the confirmation dialog, so setTitle must
     * come before any cancel tap.
     */
    private String orderCode;
    /**
     * Created by showDialogUndoneOrder and dismissed in onUndoneDialogResult, which dereferences
     * it without a null check, so that handler expects the dialog to have been built first.
     */
    private DialogContainerView dialogUndoneOrderSim;

    /**
     * Null until initOrderDetail assigns it; all binding methods dereference it directly, so none
     * of them may run before the first detail arrives.
     */
    private OrderDetailKHDNModel.DataDTO mOrderDetailModel;

    /**
     * A value of 1 selects the shop-appointment layout and the getOrderDetailShop fetch; any other
     * value, including the default 0, selects the shipping layout with ID images and the
     * getOrderDetail fetch.
     */
    private int mNotUserAI = 0;

    /**
     * The view references below are assigned in bindViewsByRBKPlugin and are null before it runs.
     */
    TextView mTitleTv;
    TextView tvCustomerName;
    TextView tvCustomerBirthday;
    TextView tvCustomerDateId;
    TextView tvCustomerId;
    TextView tvCustomerPhone;
    TextView tvCustomerLocationId;
    TextView tvOrderType;
    TextView tvOrderNumber;
    TextView tvOrderPrice;
    TextView tvOrderPackageType;
    TextView mNameStore;
    ImageView mBackIv;
    TextView mPackageTv;
    TextView mServiceTv;
    TextView tvCompanyName;
    TextView tvCompanyId;
    TextView tvCompanyBirthday;
    TextView tvCompanyLocation;
    TextView tvNumberPhonePrice;
    TextView statusTextView;
    LinearLayout llCompanyName;
    LinearLayout llCompanyBirthday;
    LinearLayout llCompanyId;
    LinearLayout llCompanyLocation;
    TextView mTxtDoiLichHen;
    TextView mTxtShipAddressStore;
    TextView mPaymentTypeTv;
    TextView mTotalPriceTv;
    TextView mShippingFeeTv;
    TextView mShippingPaymentType;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    LinearLayout mLayoutAppointment;
    LinearLayout llInforCompany;
    SwipeRefreshLayout swipeRefreshLayout;
    View layoutShip;
    LinearLayout mLayoutShip;
    View statusLinnerLayout;

    ImageView imgFrontId;
    ImageView imgBackId;
    ImageView imgLicense;
    LinearLayout llCustomerName;
    LinearLayout llCustomerBirthday;
    LinearLayout llCustomerPhone;
    LinearLayout llCustomerId;
    LinearLayout llCustomerDateId;
    LinearLayout llCustomerLocationId;
    LinearLayout llAddressShop;
    TextView txtNameShop;
    TextView txtAddressShop;
    TextView txtAppointmentSchedule;
    LinearLayout llImgCccd;
    LinearLayout llImgGpkd;
    TextView txtTitleCccd;
    UIButtonCustom  btnCancel;


    /**
     * Takes no arguments; the mode, order code and order data all arrive later through the
     * contract setters.
     */
    public static OrderListKhdnFragment getInstance() {
        OrderListKhdnFragment fragment = new OrderListKhdnFragment();
        return fragment;
    }


    /**
     * Fills the header values and mode-specific rows, then delegates to the three section binders;
     * it reads mOrderDetailModel on every line and so needs initOrderDetail to have set it.
     */
    private void binDataOrder() {
        if (mOrderDetailModel.getTotalFee() != null) {
            try {
                // intValue drops any fraction before widening to Long, so a total fee of 150000.7
                // is formatted from 150000; any exception here leaves the previous text in place.
                mTotalPriceTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.valueOf(mOrderDetailModel.getTotalFee().intValue()))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A missing total is still shown, formatted as zero with the currency unit, rather
            // than hidden.
            mTotalPriceTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(0.0)));
        }

        // The status row is hidden for both null and empty state names and shown only with a
        // non-empty name.
        if (TextUtils.isEmpty(mOrderDetailModel.getBpStateName())) {
            statusLinnerLayout.setVisibility(View.GONE);
        } else {
            statusLinnerLayout.setVisibility(View.VISIBLE);
            statusTextView.setText(mOrderDetailModel.getBpStateName());
        }

        // Shop mode: the ID-image title uses the shop wording, and the shop block appears only
        // when a calendar object exists.
        if (mNotUserAI == 1) {
            txtTitleCccd.setText(getString(com.sellania.myviettel.R.string.cmt_cccd_shop));

            /*
            * Dùng lịch hẹn ngay
            * */
            if (mOrderDetailModel.getCalendar() != null) {
                llAddressShop.setVisibility(View.VISIBLE);
                // Each calendar field is written only when it is non-empty; otherwise the view
                // keeps its layout text, because nothing is cleared here.
                if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getCalendar().getShopName())) {
                    txtNameShop.setText(mOrderDetailModel.getCalendar().getShopName());
                }
                if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getCalendar().getmShipAddr())) {
                    txtAddressShop.setText(mOrderDetailModel.getCalendar().getmShipAddr());
                }
                // The appointment line needs all three of date, from and to; if any one is
                // missing, the schedule text is not set at all.
                if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getCalendar().getDate()) && !StringUtils.isNullOrEmpty(mOrderDetailModel.getCalendar().getFrom()) && !StringUtils.isNullOrEmpty(mOrderDetailModel.getCalendar().getTo())) {
                    txtAppointmentSchedule.setText(getString(R.string.address_history_order_shop, mOrderDetailModel.getCalendar().getDate(), mOrderDetailModel.getCalendar().getFrom(), mOrderDetailModel.getCalendar().getTo()));
                }
            }



        } else {
            // Only the non-shop path touches mLayoutShip, so in shop mode that layout keeps
            // whatever visibility the XML gives it.
            txtTitleCccd.setText(getString(R.string.cmt_cccd));
            mLayoutShip.setVisibility(View.VISIBLE);

        }

        // The server-side allowCancel flag alone decides whether the cancel button is visible, and
        // it is re-applied on each bind.
        if (!mOrderDetailModel.isAllowCancel()){
            btnCancel.setVisibility(View.GONE);
        }else {
            btnCancel.setVisibility(View.VISIBLE);

        }

        // Company info runs before customer info; in shop mode setCustomerInfo reuses the customer
        // ID rows to show enterprise data, while setCompanyInfo hides the company block.
        setCompanyInfo();
        setCustomerInfo();
        setOrderInfo();
    }


    /**
     * Left empty; the back, refresh and cancel actions get their own listeners in
     * bindViewsByRBKPlugin and initLayout instead.
     */
    @Override
    public void onClick(View v) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail_khdn;
    }

    /**
     * The superclass binding runs first; views are then looked up by id from two R classes, and
     * the cancel button gets its click listener here, not in initLayout.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mBackIv = (ImageView) view.findViewById(com.sellania.myviettel.R.id.back_iv);
        imgFrontId = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_front_id);
        imgBackId = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_back_id);
        mTitleTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.title_tv);
        tvCustomerName = (TextView) view.findViewById(com.sellania.myviettel.R.id.customer_name_tv);
        tvCustomerBirthday = (TextView) view.findViewById(com.sellania.myviettel.R.id.customer_birth_day_tv);
        tvCustomerDateId = (TextView) view.findViewById(com.sellania.myviettel.R.id.customer_date_id_tv);
        tvCustomerId = (TextView) view.findViewById(com.sellania.myviettel.R.id.customer_id_tv);
        tvCustomerPhone = (TextView) view.findViewById(R.id.customer_phone_tv);
        tvCustomerLocationId = (TextView) view.findViewById(com.sellania.myviettel.R.id.customer_location_id_tv);
        mTotalPriceTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_number_total_price_tv);
        mShippingFeeTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_number_ship_fee_value);
        mLayoutAppointment = (LinearLayout) view.findViewById(R.id.mua_so_layout_appointment);
        layoutShip = view.findViewById(com.sellania.myviettel.R.id.order_number_fee_ship_group);
        mAppoinmentTime = (TextView) view.findViewById(com.sellania.myviettel.R.id.appoinment_time);
        mNameStore = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name_store);
        mAppoinmentPlace = (TextView) view.findViewById(com.sellania.myviettel.R.id.appoinment_place);
        mLayoutShip = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.mua_so_layout_ship);
        mTxtDoiLichHen = (TextView) view.findViewById(com.sellania.myviettel.R.id.mua_so_txt_doi_lich_hen);
        mTxtShipAddressStore = (TextView) view.findViewById(com.sellania.myviettel.R.id.mua_so_txt_address_home);
        mPackageTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_number_phone_package_tv);
        mShippingPaymentType = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_fee_tv);
        mServiceTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_number_phone_service_tv);
        btnCancel =  view.findViewById(R.id.order_detail_cancel_button);
        mPaymentTypeTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.payment_type_tv);
        swipeRefreshLayout = view.findViewById(com.sellania.myviettel.R.id.swipeRefreshLayout);
        tvOrderPackageType = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_package_type_tv);
        statusTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.txtStatus);
        statusLinnerLayout = view.findViewById(com.sellania.myviettel.R.id.llStatus);
        tvOrderType = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_type_tv);
        tvOrderNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_number_tv);
        tvOrderPrice = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_price_tv);
        tvCompanyName = (TextView) view.findViewById(com.sellania.myviettel.R.id.company_name_tv);
        tvCompanyId = (TextView) view.findViewById(com.sellania.myviettel.R.id.company_id_tv);
        tvCompanyBirthday = (TextView) view.findViewById(com.sellania.myviettel.R.id.company_birth_day_tv);
        tvCompanyLocation = (TextView) view.findViewById(com.sellania.myviettel.R.id.company_location_tv);
        imgLicense = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_license);
        llCompanyName = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_company_name);
        llCompanyBirthday = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_company_birthday);
        llCompanyId = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_company_id);
        llCompanyLocation = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_company_location);
        llCustomerName = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_customer_name);
        llCustomerBirthday = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_customer_birthday);
        llCustomerPhone = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_customer_phone);
        llCustomerId = (LinearLayout) view.findViewById(R.id.ll_customer_id);
        llCustomerDateId = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_customer_date_id);
        llCustomerLocationId = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_customer_location_id);
        tvNumberPhonePrice = (TextView) view.findViewById(com.sellania.myviettel.R.id.order_number_phone_price_tv);
        llAddressShop = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_address_shop);
        txtNameShop = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_name_shop);
        txtAddressShop = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_address_shop);
        txtAppointmentSchedule = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_appointment_schedule);
        llInforCompany = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_infor_company);
        llImgCccd = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_img_cccd);
        llImgGpkd = (LinearLayout) view.findViewById(R.id.ll_img_gpkd);
        txtTitleCccd = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_title_cccd);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });

    }

    /**
     * Passes the stored order code, an empty second string and this fragment as the deletion
     * callback, so a confirmed cancel comes back through onItemDeletedListener; the dialog also
     * receives the enterprise marker and the current mode.
     */
    public void cancelOrder() {
        ConfirmCancelDialogOrder cancelDialog = new ConfirmCancelDialogOrder(getActivity(), getContext(), orderCode, "", this);
        cancelDialog.setKHDN(true);
        cancelDialog.setNotUserAI(mNotUserAI);
        cancelDialog.show();
    }




    /**
     * Stops the pull-to-refresh spinner; nothing in this class calls it, so whoever finishes a
     * reload must do so.
     */
    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Needs bindViewsByRBKPlugin to have run already, since both listeners attach to views found
     * there; the integers 2 and 5 are handed to the dispatcher objects unchanged.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        mBackIv.setOnClickListener(new ClickDispatcher(this, 2));

        swipeRefreshLayout.setOnRefreshListener(new ObjectDispatchListener(this, 5));
    }

    /**
     * Stores both values and builds the title as the request-code label, a space, then the order
     * code.
     */
    @Override
    public void setTitle(String orderCode, int is3gOr4g) {
        this.is3gOr4g = is3gOr4g;
        this.orderCode = orderCode;
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append((Object) getText(com.sellania.myviettel.R.string.code_request_)).append(" "), this.orderCode, mTitleTv);
    }

    private int is3gOr4g;

    /**
     * The clicked view is ignored; going back is left entirely to the presenter.
     */
    private void goBack(View view) {
        mPresenter.back();
    }

    /**
     * In non-shop mode with enterprise info present, the company block is shown and each row
     * appears only when its value is non-empty. With null enterprise info, the block's visibility
     * is left as it was. In shop mode the whole block is hidden.
     */
    private void setCompanyInfo() {
        if (mNotUserAI != 1 ) {
            if (mOrderDetailModel.getEnterpriseInfo() != null) {
                llInforCompany.setVisibility(View.VISIBLE);
                OrderDetailKHDNModel.DataDTO.EnterpriseInfoDTO enterpriseInfoDTO = mOrderDetailModel.getEnterpriseInfo();
                if (!StringUtils.isNullOrEmpty(enterpriseInfoDTO.getName())) {
                    llCompanyName.setVisibility(View.VISIBLE);
                    tvCompanyName.setText(enterpriseInfoDTO.getName());
                } else llCompanyName.setVisibility(View.GONE);
                if (!StringUtils.isNullOrEmpty(enterpriseInfoDTO.getId())) {
                    llCompanyId.setVisibility(View.VISIBLE);
                    tvCompanyId.setText(enterpriseInfoDTO.getId());
                } else llCompanyId.setVisibility(View.GONE);
                if (!StringUtils.isNullOrEmpty(enterpriseInfoDTO.getBirthDay())) {
                    llCompanyBirthday.setVisibility(View.VISIBLE);
                    tvCompanyBirthday.setText(enterpriseInfoDTO.getBirthDay());
                } else llCompanyBirthday.setVisibility(View.GONE);
                if (!StringUtils.isNullOrEmpty(enterpriseInfoDTO.getAddress())) {
                    llCompanyLocation.setVisibility(View.VISIBLE);
                    tvCompanyLocation.setText(enterpriseInfoDTO.getAddress());
                } else {
                    llCompanyLocation.setVisibility(View.GONE);
                }
            }
        }else {
            llInforCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless both the enterprise info and its representative are present. Name,
     * birthday and phone rows are bound in both modes, each hidden when its value is null or
     * empty.
     */
    private void setCustomerInfo() {
        if (mOrderDetailModel.getEnterpriseInfo() != null) {
            Representative representativeDTO = mOrderDetailModel.getEnterpriseInfo().getRepresentative();
            if (representativeDTO != null) {
                if (!StringUtils.isNullOrEmpty(representativeDTO.getName())) {
                    llCustomerName.setVisibility(View.VISIBLE);
                    tvCustomerName.setText(representativeDTO.getName());
                } else llCustomerName.setVisibility(View.GONE);
                if (!StringUtils.isNullOrEmpty(representativeDTO.getBirthDay())) {
                    llCustomerBirthday.setVisibility(View.VISIBLE);
                    tvCustomerBirthday.setText(representativeDTO.getBirthDay());
                } else {
                    llCustomerBirthday.setVisibility(View.GONE);
                }
                if (!StringUtils.isNullOrEmpty(representativeDTO.getNumbePhone())) {
                    llCustomerPhone.setVisibility(View.VISIBLE);
                    tvCustomerPhone.setText(representativeDTO.getNumbePhone());
                } else {
                    llCustomerPhone.setVisibility(View.GONE);
                }
                // Non-shop mode shows the representative's ID number, issue date and issue place,
                // plus the front and back ID images.
                if (mNotUserAI != 1) {
                    if (!StringUtils.isNullOrEmpty(representativeDTO.getId())) {
                        llCustomerId.setVisibility(View.VISIBLE);
                        tvCustomerId.setText(representativeDTO.getId());
                    } else {
                        llCustomerId.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isNullOrEmpty(representativeDTO.getIdIssueDate())) {
                        llCustomerDateId.setVisibility(View.VISIBLE);
                        tvCustomerDateId.setText(representativeDTO.getIdIssueDate());
                    } else {
                        llCustomerDateId.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isNullOrEmpty(representativeDTO.getIdIssuePlace())) {
                        llCustomerLocationId.setVisibility(View.VISIBLE);
                        tvCustomerLocationId.setText(representativeDTO.getIdIssuePlace());
                    } else {
                        llCustomerLocationId.setVisibility(View.GONE);
                    }
                    llImgCccd.setVisibility(View.VISIBLE);
                    // The getActivity check keeps Glide from being given a null activity after
                    // detach; the same placeholder serves both while loading and on error, and
                    // with no URL the static image is set directly.
                    if (!StringUtils.isNullOrEmpty(representativeDTO.getFrontImgId()) && getActivity() != null) {
                        Glide.with(getActivity())
                                .load(Uri.parse(representativeDTO.getFrontImgId()))
                                .error(com.sellania.myviettel.R.drawable.ic_ordetail_no_image)
                                .placeholder(com.sellania.myviettel.R.drawable.ic_ordetail_no_image)
                                .into(imgFrontId);
                    } else {
                        imgFrontId.setImageResource(com.sellania.myviettel.R.drawable.ic_ordetail_no_image);
                    }

                    if (!StringUtils.isNullOrEmpty(representativeDTO.getBackImgId()) && getActivity() != null) {
                        Glide.with(getActivity())
                                .load(Uri.parse(representativeDTO.getBackImgId()))
                                .error(com.sellania.myviettel.R.drawable.ic_ordetail_no_image)
                                .placeholder(com.sellania.myviettel.R.drawable.ic_ordetail_no_image)
                                .into(imgBackId);
                    } else
                        imgBackId.setImageResource(com.sellania.myviettel.R.drawable.ic_ordetail_no_image);
                } else {
                    llImgCccd.setVisibility(View.GONE);
                    // The cast assumes the parent of llImgGpkd is a LinearLayout. Only the top
                    // margin is zeroed, so the licence image moves up into the space left by the
                    // hidden ID images, and setLayoutParams applies the changed params.
                    LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) llImgGpkd.getLayoutParams();
                    lParams.setMargins(lParams.leftMargin, 0, lParams.rightMargin, lParams.bottomMargin);
                    llImgGpkd.setLayoutParams(lParams);
                    if (mOrderDetailModel.getEnterpriseInfo() != null) {
                        if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getEnterpriseInfo().getId())) {
                            llCustomerId.setVisibility(View.VISIBLE);
                            tvCustomerId.setText(mOrderDetailModel.getEnterpriseInfo().getId());
                        } else {
                            llCustomerId.setVisibility(View.GONE);
                        }
                        if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getEnterpriseInfo().getBirthDay())) {
                            llCustomerDateId.setVisibility(View.VISIBLE);
                            tvCustomerDateId.setText(mOrderDetailModel.getEnterpriseInfo().getBirthDay());
                        } else {
                            llCustomerDateId.setVisibility(View.GONE);
                        }
                        if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getEnterpriseInfo().getAddress())) {
                            llCustomerLocationId.setVisibility(View.VISIBLE);
                            tvCustomerLocationId.setText(mOrderDetailModel.getEnterpriseInfo().getAddress());
                        } else {
                            llCustomerLocationId.setVisibility(View.GONE);
                        }

                    }
                }
                // The business-licence image is loaded in both modes, with the same fallback image
                // rules as the ID images.
                if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getEnterpriseInfo().getGpkdImg()) && getActivity() != null) {
                    Glide.with(getActivity())
                            .load(Uri.parse(mOrderDetailModel.getEnterpriseInfo().getGpkdImg()))
                            .placeholder(com.sellania.myviettel.R.drawable.ic_ordetail_no_image)
                            .error(com.sellania.myviettel.R.drawable.ic_ordetail_no_image)
                            .into(imgLicense);
                } else
                    imgLicense.setImageResource(com.sellania.myviettel.R.drawable.ic_ordetail_no_image);
                // The change-appointment link is always hidden once a representative has been
                // bound.
                mTxtDoiLichHen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the order type, number, prices, payment method, package and services. Fields whose
     * values are missing are usually hidden, but payment type, ship address and ship fee just keep
     * their previous text.
     */
    private void setOrderInfo() {
        if (mNotUserAI == 1) {
            // Shop mode maps numeric type codes to fixed strings: 46 gives hoa_mang_tra_sau, 45
            // gives hoa_mang_tra_truoc, and any other code hides the row. Other modes show the
            // server's type name instead.
            switch (mOrderDetailModel.getType()) {
                case 46:
                    tvOrderType.setVisibility(View.VISIBLE);
                    tvOrderType.setText(getString(R.string.hoa_mang_tra_sau));
                    break;
                case 45:
                    tvOrderType.setVisibility(View.VISIBLE);
                    tvOrderType.setText(getString(com.sellania.myviettel.R.string.hoa_mang_tra_truoc));
                    break;
                default:
                    tvOrderType.setVisibility(View.GONE);
                    break;
            }
        } else {
            if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getTypeName())) {
                tvOrderType.setVisibility(View.VISIBLE);
                tvOrderType.setText(mOrderDetailModel.getTypeName());
            } else {
                tvOrderType.setVisibility(View.GONE);
            }
        }
        if (!StringUtils.isNullOrEmpty(mOrderDetailModel.getIsdn())) {
            tvOrderNumber.setVisibility(View.VISIBLE);
            // A number that already starts with "0" is shown as is, for example "0981234567". Any
            // other number, such as "981234567", is passed as the argument to the
            // time_two_charactor_format resource.
            if (mOrderDetailModel.getIsdn().indexOf("0") == 0) {
                tvOrderNumber.setText(mOrderDetailModel.getIsdn());
            } else
                tvOrderNumber.setText(getString(com.sellania.myviettel.R.string.time_two_charactor_format, mOrderDetailModel.getIsdn()));
        } else {
            tvOrderNumber.setVisibility(View.GONE);
        }

        if (mOrderDetailModel.getSimFee() != null) {
            tvNumberPhonePrice.setVisibility(View.VISIBLE);
            // The SIM fee uses the same truncate-then-format rule as the total fee, but it is not
            // wrapped in a try block.
            tvNumberPhonePrice.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.valueOf(mOrderDetailModel.getSimFee().intValue()))));
        } else {
            tvNumberPhonePrice.setVisibility(View.GONE);
        }
        if (mOrderDetailModel.getVas() != null) {
            // The displayed price is the package price (0 when there is no package) plus the sum
            // of every VAS price. For example, a 50000 package with services priced "10000" and
            // "5000" gives 65000. A non-null but empty VAS list shows the package price alone.
            int feeService = mOrderDetailModel.getPackageX() != null ? mOrderDetailModel.getPackageX().getPrice() : 0;
            int totalFee = 0;
            for (ServicePackage sp : mOrderDetailModel.getVas()) {
                // Each servicePrice must be an integer string, because this parse runs before the
                // try block; only the formatting step below is guarded.
                totalFee+=Integer.parseInt(sp.getServicePrice());
            }
            tvOrderPrice.setVisibility(View.VISIBLE);
            try {
                tvOrderPrice.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.valueOf(totalFee + feeService))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvOrderPrice.setVisibility(View.GONE);
        }

        // Only codes 0 (pay on order) and 4 (online) change the text; any other non-null code
        // leaves the payment label unchanged.
        if (mOrderDetailModel.getPaymentType() != null) {
            if (mOrderDetailModel.getPaymentType() == 0) {
                mPaymentTypeTv.setText(getString(com.sellania.myviettel.R.string.pay_oder_));
            } else if (mOrderDetailModel.getPaymentType() == 4) {
                mPaymentTypeTv.setText(getString(com.sellania.myviettel.R.string.online_pay));
            }
        }
        // The row shows only the package's service name and is hidden when that name is missing or
        // only whitespace.
        StringBuilder packageBuilder = new StringBuilder();
        if (mOrderDetailModel.getPackageX() != null && !StringUtils.isNullOrEmpty(mOrderDetailModel.getPackageX().getServiceName())) {
            packageBuilder.append(mOrderDetailModel.getPackageX().getServiceName());
        }

        if (!packageBuilder.toString().trim().isEmpty()) {
            mPackageTv.setVisibility(View.VISIBLE);
            mPackageTv.setText(packageBuilder.toString());
        } else mPackageTv.setVisibility(View.GONE);

        // Joins non-empty VAS names with ", ", using the trimmed length of the text built so far
        // to decide whether a separator is needed; for names "A", "" and "B" the result is "A, B".
        StringBuilder serviceBuilder = new StringBuilder();
        if (mOrderDetailModel.getVas() != null) {
            for (ServicePackage sp : mOrderDetailModel.getVas()) {
                if (!StringUtils.isNullOrEmpty(sp.getServiceName())) {
                    if (DialogWindowHelper.trimmedLength(serviceBuilder) == 0) {
                        serviceBuilder.append(sp.getServiceName());
                    } else {
                        serviceBuilder.append(", ").append(sp.getServiceName());
                    }
                }
            }
        }
        if (!serviceBuilder.toString().trim().isEmpty()) {
            mServiceTv.setVisibility(View.VISIBLE);
            // The joined names are shown after a fixed Vietnamese label prefix rather than a
            // string resource.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(mServiceTv, "Dịch vụ: ", serviceBuilder.toString());
        } else mServiceTv.setVisibility(View.GONE);
        // The ship address and ship fee are written only when present; otherwise the layout's
        // existing text stays.
        if (mOrderDetailModel.getShipInfo() != null && !StringUtils.isNullOrEmpty(mOrderDetailModel.getShipInfo().getShipFullAddress())) {
            mTxtShipAddressStore.setText(mOrderDetailModel.getShipInfo().getShipFullAddress());
        }
        if (mOrderDetailModel.getShipFee() != null) {
            mShippingFeeTv.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.valueOf(mOrderDetailModel.getShipFee().intValue()))));
        }
    }

    /**
     * Builds a dialog with a title, a message formatted with the phone number, and one confirm
     * button whose callback object carries this fragment and the order code. The dialog is kept in
     * a field so onUndoneDialogResult can dismiss it later.
     */
    private void showDialogUndoneOrder(String orderCode, String phoneNumber) {
        dialogUndoneOrderSim = new EasyDialogBuilder(getActivity())
                .appendMargin(CODE_CANCELED)
                .appendTittle(getResources().getString(com.sellania.myviettel.R.string.thong_bao))
                .appendMargin(CODE_CANCELED)
                .appendText(String.format(
                        getResources().getString(R.string.thong_bao_undone_order_code),
                        phoneNumber))

                .appendMargin(CODE_CANCELED)
                .appendButton(getResources().getString(com.sellania.myviettel.R.string.dong_y),
                        new CallbackRouter(5, this, orderCode), 0)
                .appendMargin(16)
                .build();
        dialogUndoneOrderSim.show();
    }

    /**
     * Static entry point that lets objects outside the class reach the private result handler for
     * a given fragment.
     */
    public static void handleUndoneDialogResult(OrderListKhdnFragment instance, String orderCode, int resultCode) {
        instance.onUndoneDialogResult(orderCode, resultCode);
    }


    /**
     * Static entry point that forwards to the private goBack on the given fragment.
     */
    public static void handleBackClick(OrderListKhdnFragment instance, View view){
        instance.goBack(view);
    }

    /**
     * Static entry point that forwards to the private reload on the given fragment.
     */
    public static void refreshOrderDetail(OrderListKhdnFragment instance) {
        instance.reloadOrderDetail();
    }


    /**
     * The mode flag chooses the fetch: 1 requests the shop variant of the detail, and anything
     * else requests the standard one.
     */
    private void reloadOrderDetail() {
        if (mNotUserAI == 1) {
            mPresenter.getOrderDetailShop();
        } else {
            mPresenter.getOrderDetail();
        }
    }

    private void onUndoneDialogResult(String orderCode, int resultCode) {
        // resultCode 0: khởi tạo video call
        if (resultCode == 0) {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), VideoCallActivity.class);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("from_screen", "Mua_sim_DN");
                getActivity().startActivity(intent);
            }
        }
        // The dialog is dismissed for every result code, not only after a video call starts.
        if (dialogUndoneOrderSim.isShowing()) {
            dialogUndoneOrderSim.dismiss();
        }
    }

    /**
     * Sets the package-type label for the current mode, stores the model, binds all views, and
     * then decides whether to show the video-call prompt.
     */
    @Override
    public void initOrderDetail(OrderDetailKHDNModel.DataDTO dataDTO) {
        if(mNotUserAI==1){
            tvOrderPackageType.setText(getString(com.sellania.myviettel.R.string.tt_total_pack_of_data_service));
        }else {
            tvOrderPackageType.setText(getString(com.sellania.myviettel.R.string.sim_so_title_pack));
        }
        mOrderDetailModel = dataDTO;
        binDataOrder();

        //get value có hiện popup thông báo không.
        final SharedPref mSharedPref = new SharedPref(getViewContext());
        // The settings live as JSON in SharedPref under "GetSettingV3Result" with an empty
        // default. Their khdnBuySim field is itself a JSON string, which is parsed into a flag
        // object below.
        GetSettingV3Result mGetSettingV3Result = GsonUtils.getFromJson(mSharedPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        String sCheckOrderKHDN = "";
        if (mGetSettingV3Result != null) {
            sCheckOrderKHDN = mGetSettingV3Result.getKhdnBuySim();
        }
        FlagKhdnBuySim flagKhdnBuySim = null;
        // A malformed khdnBuySim string is caught here, leaving the flag null so the prompt is
        // skipped.
        try {
            flagKhdnBuySim = GsonUtils.getFromJson(sCheckOrderKHDN, FlagKhdnBuySim.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (flagKhdnBuySim != null) {
            // The prompt needs four things together: parsed flags, the order state
            // "waitCheckOrderInfo", no earlier prompt recorded by the presenter, and a
            // video-verify flag equal to "1". Recording it in the presenter stops later refreshes
            // from showing it again.
            if ("waitCheckOrderInfo".equals(dataDTO.getBpState())) {
                if (!mPresenter.getIsPopupShowed() && flagKhdnBuySim.getFlagVideoCallVerify().equals("1")) {
                    showDialogUndoneOrder(dataDTO.getOrderCode(), dataDTO.getIsdn());
                    mPresenter.setIsPopupShowed(true);
                }
            }
        }

    }

    /**
     * Called by the cancel dialog once the order is removed; it shows the returned message and
     * then leaves the screen through the presenter.
     */
    @Override
    public void onItemDeletedListener(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        mPresenter.back();
    }


    /**
     * Only stores the flag without rebinding, so it must be called before initOrderDetail to
     * affect the views; it also decides the fetch used on refresh.
     */
    @Override
    public void setNotUserAI(int notUserAI) {
        mNotUserAI = notUserAI;
    }
}
