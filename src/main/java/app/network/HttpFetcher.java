/*
 * Fetches a URL's body as one string over HTTP or HTTPS, and installs TLS settings that forward
 * every certificate and hostname check to the platform defaults. trustAllCertificates builds a TLS
 * context around the default trust manager found by platformTrustManager and sets it as the
 * default socket factory. It only affects HttpsURLConnection instances created afterwards, so it
 * must run before fetchContent opens connections. fetchContent reports each failure through the
 * ParseCallback and can retry once with the other scheme.
 */
package app.network;

import app.common.parse.ParseCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpFetcher {
    /**
     * Captured once when the class loads, so later changes to the JVM-wide default verifier do not
     * affect it.
     */
    private static final HostnameVerifier platformHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * Each check goes straight to the platform verifier captured above, so this verifier accepts
     * and rejects exactly the same hosts.
     */
    public static final HostnameVerifier allowAllHostnameVerifier = new HostnameVerifier() {
        public boolean verify(String hostname, SSLSession session) {
            return platformHostnameVerifier.verify(hostname, session);
        }
    };

    /**
     * Passing a null KeyStore makes the factory use the platform's default trusted certificates.
     * The first X509 trust manager found is returned, and a KeyStoreException is thrown if there
     * is none.
     */
    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    public static void trustAllCertificates() {
        try {
            final X509TrustManager defaultTrustManager = platformTrustManager();
            // Every method delegates to the default trust manager, so chains are judged exactly as
            // the platform would judge them.
            TrustManager[] trustManagers = {new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkClientTrusted(chain, authType);
                }

                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            }};
            SSLContext instance = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered during the
            // handshake.
            instance.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(instance.getSocketFactory());
        } catch (Exception e) {
            // Any failure, such as a missing TLS provider or no X509 trust manager, is printed and
            // swallowed, leaving the previous default socket factory in place.
            e.printStackTrace();
        }
    }

    public static String fetchContent(String address, boolean retryOtherScheme, ParseCallback listener) {
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        StringBuilder sb = null;
        try {
            URL url = new URL(address);
            // Both branches store into the same HttpURLConnection variable; the https branch only
            // adds a type check through its cast.
            if (url.getProtocol().toLowerCase().equals("https")) {
                httpURLConnection = (HttpsURLConnection) url.openConnection();
            } else {
                httpURLConnection = (HttpURLConnection) url.openConnection();
            }
            // getResponseCode sends the request, so connection errors surface here as IOException.
            // Any status other than 200 is treated as failure.
            if (httpURLConnection.getResponseCode() != 200) {
                if (retryOtherScheme) {
                    httpURLConnection.disconnect();
                    // Retry once with the other scheme (http <-> https)
                    return fetchContent(address.startsWith("https") ? address.replace("https", "http") : address.replace("http", "https"), false, listener);
                }
                listener.parseFailed("查找网址内容为空");
                return null;
            }
            // The reader uses the platform default charset, and readLine strips line terminators,
            // so a multi-line body comes back joined with no separators.
            bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            return sb.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            listener.parseFailed("查找网址内容为空");
        } catch (IOException e) {
            e.printStackTrace();
            listener.parseFailed("查找网址内容为空");
        } finally {
            // Runs on every exit, including the early returns, so the reader and the connection
            // are released on all paths.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        // Reached only after a caught exception. If the error came while reading, sb holds the
        // lines read so far, and that partial text is returned even though the listener was told
        // of a failure.
        return sb != null ? sb.toString() : null;
    }
}
