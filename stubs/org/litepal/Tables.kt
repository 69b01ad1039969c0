/*
 * Part of the LitePal stand-in (see LitePal.kt): maps an entity class to its table, made on first
 * use, and its fields to columns (text, integer, real; a Date is stored as milliseconds).
 */
package org.litepal

import android.content.ContentValues
import android.database.Cursor
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Date

/**
 * Builds one mapper per entity class on first use, caches it in created (cleared by
 * LitePal.initialize), and creates the table then with CREATE TABLE IF NOT EXISTS, so a table made
 * earlier keeps its old columns. Columns come from the non-static, non-transient fields of a
 * supported type, searched up to LitePalSupport. read fills a new object from its no-argument
 * constructor and skips missing or null columns. values writes every field except id.
 */
internal class Tables private constructor(private val type: Class<*>) {
    val name: String = type.simpleName.lowercase()
    private val fields: List<Field> = generateSequence<Class<*>>(type) { it.superclass }
        .takeWhile { it != LitePalSupport::class.java && it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && sqlType(it.type) != null }
        .onEach { it.isAccessible = true }
        .toList()
    val idField: Field? = fields.firstOrNull { it.name == "id" }

    init {
        val columns = fields.filter { it !== idField }.joinToString("") { ", ${it.name} ${sqlType(it.type)}" }
        LitePal.db().execSQL("CREATE TABLE IF NOT EXISTS $name (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> read(cursor: Cursor): T {
        val row = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (field in fields) {
            val index = cursor.getColumnIndex(field.name)
            if (index < 0 || cursor.isNull(index)) continue
            field.set(row, when (field.type) {
                String::class.java -> cursor.getString(index)
                Long::class.java, java.lang.Long::class.java -> cursor.getLong(index)
                Int::class.java, java.lang.Integer::class.java -> cursor.getInt(index)
                Boolean::class.java, java.lang.Boolean::class.java -> cursor.getInt(index) != 0
                Double::class.java, java.lang.Double::class.java -> cursor.getDouble(index)
                Float::class.java, java.lang.Float::class.java -> cursor.getFloat(index)
                else -> Date(cursor.getLong(index))
            })
        }
        return row as T
    }

    fun values(row: Any): ContentValues = ContentValues().apply {
        for (field in fields) {
            if (field === idField) continue
            when (val value = field.get(row)) {
                null -> putNull(field.name)
                is String -> put(field.name, value)
                is Long -> put(field.name, value)
                is Int -> put(field.name, value)
                is Boolean -> put(field.name, value)
                is Double -> put(field.name, value)
                is Float -> put(field.name, value)
                is Date -> put(field.name, value.time)
            }
        }
    }

    companion object {
        val created = HashMap<Class<*>, Tables>()

        fun of(type: Class<*>): Tables = created.getOrPut(type) { Tables(type) }

        private fun sqlType(type: Class<*>): String? = when (type) {
            String::class.java -> "TEXT"
            Long::class.java, java.lang.Long::class.java, Int::class.java, java.lang.Integer::class.java,
            Boolean::class.java, java.lang.Boolean::class.java, Date::class.java -> "INTEGER"
            Double::class.java, java.lang.Double::class.java, Float::class.java, java.lang.Float::class.java -> "REAL"
            else -> null
        }
    }
}
