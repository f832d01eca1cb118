/*
 * Renders one order's details as three sections (order, delivery and customer information) under a
 * header showing the request code and status. bindViewsByRBKPlugin looks up every view and wires
 * the back button to the presenter. initLayout then asks the presenter for the model, and the
 * presenter calls back showData or showNoData. showData fills each row from the model and hides
 * rows whose value is empty. It records in three flags whether each section got any value, then
 * shows or hides the sections from those flags.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.detailDeploymentMyOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.common.base.Strings;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.DateTimeUtils;

public class MVDetailDeploymentMyOrderFragment extends ViewFragment<MVDetailDeploymentMyOrderContract.Presenter> implements MVDetailDeploymentMyOrderContract.View{
    AppCompatImageView imvBack;
    /**
     * Each ll_ container wraps one row and is hidden when that row is empty; the matching tv_ view
     * holds the row's value.
     */
    LinearLayout ll_thong_tin_don_hang;
    LinearLayout ll_thong_tin_giao_hang;
    LinearLayout ll_thong_tin_khach_hang;
    UITextViewTextCustomNew tv_title_header;

    AppCompatImageView imv_state_header;
    UITextViewTextCustomNew tv_state_header;
    LinearLayout ll_state_header;

    LinearLayout ll_hinh_thuc_dang_ky;
    AppCompatTextView tv_hinh_thuc_dang_ky;
    LinearLayout ll_loai_yeu_cau;
    AppCompatTextView tv_loai_yeu_cau;
    LinearLayout ll_dich_vu;
    AppCompatTextView tv_dichvu;
    LinearLayout ll_goi_cuoc;
    AppCompatTextView tv_goi_cuoc;
    LinearLayout ll_isdn;
    AppCompatTextView tv_isdn;
    TextView tv_tong_tien_thanh_toan;


    /**
     * Delivery rows; showData fills and hides only the transaction time and shop rows in this
     * group.
     */
    LinearLayout ll_deli_nv_name;
    AppCompatTextView tv_deli_name_staff;
    LinearLayout ll_deli_nv_phone_number;
    AppCompatTextView tv_deli_name_phonenumber;
    LinearLayout ll_time_giao_dich;
    AppCompatTextView tv_deli_time_giao_dich;
    LinearLayout ll_shop;
    AppCompatTextView tv_deli_name_shop;


    LinearLayout ll_cus_name;
    AppCompatTextView tv_cus_name;
    LinearLayout ll_cus_phone_number;
    AppCompatTextView tv_cus_phonenumber;
    LinearLayout ll_cus_so_giay_to;
    AppCompatTextView tv_cus_so_giay_to;
    LinearLayout ll_cus_ngay_cap;
    AppCompatTextView tv_cus_ngay_cap;
    LinearLayout ll_cus_noi_cap;
    AppCompatTextView tv_cus_noi_cap;

    /**
     * showData sets a flag to true when any row of its section receives a value and never sets it
     * back to false, so a flag is false only until its section first gets a value.
     */
    private boolean checkShowThongTinDonHang = false;
    private boolean checkShowThongTinGiaoHang = false;
    private boolean checkShowThongTinKhachHang = false ;



    /**
     * Creates a fragment with no arguments; the order model lives in the presenter, not in the
     * fragment.
     */
    public static MVDetailDeploymentMyOrderFragment getInstance() {
        MVDetailDeploymentMyOrderFragment fragment = new MVDetailDeploymentMyOrderFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_deployment_my_order;
    }
    /**
     * back() is not declared in the detail presenter, so it comes from its base class.
     */
    public void backClick() {
        mPresenter.back();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        ll_thong_tin_don_hang = view.findViewById(R.id.ll_thong_tin_don_hang);
        ll_thong_tin_giao_hang = view.findViewById(R.id.ll_thong_tin_giao_hang);
        ll_thong_tin_khach_hang = view.findViewById(R.id.ll_thong_tin_khach_hang);
        imvBack = view.findViewById(R.id.btn_back);
        tv_title_header = view.findViewById(R.id.tv_title_header);

        imv_state_header = view.findViewById(R.id.imv_state_header);
        tv_state_header = view.findViewById(R.id.tv_state_header);
        ll_state_header = view.findViewById(R.id.ll_state_header);

        ll_hinh_thuc_dang_ky = view.findViewById(R.id.ll_hinh_thuc_dang_ky);
        tv_hinh_thuc_dang_ky = view.findViewById(R.id.tv_hinh_thuc_dang_ky);
        ll_loai_yeu_cau = view.findViewById(R.id.ll_loai_yeu_cau);
        tv_loai_yeu_cau = view.findViewById(R.id.tv_loai_yeu_cau);
        ll_dich_vu = view.findViewById(R.id.ll_dich_vu);
        tv_dichvu = view.findViewById(R.id.tv_dichvu);
        ll_goi_cuoc = view.findViewById(R.id.ll_goi_cuoc);
        tv_goi_cuoc = view.findViewById(R.id.tv_goi_cuoc);
        ll_isdn = view.findViewById(R.id.ll_isdn);
        tv_isdn = view.findViewById(R.id.tv_isdn);
        tv_tong_tien_thanh_toan = view.findViewById(R.id.tv_tong_tien_thanh_toan);


        ll_deli_nv_name = view.findViewById(R.id.ll_deli_nv_name);
        tv_deli_name_staff = view.findViewById(R.id.tv_deli_name_staff);
        ll_deli_nv_phone_number = view.findViewById(R.id.ll_deli_nv_phone_number);
        tv_deli_name_phonenumber = view.findViewById(R.id.tv_deli_name_phonenumber);
        ll_time_giao_dich = view.findViewById(R.id.ll_time_giao_dich);
        tv_deli_time_giao_dich = view.findViewById(R.id.tv_deli_time_giao_dich);
        ll_shop = view.findViewById(R.id.ll_shop);
        tv_deli_name_shop = view.findViewById(R.id.tv_deli_name_shop);


        ll_cus_name = view.findViewById(R.id.ll_cus_name);
        tv_cus_name = view.findViewById(R.id.tv_cus_name);
        ll_cus_phone_number = view.findViewById(R.id.ll_cus_phone_number);
        tv_cus_phonenumber = view.findViewById(R.id.tv_cus_phonenumber);
        ll_cus_so_giay_to = view.findViewById(R.id.ll_cus_so_giay_to);
        tv_cus_so_giay_to = view.findViewById(R.id.tv_cus_so_giay_to);
        ll_cus_ngay_cap = view.findViewById(R.id.ll_cus_ngay_cap);
        tv_cus_ngay_cap = view.findViewById(R.id.tv_cus_ngay_cap);
        ll_cus_noi_cap = view.findViewById(R.id.ll_cus_noi_cap);
        tv_cus_noi_cap = view.findViewById(R.id.tv_cus_noi_cap);


        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClick();
            }
        });
    }
    @Override
    public void initLayout() {
        super.initLayout();
        // The presenter answers synchronously by calling showData or showNoData, so all content is
        // set during this call.
        mPresenter.getOrderDetailModel();
        initView();
    }
    @Override
    public void showData(MVOrderDetailNewOrderModel orderDetailDTO) {

        // A non-empty code is placed into the ma_yeu_cau_format string; a null or empty code shows
        // the plain code_request_ label instead.
        if (!Strings.isNullOrEmpty(orderDetailDTO.getOrderCode())){
            tv_title_header.setText(String.format(getString(R.string.ma_yeu_cau_format),orderDetailDTO.getOrderCode()));
        }else {
            tv_title_header.setText(getContext().getResources().getString(R.string.code_request_));
        }


        // The status block shows only when a state name exists; its icon imv_state_header is bound
        // but not set here.
        if(!Strings.isNullOrEmpty(orderDetailDTO.getBpStateName())){
            ll_state_header.setVisibility(View.VISIBLE);
            tv_state_header.setText(orderDetailDTO.getBpStateName());
        }else {
            ll_state_header.setVisibility(View.GONE);
        }

        // Order rows: a non-empty value fills the row and marks the order section for display,
        // while an empty one hides just that row.
        if(!Strings.isNullOrEmpty(orderDetailDTO.getSystemType())){
            tv_hinh_thuc_dang_ky.setText(orderDetailDTO.getSystemType());
            checkShowThongTinDonHang = true;
        }else {
            ll_hinh_thuc_dang_ky.setVisibility(View.GONE);
        }
        if(!Strings.isNullOrEmpty(orderDetailDTO.getType())){
            tv_loai_yeu_cau.setText(orderDetailDTO.getType());
            checkShowThongTinDonHang = true;
        }else {
            ll_loai_yeu_cau.setVisibility(View.GONE);
        }
        if(!Strings.isNullOrEmpty(orderDetailDTO.getTelecomServiceName())){
            tv_dichvu.setText(orderDetailDTO.getTelecomServiceName());
            checkShowThongTinDonHang = true;
        }else {
            ll_dich_vu.setVisibility(View.GONE);
        }
        // getPackage() and getIsdn() are dereferenced directly, so the model must return non-null
        // objects for them; only their inner strings are checked for emptiness.
        if(!Strings.isNullOrEmpty(orderDetailDTO.getPackage().getServiceCode())){
            tv_goi_cuoc.setText(orderDetailDTO.getPackage().getServiceCode());
            checkShowThongTinDonHang = true;
        }else {
            ll_goi_cuoc.setVisibility(View.GONE);
        }
        if(!Strings.isNullOrEmpty(orderDetailDTO.getIsdn().getIsdn())){
            tv_isdn.setText(orderDetailDTO.getIsdn().getIsdn());
            checkShowThongTinDonHang = true;
        }else {
            ll_isdn.setVisibility(View.GONE);
        }
        // Unlike the other rows, the fee row is never hidden. A null fee shows the
        // empty_price_d_unit placeholder and does not count toward showing the order section. A
        // non-null fee is formatted by NumberUtils.formatViettel and inserted into
        // text_description4.
        if (orderDetailDTO.getTotalFee()!=null){
            tv_tong_tien_thanh_toan.setText(String.format(getString(R.string.text_description4), NumberUtils.formatViettel(orderDetailDTO.getTotalFee())));
            checkShowThongTinDonHang = true;
        }else {
            tv_tong_tien_thanh_toan.setText(getString(R.string.empty_price_d_unit));
        }

        //thông tin giao hàng
        if (orderDetailDTO.getCreateDate()!=null){
            // The creation time is rendered as day/month/four-digit year followed by 24-hour
            // hours, minutes and seconds.
            tv_deli_time_giao_dich.setText(DateTimeUtils.convertLongToString(orderDetailDTO.getCreateDate(),"dd/MM/yyyy HH:mm:ss"));
            checkShowThongTinGiaoHang = true;
        }else {
            ll_time_giao_dich.setVisibility(View.GONE);
        }
        // getCalendar() must be non-null, since only the shop name inside it is checked. The
        // delivery section's visibility depends on this row and the transaction time alone.
        if(!Strings.isNullOrEmpty(orderDetailDTO.getCalendar().getShopName())){
            tv_deli_name_shop.setText(orderDetailDTO.getCalendar().getShopName());
            checkShowThongTinGiaoHang = true;
        }else {
            ll_shop.setVisibility(View.GONE);
        }
        //thông tin khách hàng
        if(!Strings.isNullOrEmpty(orderDetailDTO.getName())){
            tv_cus_name.setText(orderDetailDTO.getName());
            checkShowThongTinKhachHang = true;
        }else {
            ll_cus_name.setVisibility(View.GONE);
        }
        if(!Strings.isNullOrEmpty(orderDetailDTO.getContactPhone())){
            tv_cus_phonenumber.setText(orderDetailDTO.getContactPhone());
            checkShowThongTinKhachHang = true;
        }else {
            ll_cus_phone_number.setVisibility(View.GONE);
        }
        if(!Strings.isNullOrEmpty(orderDetailDTO.getIdNo())){
            tv_cus_so_giay_to.setText(orderDetailDTO.getIdNo());
            checkShowThongTinKhachHang = true;
        }else {
            ll_cus_so_giay_to.setVisibility(View.GONE);
        }
        if(!Strings.isNullOrEmpty(orderDetailDTO.getDateOfIdNo())){
            // The issue date arrives as yyyy-MM-dd and is rewritten as dd/MM/yyyy, moving the same
            // day from year-first to day-first order.
            tv_cus_ngay_cap.setText(DateTimeUtils.formatDate(orderDetailDTO.getDateOfIdNo(),"yyyy-MM-dd","dd/MM/yyyy"));
            checkShowThongTinKhachHang = true;
        }else {
            ll_cus_ngay_cap.setVisibility(View.GONE);
        }
        if(!Strings.isNullOrEmpty(orderDetailDTO.getPlaceOfIdNo())){
            tv_cus_noi_cap.setText(orderDetailDTO.getPlaceOfIdNo());
            checkShowThongTinKhachHang = true;
        }else {
            ll_cus_noi_cap.setVisibility(View.GONE);
        }

        // A section shows if at least one of its rows was filled. For example, a model with only a
        // contact phone and a null fee shows the customer section with one row and hides the order
        // and delivery sections.
        if (checkShowThongTinDonHang){
            ll_thong_tin_don_hang.setVisibility(View.VISIBLE);
        }else {
            ll_thong_tin_don_hang.setVisibility(View.GONE);
        }
        if (checkShowThongTinGiaoHang){
            ll_thong_tin_giao_hang.setVisibility(View.VISIBLE);
        }else {
            ll_thong_tin_giao_hang.setVisibility(View.GONE);
        }
        if (checkShowThongTinKhachHang){
            ll_thong_tin_khach_hang.setVisibility(View.VISIBLE);

        }else{
            ll_thong_tin_khach_hang.setVisibility(View.GONE);
        }

    }

    @Override
    public void showNoData() {
        tv_title_header.setText(getContext().getResources().getString(R.string.code_request_));
        ll_state_header.setVisibility(View.GONE);
        ll_thong_tin_don_hang.setVisibility(View.GONE);
        ll_thong_tin_giao_hang.setVisibility(View.GONE);
        ll_thong_tin_khach_hang.setVisibility(View.GONE);
    }


    private void initView() {

    }
}
