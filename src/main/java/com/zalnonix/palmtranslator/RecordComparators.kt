package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/** Records by name, A to Z. */
class NameAscComparator : Comparator<RCOcrRecordBean> {
    /**
     * String.compareTo compares UTF-16 values. It is case-sensitive, so "Zoo" sorts before
     * "apple".
     */
    override fun compare(o1: RCOcrRecordBean, o2: RCOcrRecordBean): Int = o1.recordName.compareTo(o2.recordName)
}

/** Records by name, Z to A. */
class NameDescComparator : Comparator<RCOcrRecordBean> {
    override fun compare(o1: RCOcrRecordBean, o2: RCOcrRecordBean): Int = o2.recordName.compareTo(o1.recordName)
}

/** Records by creation time, newest first. */
class TimeComparator : Comparator<RCOcrRecordBean> {
    /**
     * The operands are swapped, so the newest record comes first.
     */
    override fun compare(o1: RCOcrRecordBean, o2: RCOcrRecordBean): Int = o2.createTime.compareTo(o1.createTime)
}

/** Records by size (their number of pages or children), biggest first. */
class SizeComparator : Comparator<RCOcrRecordBean> {
    /**
     * The operands are swapped, so the largest childSize comes first.
     */
    override fun compare(o1: RCOcrRecordBean, o2: RCOcrRecordBean): Int = o2.childSize.compareTo(o1.childSize)
}
