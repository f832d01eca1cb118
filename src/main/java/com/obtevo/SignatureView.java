/*
 * Provides a signature box: the user draws on a SignaturePad, taps save to upload the drawing as a
 * base64 image, and the pad locks once the server answers with error code 0. The constructor
 * inflates the layout, binds the child views and their click handlers, then applies the title
 * attribute. onClick routes save taps to one of two upload calls chosen by typeSignature, and
 * routes edit taps to clearing the pad and returning to the ready state. The host sets
 * typeSignature, account, recordCode and traceId before saving, because they are only read when an
 * upload starts, and it hears the outcome through the two optional listeners.
 */
package com.obtevo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;

import retrofit2.Call;
import retrofit2.Response;

public class SignatureView extends ConstraintLayout {

    /**
     * Sent with the image, and also picks the upload endpoint in onClick; stays at the default 36
     * unless setTypeSignature is called.
     */
    private int typeSignature = 36;
    /**
     * traceId, account and recordCode go into the upload request as they are, so they stay empty
     * or "CHUKY" unless their setters run first.
     */
    private String traceId = "";
    private String account = "";
    private String recordCode = "CHUKY";
    /**
     * True only from a successful upload until the next edit tap resets the pad.
     */
    private boolean isSaved = false;
    /**
     * Kept so initView can still read the XML attributes after the layout has been inflated.
     */
    private AttributeSet attrs;

    public SignatureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        // Inflating with this as root attaches the layout's children to this view, so the ids can
        // be looked up under the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.signature_view_custom, this);
        // Binding has to come before initView, which uses signaturePad, btnSave and tvTitle; in
        // the other order those fields would still be null.
        bindViewsByRBKPlugin(view);
        initView();
    }

    private void initView() {
        setReadySign();
        // Turns off the framework's instance-state saving for the pad itself.
        signaturePad.setSaveEnabled(false);
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomSignature,
                0, 0);
        // First attribute of CustomSignature holds the title text
        String titleSign = typedArray.getString(0);
        // When the attribute is missing or empty, the title from the layout stays.
        if (titleSign != null && !titleSign.isEmpty()) tvTitle.setText(titleSign);
    }

    /**
     * Re-enables drawing and the save button, clears the saved flag and shows the save icon with
     * an underlined label; runs at start-up and after each edit tap.
     */
    private void setReadySign() {
        signaturePad.setEnabled(true);
        btnSave.setEnabled(true);
        btnSave.setClickable(true);
        isSaved = false;
        SpannableString btnLabel = new SpannableString("Lưu lại");
        btnSave.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_save_signature, 0, 0, 0);
        btnLabel.setSpan(new UnderlineSpan(), 0, btnLabel.length(), 0);
        btnSave.setText(btnLabel);
    }

    /**
     * Mirror of setReadySign: disabling the pad stops new strokes from changing a signature that
     * has already been uploaded.
     */
    private void setSaved() {
        signaturePad.setEnabled(false);
        btnSave.setEnabled(false);
        btnSave.setClickable(false);
        isSaved = true;
        SpannableString btnLabel = new SpannableString("Đã lưu");
        btnSave.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_saved_signature, 0, 0, 0);
        btnLabel.setSpan(new UnderlineSpan(), 0, btnLabel.length(), 0);
        btnSave.setText(btnLabel);
    }

    SignaturePad signaturePad;
    AppCompatTextView tvTitle;
    AppCompatTextView btnSave;
    ConstraintLayout layoutContainer;

    /**
     * Both overloads rebind every field to the matching ids found in that window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The edit button is not kept in a field; both listeners go through onClick, which branches on
     * the view id.
     */
    public void bindViewsByRBKPlugin(View source) {
        signaturePad = (SignaturePad) source.findViewById(R.id.signature_pad);
        tvTitle = (AppCompatTextView) source.findViewById(R.id.tv_title);
        btnSave = (AppCompatTextView) source.findViewById(R.id.btn_save);
        layoutContainer = (ConstraintLayout) source.findViewById(R.id.layout_container);
        View btnEdit = source.findViewById(R.id.btn_edit);

        btnEdit.setOnClickListener(v -> {
            onClick(v);
        });
        btnSave.setOnClickListener(v -> {
            onClick(v);
        });
    }

    /**
     * The context must be an Activity, because of the casts for the progress dialog and the
     * callback; the dialog is dismissed on both error and success.
     */
    public void callApiCmgsProcessImg() {
        String base64Image = Utils.convertImageToBase64Server(signaturePad.getSignatureBitmap());
        DialogUtils.showProgressDialog((Activity) getContext());
        NetWorkController.cmgsProcessImage(recordCode, base64Image, typeSignature, traceId, account, new CommonCallback<MVImageUploadResponse>((Activity) getContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 0 means accepted: the view locks, the signed listener gets an empty
                // string and the validate listener gets true; any other code shows the server
                // message and leaves the pad editable.
                if(response.body().getErrorCode() == 0){
                    setSaved();
                    if (callbackSigned != null)
                        callbackSigned.onResultListener("");
                    if (callbackValidateSigned != null)
                        callbackValidateSigned.onResultListener(true);
                } else {
                    Toast.showToast(SignatureView.this.getContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Same flow as callApiCmgsProcessImg but through processImageV3, which onClick uses for every
     * type other than 255 and 256.
     */
    public void callApiProcessImg() {
        String base64Image = Utils.convertImageToBase64Server(signaturePad.getSignatureBitmap());
        UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID");
        DialogUtils.showProgressDialog((Activity) getContext());
        NetWorkController.processImageV3(recordCode, base64Image, typeSignature, traceId, account, new CommonCallback<MVImageUploadResponse>((Activity) getContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if(response.body().getErrorCode() == 0){
                    setSaved();
                    if (callbackSigned != null)
                        callbackSigned.onResultListener("");
                    if (callbackValidateSigned != null)
                        callbackValidateSigned.onResultListener(true);
                } else {
                    Toast.showToast(SignatureView.this.getContext(), response.body().getMessage());
                }
            }
        });
    }


    /**
     * Only checks for strokes on the pad; a signature can be drawn yet not saved, so isSaved is
     * the separate check.
     */
    public boolean isSigned() {
        return !signaturePad.isEmpty();
    }

    public boolean isSaved() {
        return isSaved;
    }

    /**
     * A save tap on an empty pad does nothing; otherwise the default type 36 goes to
     * callApiProcessImg, while 255 goes to callApiCmgsProcessImg.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                if (!signaturePad.isEmpty()){
                    // Signature types 255 and 256 are uploaded through the CMGS endpoint
                    if(typeSignature != 255 && typeSignature != 256){
                        callApiProcessImg();
                    } else {
                        callApiCmgsProcessImg();
                    }
                }
                break;
            // Clearing reopens the pad, and the validate listener gets false so the host knows the
            // signature has to be saved again.
            case R.id.btn_edit:
                signaturePad.clear();
                setReadySign();
                if (callbackValidateSigned != null)
                    callbackValidateSigned.onResultListener(false);
                break;
        }
    }

    public void setTypeSignature(int typeSignature) {
        this.typeSignature = typeSignature;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Overrides the title from the XML attribute; tvTitle is bound in the constructor, so this
     * works at any time after construction.
     */
    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
    }

    /**
     * Both listeners are optional and are null-checked before every call.
     */
    private CallBackListener<String> callbackSigned;
    private CallBackListener<Boolean> callbackValidateSigned;

    public void setCallbackSigned(CallBackListener<String> callbackSigned) {
        this.callbackSigned = callbackSigned;
    }

    public void setCallbackValidateSigned(CallBackListener<Boolean> callbackValidateSigned) {
        this.callbackValidateSigned = callbackValidateSigned;
    }

    public void setBackgroundStrokeDot() {
        layoutContainer.setBackgroundResource(R.drawable.bg_stroke_dot);
    }
}
