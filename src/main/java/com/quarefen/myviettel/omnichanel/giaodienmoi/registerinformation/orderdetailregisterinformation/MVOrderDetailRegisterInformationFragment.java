/*
 * Shows the detail of one subscriber information order, in either a registration layout or a
 * standardisation (CHTT) layout, inside a swipe-refresh screen. initLayout and pull-to-refresh ask
 * the presenter to fetch the order, and the data arrives through the view callbacks
 * initOrderDetail or initOrderCHTT. Each callback fills the header, the customer rows, the store
 * or shipping rows and three image pickers from the same OrderDetailRegisterInfoModel. The
 * registration path first converts the model into mOrderRequestModel, which the shipping helpers
 * read. Either path may open a non-cancellable prompt that starts VideoCallActivity, and the
 * cancel button leads through a confirm dialog to a success dialog that navigates back.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterfaceV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.FlagStandardInfoUser;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import app.strings.ngun;

/**
 * Màn xem chi tiết đăng ký thông tin thuê bao
 **/
public class MVOrderDetailRegisterInformationFragment
        extends ViewFragment<MVOrderDetailRegisterInformationContract.Presenter>
        implements MVOrderDetailRegisterInformationContract.View, DeleteLinkImageInterface, DeleteLinkImageInterfaceV2 {
    private static final String TAG = null;
    /**
     * Argument key read in initLayout; only when it is true can validateCallVideo open the
     * registration video-call prompt, so callers that use getInstance without arguments never get
     * that prompt.
     */
    public static final String IS_SHOW_DIALOG_VIDEO_CALL = "IS_SHOW_DIALOG_VIDEO_CALL";
    /**
     * The bpState value that, together with needCheckCust equal to "1", makes an order qualify for
     * a video-call prompt in both validateCallVideo and validateCallVideoCHTT.
     */
    public static final String WAIT_CHECK_ORDER_INFO = "waitCheckOrderInfo";
    /**
     * Three image slots addressed by the indexes 0, 1 and 2 passed to setImage; for a "PASS" id
     * type the back slot holds the portrait and the face slot is hidden.
     */
    NewPickImageViewV2 input_card_front, input_card_back, input_face;
    /**
     * All view fields are looked up in bindViewsByRBKPlugin, so every setData and show method
     * depends on that binding having run first.
     */
    TextView nameTextView, tv_birthday, tv_id_no, tv_id_date, tv_transport_hour, tv_customer_name, tv_isdn, tv_national,
            title_tv, txtStatus, transportAddressTextView, tv_type, tvTitleOrder, contact_phone, tv_id_place;
    AppCompatTextView tv_type_header;
    /**
     * Filled from the order code by setDataHeader or showHeaderCHTT and handed to
     * ConfirmCancelOrderDialog; it stays "" if the order has no code or the cancel button is
     * pressed before any data has arrived.
     */
    private String orderCode = "";
    TextView tv_transport_time, tv_desc_transport_address, tv_header_isDn, tv_sign_contract_method;
    SwipeRefreshLayout swipe_refresh_layout;
    ImageView updateInfoCustomerImageView;
    LinearLayout ll_id_no, ll_customer_birthday, ll_transport_store_time, ll_transport_store_address, ll_id_place,
            ll_customer_name, ll_customer_phone_number, ll_national, mLlName,ll_chuan_hoa_online,ll_id_date,ll_total;
    LinearLayout ll_sdt_register;
    Button cancelOrderButton;
    TextView tvTotalFee;
    TextView tvHinhThucDangKy ;

    static {
        ngun.uaya(MVOrderDetailRegisterInformationFragment.class, 28174, 28174);
    }

    /**
     * Creates the fragment with no arguments bundle, so isShowVideoCall keeps its default false
     * unless the caller sets arguments before the fragment is attached.
     */
    public static MVOrderDetailRegisterInformationFragment getInstance() {
        return new MVOrderDetailRegisterInformationFragment();
    }

    /**
     * Set only in initOrderDetail by converting the detail model; setDataInfoShip, getShipAddress
     * and getTimeToDate dereference it, so they must run after that conversion, and it is never
     * set on the CHTT path.
     */
    private OrderRequestModel mOrderRequestModel;
    private boolean isShowVideoCall = false;

    /**
     * Stops the refresh spinner without changing any data.
     */
    @Override
    public void dismissRefresh() {
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * Reads the video-call flag from the arguments, starts the first fetch through the presenter
     * and wires pull-to-refresh to reloadOrderDetail, which repeats that same fetch.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        Bundle bundle = getArguments();
        if (null != bundle){
            isShowVideoCall = bundle.getBoolean(IS_SHOW_DIALOG_VIDEO_CALL);
        }
        // With no presenter attached, nothing is requested and the screen keeps its initial
        // layout.
        if (null != mPresenter){
            mPresenter.getOrderDetail();
        }
        swipe_refresh_layout.setOnRefreshListener(() -> reloadOrderDetail());
    }

    @Override
    public void initOrderDetail(OrderDetailRegisterInfoModel data) {
        tvTitleOrder.setVisibility(View.GONE);
        // Shown here unconditionally, then set again by the isAllowCancel check at the end of this
        // method.
        cancelOrderButton.setVisibility(View.VISIBLE);
        swipe_refresh_layout.setVisibility(View.VISIBLE);
        swipe_refresh_layout.setRefreshing(false);
        // Disabling the swipe layout turns off the pull gesture, so pull-to-refresh only works
        // until the first successful load.
        swipe_refresh_layout.setEnabled(false);
        // Must come before setDataInfoShip, because the shipping helpers read ship type, store and
        // calendar from the converted model rather than from data.
        mOrderRequestModel = data.convertToOrderModel(getActivity());
        // Runs before the rows are filled; it may open the registration video-call prompt for
        // home-delivery orders.
        validateCallVideo(data);
        setDataHeader(data);
        setDataInfoBill(data);
        setDataInfoShip(data);
        setDataInfoCustomer(data);
        setDataCustomerImage(data);
        // The cancel button is the same one used by the cancel click in onClick; hiding it here is
        // the only thing that prevents cancelling a non-cancellable order.
        if (data.isAllowCancel()) {
            cancelOrderButton.setVisibility(View.VISIBLE);
            cancelOrderButton.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.custom_ripper_dark_red);
            cancelOrderButton.setText(getResources().getString(R.string.cancel_order));
        } else {
            cancelOrderButton.setVisibility(View.GONE);
        }
    }
    /**
     * Khởi tạo dữ liệu chuẩn hóa thông tin
     * @param data
     */
    @Override
    public void initOrderCHTT(OrderDetailRegisterInfoModel data) {
        // Unlike initOrderDetail, this path never converts the model, so it must not call the
        // shipping helpers that read mOrderRequestModel.
        swipe_refresh_layout.setVisibility(View.VISIBLE);
        swipe_refresh_layout.setRefreshing(false);
        swipe_refresh_layout.setEnabled(false);
        // showHeaderCHTT sets orderCode for the cancel dialog, and showStoreInfoCHTT may open the
        // standardisation video-call prompt, so the prompt can appear before the images are
        // filled.
        showHeaderCHTT(data);
        showCusInfoCHTT(data);
        showStoreInfoCHTT(data);
        initImg(input_card_front);
        initImg(input_card_back);
        initImg(input_face);
        setDataCustomerImageCHTT(data);

        // The fee row appears only for a non-null, non-empty fee, formatted through the total_fee
        // string resource; otherwise the whole row is hidden.
        if (data.getTotalFee() != null && !data.getTotalFee().equals("")) {
            tvTotalFee.setText(getString(R.string.total_fee, data.getTotalFee()));
            ll_total.setVisibility(View.VISIBLE);
        }else {
            ll_total.setVisibility(View.GONE);
        }
        if (data.isAllowCancel()) {
            cancelOrderButton.setVisibility(View.VISIBLE);
            cancelOrderButton.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.custom_ripper_dark_red);
            cancelOrderButton.setText(getResources().getString(R.string.cancel_order));
        } else {
            cancelOrderButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hiển thị ảnh thay đổi thông tin khách hàng
     * @param data
     */
    private void setDataCustomerImageCHTT(OrderDetailRegisterInfoModel data) {
        initImg(input_card_front);
        initImg(input_card_back);
        initImg(input_face);
        tv_type_header.setText(getString(com.sellania.vietteldiscovery.R.string.title_document_va_anh_chan_dung));
        // Calls equals on getIdType, so this path expects a non-null id type in the model.
        if (data.getIdType().equals("PASS")) {
            input_face.setVisibility(View.GONE);
            if (data.getFrontImage() != null && !data.getFrontImage().equals("")) {
                // The two this arguments register the fragment as both delete-link listeners,
                // whose callbacks in this class do nothing.
                input_card_front.setImage(Uri.parse(data.getFrontImage()), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                input_card_front.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.img_passport, input_card_front, false);
                input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                // An empty Uri leaves the slot visible with only its title; setHideControl is not
                // called on this branch.
                input_card_front.setImage(Uri.parse(""), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.img_passport, input_card_front, false);
            }

            if (data.getCus_img() != null && !data.getCus_img().equals("")) {
                input_card_back.setImage(Uri.parse(data.getCus_img()), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                input_card_back.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_card_back, false);
                input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_card_back.setImage(Uri.parse(""), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_card_back, false);
            }
        } else {
            if (data.getFrontImage() != null && !data.getFrontImage().equals("")) {
                input_card_front.setImage(Uri.parse(data.getFrontImage()), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                input_card_front.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5, input_card_front, false);
                input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_card_front.setImage(Uri.parse(""), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5, input_card_front, false);
            }

            if (data.getBackImage() != null && !data.getBackImage().equals("")) {
                input_card_back.setImage(Uri.parse(data.getBackImage()), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                input_card_back.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.back_CMND_CCCD_take_photo_v5, input_card_back, false);
                input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_card_back.setImage(Uri.parse(""), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.back_CMND_CCCD_take_photo_v5, input_card_back, false);
            }

            if (data.getCus_img() != null && !data.getCus_img().equals("")) {
                input_face.setImage(Uri.parse(data.getCus_img()), false, this, this, 2);
                input_face.setVisibility(View.VISIBLE);
                input_face.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_face, false);
                input_face.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_face.setImage(Uri.parse(""), false, this, this, 2);
                input_face.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_face, false);
            }
        }
    }

    /**
     * Ẩn hiện thông tin share khách hàng
     * @param data
     */
    private void showCusInfoCHTT(OrderDetailRegisterInfoModel data) {
        if (data.getName() != null && !data.getName().equals("")) {
            nameTextView.setText(data.getName());
            nameTextView.setVisibility(View.VISIBLE);

            tv_customer_name.setText(data.getName());
            ll_customer_name.setVisibility(View.VISIBLE);
        } else {
            mLlName.setVisibility(View.GONE);
            ll_customer_name.setVisibility(View.GONE);
        }

        if (data.getId() != null && !data.getId().equals("")) {
            tv_id_no.setText(data.getId());
            ll_id_no.setVisibility(View.VISIBLE);
        } else {
            ll_id_no.setVisibility(View.GONE);
        }

        if (data.getBirthDay() != null && !data.getBirthDay().equals("")) {
            tv_birthday.setText(data.getBirthDay());
            ll_customer_birthday.setVisibility(View.VISIBLE);
        } else {
            ll_customer_birthday.setVisibility(View.GONE);
        }

        if (data.getIsdn() != null && !data.getIsdn().equals("")) {
            contact_phone.setText(data.getIsdn());
            ll_customer_phone_number.setVisibility(View.VISIBLE);
        } else {
            ll_customer_phone_number.setVisibility(View.GONE);
        }

        if (data.getIssueDate() != null && !data.getIssueDate().equals("")) {
            tv_id_date.setText(data.getIssueDate());
            ll_id_date.setVisibility(View.VISIBLE);
        } else {
            ll_id_date.setVisibility(View.GONE);
        }

        // Passport orders show nationality and hide issue place; every other id type shows issue
        // place and hides nationality.
        if (data.getIdType().equals("PASS")) {
            ll_id_place.setVisibility(View.GONE);
            if (StringUtils.isNullOrEmpty(data.getNational())) {
                tv_national.setVisibility(View.GONE);
                ll_national.setVisibility(View.GONE);
            } else {
                ll_national.setVisibility(View.VISIBLE);
                tv_national.setVisibility(View.VISIBLE);
                tv_national.setText(data.getNational());
            }
        } else {
            ll_national.setVisibility(View.GONE);
            if (StringUtils.isNullOrEmpty(data.getIssuePlace())) {
                ll_id_place.setVisibility(View.GONE);
                tv_id_place.setVisibility(View.GONE);
            } else {
                ll_id_place.setVisibility(View.VISIBLE);
                tv_id_place.setVisibility(View.VISIBLE);
                tv_id_place.setText(data.getIssuePlace());
            }
        }
    }
    /**
     * Hiển thị hình thứ cửa hàng
     * @param data
     */
    private void showStoreInfoCHTT(OrderDetailRegisterInfoModel data) {
        if (data.getShop_name() != null && !data.getShop_name().equals("")) {
            transportAddressTextView.setText(data.getShop_name());
            transportAddressTextView.setVisibility(View.VISIBLE);
        } else {
            transportAddressTextView.setVisibility(View.GONE);
        }
        if (data.getShop_address() != null && !data.getShop_address().equals("")) {
            tv_desc_transport_address.setText(data.getShop_address());
            ll_transport_store_address.setVisibility(View.VISIBLE);
        } else {
            ll_transport_store_address.setVisibility(View.GONE);
        }
        if (data.getPlan_date() != null && !data.getPlan_date().equals("")) {
            tv_transport_time.setText(data.getPlan_date());
            ll_transport_store_time.setVisibility(View.VISIBLE);
        } else {
            ll_transport_store_time.setVisibility(View.GONE);
        }
        if (data.getPlan_from() != null && !data.getPlan_from().equals("") && data.getPlan_to() != null && !data.getPlan_to().equals("")) {
            tv_transport_hour.setText(data.getPlan_from() + " - " + data.getPlan_to());
            ll_transport_store_time.setVisibility(View.VISIBLE);
        } else {
            ll_transport_store_time.setVisibility(View.GONE);
        }
        // The type string is compared with the string form of the OrderType values; the online
        // type also shows the online block and may open the video-call prompt, and any other type
        // leaves the sign-method and phone header texts unchanged.
        if (data.getType().equals(String.valueOf(Constant.OrderType.CHUAN_HOA_THONG_TIN.getValue()))) {
            ll_chuan_hoa_online.setVisibility(View.GONE);
            tv_sign_contract_method.setText(R.string.v4_sign_shop);
            tv_header_isDn.setText(R.string.phonenumber_regis_);
        } else if (data.getType().equals(String.valueOf(Constant.OrderType.CHUAN_HOA_THONG_TIN_ONLINE.getValue()))) {
            ll_chuan_hoa_online.setVisibility(View.VISIBLE);
            tv_sign_contract_method.setText(R.string.v4_sign_online);
            tv_header_isDn.setText(R.string.phonenumber_change_info_v5);
            validateCallVideoCHTT(data);
        }
        if (data.isAllowCancel()) {
            cancelOrderButton.setVisibility(View.VISIBLE);
            cancelOrderButton.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.custom_ripper_dark_red);
            cancelOrderButton.setText(getResources().getString(R.string.cancel_order));
        } else {
            cancelOrderButton.setVisibility(View.GONE);
        }
    }

    /**
     * The title comes from the ma_yeu_cau format string with the code, while setDataHeader builds
     * it by concatenating request_keycode and the code.
     */
    private void showHeaderCHTT(OrderDetailRegisterInfoModel data) {
        if (data.getOrderCode() != null) {
            orderCode = data.getOrderCode();
            title_tv.setText(getString(R.string.ma_yeu_cau,data.getOrderCode()));
        }
        tvTitleOrder.setVisibility(View.GONE);

        tv_type.setText(R.string.chuan_hoa_thong_tin);
        tv_sign_contract_method.setVisibility(View.VISIBLE);
        txtStatus.setText(data.getBpStateName());
        tvHinhThucDangKy.setText(R.string.hinh_thuc_thay_doi_v5);
        tv_isdn.setText(data.getIsdn());
    }
    /**
     * Gives the picker its activity and fragment; each image routine calls this for all three
     * slots before calling setImage.
     */
    private void initImg(NewPickImageViewV2 input) {
        input.setActivity(getActivity());
        input.setFragment(this);
    }

    /**
     * Hiển thị thông tin ảnh khách hàng
     * @param data
     */
    private void setDataCustomerImage(OrderDetailRegisterInfoModel data) {
        initImg(input_card_front);
        initImg(input_card_back);
        initImg(input_face);
        if (String.valueOf(Constant.ShipType.HOME.getValue()).equals(data.getShipType())) {
            ll_chuan_hoa_online.setVisibility(View.VISIBLE);

        } else {
            ll_chuan_hoa_online.setVisibility(View.GONE);
        }
        tv_type_header.setText(getString(com.sellania.vietteldiscovery.R.string.title_document_va_anh_chan_dung));
        if (data.getId_type().equals("PASS")) {
            input_face.setVisibility(View.GONE);
            if (data.getFrontImage() != null && !data.getFrontImage().equals("")) {
                input_card_front.setImage(Uri.parse(data.getFrontImage()), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                input_card_front.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.img_passport, input_card_front, false);
                input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_card_front.setImage(Uri.parse(""), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.img_passport, input_card_front, false);
            }

            if (data.getCus_img() != null && !data.getCus_img().equals("")) {
                input_card_back.setImage(Uri.parse(data.getCus_img()), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                input_card_back.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_card_back, false);
                input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_card_back.setImage(Uri.parse(""), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_card_back, false);
            }
        } else {
            if (data.getFrontImage() != null && !data.getFrontImage().equals("")) {
                input_card_front.setImage(Uri.parse(data.getFrontImage()), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                input_card_front.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5, input_card_front, false);
                input_card_front.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_card_front.setImage(Uri.parse(""), false, this, this, 0);
                input_card_front.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5, input_card_front, false);
            }

            if (data.getBackImage() != null && !data.getBackImage().equals("")) {
                input_card_back.setImage(Uri.parse(data.getBackImage()), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                input_card_back.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.back_CMND_CCCD_take_photo_v5, input_card_back, false);
                input_card_back.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_card_back.setImage(Uri.parse(""), false, this, this, 1);
                input_card_back.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.back_CMND_CCCD_take_photo_v5, input_card_back, false);
            }

            if (data.getCus_img() != null && !data.getCus_img().equals("")) {
                input_face.setImage(Uri.parse(data.getCus_img()), false, this, this, 2);
                input_face.setVisibility(View.VISIBLE);
                input_face.setHideControl(true);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_face, false);
                input_face.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            } else {
                input_face.setImage(Uri.parse(""), false, this, this, 2);
                input_face.setVisibility(View.VISIBLE);
                ThongTinKHDNDialogListener.setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment.this, R.string.image_portrait_2, input_face, false);
            }
        }
    }
    /**
     * Hiển thị thông tin khách hàng
     * @param data
     */
    private void setDataInfoCustomer(OrderDetailRegisterInfoModel data) {
        if (!StringUtils.isNullOrEmpty(data.getName())) {
            nameTextView.setText(data.getName());
            nameTextView.setVisibility(View.VISIBLE);

            tv_customer_name.setText(data.getName());
            ll_customer_name.setVisibility(View.VISIBLE);
        } else {
            ll_customer_name.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);
        }

        if (StringUtils.isNullOrEmpty(data.getBirth_day())) {
            ll_customer_birthday.setVisibility(View.GONE);
        } else {
            ll_customer_birthday.setVisibility(View.VISIBLE);
            tv_birthday.setText(UtilsTTC.convertDate(data.getBirth_day()));
        }

        if (StringUtils.isNullOrEmpty(data.getId())) {
            ll_id_no.setVisibility(View.GONE);
        } else {
            ll_id_no.setVisibility(View.VISIBLE);
            tv_id_no.setText(data.getId());
        }
        if (StringUtils.isNullOrEmpty(data.getContactPhone())) {
            ll_customer_phone_number.setVisibility(View.GONE);
        } else {
            ll_customer_phone_number.setVisibility(View.VISIBLE);
            contact_phone.setText(data.getContactPhone());
        }
        if (StringUtils.isNullOrEmpty(data.getDate())) {
            ll_id_date.setVisibility(View.GONE);
        } else {
            ll_id_date.setVisibility(View.VISIBLE);
            tv_id_date.setText(UtilsTTC.convertDate(data.getDate()));
        }
        // Calls equals on getId_type, so a null id type is not handled on this path.
        if (data.getId_type().equals("PASS")) {
            ll_id_place.setVisibility(View.GONE);
            if (StringUtils.isNullOrEmpty(data.getNational())) {
                ll_national.setVisibility(View.GONE);
            } else {
                ll_national.setVisibility(View.VISIBLE);
                tv_national.setText(data.getNational());
            }
        } else {
            ll_national.setVisibility(View.GONE);
            if (StringUtils.isNullOrEmpty(data.getPlaceOfIdNo())) {
                ll_id_place.setVisibility(View.GONE);
            } else {
                ll_id_place.setVisibility(View.VISIBLE);
                tv_id_place.setText(data.getPlaceOfIdNo());
            }
        }
    }

    /**
     * Hiển thị thông tin giao hàng
     * @param data
     */
    private void setDataInfoShip(OrderDetailRegisterInfoModel data) {
        if (Constant.ShipType.HOME.getValue() == mOrderRequestModel.getShippingModel().getShipType()) {
            ll_transport_store_time.setVisibility(View.GONE);
            transportAddressTextView.setVisibility(View.GONE);
            ll_transport_store_address.setVisibility(View.GONE);
        } else if (Constant.ShipType.SHOP.getValue() == mOrderRequestModel.getShippingModel().getShipType()) {
            if (!DialogWindowHelper.isShopIdEmpty(mOrderRequestModel)) {
                transportAddressTextView.setVisibility(View.VISIBLE);
                transportAddressTextView.setText(mOrderRequestModel.getShippingModel().getStoreModel().getStore_name());
                ll_transport_store_time.setVisibility(View.VISIBLE);
                ll_transport_store_address.setVisibility(View.VISIBLE);
            } else {
                transportAddressTextView.setVisibility(View.GONE);
                ll_transport_store_time.setVisibility(View.GONE);
                ll_transport_store_address.setVisibility(View.GONE);
            }
            // Runs after the visibility above, so the empty checks inside these helpers have the
            // final say on the address and time rows.
            getShipAddress(data);
            getTimeToDate();
        }
    }

    /**
     * Hiển thị ngày hẹn
     */
    private void getTimeToDate() {
        String date = "-";
        String time = "-";
        if (!TextUtils.isEmpty(mOrderRequestModel.getShippingModel().getCalendarShop().getDate())) {
            date = (mOrderRequestModel.getShippingModel().getCalendarShop().getDate());
        }

        String timeFromTo = mOrderRequestModel.getShippingModel().getCalendarShop().getTimeFromTo();
        if (timeFromTo != null) {
            timeFromTo = timeFromTo.replace(":", "h");
        }
        if (!TextUtils.isEmpty(timeFromTo)) {
            time = timeFromTo;
        }
        if (StringUtils.isNullOrEmpty(mOrderRequestModel.getShippingModel().getCalendarShop().getDate()) && StringUtils.isNullOrEmpty(mOrderRequestModel.getShippingModel().getCalendarShop().getTimeFromTo())) {
            ll_transport_store_time.setVisibility(View.GONE);
        } else {
            ll_transport_store_time.setVisibility(View.VISIBLE);
        }
        tv_transport_time.setText(date);
        tv_transport_hour.setText(time);
    }

    /**
     * Hiển thị địa chỉ chuẩn hóa
     * @param data
     */
    private void getShipAddress(OrderDetailRegisterInfoModel data) {
        String address = "";
        if (Constant.ShipType.HOME.getValue() == mOrderRequestModel.getShippingModel().getShipType()) {
            if (!StringUtils.isNullOrEmpty(data.getVillage_name())) {
                address = "," + data.getVillage_name();
            }

            if (!StringUtils.isNullOrEmpty(data.getCommunesShipNameDetail())) {
                address += "," + data.getCommunesShipNameDetail();
            }

            if (!StringUtils.isNullOrEmpty(data.getDistrictShipNameDetail())) {
                address += "," + data.getDistrictShipNameDetail();
            }

            if (!StringUtils.isNullOrEmpty(data.getProvinceShipNameDetail())) {
                address += "," + data.getProvinceShipNameDetail();
            }
        } else if ("2".equals(data.getShipType()) && data.getCalendar() != null && !StringUtils.isNullOrEmpty(data.getCalendar().getmShipAddr())) {
            address = "," + data.getCalendar().getmShipAddr();
        }

        // An empty address hides the row instead of showing a blank line.
        if (address.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(address);
            // Drops the leading comma that every appended part carries.
            stringBuilder.deleteCharAt(0);
            tv_desc_transport_address.setText(stringBuilder);
            ll_transport_store_address.setVisibility(View.VISIBLE);
        } else {
            ll_transport_store_address.setVisibility(View.GONE);
        }
    }

    /**
     * Hiển thị thông tin đơn hàng
     * @param data
     */
    private void setDataInfoBill(OrderDetailRegisterInfoModel data) {
        tv_isdn.setText(data.getIsdn());

        if (StringUtils.isNullOrEmpty(data.getShipType())) {
            tv_sign_contract_method.setVisibility(View.GONE);
        } else if (String.valueOf(Constant.ShipType.HOME.getValue()).equals(data.getShipType())) {
            tv_sign_contract_method.setVisibility(View.VISIBLE);
            tv_sign_contract_method.setText(getString(R.string.v4_sign_online));
            tvHinhThucDangKy.setText(R.string.hinh_thuc_thay_doi_v5);

        } else if (String.valueOf(Constant.ShipType.SHOP.getValue()).equals(data.getShipType())) {
            if (StringUtils.isNullOrEmpty(data.getName())) {
                mLlName.setVisibility(View.GONE);
            } else {
                mLlName.setVisibility(View.VISIBLE);
                nameTextView.setText(data.getName());
            }
            tv_sign_contract_method.setVisibility(View.VISIBLE);
            tv_sign_contract_method.setText(getString(R.string.v4_sign_shop));
            tvHinhThucDangKy.setText(getString(R.string.hinh_thuc_dang_ky_v5));
        } else {
            tv_sign_contract_method.setVisibility(View.GONE);
        }

        if (data.getTotalFee() != null && !data.getTotalFee().equals("")) {
            tvTotalFee.setText(getString(R.string.total_fee, data.getTotalFee()));
            ll_total.setVisibility(View.VISIBLE);
        }else {
            ll_total.setVisibility(View.GONE);
        }
    }

    /**
     * Hiển thị tiều đề chi tiết đơn hàng
     * @param data
     */
    private void setDataHeader(OrderDetailRegisterInfoModel data) {

        String title = getString(com.sellania.vietteldiscovery.R.string.request_keycode);
        if (data.getOrderCode() != null) {
            orderCode = data.getOrderCode();
            title += " " + data.getOrderCode();
        }
        title_tv.setText(title);
        tv_type.setText(getString(com.sellania.vietteldiscovery.R.string.header_register_information));

        if (StringUtils.isNullOrEmpty(data.getBpStateName())) {
            txtStatus.setVisibility(View.GONE);
        } else {
            txtStatus.setVisibility(View.VISIBLE);
            txtStatus.setText(data.getBpStateName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail_register_information;
    }

    /**
     * Looks up every view field, mixing ids from two R classes, and sends clicks on the back
     * arrow, the cancel button and the update-info image to onClick, which dispatches on the view
     * id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout);
        title_tv = view.findViewById(R.id.title_tv);
        tvTitleOrder = view.findViewById(com.sellania.vietteldiscovery.R.id.tvTitleOrder);
        txtStatus = view.findViewById(R.id.txtStatus);
        tv_isdn = view.findViewById(R.id.tv_isdn);
        tv_customer_name = view.findViewById(R.id.tv_customer_name);
        tv_birthday = view.findViewById(R.id.tv_birthday);
        contact_phone = view.findViewById(com.sellania.vietteldiscovery.R.id.contact_phone);
        tv_id_no = view.findViewById(R.id.tv_id_no);
        tv_id_date = view.findViewById(R.id.tv_id_date);
        tv_id_place = view.findViewById(R.id.tv_id_place);
        tv_type = view.findViewById(R.id.tv_type);
        cancelOrderButton = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_cancel_order);

        nameTextView = view.findViewById(R.id.tv_name);
        tv_header_isDn = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_header_isDn);
        tv_sign_contract_method = view.findViewById(R.id.tv_sign_contract_method);
        tv_desc_transport_address = view.findViewById(R.id.tv_desc_transport_address);
        tv_transport_time = view.findViewById(R.id.tv_transport_time);
        tv_transport_hour = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_transport_hour);
        updateInfoCustomerImageView = view.findViewById(R.id.img_update_info_customer);
        transportAddressTextView = view.findViewById(R.id.tv_transport_address);
        mLlName = view.findViewById(R.id.ll_name);
        ll_total = view.findViewById(R.id.ll_total);
        ll_sdt_register = view.findViewById(R.id.ll_sdt_register);
        tvTotalFee = view.findViewById(R.id.tvTotalFee);
        tvHinhThucDangKy = view.findViewById(R.id.tvHinhThucDangKy);

        ll_chuan_hoa_online = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_chuan_hoa_online);
        input_card_front = view.findViewById(R.id.input_card_front);
        input_card_back = view.findViewById(R.id.input_card_back);
        input_face = view.findViewById(R.id.input_face);
        ll_transport_store_address = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_transport_store_address);
        ll_transport_store_time = view.findViewById(R.id.ll_transport_store_time);
        ll_customer_name = view.findViewById(R.id.ll_customer_name);
        ll_customer_birthday = view.findViewById(R.id.ll_customer_birthday);
        ll_customer_phone_number = view.findViewById(R.id.ll_customer_phone_number);
        ll_id_no = view.findViewById(R.id.ll_id_no);
        ll_id_date = view.findViewById(R.id.ll_id_date);
        ll_id_place = view.findViewById(R.id.ll_id_place);
        ll_national = view.findViewById(R.id.ll_national);
        tv_national = view.findViewById(R.id.tv_national);

        tv_type_header = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_type_header);

        view.findViewById(R.id.left_img).setOnClickListener(this::onClick);
        cancelOrderButton.setOnClickListener(this::onClick);

        updateInfoCustomerImageView.setOnClickListener(this::onClick);
    }

    /**
     * Shared by pull-to-refresh and loadOrderDetail; it does nothing when no presenter is
     * attached.
     */
    private void reloadOrderDetail() {
        if (null != mPresenter){
            mPresenter.getOrderDetail();
        }
    }

    /**
     * The back arrow returns through the presenter, the update-info image opens the edit screen,
     * and cancel opens a confirm dialog with the current orderCode that reports its result message
     * to showSuccessDialog.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            mPresenter.back();
        } else if (id == com.sellania.vietteldiscovery.R.id.btn_cancel_order) {
            // Passed to the dialog as false.
            boolean isGoBackHome = false;
            ConfirmCancelOrderDialog confirmCancelOrderDialog = new ConfirmCancelOrderDialog(getActivity(), getContext(), orderCode, isGoBackHome, message -> showSuccessDialog(message));
            confirmCancelOrderDialog.show();
        } else if (id == R.id.img_update_info_customer) {
            onEditStep();
        }
    }

    /**
     * Required by DeleteLinkImageInterface; the image pickers get this fragment as listener, but
     * deleting an image has no effect on this screen.
     */
    @Override
    public void onDeleteImg(int imgRemove, int type) {

    }

    /**
     * Required by DeleteLinkImageInterfaceV2 and, like onDeleteImg, deliberately does nothing for
     * this read-only screen.
     */
    @Override
    public void onDeleteLinkImage(int imgLinkRemove) {

    }

    /**
     * Opens the register information screen with no extras, so that screen gets nothing about the
     * current order from this intent.
     */
    private void onEditStep() {
        Intent intent = new Intent(getActivity(), MVRegisterInformationActivity.class);
        startActivity(intent);
    }


    /**
     * Submit handler of the success dialog: dismisses it and leaves this screen.
     */
    void dismissAndGoBack(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    /**
     * Dismiss handler of the success dialog; it does the same as dismissAndGoBack, so the screen
     * is left however the dialog is closed.
     */
    void dismissAndGoBackFromCancel(Dialog dialog) {
        dialog.dismiss();
        mPresenter.back();
    }

    /**
     * Builds the success dialog with the message from the cancel flow and routes both its submit
     * and its dismiss to going back.
     */
    void showSuccessDialog(String message) {
        new UIDialogImageCustom.Builder(getViewContext())
                .setImgDialog(R.drawable.icon_change_password_success_new)
                .setMessage(message)
                .setSizeMessage(14)
                .setContentButtonSubmit(getViewContext().getString(R.string.hoan_tat))
                .setButtonSubmisListerner(dialog -> dismissAndGoBack(dialog))
                .setDismisDialogListener(dialog -> dismissAndGoBackFromCancel(dialog))
                .build();
    }

    /**
     * Khi đơn hàng thay đổi thông tin
     * @param orderRFC
     * @param uiDialogImageCustomEdit
     */
    void startStandardizeVideoCall(OrderDetailRegisterInfoModel orderRFC, Dialog uiDialogImageCustomEdit) {
        Intent intent = new Intent(getActivity(), VideoCallActivity.class);
        intent.putExtra("orderCode", orderRFC.getOrderCode());
        intent.putExtra("title", getString(R.string.title_chuan_hoa_thong_tin));
        intent.putExtra("CONTENT_CALL_VIDEO", getString(R.string.de_xac_thuc_ho_so_he_thong_se_thiet_lap_cuoc_goi_video));
        intent.putExtra("from_screen", "Chuan_hoa_thong_tin");
        Activity activity = getActivity();
        activity.startActivity(intent);
        uiDialogImageCustomEdit.dismiss();
    }

    /**
     * Registration version of the video-call launch: it passes only the order code and the
     * from_screen tag "Dang_ky_thong_tin", with no title or content extras, then closes the
     * prompt.
     */
    void notifyRegisterVideoCall(OrderDetailRegisterInfoModel orderRFC, Dialog dialog) {
        Intent intent = new Intent(getActivity(), VideoCallActivity.class);
        intent.putExtra("orderCode", orderRFC.getOrderCode());
        intent.putExtra("from_screen", "Dang_ky_thong_tin");
        getActivity().startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Xác thực call video
     */
    private void validateCallVideo(OrderDetailRegisterInfoModel orderRFC) {
        if (Constant.ShipType.HOME.getValue() == NumberUtils.parseInt(orderRFC.getShipType())) {
            if (isShowVideoCall && WAIT_CHECK_ORDER_INFO.equals(orderRFC.getBpState()) && "1".equals(orderRFC.getNeedCheckCust())) {
                openDialogNotifyRegister(orderRFC);
            }
        }
    }

    /**
     * Reads the cached JSON string stored under "GetSettingV3Result" in SharedPref, then parses
     * the standard-info-user flag from it. If the flag exists and its versionAndroid is greater
     * than currentVersion, the prompt is suppressed. For example, "950" gives 911 − 950 = −39 and
     * no prompt, while "900" gives 11 and allows it. A non-numeric version falls back to
     * currentVersion, a difference of 0, so the prompt is allowed. Any failure while reading
     * leaves showDialogCall true. The other three conditions match validateCallVideo, with the
     * online CHTT order type in place of the ship type.
     */
    private void validateCallVideoCHTT(OrderDetailRegisterInfoModel orderRFC) {
        boolean showDialogCall = true;
        try {
            GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(new SharedPref(getViewContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
            FlagStandardInfoUser flagStandardInfoUser = GsonUtils.getFromJson(getSettingV3Result != null ? getSettingV3Result.getStandardInfoUser() : "", FlagStandardInfoUser.class);
            if (flagStandardInfoUser != null) {
                int currentVersion = 911;
                Integer flagVersion;
                try {
                    flagVersion = Integer.parseInt(flagStandardInfoUser.getVersionAndroid());
                } catch (Exception e) {
                    e.printStackTrace();
                    flagVersion = 911;
                }
                if ((currentVersion - flagVersion) < 0) showDialogCall = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Constant.OrderType.CHUAN_HOA_THONG_TIN_ONLINE.getValue()
                == NumberUtils.parseInt(orderRFC.getType())
                && WAIT_CHECK_ORDER_INFO.equals(orderRFC.getBpState())
                && "1".equals(orderRFC.getNeedCheckCust()) && showDialogCall) {
            openDialogNotify(orderRFC);
        }
    }

    /**
     * Non-cancellable prompt whose submit starts the standardisation video call and whose dismiss
     * only closes it.
     */
    private void openDialogNotify(OrderDetailRegisterInfoModel orderRFC) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.notify))
                .setTextSizeTitle(18)
                .setMessage(getString(R.string.yeu_cau_dang_ky_thong_tin_cua_quy_khach_can_duoc_xac_thuc_ho_so))
                .setSizeTextMessage(14)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getContext().getString(R.string.goi_video))
                .setContentButtonDismis(getString(R.string.huy_bo))
                .setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                .setButtonSubmisListerner(dialog -> startStandardizeVideoCall(orderRFC, dialog))
                .setButtonDismisListener(dialog -> dialog.dismiss()).isCancellable(false).build();
    }

    /**
     * Same prompt as openDialogNotify, but its submit goes to notifyRegisterVideoCall with the
     * registration extras.
     */
    private void openDialogNotifyRegister(OrderDetailRegisterInfoModel orderRFC) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.notify))
                .setTextSizeTitle(18)
                .setMessage(getString(R.string.yeu_cau_dang_ky_thong_tin_cua_quy_khach_can_duoc_xac_thuc_ho_so))
                .setSizeTextMessage(14)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getContext().getString(R.string.goi_video))
                .setContentButtonDismis(getString(R.string.huy_bo))
                .setBackgroudDrawableButtonDismisV2(R.drawable.bg_ripple_no_bg_boder_black)
                .setButtonSubmisListerner(dialog -> notifyRegisterVideoCall(orderRFC, dialog))
                .setButtonDismisListener(dialog -> dialog.dismiss()).isCancellable(false).build();
    }

    /**
     * Static entry point that lets other code trigger the same presenter fetch as pull-to-refresh
     * on a given fragment instance.
     */
    public static void loadOrderDetail(MVOrderDetailRegisterInformationFragment target) {
        target.reloadOrderDetail();
    }
}
