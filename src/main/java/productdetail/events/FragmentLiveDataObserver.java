/*
 * Observes LiveData for the product detail fragment, with the tag fixed at construction choosing
 * both how the emitted value is cast and which fragment method receives it: 0 a product detail
 * list, 1 a network state, anything else a favorite result.
 */
package productdetail.events;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.productdetail.fragments.ProductDetailFragment;

import java.util.ArrayList;

public final class FragmentLiveDataObserver implements Observer {
    public final int simpleTag;
    public final ProductDetailFragment fragment;

    public FragmentLiveDataObserver(ProductDetailFragment productDetailFragment, int liveDataType) {
        this.simpleTag = liveDataType;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onChanged(Object arrayList) {
        switch (simpleTag) {
            case 0: {
                this.fragment.onProductDetailList((ArrayList) arrayList);
                break;
            }
            case 1: {
                this.fragment.onNetworkStateChanged((NetWorkState) arrayList);
                break;
            }
            // The cast follows the tag and not the value, so an observer attached to the wrong
            // stream throws ClassCastException on a non-null value of another type.
            default: {
                this.fragment.onFavoriteResult((BaseResultModel) arrayList);
                break;
            }
        }
    }
}
