/*
 * Builds a wealth screen with a toolbar, a vertical list of sixteen placeholder rows and a button
 * that opens a payment dialog. afterCreate styles the right toolbar text and sets up the toolbar.
 * It then calls setzdyLabelAdapter to fill the list and, after that, initView to attach the click
 * listeners. The presenter callbacks are left empty, so nothing here loads data from the server or
 * from storage.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.galtatix.platform.R
import com.galtatix.platform.bean.LabelBean
import com.galtatix.platform.contacts.view.PayDialog
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.adapter.WealthAdapter
import com.galtatix.platform.utils.SkipUtil

class MyWealthActivity : BaseActivity<VotePresenter>(), IDataCallBack{
    override fun getIActivity(): Activity {
        return this
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_right).setTextColor(resources.getColor(R.color.main_color))
        findViewById<TextView>(R.id.tv_right).text = "提现"
        buildToolbar<TextView>(findViewById(R.id.toolbar), findViewById<TextView>(R.id.tb_title), "我的财富", -1).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFinish()
            }
        })
        setzdyLabelAdapter()
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.r_addproject).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Each tap builds and shows a new PayDialog that is bound to this activity.
                PayDialog(this@MyWealthActivity).show()
            }
        })
        // The right toolbar text works as the button that opens the withdraw screen through
        // SkipUtil.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            SkipUtil.toWithdrawActivity(this@MyWealthActivity)

        }
    }

    fun setzdyLabelAdapter() {
        val mDatas: ArrayList<LabelBean> = ArrayList()
        for (i in 0..15) {
            // Sixteen rows, indices 0 to 15, each with the same two flags, false and true; what
            // those flags mean is up to LabelBean and WealthAdapter.
            mDatas.add(LabelBean("数据" + i, false, true))
        }

        val mAdapter = WealthAdapter(mDatas)
        findViewById<RecyclerView>(R.id.recycler_wealth).adapter = mAdapter
        val manager = LinearLayoutManager(this)
        // LinearLayoutManager is already vertical by default, so this line only makes the
        // orientation explicit.
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.recycler_wealth).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycler_wealth).adapter = mAdapter

    }
    override fun obtainPresenter(): VotePresenter {
        return VotePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wealth
    }
    override fun onLoadFromServer(`object`: Any?) {

    }

    override fun onLoadFromSP(`object`: Any?) {

    }

    override fun onLoadFromDB(`object`: Any?) {

    }
}
