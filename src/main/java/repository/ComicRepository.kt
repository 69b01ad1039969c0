package repository

import com.zenreria.zdzq.entity.Manhua
import org.litepal.LitePal

object ComicRepository {
    /**
     * Up to count comics of the category, in random order; "全部" means every comic. A comic belongs
     * to each category that its space-separated type names.
     */
    fun getComics(category: String, count: Int): List<Manhua> {
        val query = if (category == "全部") LitePal.order("random()")
        else LitePal.where("(' ' || type || ' ') LIKE ?", "% $category %").order("random()")
        return query.limit(count).find(Manhua::class.java)
    }
}
