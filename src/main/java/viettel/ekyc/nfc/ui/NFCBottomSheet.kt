/*
 * Shows a non-cancelable bottom sheet that mirrors NFC reading progress. Callers create it through
 * newInstance with a result callback, then push NfcState values into updateState, which rewrites
 * the title, description, animation and progress bar. The callback reports true only when rlBottom
 * is clicked and false on cancel or dismissal. It is cleared after its first report. Chip and
 * animation positions are read from shared companion fields.
 */
package viettel.ekyc.nfc.ui

import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import strings.StringDecoder
import kotlinx.coroutines.delay
import java.util.Locale
import viettel.ekyc.nfc.NfcState
import viettel.ekyc.nfc.R
import viettel.ekyc.nfc.databinding.NfcBottomSheetBinding
import viettel.ekyc.nfc.ui.base.ApolloBottomSheetSize
import viettel.ekyc.nfc.ui.base.BaseBottomSheet

class NFCBottomSheet : BaseBottomSheet<NfcBottomSheetBinding>() {
    companion object {
        /**
         * Runs once when the companion loads, before TAG can be read.
         */
        init {
            // Fills TAG
            StringDecoder.initFields(NFCBottomSheet::class.java, 41901, 41901)
        }

        lateinit var TAG: String
        /**
         * Shared by all instances. When it is non-null, READY shows it inside a bolded description
         * instead of the default text.
         */
        var chipPosition: String? = null
        /**
         * Shared by all instances. READY compares it with two decoded values to pick the middle or
         * bottom animation, and falls back to the top one.
         */
        var aniPosition: String? = StringDecoder.decode(12664)
        /**
         * Stores onDismiss on the new sheet. Passing null means no result is delivered.
         */
        fun newInstance(
            onDismiss: ((result: Boolean) -> Unit)? = null
        ): NFCBottomSheet {
            val dialog = NFCBottomSheet()
            dialog.dismiss = onDismiss
            return dialog
        }
    }

    /**
     * Set to null after every report, so a result is delivered at most once.
     */
    private var dismiss: ((result: Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.nfc_bottom_sheet

    override fun getBottomSheetSize(): ApolloBottomSheetSize =
        ApolloBottomSheetSize.PERCENT_80

    override fun initComponents() {
        // Blocks back-press and outside-tap closing, so only the button or an explicit dismiss
        // call closes the sheet.
        isCancelable = false
        viewDataBinding.rlBottom.setOnClickListener {
            dismiss?.invoke(true)
            // Cleared before dismiss() so that the onDismiss override it triggers does not also
            // report false.
            dismiss = null
            // Resolves to the fragment's dismiss(), not the callback property, because member
            // functions take precedence over invoke on a property.
            dismiss()
        }
    }

    override fun clearComponents() {
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reports false only if no result was sent yet. onDismiss does the same, so whichever runs
        // first decides the result.
        dismiss?.invoke(false)
        dismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismiss?.invoke(false)
        dismiss = null
    }

    fun updateState(state: NfcState) {
        // Each call starts a new coroutine that runs only while the fragment is resumed, so an
        // update sent while paused is applied on resume.
        lifecycleScope.launchWhenResumed {
            // Progress steps are CONNECTING 25, READING 50 then 75, ENCODING 75 and SUCCESS 100.
            // Any other state changes nothing.
            when (state) {
                NfcState.CONNECTING -> {
                    viewDataBinding.tvTitle.text = getText(R.string.kyc_nfc_scaning_title)
                    viewDataBinding.tvDescription.text = getText(R.string.kyc_nfc_scaning_description)
                    viewDataBinding.nfcProgressBar.visibility = View.VISIBLE
                    viewDataBinding.nfcProgressBar.progress = 25
                }
                NfcState.READING -> {
                    viewDataBinding.tvTitle.text = getText(R.string.kyc_nfc_scaning_title)
                    viewDataBinding.tvDescription.text = getText(R.string.kyc_nfc_scaning_description)
                    viewDataBinding.nfcProgressBar.visibility = View.VISIBLE
                    // The two delays step the bar over about two seconds. If the sheet leaves the
                    // resumed state, the coroutine suspends until it returns.
                    delay(1000)
                    viewDataBinding.nfcProgressBar.progress = 50
                    delay(1000)
                    viewDataBinding.nfcProgressBar.progress = 75
                }
                NfcState.ENCODING -> {
                    viewDataBinding.tvTitle.text = getText(R.string.kyc_nfc_scaning_title)
                    viewDataBinding.tvDescription.text = getText(R.string.kyc_nfc_scaning_description)
                    viewDataBinding.nfcProgressBar.visibility = View.VISIBLE
                    viewDataBinding.nfcProgressBar.progress = 75
                }
                NfcState.READY -> {
                    // Calling equals on the decoded value keeps a null aniPosition false, so null
                    // falls through to the top animation.
                    if (StringDecoder.decode(2111).equals(aniPosition)) {
                        viewDataBinding.animationView.setAnimation(R.raw.anim_scan_middle)
                    } else if (StringDecoder.decode(2112).equals(aniPosition)) {
                        viewDataBinding.animationView.setAnimation(R.raw.anim_scan_bottom)
                    } else {
                        viewDataBinding.animationView.setAnimation(R.raw.anim_scan_top)
                    }
                    viewDataBinding.tvTitle.text = getText(R.string.kyc_nfc_ready_scan_title)
                    if (chipPosition != null) {
                        // Lowercasing with Locale.ROOT keeps the casing independent of the device
                        // language.
                        val description =
                            StringDecoder.decode(2113) + chipPosition!!.lowercase(Locale.ROOT) +
                                    StringDecoder.decode(2114)
                        val spannable = SpannableStringBuilder(description)
                        // Example: for a chipPosition of length 6, the bold span covers offsets 44
                        // up to 50, with the end exclusive.
                        val startIndex = 44
                        val endIndex = startIndex + chipPosition!!.length
                        // Bold the chip position inside the description
                        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        viewDataBinding.tvDescription.text = spannable
                    } else {
                        viewDataBinding.tvDescription.text = getText(R.string.kyc_nfc_ready_scan_description)
                    }
                    // In the ready state the bar is hidden and reset to 0, so a later CONNECTING
                    // restarts it from 25.
                    viewDataBinding.nfcProgressBar.visibility = View.GONE
                    viewDataBinding.nfcProgressBar.progress = 0
                }
                NfcState.SUCCESS -> {
                    viewDataBinding.animationView.setAnimation(R.raw.anim_successful)
                    // Only this state starts playback. The other states set animations without
                    // calling playAnimation here.
                    viewDataBinding.animationView.playAnimation()
                    viewDataBinding.tvTitle.text = getText(R.string.kyc_nfc_scan_success_tittle)
                    viewDataBinding.tvDescription.text = getText(R.string.kyc_nfc_scan_success_description)
                    viewDataBinding.btnBottom.text = getText(R.string.kyc_nfc_btn_bottom)
                    // Hiding rlBottom removes the click path that reports true.
                    viewDataBinding.rlBottom.visibility = View.GONE
                    viewDataBinding.nfcProgressBar.progress = 100
                    viewDataBinding.nfcProgressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
