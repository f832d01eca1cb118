/*
 * Shows the details of one submitted subscriber order and lets the user cancel it or jump back
 * into the registration flow to edit one section of it. Loaded data arrive through
 * initOrderDetail, which converts the OrderDetailModel into an OrderRequestModel and fills the
 * views through binDataOrder and showData; both models stay in fields and are read again by the
 * edit and cancel handlers. Edit icons map the order's type number to a step index, and onEditStep
 * saves the order to Realm as the selected draft before starting DkHoaMangActivity at that step.
 * Views are looked up in bindViewsByRBKPlugin, so that must run before initLayout, setTitle or
 * initOrderDetail touch them, and setTitle must run before initOrderDetail for its code to be
 * copied into the request model. A status code of "4" makes the four section edit handlers do
 * nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.ConfirmCancelDialogOrder;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

public class PrepaidOrderListFragment extends ViewFragment<PrepaidOrderListContract.Presenter> implements PrepaidOrderListContract.View, View.OnClickListener, ConfirmCancelDialogOrder.OnOrderItemDeleted {
    /**
     * Detail received through the view contract; its status code, ID images, shipping fee and
     * total fee are read from here, while the other display data come from mOrderRequestModel.
     */
    private OrderDetailModel mOrderDetailModel;
    /**
     * Editable order built from mOrderDetailModel by convertToOrderModel; onEditStep marks it
     * selected and saves it as a Realm draft, so the edit flow sees its current values.
     */
    private OrderRequestModel mOrderRequestModel;
    /**
     * Order code set by setTitle; shown in the title, passed to the cancel dialog, and copied into
     * mOrderRequestModel when not empty.
     */
    private String orderCode;
    int isEdit;
    private static final int CODE_CANCELED = 26;
    /**
     * Value received in setTitle and forwarded unchanged to DkHoaMangActivity as the
     * EXTRA_IS3GgOr4GOk extra.
     */
    private int is3gOr4g;

    /**
     * Creates a plain instance with no arguments; its data arrive later through setTitle and
     * initOrderDetail.
     */
    public static PrepaidOrderListFragment getInstance() {
        return new PrepaidOrderListFragment();
    }

    /**
     * Opens the confirmation dialog for the current orderCode with this fragment as its
     * OnOrderItemDeleted callback, so a completed cancel ends in onItemDeletedListener.
     */
    public void cancelOrder() {
        new ConfirmCancelDialogOrder(getActivity(), getContext(), orderCode, "", this).show();
    }


    /**
     * Handler for the customer-information edit icon. PRE, POS and REGISTER orders open step 2,
     * PRE_TO_POS step 1 and CHANGE_SIM_OMNI step 0; any other type does nothing. Needs
     * initOrderDetail to have run, since both models are read.
     */
    public void editStep3() {
        // Edits are refused for status "4", the same code that binDataOrder labels with
        // status_code_2 and uses to disable cancel.
        if (!"4".equals(mOrderDetailModel.getStatusCode())) {
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                    || mOrderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mOrderRequestModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {

                onEditStep(2);
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {

                onEditStep(1);
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

                onEditStep(0);
            }
        }

    }

    /**
     * Handler for the package and service edit icon: PRE, POS and REGISTER open step 1, PRE_TO_POS
     * step 0 and CHANGE_SIM_OMNI step 2. The flows order their sections differently, so the same
     * section sits at a different index per type; other types and status "4" do nothing.
     */
    public void editStep2() {
        if (!"4".equals(mOrderDetailModel.getStatusCode())) {
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                    || mOrderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mOrderRequestModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {

                onEditStep(1);
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {

                onEditStep(0);
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

                onEditStep(2);
            }
        }

    }

    /**
     * Handler for the payment edit icon. Payment is step 4 for PRE, POS and REGISTER and step 3
     * for PRE_TO_POS.
     */
    public void editPay() {
        if (!"4".equals(mOrderDetailModel.getStatusCode())) {
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                    || mOrderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mOrderRequestModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {

                onEditStep(4);
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                onEditStep(3);
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() || getActivity().getIntent().getBooleanExtra("IS_CHANGE_SIM_REQUEST", false)) {

                // Reached either by the CHANGE_SIM_OMNI type or by the hosting activity's
                // IS_CHANGE_SIM_REQUEST extra, which counts as false when absent; the type
                // branches above are checked first, so a POS order still goes to step 4 even with
                // the extra set.
                onEditStep(2);
            }
        }

    }

    /**
     * Handler for the shipping edit icon: PRE, POS and REGISTER open step 3 and CHANGE_SIM_OMNI
     * step 1. PRE_TO_POS has no branch here, so for that type, as for status "4", the tap does
     * nothing.
     */
    public void editStep4() {
        if (!"4".equals(mOrderDetailModel.getStatusCode())) {
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue()
                    || mOrderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mOrderRequestModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {

                onEditStep(3);
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {

                onEditStep(1);
            }
        }

    }

    /**
     * Opens the registration flow at the given step with this order preloaded. Every draft stored
     * through RealmController is first rewritten with its selected flag cleared, then this order
     * is saved with the flag set, maxIndexMulti set to the step and its customer info marked to
     * send. For example editPay on a POS order passes 4, which becomes both maxIndexMulti and the
     * GO_TO_STEP extra.
     */
    private void onEditStep(int step) {
        Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", is3gOr4g);
        List<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModels();
        for (OrderRequestModel orderRequestModel : orderRequestModels) {
            // copyFromRealm returns a detached copy, so its flag can be changed outside a Realm
            // write transaction before saveDraff stores it.
            OrderRequestModel order = RealmController.with(getActivity()).getRealm().copyFromRealm(orderRequestModel);
            order.setSelected(false);
            RealmController.with(getActivity()).saveDraff(order);
        }

        // mOrderRequestModel itself is changed before saving, so these values stay on the field
        // for any later edit tap in this fragment.
        mOrderRequestModel.setSelected(true);
        mOrderRequestModel.setMaxIndexMulti(step);
        mOrderRequestModel.getCustomerInforModel().setSendOrder(true);
        RealmController.with(getActivity()).saveDraff(mOrderRequestModel);
        // These extras put the activity in edit mode, make it jump to GO_TO_STEP and reload the
        // order's images; the keys have to match what DkHoaMangActivity reads.
        intent.putExtra("IS_LOAD_IMAGE", true);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", true);
        intent.putExtra("GO_TO_STEP", step);
        intent.putExtra("is_edited", true);
        startActivity(intent);
    }

    /**
     * Hides the package-and-service edit icon each time an order is bound, so its editStep2
     * handler cannot be tapped while the icon stays hidden.
     */
    private void controlerEdit() {

        mEditPackageImg.setVisibility(View.GONE);
    }

    /**
     * Fills the number, charge, package, service, shipping, total, payment and status sections,
     * mostly from mOrderRequestModel, after showData has filled the customer block. Most sections
     * are shown only when their value is present and set GONE otherwise.
     */
    private void binDataOrder() {

        showData();
        // The number views are filled only when the order carries a number model; layoutSim is set
        // GONE on both paths.
        if (mOrderRequestModel.getNumberModel() != null) {
            layoutSim.setVisibility(View.GONE);
            numberTv.setText(mOrderRequestModel.getNumberModel().getIsdn());
            // POS orders show the number's posPrice and PRE orders its prePrice, each passed
            // through NumberUtils.formatViettel with "đ" appended; a null price hides the price
            // view. REGISTER and PRE_TO_POS hide both price and type label.
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
                mNumberTypeText.setVisibility(View.VISIBLE);
                if (mOrderRequestModel.getNumberModel().getPosPrice() != null) {
                    numberPriceTv.setText(NumberUtils.formatViettel(mOrderRequestModel.getNumberModel().getPosPrice()) + "đ");
                    numberPriceTv.setVisibility(View.VISIBLE);
                } else {
                    numberPriceTv.setVisibility(View.GONE);
                }
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
                mNumberTypeText.setVisibility(View.VISIBLE);
                if (mOrderRequestModel.getNumberModel().getPrePrice() != null) {

                    numberPriceTv.setText(NumberUtils.formatViettel(mOrderRequestModel.getNumberModel().getPrePrice()) + "đ");
                    numberPriceTv.setVisibility(View.VISIBLE);
                } else {
                    numberPriceTv.setVisibility(View.GONE);
                }
            } else if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()
                    || mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                numberPriceTv.setVisibility(View.GONE);
                mNumberTypeText.setVisibility(View.GONE);
            }
            // Checked apart from the chain above, so a CHANGE_SIM_OMNI order shows its prePrice
            // here while mNumberTypeText keeps whatever visibility it already had.
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
                if (mOrderRequestModel.getNumberModel().getPrePrice() == null) {
                    numberPriceTv.setVisibility(View.GONE);
                } else {
                    numberPriceTv.setVisibility(View.VISIBLE);
                    numberPriceTv.setText(NumberUtils.formatViettel(mOrderRequestModel.getNumberModel().getPrePrice()) + "đ");
                }
            }
            // The description line appears only for a non-empty desc.
            if (!StringUtils.isEmpty(mOrderRequestModel.getNumberModel().getDesc())) {
                mNumberDescription.setVisibility(View.VISIBLE);
                mNumberDescription.setText(mOrderRequestModel.getNumberModel().getDesc());
            } else {
                mNumberDescription.setVisibility(View.GONE);
            }
        } else {
            layoutSim.setVisibility(View.GONE);
        }
        // The getDateCmt row and the place-of-issue row are each shown only when their strings are
        // non-empty.
        if (!StringUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getDateCmt())) {
            layoutPlaceCMT.setVisibility(View.VISIBLE);
            tvCmtPlace.setText(mOrderRequestModel.getCustomerInforModel().getDateCmt());
        } else {
            layoutPlaceCMT.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getPlaceOfIdNo())) {
            cmtPlaceLayout.setVisibility(View.VISIBLE);
            tvAddress.setText(mOrderRequestModel.getCustomerInforModel().getPlaceOfIdNo());
        } else {
            cmtPlaceLayout.setVisibility(View.GONE);
        }
        // Type numbers 1, 2, 3 and 6 pick the label resource; any other value leaves mPhoneTypeTv
        // with its previous text.
        int typeNumber = mOrderRequestModel.getTypeNumber();
        switch (typeNumber) {
            case 1:
                mPhoneTypeTv.setText(getString(R.string.tra_truoc));
                break;
            case 2:
                mPhoneTypeTv.setText(getString(R.string.tra_sau));
                break;

            case 3:
                mPhoneTypeTv.setText(getString(com.sellania.vietteldiscovery.R.string.truoc_sang_sau));
                break;

            case 6:
                mPhoneTypeTv.setText(getString(R.string.dang_ki_thong_tin));
                break;
        }

        // PRE_TO_POS, PRE_TO_POS_NEW and POS orders never show the extra charge, and of these only
        // POS shows the number-fee row. Every other type hides the fee row and shows a fixed
        // 25000.0 charge when getExternalCharge is non-zero.
        if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue() || mOrderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            layoutChargeMoney.setVisibility(View.GONE);
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                    || mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
                llFeeNumber.setVisibility(View.GONE);
            } else {
                llFeeNumber.setVisibility(View.VISIBLE);
            }
        } else {
            if (mOrderRequestModel.getExternalCharge() != 0) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                mChargePriceTv.setText(NumberUtils.formatViettel(25000.0) + "đ");
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }
            llFeeNumber.setVisibility(View.GONE);
        }
        // The package line reads "Gói cước: " plus the service code, so code X gives "Gói cước:
        // X"; with no package change or an empty code it is hidden.
        StringBuilder sb = new StringBuilder();
        if (mOrderRequestModel.getPackageChange() != null && !StringUtils.isEmpty(mOrderRequestModel.getPackageChange().getServiceCode())) {
            sb.append("Gói cước: ");
            sb.append(mOrderRequestModel.getPackageChange().getServiceCode());
        }
        if (!sb.toString().trim().isEmpty()) {
            mPackageTv.setVisibility(View.VISIBLE);
            mPackageTv.setText(sb.toString());
        } else {
            mPackageTv.setVisibility(View.GONE);
        }
        // Service names are joined with ", " after a "Dịch vụ: " prefix, so names A and B give
        // "Dịch vụ: A, B". The separator is skipped while the text built so far is blank after
        // trimming, so a blank first name followed by B gives "Dịch vụ: B" with no leading comma.
        StringBuilder serviceList = new StringBuilder();
        if (mOrderRequestModel.getServicePackages() != null && !mOrderRequestModel.getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : mOrderRequestModel.getServicePackages()) {
                if (DialogWindowHelper.trimmedLength(serviceList) == 0) {
                    serviceList.append(servicePackage.getServiceName());
                } else {
                    serviceList.append(", ");
                    serviceList.append(servicePackage.getServiceName());
                }
            }
        }
        if (!serviceList.toString().trim().isEmpty()) {
            mServiceTv.setVisibility(View.VISIBLE);
            mServiceTv.setText("Dịch vụ: " + serviceList.toString());
        } else {
            mServiceTv.setVisibility(View.GONE);
        }

        // Repeats the charge check above; in the non-POS branch the text set here, with a space
        // before "đ", is what remains on screen, and llFeeNumber keeps the GONE set earlier.
        if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue() || mOrderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            layoutChargeMoney.setVisibility(View.GONE);
            if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                    || mOrderRequestModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
                llFeeNumber.setVisibility(View.GONE);
            } else {
                llFeeNumber.setVisibility(View.VISIBLE);
            }
        } else {
            if (mOrderRequestModel.getExternalCharge() == 0) {
                layoutChargeMoney.setVisibility(View.GONE);
            } else {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                mChargePriceTv.setText(NumberUtils.formatViettel(25000.0) + " đ");
            }
        }
        // HOME delivery shows the fee and delivery address and hides the store appointment; SHOP
        // pickup hides the fee and address and shows the appointment when a shop is set; any other
        // ship type leaves these views unchanged.
        if (mOrderRequestModel.getShippingModel() != null) {
            if (mOrderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                mShippingPaymentType.setText(getText(R.string.ship_fee));
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutAppointment.setVisibility(View.GONE);
                mShippingFeeTv.setVisibility(View.VISIBLE);
                // A null fee shows the free__ text. A fee string that Long.parseLong rejects, such
                // as "12.5", is caught and logged, leaving the fee view with its previous text.
                if (mOrderDetailModel.getShippingFee() != null) {
                    try {
                        mShippingFeeTv.setText(NumberUtils.formatViettel(Long.parseLong(mOrderDetailModel.getShippingFee())) + " " + getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd));
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                } else {
                    mShippingFeeTv.setText(R.string.free__);
                }
                // Builds the area part from hamlet, commune, district and province names; with all
                // four set to H, C, D and P it becomes "H, C, D, P". A detail address of "12
                // Street" goes in front, giving "12 Street, H, C, D, P", and the address block is
                // hidden only when both parts are empty.
                String addressShip = "";
                if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getHamletsShipName())) {
                    addressShip = addressShip + mOrderRequestModel.getShippingModel().getHamletsShipName();
                }
                if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getCommunesShipName())) {
                    if (TextUtils.isEmpty(addressShip)) {
                        addressShip = addressShip + mOrderRequestModel.getShippingModel().getCommunesShipName();
                    } else {
                        addressShip = addressShip + ", " + mOrderRequestModel.getShippingModel().getCommunesShipName();
                    }
                }
                if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getDistrictShipName())) {
                    addressShip = addressShip + ", " + mOrderRequestModel.getShippingModel().getDistrictShipName();
                }
                if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getProvinceShipName())) {
                    addressShip = addressShip + ", " + mOrderRequestModel.getShippingModel().getProvinceShipName();
                }
                if (TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getDetailAddShip())
                        && TextUtils.isEmpty(addressShip)) {
                    mLayoutShip.setVisibility(View.GONE);
                } else {
                    mLayoutShip.setVisibility(View.VISIBLE);
                    StringBuilder sb2 = new StringBuilder();
                    if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getDetailAddShip())) {
                        sb2.append(mOrderRequestModel.getShippingModel().getDetailAddShip());
                    }
                    if (!TextUtils.isEmpty(addressShip)) {
                        if (sb2.toString().isEmpty()) {
                            sb2.append(addressShip);
                        } else {
                            sb2.append(", ").append(addressShip);
                        }

                    }

                    mTxtShipAddressStore.setText(sb2.toString());
                }
            } else if (mOrderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                mShippingPaymentType.setText(getText(com.sellania.vietteldiscovery.R.string.received_at_the_store));
                mShippingFeeTv.setVisibility(View.GONE);
                mLayoutShip.setVisibility(View.GONE);
                // Appointment details need a shop, checked through
                // DialogWindowHelper.isShopIdEmpty; with one, the store name, store address and a
                // time-and-date line are shown.
                if (!DialogWindowHelper.isShopIdEmpty(mOrderRequestModel)) {
                    mLayoutAppointment.setVisibility(View.VISIBLE);

                    mNameStore.setText(mOrderRequestModel.getShippingModel().getStoreModel().getStore_name());
                    String dateTime = "";

                    String timedate = mOrderRequestModel.getShippingModel().getCalendarShop().getDate();

                    if (TextUtils.isEmpty(timedate)) {
                        dateTime = "-";
                    } else {
                        dateTime = timedate;
                    }
                    String timeorder = mOrderRequestModel.getShippingModel().getCalendarShop().getTimeFromTo();
                    // A missing time or date prints "-", so with both missing the line reads "-
                    // -", the two parts always separated by two spaces.
                    String s = "-";
                    if (!TextUtils.isEmpty(timeorder)) {
                        s = timeorder;
                    }
                    mAppoinmentTime.setText(s + "  " + dateTime);

                    mAppoinmentPlace.setText(mOrderRequestModel.getShippingModel().getStoreModel().getStore_address());
                } else {
                    mLayoutAppointment.setVisibility(View.GONE);
                }

            }
        } else {
            // With no shipping model the whole fee-ship group is hidden, not only the address
            // block.
            layoutShip.setVisibility(View.GONE);
        }
        // The total fee string is parsed with Long.valueOf, formatted and followed by the unit_vnd
        // text; a null fee shows a formatted zero, and an unparsable one is caught, leaving the
        // previous text.
        if (mOrderDetailModel.getTotalFee() != null) {
            try {
                mTotalPriceTv.setText(String.format("%s" + getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd), NumberUtils.formatViettel(Long.valueOf(mOrderDetailModel.getTotalFee()))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            mTotalPriceTv.setText(String.format("%s" + getContext().getResources().getString(com.sellania.vietteldiscovery.R.string.unit_vnd), NumberUtils.formatViettel(0d)));


        // Payment types 0, 2 and 3 set the label; other values keep the current text, which the
        // status switch below may still extend.
        switch (mOrderRequestModel.getmPaymentModel().getmPaymentType()) {
            case 0:

                mPaymentTypeTv.setText(getText(R.string.pay_oder_));
                break;
            case 2:

                mPaymentTypeTv.setText(getText(com.sellania.vietteldiscovery.R.string.recharge_card));
                break;
            case 3:

                mPaymentTypeTv.setText(getText(R.string.thanh_toan_viettel));
                break;
        }
        // Statuses 0, 1 and 2 append " - " and the unpaid, success or failure text, except for
        // payment type 0, whose label stands alone. For type 2 with status 1 the label becomes the
        // recharge_card text, " - " and the success_ text.
        switch (mOrderRequestModel.getmPaymentModel().getmPaymentStatus()) {
            case 0:
                if (mOrderRequestModel.getmPaymentModel().getmPaymentType() != 0) {
                    mPaymentTypeTv.setText(mPaymentTypeTv.getText() + " - " + getText(com.sellania.vietteldiscovery.R.string.unpaid_));
                }
                break;
            case 1:
                if (mOrderRequestModel.getmPaymentModel().getmPaymentType() != 0) {
                    mPaymentTypeTv.setText(mPaymentTypeTv.getText() + " - " + getText(R.string.success_));
                }
                break;
            case 2:
                if (mOrderRequestModel.getmPaymentModel().getmPaymentType() != 0) {
                    mPaymentTypeTv.setText(mPaymentTypeTv.getText() + " - " + getText(R.string.payment_fail_));
                }
                break;
        }
        // Status "4" disables the cancel button; any other status relabels and shows it.
        // initOrderDetail sets the button again from isAllowCancel right after this method
        // returns, so that check decides its final state.
        if ("4".equals(mOrderDetailModel.getStatusCode())) {
            llCanceled.setVisibility(View.GONE);
            btnCancel.statusDisable();
        } else {
            btnCancel.setText("Hủy yêu cầu");
            llCanceled.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
        }

        // Status codes "3", "1" and "4" map to status_code_0, status_code_1 and status_code_2; any
        // other non-empty code shows the row with its previous text.
        if (TextUtils.isEmpty(mOrderDetailModel.getStatusCode())) {
            statusLinnerLayout.setVisibility(View.GONE);
        } else {
            statusLinnerLayout.setVisibility(View.VISIBLE);
            if (mOrderDetailModel.getStatusCode().equals("3")) {
                statusTextView.setText(getText(R.string.status_code_0));
            } else if (mOrderDetailModel.getStatusCode().equals("1")) {
                statusTextView.setText(getText(com.sellania.vietteldiscovery.R.string.status_code_1));
            } else if (mOrderDetailModel.getStatusCode().equals("4")) {
                statusTextView.setText(getText(com.sellania.vietteldiscovery.R.string.status_code_2));
            }
        }
    }

    /**
     * Fills the ID-photo and customer rows. Each image is loaded by Glide from its URI string with
     * the no-image drawable as placeholder and error image, and the same drawable is set directly
     * when the string is empty or the fragment has no activity. Name, birthday, ID number and
     * contact phone rows are shown only for non-empty values.
     */
    private void showData() {
        if (!TextUtils.isEmpty(mOrderDetailModel.getBackImage()) && getActivity() != null) {
            Glide.with(getActivity()).load(Uri.parse(mOrderDetailModel.getBackImage())).placeholder(R.drawable.ic_ordetail_no_image).error(R.drawable.ic_ordetail_no_image).into(imgBackId);
        } else {
            imgBackId.setImageResource(R.drawable.ic_ordetail_no_image);
        }

        if (!TextUtils.isEmpty(mOrderDetailModel.getFrontImage()) && getActivity() != null) {
            Glide.with(getActivity()).load(Uri.parse(mOrderDetailModel.getFrontImage())).placeholder(R.drawable.ic_ordetail_no_image).error(R.drawable.ic_ordetail_no_image).into(imgFrontId);
        } else {
            imgFrontId.setImageResource(R.drawable.ic_ordetail_no_image);
        }
        // The reschedule text is hidden on every load.
        mTxtDoiLichHen.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getName())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(mOrderRequestModel.getCustomerInforModel().getName());
        } else {
            tvName.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getBirthDay())) {
            mLayoutBirthDay.setVisibility(View.GONE);
        } else {
            mLayoutBirthDay.setVisibility(View.VISIBLE);
            tvBirthday.setText(mOrderRequestModel.getCustomerInforModel().getBirthDay());
        }
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getCmt())) {

            layoutCMTND.setVisibility(View.VISIBLE);
            tvCmt.setText(mOrderRequestModel.getCustomerInforModel().getCmt());
        } else {
            layoutCMTND.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getContactPhone())) {
            tvContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mOrderRequestModel.getCustomerInforModel().getContactPhone());
        } else {
            tvContactPhone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getCommunesName())) {
            mOrderRequestModel.getCustomerInforModel().getCommunesName();
        }
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getDistrictName())) {
            mOrderRequestModel.getCustomerInforModel().getDistrictName();
        }
        if (!TextUtils.isEmpty(mOrderRequestModel.getCustomerInforModel().getProvinceName())) {
            mOrderRequestModel.getCustomerInforModel().getProvinceName();
        }


        // The ID-photo block is hidden for a status "4" order with neither image and for every
        // CHANGE_SIM_OMNI order; in other cases its visibility is left as it was.
        if ("4".equals(mOrderDetailModel.getStatusCode())) {
            if (TextUtils.isEmpty(mOrderDetailModel.getFrontImage()) && TextUtils.isEmpty(mOrderDetailModel.getBackImage())) {
                layoutHideCMT.setVisibility(View.GONE);
            }
        }
        //Hide ảnh khi đổi sim
        if (mOrderRequestModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            layoutHideCMT.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content area and pay price until data arrive; initOrderDetail later shows the
     * content. Back goes through the presenter until initOrderDetail installs its own back
     * listener, which does the same.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        mPayPriceTv.setVisibility(View.GONE);
        layoutContent.setVisibility(View.GONE);
        mBackIv.setOnClickListener(this::onInitLayoutBackClick);
    }

    void onInitLayoutBackClick(View v) {
        mPresenter.back();
    }


    /**
     * Looks up every view field after the base class binding, so the view fields are null before
     * this runs. It also wires the cancel button and the edit icons for customer info, package,
     * shipping and payment to their handlers.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mBackIv = view.findViewById(R.id.back_iv);
        mEditImg = view.findViewById(com.sellania.vietteldiscovery.R.id.right_img);
        imgFrontId = view.findViewById(R.id.img_front_id);
        imgBackId = view.findViewById(R.id.img_back_id);
        mTitleTv = view.findViewById(R.id.title_tv);
        tvName = view.findViewById(R.id.tv_name);
        tvBirthday = view.findViewById(R.id.tv_birthday);
        tvCmtPlace = view.findViewById(R.id.tv_cmt_place);
        tvCmt = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        numberTv = view.findViewById(R.id.order_number_phone_number_tv);
        tvContactPhone = view.findViewById(R.id.tv_contact_phone);
        numberPriceTv = view.findViewById(R.id.order_number_phone_price_tv);
        tvAddress = view.findViewById(R.id.tv_address);
        mNumberTypeText = view.findViewById(R.id.order_number_phone_type_text_tv);
        mChargePriceTv = view.findViewById(R.id.order_number_charge_price_tv);
        mNumberDescription = view.findViewById(R.id.order_number_phone_description_tv);
        mTotalPriceTv = view.findViewById(R.id.order_number_total_price_tv);
        mShippingFeeTv = view.findViewById(R.id.order_number_ship_fee_value);
        layoutChargeMoney = view.findViewById(R.id.order_number_charge_group);
        layoutSim = view.findViewById(R.id.order_number_group_number_info);
        mLayoutAppointment = view.findViewById(com.sellania.vietteldiscovery.R.id.mua_so_layout_appointment);
        layoutShip = view.findViewById(R.id.order_number_fee_ship_group);
        mAppoinmentTime = view.findViewById(R.id.appoinment_time);
        mNameStore = view.findViewById(R.id.tv_name_store);
        mAppoinmentPlace = view.findViewById(R.id.appoinment_place);
        mLayoutShip = view.findViewById(R.id.mua_so_layout_ship);
        mTxtDoiLichHen = view.findViewById(R.id.mua_so_txt_doi_lich_hen);
        mTxtShipAddressStore = view.findViewById(R.id.mua_so_txt_address_home);
        mPackageTv = view.findViewById(R.id.order_number_phone_package_tv);
        mShippingPaymentType = view.findViewById(R.id.textView3);
        mServiceTv = view.findViewById(R.id.order_number_phone_service_tv);
        mPaymentTypeLayout = view.findViewById(R.id.payment_type_layout);
        btnCancel = view.findViewById(com.sellania.vietteldiscovery.R.id.order_detail_cancel_button);
        mPaymentTypeTv = view.findViewById(R.id.payment_type_tv);
        llCanceled = view.findViewById(R.id.llCanceled);
        cmtPlaceLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_cmt_place);
        mEditCustomerInforImg = view.findViewById(R.id.edit_customer_infor_img);
        llFeeNumber = view.findViewById(R.id.ll_fee_number);
        mEditPackageImg = view.findViewById(R.id.edit_package_service_img);
        mEditPayImg = view.findViewById(R.id.edit_pay_img);
        mEditShippingImg = view.findViewById(com.sellania.vietteldiscovery.R.id.edit_shipping_img);
        mLayoutBirthDay = view.findViewById(R.id.layout_birthDay);
        mPayGroupLayout = view.findViewById(R.id.order_number_pay_group);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mPayPriceTv = view.findViewById(com.sellania.vietteldiscovery.R.id.order_number_pay_price_tv);
        mPhoneTypeTv = view.findViewById(R.id.order_number_phone_type_tv);
        layoutContent = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_layout);
        txtRequestChangeSim = view.findViewById(R.id.txt_request_change_sim);
        txtInfoService = view.findViewById(R.id.txt_info_service);
        layoutCMTND = view.findViewById(R.id.layoutCMND);
        layoutPlaceCMT = view.findViewById(com.sellania.vietteldiscovery.R.id.layoutPlaceCMT);
        layoutHideCMT = view.findViewById(com.sellania.vietteldiscovery.R.id.layoutHideCMT);
        statusTextView = view.findViewById(R.id.txtStatus);
        statusLinnerLayout = view.findViewById(R.id.llStatus);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();
            }
        });
        //chỉnh sửa thông tin KH
        mEditCustomerInforImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editStep3();
            }
        });
        //chỉnh sửa gói cước
        mEditPackageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editStep2();
            }
        });
        //Chỉnh sửa thông tin nhận hàng
        mEditShippingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editStep4();
            }
        });
        //Chỉnh sửa thanh toán
        mEditPayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPay();
            }
        });
    }

    /**
     * Receives the loaded detail through the view contract. Steps run in a fixed order: show the
     * content, store the detail, convert it, override its code with orderCode, bind the views,
     * then wire the edit image, back and refresh listeners and set the cancel button from
     * isAllowCancel.
     */
    @Override
    public void initOrderDetail(OrderDetailModel mOrderDetailModel) {

        txtRequestChangeSim.setText(getString(R.string.yeu_cau_doi_sim));

        layoutContent.setVisibility(View.VISIBLE);
        this.mOrderDetailModel = mOrderDetailModel;
        // A new request model is built on every call, so values changed by onEditStep on the old
        // field are replaced by the newly received detail.
        mOrderRequestModel = this.mOrderDetailModel.convertToOrderModel(getActivity());
        if (!StringUtils.isEmpty(orderCode)) {
            mOrderRequestModel.setOrderCode(orderCode);
        }
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();
        // The top-right image always opens the flow at step 0, with no status or type check.
        mEditImg.setOnClickListener(this::onEditImageClick);
        mBackIv.setOnClickListener(this::onOrderDetailBackClick);
        controlerEdit();
        if (!mOrderDetailModel.isAllowCancel()) {
            btnCancel.statusDisable();
        } else {
            btnCancel.setText("Hủy yêu cầu");
            btnCancel.statusActive();
        }
        // The refresh listener is set only here, so a pull before the first detail arrives
        // triggers no reload.
        swipeRefreshLayout.setOnRefreshListener(this::reloadOrderDetail);
    }

    void onEditImageClick(View v) {
        onEditStep(0);
    }

    void onOrderDetailBackClick(View v) {
        mPresenter.back();
    }

    /**
     * Asks the presenter to load the detail again; dismissRefresh stops the spinner.
     */
    void reloadOrderDetail() {
        mPresenter.getOrderDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepaid_order_list;
    }

    /**
     * Clicks are handled by per-view listeners, so this interface method does nothing.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * Stores the code and is3gOr4g value and writes the title as the code_request_ text, a space
     * and the code; it must run before initOrderDetail for the code to reach mOrderRequestModel.
     */
    @Override
    public void setTitle(String code, int is3gOr4g) {
        this.is3gOr4g = is3gOr4g;
        this.orderCode = code;
        mTitleTv.setText(getText(R.string.code_request_) + " " + orderCode);
    }

    /**
     * Called by ConfirmCancelDialogOrder after a cancel, with the message to show; builds a
     * success dialog whose button listener and dismiss listener both close it and leave the screen
     * through the presenter.
     */
    @Override
    public void onItemDeletedListener(String message) {
        new UIDialogImageCustom.Builder(getActivity())
                .setImgDialog(R.drawable.ic_success_wifi_new)
                .setMessage(message)
                .setSizeMessage(14)
                .setContentButtonSubmit(getActivity().getString(R.string.hoan_tat))
                .setButtonSubmisListerner(this::onDeletedDialogDismiss)
                .setDismisDialogListener(this::onOrderDeletedDismiss)
                .build();
    }

    /**
     * Both ways out of the success dialog end alike: the dialog is closed first, then the
     * presenter navigates back.
     */
    void onDeletedDialogDismiss(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    void onOrderDeletedDismiss(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    /**
     * Stops the pull-to-refresh spinner once a reload has been handled.
     */
    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * View references filled by bindViewsByRBKPlugin; each stays null until that method runs.
     */
    ImageView mBackIv;
    ImageView mEditImg;
    TextView mTitleTv;
    ImageView imgBackId;
    ImageView imgFrontId;
    TextView tvName;
    TextView tvBirthday;
    TextView tvCmt;
    TextView tvCmtPlace;
    TextView tvContactPhone;
    TextView tvAddress;
    TextView numberTv;
    TextView numberPriceTv;
    TextView mNumberTypeText;
    TextView mChargePriceTv;
    LinearLayout llFeeNumber;
    TextView mNumberDescription;
    TextView mTotalPriceTv;
    TextView mShippingFeeTv;
    TextView statusTextView;
    View statusLinnerLayout;
    View layoutChargeMoney;
    View layoutSim;
    LinearLayout mLayoutAppointment;
    View layoutShip;
    TextView mAppoinmentTime;
    TextView mNameStore;
    TextView mAppoinmentPlace;
    LinearLayout mLayoutShip;
    TextView mTxtDoiLichHen;
    TextView mTxtShipAddressStore;
    TextView mPackageTv;
    TextView mShippingPaymentType;
    TextView mServiceTv;
    View mPaymentTypeLayout;
    UIButtonCustom btnCancel;
    TextView mPaymentTypeTv;
    LinearLayout llCanceled;
    LinearLayout layoutHideCMT;
    View cmtPlaceLayout;
    View mEditCustomerInforImg;

    View mEditPackageImg;
    View mEditPayImg;
    View mEditShippingImg;

    View mLayoutBirthDay;

    View mPayGroupLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView mPayPriceTv;
    TextView mPhoneTypeTv;
    View layoutContent;
    TextView txtRequestChangeSim;
    TextView txtInfoService;
    LinearLayout layoutCMTND;
    LinearLayout layoutPlaceCMT;
}
