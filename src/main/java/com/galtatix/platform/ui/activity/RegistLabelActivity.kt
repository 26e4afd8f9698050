/*
 * Shows server-supplied labels in a paged three-column grid, lets the user pick one, and acts on
 * the pick according to the "type" extra. afterCreate reads the type, sets the label kind and page
 * size on the query, wires the toolbar and submit button, then loads the first page. Each tap on
 * tv_change loads the next page, and after the last page it wraps back to page 1. A grid click
 * records the chosen label in currid and financBean, and for types 1 and 2 also in
 * mSaveUserInfoBean. The submit handler reads these fields to save registration data, send an
 * update request, or store financBean.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.observer.CommonObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xuhuanli.androidutils.sharedpreference.IPreference
import com.xuhuanli.androidutils.toast.ToastUtil
import com.galtatix.platform.R
import com.galtatix.platform.app.ApiService
import com.galtatix.platform.bean.BaseBean
import com.galtatix.platform.bean.FinancBean
import com.galtatix.platform.bean.LabelQuerBean
import com.galtatix.platform.bean.RgsLabelBean
import com.galtatix.platform.bean.service.SaveUserInfoBean
import com.galtatix.platform.bean.service.UpdateuserRequestBean
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.adapter.RegisterLabelAdapter
import com.galtatix.platform.utils.LabelSPUtils
import com.galtatix.platform.utils.SaveUserInfoSPUtils
import com.galtatix.platform.utils.SkipUtil

/**
 *  描述：标签界面 展示行业标签   事件逻辑全部由Activity控制
 */

class RegistLabelActivity : BaseActivity<VotePresenter>(), IDataCallBack {

    /**
     * Any value outside 1–5 leaves the title empty and the query type as constructed, and the
     * submit button then does nothing.
     */
    var type: Int = 0
    //类型 1=行业标签(注册) 2=职业标签(注册) 3=修改行业标签 4=修改职业标签 5=融资需求行业标签

    var currNum = 1
    /**
     * A value of -1 means no label has been clicked, and submit for types 3–5 refuses while it is
     * -1. It is not reset when another page loads, so a pick made on an earlier page stays in
     * effect.
     */
    var currid : Long = -1
    /**
     * The same query object is reused for every request, and getdata rewrites only its page index.
     */
    var mLabelQuerBean = LabelQuerBean()
    //标签对象
    var mSaveUserInfoBean = SaveUserInfoBean()
    //注册对象
    var financBean = FinancBean()

    var setId = ""

    override fun getIActivity(): Activity = this

    override fun obtainPresenter(): VotePresenter = VotePresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_regist_label
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        var bundle = intent
        type = bundle.extras.getInt("type")
        // The stored registration object must exist, because `!!` throws when data is null.
        mSaveUserInfoBean = SaveUserInfoSPUtils.getInstance().data!!

        var title = ""
        when (type) {
            2 -> {
                mLabelQuerBean.type = 2//专业
                title = "职业标签"
            }
            1 -> {
                mLabelQuerBean.type = 1//行业
                title = "行业标签"
            }
            // Types 3–5 are edit flows: they hide the step hint and counter, show a large prompt,
            // and relabel the submit button.
            3 -> {
                mLabelQuerBean.type = 1//行业
                title = "行业标签"
                findViewById<LinearLayout>(R.id.ll_hint).visibility = View.GONE
                findViewById<TextView>(R.id.tv_big_hint).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_label_submit).text="保存"
                findViewById<TextView>(R.id.tv_num).visibility=View.GONE
                findViewById<TextView>(R.id.tv_big_hint).text="请选择行业标签"


            }
            4 -> {
                mLabelQuerBean.type = 2//职业
                title = "职业标签"
                findViewById<LinearLayout>(R.id.ll_hint).visibility = View.GONE
                findViewById<TextView>(R.id.tv_big_hint).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_label_submit).text="保存"
                findViewById<TextView>(R.id.tv_num).visibility=View.GONE
                findViewById<TextView>(R.id.tv_big_hint).text="请选择职业标签"

            }
            5 -> {
                //融资需求
                mLabelQuerBean.type = 1//行业
                title = "行业标签"
                findViewById<LinearLayout>(R.id.ll_hint).visibility = View.GONE
                findViewById<TextView>(R.id.tv_big_hint).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_label_submit).text="保存"
                findViewById<TextView>(R.id.tv_num).visibility=View.GONE
                findViewById<TextView>(R.id.tv_big_hint).text="请选择行业标签"
            }
        }
        // The page object is set after the branch, so every type requests 12 labels per page,
        // which fills four rows of the three-column grid.
        mLabelQuerBean.page = LabelQuerBean.PageBean()
        mLabelQuerBean.page?.pageSize = 12

        // The stored "usernum" string is shown in tv_num, which is hidden for types 3–5.
        var num = IPreference.prefHolder.getPreference(this).get("usernum", IPreference.DataType.STRING) as String?
        (findViewById<TextView>(R.id.tv_num)).text = num
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE

        buildToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tb_title),title, -1).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mFinish()
            }
        })

        findViewById<TextView>(R.id.tv_label_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (type) {
                    1-> {
                        // Type 1 stores the chosen industry and reopens this screen with type 2,
                        // and type 2 stores the profession and moves on to identity selection. The
                        // check reads mSaveUserInfoBean, which was loaded from storage, so an id
                        // saved on an earlier visit passes without a new click.
                        if (null != mSaveUserInfoBean.industryId) {
                            SaveUserInfoSPUtils.getInstance().put(mSaveUserInfoBean)
                            SkipUtil.toRegistLabelActivity(this@RegistLabelActivity, 2)
                        } else {
                            ToastUtil.showShort(this@RegistLabelActivity, "请选择行业标签")
                        }
                    }
                    2 -> {
                        if (null != mSaveUserInfoBean.professId) {
                            SaveUserInfoSPUtils.getInstance().put(mSaveUserInfoBean)
                            SkipUtil.toSelectorIdentityActivity(this@RegistLabelActivity, 0)
                        } else {
                            ToastUtil.showShort(this@RegistLabelActivity, "请选择职业标签")
                        }
                    }
                    3->{  //修改用户标签行业

                        // currid changes from -1 only in the grid click handler.
                        if(currid==-1L){
                            ToastUtil.showShort(this@RegistLabelActivity, "请选择行业标签")
                        }else{
                            // The second argument "1" marks industry and "2" marks profession, the
                            // same codes used for mLabelQuerBean.type.
                            savedata(UpdateuserRequestBean(currid.toString(),"1"))

                        }

                    }
                    4->{ //修改用户标签专业


                        if(currid==-1L){
                            ToastUtil.showShort(this@RegistLabelActivity, "请选择职业标签")
                        }else{
                            savedata(UpdateuserRequestBean(currid.toString(),"2"))

                        }

                    }
                    5->{  //添加融资需求标签
                        if(currid==-1L){
                            ToastUtil.showShort(this@RegistLabelActivity, "请选择行业标签")
                        }else{
                            // No request is sent here. The stored financBean holds the id and name
                            // of the last clicked label.
                            LabelSPUtils(getIActivity()).put(financBean)
                            finish()
                        }
                    }
                }
            }

        })
        initview()
        getdata()

        // currNum was already advanced or reset by the previous response, so each tap shows the
        // following page.
        findViewById<TextView>(R.id.tv_change).setOnClickListener { getdata() }
    }

    private fun initview() {
        (findViewById<RecyclerView>(R.id.recycler_label)).setHasFixedSize(true)
        (findViewById<RecyclerView>(R.id.recycler_label)).isNestedScrollingEnabled = false
        (findViewById<RecyclerView>(R.id.recycler_label)).addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Adds 20dp of space under every grid cell.
            override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                resources.getDimensionPixelSize(R.dimen.size_10dp)
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.size_20dp)
            }
        })
    }

    /**
     * Sends currNum as the page index and, on success, replaces the whole grid with the returned
     * list.
     */
    private fun getdata() {
        mLabelQuerBean.page?.pageIndex = currNum
        RxHttpUtils.createApi(ApiService::class.java).getLableList(mLabelQuerBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseBean<RgsLabelBean>>() {
                    override fun onSuccess(data: BaseBean<RgsLabelBean>) {
                        setLabelAdapter(data.data.list!!)
                        // Example: pageIndex 2, pageSize 12, total 30 gives 24 < 30, so currNum
                        // becomes 3. On page 3, 36 ≥ 30, so currNum goes back to 1. If the first
                        // page already covers the total (say 10), tv_change is hidden because
                        // there is no other page. Any null page field throws through `!!`.
                        if (data.data.page?.pageIndex!! * data.data.page?.pageSize!! >= data.data.page?.total!!) {
                            if (currNum == 1) {
                                (findViewById<TextView>(R.id.tv_change)).visibility = View.INVISIBLE
                            } else {
                                (findViewById<TextView>(R.id.tv_change)).visibility = View.VISIBLE
                                currNum = 1
                            }
                        } else {
                            currNum++
                            (findViewById<TextView>(R.id.tv_change)).visibility = View.VISIBLE
                        }

                    }

                    // Failures are silent because isHideToast returns true. The grid keeps its old
                    // content and currNum stays unchanged, so the next tap retries the same page.
                    override fun onError(errs: String) {

                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }
                })
    }

    //保存修改标签
    private fun savedata(data: UpdateuserRequestBean) {
        RxHttpUtils.createApi(ApiService::class.java).updateUserLable(data)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseBean<String>>() {
                    // The screen closes only when the server returns code 200. Any other code
                    // leaves it open and shows the server message.
                    override fun onSuccess(data: BaseBean<String>) {
                        if (data.code==200){
                            finish()
                        }else{
                            ToastUtil.showLong(this@RegistLabelActivity,data.msg)
                        }
                    }

                    override fun onError(errs: String) {

                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }
                })
    }

    /**
     * 设置标签数据
     * @param mDatas
     */
    fun setLabelAdapter(mDatas: List<RgsLabelBean.ListBean>) {
        // A new adapter and layout manager are built on every page load. The choice flags
        // therefore start as the server sent them until the user clicks.
        var mAdapter: RegisterLabelAdapter? = null
        mAdapter = RegisterLabelAdapter(mDatas)
        val manager = GridLayoutManager(this, 3)
        (findViewById<RecyclerView>(R.id.recycler_label)).layoutManager = manager
        mAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                var i = 0
                // Single selection: only the clicked position gets choice = true, and
                // notifyDataSetChanged redraws every cell to match.
                for (bean:RgsLabelBean.ListBean in mDatas) {
                    bean.choice = i == position
                    i++
                }
                // Throws if the clicked label has no id.
                currid = mDatas[position].id!!
                financBean.financingId=mDatas[position].id.toString()
                financBean.name=mDatas[position].lableName.toString()

                mAdapter!!.notifyDataSetChanged()
                // Only the registration types copy the id into mSaveUserInfoBean. The edit types
                // and type 5 rely on currid and financBean.
                when (type) {
                    2 -> mSaveUserInfoBean.professId = mDatas[position].id.toString()
                    1 -> mSaveUserInfoBean.industryId = mDatas[position].id.toString()
                }
            }
        }
        (findViewById<RecyclerView>(R.id.recycler_label)).adapter = mAdapter
    }

    /**
     * These IDataCallBack hooks are empty, because loading here goes straight through RxHttpUtils.
     */
    override fun onLoadFromDB(o: Any?) {}

    override fun onLoadFromSP(o: Any?) {}

    override fun onLoadFromServer(o: Any?) {}

}
