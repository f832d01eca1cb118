/*
 * Rx consumer that forwards stream values to the product detail repository: tag 0 treats the value
 * as a favorite-product result, and any other tag treats it as a list of loaded detail models. The
 * value is cast by tag alone, so each instance has to be subscribed to the matching stream.
 */
package productdetail.repo.callbacks;

import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class RepositoryConsumer implements Consumer {
    public final ProductDetailRepository repository;
    public final int simpleTag;

    public RepositoryConsumer(ProductDetailRepository productDetailRepository, int liveDataType) {
        this.simpleTag = liveDataType;
        this.repository = productDetailRepository;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (simpleTag) {
            case 0: {
                this.repository.handleFavoriteProductSuccess((BaseResultModel) obj);
                break;
            }
            default: {
                this.repository.handleDetailModelsLoaded((ArrayList) obj);
                break;
            }
        }
    }
}
