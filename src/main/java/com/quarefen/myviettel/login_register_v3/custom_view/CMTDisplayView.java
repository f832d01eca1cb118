/*
 * A single character cell for a code-entry box: it inflates its own layout and offers setters for
 * the shown character, its color, the underline and the cell background. CMTEditText creates one
 * cell per allowed character and updates them from its text watcher.
 */
package com.quarefen.myviettel.login_register_v3.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class CMTDisplayView extends LinearLayout {
    TextView mNumberView;
    View mEmptyView;
    View mViewContainer;

    public CMTDisplayView(Context context) {
        super(context);
        initView();
    }

    public CMTDisplayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // If no inflater is returned, nothing is inflated or bound, and the three view fields stay
        // null.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.layout_cmt_display_view, this);
            // Binding must come after inflation, because the ids are looked up among the children
            // just added to this view.
            bindViewsByRBKPlugin(this);
        }
    }

    public void setBackgroundItem(Drawable drawable) {
        mViewContainer.setBackground(drawable);
    }

    /**
     * Null hides the text with INVISIBLE, so the cell keeps its width; a character is shown as a
     * one-letter string.
     */
    public void setDigit(Character digit) {
        if (digit == null) {
            mNumberView.setVisibility(INVISIBLE);
        } else {
            mNumberView.setText(digit.toString());
            mNumberView.setVisibility(VISIBLE);
        }
    }

    /**
     * Both branches keep the underline in the layout: true makes it INVISIBLE, never GONE, so cell
     * sizes do not change.
     */
    public void setGoneUnderline(boolean goneUnderline) {
        if (goneUnderline) {
            mEmptyView.setVisibility(INVISIBLE);
        } else {
            mEmptyView.setVisibility(VISIBLE);
        }

    }

    public void setTextColorOTP(int textColorOTP) {
        mNumberView.setTextColor(textColorOTP);
    }

    public void bindViewsByRBKPlugin(View view) {
        mEmptyView = view.findViewById(R.id.cmt_divide_line);
        mNumberView = view.findViewById(R.id.cmt_tv);
        // The container id comes from a different generated R class than the other two ids.
        mViewContainer = view.findViewById(com.sellania.vietteldiscovery.R.id.view_container);
    }

    /**
     * Looks the ids up in the activity window's decor view instead of in this view; the Dialog
     * overload below does the same with the dialog's window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View view = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

}
