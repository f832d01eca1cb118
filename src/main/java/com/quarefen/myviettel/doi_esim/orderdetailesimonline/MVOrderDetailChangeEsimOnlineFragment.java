/*
 * Shows one online eSIM change order: request code and status, bill line, customer fields, an eSIM
 * QR image and the total fee. On layout it asks the presenter for the order at once, and again on
 * each swipe-to-refresh. The presenter then calls dismissRefresh, showViewNoData and
 * initOrderDetail. initOrderDetail fills each section from one OrderDetailModel and sets any row
 * whose source value is null or empty to GONE, so it takes no space. The back image goes through
 * onClick to the presenter's back.
 */
package com.quarefen.myviettel.doi_esim.orderdetailesimonline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

public class MVOrderDetailChangeEsimOnlineFragment extends ViewFragment<MVOrderDetailChangeEsimOnlineContract.Presenter> implements MVOrderDetailChangeEsimOnlineContract.View {

    /**
     * Log tag used when parsing the fee fails.
     */
    private static final String TAG = "MVOrderDetailChangeEsimOnlineFragment";
    TextView birthdayTextView;
    TextView contactPhoneTextView;
    TextView customerNameOrderTextView;
    TextView customerNameTextView;
    TextView idDateTextView;
    TextView idNoTextView;
    TextView idPlaceTextView;
    TextView isdnTextview;
    LinearLayout lnBirthday;
    LinearLayout lnContactPhone;
    LinearLayout lnCustomerName;
    LinearLayout lnCustomerNameOrder;
    LinearLayout lnIdDate;
    LinearLayout lnIdNo;
    LinearLayout lnIdPlace;
    LinearLayout noDataView;
    ImageView qrCodeImage;
    TextView resultTextView;
    TextView signContractMethodTextView;
    TextView statusTextview;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView titleTextView;
    TextView typeTextView;

    /**
     * Each call returns a new fragment with no arguments; the presenter's onCreateView uses it.
     */
    public static MVOrderDetailChangeEsimOnlineFragment getInstance() {
        return new MVOrderDetailChangeEsimOnlineFragment();
    }

    /**
     * Builds the title from the request_keycode string plus a space and the order code, so a code
     * "ABC1" is appended after the label; with a null code only the label remains.
     */
    private void setDataHeader(OrderDetailModel orderDetailModel) {
        String title = getString(R.string.request_keycode);
        if (orderDetailModel.getOrderCode() != null) {
            title = title.concat(" ").concat(orderDetailModel.getOrderCode());
        }
        titleTextView.setText(title);
        // Visibility is decided by getStatus, while the text shown comes from getBpStateName.
        if (StringUtils.isNullOrEmpty(orderDetailModel.getStatus())) {
            // Hidden as GONE, so the row takes no layout space.
            statusTextview.setVisibility(View.GONE);
        } else {
            statusTextview.setVisibility(View.VISIBLE);
            statusTextview.setText(orderDetailModel.getBpStateName());
        }
    }

    /**
     * The type and sign-contract method rows always get fixed strings. Only the ISDN row depends
     * on the model: it is hidden when the ISDN object is null or its raw value is empty.
     */
    private void setDataInfoBill(OrderDetailModel orderDetailModel) {
        typeTextView.setText(getString(R.string.doi_esim));
        if (orderDetailModel.getIsdn() == null || StringUtils.isNullOrEmpty(orderDetailModel.getIsdn().getIsdnRawFromServer())) {
            isdnTextview.setVisibility(View.GONE);
        } else {
            isdnTextview.setVisibility(View.VISIBLE);
            isdnTextview.setText(" " + orderDetailModel.getIsdn().getIsdnRawFromServer());
        }
        signContractMethodTextView.setText(getString(com.sellania.myviettel.R.string.truc_tuyen));
    }

    /**
     * Each customer field toggles its own LinearLayout row, and the name fills two rows that are
     * shown or hidden together. Both date fields are reformatted from yyyy-MM-dd to dd/MM/yyyy, so
     * 1990-05-21 shows as 21/05/1990.
     */
    private void setDataInfoCustomer(OrderDetailModel orderDetailModel) {
        if (!StringUtils.isNullOrEmpty(orderDetailModel.getName())) {
            customerNameTextView.setText(orderDetailModel.getName());
            customerNameOrderTextView.setText(orderDetailModel.getName());
            lnCustomerName.setVisibility(View.VISIBLE);
            lnCustomerNameOrder.setVisibility(View.VISIBLE);
        } else {
            lnCustomerName.setVisibility(View.GONE);
            lnCustomerNameOrder.setVisibility(View.GONE);
        }
        if (StringUtils.isNullOrEmpty(orderDetailModel.getBirthDay())) {
            lnBirthday.setVisibility(View.GONE);
        } else {
            lnBirthday.setVisibility(View.VISIBLE);
            birthdayTextView.setText(DateTimeUtils.formatDate(orderDetailModel.getBirthDay(), "yyyy-MM-dd", "dd/MM/yyyy"));
        }
        if (StringUtils.isNullOrEmpty(orderDetailModel.getId())) {
            lnIdNo.setVisibility(View.GONE);
        } else {
            lnIdNo.setVisibility(View.VISIBLE);
            // The ID number is shown with a literal "0" before the stored value, so 12345 shows as
            // 012345.
            idNoTextView.setText("0" + orderDetailModel.getId());
        }
        if (StringUtils.isNullOrEmpty(orderDetailModel.getContactPhone())) {
            lnContactPhone.setVisibility(View.GONE);
        } else {
            lnContactPhone.setVisibility(View.VISIBLE);
            contactPhoneTextView.setText(orderDetailModel.getContactPhone());
        }
        if (StringUtils.isNullOrEmpty(orderDetailModel.getDate())) {
            lnIdDate.setVisibility(View.GONE);
        } else {
            lnIdDate.setVisibility(View.VISIBLE);
            idDateTextView.setText(DateTimeUtils.formatDate(orderDetailModel.getDate(), "yyyy-MM-dd", "dd/MM/yyyy"));
        }
        // The last field returns early when empty, which skips only the two lines after it.
        if (StringUtils.isNullOrEmpty(orderDetailModel.getPlaceOfIdNo())) {
            lnIdPlace.setVisibility(View.GONE);
            return;
        }
        lnIdPlace.setVisibility(View.VISIBLE);
        idPlaceTextView.setText(orderDetailModel.getPlaceOfIdNo());
    }

    /**
     * The profile value is handed to Glide as the image source; a null or empty value hides the
     * image instead of loading it.
     */
    private void settupViewQrCode(OrderDetailModel orderDetailModel) {
        if (StringUtils.isNullOrEmpty(orderDetailModel.getProfileEsim())) {
            qrCodeImage.setVisibility(View.GONE);
            return;
        }
        qrCodeImage.setVisibility(View.VISIBLE);
        Glide.with(getViewContext()).load(orderDetailModel.getProfileEsim()).into(qrCodeImage);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.swipe_refresh_layout);
        this.titleTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.title_tv);
        this.qrCodeImage = (ImageView) view.findViewById(com.sellania.myviettel.R.id.image_qr_code);
        this.statusTextview = (TextView) view.findViewById(com.sellania.myviettel.R.id.txtStatus);
        this.typeTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_type);
        this.isdnTextview = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_isdn);
        this.customerNameTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_customer_name);
        this.customerNameOrderTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_customer_name_order);
        this.lnCustomerNameOrder = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_customer_name_order);
        this.lnCustomerName = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_customer_name);
        this.birthdayTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        this.lnBirthday = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_birthday);
        this.contactPhoneTextView = (TextView) view.findViewById(R.id.contact_phone);
        this.lnContactPhone = (LinearLayout) view.findViewById(R.id.ln_contact_phone);
        this.idNoTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_id_no);
        this.lnIdNo = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_id_no);
        this.idDateTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_id_date);
        this.lnIdDate = (LinearLayout) view.findViewById(R.id.ln_id_date);
        this.idPlaceTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_id_place);
        this.lnIdPlace = (LinearLayout) view.findViewById(R.id.ln_id_place);
        this.resultTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_result);
        this.signContractMethodTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_sign_contract_method);
        this.noDataView = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_no_data);
        // The back image gets a listener that forwards to onClick, which checks the view id before
        // acting.
        view.findViewById(com.sellania.myviettel.R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVOrderDetailChangeEsimOnlineFragment.this.onClick(view);
            }
        });
    }

    @Override
    public void dismissRefresh() {
        this.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initLayout() {
        // The first load starts right after layout setup, before the refresh listener is attached;
        // later loads come only from swipe gestures.
        super.initLayout();
        ((MVOrderDetailChangeEsimOnlineContract.Presenter) this.mPresenter).getOrderDetail();
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MVOrderDetailChangeEsimOnlineContract.Presenter) MVOrderDetailChangeEsimOnlineFragment.this.mPresenter).getOrderDetail();
            }
        });
    }

    @Override
    public void initOrderDetail(OrderDetailModel orderDetailModel) {
        settupViewQrCode(orderDetailModel);
        setDataHeader(orderDetailModel);
        setDataInfoBill(orderDetailModel);
        setDataInfoCustomer(orderDetailModel);
        // The fee is parsed with Long.valueOf, so a non-numeric or decimal string throws, is
        // logged and leaves resultTextView with its previous text. On success the shown text is
        // the formatted number followed by the unit_vnd string.
        if (!StringUtils.isNullOrEmpty(orderDetailModel.getTotalFee())) {
            try {
                this.resultTextView.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), new Object[]{NumberUtils.formatViettel(Long.valueOf(orderDetailModel.getTotalFee()))}));
            } catch (Exception e) {
                Log.e(TAG, "Exception: ", e);
            }
        } else {
            // A null or empty fee shows a formatted zero with the same unit suffix.
            this.resultTextView.setText(String.format("%s" + getContext().getResources().getString(R.string.unit_vnd), new Object[]{NumberUtils.formatViettel(0.0)}));
        }
    }

    /**
     * Only the back image's id triggers an action; any other view passed in is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.left_img) {
            ((MVOrderDetailChangeEsimOnlineContract.Presenter) this.mPresenter).back();
        }
    }

    @Override
    public void showViewNoData(boolean visiable) {
        if (visiable) {
            this.noDataView.setVisibility(View.VISIBLE);
        } else {
            this.noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_order_detail_change_esim_online;
    }
}
