package com.sellania.myviettelV2.dialog;

import com.obtevo.UIEditTextCustom;
import com.sellania.myviettelV2.adapter.SubjectProblemAdapter;

/**
 * A single object acts as both the captcha field's focus listener and the subject list's height
 * callback, and forwards both to the dialog.
 */
public final class FeedbackListener implements UIEditTextCustom.TextFocusListener, SubjectProblemAdapter.OnItemHeightListener {
    public final NGopYSpDichvuDialogV2 dialog;

    public FeedbackListener(NGopYSpDichvuDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        this.dialog.hideRecyclerView(hasFocus);
    }

    @Override
    public void onItem(int position) {
        this.dialog.updateListHeight(position);
    }
}
