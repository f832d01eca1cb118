/*
 * Binds a draggable layout so that getRoot returns it. The constructor accepts the card, main
 * layout and card container but stores only the root view, so those views are not reachable
 * through this binding.
 */
package sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.pedrovgs.DraggableViewSdk;
import com.google.android.material.card.MaterialCardView;

public final class DraggableBinding implements ViewBinding {
    @NonNull
    public final DraggableViewSdk rootView;

    public DraggableBinding(@NonNull DraggableViewSdk rootView, @NonNull MaterialCardView card, @NonNull DraggableViewSdk mainLayout, @NonNull FrameLayout cardContainer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
