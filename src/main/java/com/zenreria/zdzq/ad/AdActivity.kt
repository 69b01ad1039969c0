package com.zenreria.zdzq.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.lang.reflect.ParameterizedType

/**
 * Base of the screens that show their view binding VB (inflated from the type argument) and then
 * build themselves in initContent.
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding(layoutInflater, null)
        setContentView(mBinding.root)
        initContent()
    }

    protected abstract fun initContent()

    /** The screen's title (its label) in the top bar, with a back button that closes it. */
    protected fun initToolbar(topBar: QMUITopBarLayout) {
        topBar.setTitle(title.toString())
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
    }
}

/** Inflates the ViewBinding class that the subclass of this object gives as its type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    return type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
}
