/*
 * Stand-in for the media picker library's request, which the registries here do not serve: what
 * kind of media to pick, how many, and the code handed back with the result. Setters chain.
 */
package com.doris.media.picker.model

class MediaPickerParameter {
    var mimeType = "*/*"
        private set
    var maxCount = 1
        private set
    var minCount = 1
        private set
    var requestCode = 0
        private set

    /** Pictures only. */
    fun image() = apply { mimeType = "image/*" }

    fun max(count: Int) = apply { maxCount = count }

    fun min(count: Int) = apply { minCount = count }

    fun requestCode(code: Int) = apply { requestCode = code }
}
