/*
 * Shows a popup tooltip beside an anchor view and closes it on tap or after a delay. The
 * constructor inflates the tooltip layout once and keeps its text view and two arrow images.
 * showToolTip measures that content, picks a screen position and arrow from the requested gravity,
 * and creates a new PopupWindow on each call. setOffset only takes effect if it is called before
 * showToolTip. The handler and dismissTooltip act on whichever window was created last, and the
 * show path checks that the activity is not finishing before it touches the window.
 */
package com.sellania.myviettelV2.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.MyLogger;

import strings.StringDecoder;

public class TooltipWindow {

    private static final int MSG_DISMISS_TOOLTIP = 0;

    private Activity mActivity;
    private TextView tvContent;
    private View contentView;
    private LayoutInflater inflater;
    private PopupWindow tipWindow;
    private ImageView imgArrow;
    private ImageView imgArrowDown;
    private int offset = 0;

    /**
     * Dismisses the current popup when a message with what 100 arrives, which showToolTip posts
     * six seconds after showing. It skips the dismiss when the activity is finishing, and it logs
     * any exception instead of throwing it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                if (tipWindow != null && tipWindow.isShowing() && mActivity != null && !mActivity.isFinishing()) {
                    try {
                        tipWindow.dismiss();
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
            }
        }
    };

    // registers this class with the string decoder
    static {
        StringDecoder.register(TooltipWindow.class, 24578, 24578);
    }

    /**
     * Inflates with a null parent, so the content view gets its layout params only when the
     * PopupWindow wraps it; the three child lookups are reused on every show.
     */
    public TooltipWindow(Activity activity) {
        this.mActivity = activity;
        inflater = (LayoutInflater) activity
                .getSystemService(StringDecoder.decode(3926));
        contentView = inflater.inflate(R.layout.tooltip_layout, null);
        tvContent = (TextView) contentView.findViewById(R.id.tv_tool_tip);
        imgArrow = (ImageView) contentView.findViewById(R.id.img_arrow);
        imgArrowDown = (ImageView) contentView.findViewById(R.id.img_arrow_down);
    }

    public void dismissTooltip() {
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    public void setMessage(String message) {
        tvContent.setText(message);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void showToolTip(View parentView, int position) {
        int[] location = new int[2];
        if (parentView == null) {
            return;
        }
        parentView.getLocationOnScreen(location);
        // Builds the anchor's bounds in screen coordinates. For example, an anchor at (100, 400)
        // sized 200x50 gives left 100, top 400, right 300 and bottom 450.
        Rect rect = new Rect(location[0], location[1], location[0]
                + parentView.getWidth(), location[1] + parentView.getHeight());

        // measuring tooltip content view
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        // Measured with unspecified specs, so these are the content's natural width and height,
        // not limited by the screen.
        int tooltipHeight = contentView.getMeasuredHeight();
        int tooltipWidth = contentView.getMeasuredWidth();

        // tooltip X position
        int tooltipX = 0;

        // tooltip Y position
        int tooltipY = 0;

        // get default X position
        tooltipX = rect.centerX() - (tooltipWidth / 2) + offset;



        // get Y position

        tooltipY = rect.top - rect.height() / 2 - tooltipHeight;

        // The default Y puts the tooltip's bottom half an anchor height above the anchor top; with
        // the example rect and a 60-pixel-high tooltip that is 400 - 25 - 60 = 315. LEFT and RIGHT
        // instead start the tooltip at the anchor's vertical middle, 450 - 25 = 425.
        if (position == Gravity.LEFT || position == Gravity.RIGHT) {
            tooltipY = rect.bottom - rect.height() / 2;
        }

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mActivity != null && !mActivity.isFinishing()){
                    dismissTooltip();
                }
            }
        });

        // The up arrow's params object is edited in place and assigned back, so margins set on one
        // show stay on it for later shows with a different gravity.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgArrow
                .getLayoutParams();

        // handling tooltip at the left edge

        if (position == Gravity.LEFT) {
            // Aligns the tooltip's left edge with the anchor's left edge. The arrow margin is half
            // the anchor width, minus the pixel value of 7.5dp, minus the offset; a 200-pixel
            // anchor starts from 100.
            tooltipX = rect.left + offset;
            imgArrow.setVisibility(View.VISIBLE);
            imgArrowDown.setVisibility(View.GONE);
            params.gravity = Gravity.LEFT;
            if(mActivity != null && !mActivity.isFinishing()) {
                params.leftMargin = (parentView.getWidth() / 2)
                        - (GlobleUtil.convertDpToPixel(7.5f, mActivity))-offset;
            }
            imgArrow.setLayoutParams(params);
        }

        // handling tooltip at the right edge
        else if (position == Gravity.RIGHT) {
            // Right-aligns the tooltip with the anchor and measures the arrow margin from the
            // right edge the same way, but without subtracting the offset.
            tooltipX = rect.right - tooltipWidth + offset;
            params.gravity = Gravity.RIGHT;
            imgArrow.setVisibility(View.VISIBLE);
            imgArrowDown.setVisibility(View.GONE);

            params.rightMargin = (parentView.getWidth() / 2)
                    - GlobleUtil.convertDpToPixel(7.5f, mActivity);
            imgArrow.setLayoutParams(params);
        }
        //handling tooltip at the below
        else if (position == Gravity.BOTTOM) {
            // Shows the down arrow instead, 8dp from the left, and keeps the tooltip's left edge
            // on the anchor's left edge; Y stays at the default above the anchor.
            tooltipX = rect.left +offset;
            imgArrow.setVisibility(View.GONE);
            imgArrowDown.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams paramsBelow = (LinearLayout.LayoutParams) imgArrowDown.getLayoutParams();
            paramsBelow.gravity = Gravity.LEFT;
            if(mActivity != null && !mActivity.isFinishing()){
                paramsBelow.leftMargin = GlobleUtil.convertDpToPixel(8f, mActivity);
            }
            imgArrowDown.setLayoutParams(paramsBelow);
        }
        // Handling the middle
        else if (position == Gravity.CENTER) {
            // X comes from the two widths only, not from rect.left, and ignores the offset. A
            // 300-pixel anchor and a 100-pixel tooltip give 100 wherever the anchor sits.
            tooltipX = (rect.right - tooltipWidth - rect.left) / 2;
            params.gravity = Gravity.CENTER_HORIZONTAL;
            imgArrow.setVisibility(View.GONE);
            imgArrowDown.setVisibility(View.VISIBLE);
            params.rightMargin = (parentView.getWidth() / 2)
                    - GlobleUtil.convertDpToPixel(7.5f, mActivity);
            imgArrowDown.setLayoutParams(params);
        }

        tipWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup can dismiss it, and
        // focusable lets the popup take input while it is shown.
        tipWindow.setBackgroundDrawable(new ColorDrawable());
        tipWindow.setAnimationStyle(R.style.Popup_Animation);

        //showing the popup window

        if(mActivity != null && !mActivity.isFinishing()){
            try{
                // NO_GRAVITY makes the two values absolute screen pixels; the delayed message 100
                // starts the six-second auto-dismiss handled above.
                tipWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, tooltipX, tooltipY);
                handler.sendEmptyMessageDelayed(100, 6000);
            }catch (Exception e){
                MyLogger.log(e);
            }
        }
    }
}
