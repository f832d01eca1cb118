/*
 * Shows a signature pad and, when the check button is pressed, either uploads the drawing or hands
 * it back through the presenter. initLayout reads the launch arguments into the fields that pick
 * the path. With the digital-signing flag it calls one of two upload endpoints, and the result
 * reaches other screens only as an MVEventBusSignDigital posted on the default EventBus. Without
 * the flag, the bitmap goes into the presenter's UpdateInfoModel and its OnSignDone callback. The
 * isSigned flag and the check button's state follow the pad's listener callbacks, and the back
 * key, the back button and the end of onCheckClick all close the screen through the presenter.
 */
package com.quarefen.myviettel.multiSim.activity.sign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.multiSim.activity.ServiceIntroductionActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.MVEventBusSignDigital;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SignDrawFragment extends ViewFragment<SignDrawContract.Presenter> implements SignDrawContract.View {

    /**
     * Set by the pad's listener as soon as drawing starts and cleared when the pad is cleared;
     * onCheckClick uses it to decide whether a bitmap or null is passed on.
     */
    private boolean isSigned = false;
    private boolean isRegisterInformation = false;
    private boolean isActivitySignDigital = false;
    /**
     * This default holds only when the fragment has no arguments; with arguments, a missing
     * KEY_TYPE_SIGNATURE yields 0. The value 36 keeps onCheckClick on the plain upload even when a
     * trace id and account are present.
     */
    private int typeSignature = 36;
    private String traceId = "";
    private String account = "";
    /**
     * Record code sent with every upload; CHUKY is the fallback when none is supplied.
     */
    private String recordCodeS = "CHUKY";

    public static SignDrawFragment getInstance() {
        return new SignDrawFragment();
    }

    /**
     * An OnKeyListener only receives key events while its view has focus, so the root view is made
     * focusable and focused before the listener is attached. Id 0 makes ViewFragmentKeyListener
     * route the events back to this fragment.
     */
    private void handlePhysicalBackClicked(final View view) {

        if (view == null) {
            return;
        }

        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new ViewFragmentKeyListener(this, 0));
    }

    /**
     * Static entry point for ViewFragmentKeyListener, which holds only the fragment reference.
     */
    public static boolean onBackKey(SignDrawFragment fragment, View view, int keyCode, KeyEvent event) {
        return fragment.handleBackKey(view, keyCode, event);
    }

    /**
     * Static setter used by the anonymous pad listener in initLayout.
     */
    public static void setSigned(SignDrawFragment fragment, boolean isSigned) {
        fragment.isSigned = isSigned;
    }

    private boolean handleBackKey(final View view, int keyCode, KeyEvent event) {

        // Only the release of the back key is consumed and closes the screen. Every other event,
        // the back key press included, returns false and is left to default handling.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                mPresenter.back();
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        signaturePad = (SignaturePad) view.findViewById(R.id.signature_pad);
        mBtnCheck = view.findViewById(R.id.btnCheck);
        mBtnRefresh = view.findViewById(R.id.btnRefresh);
        btnRefreshBottom = view.findViewById(R.id.btnRefreshBottom);
        line = view.findViewById(R.id.line_sign_draw);

        mBtnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshClick();
            }
        });
        btnRefreshBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshClick();
            }
        });
        mBtnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckClick();
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        view.findViewById(R.id.btn_intro_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIntro();
            }
        });
    }
    AppCompatImageView btnRefreshBottom;
    UIButtonCustom mBtnCheck;
    AppCompatImageView mBtnRefresh;
    SignaturePad signaturePad;
    /**
     * Plain upload path: sends the record code, the signature type and the logged-in user's phone
     * number.
     */
    public void callApiProcessImage(final Bitmap titmapSign) {

        final String recordCode = recordCodeS;
        final String phone = UserModel.loadData(getViewContext()).getPhoneNumber();
        // The uploaded image is always taken from the pad, not from titmapSign. The argument only
        // decides which bitmap the posted event carries, and onCheckClick passes null there when
        // nothing was drawn.
        String encodeString = Utils.convertImageToBase64Server(signaturePad.getSignatureBitmap());
        UserModel.loadData(getViewContext()).getServiceType().equals("PRE_PAID");

        // The call is asynchronous. By the time a callback runs, onCheckClick has already asked
        // the presenter to go back, so results are delivered through EventBus and toasts rather
        // than this fragment's views.
        NetWorkController.processImage(recordCode, encodeString, typeSignature, phone,
            new CommonCallback<MVImageUploadResponse>(getActivity()) {
                @Override
                public void onError(Call<MVImageUploadResponse> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
                }

                @Override
                public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                    super.onSuccess(call, response);
                    // Error code 0 means success: the server data and the bitmap are posted
                    // together as one MVEventBusSignDigital for any subscriber.
                    if (response.body().getErrorCode() == 0){
                        MVEventBusSignDigital eventBusSignDigital = new MVEventBusSignDigital();
                        eventBusSignDigital.setData(response.body().getData());
                        eventBusSignDigital.setIvSignDigital(titmapSign);
                        EventBus.getDefault().post(eventBusSignDigital);
                    } else {
                        // On failure the server message is shown, or the he_thong_ban_new string
                        // when the message is null or empty.
                        Toast.showToast(getActivity(), StringUtils.isNullOrEmpty( response.body().getMessage())? getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new): response.body().getMessage());
                    }
                }
            });
    }
    /**
     * Buy-SIM upload path. It follows the same flow as callApiProcessImage but uses
     * processImageV3, sending the trace id and account in place of the phone number.
     */
    public void callApiProcessImageBuySim(final Bitmap titmapSign) {

        final String recordCode = recordCodeS;
        String encodeString = Utils.convertImageToBase64Server(signaturePad.getSignatureBitmap());
        UserModel.loadData(getViewContext()).getServiceType().equals("PRE_PAID");

        NetWorkController.processImageV3(recordCode, encodeString, typeSignature, traceId, account,
                new CommonCallback<MVImageUploadResponse>(getActivity()) {
                    @Override
                    public void onError(Call<MVImageUploadResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
                    }

                    @Override
                    public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0){
                            MVEventBusSignDigital eventBusSignDigital = new MVEventBusSignDigital();
                            eventBusSignDigital.setData(response.body().getData());
                            eventBusSignDigital.setIvSignDigital(titmapSign);
                            EventBus.getDefault().post(eventBusSignDigital);
                        } else {
                            Toast.showToast(getActivity(), StringUtils.isNullOrEmpty( response.body().getMessage())? getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new): response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_draw_v2;
    }

    View line;

    @Override
    public void initLayout() {
        super.initLayout();
        // Hides the status bar while signing; onDestroyView later forces portrait orientation.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (getArguments() != null) {
            isRegisterInformation = getArguments().getBoolean("IS_REGISTER_INFORMATION");
            isActivitySignDigital = getArguments().getBoolean("KEY_ACTIVITY_SIGN_DIGITAL");
            // getInt returns 0 when the key is missing, which replaces the field default of 36.
            typeSignature = getArguments().getInt("KEY_TYPE_SIGNATURE");
            traceId = getArguments().getString(MVSignDrawActivity.KEY_TYPE_TRACE_ID);
            account = getArguments().getString("KEY_TYPE_ACCOUNT");
            // The default applies only when the key is absent; a stored null is caught by the
            // check below, so recordCodeS is never empty afterwards.
            recordCodeS = getArguments().getString(MVSignDrawActivity.KEY_RECORD_CODE, "CHUKY");
            multiSimIntroduceResult = (MultiSimIntroduceResult.MultiSimIntroduceResponse) getArguments().getSerializable(MVSignDrawActivity.INTRO_SERVICE_DATA);
        }

        if (StringUtils.isNullOrEmpty(recordCodeS)){
            recordCodeS = "CHUKY";
        }
        // onStartSigning marks the pad as signed without enabling the check button. The button
        // becomes active only in onSigned, after a stroke completes, and onClear reverses both.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                setSigned(SignDrawFragment.this, true);
            }

            @Override
            public void onSigned() {
                setSigned(SignDrawFragment.this, true);
                mBtnCheck.setEnabled(true);
                mBtnCheck.statusActive();
            }

            @Override
            public void onClear() {
                setSigned(SignDrawFragment.this, false);
                mBtnCheck.setEnabled(false);
                mBtnCheck.statusDisable();
            }
        });
        // Turns off the pad's own view-state saving, so a recreated pad comes back blank.
        signaturePad.setSaveEnabled(false);
        // The registration variant swaps the top refresh button and its divider line for the
        // bottom refresh button.
        if (isRegisterInformation) {
            mBtnRefresh.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            btnRefreshBottom.setVisibility(View.VISIBLE);
        } else {
            btnRefreshBottom.setVisibility(View.GONE);
        }

        // The check button starts disabled until the pad reports a finished stroke.
        mBtnCheck.setEnabled(false);
        mBtnCheck.statusDisable();
    }

    public void onBackClick() {
        mPresenter.back();
    }

    /**
     * Chooses among four outcomes from isSigned and isActivitySignDigital. Whichever path runs,
     * OnSignChecked is then notified and the screen is closed.
     */
    public void onCheckClick() {
        if (isSigned) {
            if (isActivitySignDigital) {
                // The buy-SIM upload needs a non-empty trace id and account and a type other than
                // 36. Example: traceId T1, account A and typeSignature 0 go to processImageV3,
                // while the same values with typeSignature 36 go to processImage.
                if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(account)
                        && typeSignature != 36){
                    callApiProcessImageBuySim(signaturePad.getSignatureBitmap());
                } else {
                    callApiProcessImage(signaturePad.getSignatureBitmap());
                }
            } else {
                // This path needs the presenter's UpdateInfoModel to be set. It clears
                // cus_sign_img, stores the new bitmap, then passes the bitmap to OnSignDone if one
                // is registered.
                mPresenter.getUpdateInfoModel().setCus_sign_img(null);
                mPresenter.getUpdateInfoModel().setBitmapSignature(signaturePad.getSignatureBitmap());
                if (mPresenter.getOnSignDone() != null) {
                    mPresenter.getOnSignDone().onSignDone(signaturePad.getSignatureBitmap());
                }
            }

        } else {
            // Without a drawing, null goes wherever the bitmap would go; the upload methods still
            // encode the pad's current bitmap.
            if (isActivitySignDigital) {
                if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(account)
                        && typeSignature != 36){
                    callApiProcessImageBuySim(null);
                } else {
                    callApiProcessImage(null);
                }
            } else {
                mPresenter.getUpdateInfoModel().setBitmapSignature(null);
                if (mPresenter.getOnSignDone() != null) {
                    mPresenter.getOnSignDone().onSignDone(null);
                }
            }
        }

        // Runs after either branch and before back(), so this callback fires while an upload may
        // still be in flight.
        if (mPresenter.getOnSignChecked() != null) {
            mPresenter.getOnSignChecked().onSignedChecked();
        }
        mPresenter.back();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Attaches the back-key listener to the root view as soon as the view exists.
        handlePhysicalBackClicked(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Forces the host activity back to portrait before the view is torn down.
        mPresenter.adjustScreenOrientation();
        super.onDestroyView();
    }
    /**
     * Introduction data taken from the launch arguments; it is null when none was given and is
     * forwarded as is to ServiceIntroductionActivity.
     */
    private MultiSimIntroduceResult.MultiSimIntroduceResponse multiSimIntroduceResult;
    public void onIntro() {
        ServiceIntroductionActivity.start(getActivity(), multiSimIntroduceResult);
    }

    public void onRefreshClick() {
        // Clearing fires the pad's onClear callback, which resets isSigned and disables the check
        // button. Outside digital signing, the bitmap stored in UpdateInfoModel is dropped too.
        signaturePad.clear();
        if (!isActivitySignDigital) mPresenter.getUpdateInfoModel().setBitmapSignature(null);
    }
}
