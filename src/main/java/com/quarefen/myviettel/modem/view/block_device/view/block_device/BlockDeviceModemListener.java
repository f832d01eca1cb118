/*
 * Forwards two UI events to the fragment it was given. A confirm click in the custom image dialog
 * calls confirmBlockDevice with that dialog, and a swipe-to-refresh gesture calls
 * refreshModemInfo.
 */
package com.quarefen.myviettel.modem.view.block_device.view.block_device;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class BlockDeviceModemListener implements UIDialogImageCustomEdit.UIDialogCustomListener,
    SwipeRefreshLayout.OnRefreshListener {
  /**
   * Every callback goes to this reference, so it must be non-null when either event fires.
   */
  public final BlockDeviceModemFragment fragment;

  public BlockDeviceModemListener(BlockDeviceModemFragment fragmentRef) {
    this.fragment = fragmentRef;
  }

  @Override
  public void onClick(Dialog dialog) {
    fragment.confirmBlockDevice(dialog);
  }

  @Override
  public void onRefresh() {
    fragment.refreshModemInfo();
  }
}
