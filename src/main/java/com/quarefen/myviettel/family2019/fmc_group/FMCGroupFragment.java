/*
 * Drives a family-group screen as the view side of a presenter contract. Group data arrives
 * through initDataAndSetupView or setUpFmcGroupView, which pick an empty message, a create-group
 * prompt or the group panels, and which set isMember from the main-parent flag. Presenter
 * callbacks then fill three lists: members, purchasable data packs kept in listPack, and a paged
 * invite history in lstHistory that grows as the scroll listener asks for more pages. Deleting a
 * member or buying a pack runs a confirmation dialog, then a direct network call, then a result
 * dialog; positionDelete, codeBuyPackage and eventCheck carry the user's choice between those
 * steps. Reloads travel over the default EventBus, which this fragment joins in onCreate and
 * leaves in onDestroy, so an EventBusReloadFMC it posts itself comes back to its own onUpdateCode.
 */
package com.quarefen.myviettel.family2019.fmc_group;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.async.ReadContacts;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusReloadFMC;
import com.quarefen.myviettel.family2019.fmc_group.adapter.FMCDataShareAdapter;
import com.quarefen.myviettel.family2019.fmc_group.adapter.FMCInviteHistoryAdapter;
import com.quarefen.myviettel.family2019.fmc_group.adapter.FMCMemberFamilyAdapter;
import com.quarefen.myviettel.family2019.fmc_group.event_bus.EventBusSetUpSrollView;
import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.NTextHtmlDialog;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ClassRegistrar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class FMCGroupFragment extends ViewFragment<FMCGroupContract.Presenter> implements FMCGroupContract.View, FMCMemberFamilyAdapter.DeleteMember, FMCDataShareAdapter.BuyPackageData, InterfaceContract.Button {

    /**
     * Button ids for dialogs built with EasyDialogBuilder, which are given this fragment as
     * listener; onClick(int) compares the id it receives against each of these to choose a branch.
     */
    private final int ID_DELETE = 200;

    private final int ID_BACK_DELETE = 201;
    private final int ID_FAIL_DELETE = 202;
    private final int ID_SUCCESS_DELETE = 203;

    private final int ID_AGREE_BUY_PACKAGE = 204;
    private final int ID_BACK_BUY_PACKAGE = 205;
    private final int ID_SUCCESS_BUY_PACKAGE = 206;
    private final int ID_FAIL_BUY_PACKAGE = 207;

    /**
     * Checked by hideDialog. warningDeleteDialog is built after a rejected delete;
     * successDeleteDialog after an accepted one, and it is dismissed separately in onClick because
     * hideDialog does not look at it.
     */
    private Dialog warningDeleteDialog;
    private Dialog successDeleteDialog;

    private Dialog dialogConfirmDelete;
    private Dialog dialogConfirmBuyPackage;
    private Dialog dialogSuccessBuyPackage;
    private Dialog dialogFailBuyPackage;

    LinearLayout lnInvitedHistory;
    LinearLayout lnData;
    LinearLayout lnMembers;
    LinearLayout lnAddData;
    Button btnAddMember;
    RecyclerView rcvLstMember;
    Button btnShareData;
    RecyclerView rcvAddData;
    RecyclerView rcvLstHistory;
    ImageView btnBack;
    ImageView btnHelp;
    TextView tvTitle;
    TextView tvNoData;
    NestedScrollView scrollView;
    /**
     * Last group result applied to the views. onClickView and the delete flow read its data and
     * member list, so they depend on one of the two setup methods having stored it first.
     */
    GetFmcGroupResult getFmcGroupResult;
    FMCMemberFamilyAdapter lstMemberAdapter;
    FMCDataShareAdapter lstDataAdapter;
    FMCInviteHistoryAdapter lstHistoryInvAdapter;
    /**
     * Phone contacts filled by readContact. The same map instance goes to every history adapter
     * and to the add-member screen, which is why readContact refills it in place rather than
     * assigning a new map.
     */
    HashMap<String, String> contacts = new HashMap<>();
    /**
     * Copy of the pack list shown in rcvAddData; buyPacData looks packs up here by adapter
     * position, so it must keep the same order as the list given to the adapter.
     */
    List<GetFmcPackbuyDataResult.PackbuyModel> listPack = new ArrayList<>();
    /**
     * Every history page received since the last reset, in arrival order; it is cleared before
     * each reload so a fresh page 1 does not land after older rows.
     */
    List<GetFmcHistoryInvResult.FmcHistoryInvModel> lstHistory = new ArrayList<>();
    RelativeLayout lnNoData;
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * 1-based page index of the invite history; set back to 1 on every full setup or reload and
     * raised only by the scroll listener.
     */
    private int page = 1;

    /**
     * Page size sent with each history request; initHistoryInvView decides whether another page
     * may exist by comparing with the literal 10, which matches this value.
     */
    private static int FMC_PAGE_SIZE = 10;
    /**
     * Holds EVENT_BUY_DATA_FMC_LEADER (1) or EVENT_BUY_DATA_FMC_MEMBER (4) from the latest
     * buyPacData call; the purchase call and the reload after it read it, and the reload compares
     * it against the literal 1.
     */
    private int eventCheck = 0;
    /**
     * Outcome code of the last failed purchase: FAIL_REGISTER_LEADER (2) for a leader, or 10 for a
     * member.
     */
    private int keyFail = 0;
    /**
     * Index into the group member list, saved by deleteMember and read later by callApiDelFMC once
     * the user confirms.
     */
    private int positionDelete;
    public static int EVENT_BUY_DATA_FMC_LEADER = 1;
    public static int EVENT_BUY_DATA_FMC_MEMBER = 4;
    /**
     * Static, so the last value outlives this fragment instance. A successful leader purchase sets
     * 1; a member purchase sets SUCCESS_REGISTER_MEMBER + 9, which is 0 + 9 = 9.
     */
    public static int keySuccess;

    /**
     * Base outcome codes. Leader codes are stored as they are; member codes get an offset when
     * assigned, giving 10 for a failure and 9 for a success, so the member results differ from
     * each other even though both constants are 0.
     */
    public static final int FAIL_REGISTER_MEMBER = 0;
    public static final int SUCCESS_REGISTER_MEMBER = 0;

    public static final int FAIL_REGISTER_LEADER = 2;
    public static final int SUCCESS_REGISTER_LEADER = 1;
    /**
     * Code of the pack picked in buyPacData, sent to the server by callApiBuyDataFmc.
     */
    private String codeBuyPackage;
    /**
     * Gate for scroll paging. It becomes true only when the latest history page was full and is
     * cleared as soon as the next page is requested, so repeated scroll events at the bottom send
     * one request per page.
     */
    private boolean isLoadMore = false;
    /**
     * True when the group data says the user is not the main parent; buyPacData chooses the member
     * or the leader purchase flow from it.
     */
    private boolean isMember = false;

    /**
     * Divider views: line1 is shown and hidden together with the add-data section, line2 together
     * with the invite history section.
     */
    View line1, line2;

    static {
        // Runs once when the class is loaded, before any instance exists.
        ClassRegistrar.register(FMCGroupFragment.class, 34702, 34703);
    }

    /**
     * Dismisses at most one dialog per call: the first one in this order that is showing. A second
     * dialog that is also showing stays open.
     */
    private void hideDialog() {
        if (dialogConfirmDelete != null && dialogConfirmDelete.isShowing()) {
            dialogConfirmDelete.dismiss();
        } else if (dialogConfirmBuyPackage != null && dialogConfirmBuyPackage.isShowing()) {
            dialogConfirmBuyPackage.dismiss();
        } else if (dialogSuccessBuyPackage != null && dialogSuccessBuyPackage.isShowing()) {
            dialogSuccessBuyPackage.dismiss();
        } else if (dialogFailBuyPackage != null && dialogFailBuyPackage.isShowing()) {
            dialogFailBuyPackage.dismiss();
        } else if (warningDeleteDialog != null && warningDeleteDialog.isShowing()) {
            warningDeleteDialog.dismiss();
        }
    }

    public static FMCGroupFragment getInstance() {
        return new FMCGroupFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fmcgroup;
    }

    /**
     * Looks up every view field once and routes all five buttons through onClickView. Later code
     * uses these fields directly, so each id must exist in fragment_fmcgroup.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        lnNoData = rootView.findViewById(R.id.ln_no_data);
        lnData = rootView.findViewById(R.id.ln_data);
        btnAddMember = rootView.findViewById(R.id.btn_add_member);
        rcvLstMember = rootView.findViewById(R.id.rcv_lst_member);
        btnShareData = rootView.findViewById(R.id.btn_share_data);
        rcvAddData = rootView.findViewById(R.id.rcv_add_data);
        lnInvitedHistory = rootView.findViewById(R.id.ln_invited_history);
        rcvLstHistory = rootView.findViewById(R.id.rcv_lst_history);
        btnBack = rootView.findViewById(R.id.btn_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        btnHelp = rootView.findViewById(R.id.btn_help);
        scrollView = rootView.findViewById(R.id.scrollView);
        tvNoData = rootView.findViewById(R.id.tv_no_data);
        lnMembers = rootView.findViewById(R.id.ln_members);
        lnAddData = rootView.findViewById(R.id.ln_add_data);
        mSwipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        line1 = rootView.findViewById(R.id.line1);
        line2 = rootView.findViewById(R.id.line2);

        btnBack.setOnClickListener(v -> onClickView(v));

        btnAddMember.setOnClickListener(v -> onClickView(v));

        btnShareData.setOnClickListener(v -> onClickView(v));

        btnHelp.setOnClickListener(v -> onClickView(v));

        rootView.findViewById(R.id.btn_create_group).setOnClickListener(v -> onClickView(v));

    }

    /**
     * Attaches the history paging listener and a pull-to-refresh handler. The refresh handler
     * calls the network controller directly rather than going through the presenter, then feeds
     * the result into initDataAndSetupView.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initLog();
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                NetWorkController.getFmcGroup(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetFmcGroupResult>(getViewContext()) {
                    @Override
                    public void onError(Call<GetFmcGroupResult> call) {
                        super.onError(call);
                        // The spinner is stopped on both error and success before anything else,
                        // so it does not stay spinning whatever the outcome.
                        mSwipeRefresh.setRefreshing(false);
                        Toast.showToast(getViewContext(), R.string.error_fail_default);

                    }

                    @Override
                    public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                        super.onSuccess(call, response);
                        mSwipeRefresh.setRefreshing(false);
                        // Error code 0 means the group data is usable; any other code only shows a
                        // toast and leaves the screen as it was.
                        if (response.body().getErrorCode() == 0) {

                            // Cleared first because initDataAndSetupView resets page to 1 and
                            // requests page 1 again, and initHistoryInvView appends to this list
                            // instead of replacing it.
                            lstHistory.clear();
                            initDataAndSetupView(response.body());
                        } else {
                            // TextUtils.isEmpty is true for null as well as "", so a missing
                            // server message falls back to the default error text.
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

    /**
     * Sends a window-open tracking event. Any exception is caught and printed, so a tracking
     * failure does not stop the layout setup that follows.
     */
    private void initLog() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_GOP_NHOM_GIA_DINH";
            trackingData.objectType = "GOP_NHOM_GIA_DINH ";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Loads the next page of the invite history when the list is scrolled to the bottom
    ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Pages only while the history section is visible. The content has been scrolled to
            // its end when its bottom is no lower than the view's height plus the scroll offset;
            // for example, a content bottom of 2000 with a view height of 800 and scrollY 1200
            // gives 2000 <= 2000, so the next page is requested.
            if (lnInvitedHistory.getVisibility() == View.VISIBLE) {
                int height = scrollView.getChildAt(0).getBottom();
                View view = scrollView;
                int tempHeight = view.getHeight();
                if (height <= tempHeight + view.getScrollY()) {
                    // Cleared right after the request so that scroll events arriving before the
                    // reply do not ask for the same page again; initHistoryInvView sets it again
                    // only if the reply is a full page.
                    if (isLoadMore) {
                        page++;
                        mPresenter.getFmcHistoryInv(UserModel.loadData(getContext()).getToken(), page, FMC_PAGE_SIZE, false, 1);
                        isLoadMore = false;
                    }
                }

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Full setup used for first load and pull-to-refresh. It resets paging and isMember, then does
     * nothing more unless the host activity and its intent exist. Null data shows the plain
     * no-data text; isGroup other than "1" shows the create-group panel with help; isGroup "1"
     * shows the group panels titled with the group name.
     */
    @Override
    public void initDataAndSetupView(GetFmcGroupResult fmcGroupResult) {
        page = 1;
        isMember = false;
        if (getActivity() != null &&
                getActivity().getIntent() != null) {
            getFmcGroupResult = fmcGroupResult;
            if (fmcGroupResult.getData() == null) {
                lnData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                tvTitle.setText(getResources().getString(R.string.title_family));
                btnHelp.setVisibility(View.INVISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
                if (!"1".equals(getFmcGroupResult.getData().getIsGroup())) {
                    tvTitle.setText(getResources().getString(R.string.title_family));
                    lnData.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    btnHelp.setVisibility(View.VISIBLE);
                } else if ("1".equals(getFmcGroupResult.getData().getIsGroup())) {
                    tvTitle.setText(getFmcGroupResult.getData().getGroupName());
                    lnData.setVisibility(View.VISIBLE);
                    lnNoData.setVisibility(View.GONE);
                    btnHelp.setVisibility(View.INVISIBLE);
                    // Main-parent branch: requests the pack list with argument 2 and history page
                    // 1, and shows history and add-member controls. Share-data shows only when
                    // mainDataShare is "1".
                    if ("1".equals(getFmcGroupResult.getData().getMainParent())) { // main trưởng phòng

                        isMember = false;
                        mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 2);
                        mPresenter.getFmcHistoryInv(UserModel.loadData(getContext()).getToken(), page, FMC_PAGE_SIZE,true,2);

                        lnInvitedHistory.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        btnAddMember.setVisibility(View.VISIBLE);
                        if ("1".equals(getFmcGroupResult.getData().getMainDataShare())) {
                            btnShareData.setVisibility(View.VISIBLE);
                        } else {
                            btnShareData.setVisibility(View.GONE);
                        }
                    } else { // member thường
                        // Any other user is treated as a member: the pack list is requested with
                        // argument 1 and all leader-only controls and the history are hidden.
                        isMember = true;
                        mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 1);
                        lnInvitedHistory.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        btnAddMember.setVisibility(View.GONE);
                        btnShareData.setVisibility(View.GONE);
                    }
                    // The add-data section and its divider follow isBuyData for both leaders and
                    // members.
                    if ("1".equals(getFmcGroupResult.getData().getIsBuyData())) {
                        lnAddData.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                    } else {
                        lnAddData.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                }

                // The member adapter is rebuilt only for a non-empty list; with a null or empty
                // list rcvLstMember keeps whatever adapter it had before.
                if (getFmcGroupResult.getData().getGroups() != null &&
                        getFmcGroupResult.getData().getGroups().size() > 0) {
                    // The flag tells the adapter whether the current user is the main parent, and
                    // this fragment is passed as its DeleteMember callback.
                    lstMemberAdapter = new FMCMemberFamilyAdapter(getContext(), getFmcGroupResult.getData().getGroups(),
                            "1".equals(getFmcGroupResult.getData().getMainParent()), this);
                    RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstMember);
                    rcvLstMember.setAdapter(lstMemberAdapter);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Logs a tracking event, remembers the tapped position and shows a confirmation naming the
     * account at that position, but only when group data exists and its list is not empty. Confirm
     * leads to onConfirmDeleteMember and then callApiDelFMC; back leads to cancelDeleteMember.
     */
    @Override
    public void deleteMember(int position) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
            trackingData.objectType = "XOA_THANH_VIEN_FMC";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored before the check so callApiDelFMC reads this same index once the user confirms.
        positionDelete = position;
        if ((getFmcGroupResult.getData() != null) &&
                getFmcGroupResult.getData().getGroups().size() > 0) {
            String contentNotify = getString(R.string.content_notify, getFmcGroupResult.getData().getGroups().get(position).getAccount());
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(contentNotify)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.fmc_delete_member_))
                    .setContentButtonDismis(getContext().getString(R.string.back_))
                    .setButtonDismisListener(v -> cancelDeleteMember(v))
                    .setButtonSubmisListerner(v -> onConfirmDeleteMember(v))
                    .build();
        }
    }


    /*
     * Call api del member
     * */
    private void callApiDelFMC() {
        // Without a connection it only shows a toast. Otherwise it shows a progress dialog and
        // sends the token, the account at positionDelete and the trimmed group id.
        if (NetworkUtils.isConnect(getActivity())) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.delFMC(UserModel.loadData(getActivity()).getToken(), getFmcGroupResult.getData().getGroups().get(positionDelete).getAccount(), getFmcGroupResult.getData().getGroupId().toString().trim(),
                    new CommonCallback<SimpleResult>(getActivity()) {
                        @Override
                        public void onError(Call<SimpleResult> call) {
                            DialogUtils.dismissProgressDialog();
                            Toast.showToast(getActivity(), R.string.error_fail_default);
                        }

                        @Override
                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            // Returns early when the activity is gone, before any dialog is
                            // touched.
                            if (Utils.isNullContext(getActivity()))
                                return;
                            DialogUtils.dismissProgressDialog();
                            // Error code 0 means the removal was accepted. Any other code shows
                            // the server message in a failure dialog whose button reports
                            // ID_FAIL_DELETE to onClick.
                            if (response.body().getErrorCode() == 0) {
                                hideDialog();
                                // The success dialog's button reports ID_SUCCESS_DELETE to
                                // onClick, which also hands the default bus to
                                // ESimWithoutLoginCallbacks.postReloadFmcEvent; the close button
                                // makes that same call, so both ways of leaving the dialog lead to
                                // the same step.
                                successDeleteDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 40, com.sellania.myviettel.R.drawable.ic_icon_success_fmc, 20)
                                        .appendTittle(getString(R.string.fmc_delete_success))
                                        .appendMargin(8)
                                        .appendText(response.body().getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.sellania.myviettel.R.color.color_727272)
                                        .appendMargin(28)
                                        .appendButton("Xem nhóm", ViewFactory.ButtonStatus.Active, FMCGroupFragment.this, ID_SUCCESS_DELETE)
                                        .appendMargin(24)
                                        .setOnClickListenerCloseButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                                            }
                                        })
                                        .build();
                                successDeleteDialog.show();


                            } else {
                                warningDeleteDialog = new EasyDialogBuilder(getActivity())
                                        .appendMargin(40)
                                        .appendImage(com.sellania.myviettel.R.drawable.ic_fail_invite_buy_package)
                                        .appendMargin(20)
                                        .appendTittle("Xóa thành viên thất bại")
                                        .appendMargin(8)
                                        .appendText(response.body().getMessage(), com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.sellania.myviettel.R.color.color_727272)
                                        .appendMargin(28)
                                        .appendButton("Đồng ý", ViewFactory.ButtonStatus.Active, FMCGroupFragment.this, ID_FAIL_DELETE)
                                        .appendMargin(24)
                                        .build();
                                warningDeleteDialog.show();
                            }
                        }
                    });
        } else {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
        }
    }


    /**
     * Makes the same visibility choices as initDataAndSetupView, but it sends no requests, does
     * not reset page and does not check the activity. It also shows the members section first,
     * undoing getFmcGroupFail.
     */
    @Override
    public void setUpFmcGroupView(GetFmcGroupResult fmcGroupResult) {
        lnMembers.setVisibility(View.VISIBLE);
        getFmcGroupResult = fmcGroupResult;
        isMember = false;
        if (fmcGroupResult.getData() == null) {
            lnData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.title_family));
            btnHelp.setVisibility(View.INVISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            if (!"1".equals(getFmcGroupResult.getData().getIsGroup())) {
                tvTitle.setText(getResources().getString(R.string.title_family));
                lnData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                btnHelp.setVisibility(View.VISIBLE);
            } else if ("1".equals(getFmcGroupResult.getData().getIsGroup())) {
                tvTitle.setText(getFmcGroupResult.getData().getGroupName());
                lnData.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);
                btnHelp.setVisibility(View.INVISIBLE);
                if ("1".equals(getFmcGroupResult.getData().getMainParent())) { // main trưởng phòng

                    isMember = false;
                    lnInvitedHistory.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    btnAddMember.setVisibility(View.VISIBLE);
                    if ("1".equals(getFmcGroupResult.getData().getMainDataShare())) {
                        btnShareData.setVisibility(View.VISIBLE);
                    } else {
                        btnShareData.setVisibility(View.GONE);
                    }
                } else { // member thường
                    isMember = true;
                    lnInvitedHistory.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    btnAddMember.setVisibility(View.GONE);
                    btnShareData.setVisibility(View.GONE);
                }
                if ("1".equals(getFmcGroupResult.getData().getIsBuyData())) {
                    lnAddData.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                } else {
                    lnAddData.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                }
            }

            if (getFmcGroupResult.getData().getGroups() != null &&
                    getFmcGroupResult.getData().getGroups().size() > 0) {
                lstMemberAdapter = new FMCMemberFamilyAdapter(getContext(), getFmcGroupResult.getData().getGroups(),
                        "1".equals(getFmcGroupResult.getData().getMainParent()), this);
                RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstMember);
                rcvLstMember.setAdapter(lstMemberAdapter);
            }
        }
    }

    /**
     * Hides the members section; setUpFmcGroupView shows it again on the next successful load.
     */
    @Override
    public void getFmcGroupFail() {
        lnMembers.setVisibility(View.GONE);
    }

    /**
     * listPack is refilled in place so that buyPacData positions match the adapter. A new
     * horizontal adapter is built on each call from the incoming list.
     */
    @Override
    public void initPackbuyDataView(List<GetFmcPackbuyDataResult.PackbuyModel> list) {
        rcvAddData.setVisibility(View.VISIBLE);
        listPack.clear();
        listPack.addAll(list);
        lstDataAdapter = new FMCDataShareAdapter(list, getContext(), this);
        RecyclerUtils.setupHorizontalRecyclerView(getViewContext(), rcvAddData);
        rcvAddData.setAdapter(lstDataAdapter);
        lstDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPackbuyDataFail() {
        rcvAddData.setVisibility(View.GONE);
    }

    /**
     * Appends the new page to lstHistory and rebuilds the adapter over the whole accumulated list.
     * For example, pages of 10 and then 4 rows give 14 rows; isLoadMore is true after the first
     * page and false after the second.
     */
    @Override
    public void initHistoryInvView(List<GetFmcHistoryInvResult.FmcHistoryInvModel> list) {
        lnInvitedHistory.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        lstHistory.addAll(list);
        lstHistoryInvAdapter = new FMCInviteHistoryAdapter(contacts, lstHistory, getContext());
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstHistory);
        rcvLstHistory.setAdapter(lstHistoryInvAdapter);

        // Fewer than 10 rows marks the last page and stops paging; 10 or more re-arms the scroll
        // listener for the next page.
        if (list.size() < 10) {
            isLoadMore = false;
        } else {
            isLoadMore = true;
        }
    }

    /**
     * A failure on page 1 hides the history section. On a later page the rows already shown stay,
     * and since isLoadMore was cleared when that request went out, no further page is requested
     * until the next reset.
     */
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

    /**
     * Reads contacts asynchronously; the callback replaces the map's contents in place so every
     * holder of the shared map sees the new entries.
     */
    @Override
    public void readContact() {
        new ReadContacts(getActivity(), new ReadContacts.OnReadContactDone() {
            @Override
            public void onReadContactDone(HashMap<String, String> contacts) {
                FMCGroupFragment.this.contacts.clear();
                FMCGroupFragment.this.contacts.putAll(contacts);
            }
        }).execute();
    }

    /**
     * Saves the pack code, then chooses a flow by isMember: leaders set eventCheck to 1 and
     * members to 4. Both confirmation dialogs show the pack price and cannot be cancelled by
     * outside taps; confirm starts the purchase, while back or close redraw the pack list.
     */
    @Override
    public void buyPacData(int position) {
        codeBuyPackage = listPack.get(position).getCode();

        if (!isMember) // leader
        {
            eventCheck = EVENT_BUY_DATA_FMC_LEADER;
            codeBuyPackage = listPack.get(position).getCode();
            String contentNotify = getString(R.string.xac_nhan_mua_goi_fmc, listPack.get(position).getPrice());
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(contentNotify)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(R.string.back_))
                    .setButtonSubmisListerner(v -> onConfirmBuyLeader(v))
                    .setButtonDismisListener(v -> onDismissBuyLeader(v))
                    .setButtonCloseListerner(v -> onRefreshDataAdapter(v))
                    .isCancellable(false)
                    .build();
        } else { // member
            eventCheck = EVENT_BUY_DATA_FMC_MEMBER;
            codeBuyPackage = listPack.get(position).getCode();
            String contentNotify = getString(R.string.xac_nhan_mua_goi_fmc, listPack.get(position).getPrice());
            new UIDialogImageCustomEdit.Builder(getActivity())
                    .setMessageHtml(contentNotify)
                    .setTextColorMessage(Color.parseColor("#000000"))
                    .setContentButtonSubmit(getContext().getString(R.string.dongy))
                    .setContentButtonDismis(getContext().getString(R.string.back_))
                    .setButtonSubmisListerner(v -> onConfirmBuyMember(v))
                    .setButtonDismisListener(v -> onDismissAndRefreshData(v))
                    .setButtonCloseListerner(v -> refreshDataAdapterAfterClose(v))
                    .isCancellable(false)
                    .build();
        }
    }

    /**
     * Logs the confirm click, closes the dialog, then starts the delete request for
     * positionDelete.
     */
    private void onConfirmDeleteMember(Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
            trackingData.objectType = "XOA_THANH_VIEN_FMC";
            EventData eventData = new EventData();
            eventData.eventCommand = "XOA";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        callApiDelFMC();

    }

    /**
     * Static because it uses only its argument; it logs the back click and closes the dialog.
     */
    public static void cancelDeleteMember(Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
            trackingData.objectType = "XOA_THANH_VIEN_FMC";
            EventData eventData = new EventData();
            eventData.eventCommand = "QUAY_LAI";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /*
     * action buy package for leader group
     * */
    private void onConfirmBuyLeader(Dialog dialog) {
        dialog.dismiss();
        // eventCheck still holds the value buyPacData set, so the result handling takes the leader
        // branch.
        callApiBuyDataFmc(eventCheck);
    }

    /**
     * Back on the leader confirmation: closes it and redraws the pack list.
     */
    private void onDismissBuyLeader(Dialog dialog) {
        dialog.dismiss();
        lstDataAdapter.notifyDataSetChanged();
    }

    /**
     * Close on the leader confirmation only redraws the pack list; the dialog is not dismissed
     * here.
     */
    private void onRefreshDataAdapter(Dialog dialog) {
        lstDataAdapter.notifyDataSetChanged();
    }


    /*
     * action buy package for members
     * */
    private void onConfirmBuyMember(Dialog dialog) {
        dialog.dismiss();
        // eventCheck still holds the member value buyPacData set, so the result handling takes the
        // member branch.
        callApiBuyDataFmc(eventCheck);
    }

    /**
     * Back on the member confirmation: closes it and redraws the pack list.
     */
    private void onDismissAndRefreshData(Dialog dialog) {
        dialog.dismiss();
        lstDataAdapter.notifyDataSetChanged();
    }

    /**
     * Close on the member confirmation only redraws the pack list.
     */
    private void refreshDataAdapterAfterClose(Dialog dialog) {
        lstDataAdapter.notifyDataSetChanged();
    }


    /**
     * Without a connection it only shows a toast. Otherwise it sends codeBuyPackage; on success it
     * sets keySuccess and shows a dialog whose button and close both post a reload, and on a
     * rejected purchase it sets keyFail and shows a dialog that only redraws the pack list.
     */
    private void callApiBuyDataFmc(int event) {
        if (NetworkUtils.isConnect(getActivity())) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.buyDataFmc(UserModel.loadData(getActivity()).getToken(), codeBuyPackage, new CommonCallback<SimpleResult>(getActivity()) {
                @Override
                public void onError(Call<SimpleResult> call) {
                    DialogUtils.dismissProgressDialog();
                    Toast.showToast(getActivity(), R.string.error_fail_default);

                }

                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    // Returns early when the activity is gone, before the progress dialog or
                    // result dialogs are touched.
                    if (Utils.isNullContext(getActivity()))
                        return;
                    DialogUtils.dismissProgressDialog();
                    if (response.body().getErrorCode() == 0) {
                        if (event == EVENT_BUY_DATA_FMC_LEADER) {
                            keySuccess = SUCCESS_REGISTER_LEADER;
                        } else if (event == EVENT_BUY_DATA_FMC_MEMBER) {
                            // Member success is stored as 0 + 9 = 9, keeping it apart from the
                            // leader value 1.
                            keySuccess = SUCCESS_REGISTER_MEMBER + 9;
                        }
                        hideDialog();
                        new UIDialogImageCustomEdit.Builder(getActivity())
                                .setImgDialog(R.drawable.ic_icon_success_fmc)
                                .setMessageTitle(FMCGroupFragment.this.getContext().getString(R.string.fmc_buy_data_success))
                                .setMessage(response.body().getMessage())
                                .setTextColorMessage(Color.parseColor("#727272"))
                                .setContentButtonSubmit(FMCGroupFragment.this.getContext().getString(R.string.vision_groups_))
                                .setButtonSubmisListerner(v -> onDismissAndReloadEvent(v))
                                .setButtonCloseListerner(v -> onReloadEventWithoutDismiss(v))
                                .isCancellable(false)
                                .build();

                    } else {
                        hideDialog();
                        if (event == EVENT_BUY_DATA_FMC_LEADER) {
                            keyFail = FAIL_REGISTER_LEADER;
                        } else if (event == EVENT_BUY_DATA_FMC_MEMBER) {
                            // Member failure is stored as 0 + 10 = 10, keeping it apart from the
                            // leader value 2.
                            keyFail = FAIL_REGISTER_MEMBER + 10;
                        }
                        new UIDialogImageCustomEdit.Builder(getActivity())
                                .setImgDialog(R.drawable.ic_fail_invite_buy_package)
                                .setMessageTitle(FMCGroupFragment.this.getContext().getString(R.string.fmc_buy_data_fail))
                                .setTextColorMessage(Color.parseColor("#727272"))
                                .setMessage(response.body().getMessage())
                                .setContentButtonSubmit(FMCGroupFragment.this.getContext().getString(R.string.dongy))
                                .setButtonSubmisListerner(v -> onDismissAndRefreshAfterSuccess(v))
                                .setButtonCloseListerner(v -> onRefreshDataAdapterOnSuccess(v))
                                .isCancellable(false)
                                .build();

                    }
                }
            });
        } else {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
        }
    }

    /**
     * Button handler of the purchase failure dialog: closes it and redraws the pack list.
     */
    private void onDismissAndRefreshAfterSuccess(Dialog dialog) {
        dialog.dismiss();
        lstDataAdapter.notifyDataSetChanged();
    }

    /**
     * Close handler of the purchase failure dialog; it only redraws the pack list.
     */
    private void onRefreshDataAdapterOnSuccess(Dialog dialog) {
        lstDataAdapter.notifyDataSetChanged();
    }

    /**
     * Button handler of the purchase success dialog. eventCheck 1 (a leader purchase) posts
     * isMember false, which makes onUpdateCode reload group, packs and history; any other value
     * posts true for the member reload without history.
     */
    private void onDismissAndReloadEvent(Dialog dialog) {
        lstDataAdapter.notifyDataSetChanged();
        dialog.dismiss();
        if (eventCheck == 1) {
            EventBus.getDefault().post(new EventBusReloadFMC(false));
        } else {
            EventBus.getDefault().post(new EventBusReloadFMC(true));
        }

    }

    /**
     * Close handler of the purchase success dialog; same reload choice as the button, without
     * dismissing.
     */
    private void onReloadEventWithoutDismiss(Dialog dialog) {
        lstDataAdapter.notifyDataSetChanged();
        if (eventCheck == 1) {
            EventBus.getDefault().post(new EventBusReloadFMC(false));
        } else {
            EventBus.getDefault().post(new EventBusReloadFMC(true));
        }

    }

    /**
     * Asks the presenter for the intro content; the result comes back through getIntroFmcSuccess.
     */
    private void showIntroScreen() {
        mPresenter.getIntroFmc();
    }

    /**
     * Shows the intro title and HTML content in a dialog.
     */
    @Override
    public void getIntroFmcSuccess(GetIntroFmcModel.Data data) {
        new NTextHtmlDialog(getViewContext(), data.getTitle(), data.getContent()).show();
    }

    /**
     * Re-attaches the paging listener that onClickView removes before leaving this screen;
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetupScrollView(EventBusSetUpSrollView event) {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    /**
     * Ignored when the event is null or the fragment has no context. Both branches reset page and
     * clear lstHistory before requesting. The non-member branch requests group, packs and history
     * page 1 with argument 3; the member branch requests only group and packs with argument 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCode(EventBusReloadFMC busReloadFMC) {
        if (busReloadFMC != null) {
            if (getContext() != null) {
                if (!busReloadFMC.isMember()) {
                    page = 1;
                    lstHistory.clear();
                    mPresenter.getFmcGroup(UserModel.loadData(getContext()).getToken(), 3);
                    mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 3);
                    mPresenter.getFmcHistoryInv(UserModel.loadData(getContext()).getToken(), page, FMC_PAGE_SIZE,true,3);
                } else { // la member
                    page = 1;
                    lstHistory.clear();
                    mPresenter.getFmcGroup(UserModel.loadData(getContext()).getToken(), 2);
                    mPresenter.getFmcPackbuyData(UserModel.loadData(getContext()).getToken(), 2);
                }
            }
        }
    }

    /**
     * Routes the five buttons bound in bindViewsByRBKPlugin; the three that open another screen
     * first remove the paging listener.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
            case R.id.btn_add_member:
                // Removed so scroll events are not handled while another screen is in front;
                // onSetupScrollView adds it back.
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                int quota = 0;
                String memberFeeDebit = "";
                int countMems = 0;
                // Missing values fall back to defaults: a null free-mobile count gives quota 0 and
                // a null fee gives "0".
                if (getFmcGroupResult != null && getFmcGroupResult.getData() != null) {
                    if (getFmcGroupResult.getData().getNumFreeMobile() == null) {
                        quota = 0;
                    } else {
                        quota = getFmcGroupResult.getData().getNumFreeMobile();
                    }
                    if (getFmcGroupResult.getData().getFeeIntoGroup() == null) {
                        memberFeeDebit = "0";
                    } else {
                        memberFeeDebit = getFmcGroupResult.getData().getFeeIntoGroup();
                    }

                    // Counts entries not flagged isParent "1"; for example, 4 entries with one
                    // parent give countMems 3.
                    if (getFmcGroupResult.getData().getGroups() != null && getFmcGroupResult.getData().getGroups().size() > 0) {
                        for (int i = 0; i < getFmcGroupResult.getData().getGroups().size(); i++) {
                            if (!"1".equals(getFmcGroupResult.getData().getGroups().get(i).getIsParent())) {
                                countMems += 1;
                            }
                        }
                    }
                }
                // Passes the shared contacts map, the trimmed group id and the three values worked
                // out above to the add-member screen.
                mPresenter.switchToAddMemberFrg(contacts, getFmcGroupResult.getData().getGroupId().toString().trim(), quota, countMems, memberFeeDebit);
                break;
            case R.id.btn_share_data:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHIA_SE_DATA_FMC";
                    trackingData.objectType = "CHIA_SE_DATA_FMC";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "CHIA_SE_DATA";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                // Gives the share-data screen the current group member list.
                mPresenter.switchToDataShareFrg(getFmcGroupResult.getData().getGroups());
                break;
            case R.id.btn_help:
                showIntroScreen();
                break;
            case R.id.btn_create_group:
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                mPresenter.switchToCreateGroupFmc();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the ids of EasyDialogBuilder buttons created with this fragment as listener, and
     * runs the matching tracking, request, dismiss or reload step.
     */
    @Override
    public void onClick(int id) {
        if (ID_DELETE == id) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
                trackingData.objectType = "XOA_THANH_VIEN_FMC";
                EventData eventData = new EventData();
                eventData.eventCommand = "XOA";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logs the same confirm event as onConfirmDeleteMember, then sends the delete request
            // for positionDelete.
            callApiDelFMC();
        } else if (ID_BACK_DELETE == id) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_XOA_THANH_VIEN_FMC";
                trackingData.objectType = "XOA_THANH_VIEN_FMC";
                EventData eventData = new EventData();
                eventData.eventCommand = "QUAY_LAI";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logs the back click, then closes whichever tracked dialog hideDialog finds showing.
            hideDialog();
        } else if (ID_FAIL_DELETE == id) {
            hideDialog();
        } else if (ID_SUCCESS_DELETE == id) {
            // Handled here because hideDialog does not check successDeleteDialog.
            if (successDeleteDialog != null && successDeleteDialog.isShowing()) {
                successDeleteDialog.dismiss();
            }
            ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
        } else if (ID_AGREE_BUY_PACKAGE == id) {
            // Retries the purchase only when eventCheck holds one of the two known event values.
            if (EVENT_BUY_DATA_FMC_LEADER == eventCheck || EVENT_BUY_DATA_FMC_MEMBER == eventCheck) {
                callApiBuyDataFmc(eventCheck);
            }
        } else if (ID_BACK_BUY_PACKAGE == id) {
            hideDialog();
        } else if (ID_SUCCESS_BUY_PACKAGE == id) {
            hideDialog();
            lstDataAdapter.notifyDataSetChanged();
            // Same reload choice as onDismissAndReloadEvent: 1 means a leader purchase, so the
            // non-member reload runs.
            if (eventCheck == 1) {
                EventBus.getDefault().post(new EventBusReloadFMC(false));
            } else {
                EventBus.getDefault().post(new EventBusReloadFMC(true));
            }

        } else if (ID_FAIL_BUY_PACKAGE == id) {
            // Redraws the pack list before closing the failure dialog.
            lstDataAdapter.notifyDataSetChanged();
            hideDialog();
        }
    }
}
