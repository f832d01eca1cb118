/*
 * Shows the user's Urbox cart as three tabbed pages. On layout it asks the presenter for the cart
 * list using the stored user token. A non-empty result builds three (title, fragment) pairs, puts
 * them in a swipe-locked pager and tab bar, and restyles every tab's custom view whenever the
 * selection changes. An empty result or an error shows the no-data view instead. The toolbar back
 * icon and the hardware back key both go through onBackClicked, and progress dialogs are delegated
 * to the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers;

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

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.MVEVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.adapter.MVMyEVoucherPagerAdapter;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

public class MVMyEVoucherFragment extends ViewFragment<MVMyEVoucherContract.Presenter> implements MVMyEVoucherContract.View {
    /**
     * These values double as tab positions: they are passed to getFragmentItems and added to
     * mFragments in this same 0, 1, 2 order.
     */
    public static final int TYPE_ALL_VOUCHER = 0;
    public static final int TYPE_NOT_USED_VOUCHER = 1;
    public static final int TYPE_USED_VOUCHER = 2;
    private static final String TAG = MVMyEVoucherFragment.class.toString();
    TabLayout tabLayout;
    LockableViewPager viewPager;
    LinearLayout lnNodata;
    ImageView backImageView;
    /**
     * Holds the tab titles and their pages, and stays null until a non-empty list arrives; the tab
     * styling methods index into it by tab position.
     */
    private List<Pair<String, ViewFragment>> mFragments;
    private boolean isPaySuccess = false;

    public static MVMyEVoucherFragment getInstance() {
        MVMyEVoucherFragment fragment = new MVMyEVoucherFragment();
        return fragment;
    }

    /**
     * The cast throws if the host is not an MVEVoucherActivity, and the catch then turns the call
     * into a no-op.
     */
    private void backToHome() {
        if (getActivity() != null) {
            try {
                ((MVEVoucherActivity) getActivity()).restartCurrentActivity();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_my_evoucher;
    }


    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        tabLayout = root.findViewById(com.sellania.myviettel.R.id.tab_layout);
        viewPager = root.findViewById(com.sellania.myviettel.R.id.view_pager);
        lnNodata = root.findViewById(com.sellania.myviettel.R.id.ln_no_data);
        backImageView = root.findViewById(com.sellania.myviettel.R.id.iv_back);
    }


    @Override
    public void initLayout() {
        super.initLayout();
        // The request is sent as soon as the layout is set up, so the views bound in
        // bindViewsByRBKPlugin must already exist when any callback arrives.
        mPresenter.callUrboxCartGetList(new MVUrboxCartGetListRequest(UserModel.loadData(getViewContext()).getToken()));
        implementListeners();
    }

    @Override
    public void onCallUrboxCartGetListError() {
        lnNodata.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCallUrboxCartGetListSuccess(final List<MVCartModel> mCartModels) {
        // A null or empty list is shown exactly like a failed call: the no-data view, with pager
        // and tabs hidden.
        if (mCartModels == null || mCartModels.size() == 0) {
            onCallUrboxCartGetListError();
        } else {
            try {
                mFragments = new ArrayList<>();
                mFragments.add(new Pair<>(Decoder.decode(7479), (mPresenter).getFragmentItems(TYPE_ALL_VOUCHER, mCartModels)));
                mFragments.add(new Pair<>(Decoder.decode(7480), (mPresenter).getFragmentItems(TYPE_NOT_USED_VOUCHER, mCartModels)));
                mFragments.add(new Pair<>(Decoder.decode(7481), (mPresenter).getFragmentItems(TYPE_USED_VOUCHER, mCartModels)));
                // Locks swiping on the pager, so pages change through the tab bar.
                viewPager.setSwipeLocked(true);
                MVMyEVoucherPagerAdapter adapter = new MVMyEVoucherPagerAdapter(getChildFragmentManager());
                // The adapter is attached before setupWithViewPager so the tab bar can create one
                // tab per page; the custom styling then runs for the initial selection, position
                // 0.
                viewPager.setAdapter(adapter);
                adapter.setFragments(mFragments);
                tabLayout.setupWithViewPager(viewPager);
                setUpCustomTabLayout(0);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Every selection restyles all tabs, not just the old and new ones; for
                        // example, selecting tab 2 marks 2 as selected and 0 and 1 as unselected.
                        setUpCustomTabLayout(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    @Nullable
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = super.onCreateView(inflater, container, savedInstanceState);
        // The key listener is attached to the root returned by the base class, so a null root
        // leaves the hardware back key unhandled here.
        handlePhysicalBackClicked(view);
        return view;
    }

    private void handlePhysicalBackClicked(android.view.View view) {
        if (view != null) {
            // The root must be focusable and hold focus for its OnKeyListener to receive key
            // events.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new android.view.View.OnKeyListener() {
                @Override
                public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                    // Only the key-up of BACK is consumed and forwarded; every other event returns
                    // false and passes on.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackClicked();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void implementListeners() {
        setOnOneOffClick(backImageView);
    }

    private void onViewClicked(android.view.View view) {
        if (view.getId() == com.sellania.myviettel.R.id.iv_back) {
            onBackClicked();
        }
    }

    public void onBackClicked() {
        // When isPaySuccess is true the whole activity is restarted; otherwise the presenter's
        // back navigation is used.
        if (isPaySuccess){
            backToHome();
        }else {
            (mPresenter).back();
        }
    }

    @Override
    public void showProgressDialog() {
        if (getActivity() != null) {
            try {
                ((MVEVoucherActivity) getActivity()).showProgressDialog();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (getActivity() != null) {
            try {
                ((MVEVoucherActivity) getActivity()).dismissProgressDialog();
            } catch (Exception e) {
            }
        }
    }

    /*----------------- Start implement CoverVew Tab------------------*/
    private void setUpCustomTabLayout(int currentPos) {
        // Loops over mFragments rather than over the tab count, so it needs the pager setup done
        // first; each tab inflates its custom view once and reuses it on later calls.
        TabLayout.Tab tab;
        for (int i = 0; i < mFragments.size(); i++) {
            if (tabLayout.getTabAt(i) != null) {
                if (tabLayout.getTabAt(i).getCustomView() != null) {
                    updateCustomTabLayout((LinearLayout) tabLayout.getTabAt(i).getCustomView(), i, currentPos);
                } else {
                    LinearLayout customView = (LinearLayout) LayoutInflater.from(getContext()).inflate
                            (com.sellania.myviettel.R.layout.custom_tab_layout_evoucher_home, null);
                    updateCustomTabLayout(customView, i, currentPos);
                    tab = tabLayout.getTabAt(i);
                    tab.setCustomView(customView);
                }
            }
        }
    }

    /**
     * The tab parameter is a position into mFragments and supplies the title, and the tab matching
     * currentPos gets the selected style.
     */
    private void updateCustomTabLayout(LinearLayout customTab, int tab, int currentPos) {
        TextView title = customTab.findViewById(com.sellania.myviettel.R.id.tv_title_tab);
        AppCompatImageView indicatorImg = customTab.findViewById(com.sellania.myviettel.R.id.iv_indicator);
        title.setText(mFragments.get(tab).first);
        if (tab == currentPos) {
            onSelectedTab(title, indicatorImg);
        } else {
            onUnSelectTab(title, indicatorImg);
        }
    }

    private void onSelectedTab(TextView title, AppCompatImageView indicatorImg) {
        // Below API 26 the typeface is left as is, and only the colour and indicator image change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            title.setTypeface(AndroidCompat.fsPfBeauSansProBoldFont(getResources()));
        }
        title.setTextColor(getResources().getColor(R.color.default_color_app));
        indicatorImg.setImageResource(com.sellania.myviettel.R.drawable.indicator_selected_evoucher_home);
    }

    private void onUnSelectTab(TextView title, AppCompatImageView indicatorImg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            title.setTypeface(AndroidCompat.robotoRegularFont(getResources()));
        }
        title.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.waikawaGray));
        indicatorImg.setImageResource(com.sellania.vietteldiscovery.R.drawable.indicator_unselect_evoucher_home);
    }
    /*----------------- End implement CoverVew Tab------------------*/

    private void setOnOneOffClick(android.view.View view) {
        // Clicks reach onViewClicked only through OnOneOffClickListener's onSingleClick, and
        // onViewClicked acts only on the iv_back id.
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                onViewClicked(v);
            }
        });
    }
}
