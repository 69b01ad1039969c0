package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * A comic. type holds its categories, space-separated; tags are comma-separated; content is HTML.
 * isCollected is "1" for a favourite, else "0".
 */
class Manhua : LitePalSupport() {
    var id: Long = 0
    var title: String? = null
    var image: String? = null
    var cover: String? = null
    var author: String? = null
    var score: String? = null
    var type: String? = null
    var status: String? = null
    var isCollected: String? = "0"
    var content: String? = null
    var miaoshu: String? = null
    var tags: String? = null
    var updateInfo: String? = null
}
