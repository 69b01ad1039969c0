/*
 * LitePal-stored record whose fields all default to zero or an empty string.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

class ToTextRecordModel : LitePalSupport() {
    var id: Long = 0
    var status: Int = 0
    var taskId: Long = 0
    var path: String = ""
    var url: String = ""
    var text: String = ""
}
