/*
 * Click listener that toggles an expandable section through DataBindingUtils, passing the anchor
 * view, the image view and the clicked view. Code 0 uses the rotating toggle and every other code
 * uses the plain one.
 */
package ui.databinding.clicks;

import android.view.View;
import android.widget.ImageView;

import com.alnenor.flight.utils.DataBindingUtils;

public final /* synthetic */ class BindingClickListener implements View.OnClickListener {
    public final /* synthetic */ int operation;
    public final /* synthetic */ View anchorView;
    public final /* synthetic */ ImageView imageView;

    /**
     * The parameter order (image, code, view) differs from the field order; anchorView receives
     * the last argument.
     */
    public /* synthetic */ BindingClickListener(ImageView imageView, int i, View view) {
        this.operation = i;
        this.anchorView = view;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.operation) {
            case 0:
                DataBindingUtils.toggleExpandableRotate(this.anchorView, this.imageView, v);
                return;
            default:
                DataBindingUtils.toggleExpandable(this.anchorView, this.imageView, v);
                return;
        }
    }

}
