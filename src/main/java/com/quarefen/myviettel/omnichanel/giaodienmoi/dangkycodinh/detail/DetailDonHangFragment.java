/*
 * Shows the detail screen for one fixed-line order. The presenter fetches an OrderDetailModel and
 * passes it to initOrderDetail, which converts it to an OrderRequestModel and fills the customer,
 * setup, pricing, payment and status views from that converted model. The back, cancel and two
 * edit views all route through onViewClicked. Cancel opens ConfirmCancelOrderDialog, whose
 * deletion callback shows a result dialog and then navigates back. The edit icons store the order
 * as the only selected Realm draft and open DkCoDinhActivity at step 0 (customer info) or step 1
 * (service package), while pull-to-refresh requests the detail again and reruns the whole bind.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.detail;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettelV2.util.Utils;

/**
 * View half of the detail screen's contract, and also the listener for the cancel dialog's
 * deletion callback.
 */
public class DetailDonHangFragment extends ViewFragment<DetailDonHangContract.Presenter> implements DetailDonHangContract.View, ConfirmCancelOrderDialog.OnOrderItemDeleted {

    /**
     * Factory used by the presenter's onCreateView; each call returns a new fragment with no
     * arguments.
     */
    public static DetailDonHangFragment getInstance() {
        return new DetailDonHangFragment();
    }

    ImageView mBackImg;
    TextView mTitleTv;
    CustomTextView tvName;
    CustomTextView tvCmt;
    CustomTextView tvContactPhone;
    CustomTextView tvAddress;
    CustomMediumTextView tvTypeNameDetail;
    TextView tvOrderPackageCodeDetail;
    TextView mDateTimeSetUpDetail;
    CustomTextView mChargePriceFastSetupTvDetail;
    CustomMediumTextView mTotalPriceTvDetail;
    View layoutChargeMoneyDetail;
    TextView tvChargePrePrice;
    View viewSetupPlaceLayout;
    View viewSetupFastLayout;
    TextView tvTimePre;
    TextView tvPaymentType;
    TextView tvDes;
    ImageView editCustomerInforImg;
    ImageView editPackageServiceImg;
    LinearLayout orderNumberGroupNumberInfo;
    LinearLayout orderNumberChargeSetupPreGroup;
    Button btnCancel;
    LinearLayout llCanceled;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Order code received through setTitle; it is used only to build the title text.
     */
    private String mOrderCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_codinh;
    }

    /**
     * Looks up every view once after inflation, and all later methods assume these fields are
     * non-null. Three ids come from com.sellania.vietteldiscovery.R rather than the app's R, so
     * they must still resolve to views inside fragment_detail_codinh.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mBackImg = view.findViewById(R.id.left_img);
        mTitleTv = view.findViewById(R.id.title_tv);
        tvName = view.findViewById(R.id.tv_name);
        tvCmt = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        tvContactPhone = view.findViewById(R.id.tv_contact_phone);
        tvAddress = view.findViewById(R.id.tv_address);
        tvTypeNameDetail = view.findViewById(R.id.order_package_name_tv);
        tvOrderPackageCodeDetail = view.findViewById(R.id.order_package_code_tv);
        mDateTimeSetUpDetail = view.findViewById(R.id.order_date_tv);
        mChargePriceFastSetupTvDetail = view.findViewById(R.id.order_number_charge_price_setup_fast_tv);
        mTotalPriceTvDetail = view.findViewById(R.id.order_number_total_price_tv);
        layoutChargeMoneyDetail = view.findViewById(R.id.order_number_charge_setup_group);
        viewSetupPlaceLayout = view.findViewById(R.id.layout_setup_place);
        viewSetupFastLayout = view.findViewById(R.id.ll_setup_fast);
        tvChargePrePrice = view.findViewById(R.id.order_number_charge_pre_price_tv);
        tvTimePre = view.findViewById(R.id.tv_charge_pre_title);
        tvPaymentType = view.findViewById(R.id.payment_type_tv);
        tvDes = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_charge_pre_des);
        editCustomerInforImg = view.findViewById(R.id.edit_customer_infor_img);
        editPackageServiceImg = view.findViewById(R.id.edit_package_service_img);
        orderNumberGroupNumberInfo = view.findViewById(R.id.order_number_group_number_info);
        orderNumberChargeSetupPreGroup = view.findViewById(R.id.order_number_charge_setup_pre_group);
        btnCancel = view.findViewById(com.sellania.vietteldiscovery.R.id.order_detail_cancel_button);
        llCanceled = view.findViewById(R.id.llCanceled);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // The four clickable views share one handler that switches on the view id, so a new
        // clickable view needs a case in onViewClicked as well as a listener here.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        editPackageServiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        editCustomerInforImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * The presenter calls this after both success and error, so the refresh spinner stops however
     * the request ends.
     */
    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Raw server result, kept so binDataOrder can read its status code.
     */
    private OrderDetailModel mOrderDetailModel;
    /**
     * Converted form used for every displayed field and handed to the edit flow; it is replaced on
     * every successful load.
     */
    private OrderRequestModel orderRequestModel;


    /**
     * Runs on each successful load: stores both models, binds the views, then sets the visibility
     * of the cancel button and the edit icons. The order matters because binDataOrder also sets
     * the cancel button from the status code, and the isAllowCancel check below runs afterwards,
     * so that check decides the button's final state.
     */
    @Override
    public void initOrderDetail(OrderDetailModel mOrderDetailModel) {
        this.mOrderDetailModel = mOrderDetailModel;
        orderRequestModel = mOrderDetailModel.convertToOrderModel(getActivity());
        binDataOrder();
        // The refresh listener is attached only here, so pulling to refresh reloads only after a
        // first successful load. Each load replaces the previous listener.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getOrderDetail();
            }
        });
        if (mOrderDetailModel.isAllowCancel()) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        controlerEdit();
    }

    /**
     * Shows each edit icon only when the converted model allows updating that part; onViewClicked
     * maps these icons to step 0 (customer) and step 1 (service).
     */
    private void controlerEdit() {
        /*0-Thông tin khách hàng
         1-Thông tin dịch vụ*/

        if (!orderRequestModel.isAllowUpdateCustomer()) {
            editCustomerInforImg.setVisibility(View.GONE);
        } else {
            editCustomerInforImg.setVisibility(View.VISIBLE);
        }
        if (!orderRequestModel.isAllowUpdateProduct()) {
            editPackageServiceImg.setVisibility(View.GONE);
        } else {
            editPackageServiceImg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Copies fields from orderRequestModel into the views, falling back to empty text or a hidden
     * view when a value is blank. It also writes the computed total back into orderRequestModel
     * before showing it.
     */
    private void binDataOrder() {
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getName())) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(orderRequestModel.getCustomerInforModel().getName());
        } else {
            tvName.setVisibility(View.GONE);
        }
        // An empty or null CMT or phone shows as empty text; the rows stay visible.
        tvCmt.setText(TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getCmt()) ? "" : orderRequestModel.getCustomerInforModel().getCmt());
        tvContactPhone.setText(TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getContactPhone()) ? "" : orderRequestModel.getCustomerInforModel().getContactPhone());
        // The setup address row is shown only when a station with a non-empty name exists. The
        // text is "Tại " + setup detail + ", " + station name, so detail "12 A Street" and station
        // "Ward 1" give "Tại 12 A Street, Ward 1".
        if (orderRequestModel.getCustomerInforModel().getSetupStationInfo() != null) {
            if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getSetupStationInfo().getName())) {
                viewSetupPlaceLayout.setVisibility(View.VISIBLE);
                tvAddress.setText("Tại ".concat(orderRequestModel.getCustomerInforModel().getSetupDetail() + ", " + orderRequestModel.getCustomerInforModel().getSetupStationInfo().getName()));
            } else {
                tvAddress.setText("");
                viewSetupPlaceLayout.setVisibility(View.GONE);
            }
        } else {
            tvAddress.setText("");
            viewSetupPlaceLayout.setVisibility(View.GONE);
        }
        // The install-date line and the prepaid charge fields are written only when a prepaid
        // charge object exists. Otherwise the date line is hidden and the charge views keep
        // whatever text they already held.
        if (orderRequestModel.getChagePrepaid() != null) {
            // Both the date and the time range must be non-empty; the line then reads "Lắp ngày "
            // + date + two spaces + time range.
            if (!TextUtils.isEmpty(orderRequestModel.getCalendarSetup().getDate()) && !TextUtils.isEmpty(orderRequestModel.getCalendarSetup().getTimeFromTo())) {
                mDateTimeSetUpDetail.setText("Lắp ngày " + orderRequestModel.getCalendarSetup().getDate() + "  " + orderRequestModel.getCalendarSetup().getTimeFromTo());
                mDateTimeSetUpDetail.setVisibility(View.VISIBLE);
            } else {
                mDateTimeSetUpDetail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(orderRequestModel.getChagePrepaid().getAmountTotal())) {
                // amountTotal is a numeric string that is parsed with Integer.valueOf before
                // formatting; a blank value shows "0 đ".
                tvChargePrePrice.setText(NumberUtils.formatViettel(Integer.valueOf(orderRequestModel.getChagePrepaid().getAmountTotal())) + " đ");
            } else {
                tvChargePrePrice.setText("0 đ");
            }

            tvTimePre.setText(orderRequestModel.getChagePrepaid().getTitle());
            if (!TextUtils.isEmpty(orderRequestModel.getChagePrepaid().getDesc())) {
                tvDes.setText(orderRequestModel.getChagePrepaid().getDesc());
            } else {
                tvDes.setText("");
            }

        } else {
            mDateTimeSetUpDetail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderRequestModel.getmFtthComboMuntiScreenModel().getTitle())) {
            tvOrderPackageCodeDetail.setText(orderRequestModel.getmFtthComboMuntiScreenModel().getTitle());
        } else {
            tvOrderPackageCodeDetail.setText("");
        }
        if (!TextUtils.isEmpty(orderRequestModel.getmFtthComboMuntiScreenModel().getType_name())) {
            tvTypeNameDetail.setVisibility(View.VISIBLE);
            tvTypeNameDetail.setText(orderRequestModel.getmFtthComboMuntiScreenModel().getType_name());
        } else {
            tvTypeNameDetail.setVisibility(View.GONE);

        }

        // The fast-setup section depends on the calendar date and its from-time, not on the time
        // range used above. When shown, total = amountTotal + setupFee: amountTotal "300000" with
        // setupFee 50000 gives total "350000", and a blank amountTotal gives just the setup fee.
        if (!TextUtils.isEmpty(orderRequestModel.getCalendarSetup().getDate()) && !TextUtils.isEmpty(orderRequestModel.getCalendarSetup().getFrom())) {

            if (!TextUtils.isEmpty(orderRequestModel.getChagePrepaid().getAmountTotal())) {
                orderRequestModel.setTotal(String.valueOf(Integer.parseInt(orderRequestModel.getChagePrepaid().getAmountTotal()) + orderRequestModel.getChagePrepaid().getSetupFee()));
            } else {
                orderRequestModel.setTotal(String.valueOf(orderRequestModel.getChagePrepaid().getSetupFee()));
            }
            mChargePriceFastSetupTvDetail.setText(NumberUtils.formatViettel(orderRequestModel.getChagePrepaid().getSetupFee()) + " đ");
            viewSetupFastLayout.setVisibility(View.VISIBLE);
        } else {
            viewSetupFastLayout.setVisibility(View.GONE);
        }
        // Reads back the total stored on the model, which the branch above may have just
        // overwritten; when that branch is skipped, the model's existing total is shown.
        mTotalPriceTvDetail.setText(NumberUtils.formatViettel(Integer.valueOf(orderRequestModel.getTotal())) + " đ");

        // Maps payment type 0, 1 or 2 to a label; any other value leaves the text view unchanged.
        switch (orderRequestModel.getmPaymentModel().getmPaymentType()) {
            case 0://pay later
                tvPaymentType.setText(getString(R.string.thong_tin_don_hang_purchase_later));
                break;
            case 1://charge
                tvPaymentType.setText("Bankplus");
                break;
            case 2:// card
                tvPaymentType.setText("Thẻ cào");
                break;
        }
        // Appends a payment status suffix only when the type is not 0 (pay later). For example,
        // type 1 with status 1 reads "Bankplus - Thành công", while type 0 keeps just its label.
        switch (orderRequestModel.getmPaymentModel().getmPaymentStatus()) {
            case 0: // PS notpaid
                if (orderRequestModel.getmPaymentModel().getmPaymentType() != 0) {
                    tvPaymentType.setText(tvPaymentType.getText() + " - Chưa thanh toán");
                }
                break;
            case 1: // PS Success
                if (orderRequestModel.getmPaymentModel().getmPaymentType() != 0) {
                    tvPaymentType.setText(tvPaymentType.getText() + " - Thành công");
                }
                break;
            case 2: // PS Fail
                if (orderRequestModel.getmPaymentModel().getmPaymentType() != 0) {
                    tvPaymentType.setText(tvPaymentType.getText() + " - Thanh toán thất bại");
                }
                break;
        }

        // Status code "4" shows the llCanceled group and hides the cancel button, and any other
        // code does the reverse. initOrderDetail then resets the button from isAllowCancel.
        if ("4".equals(mOrderDetailModel.getStatusCode())) {
            llCanceled.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
        } else {
            llCanceled.setVisibility(View.GONE);
            btnCancel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called by ConfirmCancelOrderDialog after a deletion. Both the confirm button and dismissing
     * the dialog close it and call the presenter's back, so either way the screen is left.
     */
    @Override
    public void onItemDeletedListener(String message) {
        new UIDialogImageCustom.Builder(getActivity())
                .setImgDialog(R.drawable.icon_change_password_success_new)
                .setMessage(message)
                .setSizeMessage(14)
                .setContentButtonSubmit(getActivity().getString(R.string.hoan_tat))
                .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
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
                }).build();
    }

    /**
     * Prepares the Realm drafts so that DkCoDinhActivity opens on this order. type is the step to
     * jump to: 0 for customer info, 1 for service package.
     */
    private void onEditStep(int type) {
        Intent i = new Intent(getActivity(), DkCoDinhActivity.class);
        // Each stored draft is copied out of Realm, unselected and saved again, so that after the
        // loop only the draft saved below is marked selected.
        for (OrderRequestModel orderRequestModel : RealmController.with(getActivity()).getOrderRequestModels()) {
            OrderRequestModel newBean = RealmController.with(getActivity()).getRealm().copyFromRealm(orderRequestModel);
            newBean.setSelected(false);
            RealmController.with(getActivity()).saveDraff(newBean);
        }
        orderRequestModel.setSelected(true);
        // The same step number is stored as the max index and is also sent as the GO_TO_STEP
        // extra.
        orderRequestModel.setMaxIndexMulti(type);
        // The prepaid code becomes the isdn, and the customer part is flagged with
        // setSendOrder(true) and given the order's type number before the draft is saved.
        orderRequestModel.setIsdn(orderRequestModel.getChagePrepaid().getPrepaidCode());
        orderRequestModel.getCustomerInforModel().setSendOrder(true);
        orderRequestModel.getCustomerInforModel().setType(orderRequestModel.getTypeNumber());
        RealmController.with(getActivity()).saveDraff(orderRequestModel);
        // These extras tell the activity it is editing an existing order and which step to open.
        i.putExtra("IS_LOAD_IMAGE", true);
        i.putExtra("is_have_select", 1);
        i.putExtra("IS_EDIT_ORDER", true);
        i.putExtra("GO_TO_STEP", type);
        startActivity(i);
    }

    /**
     * Dispatches every click by view id: back navigates back, cancel opens the confirm dialog for
     * this order's code with the fragment as the deletion listener, and the edit icons open the
     * edit flow at step 1 (service) or step 0 (customer).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                mPresenter.back();
                break;
            case com.sellania.vietteldiscovery.R.id.order_detail_cancel_button:
                new ConfirmCancelOrderDialog(getActivity(), getContext(), orderRequestModel.getOrderCode(), false, this).show();
                break;
            case R.id.edit_package_service_img:
                onEditStep(1);
                break;
            case R.id.edit_customer_infor_img:
                onEditStep(0);
                break;
        }
    }

    /**
     * Called from the presenter's start with the code given to setCode. The title reads "Mã yêu
     * cầu " followed by the code, and by string concatenation a null code shows as "null".
     */
    @Override
    public void setTitle(String mOrderCode) {
        this.mOrderCode = mOrderCode;

        mTitleTv.setText("Mã yêu cầu " + this.mOrderCode);
    }


}
