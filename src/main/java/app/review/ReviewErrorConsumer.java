/*
 * RxJava error consumer that reports a failed review request to the review repository, together
 * with the string captured at construction. The selector decides whether the list-failure or the
 * statistic-failure handler receives it.
 */
package app.review;

import com.jalrolix.vtecommerce.ui.review.repo.AllReviewRepo;

import io.reactivex.functions.Consumer;

public final class ReviewErrorConsumer implements Consumer {
    public final String argument;
    public final AllReviewRepo repo;
    public final int selector;

    public ReviewErrorConsumer(AllReviewRepo allReviewRepo, String str, int i) {
        this.selector = i;
        this.repo = allReviewRepo;
        this.argument = str;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int i = this.selector;
        Throwable th = (Throwable) obj;
        // Selector 0 reports a failed product review list and any other value a failed statistic
        // request; both pass the same stored string.
        switch (i) {
            case 0:
                this.repo.handleListProductReviewFailed(this.argument, th);
                break;
            default:
                this.repo.handleStatisticFailed(this.argument, th);
                break;
        }
    }
}
