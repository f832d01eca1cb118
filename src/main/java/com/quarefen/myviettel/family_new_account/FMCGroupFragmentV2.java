/*
 * Runs the family group screen. The presenter reports results through the View callbacks, and
 * these callbacks decide which sections to show from whether the account is in a group and whether
 * it is the main parent. They also fill three lists: members, buyable data packs and invite
 * history. Deleting a member or buying a pack goes through a confirmation dialog and then a
 * network call, whose callback object is handed this fragment. Reloads come back as
 * EventBusReloadFMC on the default EventBus, which the fragment joins in onCreate and leaves in
 * onDestroy. A scroll listener pages the invite history; it is detached before navigating away and
 * reattached on EventBusSetUpSrollView.
 */
package com.quarefen.myviettel.family_new_account;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusReloadFMC;
import com.quarefen.myviettel.family2019.fmc_group.event_bus.EventBusSetUpSrollView;
import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.family_new_account.adapter.FMCDataShareAdapterV2;
import com.quarefen.myviettel.family_new_account.adapter.FMCInviteHistoryAdapterV2;
import com.quarefen.myviettel.family_new_account.adapter.FMCMemberFamilyAdapterV2;
import com.quarefen.myviettel.family_new_account.dialog.NTextHtmlDialogV2;
import com.quarefen.myviettel.family_new_account.model.NameContact;
import com.quarefen.myviettel.family_new_account.model.ReadContactsV2;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The adapters call back into this class through DeleteMember (deleteMember) and BuyPackageData
 * (buyPacData). InterfaceContract.Button delivers dialog button codes to onClick(int).
 */
public class FMCGroupFragmentV2 extends ViewFragment<FMCGroupContractV2.Presenter> implements FMCGroupContractV2.View, FMCMemberFamilyAdapterV2.DeleteMember, FMCDataShareAdapterV2.BuyPackageData, InterfaceContract.Button {

    /**
     * Page size passed with every invite history request, including the scroll listener's. Other
     * classes read it through getPageSize.
     */
    private static int FMC_PAGE_SIZE;
    public static final int SUCCESS_REGISTER_MEMBER = 0;
    public static final int SUCCESS_REGISTER_LEADER = 1;

    /**
     * Stored into eventCheck when a pack is bought by someone who is not a plain member. onClick
     * compares it against eventCheck before buying.
     */
    public static int EVENT_BUY_DATA_FMC_LEADER;
    public static int EVENT_BUY_DATA_FMC_MEMBER = 4;
    public static int keySuccess;

    static {
        ngun.uaya(FMCGroupFragmentV2.class, 46160, 46162);
    }

    /**
     * Dialog button codes that onClick(int) switches on. A code without a case there, such as
     * ID_BACK_DELETE or ID_FAIL_BUY_PACKAGE, is ignored.
     */
    private final int ID_DELETE = 200;
    private final int ID_BACK_DELETE = 201;
    private final int ID_FAIL_DELETE = 202;
    private final int ID_SUCCESS_DELETE = 203;
    private final int ID_AGREE_BUY_PACKAGE = 204;
    private final int ID_BACK_BUY_PACKAGE = 205;
    private final int ID_SUCCESS_BUY_PACKAGE = 206;
    private final int ID_FAIL_BUY_PACKAGE = 207;


    RelativeLayout lnNoData;
    LinearLayout lnMembers;
    LinearLayout lnData;
    LinearLayout lnAddData;
    LinearLayout lnInvitedHistory;
    View line1;
    View line2;
    UIButtonCustom btnAddMember;
    AppCompatImageView btnHelp;
    RecyclerView rcvLstMember;
    RecyclerView rcvAddData;
    RecyclerView rcvLstHistory;
    TextView tvNoData;
    TextView tvTitle;
    /**
     * Phone contacts keyed by string, filled by readContact through replaceContacts. The same map
     * object is handed to the invite history adapter and to the add-member screen.
     */
    HashMap<String, NameContact> contacts = new HashMap<>();
    /**
     * Copy of the last pack list. buyPacData indexes it by the adapter position, so it must hold
     * the same items in the same order as the list the pack adapter shows.
     */
    List<GetFmcPackbuyDataResult.PackbuyModel> listPack = new ArrayList<>();
    /**
     * Invite history accumulated across pages. Each page is appended by initHistoryInvView, and
     * the list is cleared before a reload or swipe refresh starts again from page 1.
     */
    List<GetFmcHistoryInvResult.FmcHistoryInvModel> lstHistory = new ArrayList<>();
    /**
     * Last group response kept for later actions. Deletion reads the account and group id from it,
     * and add-member and change-limit read its group data.
     */
    GetFmcGroupResult getFmcGroupResult;
    FMCMemberFamilyAdapterV2 lstMemberAdapter;
    FMCDataShareAdapterV2 lstDataAdapter;
    FMCInviteHistoryAdapterV2 lstHistoryInvAdapter;
    LinearLayout llChangeLimit;
    NestedScrollView scrollView;
    /**
     * Index into the group list, set by deleteMember and read by callApiDelFMC once the user
     * confirms.
     */
    private int positionDelete;
    /**
     * One-based history page number. It is reset to 1 on every full reload and incremented by the
     * scroll listener before each next-page request.
     */
    private int page = 1;
    /**
     * Which buy event the pending purchase belongs to. buyPacData sets it; onClick,
     * dismissAndBuyData and other classes (via getEventCheck) read it. It starts at 0.
     */
    private int eventCheck = 0;
    /**
     * Guards paging so the scroll listener asks for one next page at a time. initHistoryInvView
     * sets it again from the size of each page received.
     */
    private boolean isLoadMore = false;
    /**
     * True when the account is in a group but is not the main parent. buyPacData uses it to pick
     * the event value and the dismiss handler.
     */
    private boolean isMember = false;
    /**
     * Code of the pack chosen in buyPacData, which callApiBuyDataFmc sends.
     */
    private String codeBuyPackage;
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Creates a fresh fragment with no arguments.
     */
    public static FMCGroupFragmentV2 getInstance() {
        return new FMCGroupFragmentV2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fmcgroup_v2;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        lnNoData = (RelativeLayout) view.findViewById(R.id.ln_no_data);
        lnData = (LinearLayout) view.findViewById(R.id.ln_data);
        btnAddMember = (UIButtonCustom) view.findViewById(R.id.btn_add_member);
        rcvLstMember = (RecyclerView) view.findViewById(R.id.rcv_lst_member);
        rcvAddData = (RecyclerView) view.findViewById(R.id.rcv_add_data);
        lnInvitedHistory = (LinearLayout) view.findViewById(R.id.ln_invited_history);
        rcvLstHistory = (RecyclerView) view.findViewById(R.id.rcv_lst_history);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        btnHelp = (AppCompatImageView) view.findViewById(R.id.btn_help);
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        lnMembers = (LinearLayout) view.findViewById(R.id.ln_members);
        lnAddData = (LinearLayout) view.findViewById(R.id.ln_add_data);
        llChangeLimit = (LinearLayout) view.findViewById(R.id.ll_change_limit);
        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // This view id comes from a different resource class than the others.
        line1 = view.findViewById(com.sellania.attt.R.id.line1);
        line2 = view.findViewById(R.id.line2);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        btnAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });

        view.findViewById(R.id.btn_create_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });

        view.findViewById(R.id.cv_change_limit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
        view.findViewById(R.id.tv_change_limit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers with EventBus before the views exist. For that reason onUpdateCode checks
        // getContext before using it.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Requires getFmcGroupResult with data and a valid positionDelete. With no network it shows a
     * toast and returns before any dialog is opened. Otherwise it shows a progress dialog and
     * sends the token, the member account at positionDelete and the trimmed group id. The result
     * goes to FMCGroupFragmentV2_4, which is given this fragment.
     */
    private void callApiDelFMC() {

        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.delFMC(UserModel.loadData(getActivity()).getToken(),
                getFmcGroupResult.getData().getGroups().get(positionDelete).getAccount(),
                getFmcGroupResult.getData().getGroupId().trim(), new FMCGroupFragmentV2_4(this, getActivity()));
    }

    /**
     * Same network check as deletion. It sends the token and codeBuyPackage, and the event value
     * is passed on to the result callback FMCGroupFragmentV2_3.
     */
    private void callApiBuyDataFmc(final int event) {

        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.buyDataFmc(UserModel.loadData(getActivity()).getToken(),
                codeBuyPackage,
                new FMCGroupFragmentV2_3(this, getActivity(), event));
    }

    /**
     * The intro content comes back asynchronously in getIntroFmcSuccess, which opens it in a
     * dialog.
     */
    private void showIntroScreen() {
        mPresenter.getIntroFmc();
    }

    /**
     * Single click dispatcher for all buttons bound in bindViewsByRBKPlugin. Each branch that
     * opens another screen first removes the history scroll listener.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_add_member:
                // Detached so that scroll changes while the other screen is in front cannot
                // trigger history page loads. onSetupScrollView attaches it again.
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                // Counts the group entries whose isParent is not "1". For example, flags "1", "0",
                // "0" give countMember 2. Without group data, the defaults 0 and "" are sent.
                Integer numFreeMobile = 0;
                String feeIntoGroup = "";
                int countMember = 0;
                if(getFmcGroupResult != null && getFmcGroupResult.getData() != null){
                    numFreeMobile = getFmcGroupResult.getData().getNumFreeMobile();
                    feeIntoGroup = getFmcGroupResult.getData().getFeeIntoGroup();
                    if(getFmcGroupResult.getData().getGroups() != null
                            && getFmcGroupResult.getData().getGroups().size() > 0){
                        for (int i = 0; i < getFmcGroupResult.getData().getGroups().size(); i++){
                            if(!"1".equals(getFmcGroupResult.getData().getGroups().get(i).getIsParent())){
                                countMember++;
                            }
                        }
                    }
                }
                // The group id read here needs getFmcGroupResult and its data to be set, unlike
                // the guarded reads above.
                mPresenter.switchToAddMemberFrg(contacts,getFmcGroupResult.getData().getGroupId().trim(),numFreeMobile,countMember,feeIntoGroup);
                break;
            case R.id.btn_back:
                // Back closes the whole host activity rather than popping a fragment.
                getActivity().finish();
                break;
            case R.id.btn_create_group:
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                mPresenter.switchToCreateGroupFmc();
                break;
            case R.id.btn_help:
                showIntroScreen();
                break;
            case R.id.cv_change_limit:
            case R.id.tv_change_limit:
                // Tracking runs inside try/catch so that a failure there cannot stop the
                // navigation below.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_THAY_DOI_HAN_MUC_FMC";
                    trackingData.objectType = "THAY_DOI_HAN_MUC_FMC";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "THAY_DOI_HAN_MUC";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                // Passes the current member list and group type to the data-share limit screen.
                mPresenter.switchToDataShareFrg(getFmcGroupResult.getData().getGroups(),getFmcGroupResult.getData().getGroupType());
                break;
        }
    }

    /**
     * Confirm button of the deleteMember dialog. It logs the click, closes the dialog, then
     * deletes the member stored in positionDelete.
     */
    void handleConfirmDelete(Dialog dialog){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
            trackingData.objectType = "XOA_THANH_VIEN_FMC";
            EventData eventData = new EventData();
            eventData.eventCommand = "XOA";
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.dismiss();
        callApiDelFMC();
    }

    /**
     * Static because it uses no instance state. It logs the back action and only closes the
     * dialog, so nothing is deleted.
     */
    static void handleCancelDelete(Dialog dialog){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
            trackingData.objectType = "XOA_THANH_VIEN_FMC";
            EventData eventData = new EventData();
            eventData.eventCommand = "QUAY_LAI";
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public void onClick(int code) {

        switch (code) {

            case ID_DELETE:
                callApiDelFMC();
                break;

            case ID_SUCCESS_DELETE:
                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                break;

            case ID_AGREE_BUY_PACKAGE:
                // Buys only when eventCheck equals one of the two buy event values.
                if (EVENT_BUY_DATA_FMC_LEADER == eventCheck ||
                        EVENT_BUY_DATA_FMC_MEMBER == eventCheck) {
                    callApiBuyDataFmc(eventCheck);
                }
                break;

            case ID_SUCCESS_BUY_PACKAGE:
                // eventCheck of 1 posts a non-member reload, which also refetches history. Any
                // other value posts a member reload.
                if (eventCheck == 1) {
                    EventBus.getDefault().post(new EventBusReloadFMC(false));
                } else {
                    EventBus.getDefault().post(new EventBusReloadFMC(true));
                }
                break;
        }
    }

    /**
     * Runs on the main thread. For a non-member event it resets paging, clears history and
     * refetches group, packs and history page 1. For a member event it refetches only group and
     * packs, and history stays cleared. The last argument differs by branch, 3 versus 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusReloadFMC event) {
        if (event == null || getContext() == null) return;
        if (!event.isMember()) {
            page = 1;
            lstHistory.clear();
            mPresenter.getFmcGroup(UserModel.loadData(getContext()).getToken(), 3);
            mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 3);
            mPresenter.getFmcHistoryInv(UserModel.loadData(getContext()).getToken(), page, FMC_PAGE_SIZE, true, 3);
        } else {
            page = 1;
            lstHistory.clear();
            mPresenter.getFmcGroup(UserModel.loadData(getContext()).getToken(), 2);
            mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so that no event reaches the fragment while it is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUpFmcGroupView(GetFmcGroupResult getFmcGroupResult) {
        lnMembers.setVisibility(View.VISIBLE);
        this.getFmcGroupResult = getFmcGroupResult;
        isMember = false;

        if (this.getFmcGroupResult == null || this.getFmcGroupResult.getData() == null) {
            lnData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_family));
            btnHelp.setVisibility(View.INVISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            if (!"1".equals(this.getFmcGroupResult.getData().getIsGroup())) {
                tvTitle.setText(getResources().getString(R.string.title_family));
                lnData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                btnHelp.setVisibility(View.VISIBLE);
            } else if ("1".equals(this.getFmcGroupResult.getData().getIsGroup())) {
                tvTitle.setText(this.getFmcGroupResult.getData().getGroupName());
                lnData.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);
                btnHelp.setVisibility(View.INVISIBLE);

                if (!"1".equals(this.getFmcGroupResult.getData().getMainParent())) {
                    isMember = true;
                    lnInvitedHistory.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    btnAddMember.setVisibility(View.GONE);
                    llChangeLimit.setVisibility(View.GONE);
                    lnAddData.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                } else {
                    isMember = false;
                    lnInvitedHistory.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    btnAddMember.setVisibility(View.VISIBLE);
                    if ("1".equals(this.getFmcGroupResult.getData().getMainShare())) {
                        llChangeLimit.setVisibility(View.VISIBLE);
                    } else {
                        llChangeLimit.setVisibility(View.GONE);
                    }
                    if ("1".equals(getFmcGroupResult.getData().getIsBuyData())) {
                        lnAddData.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                    } else {
                        lnAddData.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                }
            }

            // The leader is the first entry with both mainType and isParent equal to "1", or null
            // if none matches. For example, entries (0,1) then (1,1) pick the second. A new
            // adapter is built on each call, with this fragment as the delete callback.
            if (this.getFmcGroupResult.getData().getGroups() != null
                    && this.getFmcGroupResult.getData().getGroups().size() > 0) {
                GetFmcGroupResult.FMCDataModel.GroupsModel groupLeaderModel = null;
                for (int i = 0; i < this.getFmcGroupResult.getData().getGroups().size(); i++) {
                    if ("1".equals(this.getFmcGroupResult.getData().getGroups().get(i).getMainType()) &&
                            "1".equals(this.getFmcGroupResult.getData().getGroups().get(i).getIsParent())) {
                        groupLeaderModel = this.getFmcGroupResult.getData().getGroups().get(i);
                        break;
                    }
                }

                lstMemberAdapter = new FMCMemberFamilyAdapterV2(getContext(),
                        this.getFmcGroupResult.getData().getGroups(),
                        "1".equals(this.getFmcGroupResult.getData().getMainParent()), this, groupLeaderModel);
                RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstMember);
                rcvLstMember.setAdapter(lstMemberAdapter);
            }
        }
    }

    @Override
    public void getFmcGroupFail() {
        lnMembers.setVisibility(View.GONE);
    }


    @Override
    public void initPackbuyDataView(List<GetFmcPackbuyDataResult.PackbuyModel> packbuyModels) {
        rcvAddData.setVisibility(View.VISIBLE);
        listPack.clear();
        listPack.addAll(packbuyModels);
        lstDataAdapter = new FMCDataShareAdapterV2(packbuyModels, getContext(), this);
        RecyclerUtils.setupHorizontalRecyclerView(getViewContext(), rcvAddData);
        rcvAddData.setAdapter(lstDataAdapter);
        lstDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPackbuyDataFail() {
        rcvAddData.setVisibility(View.GONE);
    }

    @Override
    public void initHistoryInvView(List<GetFmcHistoryInvResult.FmcHistoryInvModel> listHistory) {
        lnInvitedHistory.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        lstHistory.addAll(listHistory);
        lstHistoryInvAdapter = new FMCInviteHistoryAdapterV2(contacts, lstHistory, getContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstHistory);
        rcvLstHistory.setAdapter(lstHistoryInvAdapter);
        isLoadMore = listHistory.size() >= 10;
    }

    @Override
    public void getHistoryInvViewFail() {
        if (page == 1) {
            lnInvitedHistory.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            lnInvitedHistory.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void readContact() {
        new ReadContactsV2(getActivity(), contactMap -> replaceContacts(contactMap)).execute();
    }

    /**
     * Replaces the contents in place rather than swapping the object. Adapters holding this same
     * map see the new entries the next time they bind. The raw HashMap is copied unchecked.
     */
    void replaceContacts(HashMap contactMap) {
        contacts.clear();
        contacts.putAll(contactMap);
    }

    @Override
    public void initDataAndSetupView(GetFmcGroupResult getFmcGroupResult, String message) {
        page = 1;
        isMember = false;
        if (message == null || message.isEmpty()) {
            tvNoData.setText(R.string.not_found_data_fmc);
        } else {
            tvNoData.setText(message);
        }
        // A null result keeps the previous getFmcGroupResult, so later actions still use the old
        // group.
        if (getFmcGroupResult == null) {
            lnData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_family));
            btnHelp.setVisibility(View.GONE);
        } else {
            this.getFmcGroupResult = getFmcGroupResult;
            if (this.getFmcGroupResult.getData() == null) {
                lnData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvTitle.setText(getResources().getString(R.string.title_family));
                btnHelp.setVisibility(View.GONE);
            } else {
                tvNoData.setVisibility(View.GONE);
                if (!"1".equals(this.getFmcGroupResult.getData().getIsGroup())) {
                    tvTitle.setText(getResources().getString(R.string.title_family));
                    lnData.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    btnHelp.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setText(this.getFmcGroupResult.getData().getGroupName());
                    lnData.setVisibility(View.VISIBLE);
                    lnNoData.setVisibility(View.GONE);
                    btnHelp.setVisibility(View.GONE);

                    if (!"1".equals(this.getFmcGroupResult.getData().getMainParent())) {
                        isMember = true;
                        mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 1);
                        lnInvitedHistory.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        btnAddMember.setVisibility(View.GONE);
                        llChangeLimit.setVisibility(View.GONE);
                        lnAddData.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    } else {
                        isMember = false;
                        mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 2);
                        mPresenter.getFmcHistoryInv(UserModel.loadData(getContext()).getToken(), page, FMC_PAGE_SIZE, true, 2);
                        lnInvitedHistory.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        btnAddMember.setVisibility(View.VISIBLE);
                        if ("1".equals(this.getFmcGroupResult.getData().getMainShare())) {
                            llChangeLimit.setVisibility(View.VISIBLE);
                        } else {
                            llChangeLimit.setVisibility(View.GONE);
                        }
                        if ("1".equals(getFmcGroupResult.getData().getIsBuyData())) {
                            lnAddData.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                        } else {
                            lnAddData.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                        }
                    }
                }

                // Nested scrolling is turned off so the member list scrolls with the outer
                // NestedScrollView, which is the view the history scroll listener measures.
                rcvLstMember.setNestedScrollingEnabled(false);
                if (this.getFmcGroupResult.getData().getGroups() != null
                        && this.getFmcGroupResult.getData().getGroups().size() > 0) {
                    GetFmcGroupResult.FMCDataModel.GroupsModel groupLeaderModel = null;
                    for (int i = 0; i < this.getFmcGroupResult.getData().getGroups().size(); i++) {
                        if ("1".equals(this.getFmcGroupResult.getData().getGroups().get(i).getMainType()) &&
                                "1".equals(this.getFmcGroupResult.getData().getGroups().get(i).getIsParent())) {
                            groupLeaderModel = this.getFmcGroupResult.getData().getGroups().get(i);
                            break;
                        }
                    }

                    lstMemberAdapter = new FMCMemberFamilyAdapterV2(getContext(),
                            this.getFmcGroupResult.getData().getGroups(),
                            "1".equals(this.getFmcGroupResult.getData().getMainParent()), this, groupLeaderModel);
                    RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstMember);
                    rcvLstMember.setAdapter(lstMemberAdapter);
                }
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initLog();
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh calls the network layer directly rather than through the presenter. The
                // spinner stops on both error and success.
                NetWorkController.getFmcGroupV2(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetFmcGroupResult>(getViewContext()) {
                    @Override
                    public void onError(Call<GetFmcGroupResult> call) {
                        super.onError(call);
                        mSwipeRefresh.setRefreshing(false);
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                        super.onSuccess(call, response);
                        mSwipeRefresh.setRefreshing(false);
                        // Error code 0 means success. History is cleared first so that page 1 is
                        // not appended after the pages already shown.
                        if (response.body().getErrorCode() == 0) {
                            lstHistory.clear();
                            initDataAndSetupView(response.body(), null);
                        } else {
                            if (!TextUtils.isEmpty(response.body().getMessage())) {
                                Toast.showToast(getViewContext(), response.body().getMessage());
                            } else {
                                Toast.showToast(getViewContext(), R.string.error_fail_default);
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void getIntroFmcSuccess(GetIntroFmcModel.Data data) {
        new NTextHtmlDialogV2(getViewContext(), data.getTitle(), data.getContent()).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetupScrollView(EventBusSetUpSrollView event) {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void deleteMember(int position) {

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
            trackingData.objectType = "XOA_THANH_VIEN_FMC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        positionDelete = position;
        if (getFmcGroupResult.getData() != null && getFmcGroupResult.getData().getGroups().size() > 0) {
            String content = getString(R.string.content_notify, getFmcGroupResult.getData().getGroups().get(position).getAccount());
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(content)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.fmc_delete_member_))
                    .setContentButtonDismis(getContext().getString(R.string.back_))
                    .setButtonDismisListener(dialog -> handleCancelDelete(dialog))
                    .setButtonSubmisListerner(dialog -> handleConfirmDelete(dialog))
                    .build();
        }
    }

    /**
     * Sends one screen-open tracking event, called from initLayout. Exceptions are printed and
     * swallowed.
     */
    private void initLog() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_GOP_NHOM_GIA_DINH";
            trackingData.objectType = "GOP_NHOM_GIA_DINH ";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Static accessor so other classes can request history pages of the same size.
     */
    public static int getPageSize() {
        return FMC_PAGE_SIZE;
    }

    /**
     * Lets code outside this class read the private eventCheck of a given instance.
     */
    public static int getEventCheck(FMCGroupFragmentV2 fragment) {
        return fragment.eventCheck;
    }

    @Override
    public void buyPacData(int position) {
        codeBuyPackage = listPack.get(position).getCode();
        String content = getString(R.string.xac_nhan_mua_goi_fmc, listPack.get(position).getPrice());
        if (!isMember) {
            eventCheck = EVENT_BUY_DATA_FMC_LEADER;
            codeBuyPackage = listPack.get(position).getCode();
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(content)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(R.string.back_))
                    .setButtonSubmisListerner(dialog -> dismissAndBuyData(dialog))
                    .setButtonDismisListener(dialog -> refreshAndDismissData(dialog))
                    .setButtonCloseListerner(dialog -> refreshDataAdapter(dialog))
                    .isCancellable(false)
                    .build();
        } else {
            eventCheck = EVENT_BUY_DATA_FMC_MEMBER;
            codeBuyPackage = listPack.get(position).getCode();
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(content)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(R.string.back_))
                    .setButtonSubmisListerner(dialog -> dismissAndBuyData(dialog))
                    .setButtonDismisListener(dialog -> dismissAndRefreshData(dialog))
                    .setButtonCloseListerner(dialog -> refreshDataAdapter(dialog))
                    .isCancellable(false)
                    .build();
        }
    }

    /**
     * Closes the dialog, then buys with the eventCheck chosen in buyPacData.
     */
    void dismissAndBuyData(Dialog dialog) {
        dialog.dismiss();
        callApiBuyDataFmc(eventCheck);
    }

    /**
     * Back handler for the leader branch: it rebinds the packs first, then closes the dialog.
     */
    void refreshAndDismissData(Dialog dialog) {
        lstDataAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * Back handler for the member branch: it closes the dialog first, then rebinds the packs.
     */
    void dismissAndRefreshData(Dialog dialog) {
        dialog.dismiss();
        lstDataAdapter.notifyDataSetChanged();
    }

    /**
     * Close handler: it only rebinds the pack list and does not itself dismiss the dialog it
     * receives.
     */
    void refreshDataAdapter(Dialog dialog) {
        lstDataAdapter.notifyDataSetChanged();
    }

    // Requests the next page of invite history once the scroll reaches the bottom
    ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {

        @Override
        public void onScrollChanged() {
            // Pages only while history is visible. The viewport has reached the bottom when the
            // content's bottom is at or above scrollY plus the view height; for example, a bottom
            // of 2000 with height 800 and scrollY 1200 gives 2000 <= 2000, so the next page is
            // requested. isLoadMore is cleared at once so repeated scroll events do not request
            // the same page again.
            if (lnInvitedHistory.getVisibility() == View.VISIBLE) {
                int checkLoadMoreInvited = scrollView.getChildAt(0).getBottom();
                int heightVisibleIsScrollView = scrollView.getHeight();
                if (checkLoadMoreInvited <= scrollView.getScrollY() + heightVisibleIsScrollView && isLoadMore) {
                    page++;
                    mPresenter.getFmcHistoryInv(UserModel.loadData(getContext()).getToken(), page, FMC_PAGE_SIZE, false, 1);
                    isLoadMore = false;
                }
            }
        }
    };

}
