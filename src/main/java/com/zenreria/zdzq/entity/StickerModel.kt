/*
 * Holds pairs of resource ids, an icon and a check icon, and supplies fixed sets of them. The mask
 * and type lists are rebuilt from fixed mipmap ids on every call. The four numbered sticker lists
 * are filled from resource names on first use and cached in the companion, so later calls return
 * the same list instance. Filling them needs App.getInstance() to be ready.
 */
package com.zenreria.zdzq.entity

import com.jlardwif.xkvevef.ugdicxl.R
import com.zenreria.zdzq.App

class StickerModel(val icon: Int, val checkIcon: Int) {
    companion object {

        /**
         * These are the caches for getStickerModel1 through 4. Each is filled once, and any change
         * a caller makes to a returned list is seen by later callers.
         */
        private val stickerModel1 = ArrayList<StickerModel>()
        private val stickerModel2 = ArrayList<StickerModel>()
        private val stickerModel3 = ArrayList<StickerModel>()
        private val stickerModel4 = ArrayList<StickerModel>()

        @JvmStatic
        fun getMaskShapeModel(): ArrayList<StickerModel> {
            // A new list is built on each call, so changes to it do not affect other callers.
            return ArrayList<StickerModel>().apply {

                add(StickerModel(R.mipmap.ic_mask01, R.mipmap.ic_mask_big01))
                add(StickerModel(R.mipmap.ic_mask02, R.mipmap.ic_mask_big02))
                add(StickerModel(R.mipmap.ic_mask03, R.mipmap.ic_mask_big03))
                add(StickerModel(R.mipmap.ic_mask04, R.mipmap.ic_mask_big04))
                add(StickerModel(R.mipmap.ic_mask05, R.mipmap.ic_mask_big05))
                add(StickerModel(R.mipmap.ic_mask06, R.mipmap.ic_mask_big06))
            }
        }


        @JvmStatic
        fun getStickerModel1(): ArrayList<StickerModel> {
            // Names carry a two-digit number, so i = 5 gives the prefix plus "05". The range gives
            // 39 entries, numbered 1 to 39. getIdentifier returns 0 when no resource has that
            // name, and that 0 is stored unchanged.
            if (stickerModel1.isEmpty()) {
                for (i in 1 until 40) {
                    stickerModel1.add(
                        StickerModel(
                            App.getInstance().resources.getIdentifier(String.format("tzhmxiao%02d", i), "mipmap", App.getInstance().packageName),
                            App.getInstance().resources.getIdentifier(String.format("tzhmda%02d", i), "raw", App.getInstance().packageName)
                        )
                    )
                }
            }
            return stickerModel1
        }

        @JvmStatic
        fun getStickerModel2(): ArrayList<StickerModel> {
            if (stickerModel2.isEmpty()) {
                // Uses the same scheme as getStickerModel1, with 37 entries numbered 1 to 37.
                for (i in 1 until 38) {
                    stickerModel2.add(
                        StickerModel(
                            App.getInstance().resources.getIdentifier(String.format("tzwxxiao%02d", i), "mipmap", App.getInstance().packageName),
                            App.getInstance().resources.getIdentifier(String.format("tzwxda%02d", i), "raw", App.getInstance().packageName)
                        )
                    )
                }
            }
            return stickerModel2
        }


        @JvmStatic
        fun getStickerModel3(): ArrayList<StickerModel> {
            if (stickerModel3.isEmpty()) {
                // Gives 23 entries, numbered 1 to 23.
                for (i in 1 until 24) {
                    stickerModel3.add(
                        StickerModel(
                            App.getInstance().resources.getIdentifier(String.format("tzssxiao%02d", i), "mipmap", App.getInstance().packageName),
                            App.getInstance().resources.getIdentifier(String.format("tzssda%02d", i), "raw", App.getInstance().packageName)
                        )
                    )
                }
            }
            return stickerModel3
        }


        @JvmStatic
        fun getStickerModel4(): ArrayList<StickerModel> {
            if (stickerModel4.isEmpty()) {
                // Gives 28 entries, numbered 1 to 28.
                for (i in 1 until 29) {
                    stickerModel4.add(
                        StickerModel(
                            App.getInstance().resources.getIdentifier(String.format("tzzxxiao%02d", i), "mipmap", App.getInstance().packageName),
                            App.getInstance().resources.getIdentifier(String.format("tzzxda%02d", i), "raw", App.getInstance().packageName)
                        )
                    )
                }
            }
            return stickerModel4
        }


        @JvmStatic
        fun getStickerTypeModel(): ArrayList<StickerModel> {
            // Unlike the numbered lists, both ids here are mipmaps, and the list is not cached.
            return ArrayList<StickerModel>().apply {
                add(StickerModel(R.mipmap.ic_sticker_type1, R.mipmap.ic_sticker_type1_1))
                add(StickerModel(R.mipmap.ic_sticker_type2, R.mipmap.ic_sticker_type2_1))
                add(StickerModel(R.mipmap.ic_sticker_type3, R.mipmap.ic_sticker_type3_1))
                add(StickerModel(R.mipmap.ic_sticker_type4, R.mipmap.ic_sticker_type4_1))
            }
        }
    }
}
