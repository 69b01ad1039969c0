package com.zenreria.zdzq.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Base of the tab pages: shows the view binding VB, then initView and initData. */
abstract class AdFragment<VB : ViewBinding> : Fragment() {
    protected lateinit var binding: VB
    protected lateinit var mActivity: AppCompatActivity
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    protected abstract fun initView()

    protected open fun initData() {}

    /** The page's name, which MainActivity gives as the fragment's tag, in the top bar. */
    protected fun initToolbar(topBar: QMUITopBarLayout) {
        topBar.setTitle(tag)
    }
}
