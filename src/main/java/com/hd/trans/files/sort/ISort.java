package com.hd.trans.files.sort;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 排序方案
 *
 * 排序可以从 名称、时间、大小、类型 场景分析
 */
public interface ISort<T> {

    /**
     * 名字A-Z排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderNameAToZ(List<T> source);

    /**
     * 名字Z-A排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderNameZToA(List<T> source);

    /**
     * 大小从小到大排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderSizeSmallToLarge(List<T> source);

    /**
     * 大小从大到小排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderSizeLargeToSmall(List<T> source);

    /**
     * 创建时间从旧到新排序排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderCreateTimeOldToNew(List<T> source);

    /**
     * 创建时间从新到旧排序排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderCreateTimeNewToOld(List<T> source);

    /**
     * 更改时间从旧到新排序排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderChangeTimeOldToNew(List<T> source);

    /**
     * 更改时间从新到旧排序排序
     *
     * @param source 源数据
     * @return 排序后的数据
     */
    List<T> orderChangeTimeNewToOld(List<T> source);

    /**
     * 排序方法
     */
    enum SortMethod implements Parcelable {
        // 名称
        name,
        // 大小
        size,
        // 日期
        date,
        // 类型
        type,
        // 字母A到Z排序
        nameA2Z,
        // Z到A排序
        nameZ2A,
        // 大小从小到大排序
        sizeSmall2Big,
        // 大小从大到小排序
        sizeBig2Small,
        // 创建时间从旧到新排序
        createTimeOld2New,
        // 创建时间从新到旧排序
        createTimeNew2Old,
        // 更改时间从旧到新排序
        changeTimeOld2New,
        // 更改时间从新到旧排序
        changeTimeNew2Old;

        /**
         * Parcels carry only the ordinal, so reordering or inserting constants changes what
         * already written parcels decode to.
         */
        public static final Creator<SortMethod> CREATOR = new Creator<SortMethod>() {
            @Override
            public SortMethod createFromParcel(Parcel parcel) {
                // An int outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
                return SortMethod.values()[parcel.readInt()];
            }

            @Override
            public SortMethod[] newArray(int size) {
                return new SortMethod[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Must stay the mirror of createFromParcel: one int, the ordinal.
            parcel.writeInt(ordinal());
        }
    }
}
