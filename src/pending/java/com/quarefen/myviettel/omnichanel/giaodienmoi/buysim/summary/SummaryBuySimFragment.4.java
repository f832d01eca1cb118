package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Summary step of the SIM purchase flow. It highlights the chosen payment method, checks the
 * contact phone length, sends the order through the presenter and moves between steps via
 * EventBus.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter>

        implements SummaryBuySimContract.View,
        ThanhToanTheCaoPresenter.onCardPayListener,
        ThanhToanBankPlusPresenter.OnBankplusPayListener,
        OnShipModelListener,
        MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    UITextViewTextCustom tvWarning;

    private DialogContainerView dialogConfirm;

    TextView mBankplusDescriptionTv;

    TextView mCardDescriptionTv;

    View mPurchaseBankPlusLayout;

    ImageView mPurchaseBankPlusImg;

    ImageView mPurchaseLaterImgSummary;

    ImageView mPurchaseCardImgSummary;

    FormItemEditTextTech edtContactPhone;

    CheckBox cbTerm;

    UIButtonCustom tvRequest;

    CardView cvVtPay;

    CardView cvBankPlus;

    CardView cvLater;

    private BottomSheetPickerUIFragment pickerPayment;

    private BottomSheetPickerUIFragment pickerNotify;

    /**
     * -1 means no payment method has been picked yet. It is passed to the picker as the
     * preselected index.
     */
    private int mPositionPayment = -1;

    private int mPositionNotify = -1;

    private OrderRequestModel mModel;

    private int mCurrentPayment;

    private UserModel mToken;

    private MVPaymentBuySim mPaymentBuySimResponse;

    TextView mPaymentLaterTvSummary;

    TextView mPaymentCardTvSummary;

    TextView vtpayDesTv;

    ImageView vtpayImg;

    TextView vtpayTV;

    TextView mPaymentBankPlusTvSummary;

    TextView tvPayPort;

    /**
     * A valid length is 9 to 12 characters inclusive. For example, 8 gives tt_sdt_nho_hon_9 and 13
     * gives tt_sdt_lon_hon_12. On success tvWarning keeps whatever text it already had.
     */
    private boolean isLengthValidIdNo() {
        if (edtContactPhone.getText().length() == 0) {
            tvWarning.setText(com.sellania.myviettel.R.string.tt_sdt_rong);
            return false;
        } else if (edtContactPhone.getText().length() < 9 && edtContactPhone.getText().length() > 0) {
            tvWarning.setText(com.sellania.myviettel.R.string.tt_sdt_nho_hon_9);
            return false;

        } else if (edtContactPhone.getText().length() > 12) {
            tvWarning.setText(com.sellania.myviettel.R.string.tt_sdt_lon_hon_12);
            return false;
        }
        return true;
    }


    /**
     * Unchecking the terms box takes the request button out of the layout (GONE), so it cannot be
     * tapped until the box is checked again.
     */
    private void listener() {
        cbTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvRequest.setVisibility(View.VISIBLE);
                } else {
                    tvRequest.setVisibility(View.GONE);
                }
            }
        });
    }

    // region DIALOG
    private void dismissBalanceDialog(int step) {
        dialogConfirm.dismiss();
    }

    private static void dismissSubmitDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void dismissBalanceDialogView(View view) {
        dialogConfirm.dismiss();
    }

    private void finishAfterOrderSuccess(Dialog dialog) {
        // The dialog is dismissed before the activity is finished.
        dialog.dismiss();
        getActivity().finish();
        // The survey runs only when isCoDinhAccount is false. mToken must be set before this
        // method runs.
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey("doi-sim", getActivity());
        }
    }

    /**
     * Same steps as finishAfterOrderSuccess.
     */
    private void finishAfterOrderSuccessAlt(Dialog dialog) {
        dialog.dismiss();
        getActivity().finish();
        if (!mToken.isCoDinhAccount()) {
            SurveyUtils.checkProcessSurvey("doi-sim", getActivity());
        }
    }

    private void dismissPopupErrorDialog(View view) {
        dialogConfirm.dismiss();
    }

    // Type 2 goes back only for a new shop-pickup order not paid by type 4; type 3 always goes back
    private void handlePopupErrorChoice(int type, int position) {
        if (type == 2) {
            if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                if (StringUtils.isNullOrEmpty(mModel.getOrderCode())) {
                    if (mModel.getmPaymentModel().getmPaymentType() != 4) {
                        postEvenBusBack(2, 2, true, type);
                    }
                }
            }
            dialogConfirm.dismiss();
        } else if (type == 3) {
            postEvenBusBack(2, 2, true, type);
        }
        // dialogConfirm is dismissed for every type, including types other than 2 and 3.
        dialogConfirm.dismiss();
    }

    private void doSendOrderRequest(boolean check, boolean checkInternet, Dialog dialog) {
        dialog.dismiss();
        // The dialog is dismissed and progress is shown before the presenter starts the request.
        showProgress();
        mPresenter.sendRequest(mModel, mToken, check, checkInternet);
    }
    // endregion


    // region UPDATE UI
    private void resetPayment() {

        // The host must be DkHoaMangActivity. paymentModel is read from the activity's order
        // request, while the branch checks below read mModel.
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        PaymentModel paymentModel = activity.getOrderRequestModel().getmPaymentModel();

        // Every option is reset to the unselected look before the switch highlights one.
        cvVtPay.setCardBackgroundColor(Color.parseColor("#ffffff"));
        cvLater.setCardBackgroundColor(Color.parseColor("#ffffff"));
        cvBankPlus.setCardBackgroundColor(Color.parseColor("#ffffff"));

        tvPayPort.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));

        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                vtpayTV.setTextSize(12);
                vtpayTV.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.waikawaGray));
            }
        }

        mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
        mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
        mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
        vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));

        mBankplusDescriptionTv.setVisibility(View.GONE);
        mCardDescriptionTv.setVisibility(View.GONE);


        mPaymentLaterTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));
        mPaymentCardTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));
        mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));
        vtpayTV.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtbirthday.R.color.color_44494D));

        vtpayDesTv.setTextColor(Color.parseColor("#576C8A"));


        // mCurrentPayment chooses which option gets highlighted: 0 is pay later, 1 and 3 both use
        // the BankPlus views, 2 is card and 4 is VTPay. Any other value, such as -1, leaves every
        // option unselected after the reset above.
        switch (mCurrentPayment) {
            case 0:
                mPaymentLaterTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPaymentLaterTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                mPurchaseLaterImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                // On an existing order (order code set) where isAllowUpdateProduct is false, other
                // payment cards are hidden. resetPayment never sets a card back to VISIBLE, so a
                // card hidden here stays hidden for the life of these views.
                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvBankPlus.setVisibility(View.GONE);
                    }
                }

                // The ESIM label is mnp_thanh_toan for a new order (no order code) and
                // update_order_request for an existing one.
                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    if (TextUtils.isEmpty(mModel.getOrderCode())) {
                        tvRequest.setText(getString(R.string.mnp_thanh_toan));
                    } else {
                        tvRequest.setText(getString(R.string.update_order_request));
                    }
                } else {
                    // For non-ESIM PRE or POS orders shipped HOME or BUY_STAFF, the label is
                    // tiep_tuc when the AI identify flag is on and hoan_tat otherwise. Other order
                    // types get hoan_tat here, but next in case 4.
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                            if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                                tvRequest.setText(getString(R.string.tiep_tuc));
                            } else {
                                tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                            }
                        } else {
                            tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                        }
                    } else {
                        tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                    }
                }
                break;
            case 1:
                mPaymentBankPlusTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                if (paymentModel.getmBankModel() != null) {
                    // The bank line is set only when both the bank name and the account number are
                    // non-empty. Otherwise the previous text stays.
                    if (!TextUtils.isEmpty(paymentModel.getmBankModel().getmBankName()) && !TextUtils.isEmpty(paymentModel.getmBankPlusNumber())) {
                        mBankplusDescriptionTv.setText(getString(R.string.tt_bank_) + " " + paymentModel.getmBankModel().getmBankName() + getContext().getString(com.sellania.myviettel.R.string.tt_so_tai_khoan) + paymentModel.getmBankPlusNumber());
                    }
                }

                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvLater.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                mPaymentCardTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPurchaseCardImgSummary.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                if (paymentModel.getmListCard() != null) {
                    if (!paymentModel.getmListCard().isEmpty()) {
                        mCardDescriptionTv.setVisibility(View.VISIBLE);
                        // Each card becomes one line: code label, code, serial label, serial, with
                        // "\n" between entries. Two cards give two lines. An empty list skips this
                        // block and leaves the description hidden.
                        StringBuilder cardMessBuilder = new StringBuilder();
                        for (CardItem item : paymentModel.getmListCard()) {
                            if (cardMessBuilder.toString().isEmpty()) {
                                cardMessBuilder.append(getString(R.string.tt_ma_the) + " ");
                                cardMessBuilder.append(item.getmMaTheCao());
                                cardMessBuilder.append(getString(R.string.tt_ma_serial) + " ");
                                cardMessBuilder.append(item.getmSerial());
                            } else {
                                cardMessBuilder.append("\n");
                                cardMessBuilder.append(getString(R.string.tt_ma_the) + " ");
                                cardMessBuilder.append(item.getmMaTheCao());
                                cardMessBuilder.append(getString(R.string.tt_ma_serial) + " ");
                                cardMessBuilder.append(item.getmSerial());
                            }
                        }
                        if (!cardMessBuilder.toString().isEmpty()) {
                            mCardDescriptionTv.setText(cardMessBuilder.toString());
                        }
                    }
                }

                // Paying by card on a locked existing order hides both the pay-later card and the
                // whole BankPlus layout.
                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvLater.setVisibility(View.GONE);
                        mPurchaseBankPlusLayout.setVisibility(View.GONE);
                    }
                }

                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    tvRequest.setText(getString(R.string.mnp_thanh_toan));
                } else {
                    tvRequest.setText(getString(R.string.next));
                }
                break;
            case 4:
                vtpayTV.setTextColor(Color.parseColor("#ffffff"));
                vtpayDesTv.setTextColor(Color.parseColor("#ffffff"));
                tvPayPort.setTextColor(Color.parseColor("#ffffff"));
                vtpayTV.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                vtpayImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                // On a locked existing order the VTPay card itself is hidden, unless the SIM type
                // is ESIM.
                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        if (!"ESIM".equalsIgnoreCase(mModel.getSimType())) {
                            cvVtPay.setVisibility(View.GONE);
                        }
                    }
                }

                // Same labelling rules as case 0, except that non-PRE/POS orders get next instead
                // of hoan_tat.
                if ("ESIM".equalsIgnoreCase(mModel.getSimType())) {
                    if (TextUtils.isEmpty(mModel.getOrderCode())) {
                        tvRequest.setText(getString(R.string.mnp_thanh_toan));
                    } else {
                        tvRequest.setText(getString(R.string.update_order_request));
                    }
                } else {
                    if (mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        if (mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || mModel.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                            if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getActivity()).getOrderRequestModel())) {
                                tvRequest.setText(getString(R.string.tiep_tuc));
                            } else {
                                tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                            }
                        } else {
                            tvRequest.setText(getString(com.sellania.myviettel.R.string.hoan_tat));
                        }
                    } else {
                        tvRequest.setText(getString(R.string.next));
                    }
                }
                break;
            // Case 3 drives the same BankPlus views and rules as case 1.
            case 3:
                mPaymentBankPlusTvSummary.setTextColor(Color.parseColor("#ffffff"));
                mPaymentBankPlusTvSummary.setTextColor(ContextCompat.getColor(getBaseActivity(), com.jalrolix.vtads.R.color.default_color_app));
                mPurchaseBankPlusImg.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));

                if (paymentModel.getmBankModel() != null) {
                    if (!TextUtils.isEmpty(paymentModel.getmBankModel().getmBankName()) && !TextUtils.isEmpty(paymentModel.getmBankPlusNumber())) {
                        mBankplusDescriptionTv.setText(getString(R.string.tt_bank_) + " " + paymentModel.getmBankModel().getmBankName() + getContext().getString(com.sellania.myviettel.R.string.tt_so_tai_khoan) + paymentModel.getmBankPlusNumber());
                    }
                }

                if (!TextUtils.isEmpty(mModel.getOrderCode())) {
                    if (!mModel.isAllowUpdateProduct()) {
                        cvLater.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
    // endregion


    // region ORDERREQUEST PAYMENTS
    private void setNotifyBillOrderRequest(ProvinceModel provinceModel, int position) {

        // The position is stored in the bill along with the code and name. The bill is written to
        // the activity's order request model.
        MVBill notifyBill = new MVBill(provinceModel.getCode(), provinceModel.getName(), position);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        activity.getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(notifyBill);

    }

    private void setPayBillOrderRequest(ProvinceModel provinceModel, int position) {

        MVBill payBill = new MVBill(provinceModel.getCode(), provinceModel.getName(), position);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        activity.getOrderRequestModel().getShippingModel().setPayBillMethod(payBill);
    }
    // endregion


    // region EVENTBUS
    private void postEventBus(int step, int fragmentIndex, boolean hasBackStack) {
        // Forward order: the step event goes to f first, then the fragment index.
        EventBus.getDefault().f(new StepIndexEventBus(step, hasBackStack));
        EventBus.getDefault().f(new FragmentIndexChangeEventBus(fragmentIndex));
    }

    private void postEvenBusBack(int step, int fragmentIndex, boolean hasBackStack, int type) {
        // Here the fragment-index event goes to f before the step event, which carries the popup
        // type. This is the reverse of the order in postEventBus.
        EventBus.getDefault().f(new FragmentIndexChangeEventBus(fragmentIndex));
        EventBus.getDefault().f(new StepIndexEventBus(step, hasBackStack, type));
    }
    // endregion

    // region PAYMENT PICKER
    private void openPaymentPicker(final UITextViewTextCustom tvValue, View view) {

        // The first call only builds the picker around the current position. Later calls reuse it,
        // refresh its data and show it, unless isShow says it is already showing.
        if (pickerPayment == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            pickerPayment = new BottomSheetPickerUIFragment((ArrayList) mPaymentBuySimResponse.getPayBillMethod(), getContext().getString(R.string.form_payment),
                    (item, position) -> applyPaymentSelection(tvValue, item, position), mPositionPayment);
        } else {
            if (!pickerPayment.isShow) {
                pickerPayment.setData((ArrayList) mPaymentBuySimResponse.getPayBillMethod(), mPositionPayment);
                pickerPayment.show(getFragmentManager(), pickerPayment.getTag());
            }
        }
    }

    private void applyPaymentSelection(final UITextViewTextCustom tvValue, ProvinceModel item, int position) {

        tvValue.setText(item.getName());
        // The position is kept so the picker reopens with this item selected.
        mPositionPayment = position;
        setPayBillOrderRequest(item, position);
    }
    // endregion

    // region NOTIFY PICKER
    private void openNotifyPicker(final UITextViewTextCustom tvValue, View view) {

        if (pickerNotify == null && mPaymentBuySimResponse != null && mPaymentBuySimResponse.getPayBillMethod() != null) {
            pickerNotify = new BottomSheetPickerUIFragment((ArrayList) mPaymentBuySimResponse.getNotifyBillType(), getContext().getString(com.sellania.myviettel.R.string.form_reciever_notification),
                    (item, position) -> applyNotifySelection(tvValue, item, position), mPositionNotify);
        } else {
            if (!pickerNotify.isShow) {
                pickerNotify.setData((ArrayList) mPaymentBuySimResponse.getNotifyBillType(), mPositionNotify);
                pickerNotify.show(getFragmentManager(), pickerNotify.getTag());
            }
        }
    }

    private void applyNotifySelection(final UITextViewTextCustom tvValue, ProvinceModel item, int position) {

        tvValue.setText(item.getName());
        mPositionNotify = position;
        setNotifyBillOrderRequest(item, position);
    }
    // endregion


    private void openVtPayLinkDialog(final String link, final Dialog dialog) {
        Intent intenWebView = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
        intenWebView.putExtra("LINK", link);
        intenWebView.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
        intenWebView.putExtra("IS_VTPAY", true);
        // Request code 10001 identifies this launch when its result comes back. The dialog is
        // dismissed only after the launch.
        startActivityForResult(intenWebView, 10001);
        dialog.dismiss();
    }
}
