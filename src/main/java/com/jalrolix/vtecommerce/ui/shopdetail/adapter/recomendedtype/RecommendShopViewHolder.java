/*
 * Shows a shop's recommended products as a horizontal list inside one row of the shop detail
 * screen, and reports each product position the user scrolls into view. The constructor builds the
 * list, its adapter and a scroll listener, then clears the header's top margin. onBind later
 * refills the shared product list from a ShopDetailResponse and hands it to the adapter. Item
 * clicks and "more" clicks come back through the HomeListener methods and go on to the listener
 * given by setListener.
 */
package com.jalrolix.vtecommerce.ui.shopdetail.adapter.recomendedtype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopRecommendBinding;
import com.jalrolix.vtecommerce.ui.home.adapters.products.ProductItemAdapter;
import com.jalrolix.vtecommerce.ui.home.banner.ViewClickDispatcher;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.ui.shopdetail.TrackingShopDetailUtils;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import strings.StringTable;

public class RecommendShopViewHolder extends BaseViewHolderBinding implements HomeListener {

    private RelativeLayout rlHeaderRecommend;
    private ProductItemAdapter mAdapter;
    /**
     * The adapter is built from this list and the scroll listener reads products from it by
     * position; onBind refills it in place instead of replacing it.
     */
    private ArrayList<Product> productArrayList;
    /**
     * Outer listener for forwarded clicks; it stays null until setListener is called.
     */
    private HomeListener mListener;
    private RecyclerView rcvRecommend;
    public static final String RECOMMEND_SHOP = null;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Positions already sent to tracking, stored as both key and value. It is never cleared, so a
     * position stays reported for the holder's whole life, even after a rebind.
     */
    private Map<Integer, Integer> map = new HashMap<>();

    static {
        StringTable.load(RecommendShopViewHolder.class, 45707, 45707);
    }

    public RecommendShopViewHolder(@NonNull ViewDataBinding binding) {
        super(binding);
        initView();
        // removeMargin reads rlHeaderRecommend, which initView assigns, so initView must run
        // first.
        removeMargin();
    }

    private void initView() {
        rlHeaderRecommend = itemView.findViewById(R.id.rl_header_content);
        productArrayList = new ArrayList<>();
        mAdapter = new ProductItemAdapter("RECOMMEND_SHOP");
        mAdapter.setItemListener(this);
        mAdapter.addAll(productArrayList);
        rcvRecommend = ((VtecomItemShopRecommendBinding) getBinding()).rcvShopTypeData;
        ((VtecomItemShopRecommendBinding) getBinding()).tvMoreItem.setOnClickListener(new ViewClickDispatcher(this, 13));
        // Horizontal and not reversed; the scroll listener below asks this manager for the last
        // visible position.
        mLinearLayoutManager = new LinearLayoutManager(rcvRecommend.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvRecommend.setLayoutManager(mLinearLayoutManager);
        rcvRecommend.addItemDecoration(new HorizontalItemDecoration(Converter.dpToPx(rcvRecommend.getContext(), 16)));
        ScreenHelpers.setDefaultItemAnimator(rcvRecommend);
        rcvRecommend.setAdapter(mAdapter);
        rcvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite the variable name, this position counts partly visible items. It is
                // RecyclerView.NO_POSITION (-1) when nothing is shown, and the >= 0 check below
                // then skips it.
                int lastCompletely = mLinearLayoutManager.findLastVisibleItemPosition();
                // Scroll events that arrive before any bind with products find the list empty and
                // report nothing.
                if (productArrayList != null && productArrayList.size() > 0) {
                    if (!map.containsKey(lastCompletely)) {
                        // When the previous position was never reported, as on the first scroll or
                        // after a fast fling, every unreported position from 0 up to this one is
                        // reported.
                        // Example: a first event with last visible 3 reports 0, 1, 2 and 3.
                        if (lastCompletely > 0 && !map.containsKey(lastCompletely - 1)) {
                            for (int i = 0; i <= lastCompletely; i++) {
                                if (map.containsKey(i)) {
                                    continue;
                                }
                                // The position is marked before the tracking call, so a later
                                // event never sends it again.
                                map.put(i, i);
                                TrackingShopDetailUtils.trackingProduct(rcvRecommend.getContext(), productArrayList.get(i), i, "GOI_Y_CHO_BAN");
                            }
                        } else if (lastCompletely >= 0) {
                            map.put(lastCompletely, lastCompletely);
                            TrackingShopDetailUtils.trackingProduct(rcvRecommend.getContext(), productArrayList.get(lastCompletely), lastCompletely, "GOI_Y_CHO_BAN");
                        }
                    }
                }
            }
        });
    }

    public static void onMoreClick(RecommendShopViewHolder holder, View view) {
        holder.notifyMoreClick(view);
    }

    /**
     * Needs setListener to have been called beforehand, because mListener is used here without a
     * check; no HomePage item is passed.
     */
    public void notifyMoreClick(View view) {
        mListener.onClickMore(null);
    }

    /**
     * The cast expects the header to sit in a LinearLayout parent. The params are written back
     * only when a top margin exists, so a zero margin does not trigger another layout request.
     */
    private void removeMargin() {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rlHeaderRecommend.getLayoutParams();
        if (param.topMargin != 0) {
            param.topMargin = 0;
            rlHeaderRecommend.setLayoutParams(param);
        }
    }

    /**
     * Sets the layout's binding variables and passes this holder as the more-click handler. The
     * products are replaced only when the response has at least one. An empty or null list keeps
     * the earlier products, and the adapter is still reset with whatever the list holds.
     */
    public void onBind(ShopDetailResponse dataApiResponse) {
        getBinding().setVariable(BR.dataItem, dataApiResponse);
        getBinding().setVariable(BR.moreClickListener, this);
        if (dataApiResponse.getData() != null && dataApiResponse.getData().size() > 0) {
            productArrayList.clear();
            productArrayList.addAll(dataApiResponse.getData());
        }
        mAdapter.set(productArrayList);
    }

    @Override
    public void onClickHomeItem(String type, BaseHomeModel item, int position) {
        if (mListener != null) {
            mListener.onClickHomeItem(null, item, position);
        }
    }

    @Override
    public void onClickMore(HomePage item) {
        if (mListener != null) {
            mListener.onClickMore(item);
        }
    }

    /**
     * Must be set before clicks can reach the screen; a later call replaces the earlier listener.
     */
    public void setListener(HomeListener listener) {
        this.mListener = listener;
    }
}
