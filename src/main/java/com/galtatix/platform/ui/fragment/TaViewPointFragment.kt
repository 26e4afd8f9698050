/*
 * Fills the recycler_no list of the fragment_vote_no layout with sixteen generated placeholder
 * strings, shown through TaviewPointAdapter in a vertical LinearLayoutManager. All of the work
 * happens in onCreateView, which inflates the view and builds the rows without any network or
 * storage call. The presenter and the IDataCallBack hooks add nothing to the list.
 */
package com.galtatix.platform.ui.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galtatix.platform.R
import com.galtatix.platform.framwork.base.BaseFragment
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.framwork.di.IPresenter
import com.galtatix.platform.presenter.activity.ChooseProjectPresenter
import com.galtatix.platform.ui.adapter.TaviewPointAdapter

class TaViewPointFragment : BaseFragment<IPresenter>(), IDataCallBack {

    /**
     * The activity is null whenever the fragment is detached.
     */
    override fun getIActivity(): FragmentActivity ?{
        return activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId,
                container, attachToRoot)
        val datas = ArrayList<String>()
        // Inclusive range, so the list holds sixteen entries, indexed 0 through 15.
        for (i in 0..15) {
            datas.add("数据--" + i)
        }
        // Assumes inflate returned a view that contains recycler_no.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_no)
        val adapter = TaviewPointAdapter(datas)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setAdapter(adapter)
        //设置RecyclerView的列表显示
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(adapter)

        return view
    }

    /**
     * The presenter is only constructed here; it is never used as the list's data source.
     */
    override fun obtainPresenter(): ChooseProjectPresenter? {
        return ChooseProjectPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vote_no
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {

    }

    /**
     * Empty callback bodies, so results delivered through these hooks change nothing on screen.
     */
    override fun onLoadFromDB(any: Any?) {
    }

    override fun onLoadFromSP(any: Any?) {
    }

    override fun onLoadFromServer(any: Any?) {
    }
}
