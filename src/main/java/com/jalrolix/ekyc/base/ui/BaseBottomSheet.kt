package com.jalrolix.ekyc.base.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the data-bound layout getLayoutId names, opened fully once shown.
 * initComponents runs when the view exists.
 */
abstract class BaseBottomSheet<B : ViewDataBinding> : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun onDialogShown(sheet: BaseBottomSheet<*>, dialogInterface: DialogInterface) {
            val dialog = dialogInterface as? Dialog ?: return
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    lateinit var viewDataBinding: B

    abstract fun getLayoutId(): Int

    abstract fun initComponents()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }
}
