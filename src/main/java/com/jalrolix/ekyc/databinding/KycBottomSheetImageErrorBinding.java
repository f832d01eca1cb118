/*
 * Holds typed references to the views of the kyc_bottom_sheet_image_error layout, a sheet with a
 * title, a content text and a recapture button, and offers static factories to inflate it or wrap
 * an existing view. Each inflate variant funnels into ViewDataBinding.inflateInternal and each
 * bind variant into ViewDataBinding.bind with R.layout.kyc_bottom_sheet_image_error, so the
 * returned object is the concrete binding for that layout. The view fields are final and are set
 * once by the constructor, which a subclass calls after locating the views.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.widget.AppBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

/**
 * Abstract because view lookup and rebinding belong to a subclass; instances come only from the
 * factories.
 */
public abstract class KycBottomSheetImageErrorBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnRecapture;

    @NonNull
    public final LinearLayoutCompat lnContent;

    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final AppRegularTextView tvContent;

    @NonNull
    public final AppBoldTextView tvTitle;

    /**
     * Argument order differs from the field order in the subclass's array, so each view must be
     * passed in the position named here.
     */
    public KycBottomSheetImageErrorBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppButton btnRecapture, LinearLayoutCompat lnContent,
                                              ConstraintLayout parentView, AppRegularTextView tvContent, AppBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecapture = btnRecapture;
        this.lnContent = lnContent;
        this.parentView = parentView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with a null component; attachToRoot decides whether the inflated view is added to
     * root.
     */
    @NonNull
    public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KycBottomSheetImageErrorBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_error, root, attachToRoot, component);
    }

    /**
     * Passing null picks the (LayoutInflater, Object) overload, which inflates detached with no
     * parent.
     */
    @NonNull
    public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static KycBottomSheetImageErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<KycBottomSheetImageErrorBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_image_error, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, with no component.
     */
    public static KycBottomSheetImageErrorBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * The value returned by ViewDataBinding.bind is cast to this type, so the view must come from
     * this layout.
     */
    @Deprecated
    public static KycBottomSheetImageErrorBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (KycBottomSheetImageErrorBinding)bind(component, view, R.layout.kyc_bottom_sheet_image_error);
    }
}
