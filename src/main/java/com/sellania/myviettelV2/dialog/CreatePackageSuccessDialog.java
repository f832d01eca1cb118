/*
 * Shows a success message rendered from HTML, with a close icon and an agree button. Both buttons
 * dismiss the dialog and then call onCloseDialog or onToHome on the NavigationToHome listener when
 * one is set. onStart widens the window to 95% of the screen width.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.model.diy.PackageDIY;
import com.sellania.myviettel.R;

public class CreatePackageSuccessDialog extends Dialog implements View.OnClickListener {

    private NavigationToHome navigationToHome;
    private ImageView ivClose;
    private Button btnAgree;
    private TextView tvNotify;
    private PackageDIY packageDIY;


    public CreatePackageSuccessDialog(@NonNull Context context, String message, NavigationToHome navigationToHome) {
        super(context);
        this.navigationToHome = navigationToHome;
        this.packageDIY = packageDIY;
        setContentView(R.layout.dialog_package_create_success);
        ivClose = (ImageView)findViewById(R.id.ivClose);
        btnAgree = (Button)findViewById(R.id.btnAgree);
        tvNotify = (TextView)findViewById(R.id.tvNotify);
        tvNotify.setText(Html.fromHtml(message));
        ivClose.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
    }

    /**
     * Implemented by the caller. Close maps to onCloseDialog and agree maps to onToHome.
     */
    public interface NavigationToHome{
        void onToHome();
        void onCloseDialog();
    }


    @Override
    public void onClick(View view) {
        // Views are compared by reference with the bound fields rather than by id.
        if (ivClose == view){
            this.dismiss();
            if (navigationToHome != null) navigationToHome.onCloseDialog();
        }else if (btnAgree == view){
            this.dismiss();
            if (navigationToHome != null){
                navigationToHome.onToHome();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set each time the dialog starts, after super.onStart. For example, a 1080 px wide screen
        // gives (int)(1080 * 0.95) = 1026 px, with the height wrapping the content.
        int width = (int)(getContext().getResources().getDisplayMetrics().widthPixels * 0.95);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
