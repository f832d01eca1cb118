/*
 * Shows the details of one order request and lets the user edit or cancel it. Data arrives through
 * initOrderDetail, which stores the raw OrderDetailModel and converts it into an
 * OrderRequestModel. binDataOrder and showData then fill the ID images, customer, number and
 * price, package, shipping or store appointment, total, payment, deposit and prepaid sections from
 * both models. controlerEdit then sets which edit icons appear. An edit icon saves the converted
 * model as the selected Realm draft and reopens DkHoaMangActivity at a step. Cancelling goes
 * either straight to a confirmation dialog or first through an OTP dialog; these handlers read the
 * two models, so they depend on initOrderDetail having run.
 */
package com.quarefen.myviettel.omnichanel.screen.orderdetail;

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
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.dialog.ConfirmCancelDialogOrder;
import com.quarefen.myviettel.dialog.MVOTPCancelOrderDialog;
import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.Utils;

/**
 * Fragment view for the order-detail contract. It also implements the deletion callback because it
 * passes itself as the listener into every ConfirmCancelDialogOrder it creates.
 */
public class OrderDetailFragment extends ViewFragment<OrderDetailContract.Presenter> implements OrderDetailContract.View,
        ConfirmCancelDialogOrder.OnOrderItemDeleted {

    ImageView mBackImg;
    TextView mTitleTv;
    ImageView mEditImg;
    ImageView imgFrontId;
    ImageView imgBackId;
    TextView tvName;
    LinearLayout lnName;
    TextView tvBirthday;
    LinearLayout lnBirthday;
    TextView tvCmt;
    LinearLayout lnCmt;
    TextView tvCmtPlace;
    LinearLayout lnCmtPlace;
    TextView tvContactPhone;
    LinearLayout lnContactPhone;
    TextView tvAddress;
    LinearLayout lnAddress;
    TextView numberTv;
    TextView numberPriceTv;
    TextView mNumberDescription;
    TextView mChargePriceTv;
    TextView mTotalPriceTv;
    TextView mShippingFeeTv;
    View layoutSim;
    View layoutChargeMoney;
    View layoutShip;
    LinearLayout mLayoutAppointment;
    TextView mNameStore;
    TextView mAppoinmentTime;
    TextView mAppoinmentPlace;
    TextView mTxtDoiLichHen;
    LinearLayout mLayoutShip;
    TextView mTxtShipAddressStore;
    TextView mShippingPaymentType;
    TextView mPackageTv;
    TextView mServiceTv;
    View mOrderPaymentTypeLayout;
    TextView mPaymentTypeTv;
    SwipeRefreshLayout swipeRefreshLayout;
    UIButtonCustom btnCancel;
    LinearLayout llCanceled;
    /**
     * Raw order as passed to initOrderDetail. It is read directly for status code, images, fee
     * exchange, deposit, prepaid values, ship type and whether cancelling needs an OTP.
     */
    private OrderDetailModel mOrderDetailModel;
    /**
     * Built from mOrderDetailModel by convertToOrderModel. It drives most of the bound text and is
     * the object saved as the selected Realm draft when an edit step is opened.
     */
    private OrderRequestModel mDetailRequesModel;
    /**
     * Phone number sent with the cancel dialogs and the OTP request. It stays empty unless a
     * logged-in user has a number or setMsisdn supplies one.
     */
    private String msisdn = "";
    /**
     * Set only by setTitle and null until then, which is why initOrderDetail copies it into the
     * converted model only when it is non-empty.
     */
    private String orderCode;
    View mEditCustomerInforImg;
    View mEditPackageImg;
    View mEditShippingImg;
    View mEditPayImg;
    View mPayGroupLayout;
    TextView mPayPriceTv;
    View mPostPaidDescTv;
    View layoutContent;
    TextView mPhoneTypeTv;
    View layoutHideCMT;
    /**
     * Kept in a field so the dialog's own button callback can check isShowing and dismiss the same
     * instance.
     */
    private DialogContainerView dialogUndoneOrderSim;
    private static final int CODE_CANCELED = 26;
    View statusLinnerLayout;
    TextView statusTextView;
    TextView tvPaperInformation;
    TextView tvThongTinKyHopDong;
    TextView tvCuocDongTruoc;
    TextView tvCuocDongTruocPrice;
    LinearLayout llTienDatCoc;
    LinearLayout llCuocDongTruoc;
    TextView tvTienDatCoc;
    TextView tvDepositeNote;

    /**
     * Creates a bare instance with no arguments; the order code and data reach it later through
     * setTitle and initOrderDetail.
     */
    public static OrderDetailFragment getInstance() {
        return new OrderDetailFragment();
    }

    /**
     * Fills every section from mOrderDetailModel and mDetailRequesModel; initOrderDetail calls it
     * right after the conversion. Each optional row sets both its VISIBLE and GONE state, so a
     * later call with new data resets rows instead of leaving values from the previous order.
     */
    private void binDataOrder() {
        showData();
        // The SIM block appears only when the converted model carries a number model; without one
        // the whole layoutSim group is hidden and none of the price branches below it run.
        if (mDetailRequesModel.getNumberModel() != null) {

            layoutSim.setVisibility(View.VISIBLE);

            numberTv.setText(mDetailRequesModel.getNumberModel().getIsdnRawFromServer());
            // The price source depends on the order type: PRE reads prePrice, POS reads posPrice,
            // and PRE_TO_POS reads the fee-exchange string from the raw model. A null price hides
            // the price view, and REGISTER hides it unconditionally.
            if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
                if (mDetailRequesModel.getNumberModel().getPrePrice() != null) {
                    numberPriceTv.setVisibility(View.VISIBLE);
                    numberPriceTv.setText(NumberUtils.formatViettel(mDetailRequesModel.getNumberModel().getPrePrice()) + "đ");
                } else {
                    numberPriceTv.setVisibility(View.GONE);
                }
            } else if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
                if (mDetailRequesModel.getNumberModel().getPosPrice() != null) {
                    numberPriceTv.setVisibility(View.VISIBLE);
                    numberPriceTv.setText(NumberUtils.formatViettel(mDetailRequesModel.getNumberModel().getPosPrice()) + "đ");
                } else {
                    numberPriceTv.setVisibility(View.GONE);
                }
            } else if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
                // feeExchange is a string: empty or "0" shows "0đ", anything else goes through
                // Long.parseLong, so a non-numeric value throws NumberFormatException here.
                // Example: "50000" is parsed to 50000, formatted by NumberUtils and followed by
                // "đ".
                if (!TextUtils.isEmpty(mOrderDetailModel.getFeeExchange())) {
                    if ("0".equals(mOrderDetailModel.getFeeExchange())) {
                        numberPriceTv.setText("0đ");
                    } else {
                        numberPriceTv.setText(NumberUtils.formatViettel(Long.parseLong(mOrderDetailModel.getFeeExchange())) + "đ");
                    }
                } else {
                    numberPriceTv.setText("0đ");
                }
            } else if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
                numberPriceTv.setVisibility(View.GONE);
            }

            // This is a separate if rather than part of the chain above, so CHANGE_SIM_OMNI is
            // checked on its own and reuses prePrice with the same null-hides rule.
            if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
                if (mDetailRequesModel.getNumberModel().getPrePrice() != null) {
                    numberPriceTv.setVisibility(View.VISIBLE);
                    numberPriceTv.setText(NumberUtils.formatViettel(mDetailRequesModel.getNumberModel().getPrePrice()) + "đ");
                } else {
                    numberPriceTv.setVisibility(View.GONE);
                }
            }

            // StringUtils.isEmpty decides whether the number description shows; an empty
            // description hides the view instead of leaving an empty line.
            if (!StringUtils.isEmpty(mDetailRequesModel.getNumberModel().getDesc())) {
                mNumberDescription.setText(mDetailRequesModel.getNumberModel().getDesc());
                mNumberDescription.setVisibility(View.VISIBLE);
            } else {
                mNumberDescription.setVisibility(View.GONE);
            }
        } else {
            layoutSim.setVisibility(View.GONE);
        }

        // Each customer row is shown only with a non-empty value. TextUtils.isEmpty treats null
        // the same as "", so a missing field hides the row rather than failing.
        if (TextUtils.isEmpty(mDetailRequesModel.getCustomerInforModel().getBirthDay())) {
            lnBirthday.setVisibility(View.GONE);
        } else {
            lnBirthday.setVisibility(View.VISIBLE);
            tvBirthday.setText(mDetailRequesModel.getCustomerInforModel().getBirthDay());
        }
        if (!TextUtils.isEmpty(mDetailRequesModel.getCustomerInforModel().getCmt())) {
            lnCmt.setVisibility(View.VISIBLE);
            tvCmt.setText(mDetailRequesModel.getCustomerInforModel().getCmt());
        } else {
            lnCmt.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDetailRequesModel.getCustomerInforModel().getContactPhone())) {
            lnContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mDetailRequesModel.getCustomerInforModel().getContactPhone());
        } else {
            lnContactPhone.setVisibility(View.GONE);
        }
        // dateCmt is written into the tvCmtPlace row and placeOfIdNo into the tvAddress row; field
        // names and views do not line up, so keep this mapping when changing labels.
        if (!StringUtils.isEmpty(mDetailRequesModel.getCustomerInforModel().getDateCmt())) {
            lnCmtPlace.setVisibility(View.VISIBLE);
            tvCmtPlace.setText(mDetailRequesModel.getCustomerInforModel().getDateCmt());
        } else {
            lnCmtPlace.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mDetailRequesModel.getCustomerInforModel().getPlaceOfIdNo())) {
            lnAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(mDetailRequesModel.getCustomerInforModel().getPlaceOfIdNo());
        } else {
            lnAddress.setVisibility(View.GONE);
        }

        // The raw type values 1, 2, 3, 6 and 7 pick the phone-type label from string resources.
        // Any other value leaves mPhoneTypeTv with whatever text it already had.
        switch (mDetailRequesModel.getTypeNumber()) {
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
            case 7:
                mPhoneTypeTv.setText(getString(R.string.yeu_cau_doi_sim));
                break;
            default:
                break;
        }


        // For PRE_TO_POS, PRE_TO_POS_NEW and POS the extra-charge row is always hidden. Other
        // types show it only when getExternalCharge is non-zero, formatted with NumberUtils and
        // suffixed with "đ".
        if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()
                || mDetailRequesModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
            } else {
                numberPriceTv.setVisibility(View.VISIBLE);
            }
            layoutChargeMoney.setVisibility(View.GONE);
        } else {
            numberPriceTv.setVisibility(View.VISIBLE);
            if (mDetailRequesModel.getExternalCharge() != 0) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                mChargePriceTv.setText(NumberUtils.formatViettel(mDetailRequesModel.getExternalCharge()) + "đ");
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }
        }

        // The package line comes only from packageChange's name. A null packageChange or an empty
        // name leaves the builder empty, and that hides mPackageTv.
        StringBuilder packageBuilder = new StringBuilder();
        if (mDetailRequesModel.getPackageChange() != null && !StringUtils.isEmpty(mDetailRequesModel.getPackageChange().getPackageName())) {
            packageBuilder.append(mDetailRequesModel.getPackageChange().getPackageName());
        }

        if (packageBuilder.length() == 0) {
            mPackageTv.setVisibility(View.GONE);
        } else {
            mPackageTv.setVisibility(View.VISIBLE);
            mPackageTv.setText(packageBuilder.toString());
        }

        // Joins service names with ", ", adding the separator only once the builder already has
        // text. Example: services "A" and "B" give "A, B", shown as "Dịch vụ: A, B"; a null or
        // empty list leaves it blank and hides the view.
        StringBuilder builder = new StringBuilder();
        if (mDetailRequesModel.getServicePackages() != null && !mDetailRequesModel.getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : mDetailRequesModel.getServicePackages()) {
                if (builder.length() == 0) {
                    builder.append(servicePackage.getServiceName());
                } else {
                    builder.append(", ");
                    builder.append(servicePackage.getServiceName());
                }
            }
        }

        // The package price is always written even when mPackageTv is hidden, so this text does
        // not depend on the package name being present.
        mPayPriceTv.setText(NumberUtils.formatViettel(mDetailRequesModel.getPackagePrice()) + "đ");

        if (builder.toString().trim().length() == 0) {
            mServiceTv.setVisibility(View.GONE);
        } else {
            mServiceTv.setVisibility(View.VISIBLE);
            mServiceTv.setText("Dịch vụ: " + builder.toString());
        }

        // Evaluates the extra-charge rule a second time with the same conditions. For the same
        // model it sets layoutChargeMoney and mChargePriceTv exactly as the earlier block did.
        if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()
                || mDetailRequesModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {

            if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                    || mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
                numberPriceTv.setVisibility(View.VISIBLE);
            } else {
                numberPriceTv.setVisibility(View.VISIBLE);
            }
            layoutChargeMoney.setVisibility(View.GONE);
        } else {
            if (mDetailRequesModel.getExternalCharge() != 0) {
                layoutChargeMoney.setVisibility(View.VISIBLE);
                mChargePriceTv.setText(NumberUtils.formatViettel(mDetailRequesModel.getExternalCharge()) + "đ");
            } else {
                layoutChargeMoney.setVisibility(View.GONE);
            }
        }


        // A null shipping model hides the whole shipping group. HOME shows the fee and delivery
        // address, SHOP shows the store appointment, and any other ship type leaves these views as
        // they were.
        if (mDetailRequesModel.getShippingModel() != null) {
            if (mDetailRequesModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                mShippingPaymentType.setText("Phí giao hàng");
                mShippingPaymentType.setVisibility(View.VISIBLE);
                mLayoutAppointment.setVisibility(View.GONE);

                // The fee string "0" shows the free-delivery text and an empty fee hides the view.
                // Any other value is parsed with Long.parseLong and throws NumberFormatException
                // if it is not numeric.
                if (!TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getShipFee())) {
                    mShippingFeeTv.setVisibility(View.VISIBLE);
                    if ("0".equals(mDetailRequesModel.getShippingModel().getShipFee())) {
                        mShippingFeeTv.setText("Miễn phí");
                    } else {
                        mShippingFeeTv.setText(NumberUtils.formatViettel(Long.parseLong(mDetailRequesModel.getShippingModel().getShipFee())) + "đ");
                    }
                } else {
                    mShippingFeeTv.setVisibility(View.GONE);
                }
                // Builds the area part of the address. Hamlet and commune are joined with ", "
                // only when both exist, while district and province are always appended with a ",
                // " prefix. Example: hamlet "H", commune "C", district "D", province "P" gives "H,
                // C, D, P".
                String add = "";
                if (!TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getHamletsShipName())) {
                    add = "" + mDetailRequesModel.getShippingModel().getHamletsShipName();
                }
                if (!TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getCommunesShipName())) {
                    if (TextUtils.isEmpty(add)) {
                        add += mDetailRequesModel.getShippingModel().getCommunesShipName();
                    } else {
                        add += ", " + mDetailRequesModel.getShippingModel().getCommunesShipName();
                    }
                }
                if (!TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getDistrictShipName())) {
                    add += ", " + mDetailRequesModel.getShippingModel().getDistrictShipName();
                }
                if (!TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getProvinceShipName())) {
                    add += ", " + mDetailRequesModel.getShippingModel().getProvinceShipName();
                }
                // The detail address goes first, then the area part. Example: detail "12 X" with
                // the address above gives "12 X, H, C, D, P". When both parts are empty the
                // delivery-address row is hidden.
                if (TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getDetailAddShip())
                        && TextUtils.isEmpty(add)) {
                    mLayoutShip.setVisibility(View.GONE);
                } else {
                    mLayoutShip.setVisibility(View.VISIBLE);
                    StringBuilder addBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getDetailAddShip())) {
                        addBuilder.append(mDetailRequesModel.getShippingModel().getDetailAddShip());
                    }
                    if (!TextUtils.isEmpty(add)) {
                        if (addBuilder.toString().isEmpty()) {
                            addBuilder.append(add);
                        } else {
                            addBuilder.append(", ").append(add);
                        }
                    }
                    mTxtShipAddressStore.setText(addBuilder.toString());
                }
            } else if (mDetailRequesModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                mShippingPaymentType.setText("Nhận tại cửa hàng");
                mShippingFeeTv.setVisibility(View.GONE);
                mLayoutShip.setVisibility(View.GONE);
                // The appointment block appears only with a non-empty shopId. In that case
                // storeModel and calendarShop are read without null checks, so both must be
                // present whenever shopId is set.
                if (!TextUtils.isEmpty(mDetailRequesModel.getShippingModel().getShopId())) {
                    mLayoutAppointment.setVisibility(View.VISIBLE);
                    mNameStore.setText(mDetailRequesModel.getShippingModel().getStoreModel().getStore_name());
                    // A missing date or time is shown as "-", and spaces are removed from the
                    // time. Example: time "8h - 10h" becomes "8h-10h", giving "Ngày: <date>
                    // 8h-10h"; with both missing the text is "Ngày: - -".
                    String date = mDetailRequesModel.getShippingModel().getCalendarShop().getDate();
                    if (TextUtils.isEmpty(date)) {
                        date = "-";
                    }
                    String time = mDetailRequesModel.getShippingModel().getCalendarShop().getTimeFromTo();
                    if (!TextUtils.isEmpty(time)) {
                        time = time.replace(" ", "");
                    } else {
                        time = "-";
                    }
                    mAppoinmentTime.setText("Ngày: " + date + " " + time);
                    mAppoinmentPlace.setText(mDetailRequesModel.getShippingModel().getStoreModel().getStore_address());
                } else {
                    mLayoutAppointment.setVisibility(View.GONE);
                }

            }
        } else {
            layoutShip.setVisibility(View.GONE);
        }

        // The total arrives as a string and is parsed with Long.parseLong, so a null or
        // non-numeric total throws before the payment section is bound.
        mTotalPriceTv.setText(NumberUtils.formatViettel(Long.parseLong(mDetailRequesModel.getTotal())) + "đ");

        // Payment types 0 to 3 each pick a fixed label and show the payment layout. Any other type
        // hides the layout, though the status switch below may still append text to the hidden
        // label.
        switch (mDetailRequesModel.getmPaymentModel().getmPaymentType()) {
            case 0:
                mOrderPaymentTypeLayout.setVisibility(View.VISIBLE);
                mPaymentTypeTv.setText("Thanh toán khi nhận hàng");
                break;
            case 1:
                mOrderPaymentTypeLayout.setVisibility(View.VISIBLE);
                mPaymentTypeTv.setText("Bankplus");
                break;
            case 2:
                mOrderPaymentTypeLayout.setVisibility(View.VISIBLE);
                mPaymentTypeTv.setText("Thẻ cào");
                break;
            case 3:
                mOrderPaymentTypeLayout.setVisibility(View.VISIBLE);
                mPaymentTypeTv.setText("Thanh toán ViettelPay");
                break;
            default:
                mOrderPaymentTypeLayout.setVisibility(View.GONE);
                break;
        }
        // Payment status is only appended for payment types other than pay on delivery (0)
        switch (mDetailRequesModel.getmPaymentModel().getmPaymentStatus()) {
            // Example: type 2 with status 2 gives the type-2 label followed by " - Thanh toán thất
            // bại". A status outside 0 to 2 matches no case and leaves the label without a suffix.
            case 0:
                if (mDetailRequesModel.getmPaymentModel().getmPaymentType() != 0) {
                    mPaymentTypeTv.setText(mPaymentTypeTv.getText() + " - Chưa thanh toán");

                }
                break;
            case 1:
                if (mDetailRequesModel.getmPaymentModel().getmPaymentType() != 0) {
                    mPaymentTypeTv.setText(mPaymentTypeTv.getText() + " - Thành công");
                }
                break;
            case 2:
                if (mDetailRequesModel.getmPaymentModel().getmPaymentType() != 0) {
                    mPaymentTypeTv.setText(mPaymentTypeTv.getText() + " - Thanh toán thất bại");
                }
                break;
        }

        // Status code "4" hides the cancel button and also greys and relabels it. Any other status
        // shows it active with the cancel text. llCanceled is hidden only in the non-"4" branch;
        // the "4" branch leaves its visibility unchanged.
        if (!"4".equals(mOrderDetailModel.getStatusCode())) {
            llCanceled.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.statusActive();
            btnCancel.setText(getString(R.string.cancel_order));
        } else {
            btnCancel.setVisibility(View.GONE);
            btnCancel.statusDisableNew();
            btnCancel.setText(getString(com.sellania.vietteldiscovery.R.string.cancel_order1));
            btnCancel.setTextColor(getResources().getColor(R.color.color_727272));
        }
        // The status row appears only when bpStateName has text; otherwise the whole status layout
        // is hidden.
        if (TextUtils.isEmpty(mOrderDetailModel.getBpStateName())) {
            statusLinnerLayout.setVisibility(View.GONE);
        } else {
            statusLinnerLayout.setVisibility(View.VISIBLE);
            statusTextView.setText(mOrderDetailModel.getBpStateName());
        }

        // The ship-type string "1", "2" or "3" selects the contract-signing label, and other
        // strings leave the text unchanged. Switching on a null String throws
        // NullPointerException, so getShipType must not return null.
        switch (mOrderDetailModel.getShipType()) {
            case "1":
                tvThongTinKyHopDong.setText(getString(R.string.request_at_home));
                break;
            case "2":
                tvThongTinKyHopDong.setText(getString(R.string.ky_hp_tai_shop));
                break;
            case "3":
                tvThongTinKyHopDong.setText("Ký hợp đồng trực tuyến");
                break;
        }

        /*
        Hiển thị tiền đặt cọc (nếu có)
        - orderDetail.getDepositFee() lớn hơn 0 mới hiển thị
        - Text cho item này lấy từ config.depositNote
         */
        if (mOrderDetailModel.getDepositFee() > 0) {
            llTienDatCoc.setVisibility(View.VISIBLE);
            // The deposit note comes from the global settings held by the NMainActivity singleton.
            // If the instance, settings, data, config or note is missing or empty, tvDepositeNote
            // keeps the text it already had.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                GetSettingV3Result settingResult = NMainActivity.getInstance().getGetSettingV3Result();
                if (settingResult.getData() != null && settingResult.getData().getPreToPosConfig() != null) {
                    if (settingResult.getData().getPreToPosConfig() != null) {
                        String depositNote = settingResult.getData().getPreToPosConfig().getDepositNote();
                        if (depositNote != null && !depositNote.isEmpty()) {
                            tvDepositeNote.setText(depositNote);
                        }
                    }
                }
            }
            // The deposit amount itself is always shown when positive, regardless of whether a
            // note was found.
            tvTienDatCoc.setText(NumberUtils.formatViettel(mOrderDetailModel.getDepositFee()) + "đ");
        } else {
            llTienDatCoc.setVisibility(View.GONE);
        }

        /*
        Hiển thị cước đóng trước (nếu có)
        - orderDetail.getPrepaidMonth() > 0 va orderDetail.getPrepaidPrice() > 0
         */
        if (mOrderDetailModel.getPrepaidMonth() > 0 && mOrderDetailModel.getPrepaidPrice() > 0) {
            llCuocDongTruoc.setVisibility(View.VISIBLE);
            tvCuocDongTruoc.setText("Đóng trước " + mOrderDetailModel.getPrepaidMonth() + " tháng");
            tvCuocDongTruocPrice.setText(NumberUtils.formatViettel(mOrderDetailModel.getPrepaidPrice()) + "đ");
        } else {
            llCuocDongTruoc.setVisibility(View.GONE);
        }
    }

    /**
     * Sets edit-icon visibility from the converted model's permission flags. It must run after the
     * models are set, and initOrderDetail calls it after binding. The pay icon is set to GONE in
     * both branches of the product flag.
     */
    private void controlerEdit() {
        if (!mDetailRequesModel.isAllowUpdateCustomer()) {
            mEditCustomerInforImg.setVisibility(View.GONE);
        } else {
            mEditCustomerInforImg.setVisibility(View.VISIBLE);
        }
        if (!mDetailRequesModel.isAllowUpdateProduct()) {
            mEditPackageImg.setVisibility(View.GONE);
            mEditPayImg.setVisibility(View.GONE);
        } else {
            mEditPackageImg.setVisibility(View.VISIBLE);
            mEditPayImg.setVisibility(View.GONE);
        }
        if (!mDetailRequesModel.isAllowUpdateHandleShop()) {
            mEditShippingImg.setVisibility(View.GONE);
        } else {
            mEditShippingImg.setVisibility(View.VISIBLE);
        }
        // Runs last, so it overrides the flags: for the PRE_TO_POS type the customer, package and
        // shipping icons are hidden even when allowed. getType is compared as a string against the
        // enum value's string form.
        if (mOrderDetailModel.getType().equals(String.valueOf(Constant.OrderType.PRE_TO_POS.getValue()))) {
            mEditCustomerInforImg.setVisibility(View.GONE);
            mEditPackageImg.setVisibility(View.GONE);
            mEditShippingImg.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up every view, mixing ids from two R classes, and wires the click listeners once. The
     * cancel and edit handlers read the order models, so they only work after initOrderDetail has
     * stored them.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mBackImg = (ImageView) view.findViewById(R.id.left_img);
        mTitleTv = (TextView) view.findViewById(R.id.title_tv);
        mEditImg = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.right_img);
        imgFrontId = (ImageView) view.findViewById(R.id.img_front_id);
        imgBackId = (ImageView) view.findViewById(R.id.img_back_id);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        lnName = (LinearLayout) view.findViewById(R.id.ln_name);
        tvBirthday = (TextView) view.findViewById(R.id.tv_birthday);
        lnBirthday = (LinearLayout) view.findViewById(R.id.ln_birthday);
        tvCmt = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        lnCmt = (LinearLayout) view.findViewById(R.id.ln_cmt);
        tvCmtPlace = (TextView) view.findViewById(R.id.tv_cmt_place);
        lnCmtPlace = (LinearLayout) view.findViewById(R.id.ln_cmt_place);
        tvContactPhone = (TextView) view.findViewById(R.id.tv_contact_phone);
        lnContactPhone = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ln_contact_phone);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        lnAddress = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ln_address);
        numberTv = (TextView) view.findViewById(R.id.order_number_phone_number_tv);
        numberPriceTv = (TextView) view.findViewById(R.id.order_number_phone_price_tv);
        mNumberDescription = (TextView) view.findViewById(R.id.order_number_phone_description_tv);
        mChargePriceTv = (TextView) view.findViewById(R.id.order_number_charge_price_tv);
        mTotalPriceTv = (TextView) view.findViewById(R.id.order_number_total_price_tv);
        mShippingFeeTv = (TextView) view.findViewById(R.id.order_number_ship_fee_value);
        layoutSim = view.findViewById(R.id.order_number_group_number_info);
        layoutChargeMoney = view.findViewById(R.id.order_number_charge_group);
        layoutShip = view.findViewById(R.id.order_number_fee_ship_group);
        mLayoutAppointment = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.mua_so_layout_appointment);
        mNameStore = (TextView) view.findViewById(R.id.tv_name_store);
        mAppoinmentTime = (TextView) view.findViewById(R.id.appoinment_time);
        mAppoinmentPlace = (TextView) view.findViewById(R.id.appoinment_place);
        mTxtDoiLichHen = (TextView) view.findViewById(R.id.mua_so_txt_doi_lich_hen);
        mLayoutShip = (LinearLayout) view.findViewById(R.id.mua_so_layout_ship);
        mTxtShipAddressStore = (TextView) view.findViewById(R.id.mua_so_txt_address_home);
        mShippingPaymentType = (TextView) view.findViewById(R.id.textView3);
        mPackageTv = (TextView) view.findViewById(R.id.order_number_phone_package_tv);
        mServiceTv = (TextView) view.findViewById(R.id.order_number_phone_service_tv);
        mOrderPaymentTypeLayout = view.findViewById(R.id.payment_type_layout);
        mPaymentTypeTv = (TextView) view.findViewById(R.id.payment_type_tv);
        btnCancel = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.order_detail_cancel_button);
        llCanceled = (LinearLayout) view.findViewById(R.id.llCanceled);
        mEditCustomerInforImg = view.findViewById(R.id.edit_customer_infor_img);
        mEditPackageImg = view.findViewById(R.id.edit_package_service_img);
        mEditShippingImg = view.findViewById(com.sellania.vietteldiscovery.R.id.edit_shipping_img);
        mEditPayImg = view.findViewById(R.id.edit_pay_img);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        mPayGroupLayout = view.findViewById(R.id.order_number_pay_group);
        mPayPriceTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.order_number_pay_price_tv);
        mPostPaidDescTv = view.findViewById(R.id.order_number_postpaid_tv);
        mPhoneTypeTv = (TextView) view.findViewById(R.id.order_number_phone_type_tv);
        layoutContent = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_layout);
        layoutHideCMT = view.findViewById(com.sellania.vietteldiscovery.R.id.layoutHideCMT);
        statusTextView = (TextView) view.findViewById(R.id.txtStatus);
        statusLinnerLayout = view.findViewById(R.id.llStatus);
        tvPaperInformation = (TextView) view.findViewById(R.id.tv_paper_information);
        tvThongTinKyHopDong = (TextView) view.findViewById(R.id.tv_thong_tin_ky_hop_dong);
        tvCuocDongTruoc = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cuoc_dong_truoc);
        tvCuocDongTruocPrice = (TextView) view.findViewById(R.id.tv_cuoc_dong_truoc_price);
        llTienDatCoc = (LinearLayout) view.findViewById(R.id.ll_tien_dat_coc);
        tvTienDatCoc = (TextView) view.findViewById(R.id.txt_tien_dat_coc);
        tvDepositeNote = (TextView) view.findViewById(R.id.deposite_note);
        llCuocDongTruoc = (LinearLayout) view.findViewById(R.id.ll_cuoc_dong_truoc);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder();

            }
        });


        mEditCustomerInforImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editStep3();
            }
        });
        mEditPackageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editStep2();
            }
        });
        mEditShippingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editStep4();
            }
        });
        mEditPayImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPay();
            }
        });
        // The back icon goes through onClick, which acts only when the view id is left_img.
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailFragment.this.onClick(v);
            }
        });
    }


    /**
     * When a user is logged in, it reloads the stored phone number into msisdn first; otherwise
     * the previous msisdn is kept. needOtpCancelOrder 0 opens the confirmation dialog directly.
     * Any other value asks the presenter for an OTP, and showDialogOtpCancelOrder later hands the
     * entered OTP to the same confirmation dialog.
     */
    public void cancelOrder() {
        if (UserModel.isLogin(getViewContext())) {
            UserModel user = UserModel.loadData(getViewContext());
            msisdn = user.getPhoneNumber() != null ? user.getPhoneNumber() : "";
        }
        if (mOrderDetailModel.getNeedOtpCancelOrder() == 0) {
            new ConfirmCancelDialogOrder(getActivity(), getContext(), orderCode, msisdn, OrderDetailFragment.this).show();
        } else {
            mPresenter.getOtpCancelOrder(msisdn);
        }

    }

    /**
     * Stops the spinner that the swipe-to-refresh gesture started.
     */
    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }


    /**
     * Status "4" blocks every edit. The same section maps to different step indices by type: PRE,
     * POS and REGISTER open step 1, PRE_TO_POS opens step 0, and any other type does nothing.
     */
    public void editStep2() {
        if ("4".equals(mOrderDetailModel.getStatusCode())) {
            return;
        }
        if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
            onEditStep(1);
        } else if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            onEditStep(0);
        }
    }

    /**
     * Customer-info edit: step 2 for PRE, POS and REGISTER, step 1 for PRE_TO_POS, using the same
     * status "4" guard.
     */
    public void editStep3() {
        if ("4".equals(mOrderDetailModel.getStatusCode())) {
            return;
        }
        if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
            onEditStep(2);
        } else if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            onEditStep(1);
        }
    }

    /**
     * Shipping edit: step 3 for PRE, POS and REGISTER, step 2 for PRE_TO_POS; for PRE_TO_POS its
     * icon is hidden by controlerEdit anyway.
     */
    public void editStep4() {
        if ("4".equals(mOrderDetailModel.getStatusCode())) {
            return;
        }
        if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
            onEditStep(3);
        } else if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            onEditStep(2);
        }
    }


    /**
     * Payment edit: step 4 for PRE, POS and REGISTER, step 3 for PRE_TO_POS. controlerEdit keeps
     * its icon hidden, so the listener only runs if that changes.
     */
    public void editPay() {
        if ("4".equals(mOrderDetailModel.getStatusCode())) {
            return;
        }
        if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.POS.getValue() || mDetailRequesModel.getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
            onEditStep(4);
        } else if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            onEditStep(3);
        }
    }

    /**
     * Hides the content until initOrderDetail makes it visible, so empty views are not shown
     * before data arrives.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        layoutContent.setVisibility(View.GONE);
    }

    /**
     * Entry point for data. It stores the raw model, converts it, binds the views, sets the edit
     * icons and then wires refresh. Both models are replaced on each call, and each listener reads
     * the fields at click time, so the latest data is used.
     */
    @Override
    public void initOrderDetail(OrderDetailModel orderDetailModel) {
        layoutContent.setVisibility(View.VISIBLE);
        this.mOrderDetailModel = orderDetailModel;
        mDetailRequesModel = mOrderDetailModel.convertToOrderModel(getActivity());
        // The pending-order popup needs three things: bpState "waitCheckOrderInfo", the
        // presenter's popup flag not yet set, and the feature flag from UtilsTTC. Setting the
        // presenter flag afterwards keeps later refreshes from showing it again.
        if ("waitCheckOrderInfo".equals(orderDetailModel.getBpState()) && !mPresenter.getIsPopupShowed()
                && UtilsTTC.isOnFlagBuySimOnlineVideoCallVerify(getViewContext())) {
            showDialogUndoneOrder(orderDetailModel);
            mPresenter.setIsPopupShowed(true);
        }
        // The code received through setTitle replaces the one produced by the conversion, but only
        // when setTitle has already supplied a non-empty code.
        if (!StringUtils.isEmpty(orderCode)) {
            mDetailRequesModel.setOrderCode(orderCode);
        }
        Utils.hideSoftKeyboard(getActivity());
        // Binding must come before controlerEdit; both read the models set just above, and
        // controlerEdit's visibility choices are final.
        binDataOrder();
        mEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditStep(0);
            }
        });
        controlerEdit();
        // Pull-to-refresh asks the presenter for the order again; dismissRefresh is the view
        // method that stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getOrderDetail();
            }
        });
    }


    /**
     * Handles only the back icon's id and delegates navigation to the presenter; other ids are
     * ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            mPresenter.back();
        }
    }


    /**
     * First clears the selected flag on every stored draft by saving an unmanaged copy from
     * copyFromRealm, then marks this order selected and saves it. This order means the draft saved
     * last is the selected one. The step index is stored as the max index and also sent as
     * GO_TO_STEP.
     */
    private void onEditStep(int index) {
        Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);

        for (OrderRequestModel model : RealmController.with(getActivity()).getOrderRequestModels()) {
            OrderRequestModel newModel = RealmController.with(getActivity()).getRealm().copyFromRealm(model);
            newModel.setSelected(false);
            RealmController.with(getActivity()).saveDraff(newModel);
        }
        mDetailRequesModel.setSelected(true);

        mDetailRequesModel.setMaxIndexMulti(index);
        // These flags are changed before saveDraff, so they are part of the draft that the opened
        // activity can read from Realm.
        mDetailRequesModel.getCustomerInforModel().setSendOrder(true);
        mDetailRequesModel.setUpdateBuySim(true);
        RealmController.with(getActivity()).saveDraff(mDetailRequesModel);
        intent.putExtra("IS_LOAD_IMAGE", true);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", true);
        intent.putExtra("GO_TO_STEP", index);

        intent.putExtra("is_edited", true);

        startActivity(intent);


    }

    /**
     * Loads the front and back ID images with Glide, using the same drawable as placeholder and
     * error image. An empty URL or a detached fragment sets that drawable directly. The
     * appointment-change link is always hidden here.
     */
    private void showData() {
        if (!TextUtils.isEmpty(mOrderDetailModel.getFrontImage()) && getActivity() != null) {
            Glide.with(getActivity()).load(Uri.parse(mOrderDetailModel.getFrontImage())).placeholder(R.drawable.ic_ordetail_no_image).error(R.drawable.ic_ordetail_no_image).into(imgFrontId);
        } else {
            imgFrontId.setImageResource(R.drawable.ic_ordetail_no_image);
        }

        if (!TextUtils.isEmpty(mOrderDetailModel.getBackImage()) && getActivity() != null) {
            Glide.with(getActivity()).load(Uri.parse(mOrderDetailModel.getBackImage())).placeholder(R.drawable.ic_ordetail_no_image).error(R.drawable.ic_ordetail_no_image).into(imgBackId);
        } else {
            imgBackId.setImageResource(R.drawable.ic_ordetail_no_image);
        }
        mTxtDoiLichHen.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(mDetailRequesModel.getCustomerInforModel().getName())) {
            lnName.setVisibility(View.VISIBLE);
            tvName.setText(mDetailRequesModel.getCustomerInforModel().getName());
        } else {
            lnName.setVisibility(View.GONE);
        }

        // For status "4" with both images empty the ID block is hidden, and nothing in this method
        // shows it again. The PRE_TO_POS branch below decides visibility only from image presence,
        // so it can show the block again.
        if ("4".equals(mOrderDetailModel.getStatusCode()) && TextUtils.isEmpty(mOrderDetailModel.getFrontImage())
                && TextUtils.isEmpty(mOrderDetailModel.getBackImage())) {
            layoutHideCMT.setVisibility(View.GONE);
        }

        if (mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()
                || mDetailRequesModel.getTypeNumber() == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            if (TextUtils.isEmpty(mOrderDetailModel.getFrontImage()) && TextUtils.isEmpty(mOrderDetailModel.getBackImage())) {
                layoutHideCMT.setVisibility(View.GONE);
            } else {
                layoutHideCMT.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called by ConfirmCancelDialogOrder once the order is deleted, with the message to show. Both
     * the submit button and dismissing the success dialog lead to backAfterDeletedDialog.
     */
    @Override
    public void onItemDeletedListener(String content) {
        new UIDialogImageCustom.Builder(getActivity())
                .setImgDialog(R.drawable.ic_success_wifi_new)
                .setMessage(content)
                .setSizeMessage(14)
                .setContentButtonSubmit(getActivity().getString(R.string.hoan_tat))
                .setButtonSubmisListerner(this::backAfterDeletedDialog)
                .setDismisDialogListener(this::backAfterDeletedDialog)
                .build();
    }

    /**
     * Closes the success dialog and then asks the presenter to navigate back from the deleted
     * order's screen.
     */
    public void backAfterDeletedDialog(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }



    /**
     * Clears the presenter's order model whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        mPresenter.setOrderDetailModel(null);

    }


    /**
     * Stores the order code used by initOrderDetail and by both cancel dialogs, and shows it in
     * the title. Example: "ABC" gives "Mã yêu cầu ABC". It must run before initOrderDetail for the
     * code to reach the converted model.
     */
    @Override
    public void setTitle(String title) {
        orderCode = title;
        mTitleTv.setText("Mã yêu cầu " + orderCode);

    }

    /**
     * Formats the notice with the order's isdn. Button position 0 opens VideoCallActivity with the
     * order code and from_screen "mua_sim" when the fragment is attached. The dialog is then
     * dismissed in either case.
     */
    private void showDialogUndoneOrder(OrderDetailModel orderDetailModel) {
        dialogUndoneOrderSim = new EasyDialogBuilder(getActivity())
                .appendMargin(26)
                .appendTittle(getResources().getString(R.string.thong_bao))
                .appendMargin(26)
                .appendText(String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.thong_bao_undone_order_code), orderDetailModel.getIsdn().getIsdn()))
                .appendMargin(26)
                .appendButton(getResources().getString(R.string.dong_y), position -> {
                    if (position == 0 && getActivity() != null) {
                        Intent intent = new Intent(getActivity(), VideoCallActivity.class);
                        intent.putExtra("orderCode", orderDetailModel.getOrderCode());
                        intent.putExtra("from_screen", "mua_sim");
                        getActivity().startActivity(intent);
                    }
                    if (dialogUndoneOrderSim.isShowing()) {
                        dialogUndoneOrderSim.dismiss();

                    }
                }, 0)
                .appendMargin(16).build();
        dialogUndoneOrderSim.show();
    }

    /**
     * Replaces the number used for cancelling. cancelOrder overwrites it again from the stored
     * user whenever someone is logged in.
     */
    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Opens the OTP dialog with the expiry time from the result data, so a null data object throws
     * here. The entered OTP is passed to the OTP version of the confirmation dialog, together with
     * the current orderCode and msisdn.
     */
    @Override
    public void showDialogOtpCancelOrder(OTPCancelOrderResult otpCancelOrderData) {
        OTPCancelOrderResult.Data data = otpCancelOrderData.getData();
        MVOTPCancelOrderDialog.EnterOTPListener enterOTPListener = new MVOTPCancelOrderDialog.EnterOTPListener() {
            @Override
            public void onFinish(String otp) {
                new ConfirmCancelDialogOrder(getActivity(), getContext(), orderCode, msisdn, otp, OrderDetailFragment.this).show();
            }

        };
        MVOTPCancelOrderDialog d = new MVOTPCancelOrderDialog(getViewContext(), data.getExpiredTime(), msisdn, enterOTPListener);
        d.show();
    }
}
