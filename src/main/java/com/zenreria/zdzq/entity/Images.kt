package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/** A picture; type is its kind, such as 漫画 or 卡通头像. */
class Images : LitePalSupport() {
    var id: Long = 0
    var url: String? = null
    var type: String? = null
}
