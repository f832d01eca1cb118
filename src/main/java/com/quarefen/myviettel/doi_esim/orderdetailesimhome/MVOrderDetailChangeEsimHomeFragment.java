/*
 * Shows the details of one eSIM change order and lets the user cancel it or go back. initLayout
 * asks the presenter to load the order, and each pull-to-refresh asks again. The presenter returns
 * the data through initOrderDetail. That method first converts the detail into an
 * OrderRequestModel kept in a field, then fills the header, bill, shipping and customer sections
 * in that order, and finally the total fee and the cancel button. The shipping helpers read the
 * ship type from the converted model, so the conversion must come first. The cancel button opens a
 * confirmation dialog for the order code captured while filling the header; the back arrow and the
 * result dialog both leave through the presenter.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimhome;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MVOrderDetailChangeEsimHomeFragment extends ViewFragment<MVOrderDetailChangeEsimHomeContract.Presenter> implements MVOrderDetailChangeEsimHomeContract.View {
    private static final String TAG = "MVOrderDetailChangeEsimHomeFragment";
    LinearLayout noDataView;
    private int is3gOr4g;
    /**
     * Converted copy of the last loaded detail. setDataInfoShip, getShipAddress and getTimeToDate
     * read its shipping model, so it stays null until initOrderDetail has run once.
     */
    private OrderRequestModel mOrderRequestModel;
    /**
     * Starts empty and is replaced only when a loaded detail carries a non-null code. The cancel
     * dialog uses whatever value it holds at click time.
     */
    private String orderCode = "";
    LinearLayout llLocation;
    TextView titleTextView, statusTextview, typeTextView, isdnTextview, customerNameTextView, birthdayTextView, customerEmailTextView, idNoTextView, idDateTextView, idPlaceTextView, resultTextView;
    TextView nameTextView, signContractMethodTextView, shipFeeTextView, descTransportAddressTextView, tv_transport_time, costTextView, transportAddressTextView, shipHomeTextView, contactPhoneTextView, tvReceiveStore, tv_transport_hour;
    Button cancelOrderButton;
    LinearLayout lnCustomerName, lnBirthday, lnCustomerEmail, lnContactPhone, lnIdNo, lnIdDate, lnIdPlace, lnTransportTime, lnTransportHour;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView ivLocation;

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_order_detail_change_esim_home;
    }

    @Override
    public void dismissRefresh() {
        // Stops the pull-to-refresh spinner. The refresh listener set in initLayout starts a load
        // but never stops the spinner itself.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The first load is requested before the refresh listener is attached. Every later pull
        // requests the same detail again, and each result comes back through initOrderDetail,
        // which rewrites every section.
        mPresenter.getOrderDetail();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getOrderDetail();
            }
        });
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        swipeRefreshLayout = view.findViewById(com.sellania.myviettel.R.id.swipe_refresh_layout);
        titleTextView = view.findViewById(com.sellania.myviettel.R.id.title_tv);
        statusTextview = view.findViewById(com.sellania.myviettel.R.id.txtStatus);
        typeTextView = view.findViewById(com.sellania.myviettel.R.id.tv_type);
        isdnTextview = view.findViewById(com.sellania.myviettel.R.id.tv_isdn);
        customerNameTextView = view.findViewById(com.sellania.myviettel.R.id.tv_customer_name);
        lnCustomerName = view.findViewById(com.sellania.myviettel.R.id.ln_customer_name);
        birthdayTextView = view.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        lnBirthday = view.findViewById(com.sellania.myviettel.R.id.ln_birthday);
        customerEmailTextView = view.findViewById(com.sellania.myviettel.R.id.tv_customer_email);
        lnCustomerEmail = view.findViewById(com.sellania.myviettel.R.id.ln_customer_email);
        contactPhoneTextView = view.findViewById(R.id.contact_phone);
        lnContactPhone = view.findViewById(R.id.ln_contact_phone);
        idNoTextView = view.findViewById(com.sellania.myviettel.R.id.tv_id_no);
        lnIdNo = view.findViewById(com.sellania.myviettel.R.id.ln_id_no);
        idDateTextView = view.findViewById(com.sellania.myviettel.R.id.tv_id_date);
        lnIdDate = view.findViewById(R.id.ln_id_date);
        idPlaceTextView = view.findViewById(com.sellania.myviettel.R.id.tv_id_place);
        lnIdPlace = view.findViewById(R.id.ln_id_place);
        resultTextView = view.findViewById(com.sellania.myviettel.R.id.tv_result);
        cancelOrderButton = view.findViewById(R.id.btn_cancel_order);
        nameTextView = view.findViewById(com.sellania.myviettel.R.id.tv_name);
        signContractMethodTextView = view.findViewById(com.sellania.myviettel.R.id.tv_sign_contract_method);
        shipFeeTextView = view.findViewById(R.id.tv_ship_fee);
        descTransportAddressTextView = view.findViewById(com.sellania.myviettel.R.id.tv_desc_transport_address);
        tv_transport_time = view.findViewById(com.sellania.myviettel.R.id.tv_transport_time);
        lnTransportTime = view.findViewById(com.sellania.myviettel.R.id.ln_transport_time);
        lnTransportHour = view.findViewById(com.sellania.myviettel.R.id.ln_transport_hour);
        costTextView = view.findViewById(com.sellania.myviettel.R.id.tv_cost);
        transportAddressTextView = view.findViewById(com.sellania.myviettel.R.id.tv_transport_address);
        shipHomeTextView = view.findViewById(com.sellania.myviettel.R.id.tv_ship_home);
        noDataView = view.findViewById(com.sellania.myviettel.R.id.ll_no_data);
        tv_transport_hour = view.findViewById(R.id.tv_transport_hour);
        llLocation = view.findViewById(com.sellania.myviettel.R.id.llLocation);
        tvReceiveStore = view.findViewById(com.sellania.myviettel.R.id.tv_receiver_store);
        ivLocation = view.findViewById(com.sellania.myviettel.R.id.iv_location);

        // The back image and the cancel button both forward to the fragment's onClick, which tells
        // them apart by view id.
        view.findViewById(com.sellania.myviettel.R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVOrderDetailChangeEsimHomeFragment.this.onClick(v);
            }
        });
        cancelOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVOrderDetailChangeEsimHomeFragment.this.onClick(v);
            }
        });
    }

    public static MVOrderDetailChangeEsimHomeFragment getInstance() {
        return new MVOrderDetailChangeEsimHomeFragment();
    }

    @Override
    public void initOrderDetail(OrderDetailModel orderDetail) {
        // This conversion must stay ahead of setDataInfoShip. That method and its helpers choose
        // the home or shop layout from mOrderRequestModel, not from orderDetail.
        mOrderRequestModel = orderDetail.convertToOrderModel(getActivity());
        //setup data
        setDataHeader(orderDetail);
        setDataInfoBill(orderDetail);
        setDataInfoShip(orderDetail);
        setDataInfoCustomer(orderDetail);
        // The total fee string is parsed as a Long and formatted, with the currency unit string
        // appended. A value such as "150000.5" or any non-numeric text throws, is logged, and
        // leaves the result label with its previous text.
        if (!StringUtils.isNullOrEmpty(orderDetail.getTotalFee())) {
            try {
                resultTextView.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.valueOf(orderDetail.getTotalFee()))));
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        } else {
            // A null or empty total shows a formatted zero followed by the unit, rather than
            // hiding the label.
            resultTextView.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(0.0)));
        }

        // The server's allow-cancel flag alone decides whether the cancel button is offered.
        if (orderDetail.isAllowCancel()) {
            cancelOrderButton.setVisibility(View.VISIBLE);
        } else {
            cancelOrderButton.setVisibility(View.GONE);
        }
    }

    private void setDataHeader(OrderDetailModel orderDetail) {
        // The title always starts with the request_keycode label. When a code is present it is
        // appended after a space, for example label + " ABC123", and the code is also stored for
        // cancelling.
        String codeText = getString(R.string.request_keycode);
        if (orderDetail.getOrderCode() != null) {
            orderCode = orderDetail.getOrderCode();
            codeText = codeText + " " + orderDetail.getOrderCode();
        }

        titleTextView.setText(codeText);
        // The number is shown only when the nested isdn object exists and its value is non-empty.
        // The label then shows the raw server form, not the checked value.
        if (orderDetail.getIsdn() != null && !StringUtils.isNullOrEmpty(orderDetail.getIsdn().getIsdn())) {
            isdnTextview.setVisibility(View.VISIBLE);
            isdnTextview.setText(orderDetail.getIsdn().getIsdnRawFromServer());
        } else {
            isdnTextview.setVisibility(View.GONE);
        }

        // An empty status hides the label. The codes "3", "1" and "4" map to the status_code_0,
        // status_code_1 and status_code_2 strings respectively.
        if (orderDetail.getStatusCode().isEmpty()) {
            statusTextview.setVisibility(View.GONE);
        } else {
            statusTextview.setVisibility(View.VISIBLE);
            if (orderDetail.getStatusCode().equals("3")) {
                statusTextview.setText(getText(com.sellania.myviettel.R.string.status_code_0));
            } else if (orderDetail.getStatusCode().equals("1")) {
                statusTextview.setText(getText(R.string.status_code_1));
            } else if (orderDetail.getStatusCode().equals("4")) {
                statusTextview.setText(getText(R.string.status_code_2));
            }
        }
    }

    private void setDataInfoBill(OrderDetailModel orderDetail) {
        String type = orderDetail.getSimType();
        if (StringUtils.isNullOrEmpty(type) && "ESIM".equalsIgnoreCase(type)) {
            typeTextView.setVisibility(View.GONE);
        } else {
            typeTextView.setVisibility(View.GONE);
            typeTextView.setText(getString(com.sellania.myviettel.R.string.doi_e_sim));
        }

        // The same name is shown again in the customer section by setDataInfoCustomer.
        if (!StringUtils.isNullOrEmpty(orderDetail.getName())) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(orderDetail.getName());
        } else {
            nameTextView.setVisibility(View.GONE);
        }

        //shipType
        if (!StringUtils.isNullOrEmpty(orderDetail.getShipType())) {
            if ("1".equals(orderDetail.getShipType())) {//tại nhà
                signContractMethodTextView.setVisibility(View.VISIBLE);
                signContractMethodTextView.setText(getString(com.sellania.myviettel.R.string.tai_nha));
                ivLocation.setVisibility(View.GONE);
            } else if ("2".equals(orderDetail.getShipType())) {//tại cửa hàng
                signContractMethodTextView.setVisibility(View.VISIBLE);
                signContractMethodTextView.setText(getString(com.sellania.myviettel.R.string.tai_cua_hang));
                ivLocation.setVisibility(View.VISIBLE);
            } else {
                signContractMethodTextView.setVisibility(View.GONE);
            }
        } else {
            signContractMethodTextView.setVisibility(View.GONE);
        }
    }

    private void setDataInfoShip(OrderDetailModel orderDetail) {
        // The converted model's numeric ship type is compared with the Constant.ShipType values. A
        // type that matches neither HOME nor SHOP leaves this whole section as the layout or the
        // previous load left it.
        if (Constant.ShipType.HOME.getValue() == mOrderRequestModel.getShippingModel().getShipType()) {//Ship to home
            shipHomeTextView.setVisibility(View.VISIBLE);
            // Home delivery has no store, date or hour, so those rows are hidden and only the fee
            // and address remain.
            goneTransportTime();
            goneTransportHour();
            transportAddressTextView.setVisibility(View.GONE);
            costTextView.setText(getString(com.sellania.myviettel.R.string.ship_fee));
            shipFeeTextView.setVisibility(View.VISIBLE);
            tvReceiveStore.setVisibility(View.GONE);
            // A null fee shows the khong_dong string. A non-null fee is parsed as a Long; if
            // parsing fails the error is logged and the fee label keeps its old text.
            if (orderDetail.getShippingFee() != null) {
                try {
                    shipFeeTextView.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), NumberUtils.formatViettel(Long.valueOf(orderDetail.getShippingFee()))));
                } catch (Exception e) {
                    Log.e(TAG, "Exception: ", e);
                }
            } else {
                shipFeeTextView.setText(getString(R.string.khong_dong));
            }
            getShipAddress(orderDetail);

        } else if (Constant.ShipType.SHOP.getValue() == mOrderRequestModel.getShippingModel().getShipType()) {
            // The store name, date, hour and location rows appear only when DialogWindowHelper
            // finds a shop id in the converted model; otherwise all of them are hidden together.
            if (!DialogWindowHelper.isShopIdEmpty(mOrderRequestModel)) {
                transportAddressTextView.setVisibility(View.VISIBLE);
                transportAddressTextView.setText(mOrderRequestModel.getShippingModel().getStoreModel().getStore_name());
                visibilityTransportTime();
                visibilityTransportHour();
                llLocation.setVisibility(View.VISIBLE);
            } else {
                transportAddressTextView.setVisibility(View.GONE);
                goneTransportTime();
                goneTransportHour();
                llLocation.setVisibility(View.GONE);
            }

            // The raw ship type string, not the converted value, decides the label here. "2" shows
            // the receive-at-store label; any other value shows the ship-home label even in this
            // SHOP branch.
            if ("2".equals(orderDetail.getShipType())) {
                // ngay tai cua hang
                shipHomeTextView.setVisibility(View.GONE);
                tvReceiveStore.setVisibility(View.VISIBLE);

            } else {// theo cua hang
                shipHomeTextView.setVisibility(View.VISIBLE);
                tvReceiveStore.setVisibility(View.GONE);
            }

            // Store pickup always shows the khong_dong text as its fee, whatever fee the detail
            // carries.
            shipFeeTextView.setText(getString(R.string.khong_dong));
            shipFeeTextView.setVisibility(View.VISIBLE);
            costTextView.setText(getString(com.sellania.myviettel.R.string.ship_fee));
            getShipAddress(orderDetail);
            // The date and hour labels are filled even when the rows above were hidden for a
            // missing shop id.
            getTimeToDate(orderDetail);
        }
    }

    /**
     * Each customer row is hidden when its value is null or empty. Otherwise the whole row is
     * shown and its text set, so a row never appears blank.
     */
    private void setDataInfoCustomer(OrderDetailModel orderDetail) {
        if (!StringUtils.isNullOrEmpty(orderDetail.getName())) {
            customerNameTextView.setText(orderDetail.getName());
            lnCustomerName.setVisibility(View.VISIBLE);
        } else {
            lnCustomerName.setVisibility(View.GONE);
        }
        if (StringUtils.isNullOrEmpty(orderDetail.getBirthDay())) {
            lnBirthday.setVisibility(View.GONE);
        } else {
            lnBirthday.setVisibility(View.VISIBLE);
            // Converts the birthday from yyyy-MM-dd to dd/MM/yyyy, so "1990-05-12" becomes
            // "12/05/1990".
            birthdayTextView.setText(DateTimeUtils.formatDate(orderDetail.getBirthDay(), "yyyy-MM-dd", "dd/MM/yyyy"));
        }
        if (StringUtils.isNullOrEmpty(orderDetail.getRecipientEmail())) {
            lnCustomerEmail.setVisibility(View.GONE);
        } else {
            lnCustomerEmail.setVisibility(View.VISIBLE);
            customerEmailTextView.setText(orderDetail.getRecipientEmail());
        }
        if (StringUtils.isNullOrEmpty(orderDetail.getId())) {
            lnIdNo.setVisibility(View.GONE);
        } else {
            lnIdNo.setVisibility(View.VISIBLE);
            idNoTextView.setText(orderDetail.getId());
        }

        if (StringUtils.isNullOrEmpty(orderDetail.getContactPhone())) {
            lnContactPhone.setVisibility(View.GONE);
        } else {
            lnContactPhone.setVisibility(View.VISIBLE);
            contactPhoneTextView.setText(orderDetail.getContactPhone());
        }

        if (StringUtils.isNullOrEmpty(orderDetail.getDate())) {
            lnIdDate.setVisibility(View.GONE);
        } else {
            lnIdDate.setVisibility(View.VISIBLE);
            // The ID issue date uses the same conversion as the birthday.
            idDateTextView.setText(DateTimeUtils.formatDate(orderDetail.getDate(), "yyyy-MM-dd", "dd/MM/yyyy"));
        }
        if (StringUtils.isNullOrEmpty(orderDetail.getPlaceOfIdNo())) {
            lnIdPlace.setVisibility(View.GONE);
        } else {
            lnIdPlace.setVisibility(View.VISIBLE);
            idPlaceTextView.setText(orderDetail.getPlaceOfIdNo());
        }
    }

    /**
     * These four helpers switch each value label and its container row together, so the label and
     * its row are always shown or hidden as a pair.
     */
    private void visibilityTransportTime() {
        tv_transport_time.setVisibility(View.VISIBLE);
        lnTransportTime.setVisibility(View.VISIBLE);
    }

    private void goneTransportTime() {
        tv_transport_time.setVisibility(View.GONE);
        lnTransportTime.setVisibility(View.GONE);
    }

    private void visibilityTransportHour() {
        tv_transport_hour.setVisibility(View.VISIBLE);
        lnTransportHour.setVisibility(View.VISIBLE);
    }

    private void goneTransportHour() {
        tv_transport_hour.setVisibility(View.GONE);
        lnTransportHour.setVisibility(View.GONE);
    }

    private void getShipAddress(OrderDetailModel orderDetail) {
        StringBuilder siteB = new StringBuilder();
        // For home delivery the parts are joined in the order street, village, commune, district,
        // province, with a bare comma and no space, and empty parts are skipped. For example "A",
        // "", "B", "C", "D" gives "A,B,C,D".
        if (Constant.ShipType.HOME.getValue() == mOrderRequestModel.getShippingModel().getShipType()) {
            if (!StringUtils.isNullOrEmpty(orderDetail.getAddShip())) {
                siteB.append(orderDetail.getAddShip());
            }
            if (!StringUtils.isNullOrEmpty(orderDetail.getVillage_name())) {
                if (siteB.length() > 0) {
                    siteB.append(",");
                    siteB.append(orderDetail.getVillage_name());
                } else {
                    siteB.append(orderDetail.getVillage_name());
                }
            }
            if (!StringUtils.isNullOrEmpty(orderDetail.getCommunesShipNameDetail())) {
                if (siteB.length() > 0) {

                    siteB.append(",");
                    siteB.append(orderDetail.getCommunesShipNameDetail());
                } else {
                    siteB.append(orderDetail.getCommunesShipNameDetail());
                }

            }
            if (!StringUtils.isNullOrEmpty(orderDetail.getDistrictShipNameDetail())) {

                if (siteB.length() > 0) {

                    siteB.append(",");
                    siteB.append(orderDetail.getDistrictShipNameDetail());
                } else {
                    siteB.append(orderDetail.getDistrictShipNameDetail());
                }

            }
            if (!StringUtils.isNullOrEmpty(orderDetail.getProvinceShipNameDetail())) {

                if (siteB.length() > 0) {

                    siteB.append(",");
                    siteB.append(orderDetail.getProvinceShipNameDetail());
                } else {
                    siteB.append(orderDetail.getProvinceShipNameDetail());
                }

            }
        } else if ("2".equals(orderDetail.getShipType())) {//Ship to shop

            if (orderDetail.getCalendar() != null && !StringUtils.isNullOrEmpty(orderDetail.getCalendar().getmShipAddr())) {
                siteB.append(orderDetail.getCalendar().getmShipAddr());
            }

        }

        // An empty result does not clear the label, so it keeps its layout text or the address
        // from an earlier load.
        if (siteB.length() > 0) {
            descTransportAddressTextView.setText(siteB);
        }
    }

    /**
     * xu ly add thoi gian nguoi dung chon nhan hang
     */

    private void getTimeToDate(OrderDetailModel orderDetail) {
        // The date and the time range come from the converted model's calendarShop. An empty date
        // is shown as "-"; the time range is shown as it is, with no placeholder.
        String mDateSelected = mOrderRequestModel.getShippingModel().getCalendarShop().getDate();
        if (TextUtils.isEmpty(mDateSelected)) {
            mDateSelected = "-";
        }
        String mTimeSelected = mOrderRequestModel.getShippingModel().getCalendarShop().getTimeFromTo();
        tv_transport_time.setText(mDateSelected);
        tv_transport_hour.setText(mTimeSelected);
    }


    @Override
    public void setIs3gOr4g(int is3gOr4g) {
        // Stores the value received through the view contract; nothing in this fragment reads it.
        this.is3gOr4g = is3gOr4g;
    }

    @Override
    public void showViewNoData(boolean visible) {
        // Only the no-data container is toggled; the detail views are left as they are.
        if (visible) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel_order) {
            // The confirmation dialog gets orderCode, which is still the empty string if no detail
            // has loaded yet or the detail had no code. The callback's message is shown in a
            // result dialog with a success image.
            new ConfirmCancelOrderDialog(getActivity(), getContext(), orderCode, false, new ConfirmCancelOrderDialog.OnOrderItemDeleted() {
                @Override
                public void onItemDeletedListener(String errorMessage) {
                    new UIDialogImageCustom.Builder(getViewContext())
                            .setImgDialog(com.sellania.myviettel.R.drawable.icon_change_password_success_new)
                            .setMessage(errorMessage)
                            .setSizeMessage(14)
                            .setContentButtonSubmit(getViewContext().getString(com.sellania.myviettel.R.string.hoan_tat))
                            .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    // The submit button and the dismiss listener both close the
                                    // dialog and go back, so the screen closes after a
                                    // cancellation either way.
                                    dialog.dismiss();
                                    mPresenter.back();
                                }
                            })
                            .setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                    mPresenter.back();
                                }
                            })
                            .build();
                }
            }).show();
        } else if (id == com.sellania.myviettel.R.id.left_img) {
            // The back arrow leaves through the presenter, the same way the result dialog does.
            mPresenter.back();
        }
    }

    private String convertDate(String input) {
        final String OLD_FORMAT = "dd/mm/yyyy";
        final String NEW_FORMAT = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        sdf.setLenient(false);

        try {
            sdf.parse(input);
            return input;
        } catch (ParseException exception) {
            MyLogger.log(exception);
            return DateTimeUtils.formatDate(input, "yyyy-MM-dd", NEW_FORMAT);
        } catch (NullPointerException exception) {
            MyLogger.log(exception);
            return DateTimeUtils.formatDate(input, "yyyy-MM-dd", NEW_FORMAT);
        }
    }
}
