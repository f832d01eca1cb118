// Stand-in for com.michael.easydialog.EasyDialog (easydialog, not served; members named as in easydialog): a
// full-screen dialog that shows a content view in a box with a triangle pointing at a point on screen.
// Fields: location point on screen (x, y) the triangle points at, contentView content view, contentBox the box that holds
// the triangle and content, outsideBackground the full-screen background, onEasyDialogDismissed dismiss listener.
// Methods: setLocationByAttachedView(View) points at the view's middle (its bottom when the box is below it, its top when
// above), setGravity(int) the box's side of the point (0 above, 1 below, 2 left, 3 right), setBackgroundColor(int) box
// and triangle colour, setTouchOutsideDismiss() a touch outside the box dismisses, setMatchParent(boolean) box as wide as
// the screen, setMarginLeftAndRight(int, int) left and right margins in px, show(), dismiss(), getDialog() the dialog.
// The ids llContent and ivTriangle are taken from the app's resources when it declares them.
package com.michael.easydialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class EasyDialog {

    public interface OnEasyDialogDismissed {
        void onDismissed();
    }

    private final Context context;
    private final Dialog dialog;
    private final ImageView triangle;
    private final LinearLayout content;
    public int[] location = new int[2];
    public View contentView;
    public RelativeLayout contentBox;
    public RelativeLayout outsideBackground;
    public OnEasyDialogDismissed onEasyDialogDismissed;
    private int side = 1;
    private int color = Color.WHITE;
    private boolean matchParent;
    private int marginLeft;
    private int marginRight;

    public EasyDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        outsideBackground = new RelativeLayout(context);
        contentBox = new RelativeLayout(context);
        triangle = new ImageView(context);
        triangle.setId(id("ivTriangle"));
        content = new LinearLayout(context);
        content.setId(id("llContent"));
        content.setOrientation(LinearLayout.VERTICAL);
        contentBox.addView(triangle);
        contentBox.addView(content);
        outsideBackground.addView(contentBox, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(outsideBackground);
        dialog.setOnDismissListener(d -> {
            if (onEasyDialogDismissed != null) {
                onEasyDialogDismissed.onDismissed();
            }
        });
    }

    private int id(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public EasyDialog setLocationByAttachedView(View anchor) {
        anchor.getLocationOnScreen(location);
        location[0] += anchor.getWidth() / 2;
        if (side == 1) {
            location[1] += anchor.getHeight();
        }
        return this;
    }

    public EasyDialog setGravity(int side) {
        this.side = side;
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        this.color = color;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss() {
        outsideBackground.setOnClickListener(v -> dismiss());
        contentBox.setClickable(true);
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public EasyDialog show() {
        int size = Math.round(12 * context.getResources().getDisplayMetrics().density);
        boolean vertical = side == 0 || side == 1;
        Path path = new Path();
        if (side == 1) {
            path.moveTo(0, size); path.lineTo(size / 2f, 0); path.lineTo(size, size);
        } else if (side == 0) {
            path.moveTo(0, 0); path.lineTo(size / 2f, size); path.lineTo(size, 0);
        } else if (side == 3) {
            path.moveTo(size, 0); path.lineTo(0, size / 2f); path.lineTo(size, size);
        } else {
            path.moveTo(0, 0); path.lineTo(size, size / 2f); path.lineTo(0, size);
        }
        path.close();
        ShapeDrawable shape = new ShapeDrawable(new PathShape(path, size, size));
        shape.getPaint().setColor(color);
        triangle.setImageDrawable(shape);
        content.setBackgroundColor(color);
        content.removeAllViews();
        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            content.addView(contentView);
        }
        RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(size, size);
        RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(
                matchParent && vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (side == 1) {
            cp.addRule(RelativeLayout.BELOW, triangle.getId());
        } else if (side == 0) {
            tp.addRule(RelativeLayout.BELOW, content.getId());
        } else if (side == 3) {
            cp.addRule(RelativeLayout.RIGHT_OF, triangle.getId());
        } else {
            tp.addRule(RelativeLayout.RIGHT_OF, content.getId());
        }
        triangle.setLayoutParams(tp);
        content.setLayoutParams(cp);
        RelativeLayout.LayoutParams gp = (RelativeLayout.LayoutParams) contentBox.getLayoutParams();
        gp.width = matchParent && vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        contentBox.setLayoutParams(gp);
        contentBox.setVisibility(View.INVISIBLE);
        contentBox.getViewTreeObserver().addOnGlobalLayoutListener(this::place);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.TOP | Gravity.START);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return this;
    }

    // Moves the box so the triangle's tip sits on the point, keeping the box inside the screen and its margins.
    private void place() {
        int[] origin = new int[2];
        outsideBackground.getLocationOnScreen(origin);
        int x = location[0] - origin[0];
        int y = location[1] - origin[1];
        int width = contentBox.getWidth();
        int height = contentBox.getHeight();
        int screenWidth = outsideBackground.getWidth();
        int left;
        int top;
        if (side == 0 || side == 1) {
            left = Math.max(marginLeft, Math.min(x - width / 2, screenWidth - marginRight - width));
            top = side == 1 ? y : y - height;
            triangle.setTranslationX(x - left - triangle.getWidth() / 2f);
        } else {
            left = side == 3 ? x : x - width;
            top = Math.max(0, y - height / 2);
            triangle.setTranslationY(y - top - triangle.getHeight() / 2f);
        }
        RelativeLayout.LayoutParams gp = (RelativeLayout.LayoutParams) contentBox.getLayoutParams();
        if (gp.leftMargin != left || gp.topMargin != top) {
            gp.leftMargin = left;
            gp.topMargin = top;
            contentBox.setLayoutParams(gp);
        }
        contentBox.setVisibility(View.VISIBLE);
    }
}
