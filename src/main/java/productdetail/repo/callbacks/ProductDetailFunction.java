/*
 * Rx mapping function that hands a stream result to the product detail repository, with the tag
 * choosing the repository method. The four-argument constructor takes its tag from the caller and
 * stores two strings, which tags 0 and 1 use to turn a Throwable into a product-detail or
 * relevant-item error result. The three-argument constructor fixes the tag at 2 and stores a list
 * used to process a ProductDetailResponse.
 */
package productdetail.repo.callbacks;

import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailResponse;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductDetailFunction implements Function {
    public final ProductDetailRepository repository;
    public final int simpleTag;
    public final String argument;
    /**
     * Declared Serializable so one final field can hold either the ArrayList or the second String;
     * each branch casts it back to the type its constructor stored.
     */
    public final Serializable extra;

    public ProductDetailFunction(ProductDetailRepository productDetailRepository, ArrayList arrayList, String str) {
        this.simpleTag = 2;
        this.repository = productDetailRepository;
        this.extra = arrayList;
        this.argument = str;
    }

    /**
     * The tag is not checked here, and 0 and 1 are the values with branches that read extra as a
     * String.
     */
    public ProductDetailFunction(ProductDetailRepository productDetailRepository, String str, String str2, int lt) {
        int i = lt;
        this.simpleTag = i;
        this.repository = productDetailRepository;
        this.argument = str;
        this.extra = str2;
    }

    @Override
    public final Object apply(Object responseModel) throws Exception {
        switch (this.simpleTag) {
            case 0: {
                return this.repository.handleProductDetailError(this.argument, (String) this.extra, (Throwable) responseModel);
            }
            case 1: {
                return this.repository.handleRelevantError(this.argument, (String) this.extra, (Throwable) responseModel);
            }
            default: {
                Serializable serializable = this.extra;
                return this.repository.handleProductDetailResponse((ArrayList) serializable, this.argument, (ProductDetailResponse) responseModel);
            }
        }
    }
}
