// Stand-in for android.taobao.windvane.view.PopupWindowController (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): a bottom list of choices over a view; the app
// calls its shrunk a() to show it. Shrunk fields: c the anchor view, d the choices, i the click listener.
package android.taobao.windvane.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupWindowController {
    public final View c;
    public final String[] d;
    public final View.OnClickListener i;
    private final PopupWindow popup;

    public PopupWindowController(Context context, View anchor, String[] choices, View.OnClickListener listener) {
        this.c = anchor;
        this.d = choices;
        this.i = listener;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        for (int k = 0; k < choices.length; k++) {
            TextView item = new TextView(context);
            item.setText(choices[k]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setTag(k);
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            list.addView(item);
        }
        popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void a() {
        if (c != null && c.getWindowToken() != null) {
            popup.showAtLocation(c, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
