/*
 * Adds a fixed gap of mSpace pixels below each item in a RecyclerView.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public VerticalItemDecoration(int mSpace) {
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set, so the last item also gets the gap and the other three
        // sides keep their incoming values.
        outRect.bottom = mSpace;
    }

}
