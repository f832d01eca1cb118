/*
 * Forwards LiveData changes to a document-detail fragment through its static handlers. Kind 0
 * treats the value as a network status and any other kind treats it as document detail data, so a
 * mismatched value type throws ClassCastException.
 */
package com.quarefen.myviettel.thaydoigiayto.detail;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailData;
import com.quarefen.myviettel.thaydoigiayto.detail.models.others.StatusNetwork;

/**
 * Observer that forwards changes to the fragment, dispatching by {@code kind}.
 */
public final class DocsDetailObserver implements Observer {
  public final int kind;
  public final DocsDetailFragment fragment;

  public DocsDetailObserver(DocsDetailFragment host, int kind) {
    this.kind = kind;
    this.fragment = host;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0:
        DocsDetailFragment.handleNetworkStatus(fragment, (StatusNetwork) obj);
        break;
      default:
        DocsDetailFragment.handleDocsDetail(fragment, (DocsDetailData) obj);
        break;
    }
  }
}
