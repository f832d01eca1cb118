/*
 * Routes stream results to static HomeDataRepository handlers, passing the stored repository.
 * Selector 0 handles a countries error, 1 handles a favorites success, and any other value handles
 * an add-favorite error.
 */
package ui.home;

import com.jalrolix.vtecommerce.ui.home.data.model.others.FavoriteIDResponse;
import com.jalrolix.vtecommerce.ui.home.repo.HomeDataRepository;

import io.reactivex.functions.Consumer;

public final class HomeRepoConsumer implements Consumer {
    public final int selector;

    public final HomeDataRepository repository;

    public HomeRepoConsumer(HomeDataRepository homeDataRepository, int selector) {
        this.selector = selector;
        this.repository = homeDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (selector) {
            case 0: HomeDataRepository.onGetCountriesError(repository, (Throwable) obj); return;
            // Only selector 1 casts to FavoriteIDResponse; the other branches expect a Throwable.
            case 1: HomeDataRepository.onGetFavoriteSuccess(repository, (FavoriteIDResponse) obj); return;
            default: HomeDataRepository.onAddFavoriteError(repository, (Throwable) obj); return;
        }
    }
}
