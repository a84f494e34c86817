/*
 * Integer identifiers for three style resources, sorted by name, with values that rise unevenly.
 */
package com.renvonex.invitesdk;

public final class R$style {
    public static final int DialogAnimation = 2131886329;

    public static final int QRCodeDialogAnimation = 2131886365;

    public static final int Theme_Invitesdk = 2131886537;

    private R$style() {
    }
}
