// Stand-in for android.taobao.windvane.view.PopupWindowController (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): a bottom list of choices over a view, shown by
// show(). Fields: showing whether it is showing, popupWindow the popup window, choiceClicked set by the app's click
// listener once a choice was tapped. Each choice's view carries its label as tag.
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

import java.util.concurrent.atomic.AtomicBoolean;

public class PopupWindowController {
    public final AtomicBoolean showing = new AtomicBoolean(false);
    public final PopupWindow popupWindow;
    public boolean choiceClicked;
    private final View anchor;

    public PopupWindowController(Context context, View anchor, String[] choices, View.OnClickListener listener) {
        this.anchor = anchor;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        for (int k = 0; k < choices.length; k++) {
            TextView item = new TextView(context);
            item.setText(choices[k]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setTag(choices[k]);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            });
            list.addView(item);
        }
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> showing.set(false));
    }

    public void show() {
        if (anchor != null && anchor.getWindowToken() != null) {
            choiceClicked = false;
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            showing.set(true);
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showing.set(false);
    }
}
