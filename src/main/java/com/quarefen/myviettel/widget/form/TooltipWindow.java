package com.quarefen.myviettel.widget.form;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellania.myviettel.R;

/**
 * Popup tooltip of the form screens, anchored above (Gravity.TOP) or below (any other gravity) a
 * view, on a dark (BLACK) or yellow (YELLOW) bubble. A tap on it closes it; a positive duration
 * closes it after that many milliseconds.
 */
public class TooltipWindow {

    public enum Type {
        BLACK, YELLOW
    }

    private final Activity mActivity;
    private final View contentView;
    private final TextView tvContent;
    private final ImageView imgArrow;
    private final ImageView imgArrowDown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow tipWindow;

    public TooltipWindow(Activity activity, Type type) {
        this.mActivity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.tooltip_layout, null);
        tvContent = contentView.findViewById(R.id.tv_tool_tip);
        imgArrow = contentView.findViewById(R.id.img_arrow);
        imgArrowDown = contentView.findViewById(R.id.img_arrow_down);
        float density = activity.getResources().getDisplayMetrics().density;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(8 * density);
        if (type == Type.YELLOW) {
            bubble.setColor(Color.parseColor("#FFD25E"));
            tvContent.setTextColor(Color.parseColor("#44494D"));
        } else {
            bubble.setColor(Color.parseColor("#CC000000"));
            tvContent.setTextColor(Color.WHITE);
        }
        int padding = (int) (8 * density);
        tvContent.setPadding(padding, padding, padding, padding);
        tvContent.setBackground(bubble);
        contentView.setOnClickListener(v -> dismissTooltip());
    }

    public void setMessage(String message) {
        tvContent.setText(message);
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    public void dismissTooltip() {
        handler.removeCallbacksAndMessages(null);
        if (isTooltipShown() && !mActivity.isFinishing()) {
            tipWindow.dismiss();
        }
    }

    public void showToolTip(View anchor, int gravity, int duration) {
        if (anchor == null || mActivity.isFinishing()) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        boolean above = gravity == Gravity.TOP;
        imgArrow.setVisibility(above ? View.GONE : View.VISIBLE);
        imgArrowDown.setVisibility(above ? View.VISIBLE : View.GONE);
        if (above) {
            // the arrow pointing down goes under the text
            ViewGroup parent = (ViewGroup) imgArrowDown.getParent();
            parent.removeView(imgArrowDown);
            parent.addView(imgArrowDown);
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = Math.max(0, rect.centerX() - contentView.getMeasuredWidth() / 2);
        int y = above ? rect.top - contentView.getMeasuredHeight() : rect.bottom;

        tipWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        if (duration > 0) {
            handler.postDelayed(this::dismissTooltip, duration);
        }
    }
}
