/*
 * Lets the user pick one store from a list in a full-width dialog that back presses and outside
 * taps cannot close. onCreateDialog binds the views, then builds the adapter with the shop list,
 * the starting position and a CallbackForwarder wrapping this dialog. A pick reaches
 * handleShopPicked through either static entry point, which records the shop and position,
 * activates the send button, reports both to the listener and dismisses. The send button reports
 * whatever shop and position are stored at that moment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.adapter.MVTheStoreAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.sellania.myviettel.R;

import java.util.List;

@SuppressLint("ValidFragment")
public class MVDialogTheStore extends DialogFragment {

    RecyclerView storeRecycle;
    UIButtonCustom sendRequestButton;
    private List<GetVoucherInfoResult.ShopInfo> shopInfoList;
    private MVTheStoreAdapter storeAdapter;
    /**
     * Position of the chosen row; the no-argument constructor sets -1, the other takes the
     * caller's value.
     */
    private int positionClick;
    /**
     * Stays null until a pick arrives; sendRequest passes it on even while still null.
     */
    private GetVoucherInfoResult.ShopInfo shopInfo;

    public MVDialogTheStore() {
        positionClick = -1;
    }

    @SuppressLint("ValidFragment")
    public MVDialogTheStore(List<GetVoucherInfoResult.ShopInfo> shopInfoList, int positionClick, OnClickMVDialogTheStore onClickMVDialogTheStore) {
        this.shopInfoList = shopInfoList;
        this.positionClick = positionClick;
        this.onClickMVDialogTheStore = onClickMVDialogTheStore;
    }

    public interface OnClickMVDialogTheStore {
        void onclickSendReQuest(GetVoucherInfoResult.ShopInfo shopInfo, int positionClick);
    }


    OnClickMVDialogTheStore onClickMVDialogTheStore;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_the_store, null);

        // Must run before initAdapter, which uses the storeRecycle found here.
        bindViewsByRBKPlugin(root);
        initAdapter();
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity() ,R.style.dialogFragment);
        // Afterwards only the close button, the send button or a pick can end the dialog.
        setCancelable(false);
        builder.setView(root);
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT makes the dialog window span the screen width once it is showing.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes((android.view.WindowManager.LayoutParams) params);
    }

    public void bindViewsByRBKPlugin(View view) {
        storeRecycle = view.findViewById(R.id.rcv_store);
        sendRequestButton = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.send_request);
        view.findViewById(com.sellania.vietteldiscovery.R.id.mv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
        sendRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();

            }
        });

    }

    /**
     * Dismisses without telling the listener; does nothing once detached from the activity.
     */
    public void dismissDialog() {
        if (getActivity() != null) {
            dismiss();
        }
    }

    public void sendRequest() {
        // The listener is called even when detached; only dismiss checks attachment.
        onClickMVDialogTheStore.onclickSendReQuest(shopInfo, positionClick);
        if (getActivity() != null) {
            dismiss();
        }

    }

    /**
     * Static so code holding only an instance reference can route a row pick into the private
     * handler.
     */
    public static void onShopPicked(MVDialogTheStore instance, GetVoucherInfoResult.ShopInfo shopInfo, int position) {
        instance.handleShopPicked(shopInfo, position);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        storeRecycle.setLayoutManager(linearLayoutManager);
        // The adapter receives the starting positionClick and the list as given; the forwarder is
        // built around this dialog.
        storeAdapter = new MVTheStoreAdapter(getContext(), shopInfoList, positionClick, new CallbackForwarder(this, 4));
        storeRecycle.setAdapter(storeAdapter);
    }

    private void handleShopPicked(GetVoucherInfoResult.ShopInfo shopInfo, int position) {
        this.shopInfo = shopInfo;
        this.positionClick = position;
        // Activated before the report, though dismiss follows at once while attached.
        sendRequestButton.statusActive();
        // Same report as sendRequest, so a pick alone completes the choice without pressing send.
        onClickMVDialogTheStore.onclickSendReQuest(shopInfo, positionClick);
        if (getActivity() != null) {
            dismiss();
        }
    }

    public void bindViewsByRBKPlugin(Activity sourceView) {
        View root = sourceView.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }

    public void bindViewsByRBKPlugin(Dialog sourceView) {
        View root = sourceView.getWindow().getDecorView();
        bindViewsByRBKPlugin(root);
    }

    /**
     * Same effect as onShopPicked.
     */
    public static void handleClickItemStore(MVDialogTheStore target, GetVoucherInfoResult.ShopInfo shopInfo, int position) {
        target.handleShopPicked(shopInfo, position);
    }
}
