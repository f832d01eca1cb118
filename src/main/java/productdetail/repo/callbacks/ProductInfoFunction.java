/*
 * Rx mapping function over product detail repository calls, with the tag picking both the method
 * and the casts. The five-argument constructor stores a list and two strings for tags 0 and 1,
 * which pass a ShopInfoResponse or a related-and-hint response to the repository together with
 * that list. The four-argument constructor fixes the tag at 2 and stores three strings, so an
 * emitted Throwable becomes a shop detail error result.
 */
package productdetail.repo.callbacks;

import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoResponse;

import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductInfoFunction implements Function {
    public final ProductDetailRepository repository;
    public final int simpleTag;
    public final String firstArgument;
    public final String secondArgument;
    /**
     * Typed Serializable so it can hold either the ArrayList or the third String; the tag decides
     * which cast applies.
     */
    public final Serializable extra;

    public ProductInfoFunction(ProductDetailRepository productDetailRepository, String str, String str2, String str3) {
        this.simpleTag = 2;
        this.repository = productDetailRepository;
        this.firstArgument = str;
        this.secondArgument = str2;
        this.extra = str3;
    }

    public ProductInfoFunction(ProductDetailRepository productDetailRepository, ArrayList arrayList, String str, String str2, int lt) {
        this.simpleTag = lt;
        this.repository = productDetailRepository;
        this.extra = arrayList;
        this.firstArgument = str;
        this.secondArgument = str2;
    }

    @Override
    public final Object apply(Object baseGenericResponse) throws Exception {
        switch (this.simpleTag) {
            case 0: {
                return this.repository.handleShopInfoResponse((ArrayList) this.extra, this.firstArgument, this.secondArgument, (ShopInfoResponse) baseGenericResponse);
            }
            case 1: {
                return this.repository.handleProductHintResponse((ArrayList) this.extra, this.firstArgument, this.secondArgument, (ProductReleAndHintResponse) baseGenericResponse);
            }
            default: {
                // Here extra carries the third string and is passed after the two named arguments.
                return this.repository.handleShopDetailError(this.firstArgument, this.secondArgument, (String) this.extra, (Throwable) baseGenericResponse);
            }
        }
    }
}
