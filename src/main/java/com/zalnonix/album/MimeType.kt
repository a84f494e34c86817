package com.zalnonix.album

/**
 * The media formats the album can be limited to (or told to leave out): images, camera RAW formats, videos.
 */
enum class MimeType {
    /**
     * Serialized by name inside the MediaOptions parcel, so a renamed constant cannot read parcels
     * written with the old name.
     */
    JPEG, PNG, BMP, HEIC,
    ARW, RW2, CR2, CRW, DCR, DNG, DNG2, DNG3, ERF, K25, KDC, MRW, NEF, ORF, PEF, RAF, RAW, RAW2, SR2, SRF, X3F,
    MP4, MKV, QUICKTIME, AVI, OGG, FLV, F4V
}
