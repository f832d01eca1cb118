/*
 * Drives a membership screen fragment with a points card styled by rank, a horizontal strip of
 * grouped accounts, a list of the user's saved vouchers, and a tab pager with one page per rank. A
 * presenter fills it through the View callbacks (initData, getMaxGroupVtid, vtidGetSuggestAccount,
 * getCustomerCodeSuccess, getCategoryEndow). The rank list is fetched here by vtidGetAllRank and
 * handled by the callback built in onViewCreated. initData must run before the rank tabs are
 * built, because initIcon stores accountInfo and tabIcon, which setUpTabLayout and
 * setUpIconTabLayout read. Group counters kept in fields are shared by checkViewGroup and
 * clickImageAdd to decide what the group title, member link and add cell do.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.DispatchRunnable;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.MyPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_interests.VtIdInterestItemFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.view_pagers.WrapContentHeightViewPager;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the View side of the contract plus two adapter listeners: clickImageAdd from the
 * account strip and onClick from the voucher list. Most view fields stay null until
 * bindViewsByRBKPlugin has run.
 */
public class VtIdPersonalFragment extends ViewFragment<VtIdPersonalContract.Presenter> implements VtIdPersonalContract.View, LstAccountInfoAdapter.AddAccountInforInterface, MyPreferentialAdapter.OnItemClickListener {

    protected SharedPref mPref;
    TabLayout tabLayout;
    WrapContentHeightViewPager pager;
    FragmentStatePagerAdapter adapterInterest;
    /**
     * One page fragment per rank, rebuilt in setUpTabLayout; the pager adapter hands out these
     * same instances by position.
     */
    ArrayList<VtIdInterestItemFragment> listFragment = new ArrayList();
    /**
     * Last successful rank response with non-empty data; setUpTabLayout and setUpIconTabLayout
     * read it, so they must not run before the rank callback stores it.
     */
    VtIdRankResult lstRank;
    /**
     * Index of the rank tab to select first; the rank callback sets it to the last item whose
     * is_active is "1", and it stays 0 if none match.
     */
    private int isActive;
    /**
     * Tab icons indexed for rank types: index 0 is the fallback, and indexes 1 to 4 serve rank
     * types "2" to "5". Filled in initIcon.
     */
    private int[] tabIcon;
    ImageView imgCardArrow, blockImg;
    TextView tvCointVtid, tvLevel, tvRankCycle, tvNameCustomer;
    /**
     * Accounts in the user's group from the latest initData; passed on to the group manager
     * screen.
     */
    private ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount;
    MyPreferentialAdapter myPreferentialAdapter;
    private LstAccountInfoAdapter lstAccountInfoAdapter;
    RecyclerView rcv_lst_account, rMyFavour;
    LinearLayout llNonFavour, mFavour, scrData;
    TextView tvAll;
    TextView txtKeepPoint;
    LinearLayout llViewCard, blockStAccountLinear;
    RelativeLayout rlCard, layoutChangePoint;
    TextView tvLstMember, txtChangePointExpired;
    /**
     * True once the item decoration has been added to rcv_lst_account, so repeated initData calls
     * don't stack spacing; reset in onDestroyView.
     */
    private boolean isAddAccount;
    /**
     * Account data kept by initIcon; checkViewGroup returns early while it is null, and
     * setUpTabLayout reads its rank type.
     */
    VtIdAccountInfoResult.Data accountInfo;
    LinearLayout lnLstAccount;
    private VtIdSuggestAccountResult.Data accountSuggestData;
    private DialogContainerView dialogContainerView;
    /**
     * Group counters read by checkViewGroup and clickImageAdd. currentGroupSize and totalSuggested
     * are refreshed by checkViewGroup; maxGroupSize comes from getMaxGroupVtid and stays 0 until
     * then.
     */
    private int currentGroupSize;
    private int totalSuggested;
    private int maxGroupSize;
    RelativeLayout layoutAccPoint;
    View viewGonePointExpired;
    TextView tvTitleGroup;
    private List<VtIdHomeResult.Category> categoryList = new ArrayList<>();
    private ArrayList<VtIdAccountInfoResult.Data.ListRecommendAccount> lstRecommendAccount;
    /**
     * Response handler for vtidGetAllRank; it is null until onViewCreated assigns it.
     */
    CommonCallback<VtIdRankResult> callback;

    public static VtIdPersonalFragment getInstance() {
        return new VtIdPersonalFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_personal;
    }

    @Override
    public void bindViewsByRBKPlugin(@NotNull View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tvCointVtid = rootView.findViewById(R.id.tv_coint_vtid);
        tvLevel = rootView.findViewById(R.id.tv_level);
        tvRankCycle = rootView.findViewById(R.id.tv_rank_cycle);
        tvNameCustomer = rootView.findViewById(R.id.tv_name_customer);
        rcv_lst_account = rootView.findViewById(R.id.rcv_lst_account);
        llNonFavour = rootView.findViewById(R.id.ln_non_favour);
        mFavour = rootView.findViewById(R.id.ln_favour);
        scrData = rootView.findViewById(R.id.scrData);
        rMyFavour = rootView.findViewById(R.id.rcv_my_favour);
        tvAll = rootView.findViewById(R.id.all_my_preferential);
        blockImg = rootView.findViewById(R.id.block_img);
        txtKeepPoint = rootView.findViewById(R.id.txt_accumulate_point);
        llViewCard = rootView.findViewById(R.id.ll_view_card_benefits);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        pager = rootView.findViewById(R.id.view_pager);
        blockStAccountLinear = rootView.findViewById(R.id.ll_block_lst_account);
        rlCard = rootView.findViewById(R.id.layout_card);
        imgCardArrow = rootView.findViewById(R.id.iv_card_benefits);
        txtChangePointExpired = rootView.findViewById(R.id.txt_chang_point_expired);
        tvLstMember = rootView.findViewById(R.id.tv_lst_member);
        lnLstAccount = rootView.findViewById(R.id.ln_lst_account);
        layoutChangePoint = rootView.findViewById(R.id.layout_change_point_now);
        layoutAccPoint = rootView.findViewById(R.id.layout_acc_point);
        viewGonePointExpired = rootView.findViewById(R.id.view_gone_point_expired);
        tvTitleGroup = rootView.findViewById(R.id.tv_title_group);

        // Each listener routes to onEventClick, which dispatches on the view id.
        rootView.findViewById(R.id.btn_back).setOnClickListener(v -> onEventClick(v));
        rootView.findViewById(R.id.rl_card_benefits).setOnClickListener(v -> onEventClick(v));
        rootView.findViewById(R.id.btnRetryCardBenefits).setOnClickListener(v -> onEventClick(v));
        rootView.findViewById(R.id.btn_history_trade).setOnClickListener(v -> onEventClick(v));
        rootView.findViewById(R.id.btn_favour_discover).setOnClickListener(v -> onEventClick(v));
        tvAll.setOnClickListener(v -> onEventClick(v));
        rootView.findViewById(R.id.img_info_user).setOnClickListener(v -> onEventClick(v));
        tvLstMember.setOnClickListener(v -> onEventClick(v));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Selected state is set so these TextViews can run a marquee if their layout enables it.
        txtKeepPoint.setSelected(true);
        tvNameCustomer.setSelected(true);
        mPref = new SharedPref(getActivity());
        RecyclerUtils.setupHorizontalRecyclerView(getViewContext(), rcv_lst_account);
        RecyclerUtils.setupHorizontalRecyclerView(getViewContext(), rMyFavour);
        // The group block is shown only when the user's internal flag is nonzero; initData uses
        // the same flag to pick which label tvLevel shows.
        if (UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
            blockStAccountLinear.setVisibility(View.GONE);
        } else {
            blockStAccountLinear.setVisibility(View.VISIBLE);
        }

        // Request for the user's saved vouchers; skipped when no presenter is attached.
        if (mPresenter != null) {
            mPresenter.getCustomerCode(UserModel.loadData(getViewContext()).getToken(), "1", "10", "0");

        }
        showAdsDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (UserModel.loadData(getContext()).getToken() != null) {
            TrackLogGami.getInstance(getContext()).addTrackData("discover_aivt", 1L);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onEventClick(@NotNull View v) {
        // Dispatch by view id; ids without a case reach default and do nothing.
        switch (v.getId()) {
            case R.id.rl_card_benefits:
                // Toggles the benefits panel; the same arrow animation call runs on open and on
                // close.
                if (llViewCard.getVisibility() == View.GONE) {
                    llViewCard.setVisibility(View.VISIBLE);
                    UtilsTTC.animationRoundImage(imgCardArrow);
                } else {
                    llViewCard.setVisibility(View.GONE);
                    UtilsTTC.animationRoundImage(imgCardArrow);
                }
                break;
            case R.id.btnRetryCardBenefits:
                vtidGetAllRank();
                break;
            // Request code 100; started from the fragment, so the result comes back to this
            // fragment's onActivityResult.
            case R.id.all_my_preferential:
                Intent intent2 = new Intent(getActivity(), MyFavourActivity.class);
                startActivityForResult(intent2, 100);
                break;
            case R.id.btn_back:
                mPresenter.back();
                break;
            case R.id.btn_history_trade:
                Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.btn_favour_discover:
                Intent intent3 = new Intent(getContext(), PreferentialInformationActivity.class);
                // Opens the category screen only once a non-empty category list has been saved
                // under LIST_CATEGORY_PREFERENTIAL. The default "[]" means nothing has been saved
                // yet; setupClickableString is what saves it.
                if (!mPref.getString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, "[]").equals("[]")) {
                    startActivity(intent3);
                }
                break;
            case R.id.img_info_user:
                ViettelIDActivity.start(getActivity());
                break;

            // Opens group management with the current member list and suggestion data; either may
            // still be null if its response has not arrived.
            case R.id.tv_lst_member:
                mPresenter.switchGroupManagerFragment(lstAccount, accountSuggestData);
                break;
            default:
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Schedules deferred work 200 ms after view creation on a Handler bound to the current
        // thread's Looper.
        new Handler().postDelayed(new DispatchRunnable(this, 18), 200);
        // Tracking failures are caught and printed so they cannot stop the setup below, including
        // creation of the rank callback.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "THONG_TIN_HOI_VIEN";
            trackingData.objectType = "THONG_TIN_HOI_VIEN";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }


        callback = new CommonCallback<VtIdRankResult>(getActivity()) {
            @Override
            public void onSuccess(Call<VtIdRankResult> call, Response<VtIdRankResult> response) {
                // Stops if the fragment has lost its context, before touching views or dialogs.
                if (Utils.isNullContext(VtIdPersonalFragment.this.getContext())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                // Only error code 0 proceeds; any other code shows the generic failure toast.
                if (response.body().getErrorCode() == 0) {
                    if (response.body() != null && checkToken(response.body().getErrorCode())) {
                        // An empty rank list returns here and leaves the previous tabs in place.
                        if (response.body().getData() == null || response.body().getData().isEmpty()) {
                            return;
                        }
                        VtIdPersonalFragment.this.lstRank = response.body();
                        // The loop does not break, so with several active flags the last one wins;
                        // for example, flags "0","1","1" give isActive 2.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if ("1".equals(response.body().getData().get(i).getIs_active())) {
                                setActiveTab(VtIdPersonalFragment.this, i);
                            }
                        }
                        // Rebuilds fragments, pager and tabs from lstRank and selects isActive.
                        refreshTabLayout(VtIdPersonalFragment.this);
                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                    Toast.showToast(getActivity(), R.string.error_fail_default);
                }
            }

            @Override
            public void onError(Call<VtIdRankResult> call) {
                // On network failure, drops the progress dialog shown by vtidGetAllRank and shows
                // a generic toast.
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

        };
    }

    @Override
    public void getCategoryEndow(List<VtIdHomeResult.Category> categoryList) {
        // Kept for the expired-points link, which serialises it into preferences before opening
        // the category screen.
        this.categoryList = categoryList;
    }

    /**
     * Fills the card from account data; codes is not read, and null data returns without any
     * change. The order of steps matters: initIcon stores accountInfo and tabIcon, then the
     * adapter is attached, then checkViewGroup reads accountInfo and may remove the add cell from
     * that adapter.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(List<VtIdHomeResult.Code> codes, VtIdAccountInfoResult.Data data) {
        if(data == null){
            return;
        }
        scrData.setVisibility(View.VISIBLE);
        // A missing point value shows a dash placeholder instead of a formatted number with a unit
        // suffix.
        if (data.getPoint_can_used() == null || data.getPoint_can_used().isEmpty()) {
            tvCointVtid.setText("- -");
        } else {
            tvCointVtid.setText(NumberUtils.formatPriceNumberLong(data.getPoint_can_used()) + " điểm");
        }
        tvCointVtid.setSelected(true);
        if (StringUtils.isNullOrEmpty(data.getDesKeepRank())) {
            layoutAccPoint.setVisibility(View.GONE);
        } else {
            layoutAccPoint.setVisibility(View.VISIBLE);
            txtKeepPoint.setText(data.getDesKeepRank());
        }
        // With an expiry text, the link row replaces the spacer view; without it, the spacer is
        // shown instead.
        if (StringUtils.isNullOrEmpty(data.getPoint_expired())) {
            layoutChangePoint.setVisibility(View.GONE);
            viewGonePointExpired.setVisibility(View.VISIBLE);
        } else {
            layoutChangePoint.setVisibility(View.VISIBLE);
            viewGonePointExpired.setVisibility(View.GONE);
            setupClickableString(data.getPoint_expired());
        }

        tvNameCustomer.setText(data.getName());
        // The validity line is shown only with a non-empty start date; the end date is appended as
        // it comes.
        if (data.getStart_date() == null || "".equalsIgnoreCase(data.getStart_date())) {
            tvRankCycle.setText("");
            tvRankCycle.setVisibility(View.GONE);
        } else {
            tvRankCycle.setText("Thời hạn: " + data.getStart_date() + " - " + data.getEnd_date());
            tvRankCycle.setVisibility(View.VISIBLE);
        }

        // This check overrides the visibility set just above: when the internal flag is 0 the
        // cycle line is hidden, and the account is shown instead of the rank name.
        if (UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
            tvLevel.setText(data.getAccount());
            tvRankCycle.setVisibility(View.GONE);
        } else {
            tvLevel.setText(data.getRank_name());
        }
        // Must run before checkViewGroup and before the rank tabs are built, since it sets
        // accountInfo and tabIcon.
        initIcon(data);
        this.lstAccount = data.getList_account_in_group();
        ((VtIdPersonalActivity) getActivity()).setLstAccount(lstAccount);
        // The first item is a placeholder for the "add account" cell
        ArrayList<Object> lstData = new ArrayList<>();
        lstData.add(new Object());
        // Accounts follow the placeholder, so list index n + 1 holds account n; a null or empty
        // list leaves only the placeholder.
        if (lstAccount != null) {
            if (lstAccount.size() > 0) {
                lstData.addAll(lstAccount);
            }
        }
        lstRecommendAccount = data.getRecommend_accounts();
        lstAccountInfoAdapter = new LstAccountInfoAdapter(getViewContext(), data, lstData, this);
        // The decoration is added before the adapter, and only once per view.
        setUpRcvAcc();
        rcv_lst_account.setAdapter(lstAccountInfoAdapter);
        // Runs after the adapter exists so that a full group can remove the add cell from it.
        checkViewGroup();
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
        trackingData.objectName = "MAN_HINH_THONG_TIN_TAI_KHOAN_VIETTEL++";
        trackingData.objectType = "THONG_TIN_TAI_KHOAN_VIETTEL++";
        trackingData.eventData = new EventData();
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
    }

    /**
     * Example: a group of 3 with maxGroupSize 3 shows the member-group title and removes the add
     * cell. A group of 1 with no suggestions hides the member link. Group type 2 hides the title,
     * the link and the strip whatever the counts.
     */
    private void checkViewGroup() {
        if (accountInfo == null) {
            return;
        }
        // A null group list counts as 0 members.
        currentGroupSize = accountInfo.getList_account_in_group() != null ? accountInfo.getList_account_in_group().size() : 0;
        // totalSuggested keeps its previous value, starting at 0, when no suggestion data has
        // arrived yet.
        if (this.accountSuggestData != null) {
            this.totalSuggested = accountSuggestData.getTotal();
        }
        // Before getMaxGroupVtid runs, maxGroupSize is 0, so an empty non-null group list also
        // takes this branch.
        if (accountInfo.getList_account_in_group() != null && maxGroupSize == accountInfo.getList_account_in_group().size()) {
            tvTitleGroup.setText("Nhóm thuê bao thành viên");
            if (lstAccountInfoAdapter != null) {
                lstAccountInfoAdapter.removeItemAdd();
            }
        } else {
            tvTitleGroup.setText("Gộp thuê bao để tích điểm nhanh hơn");
        }
        if (accountInfo.getGroup_type() == 2) {
            tvTitleGroup.setVisibility(View.GONE);
            tvLstMember.setVisibility(View.GONE);
            lnLstAccount.setVisibility(View.GONE);
        } else {
            tvTitleGroup.setVisibility(View.VISIBLE);
            lnLstAccount.setVisibility(View.VISIBLE);
            // Example: 1 member and 0 suggested hides the link; 1 member and 2 suggested shows it
            // with the count (1).
            if (currentGroupSize == 1 && totalSuggested == 0) {
                tvLstMember.setVisibility(View.GONE);
            } else {
                tvLstMember.setVisibility(View.VISIBLE);
                tvLstMember.setText("Xem danh sách thành viên (" + currentGroupSize + ")");
            }
        }
    }

    @Override
    public void getCustomerCodeSuccess(CustomerCodeModel response) {
        // A non-empty list shows the voucher section and the see-all label; an empty one shows the
        // empty-state block and hides see-all. getData() must be non-null.
        if (response.getData().size() > 0) {
            mFavour.setVisibility(View.VISIBLE);
            llNonFavour.setVisibility(View.GONE);
            myPreferentialAdapter = new MyPreferentialAdapter(getActivity(), response.getData());
            myPreferentialAdapter.setListener(this);
            // Replaces the horizontal layout manager set in initLayout with a vertical one each
            // time results arrive.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getViewContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rMyFavour.setLayoutManager(layoutManager);
            rMyFavour.setAdapter(myPreferentialAdapter);
            tvAll.setVisibility(View.VISIBLE);
        } else {
            mFavour.setVisibility(View.GONE);
            llNonFavour.setVisibility(View.VISIBLE);
            tvAll.setVisibility(View.GONE);
        }

    }

    /**
     * These static helpers take the fragment as a parameter and are what the anonymous callbacks
     * in this class call to read or change its private state.
     */
    public static List getCategoryList(VtIdPersonalFragment _this) {
        return _this.categoryList;
    }

    /**
     * Called from the rank callback with the index of an active rank.
     */
    public static void setActiveTab(VtIdPersonalFragment _this, int isActive) {
        _this.isActive = isActive;
    }

    /**
     * Stores data as accountInfo and fills tabIcon, then styles the header text colours, the card
     * image and the card top margin by type_pre_rank. Values other than "1" to "5" leave the
     * previous styling and margin untouched. type_pre_rank must be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    @SuppressLint({"RestrictedApi", "UseCompatLoadingForDrawables"})
    private void initIcon(VtIdAccountInfoResult.Data data) {
        accountInfo = data;
        tabIcon = new int[]{R.drawable.ic_rank_favourite_tab_potential_v6, R.drawable.ic_rank_potential_tab_favourite_v6, R.drawable.ic_rank_potential_tab_silver_v6, R.drawable.ic_rank_potential_tab_gold_v6, R.drawable.ic_rank_potential_tab_diamond_v6};

        switch (data.getType_pre_rank()) {
            case "1": // xếp hạng thường
                setMarginHeader(29);
                tvLevel.setTextColor(getResources().getColor(R.color.color_44494D));
                tvRankCycle.setTextColor(getResources().getColor(R.color.color_727272));
                tvNameCustomer.setTextColor(getResources().getColor(R.color.color_44494D));
                tvCointVtid.setTextColor(getResources().getColor(R.color.color_44494D));
                blockImg.setImageResource(R.drawable.ic_hv_tiem_nang_v6);
                break;
            case "2": // xếp hạng thân thiết
                setMarginHeader(35);
                tvLevel.setTextColor(getResources().getColor(R.color.colorWhite));
                tvRankCycle.setTextColor(getResources().getColor(R.color.color_FBFBFB));
                tvNameCustomer.setTextColor(getResources().getColor(R.color.colorWhite));
                tvCointVtid.setTextColor(getResources().getColor(R.color.colorWhite));
                blockImg.setImageResource(R.drawable.ic_car_hv_thanthiet_v6);
                break;
            case "3": // xếp hạng bạc
                setMarginHeader(40);
                tvLevel.setTextColor(getResources().getColor(R.color.color_44494D));
                tvRankCycle.setTextColor(getResources().getColor(R.color.color_727272));
                tvNameCustomer.setTextColor(getResources().getColor(R.color.color_44494D));
                tvCointVtid.setTextColor(getResources().getColor(R.color.color_44494D));
                blockImg.setImageResource(R.drawable.ic_car_hv_bac_v6);
                break;
            case "4": // xếp hạng vàng
                setMarginHeader(43);
                tvLevel.setTextColor(getResources().getColor(R.color.color_44494D));
                tvRankCycle.setTextColor(getResources().getColor(R.color.color_9C71593D));
                tvNameCustomer.setTextColor(getResources().getColor(R.color.color_44494D));
                tvCointVtid.setTextColor(getResources().getColor(R.color.color_44494D));
                blockImg.setImageResource(R.drawable.ic_car_hv_vang_v6);
                break;
            case "5": // xếp hạng kim cương
                setMarginHeader(47);
                tvLevel.setTextColor(getResources().getColor(R.color.colorWhite));
                tvRankCycle.setTextColor(getResources().getColor(R.color.color_B5B4B4));
                tvNameCustomer.setTextColor(getResources().getColor(R.color.colorWhite));
                tvCointVtid.setTextColor(getResources().getColor(R.color.colorWhite));
                blockImg.setImageResource(R.drawable.ic_car_hv_kimcuong_v6);
                break;
        }
    }

    /**
     * Builds fresh RelativeLayout params for rlCard: full width, wrapped height, 20 dp side
     * margins and the given top margin in dp, for example 35 for case "2". Rules from the previous
     * params are not carried over.
     */
    private void setMarginHeader(int margin) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(GlobleUtil.convertDpToPixel(20, getActivity()), GlobleUtil.convertDpToPixel(margin, getActivity()), GlobleUtil.convertDpToPixel(20, getActivity()), 0);
        rlCard.setLayoutParams(params);
    }

    @Override
    public void noData() {

    }

    @Override
    public void displayAccountInfo(VtIdAccountInfoResult response) {
    }

    /**
     * Account info from the presenter goes through initData with no codes.
     */
    @Override
    public void vtidGetAccountInfo(VtIdAccountInfoResult.Data data) {
        initData(null, data);
    }

    /**
     * Without a connection, only a toast is shown and no request is sent. Otherwise the progress
     * dialog shown here is dismissed by the callback's success or error handler.
     */
    public void vtidGetAllRank() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
        } else {
            DialogUtils.showProgressDialog(getActivity());
            String token = UserModel.loadData(getContext()).getToken();
            NetWorkController.vtidGetAllRank(token, callback);
        }
    }

    @Override
    public void getMaxGroupVtid(int numberSize) {
        this.maxGroupSize = numberSize;
    }

    /**
     * Suggestion data arrives separately from account data, so the group views are re-evaluated;
     * checkViewGroup does nothing until initData has stored accountInfo.
     */
    @Override
    public void vtidGetSuggestAccount(VtIdSuggestAccountResult.Data accountSuggestData) {
        this.accountSuggestData = accountSuggestData;
        checkViewGroup();
    }

    /**
     * Puts a custom view on each tab with the rank name and an icon chosen by rank type; for
     * example, rank type "4" uses tabIcon[3], and unlisted types use tabIcon[0]. Needs tabIcon
     * from initIcon and tabs already created, one per rank, by setupWithViewPager.
     */
    private void setUpIconTabLayout() {
        String nameRank;
        int tabIconRes;
        for (int i = 0; i < lstRank.getData().size(); i++) {
            nameRank = lstRank.getData().get(i).getRank_name();
            switch (lstRank.getData().get(i).getRank_type()) {
                case "2":
                    tabIconRes = tabIcon[1];
                    break;
                case "3":
                    tabIconRes = tabIcon[2];
                    break;
                case "4":
                    tabIconRes = tabIcon[3];
                    break;
                case "5":
                    tabIconRes = tabIcon[4];
                    break;
                default:
                    tabIconRes = tabIcon[0];
                    break;

            }

            LinearLayout relativeLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.vt_id_custom_tablayout_item, null);
            TextView tvRankName = relativeLayout.findViewById(R.id.tv_rank_name);
            ImageView ivIndicator = relativeLayout.findViewById(R.id.img_view_rank);

            ivIndicator.setImageResource(tabIconRes);
            tvRankName.setText(nameRank);
            tabLayout.getTabAt(i).setCustomView(relativeLayout);

        }
    }

    public static void refreshTabLayout(VtIdPersonalFragment _this) {
        _this.setUpTabLayout();
    }

    /**
     * Rebuilds the pager from lstRank and returns early on an empty list, keeping the old pages.
     * Each page gets its rank data plus the user's current rank type, so accountInfo must already
     * be set.
     */
    private void setUpTabLayout() {
        if (lstRank.getData() == null || lstRank.getData().size() <= 0) {
            return;
        }
        listFragment.clear();
        for (int i = 0; i < lstRank.getData().size(); i++) {
            VtIdInterestItemFragment vtIdInterestItemFragment = new VtIdInterestItemFragment();
            vtIdInterestItemFragment.setData(lstRank.getData().get(i).getRank_name(), lstRank.getData().get(i).getRank_point(), lstRank.getData().get(i).getRank_type(), lstRank.getData().get(i).getTime_expire(), lstRank.getData().get(i).getDescription(), lstRank.getData().get(i).getTitle_point_next_rank(), accountInfo.getType_pre_rank());
            listFragment.add(vtIdInterestItemFragment);
        }

        adapterInterest = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return lstRank.getData().size();
            }

            @Override
            public Fragment getItem(int position) {
                return listFragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return lstRank.getData().get(position).getRank_name();
            }
        };
        // Swiping is locked, so pages change only through the tabs.
        pager.setSwipeLocked(true);
        pager.setAdapter(adapterInterest);
        if (listFragment != null) {
            // The offscreen limit equals the page count, so pages are kept rather than torn down
            // while the pager is shown.
            pager.setOffscreenPageLimit(listFragment.size());
        }
        // Clears listeners from an earlier build so they don't pile up; setupWithViewPager then
        // links the tabs to the pager before the styling listener is added below.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setupWithViewPager(pager);
        setUpIconTabLayout();
        // The selection is made before the styling listener is added, so effectFirstTab styles the
        // starting tab directly.
        pager.setCurrentItem(isActive, true);

        effectFirstTab();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resizes the wrap-content pager for the newly selected page before styling it.
                pager.measureViewPager(tab.getPosition());
                View view = tab.view;
                applyTabLayoutEffect(VtIdPersonalFragment.this, view, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.view;
                applyTabLayoutEffect(VtIdPersonalFragment.this, view, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Applies selected styling to tab isActive and measures the pager for that page; isActive must
     * be a valid tab index.
     */
    private void effectFirstTab() {
        View view = tabLayout.getTabAt(isActive).view;
        TextView tvRankName = view.findViewById(R.id.tv_rank_name);
        ImageView ivIndicator = view.findViewById(R.id.iv_indicator);
        View viewHorizon = view.findViewById(R.id.view_horizon);
        tvRankName.setTextColor(getResources().getColor(R.color.color_44494D));
        ivIndicator.setImageResource(R.drawable.indicator_select_history_trade);
        viewHorizon.setVisibility(View.GONE);
        pager.measureViewPager(isActive);
    }

    /**
     * Selected tabs get dark text, the selected indicator and a hidden separator; unselected tabs
     * get grey text, the unselected indicator and a visible separator.
     */
    private void effectTabLayout(View view, boolean isActivate) {
        TextView tvRankName = view.findViewById(R.id.tv_rank_name);
        ImageView ivIndicator = view.findViewById(R.id.iv_indicator);
        View viewHorizon = view.findViewById(R.id.view_horizon);
        if (isActivate) {
            tvRankName.setTextColor(getResources().getColor(R.color.color_44494D));
            ivIndicator.setImageResource(R.drawable.indicator_select_history_trade);
            viewHorizon.setVisibility(View.GONE);
        } else {
            tvRankName.setTextColor(getContext().getResources().getColor(R.color.color_B5B4B4));
            ivIndicator.setImageResource(R.drawable.indicator_unselect_history_trade);
            viewHorizon.setVisibility(View.VISIBLE);
        }
    }

    public static void applyTabLayoutEffect(VtIdPersonalFragment _this, View view, boolean isActivate) {
        _this.effectTabLayout(view, isActivate);
    }

    /**
     * Spacing values of 12, 12 and 16 dp are converted to pixels for the decoration.
     */
    private void setUpRcvAcc() {
        if (!isAddAccount) {
            rcv_lst_account.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(rcv_lst_account.getContext(), 12), Converter.dpToPx(rcv_lst_account.getContext(), 12), Converter.dpToPx(rcv_lst_account.getContext(), 16), true));
            isAddAccount = true;
        }
    }

    /**
     * Decides whether the add cell opens group management. Examples: 2 of max 5 with 0 suggested
     * shows the failure popup, and so does 1 member with 0 suggested. 5 of max 5 with 0 suggested,
     * or 2 of 5 with 3 suggested, opens group management.
     */
    @Override
    public void clickImageAdd() {
        int totalLinkedAcc = currentGroupSize;
        if ((totalLinkedAcc < maxGroupSize && totalSuggested == 0) || (totalLinkedAcc == 1 && totalSuggested == 0)) {
            showPopupGroupFail("Quý khách không có thuê bao thỏa mãn điều kiện gộp nhóm.");
        } else {
            mPresenter.switchGroupManagerFragment(lstAccount, accountSuggestData);
        }
    }

    /**
     * Builds a non-cancelable notice with two buttons, so it closes only through a button; it is
     * kept in dialogContainerView so handleGroupFailButton can dismiss it.
     */
    private void showPopupGroupFail(String msg) {
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_error_add_member_v6, 18)
                .appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_282828)
                .appendMargin(16)
                .appendText(msg, R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_282828)
                .appendMargin(22)
                .appendButton("Đóng", "Xem điều kiện", new CallbackForwarder(this, 8), 0, 1)
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();

    }

    public static void onGroupFailButtonClick(VtIdPersonalFragment _this, int buttonIndex) {
        _this.handleGroupFailButton(buttonIndex);
    }

    /**
     * Dismisses the dialog for any index; index 1 also starts ViettelIDActivity with
     * "group_manager", and other indexes only dismiss.
     */
    private void handleGroupFailButton(int index) {
        if (dialogContainerView != null) {
            dialogContainerView.dismiss();
        }
        if (index == 0) {
            dialogContainerView.dismiss();

        } else if (index == 1) {
            ViettelIDActivity.start(getActivity(), "group_manager");
        }

    }

    /**
     * Asks the presenter for the details of the tapped voucher; currentPosition is not passed on.
     * getVoucherInfoSuccess then forwards every field to the presenter to open the detail screen.
     */
    @Override
    public void onClick(CustomerCodeModel.Data item, int currentPosition) {
        mPresenter.getVoucherInfo(UserModel.loadData(getActivity()).getToken(), String.valueOf(item.getVoucher()), item.getCode(), String.valueOf(item.getId()), item.getVoucherType(), item.getIsExpired(), item.isUsed());
    }

    @Override
    public void getVoucherInfoSuccess(GetVoucherInfoResult result, int currentPosition, String vouchertype, String urlImage, String expired, boolean isExpired, boolean used, String usageInstruction) {
        mPresenter.switchToFavourDetail(result, currentPosition, vouchertype, urlImage, expired, isExpired, used, usageInstruction);
    }

    /**
     * Requests ads for this screen's placement key using the user's token and phone number.
     */
    public void showAdsDialog() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(getActivity(),
                getActivity().getSupportFragmentManager(),
                UserModel.loadData(getActivity()).getToken(),
                "thong_tin_khach_hang_viettel++",
                UserModel.loadData(getContext()).getPhoneNumber()
        ), true);
    }

    /**
     * The next view gets a new RecyclerView, so the decoration flag is reset to let spacing be
     * added again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isAddAccount = false;
    }

    /**
     * Appends a fixed phrase to the expiry text and makes the last 14 characters a red link. For
     * example, a combined text of 40 characters puts the span from index 26 to 40.
     */
    private void setupClickableString(String data) {
        data = data + ". Đổi ngay thôi!";
        int startIndex = data.length() - 14;
        int endIndex = data.length();

        SpannableString getPointNow = new SpannableString(data);
        getPointNow.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Briefly highlight the link before opening the preferential screen
                BackgroundColorSpan bgLinkNormal = new BackgroundColorSpan(getResources().getColor(R.color.ripple_background));
                // The highlight uses the same range as the link, and setText is called again so
                // the view shows the changed spans.
                getPointNow.setSpan(bgLinkNormal, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtChangePointExpired.setText(getPointNow);
                // After 200 ms the highlight is removed. The category screen opens only if
                // getCategoryEndow has supplied a non-empty list, which is first saved to
                // preferences as JSON so that btn_favour_discover can open the same screen later.
                new Handler().postDelayed(() -> {
                    getPointNow.removeSpan(bgLinkNormal);
                    txtChangePointExpired.setText(getPointNow);
                    if (getCategoryList(VtIdPersonalFragment.this) != null && !getCategoryList(VtIdPersonalFragment.this).isEmpty()) {
                        Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
                        String listCategory = new Gson().toJson(getCategoryList(VtIdPersonalFragment.this));
                        mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, listCategory);
                        // Started from the host activity, so request code 300 is delivered to the
                        // activity, not to this fragment.
                        getActivity().startActivityForResult(intent, 300);
                    }
                }, 200);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_D74A5A));
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtChangePointExpired.setText(getPointNow);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        txtChangePointExpired.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
