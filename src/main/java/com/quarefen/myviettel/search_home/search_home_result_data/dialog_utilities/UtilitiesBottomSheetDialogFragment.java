/*
 * Shows a bottom sheet with a four-column grid of a feature's sub-screens and, above it, a looping
 * banner pager that slides by itself and has dot indicators. The constructor converts the parent
 * feature's ScreenApp entries into Feature objects on a background thread. It delivers them to
 * updateFeatures on the main thread, which can happen before or after onCreateView builds the grid
 * adapter. onCreateView binds the views, creates that adapter over the shared mFeatures list, then
 * calls initData for the title and banners. A Timer advances the pager until onStop cancels it.
 * Tapping a utility dismisses the sheet and forwards the item to the IClickBottomSheet host.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.UtilityListAdapter;
import com.quarefen.myviettel.tienich.models.BannerOfExtension;
import com.quarefen.myviettel.tienich.models.ScreenApp;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UtilitiesBottomSheetDialogFragment extends BottomSheetDialogFragment {
    
    TextView tvTitle;
    RecyclerView mRcv;

    /**
     * This list is created once and handed to TienIchAdapter as the same instance; updateFeatures
     * refills it in place so the adapter keeps seeing it.
     */
    private List<GetKeywordHotResult.Feature> mFeatures = new ArrayList<>();
    private List<ScreenApp> mScreenApp;

    private GetKeywordHotResult.Feature mData;
    private Context mContext;
    private IClickBottomSheet iClickBottomSheet;

    private TienIchAdapter tienIchAdapter;

    @SuppressLint("CheckResult")
    public UtilitiesBottomSheetDialogFragment(GetKeywordHotResult.Feature data, Context mContext, IClickBottomSheet iClickBottomSheet) {
        mScreenApp = data.getListScreenApp();

        Observable.fromIterable(mScreenApp)
                .map(index -> {
                    // Each child Feature takes its own fields from one ScreenApp, but it receives
                    // the parent's full screen-app and banner lists.
                    GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature(
                            index.getId(),
                            index.getName(),
                            index.getCode(),
                            index.getImage(),
                            index.getOpenWebview(),
                            index.getUrlWebview(),
                            index.getMerchantCode(),
                            index.getNewBrowser().intValue(),
                            data.getListScreenApp(),
                            data.getListBannerOfExtension()
                    );
                    // Rules, policy, popup content and event id are copied separately from the
                    // constructor arguments.
                    feature.rules = index.rules;
                    feature.showRules = index.showRules;
                    feature.setPolicy(index.getPolicy());
                    feature.setPopupContent(index.getPopupContent());
                    feature.setEventId(index.getEventId());
                    return feature;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateFeatures);

        mData = data;
        this.mContext = mContext;
        this.iClickBottomSheet = iClickBottomSheet;
    }

    /**
     * Clearing and refilling the list, rather than replacing it, lets an adapter created earlier
     * see the new items. If the adapter doesn't exist yet, onCreateView later wraps the
     * already-filled list.
     */
    public void updateFeatures(List<GetKeywordHotResult.Feature> featureList) {
        if (mFeatures != null &&!mFeatures.isEmpty()) {
            mFeatures.clear();
        }

        mFeatures.addAll(featureList);

        if (tienIchAdapter != null) {
            tienIchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This must run before the adapter setup and initData in onCreateView, because both use these
     * fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        MyPager = view.findViewById(com.sellania.vietteldiscovery.R.id.mypager);
        indicatorLinearLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.myindicator);

        mRcv = view.findViewById(R.id.rcv_utilities_list);
        tvTitle = view.findViewById(R.id.tv_title_utility_list);
        mClose = view.findViewById(R.id.img_close);
        llBanner = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_km_su_kien);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void initData() {
        if (mData != null) {
            boolean isShow = false;
            // A null or empty name leaves the title as the layout sets it.
            if (!StringUtils.isNullOrEmpty(mData.getName())) {
                tvTitle.setText(mData.getName());
            }
            if (mData.getListBannerOfExtension() != null) {
                ArrayList<BannerOfExtension> bannerOfExtensions = new ArrayList<>();
                List<BannerOfExtension> mBanner = mData.getListBannerOfExtension();
                // An empty banner list leaves isShow false and hides the banner area. The pager
                // still gets an adapter over the empty list below.
                if (mBanner != null && !mBanner.isEmpty()) {
                    isShow = true;
                    llBanner.setVisibility(View.VISIBLE);
                    drawPageSelectionIndicatorsNew(0);
                    countDot = 0;
                    bannerOfExtensions.addAll(mBanner);
                    // Auto-sliding starts only for two or more banners. The first advance comes
                    // after 4000 ms, then one every 3000 ms, on the Timer's own thread.
                    if (bannerOfExtensions.size() > 1) {
                        timer = new Timer();
                        SliderTimerBanner sliderTimerBanner = new SliderTimerBanner();
                        timer.scheduleAtFixedRate(sliderTimerBanner, 4000, 3000);
                    }
                }
                if (!isShow) {
                    llBanner.setVisibility(View.GONE);
                }

                UtilityListAdapter utilityListAdapter = new UtilityListAdapter(getActivity(), bannerOfExtensions, () -> dismiss());
                countDot = 0;
                MyPager.setClipToPadding(false);

                MyPager.setPageMargin(1);

                MyPager.setAdapter(utilityListAdapter);
                // dotsCount is set from this list only here, so the redraw on the next line is the
                // one that draws one dot per banner.
                dotsCount = bannerOfExtensions.size();
                drawPageSelectionIndicatorsNew(countDot);
                int count = utilityListAdapter.getCount();

                // A zero real count skips the jump, which also avoids dividing by zero on the next
                // line.
                if (utilityListAdapter.getRealCount() != 0) {

                    // start on a page near the middle of the looping pager, aligned to the first banner
                    int currentListItem = (count / utilityListAdapter.getRealCount()) / 2 + count / utilityListAdapter.getRealCount() % 2;

                    MyPager.setCurrentItem(utilityListAdapter.getRealCount() * currentListItem, true);
                }
                // This is recorded after the jump, so the first page change is compared with the
                // starting page rather than with 0.
                iPositionViewPager = MyPager.getCurrentItem();

                MyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // A move of exactly one page forward advances the highlighted dot and
                        // wraps past the last dot to 0. With 3 dots, countDot 2 becomes 3 and is
                        // reset to 0.
                        if ((position - 1) == iPositionViewPager) {
                            //next
                            countDot++;
                            if (countDot < dotsCount) {
                                drawPageSelectionIndicatorsNew(countDot);
                            } else {
                                countDot = 0;
                                drawPageSelectionIndicatorsNew(countDot);
                            }
                        }

                        // A move of one page back moves the dot back, wrapping from 0 to the last
                        // banner index. Larger jumps change no dot but still update the stored
                        // position below.
                        if ((position + 1) == iPositionViewPager) {
                            //pre
                            countDot--;

                            if (countDot < 0) {
                                countDot = utilityListAdapter.getRealCount() - 1;
                                drawPageSelectionIndicatorsNew(countDot);

                            } else {
                                drawPageSelectionIndicatorsNew(countDot);
                            }

                        }
                        iPositionViewPager = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }


        }
    }

    private Timer timer;

    /**
     * This runs on the Timer thread, so the page change is posted to the pager's UI thread. Each
     * one-page advance then reaches onPageSelected as a forward step.
     */
    public class SliderTimerBanner extends TimerTask {

        @Override
        public void run() {
            try {
                final ViewPager pager = MyPager;
                if (pager != null) {
                    pager.post(() -> pager.setCurrentItem(pager.getCurrentItem() + 1, true));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * countDot is the index of the highlighted dot, kept between 0 and dotsCount - 1.
     * iPositionViewPager is the last selected pager position.
     */
    int countDot;
    int iPositionViewPager;

    private ImageView[] dots;
    private int dotsCount = 0;

    /**
     * Every call rebuilds all the dots: it removes the old views and adds dotsCount new ones, and
     * the dot at prosition gets the selected drawable. With dotsCount 0 it draws nothing, and any
     * exception is swallowed.
     */
    private void drawPageSelectionIndicatorsNew(final int prosition) {
        try {
            indicatorLinearLayout.removeAllViews();
            dots = new ImageView[dotsCount];

            for (int i = 0; i < dotsCount; i++) {

                dots[i] = new ImageView(getContext());
                if (i == prosition) {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.indicator_circle_selected_v4));
                } else {
                    dots[i].setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_circle_unselected_v4));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Margins are in pixels: 2 on each side of every dot.
                params.setMargins(2, 0, 2, 0);
                indicatorLinearLayout.addView(dots[i], params);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why the theme is applied in
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.AppBottomSheetDialogThemeV2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog_danh_sach_tien_ich, container, false);

        bindViewsByRBKPlugin(view);

        tienIchAdapter = new TienIchAdapter(
                mContext,
                mFeatures,
                new TienIchAdapter.IOnclickUntil() {
                    @Override
                    public void onclickUntil(GetKeywordHotResult.Feature item) {
                        dismiss();
                        if (iClickBottomSheet != null) {
                            iClickBottomSheet.onClickItemUtility(item);
                        }
                    }
                }
        );

        // Four utilities per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRcv.setLayoutManager(gridLayoutManager);
        mRcv.setAdapter(tienIchAdapter);

        initData();

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the window background leaves only the inflated layout's own background behind
        // the sheet content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            //noinspection ConstantConditions
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    LinearLayout indicatorLinearLayout;
    ViewPager MyPager;
    LinearLayout llBanner;
    ImageView mClose;


    @Override
    public void onStop() {
        // This stops auto-sliding when the sheet stops. A cancelled Timer can't be rescheduled,
        // and only initData creates a new one.
        if (timer != null) {
            timer.cancel();
        }
        super.onStop();
    }
}
