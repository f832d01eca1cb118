package com.jalrolix.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.ekyc.R;
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel;

/**
 * View handles for kyc_fragment_card_preview, plus the CardPreviewViewModel variable.
 */
public abstract class KycFragmentCardPreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppButton btnRecapture;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppButton btnUseImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle;

  @Bindable
  protected CardPreviewViewModel mViewModel;

  protected KycFragmentCardPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalrolix.ekyc.ui.widget.AppButton btnRecapture, com.jalrolix.ekyc.ui.widget.AppButton btnUseImage, androidx.appcompat.widget.AppCompatImageView ivCard, androidx.appcompat.widget.AppCompatImageView ivClose, com.jalrolix.ekyc.ui.widget.AppBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecapture = btnRecapture;
    this.btnUseImage = btnUseImage;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CardPreviewViewModel viewModel);

  @Nullable
  public CardPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentCardPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.kyc_fragment_card_preview, root, attachToRoot);
  }

  public static KycFragmentCardPreviewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
