/*
 * Fetches a project's code from the server and shows it on the BP upload screen. afterCreate sets
 * up the toolbar, reads the projectID extra and then calls initdata. initdata creates the API
 * through RxHttpUtils, applies the scheduler switch from Transformer and subscribes with a
 * CommonObserver. A reply with code 200 fills tv_code; any other code, or a failed request, shows
 * a long toast instead.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.observer.CommonObserver
import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.galtatix.platform.R
import com.galtatix.platform.app.ApiService
import com.galtatix.platform.bean.BaseBean
import com.galtatix.platform.bean.service.BPuploadBean
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.presenter.activity.VotePresenter

class ProjectBPCodeActivity:BaseActivity<VotePresenter>(), IDataCallBack{
    override fun getIActivity(): Activity {
        return this
    }

    /**
     * Assigned in afterCreate before initdata reads it; reading it before that throws because it
     * is lateinit.
     */
    private lateinit var projectID:String

    override fun afterCreate(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_right).setTextColor(resources.getColor(R.color.main_color))
        // A single space keeps the right toolbar text blank on this screen.
        findViewById<TextView>(R.id.tv_right).text = " "
        buildToolbar<TextView>(findViewById(R.id.toolbar), findViewById<TextView>(R.id.tb_title),"上传BP", -1).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mFinish()
            }
        })
        // This must come before initdata, because the request is built from projectID.
        projectID = intent.getStringExtra("projectID")
        initdata()
    }

    private fun initdata() {
        val apiService: ApiService = RxHttpUtils.createApi(ApiService::class.java)
        apiService.getProjectCode(projectID)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<BaseBean<BPuploadBean>>() {
                // Request failures arrive here as a message and are shown as a long toast, and
                // tv_code keeps whatever text the layout gave it.
                override fun onError(errorMsg: String) {
                    ToastUtils.showLongToast( this@ProjectBPCodeActivity,errorMsg)
                }
                override fun onSuccess(t: BaseBean<BPuploadBean>) {
                    // Only code 200 counts as success; for any other code the server's msg is
                    // shown and the code field stays unchanged.
                    if (t.code==200){
                        findViewById<TextView>(R.id.tv_code).text = t.data.codes
                    }else{
                        ToastUtils.showLongToast( this@ProjectBPCodeActivity,t.msg)
                    }
                }
            })
    }
    override fun obtainPresenter(): VotePresenter {
        return VotePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bp
    }
    override fun onLoadFromServer(`object`: Any?) {

    }

    override fun onLoadFromSP(`object`: Any?) {

    }

    override fun onLoadFromDB(`object`: Any?) {

    }
}
