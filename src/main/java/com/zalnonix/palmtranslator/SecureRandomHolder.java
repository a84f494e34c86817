/*
 * Shares one SecureRandom across the process; the private constructor blocks instances.
 */
package com.zalnonix.palmtranslator;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom random = new SecureRandom();

    private SecureRandomHolder() {
    }
}
