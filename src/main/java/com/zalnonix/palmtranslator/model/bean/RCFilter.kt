package com.zalnonix.palmtranslator.model.bean

/** Image filters of a scan; [type] is what a record stores. */
enum class RCFilter(val type: Int) {
    Original(0), Gray(1), WhiteAndBlack(2), Light(3), LightAndSharpen(4), Economy(5);

    companion object {
        /** The filter last chosen, given to the next crop. */
        @JvmStatic
        var selectRcFilter: RCFilter = Original
    }
}
