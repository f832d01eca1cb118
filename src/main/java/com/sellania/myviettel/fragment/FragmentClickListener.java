/*
 * One click listener class serves two fragments. Types 0 to 4 cast the fragment to
 * ManagerPasswordFragment and call one of its password-screen actions with the clicked view. Any
 * other type scrolls a NotificationFragment to the top.
 */
package com.sellania.myviettel.fragment;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
  public final int type;
  public final BaseFragment fragment;

  public FragmentClickListener(BaseFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    // The stored fragment must be of the class its type expects. Otherwise the cast throws
    // ClassCastException on the click.
    switch (this.type) {
      case 0:
        ((ManagerPasswordFragment)fragment).toggleConfirmPasswordVisibility(view);
        break;
      case 1:
        ((ManagerPasswordFragment)fragment).closeScreen(view);
        break;
      case 2:
        ((ManagerPasswordFragment)fragment).showNewPasswordFields(view);
        break;
      case 3:
        ((ManagerPasswordFragment)fragment).toggleOldPasswordVisibility(view);
        break;
      case 4:
        ((ManagerPasswordFragment)fragment).toggleNewPasswordVisibility(view);
        break;
      // Reached for every other value, for example 5 or -1.
      default:
        NotificationFragment.scrollToTop((NotificationFragment)fragment, view);
    }
  }
}
