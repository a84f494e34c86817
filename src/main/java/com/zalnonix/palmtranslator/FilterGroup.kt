package com.zalnonix.palmtranslator

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/** Picture filters run one after another; by default the picture, then an [AlphaFilter] over it. */
open class FilterGroup(filters: List<GPUImageFilter> = listOf(GPUImageFilter(), AlphaFilter())) : GPUImageFilterGroup(filters)
