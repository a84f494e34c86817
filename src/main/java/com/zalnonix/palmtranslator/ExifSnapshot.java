/*
 * AutoValue value type exposing rotation, location and timestamp. applyTo passes only the rotation
 * to the given exif object.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.utils.ExifData;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ExifSnapshot implements ExifAttributes {
    @Override
    public abstract int getRotation();

    @Override
    public abstract ExifValue getLocation();

    @Override
    public abstract long getTimestamp();

    @Override
    public void applyTo(ExifData.vikr1ZT exif) {
        exif.LJhbTkk(this.getRotation());
    }
}
