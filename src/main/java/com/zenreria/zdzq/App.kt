package com.zenreria.zdzq

import android.app.Application
import android.os.Environment
import com.zenreria.zdzq.entity.Manhua
import org.json.JSONObject
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport
import java.io.File

class App : Application() {

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
        loadData()
    }

    /** The app's own picture folder, where edited pictures and photos are saved. */
    fun getImagePath(): String = folder(Environment.DIRECTORY_PICTURES)

    /** The app's own download folder. */
    fun getDownloadPath(): String = folder(Environment.DIRECTORY_DOWNLOADS)

    private fun folder(type: String): String {
        val dir = getExternalFilesDir(type) ?: File(filesDir, type)
        dir.mkdirs()
        return dir.absolutePath
    }

    /**
     * On a first start (no comics yet), fills the database from assets/data.json: for each entity
     * class of com.zenreria.zdzq.entity named there, rows whose keys are its fields.
     */
    private fun loadData() {
        if (LitePal.limit(1).find(Manhua::class.java).isNotEmpty()) return
        val data = JSONObject(assets.open("data.json").bufferedReader().use { it.readText() })
        for (entity in data.keys()) {
            val type = Class.forName("com.zenreria.zdzq.entity.$entity")
            val rows = data.getJSONArray(entity)
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                val model = type.getDeclaredConstructor().newInstance() as LitePalSupport
                for (key in row.keys()) {
                    type.getDeclaredField(key).apply { isAccessible = true }.set(model, row.getString(key))
                }
                model.save()
            }
        }
    }
}
