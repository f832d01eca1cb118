/*
 * Shows a strip of products for the section given to onBind and sends a tracking event for each
 * position the first time it becomes the last visible card, tagged with the literal
 * "SAN_PHAM_DA_XEM". Scroll tracking reads productArrayList, which onBind refills and passes to a
 * ProductItemAdapter whose item cap depends on the type string it was built with. The adapter
 * routes item clicks back here, where the product's collection name is set before the click and
 * any "more" taps are forwarded to the listener from setListener.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.products.viewedtype;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeContentBinding;
import com.jalrolix.vtecommerce.ui.home.TrackingHomeUtils;
import com.jalrolix.vtecommerce.ui.home.adapters.products.ProductItemAdapter;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.ngun;

public class ViewedViewHolder extends BaseViewHolderBinding implements HomeListener {
    private static final String TAG = "ViewedViewHolder";
    private RecyclerView rcvViewed;
    private HomeListener mListener;
    /**
     * ProductItemAdapter.getItemCount compares this type string to decide how many products show.
     */
    private ProductItemAdapter adapter = new ProductItemAdapter(ngun.fwxn(1159));
    /**
     * Positions already reported; filled by the scroll listener and not cleared anywhere in this
     * class.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    private ArrayList<Product> productArrayList = new ArrayList<>();

    public ViewedViewHolder(@NonNull ViewDataBinding binding) {
        super(binding);
        // Registered before the adapter is attached, so clicks on the first bound cards reach
        // onClickHomeItem.
        adapter.setItemListener(this);
        adapter.addAll(productArrayList);
        rcvViewed = ((VtecomItemHomeTypeContentBinding) getBinding()).rcvHomeTypeData;
        // Horizontal and not reversed; the scroll listener below reads its last visible position.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rcvViewed.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvViewed.setLayoutManager(linearLayoutManager);
        ScreenHelpers.setDefaultItemAnimator(rcvViewed);
        // Cards are separated by 16 dp converted to pixels with the device density.
        rcvViewed.addItemDecoration(new HorizontalItemDecoration(Converter.dpToPx(rcvViewed.getContext(), 16)));
        rcvViewed.setAdapter(adapter);
        rcvViewed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no laid-out children this is -1, which fails both last > 0 tests, so no
                // event goes out.
                int last = linearLayoutManager.findLastVisibleItemPosition();
                if (productArrayList != null && productArrayList.size() > 0 && !map.containsKey(last)) {
                    // A gap before last means tracking has not caught up, so every unsent position
                    // from 0 to last is sent. For example, last = 2 sends 0, 1 and 2. With no gap,
                    // only last is sent, and a last of 0 sends nothing.
                    if (last > 0 && !map.containsKey(last - 1)) {
                        for (int i = 0; i <= last; i++) {
                            if (map.containsKey(i)) {
                                continue;
                            }
                            // Position i is recorded before sending, so a later scroll never
                            // reports it again.
                            map.put(i, i);
                            TrackingHomeUtils.sendTrackingProduct(rcvViewed.getContext(), productArrayList.get(i), i, adapter.getCollectionId(), "SAN_PHAM_DA_XEM");
                        }

                    } else if (last > 0) {
                        map.put(last, last);
                        TrackingHomeUtils.sendTrackingProduct(rcvViewed.getContext(), productArrayList.get(last), last, adapter.getCollectionId(), "SAN_PHAM_DA_XEM");
                    }
                }
            }
        });
    }

    public void onBind(HomePage homePageItem) {
        getBinding().setVariable(BR.homePageItem, homePageItem);
        getBinding().setVariable(BR.moreClickListener, this);
        // The adapter gets the section id so each card and each tracking event carries it.
        adapter.setCollectionID(homePageItem.getSectionId());
        // The old products stay when the new list is null or empty, and adapter.set below then
        // receives the same contents again.
        if (homePageItem.getProductList() != null && homePageItem.getProductList().size() > 0) {
            productArrayList.clear();
            productArrayList.addAll(homePageItem.getProductList());
        }
        adapter.set(productArrayList);
    }

    @Override
    public void onClickHomeItem(String typeItem, BaseHomeModel model, int section) {
        ((Product) model).setCollectionName(ngun.fwxn(1160));
        if (mListener != null) {
            mListener.onClickHomeItem(typeItem, model, section);
        }
    }


    @Override
    public void onClickMore(HomePage item) {

        // Without a listener from setListener the tap does nothing.
        if (mListener != null) {
            mListener.onClickMore(item);
        }

    }

    public void setListener(HomeListener mListener) {
        this.mListener = mListener;
    }
}
