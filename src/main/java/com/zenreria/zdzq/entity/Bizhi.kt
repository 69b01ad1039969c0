package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/** A wallpaper of the material library; tags are comma-separated. */
class Bizhi : LitePalSupport() {
    var id: Long = 0
    var title: String? = null
    var bigpicture: String = ""
    var tags: String? = null
    var type2: String? = null
    var dynamic: String? = null
}
