// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip, not served; the app
// sets its shrunk builder fields): a popup beside an anchor view showing a text in a rounded box.
// Builder fields: a context, b dismiss on a touch outside, c content view (null: a plain text view), d id of the text
// view in c, e text, f anchor, h side of the anchor (Gravity.START/END/TOP/BOTTOM), j dismiss on a touch inside,
// l draw the box's background, s background colour; a() builds. Tooltip: c() shows, a() dismisses.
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
        public final Context a;
        public boolean b = true;
        public View c;
        public int d;
        public CharSequence e;
        public View f;
        public int h = Gravity.BOTTOM;
        public boolean j = true;
        public boolean l = true;
        public int s = Color.DKGRAY;

        public Builder(Context context) {
            this.a = context;
        }

        public SimpleTooltip a() {
            return new SimpleTooltip(this);
        }
    }

    private final Builder builder;
    private final PopupWindow popup;

    SimpleTooltip(Builder builder) {
        this.builder = builder;
        View content = builder.c;
        if (content == null) {
            TextView text = new TextView(builder.a);
            text.setTextColor(Color.WHITE);
            int pad = Math.round(8 * builder.a.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            content = text;
        }
        View textView = builder.d != 0 ? content.findViewById(builder.d) : content;
        if (textView instanceof TextView && builder.e != null) {
            ((TextView) textView).setText(builder.e);
        }
        if (builder.l) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(builder.s);
            box.setCornerRadius(6 * builder.a.getResources().getDisplayMetrics().density);
            content.setBackground(box);
        }
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.b);
        popup.setFocusable(false);
        if (builder.j) {
            content.setOnClickListener(v -> a());
        }
    }

    public void c() {
        View anchor = builder.f;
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
        int side = Gravity.getAbsoluteGravity(builder.h, anchor.getLayoutDirection());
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

    public void a() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
