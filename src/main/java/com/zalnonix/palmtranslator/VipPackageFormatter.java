/*
 * Produces display text for a VIP package. formatTitle picks a decoded prefix by comparing the
 * package id with the year, month and lifetime package singletons, then appends the package
 * amount. formatPeriod picks decoded text by the ordinal of the package's SKU. SKU ordinals 8 and
 * 9 each map to their own string, and every other SKU chooses between two strings based on the
 * mark flag.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.global.PackageForever;
import com.zalnonix.palmtranslator.global.PackageMonth;
import com.zalnonix.palmtranslator.global.PackagePoints;
import com.zalnonix.palmtranslator.global.PackageYear;
import com.zalnonix.palmtranslator.global.VipPackage;

import org.jetbrains.annotations.NotNull;

public final class VipPackageFormatter {

    @NotNull
    public static final String formatTitle(@NotNull final VipPackage pkg) {
        NullChecks.checkNotNull(pkg, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int packageId = pkg.getId();
        // An id that matches none of the three checked packages keeps this empty prefix, so the
        // title is built from the amount alone.
        String prefix = "";

        // The comparisons run in order, so if two singletons ever shared an id, the first match
        // would win.
        if (packageId == PackageYear.INSTANCE.getId()) {
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (packageId == PackageMonth.Companion.getInstance().getId()) {
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (packageId == PackageForever.Companion.getInstance().getId()) {
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            int pointsId = PackagePoints.Companion.getInstance().getId();
        }

        // The amount is converted to text with String.valueOf and then added after the prefix.
        return MismatchMessageBuilder.newBuilderFrom(prefix).append(String.valueOf(pkg.getAmount())).toString();
    }

    @NotNull
    public static final String formatPeriod(@NotNull final VipPackage pkg, final boolean mark) {
        NullChecks.checkNotNull(pkg, StringDecoder.decode(new byte[]{}, new byte[]{}));

        String stringDecoder;
        // Switches on the SKU's enum position, so reordering that enum changes which text is
        // chosen.
        switch(pkg.getSku().ordinal()) {
            case 8:
                stringDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            case 9:
                stringDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            default:
                // Only SKUs outside ordinals 8 and 9 look at mark; for those two ordinals the flag
                // has no effect.
                if (mark) {
                    stringDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    stringDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
        }

        return stringDecoder;
    }
}
