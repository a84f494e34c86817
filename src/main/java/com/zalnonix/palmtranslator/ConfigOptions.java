/*
 * Immutable bundle of seven boolean options and three references to other ConfigOptions. The
 * constructor takes an extra bit mask in which each set bit replaces the matching argument with a
 * fixed default before the fields are assigned. Three shared presets are built from it in the
 * static block.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class ConfigOptions {

    public final boolean flagA;
    public final boolean flagC;
    public final boolean flagB;
    public final boolean flagD;
    public final boolean flagE;
    public final ConfigOptions ref;
    public final boolean flagF;
    public final ConfigOptions refA;
    public final ConfigOptions needRefreshOnResume;
    public final boolean countDownTimer;
    @NotNull
    public static final ConfigOptions DEFAULT;
    @NotNull
    public static final ConfigOptions cashierViewModel;
    @NotNull
    public static final ConfigOptions mmkv;

    public ConfigOptions(
                          boolean flagA,
                          boolean flagB,
                          boolean flagC,
                          boolean flagD,
                          boolean flagE,
                          ConfigOptions ref,
                          boolean flagF,
                          ConfigOptions refA,
                          ConfigOptions needRefreshOnResume,
                          boolean countDownTimer, int defaults) {
        super();
        // each set bit in defaults replaces the matching argument with its default value
        if ((defaults & 1) != 0) {
            flagA = true;
        }

        if ((defaults & 2) != 0) {
            flagB = true;
        }

        if ((defaults & 4) != 0) {
            flagC = false;
        }

        if ((defaults & 8) != 0) {
            flagD = false;
        }

        if ((defaults & 16) != 0) {
            flagE = false;
        }

        if ((defaults & 32) != 0) {
            ref = null;
        }

        if ((defaults & 64) != 0) {
            flagF = true;
        }
        // This runs after the bit-32 step, so with both bits set refA takes the already-defaulted
        // ref, which is null.
        if ((defaults & 128) != 0) {
            refA = ref;
        }
        if ((defaults & 256) != 0) {
            needRefreshOnResume = ref;
        }
        if ((defaults & 512) != 0) {
            countDownTimer = false;
        }
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.ref = ref;
        this.flagF = flagF;
        this.refA = refA;
        this.needRefreshOnResume = needRefreshOnResume;
        this.countDownTimer = countDownTimer;
    }

    static {
        // Mask 1023 sets all ten bits, so every argument is replaced: flagA, flagB and flagF
        // become true, and all the rest false or null.
        ConfigOptions options = new ConfigOptions(false, false, false, false, false, (ConfigOptions) null, false
                , (ConfigOptions) null, (ConfigOptions) null, false, 1023);
        DEFAULT = options;
        // Mask 511 leaves bit 512 clear, so the true passed for countDownTimer is kept; everything
        // else matches DEFAULT.
        options = new ConfigOptions(false, false, false, false, false, (ConfigOptions) null, false
                , (ConfigOptions) null, (ConfigOptions) null, true, 511);
        cashierViewModel = options;
        // Mask 988 leaves bits 1, 2 and 32 clear, so flagA and flagB stay false and ref keeps
        // DEFAULT. Bits 128 and 256 then copy that DEFAULT into refA and needRefreshOnResume,
        // which works only because DEFAULT is assigned above.
        options = new ConfigOptions(false, false, false, false, false, ConfigOptions.DEFAULT, false
                , (ConfigOptions) null, (ConfigOptions) null, false, 988);
        mmkv = options;
    }
}
