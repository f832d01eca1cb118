/*
 * Shows the value-added service packs (PackCD) of a fixed-line contract and lets the user pick
 * one, then register or cancel it through network calls that may be confirmed by OTP. The pack
 * list and the preselected index are static fields set by newInstance, so every instance of this
 * fragment shares them. findView builds the adapter and wires the listeners. The agree button
 * either asks to cancel a frozen pack of the same type group, or starts an OTP flow whose submit
 * runs registerDichvuGtgt and then changeVasCDV2. After a change, getListVasCD reloads the packs
 * and updateList refills the shared list, keeping or clearing the selection depending on the
 * reload type.
 */
package com.quarefen.myviettel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.DetailServiceGtgtActivity;
import com.quarefen.myviettel.adapter.ServiceGtgtAdapter;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.tracuubaohanh.ServiceGtgtActivity;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceGtgtFragment extends BaseFragment {
    private ImageView btBack;
    private UIButtonCustom btnAgree;
    private TextView titleList;
    private NestedScrollView nestedScrollView;
    private ServiceGtgtAdapter serviceGtgtAdapter;
    public UserModel mToken;
    private RelativeLayout tvnodata;
    private RecyclerView rvListPack;
    private SwipeRefreshLayout swiperefresh;
    /**
     * Static index of a preselected pack. It is set by newInstance and becomes -1 once the user
     * picks an item in the adapter. Because it is static, a value set by one newInstance call
     * carries into later instances, including ones made with the no-argument factory.
     */
    private static int positionSelect;
    /**
     * Becomes true whenever a changeVasCDV2 response reaches onSuccess, whatever its error code.
     */
    public static boolean request = false;
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private PackCD packSelected;
    /**
     * Static list shared by all instances. newInstance replaces the reference, while updateList
     * clears and refills this same object in place.
     */
    private static ArrayList<PackCD> listPackCD = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Request code used when opening the detail screen. Because the screen is started through
     * getActivity(), its result goes to the hosting activity, not to this fragment.
     */
    public static int DETAIL_SERVICE_CODE = 100;
    public static String INTENT_ARRAY = "array_list";
    public static String INTENT_POSITION = "position";

    /**
     * Stores the list and index in static fields rather than in the fragment's arguments, so they
     * are read back in findView when the view is built.
     */
    public static ServiceGtgtFragment newInstance(ArrayList<PackCD> listService, int position) {
        ServiceGtgtFragment fragment = new ServiceGtgtFragment();
        listPackCD = listService;
        positionSelect = position;
        return fragment;
    }

    public static ServiceGtgtFragment newInstance() {
        ServiceGtgtFragment fragment = new ServiceGtgtFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here because the later network calls read mToken.getToken() and
        // mToken.getPhoneNumber().
        mToken = UserModel.loadData(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.sellania.myviettel.R.layout.fragment_service_gtgt_adsl, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tracking call is wrapped so that a failure while sending the screen-open event
        // cannot stop findView from running.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_DV_VAS_CD";
            data.objectType = "DV_VAS_CD";
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        findView(view);
    }

    /**
     * Binds the views, fills the title and empty state from the static list, builds the adapter
     * with its listeners, restores any preselected index, and finally attaches the click and
     * refresh listeners.
     */
    private void findView(View view) {
        swiperefresh = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.swiperefresh);
        nestedScrollView = (NestedScrollView) view.findViewById(com.sellania.myviettel.R.id.nestedScrollView);
        titleList = (TextView) view.findViewById(com.sellania.myviettel.R.id.titleList);
        tvnodata = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.tvnodata);
        rvListPack = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rvListPack);
        btBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btBack);
        btnAgree = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btnAgree);
        // The agree button starts disabled and only turns active once a pack is selected, either
        // here from positionSelect or later through onImgSelected.
        btnAgree.setEnabled(false);

        linearLayoutManager = new LinearLayoutManager(getContext());
        rvListPack.setLayoutManager(linearLayoutManager);
        rvListPack.setNestedScrollingEnabled(false);

        btnAgree.statusDisable();
        if (listPackCD != null && listPackCD.size() > 0) {
            // For a list of 3 packs the title reads "Gói dịch vụ GTGT (3)" in bold, with the count
            // in orange.
            String str = "<b>" + "Gói dịch vụ GTGT <font color='#FF7000'>(" + listPackCD.size() + ")" + "</font></b>";
            titleList.setText(Html.fromHtml(str));

            btnAgree.setVisibility(View.VISIBLE);
            tvnodata.setVisibility(View.GONE);
        } else {
            btnAgree.setVisibility(View.GONE);
            tvnodata.setVisibility(View.VISIBLE);
        }

        serviceGtgtAdapter = new ServiceGtgtAdapter(getContext(), listPackCD, 1);
        serviceGtgtAdapter.setServiceItemListener(new ServiceItemListener() {
            @Override
            public void onImgSelected(int position) {
                // Setting positionSelect to -1 makes onAgreeClicked read the pack from the
                // adapter's own selection instead of from the static index.
                if (serviceGtgtAdapter.getListSelected() != null) {
                    btnAgree.statusActive();
                    positionSelect = -1;
                    packSelected = serviceGtgtAdapter.getListSelected();
                } else {
                    btnAgree.statusDisable();
                }
            }

            @Override
            public void onItemSelect(int position) {
                // Passes the whole list plus the tapped position, so the detail screen can show
                // the chosen pack among the others.
                Intent intent = new Intent(getContext(), DetailServiceGtgtActivity.class);
                intent.putParcelableArrayListExtra(INTENT_ARRAY, listPackCD);
                intent.putExtra(INTENT_POSITION, position);
                getActivity().startActivityForResult(intent, DETAIL_SERVICE_CODE);
            }
        });

        rvListPack.setAdapter(serviceGtgtAdapter);
        // Reapplies the selection passed to newInstance. packSelected is taken from the list and
        // the adapter is told to highlight that row.
        if (positionSelect >= 0) {
            btnAgree.statusActive();
            packSelected = listPackCD.get(positionSelect);
            serviceGtgtAdapter.setSelected(positionSelect);
            serviceGtgtAdapter.notifyDataSetChanged();
        }
        setListener();
    }

    public void onBackClicked(View view) {
        if (getActivity() instanceof ServiceGtgtActivity) {
            ((ServiceGtgtActivity) getActivity()).back();
        }
    }

    /**
     * Reloads only while the swipe spinner is showing. It uses type 1, so updateList clears the
     * adapter's selection, which is why the button is disabled here.
     */
    public void onRefreshSwiped() {
        if (swiperefresh.isRefreshing()) {
            showRefresh();
            btnAgree.statusDisable();
            getListVasCD(mToken.getToken(), 1);
        }
    }

    /**
     * Resolves the chosen pack. If a frozen registered pack with the same typeIndex but a
     * different code exists, a confirm dialog is shown using the chosen pack's regConfirm text,
     * and accepting it cancels the frozen pack without any OTP. Otherwise the OTP flow is started.
     */
    public void onAgreeClicked(View view) {
        if (positionSelect < 0) {
            packSelected = serviceGtgtAdapter.getListSelected();
        } else {
            packSelected = listPackCD.get(positionSelect);
        }

        if (isRegisteredSameType(packSelected)) {
            PackCD pack = getFrozenPackSameType(packSelected);
            dialogCancel(pack, packSelected.getRegConfirm());
        } else {
            // The OTP flow is created with both feature keys and the subscriber's phone number,
            // and the SMS code is requested. The entered code is then handed to registerDichvuGtgt
            // through the submit callback.
            followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), "otp_reg_vas", "otp_reg_vas_contract", mToken.getPhoneNumber());
            followVerifyOtpWithFeature.setTypeAccount(2);
            followVerifyOtpWithFeature.getSmsOtp(false);
            followVerifyOtpWithFeature.setSubmitOTP(otp -> registerDichvuGtgt(otp));
        }
    }

    private void setListener() {
        btBack.setOnClickListener(this::onBackClicked);

        swiperefresh.setOnRefreshListener(this::onRefreshSwiped);

        btnAgree.setOnClickListener(this::onAgreeClicked);
    }

    /**
     * getChildAt reads the laid-out child at index toPosition. Its y offset is used to scroll the
     * outer NestedScrollView, since nested scrolling is disabled on the RecyclerView. toPosition
     * is reset to 0 only if that child exists.
     */
    private void scrollToSelected() {
        View ab = rvListPack.getChildAt(toPosition);
        if (ab != null) {
            float y = ab.getY();
            nestedScrollView.smoothScrollTo(0, (int) y);
            toPosition = 0;
        }
    }

    /**
     * Runs after the OTP is submitted. If a registered, non-frozen pack in the same type group
     * exists (it may be the selected pack itself), a cancel confirmation for that pack is shown.
     * In that case the OTP is not sent, and the cancel goes out with an empty OTP. Otherwise the
     * selected pack is cancelled (2) if already registered, or registered (1) if not.
     */
    public void registerDichvuGtgt(String otp) {
        PackCD packReg = getPackSameType(packSelected);

        if (packReg != null && packReg.getIsReg() == 1) { // gói đã đăng ký cùng nhóm đang chọn
            String message = "";
            // For example, suppose the selected pack A is not registered and pack B in the same
            // group is registered and not frozen. The dialog then shows A's regConfirm text, but
            // accepting it cancels B.
            if (packSelected.getIsReg() == 1) { // gói đang chọn đã đăng ký trước đó --> huỷ gói
                message = packSelected.getUnregConfirm();
            } else {
                message = packSelected.getRegConfirm();
            }
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectType = "DV_VAS_CD";
                data.objectName = "MAN_HINH_DV_VAS_CD";
                EventData eventData = new EventData();
                eventData.eventCommand = "HUY_GOI";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogCancel(packReg, message);
        } else if (packSelected != null) {
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectType = "DV_VAS_CD";
                data.objectName = "MAN_HINH_DV_VAS_CD";
                EventData eventData = new EventData();
                eventData.eventCommand = "DANG_KY";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (packSelected.getIsReg() == 1) {
                changeVasCDV2(mToken.getToken(), 2, packSelected, otp);
            } else {
                changeVasCDV2(mToken.getToken(), 1, packSelected, otp);
            }
        }
    }

    /**
     * Public reload entry point. Type 1 clears the adapter's selection in updateList.
     */
    public void refreshListVas() {
        if (mToken != null) {
            btnAgree.setEnabled(false);
            getListVasCD(mToken.getToken(), 1);
        }
    }

    /**
     * Returns false for a null pack, so getFrozenPackSameType is never called with null from here.
     */
    private boolean isRegisteredSameType(PackCD currentPack) {
        if (currentPack == null) {
            return false;
        }

        return getFrozenPackSameType(currentPack) != null;
    }

    /**
     * Returns the first pack in list order that is registered, frozen, shares the given pack's
     * typeIndex, and has a different code. It returns null if none matches.
     */
    private PackCD getFrozenPackSameType(PackCD currentPack) {
        for (PackCD p : listPackCD) {
            if (p.getIsReg() == 1 && p.getIsFrozen() == 1
                    && !currentPack.getCode().equals(p.getCode()) && currentPack.getTypeIndex().equals(p.getTypeIndex())) {
                return p;
            }
        }
        return null;
    }

    /**
     * Returns the first registered, non-frozen pack with the same typeIndex. There is no code
     * check, so the given pack itself can be the result.
     */
    private PackCD getPackSameType(PackCD currentPack) {
        for (int i = 0; i < listPackCD.size(); i++) {
            if (listPackCD.get(i).getIsReg() == 1 && listPackCD.get(i).getIsFrozen() == 0) {
                if (currentPack.getTypeIndex().equals(listPackCD.get(i).getTypeIndex()) && listPackCD.get(i).getIsReg() == 1) {
                    return listPackCD.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Builds the registration success dialog. Its submit button reloads with type 1, which clears
     * the selection. Its close button reloads with type 2, which keeps the selected pack
     * highlighted.
     */
    private void dialogSuccess(String mess) {
        UIDialogImageCustomEdit dialogImageCustom =
                new UIDialogImageCustomEdit.Builder(getActivity())
                        .setImgDialog(com.sellania.myviettel.R.drawable.success_dialog)
                        .setMessageTitle(getString(R.string.registration_successful))
                        .setTextColorTitle(Color.parseColor("#000000"))
                        .setMessage(mess)
                        .setTextColorMessage(Color.parseColor("#576C8A"))
                        .setContentButtonSubmit(getString(R.string.done_))
                        .setButtonSubmisListerner(this::onDialogSuccessRefresh)
                        .setButtonCloseListerner(this::onDialogSuccessReload)
                        .build();
    }

    public void onDialogSuccessRefresh(Dialog dialog) {
        dialog.dismiss();
        getListVasCD(mToken.getToken(), 1);
    }

    public void onDialogSuccessReload(Dialog dialog) {
        dialog.dismiss();
        if (mToken != null) {
            getListVasCD(mToken.getToken(), 2);
        }
    }

    /**
     * Sends the change with isReg as a string, where "1" means register and "2" means cancel, the
     * values used by the callers here. The progress dialog is shown first and dismissed in both
     * callbacks.
     */
    private void changeVasCDV2(String token, int isReg, PackCD pack, String otp) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.changeVasCDV2(token, "" + isReg, pack.getCode(), otp, "otp_reg_vas_contract", new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // On a network error, the OTP dialog and progress dialog are closed and a generic
                // failure toast is shown.
                super.onError(call);
                if (followVerifyOtpWithFeature != null) {
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                request = true;
                DialogUtils.dismissProgressDialog();
                // The response arrives asynchronously, and the fragment may no longer be attached
                // by then, so the rest is skipped without an activity.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                SimpleResult simpleResult = response.body();
                // Error code 0 means success. A registration opens the success dialog, whose
                // buttons trigger the reload. A cancellation shows a toast and reloads at once
                // with type 2, keeping the selection.
                if (simpleResult.getErrorCode() == 0) {
                    if (followVerifyOtpWithFeature != null) {
                        followVerifyOtpWithFeature.dismissDialogOtp();
                    }

                    if (isReg == 1) {
                        dialogSuccess(response.body().getMessage() == null ? "" : response.body().getMessage());
                    } else {
                        Activity context = getActivity();
                        ESimWithoutLoginCallbacks.showResultToast(response.body(), context, Toast.LENGTH_SHORT);
                        getListVasCD(token, isReg);
                    }
                } else if (simpleResult.getErrorCode() == 2 || simpleResult.getErrorCode() == 1) {
                    if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                } else {
                    // Any other error code is shown as a toast built from the response.
                    Activity context = getActivity();
                    ESimWithoutLoginCallbacks.showResultToast(response.body(), context, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    public void showRefresh() {
        swiperefresh.setRefreshing(true);
    }

    public void hideRefresh() {
        swiperefresh.setRefreshing(false);
    }

    /**
     * Builds a confirmation dialog showing the given text. Accepting it goes to confirmCancelPack
     * for the given pack, not for packSelected.
     */
    private void dialogCancel(PackCD selectedPackage, String regConfirm) {
        UIDialogImageCustom confirmCancelDialog = new UIDialogImageCustom.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.confirm))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.text_accept))
                .setMessage(regConfirm)
                .setButtonSubmisListerner(dialog -> confirmCancelPack(selectedPackage, dialog))
                .build();
    }

    /**
     * Does nothing without a loaded user. Otherwise it logs the confirm event, closes the dialog
     * and sends a cancel (2) with an empty OTP.
     */
    public void confirmCancelPack(PackCD selectedPackage, Dialog dialog) {
        // Handle confirmation
        if (mToken != null) {
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "PU_XAC_NHAN_DK_DV_VAS_CD";
                data.objectType = "DV_VAS_CD";
                EventData eventData = new EventData();
                eventData.eventCommand = "DONG_Y_HUY";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            changeVasCDV2(mToken.getToken(), 2, selectedPackage, "");
        }
    }


    private void getListVasCD(String token, int type) {
        // The blocking progress dialog is shown only when the swipe spinner is not already
        // visible, so just one loading indicator appears. Both callbacks hide whichever one is
        // showing.
        if (!swiperefresh.isRefreshing()) {
            DialogUtils.showProgressDialog(getActivity());
        }
        // The fixed "7.34" string is passed through to the request unchanged.
        NetWorkController.getListVasCD(token, "7.34", new CommonCallback<GetListPackResult>(getActivity()) {
            @Override
            public void onError(Call<GetListPackResult> call) {
                super.onError(call);
                if (swiperefresh.isRefreshing()) {
                    hideRefresh();
                }
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(Call<GetListPackResult> call, Response<GetListPackResult> response) {
                super.onSuccess(call, response);
                if (swiperefresh.isRefreshing()) {
                    hideRefresh();
                }
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                GetListPackResult result = response.body();
                // The list is updated only for error code 0 with non-null data. Any other result
                // shows the server message as a toast.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    updateList(result.getData(), type);
                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Row index to scroll to after a reload. It is set by updateList for type 2 and consumed by
     * scrollToSelected.
     */
    int toPosition = 0;

    /**
     * Updates the title and empty state from the new data, restores or clears the selection,
     * refills the shared list, and then schedules the scroll.
     */
    private void updateList(ArrayList<PackCD> data, int type) {
        if (data.size() > 0) {
            String str = "<b>" + "Gói dịch vụ GTGT <font color='#FF7000'>(" + data.size() + ")" + "</font></b>";
            titleList.setText(Html.fromHtml(str));
            btnAgree.setVisibility(View.VISIBLE);
            tvnodata.setVisibility(View.GONE);
        } else {
            titleList.setText("");
            btnAgree.setVisibility(View.GONE);
            tvnodata.setVisibility(View.VISIBLE);
        }

        // Type 2 re-finds the previously selected pack by code in the new data. If several rows
        // share the code, the last match wins. For example, a match at index 4 calls
        // setSelected(4) and sets toPosition to 4. Any other type clears the selection with -1.
        if (type == 2) {
            packSelected = serviceGtgtAdapter.getListSelected();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCode().equals(packSelected.getCode())) {
                    serviceGtgtAdapter.setSelected(i);
                    toPosition = i;
                }
            }
        } else {
            serviceGtgtAdapter.setSelected(-1);
        }
        // The existing list object is cleared and refilled rather than replaced, so code holding
        // the reference stored by newInstance sees the new packs.
        listPackCD.clear();
        for (PackCD pack : data) {
            listPackCD.add(pack);
        }

        serviceGtgtAdapter.notifyDataSetChanged();

        // The 100 ms delay lets the RecyclerView lay out the refreshed rows before
        // scrollToSelected reads a child's position. Without it, getChildAt may return null or a
        // stale row.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollToSelected();
            }
        }, 100);
    }

}
