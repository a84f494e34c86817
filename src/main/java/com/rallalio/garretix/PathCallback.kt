package com.rallalio.garretix

/** A photo taken by the camera view, saved at path. */
interface PathCallback {
    /**
     * path is the file path the photo was written to.
     */
    fun onPathBack(path: String)
}
