/*
 * Holds typed references to the views of the kyc_fragment_advanced_face_guide layout, a screen
 * with a guide video, a play button, close icon, three note icons with titles, and a
 * start-recording button, plus an AdvancedFaceGuideViewModel the layout can bind to. Static
 * factories inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view
 * through ViewDataBinding.bind, both keyed on R.layout.kyc_fragment_advanced_face_guide. The view
 * fields are final and set once by the constructor, while the view model is mutable: setViewModel
 * is left to a subclass, and getViewModel reads back the field it writes.
 */
package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel;
import com.jalrolix.ekyc.ui.widget.AppExtraBoldTextView;
import com.jalrolix.ekyc.ui.widget.AppPrimaryButton;
import com.jalrolix.ekyc.ui.widget.AppRegularTextView;

/**
 * Abstract because view lookup, setViewModel and rebinding are supplied by a subclass.
 */
public abstract class KycFragmentAdvancedFaceGuideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnPlayVideo;

    @NonNull
    public final AppPrimaryButton btnStartRecording;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivNote1;

    @NonNull
    public final AppCompatImageView ivNote2;

    @NonNull
    public final AppCompatImageView ivNote3;

    @NonNull
    public final AppExtraBoldTextView tvNoteWhenRecording;

    @NonNull
    public final AppRegularTextView tvSubTitle;

    @NonNull
    public final AppExtraBoldTextView tvTitle;

    @NonNull
    public final AppExtraBoldTextView tvTitleNote1;

    @NonNull
    public final AppExtraBoldTextView tvTitleNote2;

    @NonNull
    public final AppExtraBoldTextView tvTitleNote3;

    /**
     * VideoView for the guide clip; videoContainer below is the layout that wraps it.
     */
    @NonNull
    public final VideoView vdGuide;

    @NonNull
    public final LinearLayoutCompat videoContainer;

    @Bindable
    protected AdvancedFaceGuideViewModel mViewModel;

    /**
     * All fourteen views are stored as passed, in this parameter order; _localFieldCount is how
     * many observable fields the parent tracks.
     */
    public KycFragmentAdvancedFaceGuideBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, AppCompatImageView btnPlayVideo,
                                                  AppPrimaryButton btnStartRecording, AppCompatImageView ivClose, AppCompatImageView ivNote1,
                                                  AppCompatImageView ivNote2, AppCompatImageView ivNote3,
                                                  AppExtraBoldTextView tvNoteWhenRecording, AppRegularTextView tvSubTitle,
                                                  AppExtraBoldTextView tvTitle, AppExtraBoldTextView tvTitleNote1,
                                                  AppExtraBoldTextView tvTitleNote2, AppExtraBoldTextView tvTitleNote3,
                                                  VideoView vdGuide, LinearLayoutCompat videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayVideo = btnPlayVideo;
        this.btnStartRecording = btnStartRecording;
        this.ivClose = ivClose;
        this.ivNote1 = ivNote1;
        this.ivNote2 = ivNote2;
        this.ivNote3 = ivNote3;
        this.tvNoteWhenRecording = tvNoteWhenRecording;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTitleNote1 = tvTitleNote1;
        this.tvTitleNote2 = tvTitleNote2;
        this.tvTitleNote3 = tvTitleNote3;
        this.vdGuide = vdGuide;
        this.videoContainer = videoContainer;
    }

    /**
     * Delegates with a null component; attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<KycFragmentAdvancedFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_fragment_advanced_face_guide, root, attachToRoot, component);
    }

    /**
     * null picks the (LayoutInflater, Object) overload, which inflates with no parent and
     * attachToRoot false.
     */
    @NonNull
    public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static KycFragmentAdvancedFaceGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<KycFragmentAdvancedFaceGuideBinding>inflateInternal(inflater, R.layout.kyc_fragment_advanced_face_guide, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, with no component.
     */
    public static KycFragmentAdvancedFaceGuideBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * The cast requires ViewDataBinding.bind to return this layout's binding.
     */
    @Deprecated
    public static KycFragmentAdvancedFaceGuideBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        return (KycFragmentAdvancedFaceGuideBinding)bind(component, view, R.layout.kyc_fragment_advanced_face_guide);
    }

    /**
     * Implemented by a subclass; a null argument is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable AdvancedFaceGuideViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public AdvancedFaceGuideViewModel getViewModel() {
        return mViewModel;
    }
}
