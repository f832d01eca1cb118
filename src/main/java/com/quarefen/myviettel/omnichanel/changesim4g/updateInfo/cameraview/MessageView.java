package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.cameraview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled line of information on the preview screens: a bold title above its message.
 */
public class MessageView extends LinearLayout {
    private final TextView title;
    private final TextView message;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        message = new TextView(context);
        addView(title);
        addView(message);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }
}
