/*
 * Holds view exposure settings: an optional visible-area ratio, an optional diagnosis flag, a stay
 * time and a non-null callback over ViewExposureParam. A bit mask picks which arguments fall back
 * to defaults, and equality, hashing and text cover all four fields.
 */
package com.zalnonix.palmtranslator;

import com.bytedance.applog.exposure.ViewExposureConfig$a;
import com.bytedance.applog.exposure.ViewExposureParam;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExposureConfig {
    @Nullable
    public final Float areaRatio;
    @Nullable
    public final Boolean visualDiagnosis;
    public final long stayTriggerTime;
    @NotNull
    public final SingleArgFunction<ViewExposureParam, Boolean> exposureCallback;

    /**
     * Each mask bit discards one argument: 1 sets areaRatio to null, 2 sets visualDiagnosis to
     * false, 4 sets stayTriggerTime to 0 and 8 substitutes ViewExposureConfig$a.a for the
     * callback. With mask 6, a given areaRatio and callback are kept while the flag becomes false
     * and the time 0.
     */
    public ExposureConfig(Float areaRatio, Boolean visualDiagnosis, long stayTriggerTime, SingleArgFunction exposureCallback, int mask) {
        SingleArgFunction<ViewExposureParam, Boolean> callback = exposureCallback;
        areaRatio = (mask & 1) != 0 ? null : areaRatio;
        Boolean resolvedVisualDiagnosis = (mask & 2) != 0 ? Boolean.FALSE : visualDiagnosis;
        stayTriggerTime = (mask & 4) != 0 ? 0L : stayTriggerTime;
        callback = (mask & 8) != 0 ? ViewExposureConfig$a.a : callback;
        // The check runs after the mask step, so a null callback passes only when bit 8 is set.
        NullChecks.checkNotNullParameter(callback, "exposureCallback");
        this.areaRatio = areaRatio;
        this.visualDiagnosis = resolvedVisualDiagnosis;
        this.stayTriggerTime = stayTriggerTime;
        this.exposureCallback = callback;
    }

    public ExposureConfig() {
        // Mask 15 sets all four bits, so every passed argument is ignored.
        this(null, null, 0L, null, 15);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ExposureConfig) {
                ExposureConfig config = (ExposureConfig) other;
                if (NullChecks.areEqual(areaRatio, config.areaRatio)
                        && NullChecks.areEqual(visualDiagnosis, config.visualDiagnosis)
                        && stayTriggerTime == config.stayTriggerTime
                        && NullChecks.areEqual(exposureCallback, config.exposureCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Float areaRatio = this.areaRatio;
        int result = (areaRatio != null ? areaRatio.hashCode() : 0) * 31;
        Boolean visualDiagnosis = this.visualDiagnosis;
        int hash = (result + (visualDiagnosis != null ? visualDiagnosis.hashCode() : 0)) * 31;
        long time = this.stayTriggerTime;
        SingleArgFunction<ViewExposureParam, Boolean> callback = this.exposureCallback;
        // The long time is folded to an int by XORing its high and low 32 bits before joining the
        // multiply-by-31 chain.
        return (hash + ((int) (time ^ (time >>> 32)))) * 31 + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return ViewUtils.newStringBuilder("ViewExposureConfig(areaRatio=").append(this.areaRatio).append(", ").append("visualDiagnosis=").append(this.visualDiagnosis).append(", stayTriggerTime=").append(this.stayTriggerTime).append(", exposureCallback=").append(this.exposureCallback).append(")").toString();
    }
}
