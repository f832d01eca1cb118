/*
 * Shows a read-only summary of a fixed-line order held by the hosting DkCoDinhActivity and submits
 * it. initLayout reads the user and the activity's OrderRequestModel, fixes the payment choice,
 * then fills the views and computes the total. The submit button asks the model which step is
 * still incomplete: it either sends a create or update through the presenter, or posts EventBus
 * events that move the flow back to an earlier step. The presenter answers with onSuccessOrderCD
 * or showErrorCD, which hide the progress shown at submit time. mModelCD is the same object the
 * activity returns, so writes made here, such as the total and payment type, are visible to the
 * rest of the flow.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtindonhang;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.SuccessActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;

import io.realm.RealmList;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ThongTinDonHangFragment extends ViewFragment<ThongTinDonHangContract.Presenter>
        implements ThongTinDonHangContract.View, ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener {

    /**
     * The only payment option this screen handles; resetPayment highlights only this value.
     */
    public static final int PAYMENT_LATER = 0;
    public static ThongTinDonHangFragment getInstance() {
        return new ThongTinDonHangFragment();
    }

    CustomTextView tvName;
    CustomTextView tvCmt;
    CustomTextView tvContactPhone;
    CustomTextView tvAddress;
    Button tvRequest;
    CustomMediumTextView tvTypeName;
    TextView tvOrderPackageCode;
    TextView mDateTimeSetUp;
    CustomTextView mChargePriceFastSetupTv;
    CustomMediumTextView mTotalPriceTv;
    View layoutChargeMoney;

    // payment
    View mPurchaseLaterLayout;
    ImageView mPurchaseLaterImg;
    TextView mPaymentLaterTv;

    /**
     * The activity's own order model, not a copy; setTotal and payment changes here change the
     * activity's state.
     */
    private OrderRequestModel mModelCD;
    private UserModel mToken;
    /**
     * Selected payment type; -1 from the model means not chosen and is replaced in initPayment.
     */
    private int mCurrentPayment;
    View viewSetupPlaceLayout;
    View viewSetupFastLayout;
    View llCmt;
    View llShipPhone;
    TextView tvChargePrePrice;
    TextView tvTimePre;
    TextView tvTimeDes;

    ImageView editCustomerInforImg;
    ImageView editPackageServiceImg;
    LinearLayout orderNumberChargeSetupPreGroup;
    LinearLayout orderNumberGroupNumberInfo;


    /**
     * Both initPayment and binDataOrder write to views, so the views from bindViewsByRBKPlugin
     * must already be bound.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        // Casting requires this fragment to be hosted by DkCoDinhActivity; any other host throws
        // ClassCastException.
        mModelCD = ((DkCoDinhActivity) getActivity()).getOrderRequestModel();
        initPayment();
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvName = (CustomTextView) view.findViewById(R.id.tv_name);
        tvCmt = (CustomTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        tvContactPhone = (CustomTextView) view.findViewById(R.id.tv_contact_phone);
        tvAddress = (CustomTextView) view.findViewById(R.id.tv_address);
        tvRequest = (Button) view.findViewById(R.id.tv_request);
        tvTypeName = (CustomMediumTextView) view.findViewById(R.id.order_package_name_tv);
        tvOrderPackageCode = (TextView) view.findViewById(R.id.order_package_code_tv);
        mDateTimeSetUp = (TextView) view.findViewById(R.id.order_date_tv);
        mChargePriceFastSetupTv = (CustomTextView) view.findViewById(R.id.order_number_charge_price_setup_fast_tv);
        mTotalPriceTv = (CustomMediumTextView) view.findViewById(R.id.order_number_total_price_tv);
        layoutChargeMoney = (View) view.findViewById(R.id.order_number_charge_setup_group);
        mPurchaseLaterLayout = (View) view.findViewById(R.id.later_layout);
        mPurchaseLaterImg = (ImageView) view.findViewById(R.id.later_img);
        mPaymentLaterTv = (TextView) view.findViewById(R.id.later_tv);
        viewSetupPlaceLayout = (View) view.findViewById(R.id.layout_setup_place);
        viewSetupFastLayout = (View) view.findViewById(R.id.ll_setup_fast);
        llCmt = (View) view.findViewById(R.id.ll_cmt);
        llShipPhone = (View) view.findViewById(R.id.ll_ship_phone);
        tvChargePrePrice = (TextView) view.findViewById(R.id.order_number_charge_pre_price_tv);
        tvTimePre = (TextView) view.findViewById(R.id.tv_charge_pre_title);
        tvTimeDes = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_charge_pre_des);
        editCustomerInforImg = (ImageView) view.findViewById(R.id.edit_customer_infor_img);
        editPackageServiceImg = (ImageView) view.findViewById(R.id.edit_package_service_img);
        orderNumberGroupNumberInfo = (LinearLayout) view.findViewById(R.id.order_number_group_number_info);
        orderNumberChargeSetupPreGroup = (LinearLayout) view.findViewById(R.id.order_number_charge_setup_pre_group);
        tvRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        // initPayment sets another listener on this same view; both routes set PAYMENT_LATER and
        // refresh, so whichever runs last behaves the same.
        mPurchaseLaterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        editPackageServiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditPackage();
            }
        });
        editCustomerInforImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditInfor();
            }
        });
    }

    /**
     * Fills every summary view from mModelCD and recomputes the order total. It also reports
     * validated steps to the presenter's listener. It runs on first layout and again from
     * reloadData.
     */
    private void binDataOrder() {

        // A non-empty order code means an existing order, so the button is relabelled for update;
        // the same check picks update over create in onViewClicked.
        if (!TextUtils.isEmpty(mModelCD.getOrderCode())) {
            tvRequest.setText("Cập nhật đơn hàng");
        }

        // Step 1 is reported as validated only when a prepaid code was chosen; step 2 is always
        // reported.
        if (!TextUtils.isEmpty(mModelCD.getChagePrepaid().getPrepaidCode())) {

            mPresenter.getListener().onPositionValidate(1, true);
        }

        mPresenter.getListener().onPositionValidate(2, true);
        if (TextUtils.isEmpty(mModelCD.getCustomerInforModel().getName())) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(mModelCD.getCustomerInforModel().getName());
        }

        if (TextUtils.isEmpty(mModelCD.getCustomerInforModel().getCmt())) {
            llCmt.setVisibility(View.GONE);
        } else {
            llCmt.setVisibility(View.VISIBLE);
            tvCmt.setText(mModelCD.getCustomerInforModel().getCmt());
        }
        if (TextUtils.isEmpty(mModelCD.getCustomerInforModel().getShipPhone())) {
            llShipPhone.setVisibility(View.GONE);
        } else {
            llShipPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mModelCD.getCustomerInforModel().getShipPhone());
        }

        // The address row is shown only when a setup station exists and has a name; otherwise the
        // text is cleared and the row hidden.
        if (mModelCD.getCustomerInforModel().getSetupStationInfo() != null) {

            if (!TextUtils.isEmpty(mModelCD.getCustomerInforModel().getSetupStationInfo().getName())) {
                viewSetupPlaceLayout.setVisibility(View.VISIBLE);
                tvAddress.setText("Tại " + mModelCD.getCustomerInforModel().getSetupDetail() + ", " + mModelCD.getCustomerInforModel().getSetupStationInfo().getName());
            } else {
                tvAddress.setText("");
                viewSetupPlaceLayout.setVisibility(View.GONE);
            }
        } else {
            tvAddress.setText("");
            viewSetupPlaceLayout.setVisibility(View.GONE);
        }
        if (mModelCD.getChagePrepaid() != null) {
            // The install date line needs both the date and the time range; if either is empty the
            // line is hidden.
            if (!TextUtils.isEmpty(mModelCD.getCalendarSetup().getDate()) && !TextUtils.isEmpty(mModelCD.getCalendarSetup().getTimeFromTo())) {
                mDateTimeSetUp.setText("Lắp ngày " + mModelCD.getCalendarSetup().getDate() + "  " + mModelCD.getCalendarSetup().getTimeFromTo());
                mDateTimeSetUp.setVisibility(View.VISIBLE);
            } else
                mDateTimeSetUp.setVisibility(View.GONE);

            // The prepaid amount is stored as a string and must parse as an integer; an empty
            // value shows "0 đ".
            if (!TextUtils.isEmpty(mModelCD.getChagePrepaid().getAmountTotal())) {

                tvChargePrePrice.setText(NumberUtils.formatViettel(
                        Integer.valueOf(mModelCD.getChagePrepaid().getAmountTotal()))
                        + " đ");
            } else {
                tvChargePrePrice.setText("0 đ");
            }
            tvTimePre.setText(mModelCD.getChagePrepaid().getTitle());
            if (!TextUtils.isEmpty(mModelCD.getChagePrepaid().getDesc())) {
                tvTimeDes.setText(mModelCD.getChagePrepaid().getDesc());
            } else {
                tvTimeDes.setText("");
            }

        }


        if (!TextUtils.isEmpty(mModelCD.getmFtthComboMuntiScreenModel().getTitle())) {
            tvOrderPackageCode.setText(mModelCD.getmFtthComboMuntiScreenModel().getTitle());
        }else{
            tvOrderPackageCode.setText("");
        }

        if (!TextUtils.isEmpty(mModelCD.getmFtthComboMuntiScreenModel().getType_name())) {
            tvTypeName.setText(mModelCD.getmFtthComboMuntiScreenModel().getType_name());
        }else{
            tvTypeName.setText("");
        }

        // Total = prepaid amount + setup fee, stored back as a string, e.g. "300000" with fee
        // 200000 gives "500000". With no prepaid amount the total is the fee alone.
        if (!TextUtils.isEmpty(mModelCD.getChagePrepaid().getAmountTotal())) {
            int setupPrice = mModelCD.getChagePrepaid().getSetupFee();
            mModelCD.setTotal(String.valueOf((Integer.parseInt(mModelCD.getChagePrepaid().getAmountTotal())) + setupPrice));
        }else{
            mModelCD.setTotal(String.valueOf(mModelCD.getChagePrepaid().getSetupFee()));
        }

        // Parses the total just written, so it is always a number here.
        mTotalPriceTv.setText(NumberUtils.formatViettel(Integer.parseInt(mModelCD.getTotal())) + " đ");

        // The fast-setup fee row needs both a date and a start time; without them it is hidden.
        if (!(TextUtils.isEmpty(mModelCD.getCalendarSetup().getDate()) || TextUtils.isEmpty(mModelCD.getCalendarSetup().getFrom()))) {

            Calendar calendarFast = Calendar.getInstance();
            calendarFast.setTime(DateTimeUtils.convertStringToDate(mModelCD.getCalendarSetup().getDate(), "dd/MM/yyyy"));
            // Hour and minute are set only when the start time splits on ':' into at least two
            // parts, e.g. "08:30" gives 8 and 30.
            if (mModelCD.getCalendarSetup().getFrom().split(":").length > 1) {
                calendarFast.set(Calendar.HOUR_OF_DAY, Integer.parseInt(mModelCD.getCalendarSetup().getFrom().split(":")[0]));
                calendarFast.set(Calendar.MINUTE, Integer.parseInt(mModelCD.getCalendarSetup().getFrom().split(":")[1]));
            }
            // The deadline is now plus 48 hours.
            Calendar calendar48 = Calendar.getInstance();
            calendar48.add(Calendar.HOUR_OF_DAY, 48);

            // A setup later than 48 hours from now hides the fee row. At or before the deadline
            // the setup fee is shown, e.g. tomorrow at 08:30 shows it.
            if (calendarFast.getTime().after(calendar48.getTime())) {
                viewSetupFastLayout.setVisibility(View.GONE);
            } else {
                mChargePriceFastSetupTv.setText(NumberUtils.formatViettel(mModelCD.getChagePrepaid().getSetupFee() ) + " đ");
                viewSetupFastLayout.setVisibility(View.VISIBLE);
            }
        } else {
            viewSetupFastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the payment type from the activity's model. The unset value -1 becomes PAYMENT_LATER
     * and is written back, so later steps see a chosen type. The tick icons are then drawn to
     * match.
     */
    private void initPayment() {

        mCurrentPayment = ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmPaymentType();
        if (mCurrentPayment == -1) {
            mCurrentPayment = PAYMENT_LATER;
            ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        }
        resetPayment();


        // Writes to the model only when the choice changes, so repeated taps do nothing.
        mPurchaseLaterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurrentPayment != PAYMENT_LATER) {
                    mCurrentPayment = PAYMENT_LATER;
                    ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                    resetPayment();
                }
            }
        });

    }


    /**
     * First draws the option unselected, then restyles the current choice. Any type other than
     * PAYMENT_LATER leaves it unselected.
     */
    private void resetPayment() {
        mPurchaseLaterImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
        mPaymentLaterTv.setTypeface(Typeface.DEFAULT);
        switch (mCurrentPayment) {
            case PAYMENT_LATER:
                mPurchaseLaterImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick_focus));
                mPaymentLaterTv.setTypeface(Typeface.DEFAULT_BOLD);
                break;

        }
    }

    /**
     * Handles the submit button and the pay-later option. For submit, validatedStepDnCd decides
     * the branch. 0 sends the order. 1 and 2 show a toast and jump back to step 0 or 1. Any other
     * value does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_request) {

            int validatedStep = ((DkCoDinhActivity) getActivity()).getOrderRequestModel().validatedStepDnCd();
            switch (validatedStep) {
                case 0:
                    // đặt hàng

                    if (NetworkUtils.isConnect(getContext())) {
                        // Progress stays visible until onSuccessOrderCD or showErrorCD hides it.
                        showProgress();
                        String token = UserModel.loadData(getViewContext()).getToken();
                        // Falls back to the token saved by SecurityUtil when the user model has an
                        // empty token.
                        if (token.isEmpty()) {
                            token = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
                        }
                        // An empty order code creates a new order; otherwise the existing order is
                        // updated.
                        if (StringUtils.isEmpty(mModelCD.getOrderCode())) {
                            mPresenter.omiOrder(token, mModelCD);
                        } else {
                            mPresenter.omniUpdateOrder(token, mModelCD);
                        }

                    } else
                        android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    // edit khách hàng
                    Toast.showToast(getContext(), "Thông tin người dùng chưa đầy đủ");
                    // Posts both the step index and the fragment index so the step indicator and
                    // the visible page move together.
                    EventBus.getDefault().post(new StepIndexEventBus(0, true));
                    EventBus.getDefault().post(new FragmentIndexChangeEventBus(0));
                    break;
                case 2:
                    //edit package
                    Toast.showToast(getContext(), "Thông tin đóng cước trước chưa đầy đủ");
                    EventBus.getDefault().post(new StepIndexEventBus(1, true));
                    EventBus.getDefault().post(new FragmentIndexChangeEventBus(1));

                    break;

            }


        } else if (id == R.id.later_layout) {
            if (mCurrentPayment != PAYMENT_LATER) {
                mCurrentPayment = PAYMENT_LATER;
                ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
                resetPayment();
            }

        }
    }

    /**
     * Jumps back to step 0 without checking validation, with the same two events as the validation
     * branch.
     */
    public void onEditInfor() {
        EventBus.getDefault().post(new StepIndexEventBus(0, true));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(0));
    }

    /**
     * Jumps back to step 1 without checking validation.
     */
    public void onEditPackage() {
        EventBus.getDefault().post(new StepIndexEventBus(1, true));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(1));
    }


    /**
     * Re-reads mModelCD and recomputes the total, so edits made in earlier steps show up here.
     */
    @Override
    public void reloadData() {
        Utils.hideSoftKeyboard(getActivity());
        binDataOrder();

    }

    /**
     * Only hides progress; no message is shown here.
     */
    @Override
    public void showErrorCD() {
        if (isShowing()) {
            hideProgress();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_don_hang;
    }

    @Override
    public void onCardPay(RealmList<CardItem> mCards) {

    }

    @Override
    public void onCardClose() {

    }

    /**
     * Runs after the presenter's create or update succeeds. It deletes the Realm draft for this
     * package code and order type, and saves the customer info as a sent stationary template. It
     * then posts EventBusChangeOrder, opens SuccessActivity and finishes the host activity.
     */
    @Override
    public void onSuccessOrderCD(OrderRequestResult result) {



        // The result can arrive after the user has left; without this guard getActivity() calls
        // below would fail.
        if (getActivity() == null || getActivity().isFinishing() || isDetached())
            return;
        if (isShowing()) {
            hideProgress();
        }
        RealmController.with(getActivity())
                .deleteDraffByServiceCodeAndType(mModelCD.getmFtthComboMuntiScreenModel().getCode(), mModelCD.getTypeNumber());
        // setSendOrder, setType and setDateUpdate change the customer info held by mModelCD itself
        // before it is saved.
        RealmController.with(getActivity()).saveTemplete(mModelCD.getCustomerInforModel().setSendOrder(true).setType(Constant.OrderType.STATIONARY.getValue()).setDateUpdate(new Date()));
        EventBus.getDefault().post(new EventBusChangeOrder(true));


        Intent intent = new Intent(getActivity(), SuccessActivity.class);

        intent.putExtra("orderType", mModelCD.getTypeNumber());
        intent.putExtra("userId", mModelCD.getCustomerInforModel().getCmt());
        // paymentType carries 0 for a new order and the CAP_NHAT action value for an update,
        // matching the create/update choice in onViewClicked.
        if (StringUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
            intent.putExtra("paymentType", 0);
        } else {
            intent.putExtra("paymentType", Constant.ActionType.CAP_NHAT.getValue());
        }

        // Uses the server's order code and messages when present; otherwise it falls back to the
        // model's order code and empty texts.
        if (result.getData() != null) {
            intent.putExtra("orderCode", result.getData().getOrderCode());
            intent.putExtra("message", result.getData().getMessage());
            intent.putExtra("note", result.getData().getNote());
        } else {
            intent.putExtra("orderCode", mModelCD.getOrderCode());
            intent.putExtra("message", "");
            intent.putExtra("note", "");
        }

        getActivity().startActivity(intent);
        // Finishing the host activity ends the whole registration flow once SuccessActivity is
        // started.
        getActivity().finish();

    }

    @Override
    public void onBankplusPay(String vnPay, BankModel model) {

    }

    @Override
    public void onBankplusClose() {

    }
}
