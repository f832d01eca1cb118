/*
 * Shows a three-page history screen with tabs and a start/end date filter. initLayout asks the
 * presenter for the pages, fills a pager adapter, links the tab strip to the pager and opens the
 * presenter's starting tab. It also sends window-open tracking events, and every later page change
 * sends one more. Tapping a date box highlights it, records which box is active in chooseDate, and
 * opens one shared bottom-sheet picker seeded from calFrom or calTo. A picked date updates that
 * calendar, moves the other one if needed so calTo is not before calFrom, posts both dates on the
 * default EventBus and rewrites both labels. Dismissing the sheet restores the active box's normal
 * look.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVDateHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.event_bus.ChooseDayEventBus;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtam.sdk.model.TrackingLog;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryTradeFragment extends ViewFragment<HistoryTradeContract.Presenter>
        implements HistoryTradeContract.View, MVSingleDateAndTimePicker.OnDateChangedListener, DialogInterface.OnDismissListener {

    /**
     * Tab strip and pager, bound in bindViewsByRBKPlugin; setupWithViewPager in initLayout keeps
     * their selection in step.
     */
    TabLayout mTabLayout;

    ViewPager mViewPager;
    ImageView mIvBack;

    RelativeLayout layoutDateStart;
    RelativeLayout layoutDateEnd;
    TextView chooseDateStart;
    TextView chooseDateEnd;
    ImageView imgDateStart;
    ImageView imgDateEnd;
    /**
     * Reassigned for every tab in updateCustomTabLayout, so after a pass it points at the last
     * tab's divider.
     */
    private View viewHorizon;


    /**
     * Title/page pairs in tab order; an index here is the same index used by the presenter's type
     * and by the tracking switch in onPageSelected.
     */
    private List<Pair<String, ViewFragment>> mFragments;

    private HistoryTradePagerAdapter mAdapter;

    /**
     * Both calendars start at the time the fragment is created, calFrom first, so calFrom is not
     * after calTo; onDateSelected keeps that order after every pick.
     */
    private Calendar calFrom = Calendar.getInstance();
    private Calendar calTo = Calendar.getInstance();

    private MVDateHelper mvDateHelper;
    private MVSingleDateAndTimePicker mvSingleDateAndTimePicker;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Set to "start" or "end" when a date box is tapped and never cleared; while it is still
     * empty, onDismiss takes the end-box branch.
     */
    private String chooseDate = "";


    public HistoryTradeFragment() {
    }

    /**
     * Used by HistoryTradePresenter.onCreateView; each call returns a new fragment with fresh
     * calendars.
     */
    public static HistoryTradeFragment getInstance() {
        return new HistoryTradeFragment();
    }

    /**
     * Marks the end box as active: it gives it the highlighted background, resets the start box,
     * tints and animates the end icon, and records "end" so onDismiss knows which box to restore.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void effectWhenClickDateEnd() {
        layoutDateStart.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_d1d1d1));
        layoutDateEnd.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_choose_date_history_trade));
        DrawableCompat.setTint(imgDateEnd.getDrawable(), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
        UtilsTTC.animationRoundImage(imgDateEnd);
        chooseDate = "end";
    }

    /**
     * Mirror of effectWhenClickDateEnd for the start box, recording "start".
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void effectWhenClickDateStart() {
        layoutDateStart.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_choose_date_history_trade));
        layoutDateEnd.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_d1d1d1));
        DrawableCompat.setTint(imgDateStart.getDrawable(), getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
        UtilsTTC.animationRoundImage(imgDateStart);
        chooseDate = "start";
    }

    /**
     * Builds the one bottom sheet that both date boxes share; it must run before onClicked shows
     * it. The picker shows day of month, month and year but no weekday, with seven visible rows.
     * Its close callback dismisses the sheet, selections go to onDateSelected and every dismissal
     * reaches onDismiss.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initBottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(getContext(), com.sellania.myviettel.R.style.BottomSheetDialogThemeV6);
        bottomSheetDialog.setContentView(com.sellania.myviettel.R.layout.dialog_bottom_sheet_date_picker_v6);
        mvDateHelper = new MVDateHelper();
        mvSingleDateAndTimePicker = bottomSheetDialog.findViewById(com.sellania.myviettel.R.id.date_picker_v6);
        mvSingleDateAndTimePicker.setMVDateHelper(mvDateHelper);
        mvSingleDateAndTimePicker.setDisplayDays(false);
        mvSingleDateAndTimePicker.setDisplayDaysOfMonth(true);
        mvSingleDateAndTimePicker.setDisplayMonths(true);
        mvSingleDateAndTimePicker.setDisplayYears(true);
        // The upper limit is the moment this runs, so it does not move forward while the screen
        // stays open.
        mvSingleDateAndTimePicker.setMaxDate(new Date());
        mvSingleDateAndTimePicker.setVisibleItemCount(7);
        mvSingleDateAndTimePicker.setColorDateFlex(com.jalrolix.vtbirthday.R.color.color_44494D,
                com.jalrolix.vtbirthday.R.color.color_44494D, com.sellania.myviettel.R.color.color_D74A5A);
        mvSingleDateAndTimePicker.setOnCloseBottomSheetListener((() -> bottomSheetDialog.dismiss()));
        mvSingleDateAndTimePicker.setOnDateSelectedListener(this);
        bottomSheetDialog.setOnDismissListener(this);
    }


    /**
     * Selected-tab style: dark text and the selected indicator. The font is set only on API 26 and
     * above, and both tab styles set the same font.
     */
    private void onSelectedTab(TextView tv, AppCompatImageView imgIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tv.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoMediumFont(getResources()));
        }
        tv.setTextColor(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
        imgIndicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_select_history_trade);
    }

    /**
     * Unselected-tab style: grey text and the unselected indicator.
     */
    private void onUnSelectTab(TextView tv, AppCompatImageView imgIndicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tv.setTypeface(com.bumptech.glide.disklrucache.AndroidCompat.robotoMediumFont(getResources()));
        }
        tv.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_b5b4b4));
        imgIndicator.setImageResource(com.sellania.myviettel.R.drawable.indicator_unselect_history_trade);
    }

    /**
     * For setup custom view in TabLayout
     */
    private void setUpCustomTabLayout(int typeTime) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (mTabLayout.getTabAt(i) != null) {
                if (mTabLayout.getTabAt(i).getCustomView() != null) {
                    LinearLayout tabLayout = (LinearLayout) mTabLayout.getTabAt(i).getCustomView();
                    updateCustomTabLayout(tabLayout, i, typeTime);
                } else {
                    // Inflated without a parent because the tab attaches it as its custom view
                    // just below.
                    LinearLayout tabLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.custom_tab_layout_history_trade, null);
                    updateCustomTabLayout(tabLayout, i, typeTime);
                    mTabLayout.getTabAt(i).setCustomView(tabLayout);
                }
            }
        }
    }


    /**
     * For update custom view in TabLayout
     */
    private void updateCustomTabLayout(LinearLayout tabLayout, int index, int typeTime) {
        TextView tvTitle = tabLayout.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView imgIndicator = tabLayout.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        viewHorizon = tabLayout.findViewById(R.id.view_horizon);
        // The text comes from the tab itself, which setupWithViewPager fills from the adapter's
        // page titles.
        tvTitle.setText(mTabLayout.getTabAt(index).getText());
        if (index == typeTime) {
            viewHorizon.setVisibility(View.GONE);
            onSelectedTab(tvTitle, imgIndicator);
        } else {
            viewHorizon.setVisibility(View.VISIBLE);
            onUnSelectTab(tvTitle, imgIndicator);
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        mTabLayout = rootView.findViewById(com.sellania.myviettel.R.id.tab_layout);
        mViewPager = rootView.findViewById(com.sellania.myviettel.R.id.view_pager);
        mIvBack = rootView.findViewById(com.sellania.myviettel.R.id.btn_back);
        chooseDateStart = rootView.findViewById(R.id.choose_date_start);
        chooseDateEnd = rootView.findViewById(R.id.choose_date_end);
        imgDateStart = rootView.findViewById(com.sellania.myviettel.R.id.img_date_start);
        imgDateEnd = rootView.findViewById(R.id.img_date_end);
        layoutDateStart = rootView.findViewById(com.sellania.myviettel.R.id.layout_date_start);
        layoutDateEnd = rootView.findViewById(com.sellania.myviettel.R.id.layout_date_end);

        layoutDateStart.setOnClickListener(this::onClicked);
        layoutDateEnd.setOnClickListener(this::onClicked);
        mIvBack.setOnClickListener(this::onClicked);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        mFragments = new ArrayList<>();
        // Pages are added only when a presenter is attached; otherwise the adapter receives an
        // empty list.
        if (mPresenter != null) {
            mFragments.add(new Pair<>("Tất cả", mPresenter.getHistoryTradeAllFragment()));
            mFragments.add(new Pair<>("Tích điểm", mPresenter.getHistoryTradeSavePointFragment()));
            mFragments.add(new Pair<>("Tiêu điểm", mPresenter.getHistoryTradeUsePointFragment()));
        }
        // A limit of three pages on each side keeps all three pages alive while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(3);
        mAdapter = new HistoryTradePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mAdapter.setFragments(mFragments);
        mTabLayout.setupWithViewPager(mViewPager);

        if (mPresenter != null) {
            // Opens on the presenter's type, treated as a page index from 0 to 2.
            mViewPager.setCurrentItem(mPresenter.getType());
        }

        setUpCustomTabLayout(mPresenter.getType());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This also runs when the user swipes, because the linked tab strip selects the
                // matching tab. That way the keyboard is hidden and the tab styling follows both
                // taps and swipes.
                KeyboardUtil.hide(getActivity());
                mViewPager.setCurrentItem(tab.getPosition());
                setUpCustomTabLayout(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                try {
                    TrackingLog tracklog = new TrackingLog();
                    TrackingData trackingData = new TrackingData();
                    trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
                    trackingData.setObjectName("MAN_HINH_CHI_TIET_LICH_SU_GIAO_DICH_VIETTEL++");
                    trackingData.setObjectType("CHI_TIET_LICH_SU_GIAO_DICH_VIETTEL++");
                    EventData eventData = new EventData();
                    switch (i) {
                        case 0:
                            eventData.serviceCode = "TAT_CA_GIAO_DICH";

                            break;
                        case 1:
                            eventData.serviceCode = "TICH_DIEM";
                            break;
                        case 2:
                            eventData.serviceCode = "TIEU_DIEM";
                            break;
                    }
                    trackingData.setEventData(eventData);
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The sheet is created once here; onClicked only reseeds and shows it.
        initBottomSheetDialog();

        // This listener was added after setCurrentItem, so the initial page sent no page event.
        // Instead, a screen-open event is sent here, then a detail event with the code case 0
        // uses, whichever page the screen opened on.
        TrackingData trackingData = new TrackingData();
        trackingData.setEventType("TRACK_EVENT_WINDOW_OPEN");
        trackingData.setObjectName("MAN_HINH_LICH_SU_GIAO_DICH_VIETTEL++");
        trackingData.setObjectType("LICH_SU_GIAO_DICH_VIETTEL++");
        trackingData.setEventData(new EventData());
        ApplicationController.getInstance().sendTrackingEvent(trackingData);

        TrackingData trackingData1 = new TrackingData();
        trackingData1.setEventType("TRACK_EVENT_WINDOW_OPEN");
        trackingData1.setObjectName("MAN_HINH_CHI_TIET_LICH_SU_GIAO_DICH_VIETTEL++");
        trackingData1.setObjectType("CHI_TIET_LICH_SU_GIAO_DICH_VIETTEL++");
        EventData eventData = new EventData();
        eventData.serviceCode = "TAT_CA_GIAO_DICH";
        trackingData1.setEventData(eventData);
        ApplicationController.getInstance().sendTrackingEvent(trackingData1);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_history_trade;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                getActivity().finish();
                break;
            case com.sellania.myviettel.R.id.layout_date_start:
                effectWhenClickDateStart();
                mvSingleDateAndTimePicker.setDefaultDate(calFrom.getTime());
                mvSingleDateAndTimePicker.setTypeDateFlex(MVSingleDateAndTimePicker.TypeDate.START, getString(com.sellania.myviettel.R.string.huy_bo), getString(com.sellania.myviettel.R.string.ngay), getString(com.sellania.myviettel.R.string.chon));
                bottomSheetDialog.show();
                break;
            case com.sellania.myviettel.R.id.layout_date_end:
                effectWhenClickDateEnd();
                mvSingleDateAndTimePicker.setDefaultDate(calTo.getTime());
                mvSingleDateAndTimePicker.setTypeDateFlex(MVSingleDateAndTimePicker.TypeDate.END, getString(com.sellania.myviettel.R.string.huy_bo), getString(com.sellania.myviettel.R.string.ngay), getString(com.sellania.myviettel.R.string.chon));
                bottomSheetDialog.show();
                break;

        }
    }


    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onDateSelected(Date date, MVSingleDateAndTimePicker.TypeDate type) {
        if (type == MVSingleDateAndTimePicker.TypeDate.END) {
            calTo.setTime(date);
            // This re-sets the same year, month and day it just read, so the picked time of day
            // stays and counts in the before/after checks.
            calTo.set(calTo.get(Calendar.YEAR), calTo.get(Calendar.MONTH),
                    calTo.get(Calendar.DAY_OF_MONTH));
            bottomSheetDialog.dismiss();
            if (calTo.before(calFrom)) {
                calFrom.setTime(calTo.getTime());
            }
        } else {
            calFrom.setTime(date);
            calFrom.set(calFrom.get(Calendar.YEAR), calFrom.get(Calendar.MONTH),
                    calFrom.get(Calendar.DAY_OF_MONTH));
            bottomSheetDialog.dismiss();
            if (calFrom.after(calTo)) {
                calTo.setTime(calFrom.getTime());
            }
        }
        // Subscribers receive the start and end dates as "yyyy-MM-dd" strings; the on-screen
        // labels use "dd/MM/yyyy".
        EventBus.getDefault().post(new ChooseDayEventBus(
                TimeUtils.convertDateToString(calFrom.getTime(), "yyyy-MM-dd"),
                TimeUtils.convertDateToString(calTo.getTime(), "yyyy-MM-dd")));
        DialogWindowHelper.setDateText(calFrom, "dd/MM/yyyy", chooseDateStart);
        DialogWindowHelper.setDateText(calTo, "dd/MM/yyyy", chooseDateEnd);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onDismiss(DialogInterface dialog) {
        if (chooseDate.equals("start")) {
            DrawableCompat.setTint(imgDateStart.getDrawable(), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            UtilsTTC.animationRoundImage(imgDateStart);
            layoutDateStart.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_d1d1d1));
        } else {
            DrawableCompat.setTint(imgDateEnd.getDrawable(), getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            UtilsTTC.animationRoundImage(imgDateEnd);
            layoutDateEnd.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_d1d1d1));
        }
    }


    @Override
    public void onDateChanged(String displayed, Date date) {

    }

    /**
     * Needs initLayout to have run first, because bottomSheetDialog is null before
     * initBottomSheetDialog.
     */
    public static void handleClose(HistoryTradeFragment target) {
        target.bottomSheetDialog.dismiss();
    }
}
