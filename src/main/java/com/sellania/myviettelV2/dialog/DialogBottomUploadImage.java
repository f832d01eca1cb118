/*
 * A bottom sheet that offers a camera choice and a gallery choice and forwards the tap to the
 * ChangeAvatarListener given at construction. onCreateDialog inflates the layout, binds the views
 * and wires the clicks. It then applies the stored title, description and option visibility.
 * Because of that, the setters work both before and after creation: they store the value and also
 * update the view once it is bound. show and onDismiss share the isShow flag so that a second show
 * while the sheet is displayed is ignored.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obtevo.UITextViewTextCustomNew;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;

public class DialogBottomUploadImage extends BottomSheetDialogFragment implements View.OnClickListener {
    RelativeLayout lnl_gallery;
    RelativeLayout lnl_camera;
    ImageView img_close;
    UITextViewTextCustomNew tv_title;
    TextView tv_gallery_description;
    private String title;
    private String desc;
    /**
     * Set true only after super.show succeeds and cleared in onDismiss, so it tracks whether this
     * sheet is currently on screen.
     */
    public boolean isShow;
    /**
     * Both options start visible; onCreateDialog reads these flags, so values set earlier through
     * the setters take effect when the sheet is built.
     */
    private boolean isShowOptionCamera = true;
    private boolean isShowOptionGallery = true;

    public DialogBottomUploadImage(ChangeAvatarListener changeAvatarListener) {
        this.changeAvatarListener = changeAvatarListener;
    }

    public DialogBottomUploadImage(ChangeAvatarListener changeAvatarListener, String title){
        this.changeAvatarListener = changeAvatarListener;
        this.title = title;
    }

    public DialogBottomUploadImage(ChangeAvatarListener changeAvatarListener, String title, String desc) {
        this.changeAvatarListener = changeAvatarListener;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Every constructor assigns this; onClick calls it directly for the camera and gallery rows.
     */
    private ChangeAvatarListener changeAvatarListener;

    /**
     * Uses fields filled by bindViewsByRBKPlugin, so it must run after binding or the
     * setOnClickListener calls would hit null fields.
     */
    private void initListener(){
        img_close.setOnClickListener(this);
        lnl_gallery.setOnClickListener(this);
        lnl_camera.setOnClickListener(this);
    }
    /**
     * Fields stay null until this runs; the setters check for null for that reason.
     */
    public void bindViewsByRBKPlugin(View view) {
        tv_title = (UITextViewTextCustomNew) view.findViewById(R.id.tv_title);
        img_close = (ImageView) view.findViewById(R.id.img_close);
        lnl_gallery = (RelativeLayout) view.findViewById(R.id.lnl_gallery);
        lnl_camera = (RelativeLayout) view.findViewById(R.id.lnl_camera);
        tv_gallery_description = (TextView) view.findViewById(R.id.tv_gallery_description);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onClick(View view) {
        // Choosing camera or gallery only notifies the listener and leaves the sheet open; only
        // the close icon dismisses it here.
        switch (view.getId()){
            case R.id.lnl_camera:
                changeAvatarListener.onChooseCamera();
                break;
            case R.id.lnl_gallery:
                changeAvatarListener.onChooseGallery();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogThemeV6);
        View view = LayoutInflater.from(getContext()).inflate(com.sellania.vietteldiscovery.R.layout.bottom_dialog_change_avatar, null);
        dialog.setContentView(view);
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(view);
        initListener();
        // An empty description is treated like null, keeping the layout's default text; the title
        // is applied whenever it is non-null, even if empty.
        if(desc != null && !desc.isEmpty()){
            tv_gallery_description.setText(desc);
        }
        if(title != null){
            tv_title.setText(title);
        }
        lnl_gallery.setVisibility(isShowOptionGallery ? View.VISIBLE : View.GONE);
        lnl_camera.setVisibility(isShowOptionCamera ? View.VISIBLE : View.GONE);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before the superclass call so that a later show is not swallowed by the guard.
        isShow = false;
        super.onDismiss(dialog);
    }

    public interface ChangeAvatarListener{
        void onChooseGallery();
        void onChooseCamera();
    }

    /**
     * Stores the title for onCreateDialog and, if the views already exist, updates the shown text
     * immediately.
     */
    public void setTitle(String title){
        this.title = title;
        if(tv_title != null){
            tv_title.setText(title);
        }
    }

    /**
     * Same store-then-apply pattern as setTitle; e.g. false before show hides the camera row at
     * creation, false after show hides it at once.
     */
    public void setViewOptionCamera(boolean isShowOptionCamera){
        this.isShowOptionCamera = isShowOptionCamera;
        if(lnl_camera != null){
            lnl_camera.setVisibility(isShowOptionCamera ? View.VISIBLE : View.GONE);
        }
    }
    public void setViewOptionGallery(boolean isShowOptionGallery){
        this.isShowOptionGallery = isShowOptionGallery;
        if(lnl_gallery != null){
            lnl_gallery.setVisibility(isShowOptionGallery ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        // A repeated show while displayed returns without adding a second fragment; the flag is
        // set only after the transaction call.
        if(isShow){
            return;
        }
        super.show(manager, tag);
        isShow = true;
    }
}
