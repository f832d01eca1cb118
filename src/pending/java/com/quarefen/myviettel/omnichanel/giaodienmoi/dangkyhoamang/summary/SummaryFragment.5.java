package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCaptraMnp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import strings.StringTable;

public class SummaryFragment extends ViewFragment<SummaryContract.Presenter> implements SummaryContract.View,
        ThanhToanTheCaoPresenter.onCardPayListener, ThanhToanBankPlusPresenter.OnBankplusPayListener, OnShipModelListener, MVDialogOtpBuySim.OnClickDialogOtpBuySimListener {

    private DialogContainerView dialogConfirm;

    private OrderRequestModel mModel;

    private UserModel mToken;

    private int mCurrentPayment;

    ImageView imgCusEdit;

    ImageView imgShipEdit;

    TextView tvAddress;

    TextView tvBirthday;

    TextView tvCmt;

    TextView tvCmtPlace;

    TextView tvCondition2;

    TextView tvContactPhone;

    TextView tvName;

    ImageView mAcceptConditionIv;

    TextView tvTTGiayTo;

    LinearLayout llBirthDay;

    LinearLayout llName;

    LinearLayout llContactPhone;

    LinearLayout llCMT;

    LinearLayout llDateCmt;

    View cmtPlaceLayout;
    /**
     * Builds the consent sentence in tvCondition2 with two tappable parts: the terms phrase opens
     * a policy dialog, and the agree phrase toggles acceptance. The phrases are located by text
     * search, so each must appear verbatim inside the sentence chosen for the same branch.
     */
    private void settingTextClickable() {
        ClickableSpan clickTermPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type number 11 gets its own policy text from getPolicy; every other type shows a
                // fixed policy string.
                if (getModel(SummaryFragment.this).getTypeNumber() != 11) {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase), StringTable.get(8975), new LinkHtmlDialog.OnBackPressDialog() {
                        @Override
                        public void onBackPressDialog() {

                        }
                    }).show();
                } else {
                    new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase),
                            SummaryFragment.getPolicy(SummaryFragment.this), new LinkHtmlDialog.OnBackPressDialog() {
                        @Override
                        public void onBackPressDialog() {
                        }
                    }).show();
                }
            }

            // Turns off the default ClickableSpan underline and link color, so the span draws in
            // gray.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getActivity().getResources().getColor(R.color.color_727272));
            }
        };

        ClickableSpan clickReadAgree = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Toggling is disabled only when the order is CHANGE_SIM_OMNI and the SIM type is
                // "ESIM"; every other combination may toggle.
                if (getModel(SummaryFragment.this).getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue() ||
                        !"ESIM".equalsIgnoreCase(getModel(SummaryFragment.this).getSimType())) {
                    // Each toggle updates the local accept flag, the shared order model's edited
                    // flag, the radio icon and the presenter's validation state, so all four stay
                    // in step.
                    if (!isCheckedAccept(SummaryFragment.this)) {
                        setCheckedAccept(SummaryFragment.this, true);
                        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                        DkHoaMangActivity.getOrderRequestModel().setEdited(true);
                        mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_active));
                        mPresenter.changeValidateStatus(true);
                    } else {
                        mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_radio_button_default));
                        setCheckedAccept(SummaryFragment.this, false);
                        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                        DkHoaMangActivity.getOrderRequestModel().setEdited(false);
                        mPresenter.changeValidateStatus(false);
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getActivity().getResources().getColor(R.color.color_727272));
            }
        };

        String textClickDieuKhoanThoaThuan;
        String textOke;

        // Determine the content based on the OrderType
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // The sentence and the two phrases are chosen together per order type, because the spans
        // below search for the phrases inside this exact sentence.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11) {
            tvCondition2.setText(getContext().getString(R.string.tt_content_read_true_order));
            textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
            textOke = getContext().getString(R.string.tt_read_and_oke);
        } else {
            if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                String simType = mModel.getSimType();
                if (StringTable.get(7798).equalsIgnoreCase(simType)) {
                    // An empty order code selects the wording for a new order; an existing code
                    // selects the wording for updating one.
                    if (TextUtils.isEmpty(mModel.getOrderCode())) {
                        tvCondition2.setText(getContext().getString(R.string.toi_dong_y_voi_cac_dieu_khoan_mua_hang));
                        textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                        textOke = getContext().getString(R.string.toi_dong_y_voi_cac);
                    } else {
                        tvCondition2.setText(getContext().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang));
                        textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                        textOke = getContext().getString(R.string.toi_dong_y_voi);
                    }
                } else {
                    // Default content for other SIM types
                    tvCondition2.setText(getContext().getString(R.string.tt_content_oke_and_order));
                    textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                    textOke = getContext().getString(R.string.tt_oke_with);
                }
            } else {
                tvCondition2.setText(getContext().getString(R.string.tt_content_oke_and_order));
                textClickDieuKhoanThoaThuan = getContext().getString(R.string.tt_dk_order);
                textOke = getContext().getString(R.string.tt_oke_with);
            }
        }

        SpannableString ss = new SpannableString(tvCondition2.getText());
        // Clearing the highlight color stops LinkMovementMethod from painting a colored box behind
        // a phrase while it is pressed.
        tvCondition2.setHighlightColor(Color.TRANSPARENT);

        // Setting for textClickDieuKhoanThoaThuan
        int point = tvCondition2.getText().toString().indexOf(textClickDieuKhoanThoaThuan);
        // If either phrase is missing from the displayed text, indexOf returns -1 and setSpan
        // throws; the catch swallows it, so the later spans in this block are skipped but the text
        // is still set below.
        try {
            // All three spans cover the same range; for example, a phrase found at index 10 with
            // length 8 spans characters 10 to 17.
            ss.setSpan(clickTermPolicy, point, point + textClickDieuKhoanThoaThuan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), point, point + textClickDieuKhoanThoaThuan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.default_color_app)), point, point + textClickDieuKhoanThoaThuan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Setting for textOke
            int combinePoint = tvCondition2.getText().toString().indexOf(textOke);
            ss.setSpan(clickReadAgree, combinePoint, combinePoint + textOke.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without it
        // both phrases render but do nothing.
        tvCondition2.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans attached to the text the view holds.
        tvCondition2.setText(ss, TextView.BufferType.SPANNABLE);
    }


    /**
     * Each customer row is hidden when its value is empty, so the summary shows only the fields
     * that were filled in.
     */
    private void showData() {
        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())) {
            llBirthDay.setVisibility(View.GONE);
        } else {
            llBirthDay.setVisibility(View.VISIBLE);
            tvBirthday.setText(mModel.getCustomerInforModel().getBirthDay());
        }

        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getName())) {
            llName.setVisibility(View.GONE);
        } else {
            llName.setVisibility(View.VISIBLE);
            tvName.setText(mModel.getCustomerInforModel().getName());
        }

        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone())) {
            llContactPhone.setVisibility(View.VISIBLE);
            tvContactPhone.setText(mModel.getCustomerInforModel().getContactPhone());
        } else {
            llContactPhone.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
            llCMT.setVisibility(View.GONE);
        } else {
            llCMT.setVisibility(View.VISIBLE);
            tvCmt.setText(mModel.getCustomerInforModel().getCmt());
        }

        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            llDateCmt.setVisibility(View.VISIBLE);
            tvCmtPlace.setText(mModel.getCustomerInforModel().getDateCmt());
        } else {
            llDateCmt.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            cmtPlaceLayout.setVisibility(View.VISIBLE);
            tvAddress.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
        } else {
            cmtPlaceLayout.setVisibility(View.GONE);
        }


        // The document-info header is hidden only when both the ID number and its date are empty.
        if (StringUtils.isEmpty(mModel.getCustomerInforModel().getCmt()) && StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
            tvTTGiayTo.setVisibility(View.GONE);
        } else {
            tvTTGiayTo.setVisibility(View.VISIBLE);
        }

        // These two order types get gray edit icons; every other type gets the normal edit icons.
        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ||
                mModel.getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            imgCusEdit.setImageResource(R.drawable.ic_edit_summary_gray);
            imgShipEdit.setImageResource(R.drawable.ic_edit_summary_gray);
        }else {
            imgCusEdit.setImageResource(R.drawable.ic_edit_summary);
            imgShipEdit.setImageResource(R.drawable.ic_edit_summary);
        }
    }


    /**
     * Any dialog that is already showing is dismissed first, so only one error popup is open at a
     * time.
     */
    private void showPopupError(String content, int type) {
        if (dialogConfirm != null) {
            if (dialogConfirm.isShowing()) {
                dialogConfirm.dismiss();
            }
        }
         dialogConfirm  = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 40, R.drawable.error_dialog_ic, 18)
                .appendTittle(getActivity().getString(R.string.notify))
                .appendMargin(8)
                .appendText(content, R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), R.color.color_text_defaucuoc)
                .appendMargin(28)
                .appendButton(getActivity().getString(R.string.text_accept), view -> {
                    // The type decides which step the user is sent back to after accepting; types
                    // without a case only close the dialog.
                    switch (type) {
                        case 0:
                            postEventBus(3, 3, true);
                            break;
                        case 1:
                            postEventBus(2, 2, true);
                            break;
                        case 5:
                            postEventBus(2, 2, true);
                            break;
                    }
                    // The lambda reads the dialogConfirm field when it is clicked, so it dismisses
                    // whichever dialog was built last.
                    dialogConfirm.dismiss();
                }, 1)
                .appendMargin(24)
                .setOnClickListenerCloseButton(view -> dialogConfirm.dismiss())
                .build();

        dialogConfirm.show();

    }

    /**
     * A type of 0 means submit the order; every other type is a validation failure that shows a
     * message and returns the user to the step to fix. Types without a case do nothing.
     */
    private void submit(int type, boolean isPackageFromShop, boolean isChangeSimRequest) {
        switch (type) {
            case 0:
                // The network is checked before any captcha, OTP or request, so nothing is started
                // while offline.
                if (!NetworkUtils.isConnect(getContext())) {
                    android.widget.Toast.makeText(getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    // For CH_MANG_GIU_SO orders without this intent flag, a captcha must be
                    // entered first, and the request is sent only from the captcha callback.
                    if (!getViewContext().getIntent().getBooleanExtra(StringTable.get(7800), false)) {
                        DialogCaptraMnp.newInstance().setListenerCaptra(new DialogCaptraMnp.OnLoadCaptcha() {
                            @Override
                            public void onLoadCaptcha(CaptchaModel captchaModel, String maCaptcha) {
                                // The captcha id and the entered code are stored on the model
                                // before sending, so they travel with the request.
                                getModel(SummaryFragment.this).setSid(captchaModel.getId());
                                getModel(SummaryFragment.this).setCaptra(maCaptcha);
                                showProgress();
                                mPresenter.sendRequest(getModel(SummaryFragment.this), getToken(SummaryFragment.this), isPackageFromShop, isChangeSimRequest);
                            }
                        }, getContext().getString(R.string.enter_capcha),
                                Constant.OrderType.CH_MANG_GIU_SO.getValue()).show(getFragmentManager(), StringTable.get(7801));
                    } else {
                        if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                            // A tracking failure is caught so that it never blocks the request
                            // that follows.
                            try {
                                TrackingData data = new TrackingData();
                                data.a = StringTable.get(7802);
                                data.c = StringTable.get(7799);
                                EventData eventData = new EventData();
                                eventData.c = StringTable.get(7799);
                                data.e = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String name;
                            if (TextUtils.isEmpty(mModel.getOrderCode())) {
                                name = getString(R.string.confirm_change_sim);
                            } else {
                                name = getString(R.string.confirm_update_change_sim);
                            }
                            showProgress();
                            mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                        } else {
                            // Shop pickup, or home delivery while the AI-identify flag is off, may
                            // need an OTP step.
                            if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue() ||
                                    (!UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(),
                                            ((DkHoaMangActivity) getActivity()).getOrderRequestModel()) &&
                                            mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue())) {
                                // The OTP is required only for a new order (empty order code)
                                // whose payment type is not 4; otherwise the request goes straight
                                // out.
                                if (StringUtils.isNullOrEmpty(mModel.getOrderCode()) && (mModel).getmPaymentModel().getmPaymentType() != 4) {
                                    getOtpBuySim(mModel.getCustomerInforModel().getContactPhone(),mModel.getIsdn(),isPackageFromShop,isChangeSimRequest);
                                } else {
                                    showProgress();
                                    mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                                }
                            } else {
                                showProgress();
                                mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            }
                        }
                    }
                } else {
                    // This branch repeats the non-captcha flow above for order types other than
                    // CH_MANG_GIU_SO.
                    if (mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                        try {
                            TrackingData data = new TrackingData();
                            data.a = StringTable.get(7802);
                            data.c = StringTable.get(7799);
                            EventData eventData = new EventData();
                            eventData.c = StringTable.get(7799);
                            data.e = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String name;
                        if (TextUtils.isEmpty(mModel.getOrderCode())) {
                            name = getString(R.string.confirm_change_sim);
                        } else {
                            name = getString(R.string.confirm_update_change_sim);
                        }
                        showProgress();
                        mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                    } else {
                        if (mModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue() ||
                                (!UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(),
                                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel()) &&
                                        mModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue())) {
                            if (StringUtils.isNullOrEmpty(mModel.getOrderCode()) && (mModel).getmPaymentModel().getmPaymentType() != 4) {
                                getOtpBuySim(mModel.getCustomerInforModel().getContactPhone(),mModel.getIsdn(),isPackageFromShop,isChangeSimRequest);
                            } else {
                                showProgress();
                                mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                            }
                        } else {
                            showProgress();
                            mPresenter.sendRequest(mModel, mToken, isPackageFromShop, isChangeSimRequest);
                        }
                    }
                }
                break;
            // A package from the shop sends the user to step 1; otherwise the user goes to step 0.
            // The toast wording differs for REGISTER orders.
            case 1:
                activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue() && isPackageFromShop) {
                    Toast.showToast(getContext(), getString(R.string.tt_you_not_enter_number_register));
                } else {
                    if (isPackageFromShop) {
                        Toast.showToast(getContext(), getString(R.string.tt_you_not_choose_sim));
                    }
                }
                if (isPackageFromShop) {
                    postEventBus(1, 1, true);
                } else {
                    postEventBus(0, 0, true);
                }
                break;
            // Packages from the shop go to step 0; otherwise PRE_TO_POS goes to step 0 and other
            // types go to step 1.
            case 2:
                Toast.showToast(getContext(), getString(R.string.tt_you_not_choose_pack));
                if (isPackageFromShop) {
                    postEventBus(0, 0, true);
                } else {
                    activity = (DkHoaMangActivity) getActivity();
                    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                        postEventBus(0, 0, true);
                    } else {
                        postEventBus(1, 1, true);
                    }
                }
                break;
            case 3:
                Toast.showToast(getContext(), getString(R.string.tt_you_not_choose_mooney));
                if (isPackageFromShop) {
                    postEventBus(0, 0, true);
                } else {
                    postEventBus(1, 1, true);
                }
                break;
            case 4:
                // An ID date that fails validation gets its own message; any other missing info
                // gets the general one.
                if (!mModel.getCustomerInforModel().isDateValidated()) {
                    Toast.showToast(getContext(), getString(R.string.tt_validate_cmt));
                } else {
                    Toast.showToast(getContext(), getString(R.string.tt_info_not_));
                }

                activity = (DkHoaMangActivity) getActivity();
                // PRE_TO_POS orders seem to have one step fewer before this point, so the target
                // step index is one lower than for other types.
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else {
                    postEventBus(2, 2, true);
                }


                activity = (DkHoaMangActivity) getActivity();
                // CHANGE_SIM_OMNI posts a second event after the first, with an extra argument of
                // 3.
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(0, 0, true, 3);
                }

                // Calls checkHightLight after posting the navigation events.
                checkHightLight();
                break;
            case 5:
                Toast.showToast(getContext(), getString(R.string.tt_info_delivery_not));
                activity = (DkHoaMangActivity) getActivity();

                // Delivery info is step 2 for PRE_TO_POS and step 3 otherwise; CHANGE_SIM_OMNI
                // then also posts step 1.
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(2, 2, true);
                } else {
                    postEventBus(3, 3, true);
                }

                activity = (DkHoaMangActivity) getActivity();

                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    postEventBus(1, 1, true);
                }

                checkHightLight();
                break;
            // Types 6 and 7 share the date check and do not navigate here.
            case 6:
            case 7:
                checkValidateDate();
                break;
            // The message depends on whether the type number is 11; the step is 1 for PRE_TO_POS
            // and 2 for every other type.
            case 8:
                activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() != 11) {
                    Toast.showToast(getContext(), getContext().getString(R.string.validate_id_no_less_than_9_digits));
                } else {
                    Toast.showToast(getContext(), getString(R.string.tt_you_must_enter_papers_true));
                }

                activity = (DkHoaMangActivity) getActivity();

                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    postEventBus(1, 1, true);
                } else {
                    activity = (DkHoaMangActivity) getActivity();

                    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                        postEventBus(2, 2, true);
                    } else {
                        postEventBus(2, 2, true);
                    }
                }

                checkHightLight();
                break;
            // Store selection is on step 3.
            case 9:
                Toast.showToast(getContext(), getString(R.string.tt_choose_store_xd));
                postEventBus(3, 3, true);
                break;
            // The shipping fee message returns the user to step 1.
            case 10:
                Toast.showToast(getContext(), getString(R.string.ship_fee));
                postEventBus(1, 1, true);
                break;
        }
    }


    // Method to get the value of mCurrentPayment for a SummaryFragment instance
    public static int getCurrentPayment(SummaryFragment summaryFragment) {
        return summaryFragment.mCurrentPayment;
    }

}
