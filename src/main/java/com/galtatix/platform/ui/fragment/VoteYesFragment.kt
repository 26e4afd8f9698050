/*
 * Lists vote opinions one page at a time through VotePresenter, with pull-to-refresh and load-more
 * on the same layout as VoteNoFragment. onCreateView builds the adapter, the refresh listener and
 * the tag-based click routing, takes the ring id from a VoteActivity host, and fires the first
 * request. onLoadFromServer appends each accepted page and advances lastId, while a refresh resets
 * lastId and clears the list before fetching again. Requests end with "1", the only way they
 * differ from VoteNoFragment's "0".
 */
package com.galtatix.platform.ui.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.galtatix.platform.R
import com.galtatix.platform.bean.service.VoteOpinionBean
import com.galtatix.platform.callback.OnRecycleCallBack
import com.galtatix.platform.framwork.base.BaseFragment
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.framwork.di.IPresenter
import com.galtatix.platform.presenter.activity.ChooseProjectPresenter
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.activity.VoteActivity
import com.galtatix.platform.ui.adapter.VoteOpinionAdapter1
import com.galtatix.platform.ui.popup.CardPopupWindow
import com.galtatix.platform.utils.SkipUtil

import kotlinx.android.synthetic.main.fragment_vote_yes.*
import kotlinx.android.synthetic.main.fragment_vote_yes.view.*

class VoteYesFragment : BaseFragment<IPresenter>(), IDataCallBack, BGANinePhotoLayout.Delegate {

    // Returns the host activity, or null after detach, which the ?.run guards in the click handler
    // rely on.
    override fun getIActivity(): FragmentActivity? {
        return activity
    }

    // Assigned during onCreateView; any access before that throws.
    lateinit var mAdapter: VoteOpinionAdapter1
    lateinit var ringId: String
    lateinit var votePresenter: VotePresenter

    var lastId = 1 //请求的页码
    var size = 5 //每页显示个数

    // Only server results are used; database and preference loads are ignored.
    override fun onLoadFromDB(data: Any?) {
    }

    override fun onLoadFromSP(data: Any?) {
    }

    // Both refresh animations are finished first, whatever arrives. Data is appended only when it
    // is a nonempty list starting with a VoteOpinionBean, and only then does lastId step forward;
    // for example, accepting page 2 leaves lastId at 3. Empty or other data changes nothing, so a
    // load-more after an empty page asks for the same page again.
    override fun onLoadFromServer(data: Any?) {
        this.refresh.finishRefresh()
        this.refresh.finishRefreshLoadMore()

        if(data is List<*>){
            if (data.size>0){
                if (data[0] is VoteOpinionBean) {
                    lastId++
                    mAdapter.addData(data as MutableList<VoteOpinionBean>?)
                }
            }
        }
    }

    // Sends lastId, size and ringId as strings, with the "1" that marks this list's requests.
    private fun initData(){
        votePresenter.postVoteOpinionData(lastId.toString(),size.toString(),ringId,"1")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView  = inflater.inflate(layoutId, container, attachToRoot)

        var list = mutableListOf<VoteOpinionBean>()
        mAdapter = VoteOpinionAdapter1(this,getIActivity())
        rootView.recycler_no.adapter = mAdapter
        rootView.recycler_no.layoutManager = LinearLayoutManager(context)

        rootView.refresh.isLoadMore = true
        rootView.refresh.setMaterialRefreshListener(object :MaterialRefreshListener(){
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
                // The order matters: lastId goes back to 1 and the old rows are dropped before the
                // fetch, so the refreshed first page is not appended to them.
                lastId = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                initData()
            }

            override fun onRefreshLoadMore(materialRefreshLayout: MaterialRefreshLayout?) {
                initData()
            }
        })

        mAdapter.setRecycleCallBack(object :OnRecycleCallBack {
            override fun onClick(view: View, position: Int) {
                // Routing is by the tag set on the clicked view; position is an index into
                // mAdapter.data, and any other tag is ignored.
                when(view.tag){
                    "CLICK_CARD" ->{
                        CardPopupWindow(activity,mAdapter.data[position].userId).show(view)
                    }
                    "CLICK_HEAD"->{
                        getIActivity()?.run {
                            SkipUtil.toUserHomeActivity(
                                this,
                                mAdapter.data[position].userId
                            )
                        }
                    }
                    "CLICK_VIEW" -> {
                        getIActivity()?.run {
                            SkipUtil.toOpinionDetailsActivity(
                                this,
                                mAdapter.data[position].viewId
                            )
                        }
                    }
                    "CLICK_PROJECT" ->{
                        getIActivity()?.run {
                            SkipUtil.toProjectDetailActivity(
                                this,"0")
                        }
                    }
                }
            }
        })

        // Only a VoteActivity host supplies ringId; otherwise the lateinit stays unset and the
        // initData call below throws.
        if (activity is VoteActivity){
            ringId = (activity as VoteActivity).getVoteId()
        }

        votePresenter = VotePresenter(this)

        // Runs only after ringId and votePresenter exist, because initData uses both.
        initData()
        return rootView
    }

    override fun obtainPresenter(): ChooseProjectPresenter = ChooseProjectPresenter(this)

    // Uses the same layout as VoteNoFragment, which supplies the refresh and recycler_no views.
    override fun getLayoutId(): Int = R.layout.fragment_vote_yes

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onClickNinePhotoItem(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {

    }
}
