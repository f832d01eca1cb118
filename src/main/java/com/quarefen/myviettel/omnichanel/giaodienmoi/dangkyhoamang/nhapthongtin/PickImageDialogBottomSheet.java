/*
 * Bottom sheet offering gallery, camera and a close row for picking an image. setupDialog inflates
 * the layout, binds the three rows and the divider, makes the sheet background transparent and
 * attaches a drag callback to the sheet's behaviour. Call setOnlyCamera and setOnDismissListener
 * before showing the sheet. setupDialog reads the camera-only flag once, and the gallery and
 * camera rows act only when a listener is present. isShow blocks a second show until onDismiss
 * clears it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;

public class PickImageDialogBottomSheet extends BottomSheetDialogFragment {

    LinearLayout layoutPickLibrary;

    LinearLayout layoutCamera;

    LinearLayout layoutDone;

    View divider;
    OnActionListener onDismissListener;

    /**
     * Kept so that the drag callback can reach the sheet's behaviour after setupDialog has run.
     */
    CoordinatorLayout.Behavior behavior;
    public boolean isShow;
    private boolean isOnlyCamera;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                // keep the sheet expanded when the user starts dragging it
                case BottomSheetBehavior.STATE_DRAGGING:
                    // The cast holds because the callback is registered only when the behaviour is
                    // a BottomSheetBehavior.
                    BottomSheetBehavior b = (BottomSheetBehavior) behavior;
                    b.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), com.sellania.vietteldiscovery.R.layout.layout_dialog_pick_image, null);
        dialog.setContentView(view);

        bindViewsByRBKPlugin(view);

        // Relies on the content view's parent sitting inside a CoordinatorLayout, so that its
        // layout params carry the sheet behaviour.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior)
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


        // Camera-only mode hides the gallery row and the divider and swaps the camera row's
        // background.
        layoutPickLibrary.setVisibility(isOnlyCamera ? View.GONE : View.VISIBLE);
        layoutCamera.setBackgroundResource(isOnlyCamera ? com.sellania.vietteldiscovery.R.drawable.custom_bg_pick_dialog : com.sellania.myviettel.R.drawable.custom_bg_bottom_);
        divider.setVisibility(isOnlyCamera ? View.GONE : View.VISIBLE);

        layoutDone.setOnClickListener(this::dismissSheet);
        layoutPickLibrary.setOnClickListener(this::pickGalleryAndDismiss);
        layoutCamera.setOnClickListener(this::cameraAndDismiss);
    }

    /**
     * Binds from the dialog's decor view, so the rows must be inside that dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialogView) {
        bindViewsByRBKPlugin(dialogView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {

        layoutPickLibrary = view.findViewById(com.sellania.myviettel.R.id.layoutPickLibrary);
        layoutCamera = view.findViewById(com.sellania.myviettel.R.id.layoutCamera);
        layoutDone = view.findViewById(com.sellania.myviettel.R.id.layoutDone);

        divider = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.divider);
    }


    void dismissSheet(View view) {

        this.dismiss();
    }

    void pickGalleryAndDismiss(View view) {
        // Without a listener, a tap neither reports nor dismisses. With one, the choice is
        // reported before dismiss, so the listener sees onPickGallery and then onDismiss.
        if (onDismissListener != null) {
            onDismissListener.onPickGallery();
            this.dismiss();
        }
    }

    void cameraAndDismiss(View view) {
        if (onDismissListener != null) {
            onDismissListener.onCamera();
            this.dismiss();
        }
    }

    public interface OnActionListener {

        void onDismiss();

        void onCamera();

        void onPickGallery();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the flag first lets show work again, even when it is called from the listener's
        // onDismiss.
        isShow = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setOnDismissListener(OnActionListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnlyCamera() {
        isOnlyCamera = true;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // For example, two quick show calls open only one sheet: the second returns here because
        // isShow was set after the first super.show.
        if (isShow) {
            return;
        }
        super.show(manager, tag);
        isShow = true;
    }
}
