/*
 * Runs a payment page inside a WebView and reports page events back to a listener. The constructor
 * reads the vnp_TmnCode value from the payment URL. shouldOverrideUrlLoading passes that code, the
 * intercepted URL and a scheme to the listener so it can open a separate authentication activity,
 * and sends tel: and mailto: links to system intents. onPageStarted and shouldOverrideUrlLoading
 * record the last navigation step in webViewPreviousState, which onPageFinished reads. An SSL
 * error is accepted only when the default trust manager validates the certificate and the host
 * name matches; otherwise the listener shows a message whose buttons cancel the load.
 */
package com.alnenor.flight.ui.main.payment.banking;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;
import com.alnenor.flight.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class BookWebViewClient extends WebViewClient {
    private static final String TAG = "BookWebViewClient";
    /**
     * Last navigation step: PAGE_STARTED after onPageStarted, PAGE_REDIRECTED after
     * shouldOverrideUrlLoading; it starts at 0, which matches neither.
     */
    private int webViewPreviousState;
    private final int PAGE_REDIRECTED = 2;
    private final int PAGE_STARTED = 1;
    /**
     * Terminal code taken from the payment URL; shouldOverrideUrlLoading parses it again if it is
     * still empty when needed.
     */
    private String vnpTmnCode;
    /**
     * Loaded again whenever a page fails with error code 404.
     */
    private String urlPayment;
    private OnBookWebViewClientListener onBookWebViewClientListener;

    public BookWebViewClient(String urlPayment, OnBookWebViewClientListener onBookWebViewClientListener) {
        this.onBookWebViewClientListener = onBookWebViewClientListener;
        this.urlPayment = urlPayment;
        // The URL goes through decodeSpecsUrl and then decodeUrl, and the vnp_TmnCode entry is
        // read from that result with getString.
        vnpTmnCode = StringUtils.decodeUrl(StringUtils.decodeSpecsUrl(urlPayment)).getString("vnp_TmnCode");
    }

    /**
     * This helper and startActivity do nothing when no listener was given.
     */
    private void hideProgressbar() {
        if (onBookWebViewClientListener == null) return;
        onBookWebViewClientListener.onLoading(false);
    }

    private void startActivity(Intent intent) {
        if (onBookWebViewClientListener == null) return;
        onBookWebViewClientListener.startActivity(intent);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideProgressbar();
        // A checkout success path and a checkout fail path both report through onPaymentSuccess
        // with true.
        if (url.contains("/checkout/success") || url.contains("/checkout/fail")) {
            onBookWebViewClientListener.onPaymentSuccess(true);
        }
        try {
            // The progress bar was already hidden above; this second call runs only when the last
            // recorded step was a page start rather than a redirect.
            if (webViewPreviousState == PAGE_STARTED)
                hideProgressbar();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webViewPreviousState = PAGE_STARTED;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only a 404 triggers a retry, and the retry loads the original payment URL rather than
        // the failing one.
        if (errorCode == 404) view.loadUrl(urlPayment);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            // Checks the certificate against the platform's trusted authorities
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SslCertificate certificate = error.getCertificate();
            // The certificate's DER bytes are read from its saved-state Bundle under the
            // x509-certificate key and parsed again as an X509Certificate.
            Bundle certificateBundle = SslCertificate.saveState(certificate);
            byte[] bytes = certificateBundle.getByteArray("x509-certificate");
            X509Certificate x509Certificate = null;
            if (bytes != null) {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                x509Certificate = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(bytes));
            }
            // The first trust manager from the default factory is cast to X509TrustManager; any
            // exception in this block goes to the catch branch.
            X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];

            x509TrustManager.checkServerTrusted(new X509Certificate[]{x509Certificate}, "ECDH_RSA");
            // A chain that validates is still rejected when the SSL error also reports a host name
            // mismatch.
            if (error.hasError(SslError.SSL_IDMISMATCH))
                throw new CertificateException("Hostname mismatch");
            // Reached only when both checks pass, so the load continues despite the original SSL
            // error.
            handler.proceed();
        } catch (Exception e) {
            // Not trusted: inform the user and do not continue
            String message = "SSL Certificate error.";
            // The message depends on the primary error; any other error kind keeps the generic
            // text.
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
            message += " The connection has been blocked.";
            // Without a listener the method returns before any dialog is shown.
            if (onBookWebViewClientListener == null) return;
            // Both dialog buttons cancel the load, so the user can acknowledge the block but
            // cannot override it.
            onBookWebViewClientListener.onError(message, new OnMessageDialogListener() {
                @Override
                public void btnOkClicked(String data) {
                    handler.cancel();
                }

                @Override
                public void btnDecideClicked(String data) {
                    handler.cancel();
                }
            });
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Marks this step as a redirect, so a later onPageFinished skips its second
        // hideProgressbar call.
        webViewPreviousState = PAGE_REDIRECTED;
        // For a transaction URL, loading stops and the listener is asked to start an activity for
        // result with request code 621; the code then falls through and loads the same URL below.
        if (!TextUtils.isEmpty(url) && url.contains("Transaction/Index.html")) {
            view.stopLoading();
            // Parses the payment URL again in case the constructor found no code.
            if (TextUtils.isEmpty(vnpTmnCode))
                vnpTmnCode = StringUtils.decodeUrl(StringUtils.decodeSpecsUrl(urlPayment)).getString("vnp_TmnCode");

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // A fixed placeholder text is used when the code is still empty.
            bundle.putString("tmn_code", !TextUtils.isEmpty(vnpTmnCode) ? vnpTmnCode : "YOUR_TMN_CODE");
            bundle.putString("scheme", "vnpayment");

            if (onBookWebViewClientListener != null)
                onBookWebViewClientListener.onStartActivityForResult(bundle, 621);
        } else if (url.startsWith("tel:")) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        } else if (url.startsWith("mailto:")) {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            return true;
        }
        // Any other URL, including an intercepted transaction URL, is loaded here, and returning
        // true tells the WebView that this client handled the navigation.
        view.loadUrl(url);
        return true;
    }

    /**
     * Callbacks that the client needs from its host screen; PaymentBankingUrlFragment implements
     * them.
     */
    public interface OnBookWebViewClientListener {
        void onLoading(boolean loading);

        void onError(String msg, OnMessageDialogListener dialogListener);

        void startActivity(Intent intent);

        void onPaymentSuccess(boolean isSuccess);

        void onStartActivityForResult(Bundle args, int requestCode);
    }
}
