/*
 * Builds a screen of telecom offer tabs. initLayout asks the presenter for tab configs, and
 * onLoadDisplayTabConfig looks among them for the "blk_telecom" banner code; when it finds one it
 * requests that block's data with the user's token, otherwise it continues with an empty list.
 * onLoadDataTelecom turns each BlockHotData code into a titled page, either a presenter fragment
 * or a Flutter fragment on a cached engine, and loads the pages into a swipe-locked pager linked
 * to the tab layout. It then picks the first tab and adds listeners that restyle the tabs, post
 * sticky EventBusClickTab events, refresh Flutter pages and push analytics events, while Flutter
 * can call back through method channels.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.event_bus.EventBusClickTab;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtbirthday.R;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.insider.InsiderUtils;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

public class VtIdChangePointFragment extends ViewFragment<VtIdChangePointContract.Presenter> implements VtIdChangePointContract.View {

    /**
     * Method name sent on both Flutter channels to say which page to show; the argument is
     * "bandwidth" or "device".
     */
    private static final String TYPE_BAND_WIDTH = "getTypeBandwidth";
    /**
     * Banner code whose tab config id is used as the block id when fetching telecom data.
     */
    private static final String TYPE_BLOCK_TELECOM = "blk_telecom";
    TabLayout tabLayout;
    LockableViewPager viewPager;
    /**
     * Ordered (title, fragment) pairs, rebuilt on each onLoadDataTelecom; a pair's list index is
     * also its pager and tab position.
     */
    private List<Pair<String, Fragment>> mFragments;
    /**
     * Each INDEX_TAB field is overwritten with the position its code gets in onLoadDataTelecom;
     * when the code is absent from the data, the field keeps its initial value.
     */
    private int INDEX_TAB_TRUYEN_HINH = 0;

    /**
     * The two fixed-line Flutter page types; the same strings are passed as literal arguments when
     * the Flutter tabs are invoked.
     */
    public interface typeTabCoDinh {
        String bandWidth = "bandwidth";
        String device = "device";
    }

    /**
     * Divider view of the tab most recently styled by updateCustomTabLayout, overwritten for every
     * tab.
     */
    private View viewHorizon;
    private int INDEX_TAB_VIEN_THONG_DYNAMIC = 1;
    private int INDEX_TAB_CO_DINH_DYNAMIC = 1;
    private int INDEX_TAB_DATA_DYNAMIC = 2;
    private int INDEX_TAB_PHUT_GOI_DYNAMIC = 3;
    private int INDEX_TAB_SMS_DYNAMIC = 4;
    /**
     * Position of the tab opened first; chosen in onLoadDataTelecom and range-checked before use.
     */
    private int typePresent;
    /**
     * Created only for fixed-line accounts while a MainActivity instance exists; when it stays
     * null, the matching Flutter tab is not added.
     */
    private MethodChannel methodChannelBandWidth;
    private MethodChannel methodChannelDevice;

    private VtIdChangePointPagerAdapter pagerAdapter;

    /**
     * Replaced by onLoadDisplayTabConfig and may become null there, which returns before anything
     * reads it.
     */
    public List<TabConfigModel> mListTabConfigModel = new ArrayList<>();


    public static VtIdChangePointFragment getInstance() {
        return new VtIdChangePointFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tabLayout = view.findViewById(com.sellania.myviettel.R.id.tab_layout);
        viewPager = view.findViewById(com.sellania.myviettel.R.id.view_pager);
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(this::onCLicked);
    }

    /**
     * Linear scan that returns the id of the first config whose banner code equals code, or ""
     * when none matches, which callers treat as "no block".
     */
    public String getBlockIDForType(String code) {
        for (TabConfigModel tabConfigModel : mListTabConfigModel) {
            if (tabConfigModel.getDisplayConfig().getBanner_code().equals(code)) {
                return tabConfigModel.getId();
            }
        }
        return "";
    }

    /**
     * Starts the load chain; if there is no presenter, nothing is requested and no tabs are built.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        if (mPresenter != null) {
            mPresenter.getDisplayTabConfig();
        }
    }

    /**
     * Sets each custom tab view to 115dp; checkTabsFitScreen calls it only when scrollable tabs
     * together are narrower than the screen.
     */
    private void fixWithTabLayout() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                ViewGroup.LayoutParams params = tab.getCustomView().getLayoutParams();
                params.width = Converter.dpToPx(getContext(), 115);
                tab.getCustomView().setLayoutParams(params);
            }

        }
    }

    /**
     * The back button closes the hosting activity; the click is ignored while the fragment is
     * detached.
     */
    public void onCLicked(View view) {
        if (view.getId() == com.sellania.myviettel.R.id.btn_back) {
            if (getActivity() == null) {
                return;
            }

            getActivity().finish();
        }
    }

    /**
     * Null or empty configs, or no telecom block, still go through onLoadDataTelecom with an empty
     * list, so the pager and tabs are set up with zero pages instead of being left unbuilt.
     */
    @Override
    public void onLoadDisplayTabConfig(List<TabConfigModel> tabConfigModels) {
        mListTabConfigModel = tabConfigModels;

        if (tabConfigModels == null || tabConfigModels.isEmpty()) {
            onLoadDataTelecom(new ArrayList<>());
            return;
        }

        if (!getBlockIDForType(TYPE_BLOCK_TELECOM).isEmpty()) {
            mPresenter.getBlockTelecom(getBlockIDForType(TYPE_BLOCK_TELECOM), UserModel.loadData(getContext()).getToken());
        } else {
            onLoadDataTelecom(new ArrayList<>());
        }
    }

    @Override
    public void onLoadDataTelecom(List<BlockHotData> data) {
        // Any exception during setup is caught and discarded, so setup stops at that step and
        // keeps whatever was built before it.
        try {
            mFragments = new ArrayList<>();
            tabLayout.setVisibility(View.VISIBLE);

            //flutter
            if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                if (MainActivity.getInstance() != null) {
                    methodChannelBandWidth = new MethodChannel(MainActivity.getInstance().flutterEngineTelecomIncentives.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth");
                    methodChannelDevice = new MethodChannel(MainActivity.getInstance().flutterEngineIncentivesDevice.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth");
                    setCallBackMethodChannel(methodChannelBandWidth);
                    setCallBackMethodChannel(methodChannelDevice);
                }
            }
            // Codes not matched by a case add no tab, so positions stay compact; for example,
            // codes [data, phut_goi, sms] give data 0, phut_goi 1 and sms 2.
            for (int position = 0; position < data.size(); position++) {
                switch (data.get(position).getCode()) {
                    case "cuoc_co_dinh":
                        //co dinh
                        mFragments.add(new Pair<>(data.get(position).getTitle(), mPresenter.getFragmentItems("cuoc_co_dinh")));

                        break;
                    case "cuoc_di_dong":
                        //vien thong
                        INDEX_TAB_VIEN_THONG_DYNAMIC = mFragments.size();
                        mFragments.add(new Pair<>(data.get(position).getTitle(), mPresenter.getFragmentItems("cuoc_di_dong")));
                        break;
                    case "cuoc_truyen_hinh":
                        //truyen hinh
                        INDEX_TAB_TRUYEN_HINH = mFragments.size();
                        mFragments.add(new Pair<>(data.get(position).getTitle(), mPresenter.getFragmentItems("cuoc_truyen_hinh")));
                        break;
                    case "tv360_cuoc_truyen_hinh":
                        //truyen hinh
                        mFragments.add(new Pair<>(data.get(position).getTitle(), mPresenter.getFragmentItems("tv360_cuoc_truyen_hinh")));
                        break;

                    case "uu_dai_bang_thong_cd":
                        // băng thông
                        if (methodChannelBandWidth != null) {
                            // Uses the engine cached under this id; the invokeMethod right after
                            // it tells the Flutter side to show the bandwidth page.
                            Fragment flutterBandWidth = FlutterFragment.withCachedEngine("band_width_fragment_engine").transparencyMode(TransparencyMode.opaque).build();
                            mFragments.add(new Pair<>(data.get(position).getTitle(), flutterBandWidth));
                            methodChannelBandWidth.invokeMethod(TYPE_BAND_WIDTH, "bandwidth");

                        }

                        break;
                    case "uu_dai_thiet_bi_cd":
                        // thiết bị
                        if (methodChannelDevice != null) {
                            Fragment flutterDeivice = FlutterFragment.withCachedEngine("device_fragment_engine").transparencyMode(TransparencyMode.opaque).build();
                            mFragments.add(new Pair<>(data.get(position).getTitle(), flutterDeivice));
                            methodChannelDevice.invokeMethod(TYPE_BAND_WIDTH, "device");

                        }
                        break;
                    case "data":
                        //du luong
                        INDEX_TAB_DATA_DYNAMIC = mFragments.size();
                        mFragments.add(new Pair<>(data.get(position).getTitle(), mPresenter.getFragmentItems("data")));

                        break;
                    case "phut_goi":
                        //phut goi
                        INDEX_TAB_PHUT_GOI_DYNAMIC = mFragments.size();
                        mFragments.add(new Pair<>(data.get(position).getTitle(), mPresenter.getFragmentItems("phut_goi")));

                        break;
                    case "sms":
                        //tin nhan
                        INDEX_TAB_SMS_DYNAMIC = mFragments.size();
                        mFragments.add(new Pair<>(data.get(position).getTitle(), mPresenter.getFragmentItems("sms")));
                        break;
                    default:
                        break;
                }
            }

            // Swiping is locked so pages change only through tab clicks, and an offscreen limit
            // equal to the page count keeps every page alive.
            viewPager.setSwipeLocked(true);
            viewPager.setOffscreenPageLimit(mFragments != null ? mFragments.size() : 0);
            pagerAdapter = new VtIdChangePointPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            // setFragments calls notifyDataSetChanged, so the adapter has its pages before
            // setupWithViewPager below reads their titles to create tabs.
            pagerAdapter.setFragments(mFragments);

            tabLayout.setupWithViewPager(viewPager);
            // In mode 1 the first tab is the data index of the presenter's code, -1 when absent;
            // otherwise the code maps to a recorded index, and an unmatched code leaves
            // typePresent at its previous value, 0 at first.
            if (getActivity() != null && ((VtIdChangePointActivity) getActivity()).getCodinhMode() == 1) {
                String uid = mPresenter.getTypeDynamic();
                typePresent = getIndexByCode(data, uid);
            } else {
                switch (mPresenter.getTypeDynamic()) {
                    case "cuoc_di_dong":
                        typePresent = INDEX_TAB_VIEN_THONG_DYNAMIC;
                        break;
                    case "cuoc_truyen_hinh":
                        typePresent = INDEX_TAB_TRUYEN_HINH;
                        break;
                    case "data":
                        typePresent = INDEX_TAB_DATA_DYNAMIC;
                        break;
                    case "phut_goi":
                        typePresent = INDEX_TAB_PHUT_GOI_DYNAMIC;
                        break;
                    case "sms":
                        typePresent = INDEX_TAB_SMS_DYNAMIC;
                        break;
                    default:
                        break;
                }
            }
            // The range check skips a -1 or out-of-range index; the sticky event carries true only
            // for the data tab and is not posted for the TV tab.
            if (typePresent >= 0 && typePresent < mFragments.size()) {
                viewPager.setCurrentItem(typePresent, true);
                setUpCustomTabLayout(typePresent);

                if (typePresent != INDEX_TAB_TRUYEN_HINH) {
                    EventBus.getDefault().postSticky(new EventBusClickTab(typePresent == INDEX_TAB_DATA_DYNAMIC));
                }
            }

            // On each selection: move the pager, restyle all tabs, re-invoke the Flutter page if
            // the tab is one of the two Flutter tabs, and post the sticky event unless the tab
            // holds "cuoc_truyen_hinh".
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                    setUpCustomTabLayout(tab.getPosition());
                    if (getIndexByCode(data, "uu_dai_bang_thong_cd") == tab.getPosition()) {
                        if (methodChannelBandWidth != null) {
                            methodChannelBandWidth.invokeMethod(TYPE_BAND_WIDTH, "bandwidth");
                        }
                    } else if (getIndexByCode(data, "uu_dai_thiet_bi_cd") == tab.getPosition()) {
                        if (methodChannelDevice != null) {
                            methodChannelDevice.invokeMethod(TYPE_BAND_WIDTH, "device");
                        }
                    }

                    if (getIndexByCode(data, "cuoc_truyen_hinh") != tab.getPosition()) {
                        EventBus.getDefault().postSticky(new EventBusClickTab(tab.getPosition() == INDEX_TAB_DATA_DYNAMIC));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Pushes an analytics event for the selected page; the conditions are checked in
            // order, so the first matching index wins, and the mobile tab is skipped in mode 1.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The cast assumes the host activity is VtIdChangePointActivity.
                    if (position == INDEX_TAB_VIEN_THONG_DYNAMIC && ((VtIdChangePointActivity) getActivity()).getCodinhMode() != 1) {
                        InsiderUtils.pushEventWithIndividualParam(decoder.decode(697), decoder.decode(696),decoder.decode(698));
                    } else if (position == INDEX_TAB_DATA_DYNAMIC) {
                        InsiderUtils.pushEventWithIndividualParam(decoder.decode(697), decoder.decode(696),decoder.decode(699));
                    } else if (position == INDEX_TAB_PHUT_GOI_DYNAMIC) {
                        InsiderUtils.pushEventWithIndividualParam(decoder.decode(697), decoder.decode(696),decoder.decode(700));
                    } else if (position == INDEX_TAB_SMS_DYNAMIC) {
                        InsiderUtils.pushEventWithIndividualParam(decoder.decode(697), decoder.decode(696),decoder.decode(701));
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the first position whose code equals code, or -1 for an empty list or no match;
     * calling equals on code means an element with a null code is simply skipped.
     */
    private int getIndexByCode(List<BlockHotData> listData, String code) {
        if (listData.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < listData.size(); i++) {
            BlockHotData temp = listData.get(i);
            if (code.equals(temp.getCode())) return i;
        }
        return -1;
    }

    /**
     * Xử lí MethodChannel callback của flutter
     */
    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // "isShowPopup" carries a boolean; true disables the tab strip while the Flutter side
        // shows its popup, and false enables it again.
        if (call.method.equals("isShowPopup")) {
            setEnableTabLayouts((boolean) call.arguments);
        } else if (call.method.equals("researchDetailInfo")) {
            // "researchDetailInfo" opens the order list, passing an extra under the key
            // "order_code_not_finished".
            Intent intent = new Intent(requireActivity(), ListOrderActivity.class);
            intent.putExtra("order_code_not_finished", "_pending");
            requireActivity().startActivity(intent);
        }
    }


    /**
     * Fix dynamic dịch chuyển tab khi size trượt quá lớn
     *
     * @param tabNumber số tab hiển thị đen màn hiện tại
     */
    private void checkTabsFitScreen(int tabNumber) {
        // The first child of the TabLayout is the tab strip; measure(0, 0) gives each tab its
        // unconstrained natural width. For example, four tabs of 200px sum to 800px, which is less
        // than a 1080px screen, so every tab is widened to 115dp.
        int i, len;
        int totalWidth = 0;
        ViewGroup slidingTabStrip = ((ViewGroup) tabLayout.getChildAt(0));

        for (i = 0, len = tabNumber; i < len; i++) {
            View tabView = slidingTabStrip.getChildAt(i);
            tabView.measure(0, 0);

            totalWidth = totalWidth + tabView.getMeasuredWidth();


        }
        if (totalWidth < Resources.getSystem().getDisplayMetrics().widthPixels) {
            fixWithTabLayout();
        }
    }

    /**
     * Selected style: dark title colour and the selected indicator drawable; the typeface is
     * changed only on API 26 and above.
     */
    private void onSelectedTab(TextView tvTabSelected, AppCompatImageView ivSelected) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTabSelected.setTypeface(AndroidCompat.robotoMediumFont(getResources()));
        }
        tvTabSelected.setTextColor(getResources().getColor(R.color.color_44494D));
        ivSelected.setImageResource(com.sellania.myviettel.R.drawable.indicator_select_history_trade);
    }

    private void onUnSelectTab(TextView tvTabSelected, AppCompatImageView ivSelected) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvTabSelected.setTypeface(AndroidCompat.robotoMediumFont(getResources()));
        }
        tvTabSelected.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_b5b4b4));
        ivSelected.setImageResource(com.sellania.myviettel.R.drawable.indicator_unselect_history_trade);
    }


    /**
     * Routes every call on the channel to onMethodCall, replacing any handler set earlier.
     */
    private void setCallBackMethodChannel(MethodChannel channel) {
        channel.setMethodCallHandler(this::onMethodCall);
    }

    /**
     * Hàm để disable tất cả các view tabLayout của bên native
     *
     * @param enabled true là disable tatLayout
     */
    private void setEnableTabLayouts(boolean enabled) {
        // The flag is inverted: true disables the strip and makes every tab view unclickable, and
        // false restores both.
        ViewGroup vg = (ViewGroup) tabLayout;
        ViewGroup viewGroup = (LinearLayout) vg.getChildAt(0);
        viewGroup.setEnabled(!enabled);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setClickable(!enabled);
        }

    }

    /**
     * Inflates a custom view for each tab the first time and restyles existing ones; with three or
     * fewer tabs they fill the width, a single tab's indicator is stretched to the screen width,
     * and with more tabs the layout scrolls.
     */
    private void setUpCustomTabLayout(int tabSelected) {
        int tabCount = tabLayout.getTabCount();
        LinearLayout custom_tab_normal;
        View v;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                if (tabLayout.getTabAt(i).getCustomView() != null) {
                    custom_tab_normal = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                    updateCustomTabLayout(custom_tab_normal, i, tabSelected);
                } else {
                    custom_tab_normal = (LinearLayout) LayoutInflater.from(getContext()).inflate(com.sellania.myviettel.R.layout.custom_tab_layout_change_point, null);
                    tabLayout.getTabAt(i).setCustomView(custom_tab_normal);
                    updateCustomTabLayout(custom_tab_normal, i, tabSelected);
                }
            }
        }

        if (tabCount <= 3) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            if (tabCount == 1) {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab != null && tab.getCustomView() != null) {
                    v = tab.getCustomView();
                    AppCompatImageView ivSelected = v.findViewById(com.sellania.myviettel.R.id.iv_indicator);
                    ViewGroup.LayoutParams layoutParams = ivSelected.getLayoutParams();
                    layoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels;
                    ivSelected.setLayoutParams(layoutParams);
                }

            }
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            final int finalTabCount = tabCount;
            // Posted so the width check runs after layout, when the tab views can be measured.
            tabLayout.post(() -> checkTabsFitScreen(finalTabCount));

        }
    }

    /**
     * Copies the tab's text into the custom title; the selected tab hides its divider and the
     * others show it.
     */
    private void updateCustomTabLayout(LinearLayout customTabView, int index, int tabSelected) {
        TextView tvCustomTab = customTabView.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView ivSelected = (AppCompatImageView) customTabView.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        viewHorizon = customTabView.findViewById(com.sellania.vietteldiscovery.R.id.view_horizon);
        tvCustomTab.setText(tabLayout.getTabAt(index).getText());
        if (index == tabSelected) {
            viewHorizon.setVisibility(View.GONE);
            onSelectedTab(tvCustomTab, ivSelected);
        } else {
            viewHorizon.setVisibility(View.VISIBLE);
            onUnSelectTab(tvCustomTab, ivSelected);
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_vt_id_change_point;
    }

    /**
     * Static entry point that forwards a Flutter call to the private handler of the given
     * fragment.
     */
    public static void handleMethodCall(VtIdChangePointFragment target, MethodCall call, MethodChannel.Result result) {
        target.onMethodCall(call, result);
    }
}
