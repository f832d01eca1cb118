/*
 * Shows a bottom sheet that lists utility features in a four-column grid, with an optional
 * auto-scrolling banner pager and dot indicator above it. Callers create it, call setData, then
 * show it: setData stores the context, activity and callbacks that onCreateView reads, and starts
 * an RxJava job that maps the feature's screen apps on an io thread and delivers the list on the
 * main thread. The list handlers refill mFeatures, the list given to the grid adapter, and notify
 * the adapter once it exists. Taps and close requests mostly end in dismiss, while click logging
 * goes through UtilityDismissListener to logClick.
 */
package com.sellania.myviettelV2.fragment.vtpay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obritec.sdk.R;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.FeatureMapper;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.adapter.UtilityListAdapter;
import com.quarefen.myviettel.tienich.models.BannerOfExtension;
import com.quarefen.myviettel.tienich.models.ScreenApp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.LogClickUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UtilityBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private GetKeywordHotResult.Feature mData;
    private TienIchApdater.IMcaCallback mMcaCallback;
    private TienIchApdater tienIchApdater;
    private BaseActivity mActivity;
    private TienIchApdater.CallApiOpenWebView mCallApiOpenWebView;
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    /**
     * Refilled in place by setFeatureList and refreshFeatureList and never reassigned; this same
     * list object is passed to the adapter in onCreateView.
     */
    private List<GetKeywordHotResult.Feature> mFeatures = new ArrayList<>();
    private List<ScreenApp> mScreenApp;
    private Context mContext;
    private View contentView;
    //slider
    private int dotsCount = 0;
    /**
     * One ImageView per banner, rebuilt on every indicator redraw.
     */
    private ImageView[] dots;
    /**
     * Index of the highlighted dot, stepped by one when the pager moves one page forward or back,
     * and wrapped at both ends.
     */
    int countDot;
    /**
     * Pager position last seen in onPageSelected, compared with the new position to tell a forward
     * move from a backward one.
     */
    int iPositionViewPager;
    /**
     * Created only when there are two or more banners; cancelled in onStop.
     */
    private Timer timer;
    private static int NUM_PAGES;
    private static volatile UtilityBottomSheetDialogFragment sInstance;
    /**
     * Loaded in onCreate; logClick sends its token with every logged click.
     */
    protected UserModel mToken;
    LogClickUtil.ILogClick iLogClick = new UtilityDismissListener(this);
    /**
     * Both callbacks dismiss the sheet; the rule and model arguments are not used here.
     */
    TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onClickShowTienIch() {
            dismiss();
        }

        @Override
        public void onclickUntil(String rule, MVInfoTienIchModel mvInfoTienIchModel) {
            dismiss();
        }
    };
    /**
     * Returns a new instance on every call, so each caller sets its own data with setData.
     */
    public static UtilityBottomSheetDialogFragment newInstance() {
        return new UtilityBottomSheetDialogFragment();
    }
    RecyclerView mRcv;
    TextView tvTitle;
    ImageView mClose;
    ViewPager MyPager;
    LinearLayout indicatorLinearLayout;
    LinearLayout llBanner;

    /**
     * When run, finds the sheet's design_bottom_sheet container and sets its behavior to expanded
     * with a peek height of 0, so the sheet opens at full height instead of a partial peek.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            FrameLayout frameLayout = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setPeekHeight(0);
                }
            }
        }
    };


    /**
     * Runs on the Timer's own thread, so the page change is posted to the UI thread of the
     * activity held by ApplicationController; each tick moves the pager one page forward with
     * smooth scrolling.
     */
    public class SliderTimerBanner extends TimerTask {

        @Override
        public void run() {

            // Exceptions are caught and dropped because an exception escaping a TimerTask ends the
            // Timer thread and stops all later ticks.
            try {
                ApplicationController.get().getmActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MyPager.setCurrentItem(MyPager.getCurrentItem() + 1, true);
                        } catch (Exception e) {

                        }
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Clears the indicator row and adds dotsCount new dots, marking only mPosition as selected;
     * with dotsCount 0 the row stays empty, and an mPosition outside 0..dotsCount-1 leaves every
     * dot unselected.
     */
    private void drawPageSelectionIndicatorsNew(int mPosition) {
        try {
            indicatorLinearLayout.removeAllViews();
            dots = new ImageView[dotsCount];
            LinearLayout.LayoutParams params;
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(getContext());
                if (i == mPosition) {
                    dots[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.indicator_circle_selected_v4));
                } else {
                    dots[i].setImageDrawable(getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_circle_unselected_v4));
                }
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Gap of 2 pixels on the left and right of every dot.
                params.setMargins(2, 0, 2, 0);

                indicatorLinearLayout.addView(dots[i], params);
            }
        } catch (Exception e) {

        }

    }

    public UtilityBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToken = UserModel.loadData(getActivity());
        int theme = com.sellania.myviettel.R.style.AppBottomSheetDialogThemeV2;
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(DialogFragment.STYLE_NORMAL, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the dialog framework attaches the returned view itself.
        contentView = inflater.inflate(com.sellania.myviettel.R.layout.bottom_dialog_danh_sach_tien_ich, container, false);
        bindViewsByRBKPlugin(contentView);
        // Reads mData, mContext, mActivity and mCallApiOpenWebView, which setData assigns, so
        // setData has to run before the view is created. The wrapper callbacks read mMcaCallback
        // and callBackToLogInsider at click time and do nothing when these are null.
        tienIchApdater = new TienIchApdater(mFeatures, mContext, 1, onclickUntil, mActivity, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                if (mMcaCallback != null) {
                    mMcaCallback.goToMca();
                }
            }

            @Override
            public void goToPackage() {
                if (mMcaCallback != null) {
                    mMcaCallback.goToPackage();
                }
            }
        }, mCallApiOpenWebView, new EcommerceHomeActivity.callBackToLogInsider() {
            @Override
            public void onClick(String idBanner) {
                if (UtilityBottomSheetDialogFragment.this.callBackToLogInsider != null) {
                    UtilityBottomSheetDialogFragment.this.callBackToLogInsider.onClick(idBanner);
                }
            }
        });

        tienIchApdater.setCallBackClose(new UtilityDismissListener(this));

        tienIchApdater.setLogClick(iLogClick);
        if (mData != null) {
            tienIchApdater.setIdBlock(mData.getIdBlockParent());
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);

// Configure the grid lookup size to use in the GridLayoutManager
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
// Use the full width span if the view type is 999
                return tienIchApdater.getItemViewType(position) != 999 ? 1 : 4;
            }
        });


// set Grid layout manager on the target recycler view
        mRcv.setLayoutManager(gridLayoutManager);
        mRcv.setAdapter(tienIchApdater);
        // Fills the title and banner pager from mData, so the views must already be bound above.
        callApiNew();
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return contentView;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void callApiNew() {
        // The title keeps its layout text when mData is null or its name is null or empty.
        if (mData != null && !StringUtils.isNullOrEmpty(mData.getName())) {
            tvTitle.setText(mData.getName());
        }
        // The whole banner section, pager included, is left untouched when mData or its banner
        // list is null.
        if (mData != null && mData.getListBannerOfExtension() != null) {
            List<BannerOfExtension> mListMssage;
            List<BannerOfExtension> listBannerOfExtension = mData.getListBannerOfExtension();
            if (listBannerOfExtension != null && !listBannerOfExtension.isEmpty()) {
                llBanner.setVisibility(View.VISIBLE);
                mListMssage = new ArrayList<>();
                drawPageSelectionIndicatorsNew(0);
                countDot = 0;

                mListMssage.addAll(listBannerOfExtension);
                // Auto-scroll starts only with two or more banners: the first move comes after 4
                // seconds, then one every 3 seconds.
                if (mListMssage != null && mListMssage.size() > 1) {

                    timer = new Timer();
                    timer.scheduleAtFixedRate(new SliderTimerBanner(), 4000L, 3000L);
                }
            } else {
                llBanner.setVisibility(View.GONE);
                mListMssage = new ArrayList<>();
            }

            UtilityListAdapter adapter = new UtilityListAdapter(getActivity(), mListMssage, new UtilityDismissListener(this));
            countDot = 0;
            MyPager.setClipToPadding(false);
            MyPager.setPageMargin(1);
            MyPager.setAdapter(adapter);

            // An empty banner list gives dotsCount 0 and getRealCount 0, so no dots are drawn and
            // the start-position step below is skipped.
            dotsCount = mListMssage.size();
            drawPageSelectionIndicatorsNew(0);
            // The start position is a whole multiple of getRealCount, about halfway through
            // getCount. pos is how many whole copies of the real list fit in getCount, and
            // ceil(pos/2) copies in is chosen. Example: getCount 300 with getRealCount 3 gives pos
            // 100 and start 50*3 = 150; pos 5 gives 3 copies in. The non-zero check avoids a
            // division by zero.
            int pos = 0;
            if (adapter.getRealCount() != 0) {
                pos = adapter.getCount() / adapter.getRealCount();
                MyPager.setCurrentItem((pos / 2 + pos % 2) * adapter.getRealCount(), true);
                iPositionViewPager = (pos / 2 + pos % 2) * adapter.getRealCount();
            }

            MyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (position - 1 == iPositionViewPager) {
                        countDot++;
                        if (countDot < dotsCount) {
                            drawPageSelectionIndicatorsNew(countDot);
                        } else {
                            countDot = 0;
                            drawPageSelectionIndicatorsNew(countDot);
                        }
                    }
                    if (position + 1 == iPositionViewPager) {
                        countDot--;
                        if (countDot < 0) {
                            countDot = adapter.getRealCount() - 1;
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


    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window may still be null here, so the background value 0 is applied
        // only when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        }
    }

    /**
     * Maps the screen apps with FeatureMapper mode 1 and hands the list to setFeatureList through
     * FeatureListConsumer type 0. The subscription handle is dropped, which CheckResult would
     * otherwise flag. mData and its screen-app list must be non-null, because fromIterable rejects
     * a null source.
     */
    @SuppressLint("CheckResult")
    public UtilityBottomSheetDialogFragment setData(GetKeywordHotResult.Feature mData, Context mContext, BaseActivity mActivity,
                                                    TienIchApdater.IMcaCallback mMcaCallback, TienIchApdater.CallApiOpenWebView mCallApiOpenWebView) {

        //mapping screen app to feature
        Observable.fromIterable(mScreenApp = mData.getListScreenApp()).map(new FeatureMapper(mData, 1)).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeatureListConsumer(this, 0));
        this.mData = mData;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mMcaCallback = mMcaCallback;
        this.mCallApiOpenWebView = mCallApiOpenWebView;
        return this;
    }

    /**
     * Same as the five-argument setData, but it maps with mode 2, hands the list to
     * refreshFeatureList and also stores the callback that onCreateView wires into the adapter for
     * insider click logging.
     */
    @SuppressLint("CheckResult")
    public UtilityBottomSheetDialogFragment setData(GetKeywordHotResult.Feature mData, Context mContext, BaseActivity mActivity,
                                                    TienIchApdater.IMcaCallback mMcaCallback, TienIchApdater.CallApiOpenWebView mCallApiOpenWebView, EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {

        //mapping screen app to feature, keeping the event id
        Observable.fromIterable(mScreenApp = mData.getListScreenApp()).map(new FeatureMapper(mData, 2)).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeatureListConsumer(this, 1));
        this.mData = mData;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mMcaCallback = mMcaCallback;
        this.mCallApiOpenWebView = mCallApiOpenWebView;
        this.callBackToLogInsider = callBackToLogInsider;
        return this;
    }

    /**
     * Builds a new Feature from one ScreenApp's fields and carries over the parent feature's
     * screen-app and banner lists. Feature is an inner class, so a new GetKeywordHotResult serves
     * as its enclosing instance. getNewBrowser is unboxed, so a null value throws
     * NullPointerException.
     */
    public static GetKeywordHotResult.Feature mapScreenApp(GetKeywordHotResult.Feature feature, ScreenApp app) {
        GetKeywordHotResult.Feature mapped = new GetKeywordHotResult().new Feature(app.getId(), app.getName(),
                app.getCode(), app.getImage(), app.getOpenWebview(), app.getUrlWebview(), app.getMerchantCode(),
                app.getNewBrowser().intValue(), feature.getListScreenApp(), feature.getListBannerOfExtension());
        mapped.rules = app.rules;
        mapped.showRules = app.showRules;
        mapped.setPolicy(app.getPolicy());
        mapped.setPopupContent(app.getPopupContent());
        return mapped;
    }

    /**
     * Same mapping as mapScreenApp, plus the ScreenApp's event id.
     */
    public static GetKeywordHotResult.Feature mapScreenAppWithEventId(GetKeywordHotResult.Feature feature, ScreenApp app) {
        GetKeywordHotResult.Feature mapped = new GetKeywordHotResult().new Feature(app.getId(), app.getName(),
                app.getCode(), app.getImage(), app.getOpenWebview(), app.getUrlWebview(), app.getMerchantCode(),
                app.getNewBrowser().intValue(), feature.getListScreenApp(), feature.getListBannerOfExtension());
        mapped.rules = app.rules;
        mapped.showRules = app.showRules;
        mapped.setPolicy(app.getPolicy());
        mapped.setPopupContent(app.getPopupContent());
        mapped.setEventId(app.getEventId());
        return mapped;
    }

    /**
     * Static so FeatureListConsumer can reach the private list and adapter. It replaces the
     * contents of mFeatures; before the view exists the adapter is null, and onCreateView later
     * builds the adapter over the already filled list.
     */
    public static void setFeatureList(UtilityBottomSheetDialogFragment fragment, List list) {
        fragment.mFeatures.clear();
        fragment.mFeatures.addAll(list);
        if (fragment.tienIchApdater != null) {
            fragment.tienIchApdater.notifyDataSetChanged();
        }
    }

    /**
     * Same body as setFeatureList; reached from the six-argument setData through
     * FeatureListConsumer type 1.
     */
    public static void refreshFeatureList(UtilityBottomSheetDialogFragment fragment, List list) {
        fragment.mFeatures.clear();
        fragment.mFeatures.addAll(list);
        if (fragment.tienIchApdater != null) {
            fragment.tienIchApdater.notifyDataSetChanged();
        }
    }

    /**
     * Both wrapper overloads look up the views in the window's decor view; findViewById returns
     * null for any id missing from that tree.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Must run on the inflated layout before callApiNew and the grid setup, which use these
     * fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        MyPager = (ViewPager) view.findViewById(com.sellania.vietteldiscovery.R.id.mypager);
        indicatorLinearLayout = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.myindicator);
        mRcv = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_utilities_list);
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title_utility_list);
        mClose = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_close);
        llBanner = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.layout_km_su_kien);
    }

    @Override
    public void onStop() {
        if (timer != null)
            timer.cancel();
        super.onStop();
    }

    /**
     * Static bridge that lets UtilityDismissListener reach the private logClick.
     */
    public static void saveClickLog(UtilityBottomSheetDialogFragment fragment, LogClickUtil.Param param) {
        fragment.logClick(param);
    }

    /**
     * Depends on mToken having been loaded in onCreate; sends its token with the block and banner
     * ids taken from param.
     */
    private void logClick(LogClickUtil.Param param) {
        LogClickUtil.getInstance().ConfigSaveLog(getActivity(), mToken.getToken(), param.getIdBlock(), param.getIdBanner());
    }
}
