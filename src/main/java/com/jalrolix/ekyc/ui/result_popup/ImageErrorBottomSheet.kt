package com.jalrolix.ekyc.ui.result_popup

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseBottomSheet
import com.jalrolix.ekyc.databinding.KycBottomSheetImageErrorBinding
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

/** A capture error: title, message and one button, which closes the sheet and runs action. */
class ImageErrorBottomSheet : BaseBottomSheet<KycBottomSheetImageErrorBinding>() {
    private var title: String = ""
    private var message: String = ""
    private var btnText: String = ""
    private var action: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.kyc_bottom_sheet_image_error

    override fun initComponents() {
        isCancelable = false
        viewDataBinding.tvTitle.text = title
        viewDataBinding.tvContent.text = message
        viewDataBinding.btnRecapture.text = btnText
        viewDataBinding.btnRecapture.setOnSingleClickListener {
            dismiss()
            action?.invoke()
        }
    }

    companion object {
        fun newInstance(title: String, message: String, btnText: String, action: () -> Unit): ImageErrorBottomSheet =
            ImageErrorBottomSheet().also {
                it.title = title
                it.message = message
                it.btnText = btnText
                it.action = action
            }
    }
}
