/*
 * Shows an ad popup as a dialog fragment. getInstance stores the token in the arguments; the
 * caller then sets the listener and the ad data, which are plain fields and must be in place
 * before setupUI runs. setupUI binds the views, picks between action buttons and a close icon, and
 * loads the ad image with Glide; when the bitmap arrives, setShowPosition sizes and places it by
 * the ad's show position. The image, the close icon and the two buttons each dismiss the dialog.
 * The image and the close icon also report an event to the server through UtilsNet's shared
 * AdsAPI.
 */
package com.jalrolix.vtads.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalrolix.vtads.R;
import com.jalrolix.vtads.base.dialog.BaseDialog;
import com.jalrolix.vtads.common.Constant;
import com.jalrolix.vtads.listener.OnAdsClickListener;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtads.model.MVLogClickPopupRequestModel;
import com.jalrolix.vtads.model.MVSimpleResult;
import com.jalrolix.vtads.network.AdsAPI;
import com.jalrolix.vtads.network.UtilsNet;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsDialog extends BaseDialog {

    private final static String TAG = AdsDialog.class.toString();
    AppCompatImageView ivAdsImage;
    AppCompatImageView ivClose;
    RelativeLayout closeButton;
    RelativeLayout takeCodeButton;
    TextView closePopupTextView;
    TextView takeCodeTextView;
    LinearLayout actionBannerView;
    RelativeLayout parent;
    ConstraintLayout ctlContainer;
    /**
     * Token sent with each popup log; empty when the arguments hold no value for the key read in
     * onCreate.
     */
    private String mToken;
    private OnAdsClickListener mAdsClickListener;
    /**
     * Ad being shown. When it is null, only the close icon is visible, and both logging and
     * listener callbacks are skipped.
     */
    AdsDataResponse.Home mHomeAdsData;

    /**
     * Puts the token in the arguments bundle so it survives fragment recreation; the listener and
     * ad data are not kept there and must be set separately.
     */
    public static AdsDialog getInstance(String token) {
        AdsDialog dialog = new AdsDialog();
        Bundle bundle = new Bundle();
        bundle.putString(decoder.decode(6802), token);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ads;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to an empty token when the key is absent.
            mToken = getArguments().getString(decoder.decode(6803), "");
        }
    }

    public void setAdsClickListener(OnAdsClickListener adsClickListener) {
        this.mAdsClickListener = adsClickListener;
    }

    public void setHomeAdsData(AdsDataResponse.Home mHomeAdsData) {
        this.mHomeAdsData = mHomeAdsData;
    }

    /**
     * Called from the Glide callback once the bitmap has loaded; it needs an attached activity for
     * the screen size and non-null ad data.
     */
    public void setShowPosition(Bitmap bitmap) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        int showPosition = mHomeAdsData.getShowPosition();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (showPosition == Constant.ShowPosition.TOP.getValue()) {
            parent.setGravity(Gravity.TOP);
            // Example: a 1080px-wide screen and a 540px-wide image give a ratio of 2.0. The bitmap
            // becomes 1080 wide with its height doubled, and the view is left unscaled.
            float ratio = (float) screenWidth / (float) bitmap.getWidth();
            bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (int) (bitmap.getHeight() * ratio), false);
        } else if (showPosition == Constant.ShowPosition.BOTTOM.getValue()) {
            parent.setGravity(Gravity.BOTTOM);
            float ratio = (float) screenWidth / (float) bitmap.getWidth();
            bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (int) (bitmap.getHeight() * ratio), false);
        } else if (showPosition == Constant.ShowPosition.FULL.getValue()) {
            // A full-screen ad makes the container fill the parent in both directions.
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ctlContainer.setLayoutParams(params);
            // Example: a 1920px-tall screen and a 960px-tall image give a ratio of 2.0. The bitmap
            // is scaled to 1920 high with its width doubled, and the view is also scaled by 2.0 on
            // both axes.
            float ratio = screenHeight / (float) bitmap.getHeight();
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio), screenHeight, false);
            ivAdsImage.setScaleX(ratio);
            ivAdsImage.setScaleY(ratio * 1f);
        } else {
            // Any other position centres the unscaled bitmap with 16dp side margins converted to
            // pixels, e.g. 48px at a density of 3.0.
            int padding = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
            parent.setGravity(Gravity.CENTER);
            params.setMargins(padding, 0, padding, 0);
            ctlContainer.setLayoutParams(params);
        }
        // Every branch ends here, and this is the only place the loaded bitmap is set, because
        // onResourceReady returns true.
        ivAdsImage.setImageBitmap(bitmap);
    }

    @Override
    public void setupUI(View view) {
        ivAdsImage = view.findViewById(R.id.iv_ads_image);
        ivClose = view.findViewById(R.id.iv_close);
        closeButton = view.findViewById(R.id.btn_close);
        takeCodeButton = view.findViewById(R.id.btn_take_code);
        closePopupTextView = view.findViewById(R.id.tv_close_popup);
        takeCodeTextView = view.findViewById(R.id.tv_take_code);
        actionBannerView = view.findViewById(R.id.ll_action_banner);
        parent = view.findViewById(R.id.rlt_parent);
        ctlContainer = view.findViewById(R.id.rlt_container);
        // Image tap: passes the ad to the listener, logs event "1" whether or not a listener
        // exists, then dismisses.
        ivAdsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(AdsDialog.this) != null && mHomeAdsData != null) {
                    getClickListener(AdsDialog.this).onPopupAdsClick(mHomeAdsData);
                }
                logPopupClick(AdsDialog.this, "1");
                dismiss();
            }
        });

        // The close icon logs its own event but does not notify the listener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logPopupClick(AdsDialog.this, decoder.decode(13192));
                dismiss();
            }
        });
        // The close button only notifies the listener; nothing is logged.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(AdsDialog.this) != null && mHomeAdsData != null) {
                    getClickListener(AdsDialog.this).onClosePopup();
                }
                dismiss();
            }
        });

        // The take-code button hands the ad to the listener; nothing is logged.
        takeCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(AdsDialog.this) != null && mHomeAdsData != null) {
                    getClickListener(AdsDialog.this).onTakeCodeClick(mHomeAdsData);
                }
                dismiss();
            }
        });

        // Without ad data no image is loaded and only the close icon shows.
        if (mHomeAdsData != null) {
            Glide.with(this)
                    .asBitmap()
                    .load(mHomeAdsData.getLogoFS())
                    .listener(new RequestListener<Bitmap>() {
                        // Returning false lets Glide handle the failure in its usual way;
                        // setShowPosition is not called.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        // Returning true tells Glide the bitmap was handled, so Glide does not set
                        // it on the view; setShowPosition scales and sets it instead.
                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            setShowPosition(bitmap);
                            return true;
                        }
                    })
                    .into(ivAdsImage);
            String actionBanner = mHomeAdsData.getActionBanner();
            // When the action banner type matches, the take-code and close buttons replace the
            // close icon. The button label comes from the incentive data if present; otherwise the
            // layout's text stays.
            if (decoder.decode(6804).equals(actionBanner)) {
                if (mHomeAdsData.getIsReceiveIncentives() != null) {
                    takeCodeTextView.setText(mHomeAdsData.getIsReceiveIncentives().getButtonName());
                }
                actionBannerView.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.GONE);
            } else {
                actionBannerView.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
            }
        } else {
            actionBannerView.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static bridge used by the image and close-icon handlers; the string is passed through as the
     * server's event field.
     */
    public static void logPopupClick(AdsDialog adsDialog, String button) {
        adsDialog.logClickPopup(button);
    }

    /**
     * Nothing is sent when there is no ad data, since the popup id comes from it.
     */
    private void logClickPopup(String event) {
        if (mHomeAdsData != null) {
            MVLogClickPopupRequestModel model = new MVLogClickPopupRequestModel(mToken,
                    mHomeAdsData.getId(), event);
            callLogClickPopup(model);
        }
    }

    /**
     * Fire-and-forget: the request is queued on OkHttp's threads and both outcomes are ignored, so
     * a failed log is lost silently. The activity is used as context only if this call is the one
     * that builds the shared API.
     */
    public void callLogClickPopup(MVLogClickPopupRequestModel model) {
        AdsAPI adsAPI = UtilsNet.getAdsAPI(getActivity());
        adsAPI.logClickPopup(model.getToken(), model.getPopupId(), model.getEvent()).enqueue(new Callback<MVSimpleResult>() {
            @Override
            public void onResponse(Call<MVSimpleResult> call, Response<MVSimpleResult> response) {
                // nothing to do
            }

            @Override
            public void onFailure(Call<MVSimpleResult> call, Throwable t) {
                // nothing to do
            }
        });
    }

    /**
     * Static accessor for the listener; it returns null when none was set.
     */
    public static OnAdsClickListener getClickListener(AdsDialog adsDialog) {
        return adsDialog.mAdsClickListener;
    }

    /**
     * Adds the dialog through a transaction commit. A commit after the host has saved its state
     * throws IllegalStateException, which is caught and reported as false. True means the commit
     * was accepted; the transaction itself runs asynchronously.
     */
    public boolean showPopup(FragmentManager fragmentManager, String tag) {
        boolean result = false;
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
            result = true;
        } catch (IllegalStateException e) {
            // do nothing
        }
        return result;
    }

}
