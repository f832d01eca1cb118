package viettel.ekyc.nfc.ui.base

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
import com.jalrolix.ekyc.base.ui.BottomSheetShowListener

/**
 * A bottom sheet whose content is the data-bound layout getLayoutId names. Once shown it is opened
 * fully, at the height getBottomSheetSize asks for. initComponents runs when the view exists and
 * clearComponents when it goes.
 */
abstract class BaseBottomSheet<B : ViewDataBinding> : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun onDialogShown(sheet: BaseBottomSheet<*>, dialogInterface: DialogInterface) {
            val dialog = dialogInterface as? Dialog ?: return
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val size = sheet.getBottomSheetSize()
            if (size != ApolloBottomSheetSize.WRAP) {
                val height = sheet.resources.displayMetrics.heightPixels * size.percent / 100
                bottomSheet.layoutParams = bottomSheet.layoutParams.apply { this.height = height }
                BottomSheetBehavior.from(bottomSheet).peekHeight = height
            }
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    lateinit var viewDataBinding: B

    abstract fun getLayoutId(): Int

    abstract fun getBottomSheetSize(): ApolloBottomSheetSize

    abstract fun initComponents()

    abstract fun clearComponents()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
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

    override fun onDestroyView() {
        clearComponents()
        super.onDestroyView()
    }
}
