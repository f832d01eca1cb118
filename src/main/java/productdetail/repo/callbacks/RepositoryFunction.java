/*
 * Rx mapping function shared by two repositories, with the tag choosing how the stored repository
 * and argument are read. Tag 0 casts them to the product detail repository and a String and turns
 * a Throwable into a hint error result. Any other tag casts them to the home data repository and a
 * HomeResponse and combines that with the emitted ServiceHomeResponse.
 */
package productdetail.repo.callbacks;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceHomeResponse;
import com.jalrolix.vtecommerce.ui.home.repo.HomeDataRepository;
import com.jalrolix.vtecommerce.ui.productdetail.repo.ProductDetailRepository;

import io.reactivex.functions.Function;

public final class RepositoryFunction implements Function {
    /**
     * Typed as the common base so both repositories fit; each branch casts it down to the one it
     * needs.
     */
    public final BaseRepository repository;
    public final int simpleTag;
    public final Object argument;

    public RepositoryFunction(BaseRepository baseRepository, Object obj, int liveDataType) {
        this.simpleTag = liveDataType;
        this.repository = baseRepository;
        this.argument = obj;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (simpleTag) {
            case 0: {
                return ((ProductDetailRepository) this.repository).handleHintError((String) this.argument, (Throwable) obj);
            }
            default: {
                return ((HomeDataRepository) this.repository).combineServiceData((HomeResponse) this.argument, (ServiceHomeResponse) obj);
            }
        }
    }
}
