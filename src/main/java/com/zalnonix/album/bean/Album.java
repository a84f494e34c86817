/*
 * Carries one album's id, cover uri, name and media count, and lets it travel in a Parcel.
 * writeToParcel writes the four fields, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.zalnonix.album.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册对象，用于封装相册数据
 */
public class Album implements Parcelable {
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
    // 相册 id
    public String albumId;
    // 相册封面
    public Uri cover;
    // 相册名
    public String albumName;
    // 相册中图片/视频数量
    public long count;

    /**
     * Only albumId gets a default here; cover and name stay null and count stays zero.
     */
    public Album() {
        albumId = "-1";
    }

    public Album(String albumId, Uri cover, String albumName, long count) {
        this.albumId = albumId;
        this.cover = cover;
        this.albumName = albumName;
        this.count = count;
    }

    /**
     * Reads in the exact order writeToParcel writes (id, cover, name, count); reordering either
     * side alone would put values into the wrong fields.
     */
    public Album(Parcel in) {
        albumId = in.readString();
        cover = in.readParcelable(Uri.class.getClassLoader());
        albumName = in.readString();
        count = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(albumId);
        dest.writeParcelable(cover, flags);
        dest.writeString(albumName);
        dest.writeLong(count);
    }
}
