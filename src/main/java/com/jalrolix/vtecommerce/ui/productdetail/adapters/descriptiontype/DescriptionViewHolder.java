/*
 * Binds a product's brand name, available quantity and description into the description row's data
 * binding, then decides after the first layout pass whether a see-more control is needed. When the
 * laid-out description runs past five lines, it is clipped to five and the control is shown.
 * Otherwise the control is hidden. A shared SeeMoreViewModel's LiveData then drives expansion:
 * each emitted value switches the line cap between five and 1000 through applyMaxLines.
 */
package com.jalrolix.vtecommerce.ui.productdetail.adapters.descriptiontype;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailDescriptionTypeBinding;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailResponse;
import com.jalrolix.vtecommerce.ui.productdetail.viewmodel.SeeMoreViewModel;

public class DescriptionViewHolder extends BaseViewHolderBinding<VtecomProductDetailDescriptionTypeBinding> {

    private static final String TAG = DescriptionViewHolder.class.getSimpleName();

    private TextView tvDescription;
    private RelativeLayout rlSeeMore;

    public DescriptionViewHolder(@NonNull VtecomProductDetailDescriptionTypeBinding binding) {
        super(binding);
        tvDescription = binding.tvProductDescription;
        rlSeeMore = binding.rlSeeMore;
    }

    /**
     * False clips the text to the same five-line preview the layout check uses. True lifts the cap
     * to 1000, which in practice shows the whole description. A null value would fail when it is
     * unboxed here.
     */
    private void applyMaxLines(Boolean expand) {
        if (!expand) {
            tvDescription.setMaxLines(5);
        } else {
            tvDescription.setMaxLines(1000);
        }
    }

    public void onBind(ProductDetailResponse productDetailResponse, SeeMoreViewModel seeMoreViewModel, LifecycleOwner lifecycleOwner) {
        // Brand may be absent, so a missing brand binds null instead of being dereferenced.
        getBinding().setVariable(141,
                productDetailResponse.getProductDetailData().getBrand() != null ?
                productDetailResponse.getProductDetailData().getBrand().getName() : null);
        getBinding().setVariable(7,
                productDetailResponse.getProductDetailData().getAvailableQuantity());
        getBinding().setVariable(23,
                productDetailResponse.getProductDetailData().getDescription());
        getBinding().setVariable(120, seeMoreViewModel);
        getBinding().setLifecycleOwner(lifecycleOwner);
        // Bindings are flushed at once so the description text is in place before the layout
        // listener below measures it.
        getBinding().executePendingBindings();

        //check hien thi nut see more
        tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the clip and visibility are
                // decided once per registration rather than on every later layout pass, which
                // would re-clip an expanded description.
                tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Layout is null before the view has been measured; that case, and text of five
                // lines or fewer, hides the control. Example: 8 laid-out lines are clipped to 5
                // and the control is shown.
                if (tvDescription.getLayout() != null && tvDescription.getLayout().getLineCount() > 5) {
                    tvDescription.setMaxLines(5);
                    rlSeeMore.setVisibility(View.VISIBLE);
                } else {
                    rlSeeMore.setVisibility(View.GONE);
                }
            }
        });

        // Binding to the lifecycle owner stops delivery once that owner is destroyed.
        seeMoreViewModel.getSeeMoreLiveData().observe(lifecycleOwner, (Boolean isSeeMore) -> applyMaxLines(isSeeMore));
    }
}
