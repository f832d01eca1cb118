/*
 * Lists the user's linked accounts in one dialog, mobile accounts first and fixed-line accounts
 * after them. The user can pick or switch an account, link a new mobile account or open account
 * management. The constructors copy the given lists; onCreate builds the window and logs an open
 * event, then setupUI sorts, reorders and merges the lists for LinkedAccDialogAdapter. A tapped
 * row goes either to the OnSwitchAccListener or onto the default EventBus, and the dialog closes
 * either way. The info icon's visibility comes from a settings JSON cached in SharedPref.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.LinkedAccDialogAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.addaccountmobile.AddAccountMobileActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.eventbus.EventBusUpdateFtthAccountInfo;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;

public class SwitchMultiAccDialog extends Dialog {
    RecyclerView listAccs;
    RecyclerView listAccsCoDinh;
    LinearLayout btnAddAcc;
    Button btn_detail;
    private Activity mActivity;
    /**
     * accDataLinked holds the mobile accounts and, after setupUI, the fixed-line ones appended
     * after them; adapter positions index into this merged list.
     */
    private ArrayList<AccDataModel> accDataLinked, accDataLinkedCoDinh;
    /**
     * Starts empty so the first two constructors still give setupUI a list to scan.
     */
    private ArrayList<AccDataModel> accDataUnLink = new ArrayList<>();
    /**
     * When true, row taps are posted as EventBusUpdateFtthAccountInfo instead of going to
     * onSwitchAccListener.
     */
    private boolean isFtthAccountClick;
    /**
     * When true, the account list is hidden and the link suggestion text is shown in its place.
     */
    private boolean isCheckContractDataList;
    private OnSwitchAccListener onSwitchAccListener;
    private UserModel mUser;
    TextView tvSuggestLinkAcc;
    ImageView ic_info_manage_acc;
    GetSettingV3Result settingModel;
    ConfMultiSigin confMultiSigin;

    public interface OnSwitchAccListener {
        void onItemAccClicked(AccDataModel accData);

        void onSwitch(AccDataModel accData);
    }

    public SwitchMultiAccDialog(@NonNull Activity activity, ArrayList<AccDataModel> listAccData, boolean isFtthAccountClick, boolean isCheckContractDataList) {
        super(activity);
        mActivity = activity;
        accDataLinked = new ArrayList<>();
        // Copied into a new list, so the sorting and moving in setupUI leave the caller's list
        // order untouched.
        accDataLinked.addAll(listAccData);
        // This constructor gives no fixed-line accounts, and the unlinked list stays empty, so the
        // add-account button ends up hidden.
        accDataLinkedCoDinh = new ArrayList<>();
        this.isFtthAccountClick = isFtthAccountClick;
        this.isCheckContractDataList = isCheckContractDataList;
    }

    public SwitchMultiAccDialog(@NonNull Activity activity, ArrayList<AccDataModel> listAccData, ArrayList<AccDataModel> listAccDataCodinh, boolean isFtthAccountClick, boolean isCheckContractDataList) {
        super(activity);
        mActivity = activity;
        accDataLinked = new ArrayList<>();
        accDataLinked.addAll(listAccData);
        accDataLinkedCoDinh = new ArrayList<>();
        accDataLinkedCoDinh.addAll(listAccDataCodinh);
        this.isFtthAccountClick = isFtthAccountClick;
        this.isCheckContractDataList = isCheckContractDataList;
    }

    public SwitchMultiAccDialog(@NonNull Activity activity, ArrayList<AccDataModel> listAccData, ArrayList<AccDataModel> listAccDataCodinh, boolean isFtthAccountClick, boolean isCheckContractDataList, ArrayList<AccDataModel> listAccUnlink) {
        super(activity);
        mActivity = activity;
        accDataLinked = new ArrayList<>();
        accDataLinked.addAll(listAccData);
        accDataLinkedCoDinh = new ArrayList<>();
        accDataLinkedCoDinh.addAll(listAccDataCodinh);
        accDataUnLink = new ArrayList<>();
        accDataUnLink.addAll(listAccUnlink);
        this.isFtthAccountClick = isFtthAccountClick;
        this.isCheckContractDataList = isCheckContractDataList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initUI must run before setupUI, because setupUI uses the views it binds.
        super.onCreate(savedInstanceState);
        initUI();
        ghiLog();
        setupUI();
    }


    private void ghiLog() {
        try {
            // Records that the account list window was opened; any failure is only printed, so the
            // dialog still opens.
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_DANH_SACH_TAI_KHOAN";
            data.objectType = "LIST_ACC";
            EventData eventData = new EventData();
            eventData.eventCommand = "LIST_ACC";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI() {
        // Called before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_switch_multi_acc);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
    }


    private void setupUI() {

        // The add-account button shows only when at least one unlinked account has type "1"; each
        // unlinked entry needs a non-null type for the equals call.
        int countAccUnlink = 0;
        for (int i = 0; i < accDataUnLink.size(); i++) {
            if (accDataUnLink.get(i).getAccType().equals("1"))
                countAccUnlink++;

        }
        if (countAccUnlink > 0) {
            btnAddAcc.setVisibility(View.VISIBLE);
        } else {
            btnAddAcc.setVisibility(View.GONE);
        }
        // Orders each list by statusLinker, highest first.
        Collections.sort(accDataLinked, new Comparator<AccDataModel>() {
            @Override
            public int compare(AccDataModel a1, AccDataModel a2) {
                return a1.getStatusLinker() > a2.getStatusLinker() ? -1 : 1;
            }
        });
        Collections.sort(accDataLinkedCoDinh, new Comparator<AccDataModel>() {
            @Override
            public int compare(AccDataModel a1, AccDataModel a2) {
                return a1.getStatusLinker() > a2.getStatusLinker() ? -1 : 1;
            }
        });
        // Move the logged-in account to the top of its list
        boolean isAccLogin = false;
        // A match is inserted at index 0 and its old copy, now shifted to i + 1, is removed. For
        // [A, B, C] with C at i = 2 the list becomes [C, A, B, C], then [C, A, B]. Entries after i
        // keep their positions, so the scan continues correctly. Accounts go through
        // convertVietNamPhoneNumber before being compared with the stored user's phone number.
        for (int i = 0; i < accDataLinked.size(); i++) {
            if (NumberUtils.convertVietNamPhoneNumber(accDataLinked.get(i).getAccount()).equals(UserModel.loadData(getContext()).getPhoneNumber())) {
                accDataLinked.add(0, accDataLinked.get(i));
                accDataLinked.remove(i + 1);
                isAccLogin = true;
            }
        }
        // Same move for the fixed-line list; a match in either list counts as the user being
        // present.
        for (int i = 0; i < accDataLinkedCoDinh.size(); i++) {
            if (NumberUtils.convertVietNamPhoneNumber(accDataLinkedCoDinh.get(i).getAccount()).equals(UserModel.loadData(getContext()).getPhoneNumber())) {
                accDataLinkedCoDinh.add(0, accDataLinkedCoDinh.get(i));
                accDataLinkedCoDinh.remove(i + 1);
                isAccLogin = true;
            }
        }
        // When the user is in neither list, a placeholder with statusLinker 1 is built from the
        // stored user. It goes first in the mobile list for user type "1" and first in the
        // fixed-line list otherwise.
        if (!isAccLogin) {
            AccDataModel accDataModel = new AccDataModel();
            accDataModel.setAccount(UserModel.loadData(getContext()).getPhoneNumber());
            accDataModel.setAccType(UserModel.loadData(getContext()).getUserType().getUserType());
            accDataModel.setStatusLinker(1);
            if (UserModel.loadData(getContext()).getUserType().getUserType().equals("1")) {
                accDataLinked.add(0, accDataModel);
            } else {
                accDataLinkedCoDinh.add(0, accDataModel);
            }
        }
        // Counted before merging: 3 mobile and 2 fixed-line accounts give a 5-entry list with
        // count 3, so positions 3 and 4 hold the fixed-line entries.
        int countMobileAcc = accDataLinked.size();
        accDataLinked.addAll(accDataLinkedCoDinh);
        LinkedAccDialogAdapter adapter = new LinkedAccDialogAdapter(getContext(), accDataLinked, countMobileAcc, new LinkedAccDialogAdapter.LinkedAccDialogListener() {
            @Override
            public void onClick(int position) {
                // Unless isFtthAccountClick is true, setOnSwitchAccListener must have been called
                // before any row is tapped.
                AccDataModel accData = accDataLinked.get(position);
                if (!isFtthAccountClick) {
                    onSwitchAccListener.onItemAccClicked(accData);
                } else {
                    EventBus.getDefault().post(new EventBusUpdateFtthAccountInfo(accData));
                }
                dismiss();
            }

            @Override
            public void onSwitch(int position) {
                AccDataModel accData = accDataLinked.get(position);
                if (!isFtthAccountClick) {
                    onSwitchAccListener.onSwitch(accData);
                } else {
                    EventBus.getDefault().post(new EventBusUpdateFtthAccountInfo(accData));
                }
                dismiss();
            }
        }, isFtthAccountClick);

        listAccs.setLayoutManager(new LinearLayoutManager(getContext()));
        ScreenHelpers.setDefaultItemAnimator(listAccs);
        listAccs.setAdapter(adapter);
        btnAddAcc.setOnClickListener(view -> onAddAccountClicked(view));
        btn_detail.setOnClickListener(view -> onManageAccountClicked(view));
        mUser = UserModel.loadData(getContext());
        // Settings are read only for a user with a token; otherwise confMultiSigin stays null and
        // the icon is shown.
        try {
            if (mUser != null && !StringUtils.isNullOrEmpty(mUser.getToken())) {
                SharedPref mSharedPref = new SharedPref(getContext());
                String dataV3 = mSharedPref.getString("GetSettingV3Result", "");
                this.settingModel = GsonUtils.getFromJson(dataV3, GetSettingV3Result.class);
                confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
            }

            // The guide icon is hidden only when the config loaded and its iconGuide flag is not
            // "1"; any exception while reading or parsing the cached settings also hides it.
            if ((confMultiSigin != null && !confMultiSigin.getIsShowIconLinker().getIconGuide().equals("1"))) {
                ic_info_manage_acc.setVisibility(View.GONE);
            } else {
                ic_info_manage_acc.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ic_info_manage_acc.setVisibility(View.GONE);
        }


        ic_info_manage_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchMultiAccDialog.this.dismiss();
                // settingModel is null here if the settings were not loaded above.
                new AccountManagementDialog(getContext(), settingModel).show();
            }
        });

        // The suggestion text replaces the list rather than appearing alongside it.
        if (isCheckContractDataList) {
            listAccs.setVisibility(View.GONE);
            tvSuggestLinkAcc.setVisibility(View.VISIBLE);
        } else {
            listAccs.setVisibility(View.VISIBLE);
            tvSuggestLinkAcc.setVisibility(View.GONE);
        }
    }


    void onAddAccountClicked(View v) {
        // Logs the link-account click; a tracking failure does not stop the navigation below.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "DANH_SACH_TAI_KHOAN";
            data.objectType = "DANH_SACH_TAI_KHOAN";
            EventData eventData = new EventData();
            eventData.eventCommand = "LINK_ACC";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opens the add-mobile-account screen, then closes this dialog.
        Intent intent = new Intent(getContext(), AddAccountMobileActivity.class);
        getContext().startActivity(intent);
        dismiss();
    }

    void onManageAccountClicked(View v) {
        Intent intent = new Intent(getContext(), ManageAccountActivity.class);
        getContext().startActivity(intent);
        dismiss();
    }

    public void setOnSwitchAccListener(OnSwitchAccListener onSwitchAccListener) {
        this.onSwitchAccListener = onSwitchAccListener;
    }

    /**
     * Reached from the rl_layout click listener set in bindViewsByRBKPlugin.
     */
    public void OutSideClicked(){
        SwitchMultiAccDialog.this.dismiss();
    }

    public void bindViewsByRBKPlugin(View view) {
        // listAccsCoDinh is bound here too; every id except btn_detail comes from
        // com.sellania.myviettel.R.
        listAccs = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.listAccs);
        listAccsCoDinh = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.listAccsCoDinh);
        btnAddAcc = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.btn_add_acc);
        btn_detail = view.findViewById(R.id.btn_detail);
        tvSuggestLinkAcc = view.findViewById(com.sellania.myviettel.R.id.tv_suggest_link_acc);
        ic_info_manage_acc = view.findViewById(com.sellania.myviettel.R.id.ic_info_manage_acc);
        // rl_layout must exist in the inflated layout, since its listener is set without a null
        // check.
        View rllayout = view.findViewById(com.sellania.myviettel.R.id.rl_layout);
        rllayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutSideClicked();
            }
        });


    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * initUI passes the dialog itself, so the lookups search the layout it has just set as
     * content.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
