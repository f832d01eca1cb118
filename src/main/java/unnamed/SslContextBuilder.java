package unnamed;

import com.milatro.network.tcpclient.MilatroCertificate;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the socket factory of the client's TLS connection: trusting every server when trustAll is
 * set, only the pinned certificates when some are given, and the system's trust store otherwise.
 */
public final class SslContextBuilder {
    public final List<MilatroCertificate> certificates;
    public final boolean trustAll;

    public SslContextBuilder(List<MilatroCertificate> certificates, boolean trustAll) {
        this.certificates = certificates;
        this.trustAll = trustAll;
    }

    public SSLSocketFactory buildSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers(), null);
        return context.getSocketFactory();
    }

    private TrustManager[] trustManagers() throws NoSuchAlgorithmException {
        if (trustAll) {
            return new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            KeyStore keyStore = null;
            if (certificates != null && !certificates.isEmpty()) {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                for (int i = 0; i < certificates.size(); i++) {
                    keyStore.setCertificateEntry("milatro" + i, certificates.get(i).getCertificate());
                }
            }
            factory.init(keyStore);
        } catch (Exception e) {
            throw new NoSuchAlgorithmException(e);
        }
        return factory.getTrustManagers();
    }
}
