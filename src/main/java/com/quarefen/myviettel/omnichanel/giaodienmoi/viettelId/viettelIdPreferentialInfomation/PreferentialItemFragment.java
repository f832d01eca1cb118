/*
 * Shows a two-column grid of offers for one category or for one partner sub-category, loaded 20 at
 * a time, with a banner carousel above it. onCreate reads whichever of the two objects the factory
 * stored, and onCreateView binds the views and calls setUpUI, which builds the banner pager and
 * requests the first page. loadData picks the request by whether category is set. page,
 * canLoadMore and isLoading are shared by the scroll handler and the network callbacks, so only
 * one request runs at a time and a short page stops paging. Tapping an offer or a banner fetches
 * its details, caches them as JSON in SharedPref and opens the detail screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.BannerHomePagerAdapterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialV5Adapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialVoucherPartnerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListBannerResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each instance runs in one of two modes: category mode when built with a VtIdHomeResult.Category,
 * partner mode when built with a VtIdGetPartner.SubCategory and partner id.
 */
public class PreferentialItemFragment extends Fragment {
    private static final String OBJ_CATEGORY = "category_object";
    private static final String OBJ_SUB = "obj_sub";
    private static final String ARG_PROVINCE = "province";
    private static final String ARG_PARTNER_ID = "partnerID";
    private static final String ARG_SORT = "sort";
    private static final String ARG_FILTER_POINT = "arg_filter_point";
    /**
     * Page size for both list requests; a response shorter than this is taken as the last page.
     */
    private static final int VTID_PAGE_SIZE = 20;

    /**
     * View references filled by bindViewsByRBKPlugin; they must be bound before setUpUI,
     * setUpBanner or any network callback touches them.
     */
    RecyclerView recyclerView;
    TextView tvNotify;
    LinearLayout lnEmpty;
    ViewPager viewpager;
    LinearLayout circlePageIndicator;
    LinearLayout block_banners;
    NestedScrollView sv_main;
    RelativeLayout rl_banner;
    RelativeLayout rl_banner_item;
    ImageView riv_banner;
    CardView cv_banner;

    /**
     * Grid adapter for category mode; it is rebuilt on page 0 and appended to on later pages.
     */
    ChildPreferentialV5Adapter childPreferentialAdapter;
    ChildPreferentialV5Adapter.OnItemClickListener onItemClickListener;

    /**
     * Click listener for partner vouchers, created in setUpUI before the first request so the
     * page-0 adapter can receive it.
     */
    ChildPreferentialVoucherPartnerAdapter.OnItemClickListener listener;

    /**
     * At most one of these is expected to be non-null; loadData treats a null category as partner
     * mode and then uses subCategory.
     */
    VtIdHomeResult.Category category;
    VtIdGetPartner.SubCategory subCategory;

    UserModel user;

    /**
     * Zero-based page index; the request offset is page * VTID_PAGE_SIZE, and page 0 also means
     * replace the adapter and show a progress dialog.
     */
    private int page = 0;
    /**
     * True only after a full page arrived; handleScroll clears it before loading, so a burst of
     * scroll events starts one request.
     */
    private boolean canLoadMore = false;
    /**
     * Set when a request starts and cleared in every success and failure callback through
     * setNotLoading; both loaders ignore calls while it is set.
     */
    private boolean isLoading;

    /**
     * Defaults used until onCreate copies the values from the fragment arguments.
     */
    private String province = "";
    private String sort = decoder.decode(4236);
    private String filterPoint = decoder.decode(4237);

    private int partnerID;
    /**
     * One Bundle is reused for every tracking call, so it keeps the keys of earlier calls as well.
     */
    private Bundle bundle = new Bundle();

    /**
     * Grid adapter for partner mode, rebuilt on page 0 and appended to on later pages.
     */
    ChildPreferentialVoucherPartnerAdapter mAdapter;
    protected SharedPref mPref;

    private BannerHomePagerAdapterV4 adapterBanner;
    /**
     * Index of the highlighted dot, moved by onPageSelected and wrapped within dotsCount.
     */
    int countDot;
    ImageView[] dots;
    /**
     * Bound to the main looper so the auto-advance runnable runs on the UI thread, where the
     * ViewPager may be changed.
     */
    private Handler timerNextBannerHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of real banners, taken from adapterBanner.getRealCount() and used as the number of
     * dots to draw.
     */
    int dotsCount = 0;

    List<VtIdHomeResult.Banner> banners = new ArrayList<>();
    int positionNextBaner;
    /**
     * Last selected pager position; onPageSelected compares the new position with it to tell a
     * one-step move forward from one back.
     */
    int iPositionViewPager;

    /**
     * Factory for category mode; the arguments are read back in getDataCategory, and filterPoint
     * is stored as a Serializable.
     */
    public static PreferentialItemFragment newInstance(VtIdHomeResult.Category category, String province, String sort, String filterPoint) {
        PreferentialItemFragment fragment = new PreferentialItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(decoder.decode(4254), category);
        args.putSerializable(decoder.decode(4255), filterPoint);
        args.putString(decoder.decode(4256), province);
        args.putString(decoder.decode(4257), sort);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for partner mode; the arguments are read back in getSubData, and partnerID is stored
     * as an int.
     */
    public static PreferentialItemFragment newInstance(VtIdGetPartner.SubCategory subCategory, String province, String sort, int partnerID, String filterPoint) {
        PreferentialItemFragment fragment = new PreferentialItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(decoder.decode(4249), subCategory);
        args.putString(decoder.decode(4250), province);
        args.putString(decoder.decode(4251), sort);
        args.putInt(decoder.decode(4252), partnerID);
        args.putSerializable(decoder.decode(4253), filterPoint);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both readers run whenever arguments exist; the reader for the other mode gets null from
     * getSerializable, and its tracking step throws on the null object and is caught and logged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            getDataCategory();
            getSubData();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The views are bound and the user is loaded before setUpUI, because setUpUI starts a request
     * that reads user.getToken() and then fills the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_item_preferential, container, false);

        bindViewsByRBKPlugin(layout);

        RecyclerUtils.setupGridRecyclerView(getActivity(), recyclerView, 2);

        recyclerView.setNestedScrollingEnabled(false);

        user = UserModel.loadData(getContext());

        setUpUI();
        return layout;
    }

    /**
     * Clears the pending auto-advance runnable, which would otherwise keep posting itself and
     * touching the pager after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timerNextBannerHandler != null) {
            timerNextBannerHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Goes back to the first page; with page at 0 the next success callback builds a new adapter
     * instead of appending to the old one.
     */
    public void refresh() {
        page = 0;
        canLoadMore = false;
        loadData();
    }

    /**
     * When the page becomes visible, it sends a tracking event keyed by a prefix plus the category
     * id. In partner mode category is null, so the call throws and the exception is only logged.
     */
    @Override
    public void setUserVisibleHint(boolean isCategoryData) {
        super.setUserVisibleHint(isCategoryData);

        if (isCategoryData) {
            try {
                String categoryCode = decoder.decode(4258) + category.getId();

                bundle.putString(categoryCode, category.getName());

                ApplicationController
                        .getInstance()
                        .trackingFireBase(categoryCode, bundle);
                Log.e(decoder.decode(4259), categoryCode);
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
    }

    /**
     * Copies the category-mode arguments into fields and sends a tracking event for the category;
     * filterPoint falls back to a default when the key is missing.
     */
    private void getDataCategory() {
        category = (VtIdHomeResult.Category) getArguments().getSerializable(decoder.decode(4239));
        province = getArguments().getString(decoder.decode(4240));
        sort = getArguments().getString(decoder.decode(4241));
        filterPoint = getArguments().getString(decoder.decode(4242), decoder.decode(4243));
        try {
            String categoryCode = decoder.decode(4238) + category.getId();

            bundle.putString(categoryCode, category.getName());

            ApplicationController
                    .getInstance()
                    .trackingFireBase(categoryCode, bundle);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Copies the partner-mode arguments into fields; getInt gives 0 for partnerID when the key is
     * absent. A tracking event is sent for the sub-category.
     */
    private void getSubData() {
        subCategory = (VtIdGetPartner.SubCategory) getArguments().getSerializable(decoder.decode(4245));
        province = getArguments().getString(decoder.decode(4246));
        sort = getArguments().getString(decoder.decode(4247));
        partnerID = getArguments().getInt(decoder.decode(4248));
        try {
            String categoryCode = decoder.decode(4244) + subCategory.getId();

            bundle.putString(categoryCode, subCategory.getName());

            ApplicationController
                    .getInstance()
                    .trackingFireBase(categoryCode, bundle);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Fills the view fields from the inflated layout. The pager and its dots come from the
     * com.sellania.vietteldiscovery resources.
     */
    public void bindViewsByRBKPlugin(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rcv_preferential);
        tvNotify = (TextView) view.findViewById(R.id.tv_notify);
        lnEmpty = (LinearLayout) view.findViewById(R.id.ln_empty);
        viewpager = (ViewPager) view.findViewById(com.sellania.vietteldiscovery.R.id.view_pager_gift);
        circlePageIndicator = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.pager_dots);
        block_banners = (LinearLayout) view.findViewById(R.id.block_banners);
        sv_main = (NestedScrollView) view.findViewById(R.id.sv_main);
        rl_banner = (RelativeLayout) view.findViewById(R.id.rl_banner);
        rl_banner_item = (RelativeLayout) view.findViewById(R.id.rl_banner_item);
        riv_banner = (ImageView) view.findViewById(R.id.riv_banner);
        cv_banner = (CardView) view.findViewById(R.id.cv_banner);
    }

    /**
     * Binds from the window's decor view, so it works only after the activity or dialog has its
     * content set.
     */
    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    /**
     * Creates the handler again if it has been set to null, so the runnable can always reschedule
     * itself.
     */
    private Handler getBannerHandler() {
        if (timerNextBannerHandler == null) timerNextBannerHandler = new Handler(Looper.getMainLooper());
        return timerNextBannerHandler;
    }

    /**
     * Builds the banner pager with an empty list that updateDataBanner fills later; a banner tap
     * goes through openBannerDetail to getVoucherInfo.
     */
    private void setUpBanner() {
        banners = new ArrayList<>();
        adapterBanner = new BannerHomePagerAdapterV4(banners, getActivity(), banner -> openBannerDetail(this, banner));

        // The pager width is the screen width minus 82dp; for example 1080px at density 3 gives
        // 1080 - 246 = 834px.
        final int size = ViewUtils.getScreenWidth(getActivity()) - GlobleUtil.convertDpToPixel(82.0f, getActivity());

        // The height is a fixed share of that width: 834 * 0.52090032154 = 434.43, so 434px. The
        // same value is kept in height for the single-banner card.
        int height = viewpager.getLayoutParams().height = (int) (size * 0.52090032154d);
        viewpager.setClipToPadding(false);
        viewpager.setPageMargin(1);
        viewpager.setAdapter(adapterBanner);
        dotsCount = adapterBanner.getRealCount();
        // Skips the start-position maths when there are no real banners, which would otherwise
        // divide by zero.
        if (adapterBanner.getRealCount() != 0) {
            // With r = getCount() / getRealCount(), this is r/2 rounded up. For 1000 items and 4
            // real banners, r = 250 gives 125 and a start position of 500. For r = 5 it gives 2 +
            // 1 = 3.
            int caculator = (adapterBanner.getCount() / adapterBanner.getRealCount()) / 2 + (adapterBanner.getCount() / adapterBanner.getRealCount()) % 2;
            // The start is a multiple of the real count, so the first real banner is shown while
            // the dot index starts at 0.
            positionNextBaner = caculator * adapterBanner.getRealCount();
            viewpager.setCurrentItem(positionNextBaner, false);
        }

        // Auto-advance the banner pager every 5 seconds
        getBannerHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The runnable posts itself again after each step, so it keeps running every 5000
                // ms until onDestroyView clears the handler.
                bannerHandlerOf(PreferentialItemFragment.this).postDelayed(this, 5000);
            }
        }, 5000);

        countDot = 0;

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // A move of exactly one page forward advances the dot and wraps to 0. With 3 dots,
                // countDot 2 becomes 3, which is not less than 3, so it resets to 0. A jump of
                // more than one page only updates iPositionViewPager.
                if (position - 1 == iPositionViewPager) {
                    countDot++;
                    if (countDot < dotsCount) {
                        drawIndicators(PreferentialItemFragment.this, countDot);
                    } else {
                        countDot = 0;
                        drawIndicators(PreferentialItemFragment.this, countDot);
                    }
                }

                // A move of exactly one page back lowers the dot; below 0 it wraps to
                // getRealCount() - 1, which is 2 for three banners.
                if (position + 1 == iPositionViewPager) {
                    countDot--;
                    if (countDot < 0) {
                        countDot = adapterBannerOf(PreferentialItemFragment.this).getRealCount() - 1;
                        drawIndicators(PreferentialItemFragment.this, countDot);
                    } else {
                        drawIndicators(PreferentialItemFragment.this, countDot);
                    }
                }
                iPositionViewPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The single-banner card gets the pager's height so both layouts take the same space.
        cv_banner.getLayoutParams().height = height;
        cv_banner.setClipToPadding(false);

        // The single-banner card always opens the first banner, the only one shown in that layout.
        rl_banner_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (banners != null && banners.size() > 0)
                    callGetVoucherInfo(PreferentialItemFragment.this, banners.get(0));
            }
        });
    }

    /**
     * Rebuilds every dot on each call rather than changing only two. If mPosition is outside
     * 0..dotsCount-1, no dot is highlighted, and any exception while drawing is ignored.
     */
    private void drawPageSelectionIndicators(int mPosition) {
        try {
            if (circlePageIndicator != null) {
                circlePageIndicator.removeAllViews();
            }
            dots = new ImageView[dotsCount];
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(getContext());
                if (i == mPosition)
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.indicator_circle_selected_v4));
                else
                    dots[i].setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_circle_unselected_v4));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );

                // The margins are raw pixels, not dp, so the gap between dots depends on screen
                // density.
                params.setMargins(2, 0, 2, 0);

                circlePageIndicator.addView(dots[i], params);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The order matters. The click listeners must exist before refresh builds the page-0 adapter,
     * and setUpBanner must create adapterBanner before a banner response reaches updateDataBanner.
     */
    private void setUpUI() {
        onItemClickListener = (voucher, position) -> openVoucherDetail(this, voucher, position);

        listener = (data, position) -> openPartnerVoucherDetail(this, data, position);

        mPref = new SharedPref(getActivity());

        setUpBanner();

        refresh();

        // Each scroll is passed to handleScroll, which loads the next page when the bottom is
        // reached.
        sv_main.setOnScrollChangeListener((NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                onScrollChanged(this, nsv, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Requests one page of category vouchers. A call made while another request is in flight is
     * dropped, and the progress dialog appears only for page 0.
     */
    public void loadDataVoucher(int limit, int offset, int categoryId, String province, String sort, String filterPoint) {
        if (!isLoading) {
            isLoading = true;

            if (page == 0) {
                DialogUtils.showProgressDialog(getActivity());
            }

            // The rank type stays empty when the stored user has no account info.
            VtIdAccountInfoResult.Data data = UserModel.loadData(getContext()).getUserInfoViettelId();
            String rankType = "";
            if (data != null) {
                rankType = data.getRankType();
            }

            // A filterPoint that is not numeric or is null is logged and sent as 0.
            int filterPointInt = 0;
            try {
                filterPointInt = Integer.parseInt(filterPoint);
            } catch (Exception e) {
                e.printStackTrace();
            }

            com.sellania.myviettelV2.network.NetWorkController.getListVouchersMedia(new CommonCallback<GetListVourcherResult>(getActivity()) {

                // On failure the empty view is shown and loading is cleared, but canLoadMore stays
                // false, so scrolling does not retry until refresh is called.
                @Override
                public void onViettelFailure(Call<GetListVourcherResult> call) {
                    lnEmpty.setVisibility(View.VISIBLE);
                    setNotLoading(PreferentialItemFragment.this);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                    if (response.body().getErrorCode() == 0) {

                        //set adapter
                        if (pageOf(PreferentialItemFragment.this) == 0) {
                            childPreferentialAdapter = new ChildPreferentialV5Adapter(getActivity(), response.body().getData());
                            childPreferentialAdapter.setListener(onItemClickListener);
                            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2, RecyclerView.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(recyclerView.getContext(), 16), Converter.dpToPx(recyclerView.getContext(), 16), 2));
                            recyclerView.setAdapter(childPreferentialAdapter);
                            recyclerView.setNestedScrollingEnabled(false);

                            if (response.body().getData().size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                lnEmpty.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                lnEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            childPreferentialAdapter.addData(response.body().getData());
                        }

                        // A full page of 20 enables more loading and moves page from 0 to 1, so
                        // the next offset is 20. A page of 13 stops paging.
                        if (response.body().getData().size() < VTID_PAGE_SIZE) {
                            setCanLoadMore(PreferentialItemFragment.this, false);
                        } else {
                            setCanLoadMore(PreferentialItemFragment.this, true);
                            setPage(PreferentialItemFragment.this, pageOf(PreferentialItemFragment.this) + 1);
                        }
                    } else {
                        // A non-zero error code hides the list, shows the empty view and shows the
                        // server message as a toast.
                        recyclerView.setVisibility(View.GONE);
                        lnEmpty.setVisibility(View.VISIBLE);
                        Toast.showToast(PreferentialItemFragment.this.getContext(), response.body().getMessage());
                    }
                    // The dialog is dismissed and loading is cleared for either error code, so the
                    // next scroll can start a request.
                    DialogUtils.dismissProgressDialog();
                    setNotLoading(PreferentialItemFragment.this);
                }
            }, user.getToken(), String.valueOf(limit), String.valueOf(offset), String.valueOf(categoryId), province, sort, rankType, filterPointInt);
        }
    }

    /**
     * Partner variant of loadDataVoucher. Note the argument order is offset before limit, the
     * reverse of loadDataVoucher.
     */
    public void loadListVoucherPartner(int offset, int limit, int partnerID, String province, String sort, int subCategoryId, String filterPoint) {
        if (!isLoading) {
            isLoading = true;
            if (page == 0) {
                DialogUtils.showProgressDialog(getActivity());
            }

            int filterPointInt = 0;
            try {
                filterPointInt = Integer.parseInt(filterPoint);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String token = UserModel.loadData(getContext()).getToken();

            // Unlike the category path, a failure here only dismisses the dialog and clears
            // loading; it leaves the current view as it is.
            com.sellania.myviettelV2.network.NetWorkController.getListVoucherPartner(new CommonCallback<GetListVoucherPartner>(getActivity()) {
                @Override
                public void onViettelFailure(Call<GetListVoucherPartner> call) {
                    setNotLoading(PreferentialItemFragment.this);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<GetListVoucherPartner> call, Response<GetListVoucherPartner> response) {
                    // A response with no body skips both branches and falls through to dismissing
                    // the dialog and clearing loading.
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            //set adapter
                            if (pageOf(PreferentialItemFragment.this) == 0) {
                                mAdapter = new ChildPreferentialVoucherPartnerAdapter(getActivity(), response.body().getData());
                                mAdapter.setListener(listener);
                                GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 2, RecyclerView.VERTICAL, false);
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(recyclerView.getContext(), 16), Converter.dpToPx(recyclerView.getContext(), 16), 2));
                                recyclerView.setAdapter(childPreferentialAdapter);
                                recyclerView.setAdapter(mAdapter);
                                recyclerView.setNestedScrollingEnabled(false);
                                // Data that is null or empty shows the empty view instead of the
                                // grid.
                                if (response.body().getData() == null || response.body().getData().size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    lnEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    lnEmpty.setVisibility(View.GONE);
                                }
                            } else {
                                mAdapter.addData(response.body().getData());
                            }

                            if (response.body().getData() != null && response.body().getData().size() < VTID_PAGE_SIZE) {
                                setCanLoadMore(PreferentialItemFragment.this, false);
                            } else {
                                setCanLoadMore(PreferentialItemFragment.this, true);
                                setPage(PreferentialItemFragment.this, pageOf(PreferentialItemFragment.this) + 1);
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            lnEmpty.setVisibility(View.VISIBLE);
                            Toast.showToast(PreferentialItemFragment.this.getContext(), response.body().getMessage());
                        }
                    }
                    DialogUtils.dismissProgressDialog();
                    setNotLoading(PreferentialItemFragment.this);
                }
            }, token, offset, limit, partnerID, province, sort, subCategoryId, filterPointInt);
        }
    }

    /**
     * Fetches a banner's voucher details, caches the whole response as JSON under
     * TYPE_FLAG_FAVOUR_DETAIL_ plus the id, and opens the detail activity with request code 100.
     */
    private void getVoucherInfo(VtIdHomeResult.Banner banner) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getVoucherInfo(UserModel.loadData(getContext()).getToken(), String.valueOf(banner.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {

            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body() != null) {
                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        String json = new Gson().toJson(response.body());
                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + banner.getId(), json);
                        // The status extra is 1 when the stored user has no token and 2 when a
                        // token is present.
                        if (TextUtils.isEmpty(UserModel.loadData(PreferentialItemFragment.this.getContext()).getToken())) {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                        } else {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        }
                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                        intent.putExtra("CATEGORY_NAME", "Banner");
                        intent.putExtra("VOUCHER", String.valueOf(banner.getId()));
                        intent.putExtra("CATEGORY", String.valueOf(banner.getCategory()));
                        PreferentialItemFragment.this.startActivityForResult(intent, 100);
                    }
                    DialogUtils.dismissProgressDialog();
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                    DialogUtils.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Fetches a voucher's details, sends a click tracking event, caches the JSON under the voucher
     * id and opens the detail screen. It uses the user loaded in onCreateView, not a fresh copy.
     */
    private void goToDetail(int voucher, String categoryName, int categoryVoucher) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(voucher), new CommonCallback<GetVoucherInfoResult>(getActivity()) {

            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                // The dialog is dismissed before the body is checked, so it closes for every
                // success response.
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "MAN_HINH_UU_DAI_VIETTEL++";
                            trackingData.objectType = "UU_DAI_VIETTEL++";
                            EventData eventData = new EventData();
                            trackingData.eventData = eventData;
                            // The command name is filled only in category mode; in partner mode
                            // the event is sent without it.
                            if (category != null) {
                                eventData.eventCommand = category.getName();
                            }
                            eventData.serviceCode = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                            if (response.body().getData().getVoucherInfo() != null)
                                eventData.packCode = response.body().getData().getVoucherInfo().getId();
                            // Any tracking error is logged and does not stop the navigation that
                            // follows.
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                        String json = new Gson().toJson(response.body());
                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucher, json);
                        if (TextUtils.isEmpty(user.getToken())) {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                        } else {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        }
                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                        intent.putExtra("CATEGORY_NAME", categoryName);
                        intent.putExtra("VOUCHER", String.valueOf(voucher));
                        intent.putExtra("CATEGORY", String.valueOf(categoryVoucher));
                        // Started from the host activity without a request code, unlike the banner
                        // path.
                        getActivity().startActivity(intent);
                    }
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Chooses the request by mode. The offset is page * 20, so page 2 asks for items from 40. In
     * partner mode the banners are requested again on every page load, not only the first.
     */
    private void loadData() {
        if (category != null) {
            loadDataVoucher(VTID_PAGE_SIZE, page * VTID_PAGE_SIZE, category.getId(), province, sort, filterPoint);
        } else {
            loadBanner(subCategory.getId() + "", partnerID);
            loadListVoucherPartner(page * VTID_PAGE_SIZE, VTID_PAGE_SIZE, partnerID, province, sort, subCategory.getId(), filterPoint);
        }
    }

    /**
     * Loads the partner sub-category's banners; a failure or a non-zero error code hides the whole
     * banner area.
     */
    private void loadBanner(String partnerCategoryID, int partnerID) {
        com.sellania.myviettelV2.network.NetWorkController.getListBannerCategory(new CommonCallback<GetListBannerResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<GetListBannerResult> call) {
                rl_banner.setVisibility(View.GONE);
            }

            @Override
            public void onViettelSuccess(Call<GetListBannerResult> call, Response<GetListBannerResult> response) {
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    callUpdateDataBanner(PreferentialItemFragment.this, response.body().getData());
                } else {
                    rl_banner.setVisibility(View.GONE);
                }
            }
        }, partnerCategoryID, partnerID);
    }

    /**
     * Fills the shared banners list. One banner shows as a static image card with no dots; several
     * show the pager with dots. Afterwards the pager is re-centred and the first dot is
     * highlighted.
     */
    private void updateDataBanner(List<VtIdHomeResult.Banner> listData) {
        if (listData != null && listData.size() > 0) {
            rl_banner.setVisibility(View.VISIBLE);
            // The list object given to the adapter in setUpBanner is cleared and refilled rather
            // than replaced.
            this.banners.clear();
            this.banners.addAll(listData);
            if (banners.size() == 1) {
                circlePageIndicator.setVisibility(View.GONE);
                rl_banner_item.setVisibility(View.VISIBLE);
                block_banners.setVisibility(View.GONE);
                // The image is loaded only when the banner has at least one image and the fragment
                // is still attached to an activity.
                if (banners.get(0).getImages() != null && banners.get(0).getImages().size() > 0 && getActivity() != null) {
                    UtilsTTC.loadImage(getActivity(), banners.get(0).getImages().get(0), riv_banner);
                }
            } else {
                circlePageIndicator.setVisibility(View.VISIBLE);
                rl_banner_item.setVisibility(View.GONE);
                block_banners.setVisibility(View.VISIBLE);
            }
            adapterBanner.notifyDataSetChanged();
            dotsCount = adapterBanner.getRealCount();
            if (adapterBanner.getRealCount() != 0) {
                // Same rounded-up middle position as in setUpBanner, so the pager starts on the
                // first real banner again.
                int caculator = (adapterBanner.getCount() / adapterBanner.getRealCount()) / 2 + (adapterBanner.getCount() / adapterBanner.getRealCount()) % 2;
                viewpager.setCurrentItem(caculator * adapterBanner.getRealCount(), false);
            }
            drawPageSelectionIndicators(0);

        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Static forwarders take an explicit instance, so the lambdas and anonymous callbacks reach
     * the private members through it.
     */
    public static void callUpdateDataBanner(PreferentialItemFragment instance, List<VtIdHomeResult.Banner> listData) {
        instance.updateDataBanner(listData);
    }

    public static void callGetVoucherInfo(PreferentialItemFragment instance, VtIdHomeResult.Banner voucher) {
        instance.getVoucherInfo(voucher);
    }

    public static void openVoucherDetail(PreferentialItemFragment instance, VtIdHomeResult.Voucher data, int index) {
        instance.handleVoucherClick(data, index);
    }
    public static void openBannerDetail(PreferentialItemFragment instance, VtIdHomeResult.Banner data) {
        instance.handleBannerClick(data);
    }
    public static void openPartnerVoucherDetail(PreferentialItemFragment instance, GetListVoucherPartner.Data data, int index) {
        instance.handlePartnerVoucherClick(data, index);
    }
    public static void onScrollChanged(PreferentialItemFragment instance, NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        instance.handleScroll(nsv, scrollX, scrollY, oldScrollX, oldScrollY);
    }
    public static BannerHomePagerAdapterV4 adapterBannerOf(PreferentialItemFragment instance) {
        return instance.adapterBanner;
    }
    /**
     * These accessors let the network callbacks read and change the paging state: page,
     * canLoadMore and isLoading.
     */
    public static int pageOf(PreferentialItemFragment instance) {
        return instance.page;
    }
    public static void setCanLoadMore(PreferentialItemFragment instance, boolean value) {
        instance.canLoadMore = value;
    }
    public static void setNotLoading(PreferentialItemFragment instance) {
        instance.isLoading = false;
    }
    public static void setPage(PreferentialItemFragment instance, int value) {
        instance.page = value;
    }
    public static void drawIndicators(PreferentialItemFragment instance, int countDot) {
        instance.drawPageSelectionIndicators(countDot);
    }
    public static Handler bannerHandlerOf(PreferentialItemFragment instance) {
        return instance.getBannerHandler();
    }

    /**
     * A banner tap opens the banner detail flow with request code 100.
     */
    private void handleBannerClick(VtIdHomeResult.Banner hData) {
        getVoucherInfo(hData);
    }
    /**
     * A category voucher opens with the category name; this path is used only in category mode,
     * where category is set.
     */
    private void handleVoucherClick(VtIdHomeResult.Voucher hData, int position) {
        goToDetail(hData.getId(), category.getName(), hData.getCategory());
    }
    /**
     * A partner voucher opens with the sub-category name as its category label.
     */
    private void handlePartnerVoucherClick(GetListVoucherPartner.Data data, int position) {
        goToDetail(data.getId(), subCategory.getName(), data.getCategory());
    }
    // Loads the next page once the scroll view is scrolled down to its bottom
    private void handleScroll(NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Looks only at the last child of the scroll view, which holds the whole scrolling
        // content.
        if (nsv.getChildAt(nsv.getChildCount() - 1) != null) {
            // The bottom is reached when scrollY is at least the content height minus the viewport
            // height, and the scroll must be moving down. For 3000px of content in an 1800px
            // viewport, this fires from scrollY 1200.
            if (scrollY >= (nsv.getChildAt(nsv.getChildCount() - 1).getMeasuredHeight() - nsv.getMeasuredHeight()) && scrollY > oldScrollY) {
                if (!isLoading && canLoadMore) {
                    canLoadMore = false;
                    loadData();
                }
            }
        }
    }

    /**
     * Another bottom test: it uses the child's bottom edge and loads only when the difference is
     * exactly 0. For example, bottom 3000, height 1800 and scrollY 1200 give 0.
     */
    private void handleScrollCheck() {
        View child = sv_main.getChildAt(sv_main.getChildCount() - 1);
        int diff = (child.getBottom() - (sv_main.getHeight() + sv_main.getScrollY()));
        if (diff == 0) {
            if (!isLoading && canLoadMore) {
                canLoadMore = false;
                loadData();
            }
        }
    }

    /**
     * Extra static entry points that forward to the same handlers as openBannerDetail,
     * openPartnerVoucherDetail and onScrollChanged.
     */
    public static void openBanner(PreferentialItemFragment target, VtIdHomeResult.Banner hData) {
        target.handleBannerClick(hData);
    }

    public static void openPartnerVoucher(PreferentialItemFragment target, GetListVoucherPartner.Data data, int position) {
        target.handlePartnerVoucherClick(data, position);
    }

    public static void onScroll(PreferentialItemFragment target, NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        target.handleScroll(nsv, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
