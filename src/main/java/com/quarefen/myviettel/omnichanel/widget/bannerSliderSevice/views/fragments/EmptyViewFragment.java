/*
 * Shows a caller-chosen layout as a placeholder page. newInstance stores the layout resource id in
 * the arguments, onCreate reads it into the layout field, and onCreateView inflates it.
 */
package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import strings.EncodedStrings;

public class EmptyViewFragment extends Fragment {

  private int layout;

  public static EmptyViewFragment newInstance(@LayoutRes int emptyViewLayout) {

    Bundle args = new Bundle();
    args.putInt(EncodedStrings.decode(7732), emptyViewLayout);
    EmptyViewFragment fragment = new EmptyViewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The key is produced by a separate EncodedStrings.decode call from the one in newInstance.
    // The stored id is found only if both calls yield the same key; otherwise getInt returns 0.
    layout = getArguments().getInt(EncodedStrings.decode(7733));
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Uses the activity's inflater rather than the one passed in; attachToRoot is false because
    // the fragment manager attaches the returned view.
    return LayoutInflater.from(getActivity()).inflate(layout, container, false);
  }

}
