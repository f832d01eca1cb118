/*
 * Holds typed references to the views of the kyc_bottom_sheet_face_guide layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * variant ends in ViewDataBinding.inflateInternal and each bind variant in ViewDataBinding.bind,
 * both keyed on R.layout.kyc_bottom_sheet_face_guide, so the object handed back is the concrete
 * binding registered for that layout. The view fields are final and are filled once by the
 * constructor, which a concrete subclass calls with the views it has already looked up.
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

/**
 * Abstract because finding the views and rebinding are left to a subclass; callers obtain
 * instances only through the inflate and bind factories.
 */
public abstract class KycBottomSheetFaceGuideBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnUnderstand;

    @NonNull
    public final LinearLayoutCompat lnFaceGuide;

    @NonNull
    public final LinearLayoutCompat lnFacePortrait;

    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final AppBoldTextView tvTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the view
     * arguments are stored as given with no check that they match the layout's ids.
     */
    public KycBottomSheetFaceGuideBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppButton btnUnderstand, LinearLayoutCompat lnFaceGuide,
                                             LinearLayoutCompat lnFacePortrait, ConstraintLayout parentView, AppBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnderstand = btnUnderstand;
        this.lnFaceGuide = lnFaceGuide;
        this.lnFacePortrait = lnFacePortrait;
        this.parentView = parentView;
        this.tvTitle = tvTitle;
    }

    /**
     * Forwards a null component, so the default binding component is used; with attachToRoot true
     * the inflated view is added to root.
     */
    @NonNull
    public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KycBottomSheetFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_face_guide, root, attachToRoot, component);
    }

    /**
     * The null argument selects the (LayoutInflater, Object) overload, which inflates with no
     * parent and attachToRoot false.
     */
    @NonNull
    public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static KycBottomSheetFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<KycBottomSheetFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_bottom_sheet_face_guide, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, passing a null component.
     */
    public static KycBottomSheetFaceGuideBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type, so it must be the binding for this
     * layout.
     */
    @Deprecated
    public static KycBottomSheetFaceGuideBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (KycBottomSheetFaceGuideBinding)bind(component, view, R.layout.kyc_bottom_sheet_face_guide);
    }
}
