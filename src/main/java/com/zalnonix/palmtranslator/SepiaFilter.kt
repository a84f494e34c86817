package com.zalnonix.palmtranslator

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/** The sepia (old photo) picture filter. */
class SepiaFilter : GPUImageFilter()
