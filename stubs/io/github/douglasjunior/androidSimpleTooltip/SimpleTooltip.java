// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip, not served; the app
// sets the builder's fields, named as in android-simple-tooltip): a popup beside an anchor view showing a text in a
// rounded box. Builder fields: context, dismissOnOutsideTouch, contentView (null: a plain text view), textViewId id of
// the text view in contentView, text, anchorView, gravity side of the anchor (Gravity.START/END/TOP/BOTTOM),
// dismissOnInsideTouch, l (shrunk) draw the box's background, backgroundColor; build(). Tooltip: show(), dismiss().
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnShowListener {
        default void onShow(SimpleTooltip tooltip) {
        }
    }

    public static class Builder {
        public final Context context;
        public boolean dismissOnOutsideTouch = true;
        public View contentView;
        public int textViewId;
        public CharSequence text;
        public View anchorView;
        public int gravity = Gravity.BOTTOM;
        public boolean dismissOnInsideTouch = true;
        public boolean l = true;
        public int backgroundColor = Color.DKGRAY;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }

    private final Builder builder;
    private final PopupWindow popup;

    SimpleTooltip(Builder builder) {
        this.builder = builder;
        View content = builder.contentView;
        if (content == null) {
            TextView text = new TextView(builder.context);
            text.setTextColor(Color.WHITE);
            int pad = Math.round(8 * builder.context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            content = text;
        }
        View textView = builder.textViewId != 0 ? content.findViewById(builder.textViewId) : content;
        if (textView instanceof TextView && builder.text != null) {
            ((TextView) textView).setText(builder.text);
        }
        if (builder.l) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(builder.backgroundColor);
            box.setCornerRadius(6 * builder.context.getResources().getDisplayMetrics().density);
            content.setBackground(box);
        }
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popup.setFocusable(false);
        if (builder.dismissOnInsideTouch) {
            content.setOnClickListener(v -> dismiss());
        }
    }

    public void show() {
        View anchor = builder.anchorView;
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int x;
        int y;
        int side = Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection());
        if (side == Gravity.LEFT) {
            x = at[0] - width;
            y = at[1] + (anchor.getHeight() - height) / 2;
        } else if (side == Gravity.RIGHT) {
            x = at[0] + anchor.getWidth();
            y = at[1] + (anchor.getHeight() - height) / 2;
        } else if (side == Gravity.TOP) {
            x = at[0] + (anchor.getWidth() - width) / 2;
            y = at[1] - height;
        } else {
            x = at[0] + (anchor.getWidth() - width) / 2;
            y = at[1] + anchor.getHeight();
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
