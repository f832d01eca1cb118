package com.jalrolix.ekyc.ui.face.normal_face_guide

import android.content.DialogInterface
import android.view.View
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseBottomSheet
import com.jalrolix.ekyc.databinding.KycBottomSheetFaceGuideBinding
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

/**
 * How to take the face picture; in advanced mode the portrait example is hidden. onDismiss runs
 * however the sheet is closed.
 */
class FaceGuideBottomSheet : BaseBottomSheet<KycBottomSheetFaceGuideBinding>() {
    private var isAdvancedMode = false
    private var onDismiss: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.kyc_bottom_sheet_face_guide

    override fun initComponents() {
        viewDataBinding.lnFacePortrait.visibility = if (isAdvancedMode) View.GONE else View.VISIBLE
        viewDataBinding.btnUnderstand.setOnSingleClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        fun getInstance(isAdvancedMode: Boolean, onDismiss: () -> Unit): FaceGuideBottomSheet =
            FaceGuideBottomSheet().also {
                it.isAdvancedMode = isAdvancedMode
                it.onDismiss = onDismiss
            }
    }
}
