/*
 * Checks the rows the app stores on first start and ComicRepository's category lookup against rows
 * read straight from LitePal.
 */
package com.zenreria.zdzq

import com.zenreria.zdzq.entity.Bizhi
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Manhua
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import repository.ComicRepository

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private fun all() = LitePal.order("id").find(Manhua::class.java)

    @Test
    fun firstStartLoadsTheShippedDataOnce() {
        val comics = all()
        // Each category word must appear as a whole type word in at least two comics.
        val categories = listOf("冒险", "奇幻", "科幻", "恋爱", "搞笑", "日常", "悬疑", "热门", "科幻创作者", "都市传说",
            "排行", "新作", "异世界冒险", "更多", "幻想大师", "校园")
        for (category in categories) {
            assertTrue(category, comics.count { it.type!!.split(" ").contains(category) } >= 2)
        }
        assertTrue(LitePal.where("type = ?", "漫画").find(Images::class.java).size >= 2)
        assertTrue(LitePal.where("type = ?", "卡通头像").find(Images::class.java).isNotEmpty())
        assertTrue(LitePal.where("type2 = ? AND dynamic = ?", "动漫", "2").find(Bizhi::class.java).isNotEmpty())
        // Running onCreate again must not load the data a second time: the comic count stays the
        // same.
        Screens.app().onCreate()
        assertEquals(comics.size, all().size)
    }

    @Test
    fun repositoryGivesComicsOfTheCategoryUpToCount() {
        // A category is matched as a whole word, and the count caps how many comics come back.
        val scifi = ComicRepository.getComics("科幻", 20)
        assertTrue(scifi.isNotEmpty())
        // "科幻创作者" holds "科幻" as text but is another category.
        assertTrue(scifi.all { it.type!!.split(" ").contains("科幻") })
        assertEquals(all().count { it.type!!.split(" ").contains("科幻") }, scifi.size)
        // Two comics with this type exist (checked in the test above), so the cap of 2 gives
        // exactly 2.
        assertEquals(2, ComicRepository.getComics("科幻", 2).size)
        // "全部" takes every comic, up to the count.
        assertEquals(all().size, ComicRepository.getComics("全部", 100).size)
        assertEquals(5, ComicRepository.getComics("全部", 5).size)
        // An unknown category gives an empty list, not an error.
        assertTrue(ComicRepository.getComics("不存在", 5).isEmpty())
    }
}
