/*
 * Bottom sheet that shows the current quality and speed labels, with a quality row and a cancel
 * row. The text is kept in mQuality and mSpeed so it can be set before the view exists.
 * onCreateView builds the view holder, copies the text in through init, and wires clicks through
 * SettingsClickListener, whose calls come back through the static dispatch methods. The holder is
 * cleared in onDestroyView, so setters and show touch views only while it is non-null. In
 * landscape, the activity window is put into immersive fullscreen both when the sheet is created
 * and when its view is destroyed.
 */
package com.jalrolix.sdktv360.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrolix.sdktv360.R;

import strings.StringDecoder;

import sdk.DisplayUtils;
import sdk.FeatureUpdateCallback;

public class BottomPlayerSettingFragment extends BottomSheetDialogFragment {

    private String mQuality;
    private String mSpeed;
    /**
     * View holder assigned in onCreateView and set to null in onDestroyView; every use either
     * checks it or runs between those two points.
     */
    private FeatureUpdateCallback binding;
    /**
     * Optional; when it is null, tapping the quality row only dismisses the sheet.
     */
    private OnItemClickedListener mListener;

    /**
     * Leaves both labels null until setQuality and setSpeed are called, which also applies when
     * the framework re-creates the fragment through this constructor.
     */
    public BottomPlayerSettingFragment() {}

    public BottomPlayerSettingFragment(String quality, String speed) {
        mQuality = quality;
        mSpeed = speed;
    }

    /**
     * Static bridges that let SettingsClickListener reach the private click handlers.
     */
    public static void dispatchCancelClick(BottomPlayerSettingFragment fragment, View view) {
        fragment.onCancelClicked(view);
    }

    public static void dispatchQualityClick(BottomPlayerSettingFragment fragment, View view) {
        fragment.onQualitySettingClicked(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In landscape, sets the layout-stable, fullscreen and hide-navigation flags with
        // immersive mode on the activity's decor view; in portrait the window is left as it is.
        if (DisplayUtils.isLandscape(getActivity())) {
            getActivity()
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root =
                inflater.inflate(R.layout.fragment_bottom_player_setting_sdk, container, false);
        // Children are looked up in turn and id tracks the one being checked, so the id of the
        // first missing view reaches the exception below. The report and speed rows must exist in
        // the layout for inflation to succeed, even though they are not kept in the holder.
        int id = R.id.sdk_llCancel;
        LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (llCancel != null) {
            id = R.id.sdk_llQualitySetting;
            LinearLayout llQualitySetting = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llQualitySetting != null) {
                id = R.id.sdk_llReportSetting;
                LinearLayout llReportSetting = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (llReportSetting != null) {
                    id = R.id.sdk_llSpeedSetting;
                    LinearLayout llSpeedSetting = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (llSpeedSetting != null) {
                        id = R.id.sdk_tvQuality;
                        TextView tvQuality = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvQuality != null) {
                            id = R.id.sdk_tvSpeed;
                            TextView tvSpeed = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvSpeed != null) {
                                LinearLayout rootLayout = (LinearLayout) root;
                                // init must run after binding is assigned, because it writes the
                                // labels through it.
                                binding = new FeatureUpdateCallback(rootLayout, llCancel, llQualitySetting, tvQuality, tvSpeed);
                                init();
                                // Click id 0 routes to the quality handler, and 1 (or any non-zero
                                // value) routes to cancel.
                                binding.llQualitySetting.setOnClickListener(new SettingsClickListener(this, 0));
                                binding.llCancel.setOnClickListener(new SettingsClickListener(this, 1));
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is the string StringDecoder
        // returns for 11869, followed by the full resource name of the missing id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(11869).concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // The listener registered in onViewCreated is removed first, while the view is still
        // attached.
        if (getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }

        if (DisplayUtils.isLandscape(getActivity())) {
            getActivity()
                    .getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Clearing the holder makes setQuality, setSpeed and show skip their view updates until a
        // new view is created.
        binding = null;
        super.onDestroyView();
    }

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {}
            };

    private void init() {
        binding.tvQuality.setText(mQuality);
        binding.tvSpeed.setText(mSpeed);
    }

    private void onQualitySettingClicked(View v) {
        // The listener is notified before dismiss, so it runs while the sheet is still showing.
        if (mListener != null) mListener.onClickQualitySetting();
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        mListener = listener;
    }

    /**
     * Always stores the value so a later onCreateView shows it; the label changes at once only if
     * the view already exists.
     */
    public void setQuality(String quality) {
        mQuality = quality;
        if (binding != null) binding.tvQuality.setText(mQuality);
    }

    public void setSpeed(String speed) {
        mSpeed = speed;
        if (binding != null) binding.tvSpeed.setText(mSpeed);
    }

    /**
     * Callbacks for the sheet's rows; onClickQualitySetting fires from the quality row just before
     * the sheet closes.
     */
    public interface OnItemClickedListener {
        void onClickQualitySetting();

        void onClickReportSetting();

        void onClickSpeedSetting();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // On a first show the view has not been created yet, so binding is null and no focus is
        // requested here.
        if (binding != null) binding.llCancel.requestFocus();
        return super.show(transaction, tag);
    }
}
