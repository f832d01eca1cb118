/*
 * Bottom-anchored dialog that shows a title and an HTML description, with an optional action
 * button. The constructor sets the animation and window size, stores its arguments, then builds
 * the text and the click handlers. Cancel and the action button report back through DismissDialog,
 * while the back button only closes the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public class NDialogThongTinChiTietGoi extends Dialog {

    private TextView tv_title, tv_description_data;
    private ImageView btnCancel, btnBack;
    private UIButtonCustom mButton;
    private Context context;
    private DismissDialog onClick;
    private String title;
    private String description;
    private boolean hideChangeData;

    public NDialogThongTinChiTietGoi(Context context, String title, String description, boolean hideChangeData, DismissDialog onClick) {

        super(context, R.style.DialogTTC2);
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimationRightLeftTTC);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int device_height = dm.heightPixels;
        // Window height is device height minus half of it. For example, 2000 px gives 1000 px, and
        // 1999 px gives 1999 − 999 = 1000 px because the cast truncates.
        final int dialogHeight = (int) (device_height * 0.5);

        setContentView(R.layout.fragmentdialog_thong_tin_data);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, device_height - dialogHeight);
        this.getWindow().setGravity(Gravity.BOTTOM);


        // The fields are assigned before initUI, which reads title, description and
        // hideChangeData.
        this.context = context;
        this.onClick = onClick;
        this.title = title;
        this.description = description;
        this.hideChangeData = hideChangeData;
        initUI();
        initData();
        initListener();

    }

    private void initListener() {
        // Cancel dismisses first and then notifies dismissDialog. The action button does the
        // reverse, calling onClickDoiGoi before dismissing.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onClick.dismissDialog();
            }
        });
        // Back closes without invoking any callback.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClickDoiGoi();
                dismiss();
            }
        });
    }

    private void initUI() {
        btnCancel = findViewById(com.sellania.vietteldiscovery.R.id.btnCancel);
        btnBack = findViewById(R.id.btnBack);
        mButton = findViewById(R.id.dialog_account_bottom_btn);
        tv_description_data = findViewById(R.id.tv_description_data);
        tv_title = findViewById(R.id.tv_title);

        tv_title.setText(title);
        tv_description_data.setText(Html.fromHtml(description));
        // When hideChangeData is true the action button is removed, leaving only the two dismiss
        // paths, so onClickDoiGoi cannot fire.
        if (hideChangeData) {
            mButton.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.VISIBLE);
        }


    }

    private void initData() {

    }

    public interface DismissDialog {
        void dismissDialog();

        void onClickDoiGoi();
    }
}
