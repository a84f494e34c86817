/*
 * Holds one image or video entry (id, path, MIME type, uri, size, orientation, duration and
 * dimensions) and parcels it field by field. Two items are equal when their uris match, or when
 * they share the same non-empty path. Because of this rule, list lookups such as indexOf and
 * contains find an item even when only one of the two fields matches. The constant hashCode is
 * kept consistent with this rule.
 */
package com.zalnonix.album.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class MediaItem implements Parcelable {


    public long mediaId;
    public String path;
    public String mimeType;
    public Uri uri;
    public long size;
    public int orientation;
    public long duration;
    public int width;
    public int height;

    public MediaItem() {
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) obj;
        // Example: two items with different uris but the same non-empty path are equal; when the
        // path is empty, only matching uris make them equal.
        return Objects.equals(uri, other.uri) || (!TextUtils.isEmpty(path) && Objects.equals(path, other.path));
    }

    @Override
    public int hashCode() {
        // Equality can hold on uri alone or on path alone, so no single field gives equal items
        // the same hash; a constant keeps hash-based collections consistent with equals.
        return 0;
    }

    @Override
    public String toString() {
        return "MediaItem{" +
                "id=" + mediaId +
                ", mimeType='" + mimeType + '\'' +
                ", uri=" + uri +
                ", size=" + size +
                ", duration=" + duration +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, mimeType, uri, size, duration, width, height, path, orientation)
        // differs from the field declaration order, and the Parcel constructor must read in this
        // same order.
        dest.writeLong(mediaId);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);
        dest.writeInt(orientation);
    }

    /**
     * Mirrors writeToParcel's order; orientation is read last because it is written last.
     */
    public MediaItem(Parcel in) {
        mediaId = in.readLong();
        mimeType = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readLong();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        path = in.readString();
        orientation = in.readInt();
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
