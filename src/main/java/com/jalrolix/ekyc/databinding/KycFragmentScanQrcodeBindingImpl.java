/*
 * Concrete binding for the scan-QR-code layout that locates its views and hands them to the base
 * class but binds no expressions. It has no observed fields, setViewModel only stores the
 * reference, and executeBindings only clears the dirty mask. A binding pass therefore never
 * changes a view.
 */
package com.jalrolix.ekyc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.ekyc.BR;
import com.jalrolix.ekyc.R;

public class KycFragmentScanQrcodeBindingImpl extends KycFragmentScanQrcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 are found by id. Slot 0 is the root, found by its binding tag and passed
        // as parentView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_below_qr_frame, 1);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 2);
        sViewsWithIds.put(R.id.overlayView, 3);
        sViewsWithIds.put(R.id.instruction_container, 4);
        sViewsWithIds.put(R.id.ivUploadImage, 5);
        sViewsWithIds.put(R.id.tvInstruction, 6);
        sViewsWithIds.put(R.id.lnFlash, 7);
        sViewsWithIds.put(R.id.ivFlash, 8);
        sViewsWithIds.put(R.id.lnPreview, 9);
        sViewsWithIds.put(R.id.btnRecapture, 10);
        sViewsWithIds.put(R.id.btnUseImage, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.ivClose, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.ivGuide, 15);
    }

    public KycFragmentScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root plus the fifteen views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private KycFragmentScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every id.
        super(bindingComponent, root, 0
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[10]
            , (com.jalrolix.ekyc.ui.widget.AppButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.jalrolix.ekyc.ui.widget.overlay.ScanQRCodeCameraOverlayView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.jalrolix.ekyc.ui.widget.AppBoldTextView) bindings[14]
            , (com.journeyapps.barcodescanner.BarcodeView) bindings[2]
            );
        // Clears the root's binding tag once it has been located.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses; setting it replaces the all-ones initial
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id returns false, and a value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalrolix.ekyc.ui.qrcode.ScanQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrolix.ekyc.ui.qrcode.ScanQRCodeViewModel ViewModel) {
        // Only stores the field. No bit is set, no property change is notified and no rebind is
        // requested, and executeBindings reads no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
