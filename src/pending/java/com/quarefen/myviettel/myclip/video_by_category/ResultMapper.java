package com.quarefen.myviettel.myclip.video_by_category;

import android.content.Context;

import com.jalrolix.vtecommerce.ui.home.repo.HomeDataRepository;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailRepo;
import com.sellania.myviettel.util.ContactUtils;

import io.reactivex.functions.Function;

/**
 * index selects the mapping. target must be the type that case casts to, or apply throws
 * ClassCastException.
 */
public final class ResultMapper implements Function {
    public final int index;
    public final Object target;

    public ResultMapper(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Dispatches to the mapping function selected by index
        switch (index) {
            case 0:
                return VideoByCategoryFragment.lambda$processResponseByQ$0((VideoByCategoryFragment) this.target, (Long) obj);
            case 1:
                return ShopDetailRepo.handleError((ShopDetailRepo) this.target, (Throwable) obj);
            case 2:
                return ContactUtils.mapResult((Context) this.target, (Boolean) obj);
            // Every index other than 0–2 ends here and maps a Throwable.
            default:
                return HomeDataRepository.handleError((HomeDataRepository) this.target, (Throwable) obj);
        }
    }
}
