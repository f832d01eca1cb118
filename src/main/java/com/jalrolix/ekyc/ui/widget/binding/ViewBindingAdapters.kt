package com.jalrolix.ekyc.ui.widget.binding

import android.view.View
import androidx.databinding.BindingAdapter

/** Visibility bindings of the SDK's layouts. */
object ViewBindingAdapters {
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisible")
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }
}
