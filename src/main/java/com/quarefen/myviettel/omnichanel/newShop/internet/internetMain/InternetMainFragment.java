/*
 * Hosts the internet main screen: a tab pager built by the presenter, a province selector, search
 * and back icons, and a bag icon showing how many draft orders are stored. Provinces arrive
 * through setProvinces, which takes the first one as the default and starts a search. A different
 * pick from the picker comes back through onProvinceChoosed and searches again. The order count
 * stays current through an EventBus subscription registered in initLayout and removed in
 * onDestroy. Choosing a draft from the bag dialog stores it as selected in Realm and opens the
 * matching registration activity.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetMain;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.model.Province;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.newShop.SearchActivity;
import com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince.ChooseProvincePresenter;
import com.quarefen.myviettel.omnichanel.utils.ArrowDraffTraTruocDialog;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.HeaderLayout;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.HeaderLayoutBehavior;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InternetMainFragment extends ViewFragment<InternetMainContract.Presenter> implements InternetMainContract.View, ChooseProvincePresenter.OnChoseProvinceListener, OnClickDraffTraTruocListener {

    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView mBackIv;
    ImageView mSearchIv;
    ImageView mStoreBagIv;
    HeaderLayout mHeader;
    private HeaderLayoutBehavior mHeaderLayoutBehavior;
    TextView mProvinceSpin;
    TextView tvAmountOrder;
    /**
     * Province shown in the selector; null until setProvinces or the picker sets it, and it is
     * passed to both search and the picker.
     */
    private Province mCurrentProvince;

/**
 * Options handed to the picker; created empty in initLayout and filled by setProvinces.
 */
private List<Province> mListProvinces;

    public static InternetMainFragment getInstance() {
        InternetMainFragment fragment = new InternetMainFragment();
        return fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        mBackIv = (ImageView) rootView.findViewById(R.id.back_iv);
        mSearchIv = (ImageView) rootView.findViewById(R.id.search_iv);
        mStoreBagIv = (ImageView) rootView.findViewById(R.id.store_bag_iv);
        // The header and the order-count text are resolved through a different R class than the
        // other views.
        mHeader = rootView.findViewById(com.sellania.vietteldiscovery.R.id.header);
        mProvinceSpin = rootView.findViewById(R.id.province_spiner);
        tvAmountOrder = rootView.findViewById(com.sellania.vietteldiscovery.R.id.img_home_draff_amount);

        // All four clickable views share onClickView, which branches on the view id, so any new
        // clickable view needs its own case there.
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InternetMainFragment.this.onClickView(v);
            }
        });

        mSearchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InternetMainFragment.this.onClickView(v);
            }
        });

        mStoreBagIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InternetMainFragment.this.onClickView(v);
            }
        });

        mProvinceSpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InternetMainFragment.this.onClickView(v);
            }
        });
    }

    @Override
    public void clickDraffChoose(OrderRequestModel orderRequestModel) {
        Intent intent;
        // Orders whose type equals the STATIONARY value open DkCoDinhActivity; every other type
        // opens DkHoaMangActivity.
        if (orderRequestModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
            intent = new Intent(getActivity(), DkCoDinhActivity.class);
        } else {
            intent = new Intent(getActivity(), DkHoaMangActivity.class);
        }
        intent.putExtra(ngun.fwxn(1065), 1);
        // Clears the selected flag on every stored draft first, then saves the chosen order with
        // the flag set. Each draft is copied out of Realm with copyFromRealm, giving an unmanaged
        // object that can be changed without an open write transaction before it is saved.
        RealmResults<OrderRequestModel> mOrders = RealmController.with(getActivity()).getOrderRequestModels();
        for (OrderRequestModel it : mOrders) {
            OrderRequestModel model = RealmController.with(getActivity()).getRealm().copyFromRealm(it);
            model.setSelected(false);
            RealmController.with(getActivity()).saveDraff(model);
        }
        orderRequestModel.setSelected(true);
        RealmController.with(getActivity()).saveDraff(orderRequestModel);
        startActivity(intent);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registers for order-change events, then runs one refresh at once with a success event,
        // so the count is right on first display instead of waiting for the next post.
        EventBus.getDefault().register(this);
        onEventChangeCountOrder(new EventBusChangeOrder(true));
        // Created here so onClickView can hand the picker a non-null list even before setProvinces
        // runs.
        mListProvinces = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        // Balances the registration in initLayout; without it the bus would keep a reference to
        // this fragment and could deliver events after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Dispatches by view id. Back closes the screen, and search opens SearchActivity with the
     * current province. The bag shows the draft dialog with this fragment as its choose listener,
     * and the selector opens the province picker.
     */
    public void onClickView(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.back_iv:
                mPresenter.back();

                break;
            case R.id.search_iv:
                intent = new Intent(getActivity(), SearchActivity.class);
                // mCurrentProvince is still null here if setProvinces has not run yet.
                intent.putExtra(ngun.fwxn(1066), false);
                intent.putExtra(ngun.fwxn(1067), mCurrentProvince);
                startActivity(intent);
                break;
            case R.id.store_bag_iv:
                ArrowDraffTraTruocDialog.getInfoDialog(getActivity(), mStoreBagIv, false, InternetMainFragment.this);
                break;
            case R.id.province_spiner:
                // Passes this fragment as the listener, so the picker's result comes back through
                // onProvinceChoosed.
                mPresenter.onChooseProvince(mCurrentProvince, mListProvinces, this);
                break;

        }
    }

    // eventbus thay đổi order
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeCountOrder(EventBusChangeOrder event) {
        // Only successful events refresh the count, which is the size of the home order query. For
        // example, three stored orders show "3", and an empty result hides the count text. The bag
        // icon stays visible either way.
        if (event.isSuccess()) {
            RealmResults<OrderRequestModel> mOrders = RealmController.with(getActivity()).getOrderRequestModelsFromHome();
            if (mOrders.isEmpty()) {
                tvAmountOrder.setVisibility(View.GONE);
                mStoreBagIv.setVisibility(View.VISIBLE);
            } else {
                tvAmountOrder.setVisibility(View.VISIBLE);
                mStoreBagIv.setVisibility(View.VISIBLE);
                tvAmountOrder.setText(mOrders.size() + "");
            }
        }

    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_internet_main;
    }

    @Override
    public void onProvinceChoosed(Province provinceModel) {
        // Stores and shows the picked province, then searches again with the saved user token and
        // the new province id.
        mCurrentProvince = provinceModel;
        mProvinceSpin.setText(provinceModel.getName());
        mPresenter.searchFtthMc(UserModel.loadData(getViewContext()).getToken(), mCurrentProvince.getId());
    }

    /**
     * Needs a non-empty list: get(0) picks the first province as the default, and an empty list
     * would throw here. The selector text and the search then follow the same path as a manual
     * pick.
     */
    @Override
    public void setProvinces(ArrayList<Province> listProvinceModels) {
        mListProvinces.clear();
        mListProvinces.addAll(listProvinceModels);
        mListProvinces = listProvinceModels;
        mCurrentProvince = listProvinceModels.get(0);
        mProvinceSpin.setText(mCurrentProvince.getName());
        mPresenter.searchFtthMc(UserModel.loadData(getViewContext()).getToken(), mCurrentProvince.getId());
    }


    /**
     * Expects at least three tabs, since titles are set for indexes 0 to 2. The starting tab is
     * applied after the titles are in place.
     */
    @Override
    public void setTabLayout(InternetMainPresenter.SectionsPagerAdapter sectionsPagerAdapter, int tabCurrentPos) {
        viewPager.setAdapter(sectionsPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching among the
        // three tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // With false, the TabLayout does not rebuild its tabs when the adapter changes, so the
        // titles set below stay.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.getTabAt(0).setText(getString(com.sellania.vietteldiscovery.R.string.internet));
        tabLayout.getTabAt(1).setText(getString(R.string.truyenhinh));
        tabLayout.getTabAt(2).setText(getString(com.sellania.vietteldiscovery.R.string.Combo));
        viewPager.setCurrentItem(tabCurrentPos);
        tabLayout.setTabTextColors(
                ContextCompat.getColorStateList(getViewContext(), R.color.text_pressed_008f9c_tab)
        );
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getViewContext(), com.jalrolix.vtads.R.color.default_color_app));
        // Keeps the tab selection in step with swipes in the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public void showPopupNumberPhone(String phoneNumber) {
    }
}
