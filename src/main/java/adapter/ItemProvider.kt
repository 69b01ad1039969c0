/*
 * Base class for one item type of a multi-type list. A subclass supplies the row layout through
 * getLayoutId and fills a holder through convert, and the default onCreateViewHolder inflates that
 * layout into the parent. The click, long-click, payload and attach hooks do nothing unless
 * overridden.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

abstract class ItemProvider<T> {
    /**
     * Nothing here assigns it, so it must be set before any code reads it, or the access throws.
     */
    lateinit var context: Context

    /**
     * Created on first access without locking, so it assumes single-thread use. The getters hand
     * out this same list, not a copy, so ids added through them persist.
     */
    private val primaryIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }
    private val secondaryIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }

    fun getPrimaryIds(): ArrayList<Int> = primaryIdList
    fun getSecondaryIds(): ArrayList<Int> = secondaryIdList




    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder{
        return BaseViewHolder(parent.getItemView(getLayoutId()))
    }


    open fun onBindHolder(viewHolder: BaseViewHolder, position: Int) {}


    abstract fun convert(helper: BaseViewHolder, item: T)

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}


    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}


    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false


    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onViewAttached(holder: BaseViewHolder){}

    open fun onViewDetached(holder: BaseViewHolder){}


    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false
}
