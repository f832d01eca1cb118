/*
 * Screen that hosts the WebView. It reads its navigation arguments, passes the link to a
 * WebViewDetailViewModel and registers itself as that model's navigator. The toolbar title comes
 * from the same arguments, and the screen opens URLs in an outside app when the model asks.
 */
package com.alnenor.flight.ui.alert.popup.link;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.databinding.TrpFlightFragmentLinkBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;

public class WebViewDetailFragment
    extends BaseFragment<TrpFlightFragmentLinkBinding, WebViewDetailViewModel>
    implements WebViewDetailListener {
  private void initArgument() {
    // With no arguments, the model keeps its empty link and no navigator is set here.
    if (getArguments() == null) return;
    WebViewDetailFragmentArgs args = WebViewDetailFragmentArgs.fromBundle(getArguments());
    mViewModel.setNavigator(this);
    mViewModel.setArgument(args.getLink());
  }

  @Override
  public int getLayoutId() {
    return R.layout.trp_flight_fragment_link;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initArgument();
  }

  @Override
  public void onReceiverMessage(Event event) {}

  @Override
  public void onToolbarUpdate(BaseToolbar baseToolbar) {
    super.onToolbarUpdate(baseToolbar);
    // The title may be null, since fromBundle only requires the title key to be present.
    if (getArguments() == null) return;
    WebViewDetailFragmentArgs args = WebViewDetailFragmentArgs.fromBundle(getArguments());
    baseToolbar.setTitle(args.getTitle());
  }

  @Override
  public void openBrowser(String url) {
    try {
      Uri webpage = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
      // Any exception, such as no activity being able to handle the URI, is ignored, and nothing
      // happens.
      startActivity(intent);
    } catch (Exception e) {
    }
  }

  @Override
  public WebViewDetailViewModel getViewModel() {
    // Each call builds a new model on the data manager taken from the SDK singleton.
    return new WebViewDetailViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
  }
}
