/*
 * Transforms an X.509 certificate into another certificate, or into null.
 */
package com.zalnonix.palmtranslator;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CertificateTransformer {
    /**
     * The input must not be null, but the result may be, so callers need to check it.
     */
    @Nullable
    X509Certificate transform(@NotNull X509Certificate x509Certificate);
}
