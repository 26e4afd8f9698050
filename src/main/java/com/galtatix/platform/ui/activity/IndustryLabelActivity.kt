/*
 * Shows a three-column grid of twelve placeholder labels and lets the user pick exactly one before
 * submitting. afterCreate reads the "type" extra to choose the toolbar title, builds the grid
 * through setLabelAdapter, and wires up the toolbar back button and the submit button. The item
 * click listener writes the chosen position into currNum, and the submit button reads it. The
 * choice itself is not passed to the presenter or to any callback here.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtatix.platform.R
import com.galtatix.platform.bean.FinancBean
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.adapter.LabelAdapter

class IndustryLabelActivity:BaseActivity<VotePresenter>(),IDataCallBack {
    override fun getIActivity(): Activity {
        return this
    }

    /**
     * Position of the selected label, or -1 while nothing has been chosen yet; it is shared
     * between the item click listener and the submit button.
     */
    var currNum = -1
    override fun afterCreate(savedInstanceState: Bundle?) {
        // The extras bundle must exist or the !! throws; a missing "type" key reads as 0 and gives
        // the second title, since only 1 gives the first.
        val type = intent.extras!!.getInt("type")
        val title = if (type==1){
            "行业标签"
        } else {
            "职业标签"
        }
        setLabelAdapter()
        findViewById<TextView>(R.id.tv_right).visibility=View.GONE
        buildToolbar<TextView>(findViewById(R.id.toolbar), findViewById<TextView>(R.id.tb_title), title, -1).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFinish()
            }
        })
        findViewById<TextView>(R.id.tv_label_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Submit does nothing until a label has been tapped, and then it just closes the
                // screen without setting any result.
                if (currNum != -1) {
                    finish()

                }
            }
        })
    }

    fun setLabelAdapter() {
        val mDatas: ArrayList<FinancBean> = ArrayList()
        // The range 0..11 is inclusive, so this creates twelve entries named with the indices 0 to
        // 11.
        for (i in 0..11) {
            mDatas.add(FinancBean().apply { name = "数据" + i })
        }


        val mAdapter = LabelAdapter(mDatas)
        findViewById<RecyclerView>(R.id.recycler_label).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler_label).setNestedScrollingEnabled(false) //禁止嵌套滑动
        findViewById<RecyclerView>(R.id.recycler_label).adapter = mAdapter
        val mHinflater = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recycler_label).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {

                val margin = resources.getDimensionPixelSize(R.dimen.size_10dp)
                // Only the bottom offset is set, so each cell gets a gap below it while its left,
                // right and top offsets stay zero.
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.size_20dp)
            }

        })
        findViewById<RecyclerView>(R.id.recycler_label).layoutManager = mHinflater
        mAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any?, out BaseViewHolder>?, p1: View?, position: Int) {
                // 只选中被点击的标签
                currNum = position
                // num tracks the index during the loop so that only the bean at the tapped
                // position ends up checked; for example, tapping position 4 after position 2 sets
                // index 4 to true and clears index 2.
                var num = 0
                for (s in mDatas){
                    s.ischeck = num==position
                    num++
                }
                // A full refresh is used because the item that was checked before, at some other
                // position, changed too.
                mAdapter.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recycler_label).adapter = mAdapter
    }


    override fun obtainPresenter(): VotePresenter {
        return VotePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_industry_label
    }
    override fun onLoadFromServer(`object`: Any?) {

    }

    override fun onLoadFromSP(`object`: Any?) {

    }

    override fun onLoadFromDB(`object`: Any?) {

    }
}
