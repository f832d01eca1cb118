/*
 * Lets one class act as both the success and the error Consumer of a recommendation stream.
 * Selector 0 passes the Recommend to the repo's loaded handler, and any other value passes a
 * Throwable to its error handler.
 */
package ui.home;

import com.jalrolix.vtecommerce.ui.home.data.model.home.Recommend;
import com.jalrolix.vtecommerce.ui.home.repo.RecommendedDataRepo;

import io.reactivex.functions.Consumer;

public final class RecommendConsumer implements Consumer {
    public final int selector;

    public final RecommendedDataRepo repo;

    public RecommendConsumer(RecommendedDataRepo recommendedDataRepo, int selector) {
        this.selector = selector;
        this.repo = recommendedDataRepo;
    }

    @Override
    public final void accept(Object obj) {
        switch (selector) {
            case 0: repo.handleRecommendLoaded((Recommend) obj); return;
            // A non-zero instance must only receive Throwables, or the cast throws.
            default: repo.handleRecommendError((Throwable) obj); return;
        }
    }
}
