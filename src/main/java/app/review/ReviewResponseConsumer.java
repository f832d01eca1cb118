/*
 * RxJava success consumer that passes a loaded review response to the review repository. The
 * selector fixed at construction picks either the product review list handler or the statistic
 * handler.
 */
package app.review;

import com.jalrolix.vtecommerce.ui.review.models.GetProductReviewsResponse;
import com.jalrolix.vtecommerce.ui.review.models.GetProductReviewsStatisticResponse;
import com.jalrolix.vtecommerce.ui.review.repo.AllReviewRepo;

import io.reactivex.functions.Consumer;

public final class ReviewResponseConsumer implements Consumer {
    public final AllReviewRepo repo;
    public final int selector;

    public ReviewResponseConsumer(AllReviewRepo allReviewRepo, int i) {
        this.selector = i;
        this.repo = allReviewRepo;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Selector 0 expects a product review list response and any other value a statistic
        // response. A response of the other type throws ClassCastException from the cast, so the
        // repository is never called.
        switch (this.selector) {
            case 0:
                this.repo.handleListProductReviewLoaded((GetProductReviewsResponse) obj);
                return;
            default:
                this.repo.handleStatisticLoaded((GetProductReviewsStatisticResponse) obj);
                return;
        }
    }
}
