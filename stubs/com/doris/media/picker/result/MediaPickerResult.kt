/*
 * Stand-in for the media picker library's result, which the registries here do not serve: the
 * picked files' paths and the request's code.
 */
package com.doris.media.picker.result

/** isPicker is false when the pick was cancelled or gave fewer than the least asked for. */
class MediaPickerResult(val isPicker: Boolean, val requestCode: Int, val pathList: List<String>) {
    /** The first picked file's path, "" when none. */
    val firstPath: String
        get() = pathList.firstOrNull() ?: ""
}
