/*
 * Shows the face capture status as one line of text with a leading icon: a red warning for each
 * failing state and a green done message otherwise. setState checks the states in a fixed order,
 * so when more than one check holds, the earlier branch wins. It ends in a catch-all else, so
 * every call sets the text, icon and colour. The init block builds a translucent rounded
 * background, loads both icons once and applies the UNKNOWN state.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.utils.ShapeBuilder

internal class FaceStateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) :
    AppRegularTextView(context, attrs, defStyleAttr) {

    /**
     * Both icons are loaded once in init and reused by every call. If one is null, that branch
     * shows no icon.
     */
    private val warningIcon: Drawable?
    private val doneIcon: Drawable?

    init {
        val drawable = ShapeBuilder(context)
            .withColor(
                Color.parseColor("#AAFFFFFF")
            ).withRadius(R.dimen.kyc_radius_default)
            .build()

        warningIcon = ContextCompat.getDrawable(context, R.drawable.kyc_ic_face_guide_state_1)
        doneIcon = ContextCompat.getDrawable(context, R.drawable.kyc_ic_done_18)

        // This colour never shows, because every branch of the setState call below sets its own
        // colour.
        setTextColor(ThemeHolder.textColor)
        background = drawable

        setState(CaptureState.UNKNOWN)
    }

    fun setState(captureState: CaptureState) {
        // Limited is checked first, so it takes priority over the size, portrait and object checks
        // that follow.
        if (captureState.isLimited()) {
            setText(R.string.kyc_limited_time)

            setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else if (captureState.isTooBig()) {
            setText(R.string.kyc_face_state_4)

            setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else if (captureState.isNotPortrait()) {
            setText(R.string.kyc_face_state_6)

            setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else if (captureState.isTooSmall()) {
            setText(R.string.kyc_face_state_3)

            setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else if (captureState.isTooManyObject()) {
            setText(R.string.kyc_face_state_5)

            setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else if (captureState.isUnknown()) {
            setText(R.string.kyc_face_state_1)

            setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
        } else  {
            setText(R.string.kyc_face_state_2)

            setCompoundDrawablesWithIntrinsicBounds(doneIcon, null, null, null)
            setTextColor(ContextCompat.getColor(context, R.color.kyc_color_green))
        }
    }
}
