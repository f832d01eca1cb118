/*
 * Holds typed references to the views of the kyc_bottom_sheet_image_valid layout, a sheet with a
 * use-image button and a recapture button, and offers static factories to inflate it or wrap an
 * existing view. Every inflate variant reaches ViewDataBinding.inflateInternal and every bind
 * variant ViewDataBinding.bind, both with R.layout.kyc_bottom_sheet_image_valid. The three view
 * fields are final and are set once by the constructor called from a subclass.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppButton;

/**
 * Abstract; the subclass supplies view lookup and rebinding, and callers use the static factories.
 */
public abstract class KycBottomSheetImageValidBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnRecapture;

    @NonNull
    public final AppButton btnUseImage;

    @NonNull
    public final ConstraintLayout parentView;

    /**
     * Views are stored as passed; the caller is responsible for handing over the right view for
     * each parameter.
     */
    public KycBottomSheetImageValidBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppButton btnRecapture, AppButton btnUseImage,
                                              ConstraintLayout parentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecapture = btnRecapture;
        this.btnUseImage = btnUseImage;
        this.parentView = parentView;
    }

    /**
     * Uses a null component and honours attachToRoot for whether the view joins root.
     */
    @NonNull
    public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KycBottomSheetImageValidBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_valid, root, attachToRoot, component);
    }

    /**
     * null resolves to the (LayoutInflater, Object) overload, giving a view with no parent.
     */
    @NonNull
    public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static KycBottomSheetImageValidBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<KycBottomSheetImageValidBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_valid, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static KycBottomSheetImageValidBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * The cast requires that ViewDataBinding.bind returns this layout's binding.
     */
    @Deprecated
    public static KycBottomSheetImageValidBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (KycBottomSheetImageValidBinding)bind(component, view, R.layout.kyc_bottom_sheet_image_valid);
    }
}
