/*
 * Stores a music entry with LitePal and passes it between components as a Parcelable. The Parcel
 * constructor must read fields in the same order writeToParcel writes them: id, name, music,
 * cover.
 */
package com.zenreria.zdzq.entity

import android.os.Parcel
import android.os.Parcelable

import org.litepal.crud.LitePalSupport

class MusicModel() : LitePalSupport(), Parcelable {
    constructor(parcel: Parcel) : this() {
        // writeValue keeps a null id as null. The safe cast turns any value that is not a Long
        // into null rather than throwing.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        music = parcel.readString()
        cover = parcel.readString()
    }

    var id: Long? = null

    var name: String? = null
    var music: String? = null

    var cover: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(music)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MusicModel> {
        override fun createFromParcel(parcel: Parcel): MusicModel {
            return MusicModel(parcel)
        }

        override fun newArray(size: Int): Array<MusicModel?> {
            return arrayOfNulls(size)
        }
    }
}
