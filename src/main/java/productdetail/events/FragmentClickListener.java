/*
 * Routes clicks on a product detail screen to the fragment, with the integer tag fixed at
 * construction choosing the handler: 0 goes to back, 1 to buy now and 2 to share. Each button gets
 * its own instance with its own tag.
 */
package productdetail.events;

import android.view.View;

import com.jalrolix.vtecommerce.ui.productdetail.fragments.ProductDetailFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int simpleTag;
    public final ProductDetailFragment fragment;

    public FragmentClickListener(ProductDetailFragment productDetailFragment, int liveDataType) {
        this.simpleTag = liveDataType;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (simpleTag) {
            case 0: {
                fragment.onBackClick(view);
                break;
            }
            case 1: {
                fragment.onBuyNowClick(view);
                break;
            }
            case 2: {
                fragment.onShareClick(view);
                break;
            }
            // Any other tag, including negative values, falls through to retry.
            default: {
                fragment.onRetryClick(view);
                break;
            }
        }
    }
}
