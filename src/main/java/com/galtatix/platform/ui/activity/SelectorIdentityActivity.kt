/*
 * Lets the user pick one identity from a list fetched from the server and then submit that choice.
 * afterCreate reads the "type" extra and the stored SaveUserInfoBean, then calls getdata, which
 * binds the returned list through setLabelAdapter. Tapping a row marks only that row as chosen and
 * copies its id into mSaveUserInfoBean.identityId, which the save button checks. When type is 4,
 * saving sends an UpdateuserRequestBean through savedata and closes on code 200. Any other type
 * posts the whole bean through saveUserInfo; on code 200 it sets the "register" preference, closes
 * every activity and opens the container screen.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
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
import com.galtatix.platform.bean.IdentityListBean
import com.galtatix.platform.bean.service.SaveUserInfoBean
import com.galtatix.platform.bean.service.UpdateuserRequestBean
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.di.AppManager
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.adapter.SelectIdentyAdapter
import com.galtatix.platform.utils.SaveUserInfoSPUtils
import com.galtatix.platform.utils.SkipUtil

class SelectorIdentityActivity : BaseActivity<VotePresenter>(), IDataCallBack {
    /**
     * Decides the save path: 4 sends the identity update, every other value sends the full user
     * info.
     */
    var type: Int = 0
    /**
     * afterCreate replaces this with the stored bean, and the row click handler later writes
     * identityId into it.
     */
    var mSaveUserInfoBean: SaveUserInfoBean = SaveUserInfoBean()
    override fun getIActivity(): Activity {
        return this
    }

    override fun afterCreate(savedInstanceState: Bundle?) {

        // Bundle.getInt gives 0 when the "type" key is absent, so that case takes the saveUserInfo
        // path.
        type = intent.extras.getInt("type")
        // Starts from the stored bean, so fields saved earlier go out with the chosen identity in
        // saveUserInfo.
        val data = SaveUserInfoSPUtils.getInstance().data
        this.mSaveUserInfoBean = data
        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        buildToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tb_title), "身份选择", -1)
                .setNavigationOnClickListener {
                    this@SelectorIdentityActivity.mFinish()
                }
        // Only starts the request; the list and its click handler are attached later, when the
        // response arrives.
        getdata()

        findViewById<TextView>(R.id.identity_save).setOnClickListener {
            // identityId is null unless the stored bean already had one or a row has been tapped;
            // in that case the user gets a toast and nothing is sent.
            if (mSaveUserInfoBean.identityId != null) {
                if ( type == 4) {
                    // This request carries only the identity id and the fixed "3", not the rest of
                    // the bean.
                    val updateuserRequestBean = UpdateuserRequestBean(mSaveUserInfoBean.identityId, "3")
                    savedata(updateuserRequestBean)
                } else saveUserInfo()
            } else ToastUtil.showShort(this@SelectorIdentityActivity,"请选择身份")
        }
    }

    /**
     * Posts the entire mSaveUserInfoBean and treats it as completing registration when the server
     * answers 200.
     */
    private fun saveUserInfo() {
        RxHttpUtils
                .createApi(ApiService::class.java)
                .saveUserInfo(mSaveUserInfoBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseBean<String>>() {


                    // Failures get no handling here; isHideToast returning true is kept alongside
                    // this empty handler.
                    override fun onError(errs: String) {

                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }

                    override fun onSuccess(data: BaseBean<String>) {
                        val data1 = data.data
                        // Any code other than 200 leaves the user on this screen with no message.
                        if (data.code == 200) {
                            IPreference.prefHolder.getPreference(this@SelectorIdentityActivity).put("register", "1")
                            // The preference is written first, then the activity stack is cleared,
                            // and only then is the container screen started from this context.
                            AppManager.getAppManager().finishAllActivity()
                            SkipUtil.toContainerActivity(this@SelectorIdentityActivity)
                        }
                    }
                })
    }

    /**
     * Sends the identity update used when type is 4, and returns to the previous screen on
     * success.
     */
    private fun savedata(data: UpdateuserRequestBean) {
        RxHttpUtils
                .createApi(ApiService::class.java)
                .updateUserLable(data)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseBean<String>>() {


                    override fun onError(errs: String) {

                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }

                    override fun onSuccess(data: BaseBean<String>) {
                        if (data.code == 200) {
                            finish()
                        } else {
                            // Non-200 replies show the server's msg text as a long toast.
                            ToastUtil.showLong(this@SelectorIdentityActivity, data.msg)
                        }
                    }
                })

    }


    /**
     * Loads the identity list; success hands it to setLabelAdapter, and errors are silently
     * dropped.
     */
    private fun getdata() {
        RxHttpUtils
                .createApi(ApiService::class.java)
                .identityList
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseBean<ArrayList<IdentityListBean.ListBean>>>() {


                    override fun onError(errs: String) {

                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }

                    override fun onSuccess(data: BaseBean<ArrayList<IdentityListBean.ListBean>>) {
                        // The body must contain a list, because the !! throws if data is null.
                        setLabelAdapter(data.data!!)
                    }
                })
    }


    /**
     * 滚动列表设置适配器
     */

    fun setLabelAdapter(mDatas: List<IdentityListBean.ListBean>) {
        //列表适配器
        val adapter = SelectIdentyAdapter(mDatas)
        findViewById<RecyclerView>(R.id.recycler_sel_identy).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler_sel_identy).setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.recycler_sel_identy).setAdapter(adapter)
        //分割线


        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        // Adds size_15dp of space below every row.
        findViewById<RecyclerView>(R.id.recycler_sel_identy).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                val space = resources.getDimensionPixelSize(R.dimen.size_10dp)
                //设置底部的偏移量
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.size_15dp)
            }
        })

//设置RecyclerView的列表显示
        findViewById<RecyclerView>(R.id.recycler_sel_identy).setLayoutManager(manager)

        // Implements single choice. For example, tapping position 2 in a four-item list sets
        // isChoice to true on item 2 and false on items 0, 1 and 3. It then stores item 2's id as
        // a string, and notifyDataSetChanged redraws all rows so the earlier mark disappears.
        adapter?.setOnItemClickListener(object :BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // i counts in step with the loop, so it equals each item's index in mDatas.
                var i=0
                for (listBean in mDatas) {
                    if(i==position){
                        listBean.isChoice=true
                    }else {
                        listBean.isChoice=false
                    }
                    i++
                }
                 // identityId is a string, so the numeric id is converted with toString before the
                 // save button reads it.
                 mSaveUserInfoBean.identityId=mDatas[position].id.toString()
                adapter.notifyDataSetChanged()
            }
        })
        findViewById<RecyclerView>(R.id.recycler_sel_identy).adapter=adapter
    }
    override fun obtainPresenter(): VotePresenter {
        return VotePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_selector_identy
    }

    /**
     * The IDataCallBack hooks are empty because all data here comes from direct RxHttpUtils calls.
     */
    override fun onLoadFromDB(any: Any?) {

    }

    override fun onLoadFromServer(any: Any?) {

    }

    override fun onLoadFromSP(any: Any?) {

    }

}
