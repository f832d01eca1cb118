package com.quarefen.myviettel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lets the user choose how to prove identity: by the VNeID app (METHOD_VNEID) or by reading the
 * ID card chip over NFC (METHOD_NFC). Either option can be hidden; none is selected at first. Each
 * choice goes to the OnAuthenMethodChangeListener.
 */
public class ChooseAuthenMethodView extends LinearLayout {
    public static final int METHOD_VNEID = 1;
    public static final int METHOD_NFC = 2;

    private final RadioButton rbVneid;
    private final RadioButton rbNfc;
    private OnAuthenMethodChangeListener onAuthenMethodChangeListener;

    public ChooseAuthenMethodView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseAuthenMethodView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RadioGroup group = new RadioGroup(context);
        rbVneid = new RadioButton(context);
        rbVneid.setId(View.generateViewId());
        rbVneid.setText("Xác thực qua ứng dụng VNeID");
        rbNfc = new RadioButton(context);
        rbNfc.setId(View.generateViewId());
        rbNfc.setText("Xác thực bằng chip NFC trên CCCD");
        group.addView(rbVneid);
        group.addView(rbNfc);
        addView(group);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            if (onAuthenMethodChangeListener == null || checkedId == View.NO_ID) return;
            onAuthenMethodChangeListener.onMethodChanged(checkedId == rbVneid.getId() ? METHOD_VNEID : METHOD_NFC);
        });
    }

    public void setShowVneid(boolean show) {
        rbVneid.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowNfc(boolean show) {
        rbNfc.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnAuthenMethodChangeListener(OnAuthenMethodChangeListener listener) {
        this.onAuthenMethodChangeListener = listener;
    }

    public interface OnAuthenMethodChangeListener {
        void onMethodChanged(int index);
    }
}
