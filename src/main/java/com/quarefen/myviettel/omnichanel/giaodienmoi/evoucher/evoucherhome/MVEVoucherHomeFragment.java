/*
 * Voucher home screen: a header with back, cart and my-voucher buttons over a tab strip and pager
 * whose single tab holds the fragment from MVEVoucherUrboxPresenter. The cart badge is filled from
 * the presenter when the layout is set up and again on each MVEventbustUpdateNumberQuantityCart
 * event; the fragment registers on the default EventBus in initLayout and unregisters in
 * onDestroy. Tab headers use inflated custom views that are created once and then restyled
 * whenever a tab is selected. Clicks go through a one-off click listener to the presenter's back
 * and push methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome;

import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.MVEventbustUpdateNumberQuantityCart;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.adapters.MVEVoucherHomePagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.MVEVoucherUrboxPresenter;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.MVFitHeightViewPager;
import com.sellania.myviettelV2.insider.InsiderUtils;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVEVoucherHomeFragment extends ViewFragment<MVEVoucherHomeContract.Presenter> implements MVEVoucherHomeContract.View {

    /**
     * Each pair holds a tab title and its page; the list is built in initPagerAdapter, and
     * setUpCustomTabLayout uses its size as the tab count, so it must be filled first.
     */
    private List<Pair<String, Fragment>> mFragments;
    private MVEVoucherHomePagerAdapter mPagerAdapter;

    ImageView backImageView;
    TextView titleScreenTextView;
    TabLayout tabLayout;
    ImageView cartImageView;
    MVFitHeightViewPager viewPager;
    ImageView voucherImageView;
    UITextViewTextCustomNew numberOrderTextView;

    public static MVEVoucherHomeFragment getInstance() {
        MVEVoucherHomeFragment fragment = new MVEVoucherHomeFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evoucher_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs before the view is returned so the back-key listener is on the root view from the
        // start.
        handlePhysicalBackClicked(view);
        // Sends an analytics event through InsiderUtils each time this view is created.
        InsiderUtils.pushEventNoParameter(StringDecoder.decode(112));
        return view;
    }

    /**
     * The root is made focusable in touch mode and given focus because key events only reach a
     * view that has focus. Only the back key's ACTION_UP is consumed; every other event, including
     * the back key's ACTION_DOWN, returns false and passes on.
     */
    private void handlePhysicalBackClicked(View view) {
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new android.view.View.OnKeyListener() {
                @Override
                public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackClicked();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        titleScreenTextView = view.findViewById(R.id.tv_title_screen);
        // The tab layout and cart ids come from the vietteldiscovery R class, while the other
        // views use this module's R, so both layouts must agree on these ids.
        tabLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.tl_tab_layout);
        viewPager = view.findViewById(R.id.vp_view_pager);
        backImageView = view.findViewById(R.id.iv_back);
        cartImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_cart);
        voucherImageView = view.findViewById(R.id.iv_voucher);
        numberOrderTextView = view.findViewById(R.id.tv_number_order);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registering here pairs with unregistering in onDestroy; events posted in between update
        // the badge.
        EventBus.getDefault().register(this);
        titleScreenTextView.setText(getResources().getString(R.string.title_home_evoucher));
        // Sets the initial badge count, since an event only arrives when the cart changes later.
        mPresenter.getNumberQuantityCart();
        initViewPagers();
        implementListeners();
    }

    private void initViewPagers() {
        initPagerAdapter();
    }

    private void initPagerAdapter() {
        mFragments = new ArrayList<>();
        Bundle bundleUrboxFragmentUrbox = new Bundle();
        String detailTabName = getResources().getString(R.string.title_urbox_evoucher);
        // The child fragment gets its tab title in its arguments, under a key from StringDecoder.
        bundleUrboxFragmentUrbox.putString(StringDecoder.decode(111), detailTabName);
        // The Urbox presenter is built on the home presenter's container view, so screens it
        // pushes open in the same container as this one.
        mFragments.add(new Pair<>(getResources().getString(R.string.title_urbox_evoucher), new MVEVoucherUrboxPresenter(this.mPresenter.getContainerView()).getFragment(bundleUrboxFragmentUrbox)));

        // The child fragment manager ties the pages to this fragment's lifecycle.
        mPagerAdapter = new MVEVoucherHomePagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);

        // Keeps one page on each side of the current one alive in the pager.
        viewPager.setOffscreenPageLimit(1);
        // setupWithViewPager creates the tabs from the adapter, so the custom styling below must
        // run after it or getTabAt would find no tabs.
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 is styled as selected at the start to match the pager's first page.
        setUpCustomTabLayout(0);
        handleTabSelectedListener();
    }

    private void handleTabSelectedListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Besides switching pages, the new position is also passed to the pager's
                // measureViewPager.
                viewPager.setCurrentItem(tab.getPosition());
                viewPager.measureViewPager(tab.getPosition());
                refreshCustomTabs(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void refreshCustomTabs(int focusPosition) {
        setUpCustomTabLayout(focusPosition);
    }

    /**
     * Tabs that getTabAt returns as null are skipped. A tab with no custom view gets a newly
     * inflated one; later calls restyle the view already attached. For example, with one tab, the
     * first call with focus 0 inflates and attaches it, and later calls only restyle it.
     */
    private void setUpCustomTabLayout(int focusPosition) {
        for (int index = 0; index < mFragments.size(); index++) {
            if (tabLayout.getTabAt(index) != null) {
                if (tabLayout.getTabAt(index).getCustomView() != null) {
                    LinearLayout linearLayoutTab = (LinearLayout) tabLayout.getTabAt(index).getCustomView();
                    updateCustomTabLayout(linearLayoutTab, index, focusPosition);
                } else {
                    // Inflated with no parent; setCustomView attaches it to the tab below.
                    LinearLayout linearLayoutTab = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout_evoucher_home, null);
                    updateCustomTabLayout(linearLayoutTab, index, focusPosition);
                    tabLayout.getTabAt(index).setCustomView(linearLayoutTab);
                }
            }
        }
    }

    private void updateCustomTabLayout(LinearLayout linearLayoutTab, int index, int focusPosition) {
        TextView txtTitleTab = linearLayoutTab.findViewById(R.id.tv_title_tab);
        AppCompatImageView indicator = linearLayoutTab.findViewById(R.id.iv_indicator);

        txtTitleTab.setText(mFragments.get(index).first);

        // Exactly one index, the one equal to focusPosition, gets the selected style and every
        // other tab the unselected one.
        if (index == focusPosition) {
            onSelectedTab(txtTitleTab, indicator);
        } else {
            onUnSelectTab(txtTitleTab, indicator);
        }
    }

    private void onUnSelectTab(TextView txtTitleTab, AppCompatImageView indicator) {
        // The typeface changes only on API 26 and above; on older devices only the text colour and
        // indicator image change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            txtTitleTab.setTypeface(AndroidCompat.robotoRegularFont(getResources()));
        }
        txtTitleTab.setTextColor(getResources().getColor(R.color.waikawaGray));
        indicator.setImageResource(com.sellania.vietteldiscovery.R.drawable.indicator_unselect_evoucher_home);
    }

    private void onSelectedTab(TextView txtTitleTab, AppCompatImageView indicator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            txtTitleTab.setTypeface(AndroidCompat.fsPfBeauSansProBoldFont(getResources()));
        }
        txtTitleTab.setTextColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        indicator.setImageResource(R.drawable.indicator_selected_evoucher_home);
    }

    private void implementListeners() {
        setOnOneOffClick(backImageView);
        setOnOneOffClick(voucherImageView);
        setOnOneOffClick(cartImageView);
    }

    private void setOnOneOffClick(android.view.View view) {
        // The click goes through OnOneOffClickListener, which calls onSingleClick rather than
        // onClick.
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * Clicks are dispatched by view id to back, cart or my-voucher; any other id does nothing.
     */
    private void onViewClicked(android.view.View view) {
        int id = view.getId();

        if (id != R.id.iv_back) {
            if (id != com.sellania.vietteldiscovery.R.id.iv_cart) {
                if (id == R.id.iv_voucher) {
                    onMyEvoucherClicked();
                }
            } else {
                onCartClicked();
            }
        } else {
            onBackClicked();
        }
    }

    public void onBackClicked() {
        mPresenter.back();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread so the badge can be updated directly.
     * The event carries no count of its own here; the count is read again through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MVEventbustUpdateNumberQuantityCart event) {
        if (event != null) {
            mPresenter.getNumberQuantityCart();
        }
    }

    @Override
    public void setNumberQuantityCart(int numberQuantity) {
        // For example, 3 shows the badge with the text "3", while 0 or a negative number hides it
        // with INVISIBLE, which keeps its space in the layout.
        if (numberQuantity > 0) {
            numberOrderTextView.setVisibility(android.view.View.VISIBLE);
            numberOrderTextView.setText(numberQuantity + "");
        } else {
            numberOrderTextView.setVisibility(android.view.View.INVISIBLE);
        }
    }

    public void onCartClicked() {
        mPresenter.pushViewCart();
    }

    public void onMyEvoucherClicked() {
        mPresenter.pushViewMyEVoucher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initLayout so the bus holds no reference to this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
