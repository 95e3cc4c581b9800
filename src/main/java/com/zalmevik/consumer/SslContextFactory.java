/*
 * Builds a TLS socket factory whose single trust manager accepts a server chain only when the key
 * exchange is ECDHE_RSA and the chain validates against certificates in a BKS keystore bundled as
 * a raw app resource. Each server check reloads that keystore through App's resources, builds the
 * platform's X509 trust managers from it, and hands the chain to every one of them. Any failure is
 * rethrown as a CertificateException.
 */
package com.zalmevik.consumer;

import com.zalmevik.consumer.app.App;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslContextFactory {

    /**
     * Password that unlocks the bundled BKS keystore; it must match the one the resource file was
     * saved with, or load fails and every server check fails.
     */
    private static final String CLIENT_TRUST_PASSWORD = "cert_consumer";
    private static final String CLIENT_AGREEMENT = "TLS";
    private static final String CLIENT_TRUST_MANAGER = "X509";
    private static final String CLIENT_TRUST_KEYSTORE = "BKS";
    /**
     * Overwritten on each call to getSSLSocketFactory, so it only holds the most recently built
     * context.
     */
    private static SSLContext sslContext;

    /**
     * Each call builds a fresh context; the key managers are null, so no client certificate is
     * offered during the handshake.
     */
    public SSLSocketFactory getSSLSocketFactory() throws Exception {
        TrustManager[] tm = {new X509TrustManager() {

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates,
                                           String s) throws CertificateException {
                // Null or empty chains throw IllegalArgumentException before the try, so they are
                // not wrapped as CertificateException.
                if (x509Certificates == null) {
                    throw new IllegalArgumentException("checkServerTrusted:x509Certificate array isnull");
                }
                if (!(x509Certificates.length > 0)) {
                    throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
                }
                // The auth type is matched case-insensitively, so "ecdhe_rsa" passes; any other
                // value, such as "RSA", or null goes to the else branch and is rejected.
                if (null != s && s.equalsIgnoreCase("ECDHE_RSA")) {
                    TrustManagerFactory tmf = null;
                    InputStream in = null;
                    try {
                        tmf = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);
                        KeyStore clientTrustKeystore = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
                        in = App.getInstance().getResources().openRawResource(R.raw.consumer_cert);
                        try {
                            clientTrustKeystore.load(in,
                                    CLIENT_TRUST_PASSWORD.toCharArray());
                        } finally {
                            // Closing in the finally releases the resource stream even when load
                            // throws.
                            in.close();
                            in = null;
                        }
                        tmf.init(clientTrustKeystore);
                        TrustManager[] tms = tmf.getTrustManagers();
                        // The chain must pass every trust manager the factory returns; the first
                        // one to throw ends the check.
                        for (TrustManager tm : tms) {
                            ((X509TrustManager) tm)
                                    .checkServerTrusted(x509Certificates, s);
                        }
                    } catch (Exception e) {
                        // This also wraps a CertificateException thrown by a delegate, so callers
                        // see the original as the cause.
                        throw new CertificateException(e);
                    }

                } else {
                    throw new CertificateException("checkServerTrusted: AuthType is not ECDHE_RSA");
                }
            }

            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
        sslContext.init(null, tm, new SecureRandom());
        return sslContext
                .getSocketFactory();
    }

}
