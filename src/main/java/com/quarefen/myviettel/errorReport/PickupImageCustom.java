/*
 * A variant of the image picker view that uses its own layout with a separate delete icon.
 * setImage shows the delete icon and the edit text and hides the base delete text. Once a request
 * code is set, tapping the icon runs the base delete through deleteImageClick.
 */
package com.quarefen.myviettel.errorReport;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.quarefen.myviettel.omnichanel.customview.PickImageViewCustome;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.gemvietnam.base.BaseGlobalActivity;
import com.sellania.myviettel.R;

public class PickupImageCustom extends PickImageViewCustome {

    public PickupImageCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PickupImageCustom(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Bound in bindViewsByRBKPlugin; setImage and setRequestCode both dereference it, so they rely
     * on that binding having run first.
     */
    protected ImageView imgDelete;

    @Override
    public int getLayoutId() {
        return R.layout.layout_pick_image_common;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        imgDelete = view.findViewById(R.id.pick_image_delete_img);

    }

    @Override
    public void setImage(Uri temp, boolean isShowHint, DeleteLinkImageInterface listener, int idPopup) {
        // These are shown before super.setImage, while mDeleteTv is hidden after it, so the delete
        // text ends hidden whatever the base call set it to.
        imgDelete.setVisibility(View.VISIBLE);
        mEditTv.setVisibility(View.VISIBLE);
        super.setImage(temp, isShowHint, listener, idPopup);
        mDeleteTv.setVisibility(GONE);
    }

    @Override
    public void setRequestCode(int requestCode, int request, BaseGlobalActivity.PickImageResult pickImageResult) {
        super.setRequestCode(requestCode, request, pickImageResult);
        // The listener is attached here rather than at binding, so the icon does nothing until a
        // request code has been set.
        imgDelete.setOnClickListener(v -> deleteImageClick());
    }

    public void deleteImageClick() {
        performDeleteImage();
    }

}
