/*
 * Decides how an embedded WebView reacts to TLS errors and to link taps, and reports the results
 * through an OnWebViewEventListener. On a TLS error it checks the reported certificate again with
 * the platform's default X509 trust manager. It lets the load go on only when that check passes
 * and the host name matched; otherwise it cancels the load and passes the listener a message
 * chosen by the primary error. Taps on URLs carrying a non-empty tourId are stopped, URLs
 * containing the fixed page-link host are sent to the listener to open outside, and any other URL
 * loads in place after the listener is told to show progress.
 */
package com.alnenor.flight.ui.alert.popup.link;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnenor.flight.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class InstapageWebViewClient extends WebViewClient {

  /**
   * Set once in the constructor; it receives every error message, external-browser request and
   * progress signal this client produces.
   */
  private OnWebViewEventListener listener;

  public InstapageWebViewClient(OnWebViewEventListener listener) {
    this.listener = listener;
  }

  @Override
  public void onPageFinished(WebView view, String urls) {
    super.onPageFinished(view, urls);
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    try {
      // Validate the certificate against the system's trusted authorities
      TrustManagerFactory trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the system's default set of trusted authorities.
      trustManagerFactory.init((KeyStore) null);
      X509TrustManager defaultTrustManager = null;
      for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
        if (trustManager instanceof X509TrustManager) {
          defaultTrustManager = (X509TrustManager) trustManager;
          break;
        }
      }
      SslCertificate sslCertificate = error.getCertificate();

      Bundle bundle = SslCertificate.saveState(sslCertificate);
      // saveState packs the certificate into a Bundle; its encoded bytes are read back under this
      // key and parsed into an X509Certificate the trust manager can check.
      byte[] nodeData = bundle.getByteArray("x509-certificate");
      X509Certificate x509Certificate = null;
      if (nodeData != null) {
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        x509Certificate =
            (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(nodeData));
      }
      X509Certificate[] chain = {x509Certificate};
      // Throws CertificateException when the one-certificate chain does not lead to a trusted
      // authority, and any exception here jumps to the catch block.
      defaultTrustManager.checkServerTrusted(chain, "ECDH_RSA");
      // The trust manager does not check the host name, so a mismatch is never accepted
      if (error.hasError(SslError.SSL_IDMISMATCH)) {
        throw new CertificateException("The certificate Hostname mismatch.");
      }
      // Reached only after both the trust check and the host-name check pass.
      handler.proceed();
    } catch (Exception e) {
      // The load is cancelled first, and the listener only receives text to display.
      handler.cancel();
      String message = "SSL Certificate error.";
      // Any primary error code other than these four keeps the generic text, e.g. "SSL Certificate
      // error. Do you want to continue anyway?".
      switch (error.getPrimaryError()) {
        case SslError.SSL_UNTRUSTED:
          message = "The certificate authority is not trusted.";
          break;
        case SslError.SSL_EXPIRED:
          message = "The certificate has expired.";
          break;
        case SslError.SSL_IDMISMATCH:
          message = "The certificate Hostname mismatch.";
          break;
        case SslError.SSL_NOTYETVALID:
          message = "The certificate is not yet valid.";
          break;
      }

      message += " Do you want to continue anyway?";
      listener.showMessage("SSL Certificate Error", message);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returning true keeps the WebView from loading the URL itself.
    if (!TextUtils.isEmpty(url) && url.contains("tourId")) {
      BaseBundle dataBundle = StringUtils.decodeUrl(url);
      // A URL whose decoded tourId is missing or empty takes the empty branch and falls through to
      // the progress call and false below.
      if (dataBundle == null || TextUtils.isEmpty(dataBundle.getString("tourId"))) {
      } else {
        return true;
      }
    } else if (!TextUtils.isEmpty(url) && url.contains("alnenor.page.link")) {
      listener.openBrowser(url);
      return true;
    }
    // Returning false lets the WebView load the URL in place, so the loading indicator is switched
    // on first.
    listener.showProgressbar();

    return false;
  }
}
