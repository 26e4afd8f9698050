package com.galtatix.platform.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * ScrollView that passes every scroll-position change on to one optional listener. Setting a new
 * listener replaces the previous one.
 */
class MyScrollView : ScrollView {

    var mListener: OnScrollViewListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * @see android.view.View.onScrollChanged
     *
     * @param l Current horizontal scroll origin.
     * @param t Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The superclass runs first, so the view has finished its own scroll handling before the
        // listener is told about the new origin.
        super.onScrollChanged(l, t, oldl, oldt)
        if (mListener != null) {
            // This is called on every scroll step, so the listener's work runs many times during a
            // single fling.
            mListener!!.onScrollChanged(l, t, oldl, oldt)
        }
    }

    fun setOnScrollViewListener(listener: OnScrollViewListener) {
        mListener = listener
    }

    /**
     * 监听滚动变化的接口回调
     */
    interface OnScrollViewListener {
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldx: Int, oldY: Int)
    }
}
