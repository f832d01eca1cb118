/*
 * Shows the shops matching a search as a vertical list and reports views and taps for tracking.
 * Gson parses the shop list from JSON text in the fragment arguments, msisdn and token come from
 * the same arguments, and the keyword comes from the host ListProductActivity. A scroll listener
 * records which positions were reported as shown, so later scrolls report only new ones. The
 * search bar reopens SearchAllActivity and a shop tap opens ShopDetailActivity, both carrying
 * msisdn and token.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.listproduct.TrackingListProductUtils;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.ShopResultAdapter;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ShopListener;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.ui.listproduct.utils.ItemDecorationVertical;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import strings.Decoder;

public class AllShopFragment extends BaseFragment implements ShopListener {
    private static final String MSISDN = "MSISDN";
    private static final String TOKEN = "TOKEN";
    private String msisdn = "";
    private String token = "";
    LinearLayoutManager linearLayoutManager;
    private TextView keywordSearch;
    private RelativeLayout rlSearchBar;
    private RecyclerView mRcvSuggestKeyword;
    private ShopResultAdapter shopResultAdapter;
    private ArrayList<ShopRecommend> shopRecommendArrayList;
    private String keySearch;
    /**
     * Positions already reported with a SHOW event; key and value are the same position, and the
     * map lives as long as the fragment instance.
     */
    private Map<Integer, Integer> shownPositions = new HashMap<>();
    private ListProductActivity mActivity;

    /**
     * Puts msisdn, token and keySearch into the argument Bundle under keys from Decoder.getString.
     */
    public static AllShopFragment newInstance(String keySearch, String msisdn, String token) {
        AllShopFragment allShopFragment = new AllShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Decoder.getString(497), msisdn);
        bundle.putString(Decoder.getString(498), token);
        bundle.putString(Decoder.getString(499), keySearch);
        allShopFragment.setArguments(bundle);
        return allShopFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_searchshop_result;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The host must be a ListProductActivity or this cast throws ClassCastException. bindViews
        // runs first because initRecyclerView needs the parsed list and the RecyclerView it finds,
        // and initListener needs the layout manager that initRecyclerView creates.
        mActivity = (ListProductActivity) getActivity();
        bindViews();
        initRecyclerView();
        initListener();
    }

    /**
     * Returns null: this screen builds everything from its arguments and the host activity, with
     * no view model to observe.
     */
    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void observeViewModel() {

    }

    /**
     * Gson returns null for a null string, so when the JSON argument is absent the list stays
     * null; only a missing argument Bundle gives an empty list. msisdn and token fall back to
     * empty strings when their keys are absent.
     */
    private void bindViews() {
        if (getArguments() != null) {
            String data = getArguments().getString(Decoder.getString(492));
            Type type = new TypeToken<ArrayList<ShopRecommend>>() {
            }.getType();
            Gson gson = new Gson();
            shopRecommendArrayList = gson.fromJson(data, type);
            String msisdnKey = Decoder.getString(493);
            msisdn = getArguments().getString(msisdnKey) != null ? getArguments().getString(msisdnKey) : "";
            String tokenKey = Decoder.getString(494);
            token = getArguments().getString(tokenKey) != null ? getArguments().getString(tokenKey) : "";
        } else {
            shopRecommendArrayList = new ArrayList<ShopRecommend>();
        }
        mRcvSuggestKeyword = mRootView.findViewById(R.id.rcv_shop_searching_suggest);
        keywordSearch = mRootView.findViewById(R.id.tv_home_keyword_search);
        rlSearchBar = mRootView.findViewById(R.id.rl_search_bar);
        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);

        // The keyword shown in the search bar comes from the host activity, not from the
        // arguments.
        keySearch = ((ListProductActivity) getActivity()).getKeySearch();
        keywordSearch.setText(keySearch);
    }

    void onBackClick(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * Registers this fragment as the item listener so taps arrive in onClickItemShop; the layout
     * manager is kept in a field because the scroll listener asks it for the last visible
     * position.
     */
    private void initRecyclerView() {
        shopResultAdapter = new ShopResultAdapter();
        shopResultAdapter.addAll(shopRecommendArrayList);
        shopResultAdapter.setItemListener(this);
        linearLayoutManager = new LinearLayoutManager(requireActivity());
        mRcvSuggestKeyword.setLayoutManager(linearLayoutManager);
        ScreenHelpers.setDefaultItemAnimator(mRcvSuggestKeyword);
        mRcvSuggestKeyword.addItemDecoration(new ItemDecorationVertical());
        mRcvSuggestKeyword.setAdapter(shopResultAdapter);
    }

    private void initListener() {
        rlSearchBar.setOnClickListener(this::onSearchBarClick);
        mRcvSuggestKeyword.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Send a "SHOW" tracking event once for each shop that becomes visible
                int countCurLastViewItem = linearLayoutManager.findLastVisibleItemPosition();
                // findLastVisibleItemPosition returns -1 when nothing is visible; a null or empty
                // list skips all tracking.
                if (shopRecommendArrayList != null && shopRecommendArrayList.size() > 0) {
                    // The last visible position was already reported, so nothing new has come into
                    // view at the end.
                    if (shownPositions.containsKey(countCurLastViewItem)) {
                        return;
                    }
                    // When the position just before the last visible one is unreported, every
                    // position from 0 to the last visible one is recorded and sent; for example, a
                    // first scroll that shows items 0 to 3 sends four SHOW events.
                    if (countCurLastViewItem > 0
                            && !shownPositions.containsKey(countCurLastViewItem - 1)) {
                        for (int i = 0; i <= countCurLastViewItem; i++) {

                            shownPositions.put(i, i);
                            TrackingListProductUtils.sendTrackingShop(
                                    requireActivity(), shopRecommendArrayList.get(i), i, "SHOW",
                                    mActivity.getCollectionName(), mActivity.getMainScreen());
                        }

                    } else if (countCurLastViewItem > 0) {

                        // The previous position is already reported, so only the newly visible one
                        // is sent; for example, after 0 to 3, scrolling to 4 sends one event. A
                        // last position of 0 or -1 reaches neither branch.
                        shownPositions.put(countCurLastViewItem, countCurLastViewItem);

                        TrackingListProductUtils.sendTrackingShop(
                                requireActivity(), shopRecommendArrayList.get(countCurLastViewItem),
                                countCurLastViewItem, "SHOW",
                                mActivity.getCollectionName(), mActivity.getMainScreen());
                    }
                }
            }
        });
    }

    /**
     * Opens the search screen prefilled with the current keyword and forwards msisdn and token to
     * it.
     */
    void onSearchBarClick(View v) {
        Intent intent = new Intent(getActivity(), SearchAllActivity.class);
        intent.putExtra(SearchAllActivity.KEY_SEARCH_DEFAULT, keySearch);
        intent.putExtra(Decoder.getString(495), msisdn);
        intent.putExtra(Decoder.getString(496), token);
        startActivity(intent);
    }

    /**
     * Sends the tap tracking event before starting ShopDetailActivity, which receives msisdn,
     * token and the shop's id and name as extras.
     */
    @Override
    public void onClickItemShop(ShopRecommend item, int position) {
        TrackingListProductUtils.sendTrackingShop(
                requireActivity(), item, position, Decoder.getString(500),
                mActivity.getCollectionName(), mActivity.getMainScreen());
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        intent.putExtra(Decoder.getString(501), msisdn);
        intent.putExtra(Decoder.getString(502), token);
        intent.putExtra(Decoder.getString(503), item.getId());
        intent.putExtra(Decoder.getString(504), item.getName());
        startActivity(intent);
    }
}
