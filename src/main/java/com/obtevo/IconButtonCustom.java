/*
 * Image button that fits its icon centred and switches between rectangular and circular ripple
 * backgrounds that match its enabled state. Every constructor applies defaults through
 * setDefautIconButton. When XML attributes are present, iconbuttontype picks shape and state: 1 is
 * an active rectangle, 2 a disabled rectangle, 3 an active circle and 4 a disabled circle. Any
 * other value keeps the active rectangle background already applied and leaves the enabled state
 * untouched.
 */
package com.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.sellania.myviettel.R;

public class IconButtonCustom extends AppCompatImageButton {

    /**
     * Default 1; it changes only when XML attributes are read, and the later state setters do not
     * update it.
     */
    int buttonTypeAttributeSet=1;

    public IconButtonCustom(Context context) {
        super(context);
        setDefautIconButton(context,null);
    }

    public IconButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefautIconButton(context,attrs);
    }

    public IconButtonCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefautIconButton(context,attrs);
    }

    public void setDefautIconButton(Context context,AttributeSet attrs){
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
        // Applied before the attributes are read, so the no-attrs constructor and unknown type
        // codes still end with the active rectangle.
        setBackgroundResource(R.drawable.custom_ripple_border_active);
        //dac tinh truong hop co xml attribute ben ngoai
        if(attrs!=null){
            //lấy xml attributeset
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconButtonCustom);
            buttonTypeAttributeSet = typedArray.getInteger(R.styleable.IconButtonCustom_iconbuttontype, 1);
            if(buttonTypeAttributeSet==1){
                setStatusRectangleIconButton(true);
            }else if(buttonTypeAttributeSet==2){
                setStatusRectangleIconButton(false);
            }else if(buttonTypeAttributeSet==3){
                setStatusCirleIconButton(true);
            }else if(buttonTypeAttributeSet==4){
                setStatusCirleIconButton(false);
            }
            typedArray.recycle();

        }
    }

    //Set icon for button
    public void setIconInIconButton(int resourceId){
        this.setImageResource(resourceId);
    }

    // Set status for button is active
    public void setStatusCirleIconButton(Boolean isActive){
        // The parameter is a boxed Boolean, so passing null throws a NullPointerException on
        // unboxing.
        if(isActive){
            setBackgroundResource(R.drawable.custom_ripple_circle_active);
            this.setEnabled(true);

        }else{
            setBackgroundResource(R.drawable.custom_ripple_circle_disable);
            this.setEnabled(false);
        }
    }

    // Set status for button is Rectangle
    public void setStatusRectangleIconButton(Boolean isActive){
        // Enabled state and background change together, so a disabled rectangle also ignores
        // clicks.
        if(isActive){
            setBackgroundResource(R.drawable.custom_ripple_border_active);
            this.setEnabled(true);
        }else{
            setBackgroundResource(R.drawable.custom_ripple_border_disable);
            this.setEnabled(false);
        }
    }


}
