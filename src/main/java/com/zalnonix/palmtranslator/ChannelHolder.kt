package com.zalnonix.palmtranslator

/** The channel given to analytics: the manifest's UMENG_CHANNEL meta-data. */
object ChannelHolder {
    @JvmField
    val provider: ChannelProvider = ChannelProvider { context ->
        FeatureFlags.instance.getFlag(context, "UMENG_CHANNEL") ?: ""
    }
}
