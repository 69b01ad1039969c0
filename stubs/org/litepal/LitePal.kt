/*
 * Stand-in for the LitePal ORM, which the registries here do not serve: only the calls that the
 * app makes, working on Android's own SQLite. Each entity class is a table named after the class,
 * with a column for each of its fields; "id" is the row's key.
 */
package org.litepal

import android.content.Context
import android.database.sqlite.SQLiteDatabase

object LitePal {
    private var database: SQLiteDatabase? = null

    /** Opens the app's database; a later call (a new Application) opens its own. */
    @JvmStatic
    fun initialize(context: Context) {
        database?.close()
        val file = context.getDatabasePath("litepal.db")
        file.parentFile?.mkdirs()
        database = SQLiteDatabase.openOrCreateDatabase(file, null)
        Tables.created.clear()
    }

    internal fun db(): SQLiteDatabase =
        database ?: throw IllegalStateException("LitePal.initialize was not called")

    /** conditions[0] is the SQL condition, the rest its values, bound as parameters. */
    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery().where(*conditions)

    @JvmStatic
    fun order(column: String): FluentQuery = FluentQuery().order(column)

    @JvmStatic
    fun limit(value: Int): FluentQuery = FluentQuery().limit(value)

    /** The row with that id, or null when there is none. */
    @JvmStatic
    fun <T> find(modelClass: Class<T>, id: Long): T? =
        where("id = ?", id.toString()).findFirst(modelClass)
}
