/*
 * An RxJava Consumer that passes each received item to the repository, either as a
 * TopicCategoryResponse or as a Throwable, depending on the handler type set at construction. This
 * lets one class serve as both the success callback and the error callback of a subscription.
 */
package app.listallcategory;

import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategoryResponse;
import com.jalrolix.vtecommerce.ui.listallcategory.repo.TopicCategoryRepository;

import io.reactivex.functions.Consumer;

public final class TopicCategoryConsumer implements Consumer {
    // 0 handles a loaded response, any other value handles an error
    public final int handlerType;
    public final TopicCategoryRepository repository;

    public TopicCategoryConsumer(TopicCategoryRepository topicCategoryRepository, int i) {
        this.handlerType = i;
        this.repository = topicCategoryRepository;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.handlerType) {
            case 0:
                this.repository.handleTopicCategoryResponse((TopicCategoryResponse) obj);
                return;
            // Any non-zero type casts the item to Throwable, so pairing it with the success stream
            // throws ClassCastException.
            default:
                this.repository.handleTopicCategoryError((Throwable) obj);
                return;
        }
    }
}
