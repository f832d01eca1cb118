// Stand-in for mehdi.sakout.fancybuttons.FancyButton (fancybuttons, not served): a clickable, centred text button with a
// rounded background. From a layout it reads the attributes fb_text, fb_textColor, fb_textSize, fb_defaultColor,
// fb_radius, fb_borderColor and fb_borderWidth by name.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class FancyButton extends AppCompatTextView {

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        if (attrs == null) {
            return;
        }
        GradientDrawable background = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || !name.startsWith("fb_")) {
                continue;
            }
            int res = attrs.getAttributeResourceValue(i, 0);
            String value = attrs.getAttributeValue(i);
            switch (name) {
                case "fb_text":
                    setText(res != 0 ? context.getText(res) : value);
                    break;
                case "fb_textColor":
                    setTextColor(color(context, res, value));
                    break;
                case "fb_textSize":
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size(context, res, value));
                    break;
                case "fb_defaultColor":
                    background = background != null ? background : new GradientDrawable();
                    background.setColor(color(context, res, value));
                    break;
                case "fb_radius":
                    background = background != null ? background : new GradientDrawable();
                    background.setCornerRadius(size(context, res, value));
                    break;
                case "fb_borderColor":
                case "fb_borderWidth":
                    background = background != null ? background : new GradientDrawable();
                    int width = Math.round(size(context, attrs, "fb_borderWidth"));
                    int colorRes = resourceOf(attrs, "fb_borderColor");
                    background.setStroke(width, color(context, colorRes, valueOf(attrs, "fb_borderColor")));
                    break;
                default:
                    break;
            }
        }
        if (background != null) {
            setBackground(background);
        }
    }

    private static int color(Context context, int res, String value) {
        if (res != 0) {
            return ContextCompat.getColor(context, res);
        }
        try {
            return value != null ? android.graphics.Color.parseColor(value) : 0;
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private static float size(Context context, int res, String value) {
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        if (value == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        try {
            if (value.endsWith("dip")) {
                return Float.parseFloat(value.substring(0, value.length() - 3)) * density;
            } else if (value.endsWith("dp")) {
                return Float.parseFloat(value.substring(0, value.length() - 2)) * density;
            } else if (value.endsWith("sp")) {
                return Float.parseFloat(value.substring(0, value.length() - 2)) * scaled;
            } else if (value.endsWith("px")) {
                return Float.parseFloat(value.substring(0, value.length() - 2));
            }
            return Float.parseFloat(value) * density;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static float size(Context context, AttributeSet attrs, String name) {
        return size(context, resourceOf(attrs, name), valueOf(attrs, name));
    }

    private static int resourceOf(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String valueOf(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }
}
