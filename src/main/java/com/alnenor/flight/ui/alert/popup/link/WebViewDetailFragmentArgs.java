/*
 * Typed holder for this screen's two navigation arguments, link and title, kept in a map keyed by
 * name. fromBundle reads them from a Bundle and rejects a bundle that lacks either key or carries
 * a null link. toBundle writes them back under the same keys. Builder assembles a new instance or
 * copies an existing one, applying the same non-null rule to link. equals, hashCode and toString
 * cover both values, so two instances holding the same keys and values are equal.
 */
package com.alnenor.flight.ui.alert.popup.link;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class WebViewDetailFragmentArgs implements NavArgs {
  /**
   * Raw map with keys "link" and "title" and String values; only title may map to null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WebViewDetailFragmentArgs() {}

  @SuppressWarnings("unchecked")
  private WebViewDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries, so setters called on the builder later do not change an
    // instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewDetailFragmentArgs __result = new WebViewDetailFragmentArgs();
    // Sets the loader used when values are unparcelled by the get calls below.
    bundle.setClassLoader(WebViewDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("link")) {
      String link;
      // String implements Serializable, so this test always passes and the throw below is not
      // reached.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        link = (String) bundle.get("link");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A link key that is present but maps to null is rejected, unlike title.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      // Only the key's presence is required, so a null title is stored as is.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","ConstantConditions"})
  @NonNull
  public String getLink() {
    // Every way of building an instance stores a non-null link, so this returns non-null.
    return (String) this.arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) this.arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("link")) {
      String link = (String) this.arguments.get("link");
      // String is not Parcelable and link is non-null, so the Serializable branch is the one that
      // runs; fromBundle reads it back with get.
      if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
        __result.putParcelable("link", Parcelable.class.cast(link));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("link", Serializable.class.cast(link));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (this.arguments.containsKey("title")) {
      String title = (String) this.arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewDetailFragmentArgs that = (WebViewDetailFragmentArgs) object;
    // Key presence is compared first, so a missing title differs from a title key that maps to
    // null.
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Both fields are folded in with multiplier 31; with both null the result is 31*(31*1+0)+0 =
    // 961.
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WebViewDetailFragmentArgs{"
        + "link=" + getLink()
        + ", title=" + getTitle()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static class Builder {
      private final HashMap arguments = new HashMap();

      @SuppressWarnings("unchecked")
      public Builder(WebViewDetailFragmentArgs original) {
          // Copies the entries, so changes to this builder leave the original unchanged.
          this.arguments.putAll(original.arguments);
      }

      @SuppressWarnings("unchecked")
      public Builder(@NonNull String link, @Nullable String title) {
        if (link == null) {
          throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("link", link);
        // The title key is stored even when the title is null, so toBundle always writes it.
        this.arguments.put("title", title);
      }

      @NonNull
      @SuppressWarnings("unchecked")
      public WebViewDetailFragmentArgs build() {
          WebViewDetailFragmentArgs result = new WebViewDetailFragmentArgs(arguments);
          return result;
      }

      @NonNull
      @SuppressWarnings("unchecked")
      public Builder setLink(@NonNull String link) {
        if (link == null) {
          throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("link", link);
        return this;
      }

      @NonNull
      @SuppressWarnings("unchecked")
      public Builder setTitle(@Nullable String title) {
        this.arguments.put("title", title);
        return this;
      }

      @SuppressWarnings({"unchecked","GetterOnBuilder"})
      @NonNull
      public String getLink() {
        return (String) arguments.get("link");
      }

      @SuppressWarnings({"unchecked","GetterOnBuilder"})
      @Nullable
      public String getTitle() {
        return (String) arguments.get("title");
      }
  }
}
