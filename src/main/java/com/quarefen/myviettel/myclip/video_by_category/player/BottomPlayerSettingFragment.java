/*
 * Shows a bottom sheet of player settings with the current quality and speed text and rows for
 * quality, speed and report. The host fills in text with setQuality and setSpeed and attaches a
 * listener with setOnItemClickedListener. Tapping a row calls the matching listener method and
 * then dismisses the sheet, while the cancel row only dismisses. A global-layout listener, added
 * in onViewCreated and removed in onDestroyView, keeps the sheet expanded with a peek height of 0.
 * In landscape the navigation bar is hidden both on creation and on view teardown.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.obritec.sdk.R;
import com.quarefen.myviettel.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomPlayerSettingFragment extends BottomSheetDialogFragment {

    TextView tvQuality;

    TextView tvSpeed;

    LinearLayout llCancel;

    /**
     * Kept so values set before the view exists are still shown once init runs.
     */
    private String mQuality;
    private String mSpeed;
    /**
     * The three row handlers call it without a null check, so it must be set before the sheet can
     * be tapped.
     */
    private OnItemClickedListener mListener;

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        tvQuality = rootView.findViewById(com.sellania.myviettel.R.id.tvQuality);
        tvSpeed = rootView.findViewById(com.sellania.myviettel.R.id.tvSpeed);
        llCancel = rootView.findViewById(com.sellania.myviettel.R.id.llCancel);

        llCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickCancel();
                    }
                });

        rootView.findViewById(com.sellania.vietteldiscovery.R.id.llQualitySetting).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickQualitySetting();
                    }
                });

        rootView.findViewById(com.sellania.vietteldiscovery.R.id.llSpeedSetting).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickSpeedSetting();
                    }
                });
        rootView.findViewById(com.sellania.myviettel.R.id.llReportSetting).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickReportSetting();
                    }
                });
    }

    public void onClickCancel() {
        dismiss();
    }

    /**
     * The listener is notified before dismiss() closes the sheet.
     */
    public void onClickQualitySetting() {
        mListener.onClickQualitySetting();
        dismiss();
    }

    public void onClickSpeedSetting() {
        mListener.onClickSpeedSetting();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies only in landscape; Utils decides the orientation from the activity.
        if (Utils.isLandscape(getActivity())) {
            Utils.hideNavigationBar(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_bottom_player_setting, container, false);
        bindViewsByRBKPlugin(view);
        init();
        return view;
    }

    private void init() {
        // Copies the values that setQuality and setSpeed stored before inflation; a null value
        // leaves the TextView empty.
        tvQuality.setText(mQuality);
        tvSpeed.setText(mSpeed);

    }

    public void onClickReportSetting() {
        mListener.onClickReportSetting();
        dismiss();
    }

    /**
     * On every layout pass it finds the dialog's sheet frame and forces it to expanded with a peek
     * height of 0, so the sheet never rests at a partial height.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            FrameLayout frame = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
            if (frame != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frame);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setPeekHeight(0);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The listener is removed first; then, in landscape, the navigation bar is hidden again
        // before the view is destroyed.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        if (Utils.isLandscape(getActivity())) {
            Utils.hideNavigationBar(getActivity());
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        mListener = listener;
    }

    /**
     * Works before or after inflation: with no view yet, only the field is stored and init applies
     * it later; once the view exists, the text also updates at once.
     */
    public void setQuality(String quality) {
        if (null != tvQuality) {
            tvQuality.setText(quality);
        }
        mQuality = quality;
    }

    /**
     * Uses the same before-or-after-inflation handling as setQuality.
     */
    public void setSpeed(String speed) {
        if (null != tvSpeed) {
            tvSpeed.setText(speed);
        }
        mSpeed = speed;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Null until onCreateView has bound the views, so a first show skips the focus request.
        if (null != llCancel) {
            llCancel.requestFocus();
        }
        return super.show(transaction, tag);
    }

    /**
     * One callback per settings row; the fragment dismisses itself after each one.
     */
    public interface OnItemClickedListener {

        void onClickQualitySetting();

        void onClickSpeedSetting();

        void onClickReportSetting();
    }
}
