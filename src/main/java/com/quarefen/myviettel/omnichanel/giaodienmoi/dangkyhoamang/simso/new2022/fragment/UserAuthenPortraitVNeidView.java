/*
 * Lets the user run a face-authentication SDK flow and then uploads the captured face image,
 * keeping the returned signature data in the activity-scoped BuySimViewModel. A tap on the input
 * area or the edit icon goes through onClick to openFaceAuthen, which configures the SDK with the
 * view model's nonce and starts it with onFaceAuthenResult as the callback. On a "success" result
 * the signature fields are held locally and the image is uploaded under the "HAKH" key.
 * successUpload then copies those fields into the view model, shows the preview and rechecks the
 * payment button, while resetData clears both copies. The hosting context must be a BuySimActivity
 * that is also a ViewModelStoreOwner.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;

import vn.ai.faceauth.sdk.presentation.domain.configs.SDKConfig;
import vn.ai.faceauth.sdk.presentation.navigation.AuthenticationID;

public class UserAuthenPortraitVNeidView extends ConstraintLayout implements MVUploadImageGetUrl.ResultUploadImage{
    View lnTakeFront;
    View ln_input_image_portrait;
    View ctrFrontResult;
    ImageView ivFrontResult,ivEditImage;
    AppCompatTextView tvFrontResult;


    private BuySimViewModel buySimViewModel;
    private MVUploadImageGetUrl mUploadImage;


    /**
     * Held from the SDK result until the upload succeeds; an empty string means no authenticated
     * face yet.
     */
    private String signature = "";
    private String encryptedFaceImages = "";


    public UserAuthenPortraitVNeidView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_authen_portrait_vneid, this);
        bindViewsByRBKPlugin(view);
        // Scoping to the activity context returns the same BuySimViewModel instance that other
        // views of that activity use; a context that is not a ViewModelStoreOwner makes this cast
        // throw ClassCastException.
        buySimViewModel = new ViewModelProvider((ViewModelStoreOwner) getContext()).get(BuySimViewModel.class);
        observeViewModel();
        initView();
    }

    private void observeViewModel() {
    }

    private void initView() {
        // The uploader reports back through this view's successUpload and failUpload.
        mUploadImage = new MVUploadImageGetUrl(this, (BuySimActivity) getContext());

    }

    void onFaceAuthenResult(int resultCode, String result, String faceImage, String message, String signature, String
            encryptedFaceImages) {
        // Only the exact string "success" continues; any other result, including null, is ignored
        // without feedback.
        if ("success".equals(result)) {
            AuthenticationID.closeSDK(getContext());
            // Kept in fields rather than written to the view model yet, so a failed upload leaves
            // the view model's previous values in place.
            this.signature = signature;
            this.encryptedFaceImages = encryptedFaceImages;
            // The raw base64 face image gets a JPEG data-URI prefix, and Uri.EMPTY is passed
            // because no file exists on disk.
            mUploadImage.processImageWithTraceId(
                    "HAKH", Uri.EMPTY,
                    "data:image/jpeg;base64," + faceImage, buySimViewModel.getSimType(),
                    buySimViewModel.traceId, buySimViewModel.simNumber.getValue().getIsdn());
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {

        lnTakeFront = view.findViewById(R.id.ln_take_front);
        ln_input_image_portrait = view.findViewById(R.id.ln_input_image_portrait);
        ctrFrontResult = view.findViewById(R.id.ctr_front_result);
        ivFrontResult = view.findViewById(R.id.iv_front_result);
        ivEditImage = view.findViewById(R.id.iv_edit_front);
        tvFrontResult = view.findViewById(R.id.tv_front_result);
        ln_input_image_portrait.setOnClickListener(new View.OnClickListener() {
            public void onClick(View core) {
                UserAuthenPortraitVNeidView.this.onClick(core);
            }
        });
        ivEditImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View core) {
                UserAuthenPortraitVNeidView.this.onClick(core);
            }
        });
    }

    @Override
    public void successUpload(String idImageType, Uri imageUri, MVImageUpload data, String base64File) {
        MVUploadImageGetUrl.ResultUploadImage.super.successUpload(idImageType, imageUri, data, base64File);

        // Only "HAKH" uploads update state; any other key runs just the interface default above.
        if (idImageType.equals("HAKH")) {


            buySimViewModel.base64VNeidSignature = signature;
            buySimViewModel.encryptedVNeidFaceImages = encryptedFaceImages;



            // DiskCacheStrategy.NONE keeps the face preview out of Glide's disk cache.
            Glide.with(getContext()).load(base64File)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(ivFrontResult);
            ctrFrontResult.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the input area's space in the layout.
            ln_input_image_portrait.setVisibility(INVISIBLE);
            // Rechecked only after both signature fields are set, so the check sees the new
            // values.
            buySimViewModel.checkEnablePaymentButton();
        }

    }

    @Override
    public void failUpload(String idImageType, Uri imageUri, MVImageUpload data, String nameImagePath) {
        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.he_thong_dang_Ban_quy_khach_vui_long_thao_tac_lai);
    }


    public void onClick(View core) {
        int id = core.getId();
        if (id == R.id.ln_input_image_portrait || id == R.id.iv_edit_front) {
            try {
                openFaceAuthen();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Mở màn ekyc detect khuôn mặt
     */
    public void openFaceAuthen() throws Exception {
        SDKConfig sdkConfig = new SDKConfig(
                "#EE0033",
                "#FFFFFF",
                "#FFFFFF",
                "#EE0033",
                "#FFFFFF",
                "#666666",
                "#FFFFFF",
                "#8C8C8C",
                false,
                false,
                false,
                "roboto_regular.ttf",
                14, 14, 14,
                buySimViewModel.dataInitTransactionVNeid!=null ? buySimViewModel.dataInitTransactionVNeid.getNonce() : "");
        AuthenticationID.configure(sdkConfig);
        AuthenticationID.setLanguage("vi");
        AuthenticationID.startFaceAuthen(getContext(), this::onFaceAuthenResult);
    }


    /**
     * Clears the local and view-model copies together and returns the UI to the input state;
     * setImageResource(0) removes the previous preview.
     */
    public void resetData() {
        signature = "";
        encryptedFaceImages = "";
        buySimViewModel.base64VNeidSignature = "";
        buySimViewModel.encryptedVNeidFaceImages = "";

        ctrFrontResult.setVisibility(GONE);
        ln_input_image_portrait.setVisibility(VISIBLE);
        ivFrontResult.setImageResource(0);
        ivEditImage.setVisibility(VISIBLE);
    }

    public void setVisibleButtonEdit(boolean b){
        if(b)
        ivEditImage.setVisibility(VISIBLE);
        else
            ivEditImage.setVisibility(GONE);
    }
}
