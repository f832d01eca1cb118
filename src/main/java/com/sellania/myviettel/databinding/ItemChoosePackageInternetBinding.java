/*
 * Exposes the twenty views of the item_choose_package_internet layout as final fields and provides
 * the static factories that create or attach the binding. The inflate overloads pass
 * R.layout.item_choose_package_internet to inflateInternal. The shorter ones fill in the default
 * component from DataBindingUtil, and the single-argument form also uses a null parent with
 * attachToRoot false. The bind overloads wrap a view already inflated from that layout. A subclass
 * finds each view and hands them all to the constructor in one call.
 */
package com.sellania.myviettel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIImageViewCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.UITextViewUnderlineCustomNew;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

public abstract class ItemChoosePackageInternetBinding extends ViewDataBinding {
  @NonNull
  public final UITextViewUnderlineCustomNew btnMuaThemItemDataNew;

  @NonNull
  public final UITextViewUnderlineCustomNew btnungTruocDataItemDataNew;

  @NonNull
  public final FrameLayout frameSw;

  @NonNull
  public final UIImageViewCustom imvTagItemDataNew;

  @NonNull
  public final RelativeLayout itemBackgroudChoosePacgake;

  @NonNull
  public final UITextViewTextCustomNew itemServiceDescriptionItemDataNew;

  @NonNull
  public final UITextViewTextCustomNew itemServiceNameItemDataNew;

  @NonNull
  public final LinearLayout llUnderlineItemDataNew;

  @NonNull
  public final RoundedImageView packageBackgroundIvItemDataNew;

  /**
   * This is the root LinearLayout of the item, which the subclass fills from slot 0 of its
   * bindings array rather than from an id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatTextView priceTvItemDataNew;

  @NonNull
  public final RelativeLayout relativeAllText;

  @NonNull
  public final RelativeLayout relativeBigTitle;

  @NonNull
  public final RelativeLayout relativeIconPackageItemDataNew;

  @NonNull
  public final RelativeLayout relativePrice;

  @NonNull
  public final TableRow tbrTv;

  @NonNull
  public final TextView tvChitu;

  @NonNull
  public final TextView tvDetailItemChoosePackageInternet;

  @NonNull
  public final UIButtonCustom tvDonatePackageItemDataNew;

  @NonNull
  public final TextView tvSpeedItem;

  /**
   * The parameters follow field order, not the order of views in the layout, so each view must be
   * passed in the matching position. Two views of the same type, such as the two
   * UITextViewUnderlineCustomNew buttons, would be swapped silently if mixed up.
   */
  public ItemChoosePackageInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UITextViewUnderlineCustomNew btnMuaThemItemDataNew,
      UITextViewUnderlineCustomNew btnungTruocDataItemDataNew, FrameLayout frameSw,
      UIImageViewCustom imvTagItemDataNew, RelativeLayout itemBackgroudChoosePacgake,
      UITextViewTextCustomNew itemServiceDescriptionItemDataNew,
      UITextViewTextCustomNew itemServiceNameItemDataNew, LinearLayout llUnderlineItemDataNew,
      RoundedImageView packageBackgroundIvItemDataNew, LinearLayout parent,
      AppCompatTextView priceTvItemDataNew, RelativeLayout relativeAllText,
      RelativeLayout relativeBigTitle, RelativeLayout relativeIconPackageItemDataNew,
      RelativeLayout relativePrice, TableRow tbrTv, TextView tvChitu,
      TextView tvDetailItemChoosePackageInternet, UIButtonCustom tvDonatePackageItemDataNew,
      TextView tvSpeedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMuaThemItemDataNew = btnMuaThemItemDataNew;
    this.btnungTruocDataItemDataNew = btnungTruocDataItemDataNew;
    this.frameSw = frameSw;
    this.imvTagItemDataNew = imvTagItemDataNew;
    this.itemBackgroudChoosePacgake = itemBackgroudChoosePacgake;
    this.itemServiceDescriptionItemDataNew = itemServiceDescriptionItemDataNew;
    this.itemServiceNameItemDataNew = itemServiceNameItemDataNew;
    this.llUnderlineItemDataNew = llUnderlineItemDataNew;
    this.packageBackgroundIvItemDataNew = packageBackgroundIvItemDataNew;
    this.parent = parent;
    this.priceTvItemDataNew = priceTvItemDataNew;
    this.relativeAllText = relativeAllText;
    this.relativeBigTitle = relativeBigTitle;
    this.relativeIconPackageItemDataNew = relativeIconPackageItemDataNew;
    this.relativePrice = relativePrice;
    this.tbrTv = tbrTv;
    this.tvChitu = tvChitu;
    this.tvDetailItemChoosePackageInternet = tvDetailItemChoosePackageInternet;
    this.tvDonatePackageItemDataNew = tvDonatePackageItemDataNew;
    this.tvSpeedItem = tvSpeedItem;
  }

  /**
   * Passes the default component, so callers that set no DataBindingComponent still get the one
   * DataBindingUtil holds.
   */
  @NonNull
  public static ItemChoosePackageInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoosePackageInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of a parent are not applied and the caller
    // attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated item_choose_package_internet view, and the cast in the two-argument
   * form expects the view to come from that layout.
   */
  public static ItemChoosePackageInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating overload ends here or in the two-argument form below. Both hand the layout id
   * to inflateInternal, which inflates the view and builds the binding.
   */
  @Deprecated
  @NonNull
  public static ItemChoosePackageInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePackageInternetBinding>inflateInternal(inflater, R.layout.item_choose_package_internet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoosePackageInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoosePackageInternetBinding>inflateInternal(inflater, R.layout.item_choose_package_internet, null, false, component);
  }

  @Deprecated
  public static ItemChoosePackageInternetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoosePackageInternetBinding)bind(component, view, R.layout.item_choose_package_internet);
  }
}
