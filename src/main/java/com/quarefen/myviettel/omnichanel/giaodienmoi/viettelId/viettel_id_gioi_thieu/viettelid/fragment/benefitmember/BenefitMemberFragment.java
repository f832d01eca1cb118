/*
 * Shows the member-benefit screen for the signed-in user by requesting every rank from the server
 * with the stored token and placing the returned items in a horizontally paged card list, with one
 * rank's details shown below the pager. Only a response with a non-null body, error code 0 and a
 * non-null list shows the data layout; any other response, or a failed call, shows the no-data
 * layout, whose retry button repeats the request. The details section is refilled from three
 * places: the first active rank when the list arrives, each page selection, and each card tap
 * reported by BenefitPagerAdapter. Views must be bound before the request starts because both
 * network callbacks and the pager setup use them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.base.BaseFragment;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BenefitMemberFragment extends BaseFragment {

    ViewPager viewPagerRank;
    LinearLayout layoutData;
    LinearLayout layoutNoData;
    private BenefitPagerAdapter benefitPagerAdapter;
    TextView tvPointRank;
    TextView tvTimeDescription;
    ImageView imgViewRank;
    private int iconRank;
    /**
     * Indexed by initDataInfoSuccess: rank types "2" to "5" pick positions 1 to 4, and any other
     * type, including the empty string a missing type becomes, picks position 0.
     */
    private int[] tabIconRank =
            {
                    R.drawable.ic_rank_favourite_tab_potential_v6,
                    R.drawable.ic_rank_potential_tab_favourite_v6,
                    com.sellania.vietteldiscovery.R.drawable.ic_rank_potential_tab_silver_v6,
                    R.drawable.ic_rank_potential_tab_gold_v6,
                    R.drawable.ic_rank_potential_tab_diamond_v6
            };
    LinearLayout llTimeDes;
    TextView tvDesMemberBenefit;

    public static BenefitMemberFragment newInstance() {
        return new BenefitMemberFragment();
    }

    @Override
    public int getLayoutID() {
        return com.sellania.vietteldiscovery.R.layout.fragment_benefit_member_v6;
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because getBenefitMember's callbacks toggle layoutData and
        // layoutNoData and initBanner configures viewPagerRank.
        bindViewsByRBKPlugin(view);
        getBenefitMember();
    }

    /**
     * Looks up every view the fragment touches, and routes the retry button through onClick so a
     * retry goes down the same request path as the first load.
     */
    public void bindViewsByRBKPlugin(View view) {
        viewPagerRank = view.findViewById(R.id.pager_rank);
        layoutData = view.findViewById(com.obritec.sdk.R.id.layout_data);
        layoutNoData = view.findViewById(R.id.layout_no_data);
        tvPointRank = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        tvTimeDescription = view.findViewById(R.id.tv_time_description);
        llTimeDes = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_time_description);
        tvDesMemberBenefit = view.findViewById(R.id.description_member_benefit);
        imgViewRank = view.findViewById(R.id.img_view_point);
        view.findViewById(R.id.btnRetry).setOnClickListener(v -> onClick(v));
    }

    /**
     * These overloads search the whole window's decor view, so they find the same ids only if the
     * fragment's layout is attached to that window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnRetry) {
            // A retry runs the full request again, and on success initBanner builds a fresh
            // adapter that replaces the one on the pager.
            getBenefitMember();
        }
    }

    /**
     * Fetches all ranks and chooses which layout is visible; on success the list goes to
     * initBanner, which fills both the pager and the details.
     */
    private void getBenefitMember() {
        // The progress dialog is shown before the call, and each callback dismisses it, so it
        // closes whether the call succeeds or fails.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.vtidGetAllRankV6(UserModel.loadData(getContext()).getToken(), new CommonCallback<VtIdRankResultV6>(getActivity()) {
            @Override
            public void onError(Call<VtIdRankResultV6> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                layoutData.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call<VtIdRankResultV6> call, Response<VtIdRankResultV6> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A body with a nonzero error code or a null data list is treated like a failure.
                // An empty but non-null list still shows the data layout, with an empty pager and
                // details left unfilled.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    initBanner(response.body().getData());
                    layoutData.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                } else {
                    layoutData.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Puts the ranks in the pager, jumps to the active one and wires page changes to the details
     * section; the same list object backs the adapter and the listener, so a position maps to the
     * same item in both.
     */
    private void initBanner(final List<VtIdRankResultV6.Data> rankDataResults) {
        benefitPagerAdapter = new BenefitPagerAdapter(rankDataResults, getContext(), new BenefitPagerAdapter.onClickListener() {
            @Override
            public void onClick(VtIdRankResultV6.Data data) {
                initDataInfoSuccess(data);
            }
        });
        viewPagerRank.setAdapter(benefitPagerAdapter);

        // Only the first item whose is_active is exactly "1" is selected. If none matches, the
        // pager stays on page 0 and the details stay empty until the user selects or taps a page.
        for (int i = 0; i < rankDataResults.size(); i++) {
            if ("1".equals(rankDataResults.get(i).is_active)) {
                // The page-change listener is added after setCurrentItem, so the jump does not
                // reach it; the details are filled directly here instead.
                initDataInfoSuccess(rankDataResults.get(i));
                viewPagerRank.setCurrentItem(i);
                break;
            }
        }

        // Turning off clipping and padding the pager by 22dp on each side lets the neighbouring
        // cards show at the edges, with a 12dp gap between pages.
        viewPagerRank.setClipToPadding(false);
        viewPagerRank.setPadding(GlobleUtil.convertDpToPixel(22f, getContext()), 0, GlobleUtil.convertDpToPixel(22f, getContext()), 0);
        viewPagerRank.setPageMargin(GlobleUtil.convertDpToPixel(12f, getContext()));
        viewPagerRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                initDataInfoSuccess(rankDataResults.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    /** A tapped rank card refreshes the details section, as the pager's own listener does. */
    public static void handleRankClick(BenefitMemberFragment fragment, VtIdRankResultV6.Data data) {
        fragment.initDataInfoSuccess(data);
    }

    /**
     * Fills the details section from one rank item: description, point text, rank icon and the
     * expiry row. Every getter it calls returns an empty string rather than null.
     */
    private void initDataInfoSuccess(VtIdRankResultV6.Data rankData) {
        tvPointRank.setSelected(true);
        tvTimeDescription.setSelected(true);
        tvDesMemberBenefit.setText(rankData.getDescription());
        // The formatted point value is passed with a "+" prefix and a " điểm" suffix.
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvPointRank, "+", NumberUtils.formatPriceNumberLong(rankData.getRank_point()), " điểm");
        // Example: rank type "4" sets iconRank to tabIconRank[3], and "7" or "" falls through to
        // tabIconRank[0].
        switch (rankData.getRank_type()) {
            case "2":
                iconRank = tabIconRank[1];
                break;
            case "3":
                iconRank = tabIconRank[2];
                break;
            case "4":
                iconRank = tabIconRank[3];
                break;
            case "5":
                iconRank = tabIconRank[4];
                break;
            default:
                iconRank = tabIconRank[0];
                break;
        }

        imgViewRank.setImageResource(iconRank);
        // An empty expiry, which is also what a missing one becomes, hides the whole expiry row
        // instead of showing a blank line.
        if (StringUtils.isNullOrEmpty(rankData.getTime_expire())) {
            llTimeDes.setVisibility(View.GONE);
        } else {
            llTimeDes.setVisibility(View.VISIBLE);
            tvTimeDescription.setText(rankData.getTime_expire());
        }
    }
}
