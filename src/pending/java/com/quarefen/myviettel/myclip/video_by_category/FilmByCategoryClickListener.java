/*
 * Forwards a click to one of ten static handlers of FilmByCategory, chosen by the index fixed at
 * construction. Each handler receives the held fragment and the clicked view, so a single class
 * can serve many buttons.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import android.view.View;

public final class FilmByCategoryClickListener implements View.OnClickListener {
    public final int index;
    public final FilmByCategory fragment;

    /**
     * The index must match the handler the view needs, because it can't change after construction.
     */
    public FilmByCategoryClickListener(FilmByCategory videoByCategory, int index) {
        this.index = index;
        this.fragment = videoByCategory;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches to the click handler selected by index
        switch (index) {
            case 0:
                FilmByCategory.lambda$onViewCreated$1(this.fragment, view);
                return;
            case 1:
                FilmByCategory.lambda$onViewCreated$4(this.fragment, view);
                return;
            case 2:
                FilmByCategory.lambda$onViewCreated$5(this.fragment, view);
                return;
            case 3:
                FilmByCategory.lambda$onViewCreated$6(this.fragment, view);
                return;
            case 4:
                FilmByCategory.lambda$onViewCreated$7(this.fragment, view);
                return;
            case 5:
                FilmByCategory.lambda$onViewCreated$8(this.fragment, view);
                return;
            case 6:
                FilmByCategory.lambda$onViewCreated$9(this.fragment, view);
                return;
            case 7:
                FilmByCategory.lambda$onViewCreated$10(this.fragment, view);
                return;
            case 8:
                FilmByCategory.lambda$onViewCreated$11(this.fragment, view);
                return;
            // Any index outside 0 to 8, whether negative or 9 and above, lands on this last
            // handler.
            default:
                FilmByCategory.lambda$onViewCreated$12(this.fragment, view);
                return;
        }
    }
}
