/*
 * Part of the LitePal stand-in (see ../LitePal.kt): the base of the app's entities.
 */
package org.litepal.crud

import org.litepal.LitePal
import org.litepal.Tables

open class LitePalSupport {
    /**
     * Inserts a new row and sets the object's id; an object that has an id of a stored row updates
     * that row instead. False when the database refuses the write.
     */
    open fun save(): Boolean {
        val table = Tables.of(javaClass)
        val values = table.values(this)
        val idField = table.idField
        val id = (idField?.get(this) as? Number)?.toLong() ?: 0L
        val db = LitePal.db()
        if (id > 0 && db.update(table.name, values, "id = ?", arrayOf(id.toString())) > 0) return true
        if (id > 0) values.put("id", id)
        val rowId = db.insert(table.name, null, values)
        if (rowId == -1L) return false
        if (idField?.type == Int::class.java || idField?.type == java.lang.Integer::class.java) idField.set(this, rowId.toInt())
        else idField?.set(this, rowId)
        return true
    }
}
