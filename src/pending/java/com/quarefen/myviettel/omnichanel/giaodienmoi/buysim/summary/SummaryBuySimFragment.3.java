package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reads and writes the order held by the hosting DkHoaMangActivity. Every getActivity() cast
 * assumes that host.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter> implements SummaryBuySimContract.View, ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    TextView vtpayTV;
    RelativeLayout rlChoosePayment;
    TextView tvPayPort;
    View mPurchaseBankPlusLayout;
    View devider1;

    FormItemEditTextTech edtContactPhone;
    UITextViewTextCustom tvWarning;
    UIButtonCustom tvRequest;
    CardView cvBankPlus;
    CardView cvVtPay;
    LinearLayout mLayoutBlockPayment;
    CardView cvLater;
    View conditionLine;

    /**
     * Payment type mirrored from the order: 0 for pay later, 3 for BankPlus and 4 for VTPay, as
     * set by the card listeners.
     */
    private int mCurrentPayment;
    private OrderRequestModel mModel;
    private UserModel mToken;
    ImageView mAcceptConditionIv;
    private boolean isCheckedAccept = false;
    private String termsRequest = "";
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();

    public static SummaryBuySimFragment getInstance() {
        return new SummaryBuySimFragment();
    }

    /**
     * Keeps the accept icon, isCheckedAccept and the presenter's validation flag in line with
     * mModel.isEdited(). The presenter may not be attached yet, hence the null checks.
     */
    private void checkConditionRb(){
        if (mModel.isEdited()){
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(),com.sellania.myviettel.R.drawable.ic_radio_button_active));
            isCheckedAccept = true;
            conditionLine.setVisibility(View.GONE);
            if (mPresenter != null){
                mPresenter.changeValidateStatus(true);
            }
        }else{
            isCheckedAccept = false;
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(),com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
            conditionLine.setVisibility(View.GONE);
            if (mPresenter != null){
                mPresenter.changeValidateStatus(false);
            }
        }
    }

    /**
     * A user with a non-empty token sees the payment chooser unchanged. Any other user is limited
     * to the pay-later card.
     */
    private void initPay() {
        if (mToken != null && !mToken.getToken().isEmpty()) {
            rlChoosePayment.setVisibility(View.VISIBLE);
            mLayoutBlockPayment.setVisibility(View.GONE);
        } else {
            mLayoutBlockPayment.setVisibility(View.GONE);
            rlChoosePayment.setVisibility(View.VISIBLE);
            cvLater.setVisibility(View.VISIBLE);
            cvVtPay.setVisibility(View.GONE);
            cvBankPlus.setVisibility(View.GONE);
            // A value of -1 means no payment type is chosen yet. It is replaced with 0 and written
            // back to the activity's order so later reads agree.
            mCurrentPayment = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmPaymentType();
            if (mCurrentPayment == -1) {
                mCurrentPayment = 0;
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
            }
            resetPayment();
            cvLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getCurrentPayment(SummaryBuySimFragment.this) != 0) {
                        setCurrentPayment(SummaryBuySimFragment.this, 0);
                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                        getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                        invokeResetPayment(SummaryBuySimFragment.this);
                    }
                }
            });

            // Runs the listener at once. A payment type already stored on the order, such as one
            // chosen earlier, is overwritten with 0. Users without a token therefore always end on
            // the pay-later option.
            cvLater.performClick();
        }
    }

    /**
     * Nothing is sent while offline; a toast is shown instead. The request button stays
     * unclickable until the call ends, on both the error and success paths, so the check cannot be
     * fired twice.
     */
    private void callAPICheckLimitBuySim(int unValidatedStep, boolean isPackageFromShop, boolean isChangeSimRequest) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        tvRequest.setClickable(false);
        String cmt = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getCmt();
        NetWorkController.checkLimitBuySim(cmt,
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().getContactPhone(),
                new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                tvRequest.setClickable(true);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                tvRequest.setClickable(true);
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    // Only error code 0 moves on to placing the order. Any other code shows the
                    // server message. A null body just closes the progress dialog.
                    if (errorCode == 0) {
                        invokeRequestOrder(SummaryBuySimFragment.this, unValidatedStep, isPackageFromShop, isChangeSimRequest);
                    } else {
                        invokeShowPopupError(SummaryBuySimFragment.this, message, errorCode);
                    }
                }
            }
        });
    }

    private void callOtpBuySimSuccess(String orderCode, String mSaleTransCode, boolean isChangeSimRequest, boolean isShowLabelFCA) {
        MVDialogOtpBuySim fragmentBuySim = new MVDialogOtpBuySim(orderCode, mSaleTransCode, this, isChangeSimRequest, isShowLabelFCA);
        fragmentBuySim.show(getFragmentManager(), fragmentBuySim.getTag());
    }

    /**
     * Static bridge that lets code outside this instance reach the private onSuccessOrderLambda.
     */
    public static void handleOrderSuccessDialog(SummaryBuySimFragment fragment, Dialog d){
        fragment.onSuccessOrderLambda(d);
    }

    /**
     * The highlight event is posted 100 ms later on the main thread, so it follows the step event
     * that checkValidateDate posts just before.
     */
    private void checkHightLight() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HightLightEventBus());
            }
        }, 100);
    }


    /**
     * Shows exactly one toast, picked by the first rule that matches: an empty ID number, then a
     * birthday that is present but not 10 characters or not dd/MM/yyyy, then the
     * isCmtCompareToDay() case, and otherwise the generic date message. It then posts the step
     * event for the order type and finally the highlight event.
     */
    private void checkValidateDate() {
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_info_not_));
        } else if (!TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())&& (10 != mModel.getCustomerInforModel().getBirthDay().length() || DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy") == false)){
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_birth_day_false));
        }else if(!TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt()) && (10 != mModel.getCustomerInforModel().getBirthDay().length() || DateTimeUtils.isValidDate(mModel.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy") == false) && mModel.getCustomerInforModel().isCmtCompareToDay()){
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_validate_birth_day));
        }
        else {
            Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.tt_date_false));
        }

        if (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()){
            postEventBus(1,1, true);
        }else if (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()){
            postEventBus(0,0, true);
        }else{
            postEventBus(2,2, true);
        }
        checkHightLight();
    }

    /**
     * The contact phone is copied into the model only while the input passes isLengthValidIdNo(),
     * so an invalid entry leaves the previous value in place.
     */
    private void checkShowButtonOk() {
        if (!isLengthValidIdNo()) {
            tvRequest.statusDisable();
        } else {
            tvRequest.statusActive();
            mModel.getCustomerInforModel().setContactPhone(edtContactPhone.getText().trim());
        }
    }

    private void initFormItemEvent() {
        edtContactPhone.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit re-checks the button state and the warning, in that order.
                invokeCheckShowButtonOk(SummaryBuySimFragment.this);
                invokeInitNumberPhoneIcon(SummaryBuySimFragment.this);

            }
        });
    }


    /**
     * The warning text and the error border always appear together.
     */
    private void initNumberPhoneIcon() {
        if (isLengthValidIdNo()) {
            tvWarning.setVisibility(View.GONE);
            edtContactPhone.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        } else {
            tvWarning.setVisibility(View.VISIBLE);
            edtContactPhone.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_error_edittext);
        }

    }

    /**
     * Which payment cards show depends on the total fee. A fee of 0 hides all three cards. Below
     * 10_000 the BankPlus card is hidden and the VTPay card is hidden only for ESIM. Above that,
     * both cards depend on settings, feature flags and order type.
     */
    private void initPayment() {

        if (mModel.getTotalFee(getViewContext()) == 0) {
            this.cvLater.setVisibility(View.GONE);
            this.cvVtPay.setVisibility(View.GONE);
            this.cvBankPlus.setVisibility(View.GONE);
        } else if (mModel.getTotalFee(getViewContext()) < 10_000) {
            this.cvBankPlus.setVisibility(View.GONE);
            this.cvLater.setVisibility(View.VISIBLE);
            if ("ESIM".equalsIgnoreCase(mModel.getSimType()))
                this.cvVtPay.setVisibility(View.GONE);
        } else {
            this.cvLater.setVisibility(View.VISIBLE);
            // The settings result may come from either main activity. If neither has one loaded,
            // only BankPlus is hidden here and VTPay keeps whatever state it had.
            if ((NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null)
                    || (MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null)) {
                if (Constant.OrderType.PRE.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()
                        || Constant.OrderType.POS.getValue() == ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber()) {
                    if (UtilsTTC.isOnFlagOpenVTPayPaymentBuySim()) {
                        // An empty token or an isCoDinhAccount() user never gets BankPlus, even
                        // when the flag is on.
                        if (mToken.getToken().equals("") || mToken.isCoDinhAccount()) {
                            cvBankPlus.setVisibility(View.GONE);
                        } else {
                            cvBankPlus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                } else {
                    if (UtilsTTC.isOnFlagOpenVTPayPayment()) {
                        if (mToken.getToken().equals("") || mToken.isCoDinhAccount()) {
                            cvBankPlus.setVisibility(View.GONE);
                        } else {
                            cvBankPlus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cvBankPlus.setVisibility(View.GONE);

                    }
                }
                if (!TextUtils.isEmpty(mModel.getOrderCode()) && "ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    cvVtPay.setVisibility(View.GONE);
                } else if ((((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && "ESIM".equalsIgnoreCase(mModel.getSimType()))) {
                    cvVtPay.setVisibility(View.GONE);
                } else if (UtilsTTC.isOnFlagOpenVTPaymentGate()) {
                    cvVtPay.setVisibility(View.VISIBLE);
                    // For PRE and POS orders, alpha and enabled are left as they were; only other
                    // order types are forced fully active.
                    if (mModel.getTypeNumber() != Constant.OrderType.PRE.getValue() && mModel.getTypeNumber() != Constant.OrderType.POS.getValue()) {
                        cvVtPay.setAlpha(1f);
                        cvVtPay.setEnabled(true);
                    }
                } else {
                    // With the gateway flag off, PRE and POS orders lose the VTPay card entirely,
                    // while other order types see it greyed out and unclickable.
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        cvVtPay.setVisibility(View.GONE);
                    } else {
                        cvVtPay.setAlpha(0.5f);
                        cvVtPay.setEnabled(false);
                    }
                }
            } else {
                cvBankPlus.setVisibility(View.GONE);
                cvBankPlus.setVisibility(View.GONE);
            }
            // This applies only when the fee is at least 10_000, and it overrides every VTPay
            // decision above.
            if (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                cvVtPay.setVisibility(View.GONE);
            }

        }

        // Same -1 default as in initPay, applied before resetPayment redraws the selection.
        mCurrentPayment = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().getmPaymentType();
        if (mCurrentPayment == -1) {
            mCurrentPayment = 0;
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(mCurrentPayment);
        }

        // A change-SIM ESIM order relabels the VTPay card and shows the payment port text.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && "ESIM".equalsIgnoreCase(mModel.getSimType())) {
            tvPayPort.setVisibility(View.VISIBLE);
            vtpayTV.setText(R.string.the_ATM_visa_viettelPay);
        }
        resetPayment();

        cvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected pay-later card writes nothing. The other two cards
                // always rewrite their type, 3 or 4.
                if (getCurrentPayment(SummaryBuySimFragment.this) != 0) {
                    setCurrentPayment(SummaryBuySimFragment.this, 0);
                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                    getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                    invokeResetPayment(SummaryBuySimFragment.this);
                }
            }
        });
        cvBankPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is written to both the activity's order and this fragment's model so
                // they stay in step before the selection is redrawn.
                setCurrentPayment(SummaryBuySimFragment.this, 3);
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                invokeResetPayment(SummaryBuySimFragment.this);
            }
        });
        cvVtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPayment(SummaryBuySimFragment.this, 4);
                ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));
                getModel(SummaryBuySimFragment.this).getmPaymentModel().setmPaymentType(getCurrentPayment(SummaryBuySimFragment.this));

                invokeResetPayment(SummaryBuySimFragment.this);
            }
        });

        //neu da yc thanh toan thi khong cho doi hinh thuc
        if (!TextUtils.isEmpty(mModel.getOrderCode()) && !mModel.isAllowUpdateProduct() && !"ESIM".equalsIgnoreCase(mModel.getSimType())) {
            // ESIM orders, and orders that still allow product updates, keep the choice open even
            // after an order code exists.
            cvLater.setEnabled(false);
            mPurchaseBankPlusLayout.setEnabled(false);
            cvVtPay.setEnabled(false);
            devider1.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the terms payload from ticked terms only, as a JSON object mapping code to content.
     * With nothing ticked, "{}" is turned into "" so the model receives an empty string. On a
     * JSONException the model keeps its earlier terms.
     */
    private void convertListTermsToString(){
        try {
            ArrayList<String> arrayTerms = new ArrayList<>();
            JSONObject objectTerms = new JSONObject();
            for (MVTermModel model : termModelList) {
                if (model.isClickTerms()) {
                    // A code that is ticked twice keeps only the last content in the object, but
                    // it appears twice in the array string.
                    objectTerms.put(model.getCode(), model.getContent());
                    arrayTerms.add(model.getCode());
                }
            }
            JSONObject jsonFinal = new JSONObject();
            jsonFinal.putOpt("terms", objectTerms);
            termsRequest = jsonFinal.optString("terms");
            if (termsRequest.equals("{}")) {
                termsRequest = "";
            }
            mModel.setTerms(termsRequest);
            // ArrayList.toString gives "[A, B]", and stripping the brackets leaves "A, B".
            // Brackets inside a code are stripped as well.
            String arrayStrTerms = arrayTerms.toString().replaceAll("\\[", "").replaceAll("]", "");
            mModel.setTermsArrayString(arrayStrTerms);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the detail address first, then the hamlet, commune, district and province names that
     * are not empty, joined by ", ". For example, detail "12 A", commune "X" and province "Y" give
     * "12 A, X, Y". The names are added only when at least one of the four IDs is set.
     */
    private StringBuilder getFullAddress(ShippingModel shippingModel) {
        StringBuilder fullAddress = new StringBuilder();
        if (!StringUtils.isEmpty(shippingModel.getDetailAddShip())) {
            fullAddress = fullAddress.append(shippingModel.getDetailAddShip());
        }

        if (!StringUtils.isEmpty(shippingModel.getHamletsShipId()) || !StringUtils.isEmpty(shippingModel.getCommunesShipId()) ||
                !StringUtils.isEmpty(shippingModel.getDistrictShipId()) || !StringUtils.isEmpty(shippingModel.getProvinceShipId())) {
            String builderDefault = "";
            if (!TextUtils.isEmpty(shippingModel.getHamletsShipName()))
                builderDefault = builderDefault + shippingModel.getHamletsShipName();

            if (!TextUtils.isEmpty(shippingModel.getCommunesShipName())) {
                if (TextUtils.isEmpty(builderDefault)) {
                    builderDefault += shippingModel.getCommunesShipName();
                } else {
                    builderDefault += ", " + shippingModel.getCommunesShipName();
                }
            }

            if (!TextUtils.isEmpty(shippingModel.getDistrictShipName())) {
                if (TextUtils.isEmpty(builderDefault)) {
                    builderDefault += shippingModel.getDistrictShipName();
                } else {
                    builderDefault += ", " + shippingModel.getDistrictShipName();
                }
            }

            if (!TextUtils.isEmpty(shippingModel.getProvinceShipName())) {
                if (TextUtils.isEmpty(builderDefault)) {
                    builderDefault += shippingModel.getProvinceShipName();
                } else {
                    builderDefault += ", " + shippingModel.getProvinceShipName();
                }
            }
            if (fullAddress.toString().isEmpty()) {
                fullAddress = fullAddress.append(builderDefault);
            } else {
                fullAddress.append(", ").append(builderDefault);
            }
        }
        return fullAddress;
    }

    // 1: home delivery, 2: at the store, 3: online
    private String getShipTypeName(ShippingModel shippingModel) {
        switch (shippingModel.getShipType()) {
            case 1:
                return "Tại nhà";
            case 2:
                return "Tại cửa hàng";
            case 3:
                return "Trực tuyến";
            // Any other ship type, including 0, gives an empty label.
            default:
                return "";
        }
    }


}
