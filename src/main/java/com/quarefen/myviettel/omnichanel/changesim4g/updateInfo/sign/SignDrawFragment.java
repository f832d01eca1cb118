/*
 * Shows a signature pad and, on confirm, either uploads the drawing or hands it back to the
 * caller. initLayout reads the launch arguments into the fields, and onCheckClick uses them to
 * choose a path. In the digital-sign flow it sends the image to one of two upload endpoints and
 * posts a successful result on the default EventBus. Otherwise it stores the bitmap in the
 * presenter's UpdateInfoModel and fires OnSignDone. The pad listener drives isSigned and the
 * confirm button, and each confirm ends by closing the screen through the presenter.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.multiSim.activity.sign.ViewFragmentKeyListener;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class SignDrawFragment extends ViewFragment<SignDrawContract.Presenter> implements SignDrawContract.View {
    /**
     * Changed only through the static setSigned from the pad listener; onCheckClick uses it to
     * decide whether a real bitmap or null is passed on.
     */
    private boolean isSigned = false;
    private boolean isRegisterInformation = false;
    private boolean isActivitySignDigital = false;
    /**
     * Keeps 36 only when the fragment has no arguments; with arguments, a missing type reads as 0.
     */
    private int typeSignature = 36;
    private String traceId = "";
    private String account = "";
    /**
     * Record code sent with each upload; initLayout falls back to CHUKY when the argument is
     * missing, null or empty.
     */
    private String recordCodeS = "CHUKY";

    public static SignDrawFragment getInstance() {
        return new SignDrawFragment();
    }

    /**
     * Making the root focusable in touch mode and giving it focus lets the hardware back key reach
     * its key listener.
     */
    private void handlePhysicalBackClicked(View mainView) {
        if (mainView != null) {
            mainView.setFocusableInTouchMode(true);
            mainView.requestFocus();
            mainView.setOnKeyListener(new ViewFragmentKeyListener(this, 2));
        }
    }

    /**
     * Static bridge to the private onBackKeyPressed, so code outside this class can route key
     * events into it.
     */
    public static boolean handleBackKeyPress(SignDrawFragment fragment, View view, int keyCode, KeyEvent event) {
        return fragment.onBackKeyPressed(view, keyCode, event);
    }

    public static void setSigned(SignDrawFragment fragment, boolean signed) {
        fragment.isSigned = signed;
    }

    /**
     * Consumes only the release of the back key and returns true so nothing else handles it; the
     * press and every other key return false.
     */
    private boolean onBackKeyPressed(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    this.mPresenter.back();
                    return true;

            }

        }
        return false;
    }

    SignaturePad signaturePad;
    AppCompatTextView mTitleTv;
    TextView mBtnCheck;
    AppCompatImageView mBtnRefresh;
    AppCompatImageView btnRefreshBottom;
    View line;

    /**
     * Both refresh buttons are wired to the same clear action, because initLayout shows only one
     * of them, depending on isRegisterInformation.
     */
    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        signaturePad = view.findViewById(R.id.signature_pad);
        mTitleTv = view.findViewById(R.id.title_tv);
        mBtnCheck = view.findViewById(R.id.btnCheck);
        mBtnRefresh = view.findViewById(R.id.btnRefresh);
        btnRefreshBottom = view.findViewById(R.id.btnRefreshBottom);
        line = view.findViewById(R.id.line_sign_draw);
        mBtnRefresh.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onRefreshClick();
            }
        });

        btnRefreshBottom.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onRefreshClick();
            }
        });

        mBtnCheck.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onCheckClick();
            }
        });

        view.findViewById(R.id.btnBack).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackClick();
            }
        });
    }

    /**
     * Uploads the pad's current bitmap, encoded by Utils.convertImageToBase64Server, together with
     * the user's phone number. imageSign is not what gets uploaded; it only rides along in the
     * posted event. On errorCode 0, the response data and imageSign are posted as an
     * MVEventBusSignDigital. Any other code shows the server message, or the generic string when
     * the message is empty.
     */
    public void callApiProcessImage(Bitmap imageSign) {
        String recordCode = recordCodeS;
        String serviceNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        String fileImageUri = Utils.convertImageToBase64Server(signaturePad.getSignatureBitmap());
        String serviceType = UserModel.loadData(getViewContext()).getServiceType().equals("PRE_PAID") ? "1" : "0";

        NetWorkController.processImage(recordCode, fileImageUri, typeSignature, serviceNumber, new CommonCallback<MVImageUploadResponse>(getActivity()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    MVEventBusSignDigital mvEventBusSignDigital = new MVEventBusSignDigital();
                    mvEventBusSignDigital.setData(response.body().getData());
                    mvEventBusSignDigital.setIvSignDigital(imageSign);
                    EventBus.getDefault().post(mvEventBusSignDigital);
                } else {
                    Toast.showToast(getActivity(), !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() : getActivity().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                }
            }
        });

    }

    /**
     * Buy-sim variant of callApiProcessImage: calls processImageV3 with traceId and account
     * instead of the phone number, and handles the response the same way.
     */
    public void callApiProcessImageBuySim(Bitmap imageSign) {
        String recordCode = recordCodeS;
        String fileImageUri = Utils.convertImageToBase64Server(signaturePad.getSignatureBitmap());
        String serviceType = UserModel.loadData(getViewContext()).getServiceType().equals("PRE_PAID") ? "1" : "0";

        NetWorkController.processImageV3(recordCode, fileImageUri, typeSignature, traceId, account, new CommonCallback<MVImageUploadResponse>(getActivity()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    MVEventBusSignDigital mvEventBusSignDigital = new MVEventBusSignDigital();
                    mvEventBusSignDigital.setData(response.body().getData());
                    mvEventBusSignDigital.setIvSignDigital(imageSign);
                    EventBus.getDefault().post(mvEventBusSignDigital);
                } else {
                    Toast.showToast(getActivity(), !StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() : getActivity().getString(com.sellania.vietteldiscovery.R.string.he_thong_ban_new));
                }
            }
        });

    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Hides the status bar while the pad is shown.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_FULLSCREEN);

        if (getArguments() != null) {
            // MVSignDrawActivity never puts this key, so from that launch it reads false and the
            // top refresh button stays in use.
            isRegisterInformation = getArguments().getBoolean("IS_REGISTER_INFORMATION");
            isActivitySignDigital = getArguments().getBoolean(MVSignDrawActivity.KEY_ACTIVITY_SIGN_DIGITAL);
            typeSignature = getArguments().getInt(MVSignDrawActivity.KEY_TYPE_SIGNATURE);
            traceId = getArguments().getString("KEY_TYPE_TRACE_ID");
            account = getArguments().getString(MVSignDrawActivity.KEY_TYPE_ACCOUNT);
            // The default covers only an absent or null value; an empty string gets through here
            // and is replaced by the check below.
            recordCodeS = getArguments().getString(MVSignDrawActivity.KEY_RECORD_CODE, "CHUKY");
        }
        if (StringUtils.isNullOrEmpty(recordCodeS)) {
            recordCodeS = "CHUKY";
        }



        // onStartSigning marks the pad signed, but only onSigned enables the confirm button, so
        // confirm stays off until onSigned fires; onClear resets both.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                setSigned(SignDrawFragment.this, true);
            }

            @Override
            public void onSigned() {
                setSigned(SignDrawFragment.this, true);
                mBtnCheck.setEnabled(true);
            }

            @Override
            public void onClear() {
                setSigned(SignDrawFragment.this, false);
                mBtnCheck.setEnabled(false);
            }
        });
        // Turns off view-state saving for the pad, so Android does not restore its drawing when
        // the view is recreated.
        signaturePad.setSaveEnabled(false);
        mTitleTv.setText(getString(com.sellania.vietteldiscovery.R.string.ky_xac_nhan_));
        mTitleTv.setGravity(Gravity.CENTER);
        if (isRegisterInformation) {
            mBtnRefresh.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            btnRefreshBottom.setVisibility(View.VISIBLE);
        } else {
            btnRefreshBottom.setVisibility(View.GONE);
        }
        // Confirm starts disabled; only the pad listener enables it.
        mBtnCheck.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_draw;
    }

    public void onBackClick() {
        this.mPresenter.back();
    }

    /**
     * Signed with traceId T and account A in the digital-sign flow, it uploads through
     * callApiProcessImageBuySim; with either value empty, it uploads through callApiProcessImage.
     * Outside that flow, the bitmap goes to the UpdateInfoModel and OnSignDone instead.
     */
    public void onCheckClick() {
        if (isSigned) {
            if (isActivitySignDigital) {
                if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(account)) {
                    callApiProcessImageBuySim(signaturePad.getSignatureBitmap());
                } else {
                    callApiProcessImage(signaturePad.getSignatureBitmap());
                }
            } else {
                // The UpdateInfoModel is dereferenced without a null check, so the caller must set
                // it on the presenter for this flow.
                mPresenter.getUpdateInfoModel().setCus_sign_img(null);
                mPresenter.getUpdateInfoModel().setBitmapSignature(signaturePad.getSignatureBitmap());
                if (mPresenter.getOnSignDone() != null) {
                    mPresenter.getOnSignDone().onSignDone(signaturePad.getSignatureBitmap());
                }
            }
        } else {
            if (isActivitySignDigital) {
                // Unlike the signed branch, this one also requires a typeSignature other than 36:
                // with traceId T, account A and type 36, it falls to callApiProcessImage(null).
                if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(account) && typeSignature != 36) {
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

        if (this.mPresenter.getOnSignChecked() != null) {
            this.mPresenter.getOnSignChecked().onSignedChecked();
        }

        // back runs right after the upload request is queued, without waiting for its result, so
        // the outcome reaches other screens only through the EventBus post or the toasts.
        this.mPresenter.back();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = super.onCreateView(inflater, container, savedInstanceState);
        handlePhysicalBackClicked(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Switches the activity back to portrait, undoing the landscape lock of
        // MVSignDrawActivity; skipped when no presenter is attached.
        if (this.mPresenter != null) {
            this.mPresenter.adjustScreenOrientation();
        }
        super.onDestroyView();
    }

    /**
     * Outside the digital-sign flow, the only flow that uses the model, any bitmap already stored
     * in the UpdateInfoModel is dropped as well.
     */
    public void onRefreshClick() {
        this.signaturePad.clear();
        if (!isActivitySignDigital) {
            mPresenter.getUpdateInfoModel().setBitmapSignature(null);
        }

    }
}
