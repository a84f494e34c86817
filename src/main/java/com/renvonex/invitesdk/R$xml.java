/*
 * Integer identifiers for three XML resources, sorted by name; the third one skips ahead from
 * 2132082689 to 2132082692.
 */
package com.renvonex.invitesdk;

public final class R$xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int network_security_config = 2132082692;

    private R$xml() {
    }
}
