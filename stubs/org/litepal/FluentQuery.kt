/*
 * Part of the LitePal stand-in (see LitePal.kt): a query built by where, order and limit. As in
 * LitePal, a later where replaces the earlier condition and its values.
 */
package org.litepal

class FluentQuery internal constructor() {
    private var condition: String? = null
    private var args = emptyList<String>()
    private var orderBy: String? = null
    private var limit: Int? = null

    fun where(vararg conditions: String): FluentQuery {
        condition = conditions.firstOrNull()
        args = conditions.drop(1)
        return this
    }

    /** A column list such as "title desc", or "random()" for a random order. */
    fun order(column: String): FluentQuery {
        orderBy = column
        return this
    }

    fun limit(value: Int): FluentQuery {
        limit = value
        return this
    }

    fun <T> find(modelClass: Class<T>): List<T> = query(modelClass, limit)

    fun <T> findFirst(modelClass: Class<T>): T? = query(modelClass, 1).firstOrNull()

    private fun <T> query(modelClass: Class<T>, limit: Int?): List<T> {
        val table = Tables.of(modelClass)
        LitePal.db().query(table.name, null, condition, args.toTypedArray(), null, null, orderBy, limit?.toString())
            .use { cursor ->
                val rows = ArrayList<T>()
                while (cursor.moveToNext()) rows.add(table.read(cursor))
                return rows
            }
    }
}
