package com.quarefen.myviettel.lixi;

import android.view.View;

import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.model.CardLixiModel;

/**
 * A long press on a card opens an image dialog for the card at the position bound to this row.
 */
class LiXiFragment_16_1 implements View.OnLongClickListener {
    final int val$position;
    final LiXiFragment_16 this$1;

    public LiXiFragment_16_1(LiXiFragment_16 this$1, int i) {
        this.this$1 = this$1;
        this.val$position = i;
    }

    @Override
    public boolean onLongClick(View v) {
        showImage(this.val$position);
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

    private void showImage(int position) {
        String urlImage;
        // The full link is used when it is not null; otherwise the thumbnail link is used.
        if (((CardLixiModel) this.this$1.this$0.mCardLixiModels.get(position)).getCard_full_link() != null) {
            urlImage = ((CardLixiModel) this.this$1.this$0.mCardLixiModels.get(position)).getCard_full_link();
        } else {
            urlImage = ((CardLixiModel) this.this$1.this$0.mCardLixiModels.get(position)).getCard_thumb_link();
        }
        new DialogShowImage(this.this$1.this$0.getActivity(), urlImage).show();
    }
}
