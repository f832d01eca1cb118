/*
 * Shows a centered dialog that lists sim purchase types from GetCommonSettingResult.TypeBuySimApp
 * items and turns the user's tap into a SimType for a listener. onViewCreated sizes the window to
 * about 95% of the screen width, dims the background, and builds the SimTypeSelectAdapter, whose
 * item callback is handleSimTypeSelected. That method maps the item's numeric type to a SimType
 * and notifies the listener set through setSimTypeSelectListener. It dismisses the dialog after
 * every tap.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimTypeSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetCommonSettingResult;

import java.util.List;

import app.strings.ngun;

public class BsimSelectSimTypeDialog extends DialogFragment {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null, and
     * that null is what initView hands to the adapter.
     */
    private List<GetCommonSettingResult.TypeBuySimApp> lstData;

    RecyclerView rcvData;
    private SimTypeSelectAdapter simTypeSelectAdapter;
    /**
     * Set through setSimTypeSelectListener; while null, selections are not reported.
     */
    private CallBackListener<SimType> simTypeSelectListener;

    public BsimSelectSimTypeDialog() {

    }

    public BsimSelectSimTypeDialog(List<GetCommonSettingResult.TypeBuySimApp> lstData) {
        this.lstData = lstData;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bsim_select_simt_type, container, false);
        bindViewsByRBKPlugin(v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        // The soft keyboard is requested to be visible when the dialog window gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final WindowManager.LayoutParams params = window.getAttributes();
        // The width divides before it multiplies, in integer arithmetic, so it is rounded down to
        // whole hundredths first. For a 1080 px screen, 1080 / 100 = 10, and 10 * 95 gives 950 px
        // rather than 1026. The height wraps the list content.
        window.setLayout(getWidth(getContext()) / 100 * 95, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.dimAmount = 0.7f;
        window.setAttributes(params);
        // Back presses close the dialog, but a tap outside it does not.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(window, 0);
        // The adapter needs rcvData, which bindViewsByRBKPlugin already set in onCreateView.
        initView();
        initData();
    }

    private int getWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The service looked up by the name from ngun.fwxn is cast to WindowManager. The value
        // returned is the default display's full pixel width.
        WindowManager windowManager = (WindowManager) context.getSystemService(ngun.fwxn(7423));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    private void initData() {}

    private void initView() {
        simTypeSelectAdapter = new SimTypeSelectAdapter(lstData);
        simTypeSelectAdapter.setItemSelectListener(this::handleSimTypeSelected);
        rcvData.setAdapter(simTypeSelectAdapter);
    }

    /**
     * Type 1 maps to NORMAL, 3 to KHDN and 4 to KIT. Any other value, such as 2, reports nothing.
     * In every case, including when no listener is set, the dialog is dismissed after the tap.
     */
    public void handleSimTypeSelected(GetCommonSettingResult.TypeBuySimApp baseData){
        int itemType = baseData.type;
        switch (itemType) {
            case 1: {
                if (this.simTypeSelectListener != null) {
                    this.simTypeSelectListener.onResultListener(SimType.NORMAL);
                }
                break;
            }
            case 3: {
                if (this.simTypeSelectListener != null) {
                    this.simTypeSelectListener.onResultListener(SimType.KHDN);
                }
                break;
            }
            case 4: {
                if (this.simTypeSelectListener != null) {
                    this.simTypeSelectListener.onResultListener(SimType.KIT);
                }
                break;
            }
        }
        dismiss();
    }

    /**
     * Must be called before the user taps an item; otherwise the tap only closes the dialog.
     */
    public void setSimTypeSelectListener(CallBackListener<SimType> listener){
        this.simTypeSelectListener = listener;
    }

    /**
     * Binds views from the decor view of the given activity.
     */
    public void bindViewsByRBKPlugin(Activity object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    /**
     * Binds views from the decor view of the given dialog.
     */
    public void bindViewsByRBKPlugin(Dialog object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvData = (RecyclerView) (view.findViewById(R.id.rcv_data));
        // The close icon dismisses without notifying the listener.
        view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View p1) {
                onClickClose();
            }
        });
    }

    public void onClickClose(){
        dismiss();
    }
}
