/*
 * Shows a warning message for the card capture step, and hides itself while the state is valid.
 * The init block builds a white rounded background, loads the warning icon and ends by calling
 * setState. Callers then call setState for each new CaptureState, and the first matching check
 * sets the leading icon and the text. Any other invalid state gets a message built around
 * cardSide, which must be set before that call or the text stays as it was.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.utils.ShapeBuilder

import java.util.Locale

import app.strings.ngun

class CardStateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppRegularTextView(
    context,
    attrs,
    defStyleAttr
) {
    var cardSide: String? = null

    /**
     * Loaded once in init and reused by the limited and wrong-type branches. If it is null, those
     * branches draw no icon.
     */
    private val stateIcon: Drawable?

    init {
        val drawable =
            ShapeBuilder(context).withColor(Color.WHITE).withRadius(R.dimen.kyc_radius_default)
                .build()

        stateIcon = ContextCompat.getDrawable(context, R.drawable.kyc_ic_face_guide_state_1)


        setTextColor(ThemeHolder.textColor)
        background = drawable
        // Replaces the ThemeHolder colour set just above, so the text starts red.
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))

        setState(CaptureState.VALID)
    }

    fun setState(captureState: CaptureState) {
        // A valid state hides the view with GONE, so it takes no layout space. Every other state
        // shows it, even when no branch below changes the text.
        visibility = if (captureState.isValid()) View.GONE else View.VISIBLE

        if (captureState.isLimited()) {
            setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
            setText(R.string.kyc_limited_time)
        } else if (captureState.isNotice()) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            setText(R.string.kyc_card_preview_notice)
        } else if (captureState.isTooSmall()) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            setText(R.string.kyc_card_state_2)
        } else if (captureState.isWrongType()) {
            setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
            setText(R.string.kyc_card_state_3)
        } else if (!captureState.isValid()) {
            // With no side name set, this returns here and the view stays visible with whatever
            // text and icon it already had.
            val cardSide = cardSide ?: return

            val sideName: String = if (cardSide.isEmpty()) {
                ""
            } else {
                // An empty side adds nothing here, so the message is just the two fixed parts
                // joined.
                ngun.fwxn(2640) + cardSide
            }

            val msg =
                StringBuilder(ngun.fwxn(2641))
                    .append(sideName.lowercase(Locale.ROOT))
                    .append(ngun.fwxn(2642))
                    .toString()
            val tv: Spannable = SpannableStringBuilder(msg)
            // Bolds cardSide.length characters starting at index 3 of msg. For a side of "front"
            // that is indices 3 up to 8.
            tv.setSpan(StyleSpan(Typeface.BOLD), 3, cardSide.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            text = tv
        }
    }

}
