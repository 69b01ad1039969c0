/*
 * A LitePal row recording a comic read, tied to it by mangaId, with its last chapter, read time
 * and progress.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport
import java.util.Date

/** The reading record of one comic. */
class LastReadManga : LitePalSupport() {
    var id: Long = 0
    var mangaId: Long = 0
    var title: String? = null
    var coverUrl: String? = null
    var lastChapter: String? = null
    var readTime: Date? = null
    var readProgress: Int = 0
}
