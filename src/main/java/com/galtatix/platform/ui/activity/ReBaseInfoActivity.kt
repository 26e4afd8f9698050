/*
 * Collects a name, company and position from three text fields, stores them with
 * SaveUserInfoSPUtils and then opens the next screen through SkipUtil. On creation it sets the
 * toolbar title, hides the right-hand toolbar text, wires the back and submit actions, and asks
 * the server for a user number, which it shows in tv_num and saves under the "usernum" preference
 * key. The three IDataCallBack load methods do nothing here.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.observer.CommonObserver
import com.xuhuanli.androidutils.sharedpreference.IPreference
import com.xuhuanli.androidutils.toast.ToastUtil
import com.galtatix.platform.R
import com.galtatix.platform.app.ApiService
import com.galtatix.platform.bean.BaseBean
import com.galtatix.platform.bean.service.SaveUserInfoBean
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.utils.SaveUserInfoSPUtils
import com.galtatix.platform.utils.SkipUtil

class ReBaseInfoActivity : BaseActivity<VotePresenter>(), IDataCallBack {
    override fun onLoadFromDB(o: Any?) {
    }

    override fun onLoadFromSP(o: Any?) {
    }

    override fun onLoadFromServer(o: Any?) {
    }

    override fun getIActivity(): Activity = this

    /**
     * check() fills this one instance on every submit, so each submit overwrites the values from
     * the previous attempt.
     */
    var mSaveUserInfoBean = SaveUserInfoBean()

    override fun afterCreate(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tb_title).text = "资料填写"

        findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        buildToolbar(findViewById<Toolbar>(R.id.toolbar), findViewById<TextView>(R.id.tb_title), "资料填写", -1).setNavigationOnClickListener {
            mFinish()
        }

        findViewById<TextView>(R.id.tv_label_submit).setOnClickListener {
            check()
        }

        // The request starts after the listeners are set, and submitting does not wait for it to
        // finish.
        getdata()
    }

    private fun getdata() {
        RxHttpUtils.createApi(ApiService::class.java)
                .getUserNum()
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseBean<String>>() {
                    // Failures are ignored: tv_num keeps whatever text the layout gave it, and no
                    // "usernum" value is written.
                    override fun onError(errs: String) {
                    }

                    override fun onSuccess(data: BaseBean<String>) {
                        findViewById<TextView>(R.id.tv_num).text = data.data
                        IPreference.prefHolder.getPreference(this@ReBaseInfoActivity)
                                .put("usernum",data.data)
                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }
                })
    }

    override fun obtainPresenter(): VotePresenter = VotePresenter(this)
    override fun getLayoutId(): Int = R.layout.activity_baseinfo


    /**
     * Fields are checked in the order name, company, position. The first empty one shows a toast
     * and returns, so nothing is saved and no navigation happens. Fields checked before it have
     * already been copied into mSaveUserInfoBean. TextUtils.isEmpty only tests for zero length, so
     * input made only of spaces passes.
     */
    fun check() {
        val et_name = findViewById<EditText>(R.id.et_name)
        if (TextUtils.isEmpty(et_name.text)) {
            ToastUtil.showShort(this, "请输入您的姓名")
            return
        } else {
            mSaveUserInfoBean.name = findViewById<EditText>(R.id.et_name).text.toString()
        }

        val et_company = findViewById<EditText>(R.id.et_company)
        if (TextUtils.isEmpty(et_company.text)) {
            ToastUtil.showShort(this, "请输入您所在公司")
            return
        } else {
            mSaveUserInfoBean.company = findViewById<EditText>(R.id.et_company).text.toString()
        }

        val et_pos = findViewById<EditText>(R.id.et_pos)
        if (TextUtils.isEmpty(et_pos.text)) {
            ToastUtil.showShort(this, "请输入您的职位")
            return
        } else {
            mSaveUserInfoBean.post = findViewById<EditText>(R.id.et_pos).text.toString()
        }

        // This line is reached only when all three fields are non-empty.
        SaveUserInfoSPUtils.getInstance().put(mSaveUserInfoBean)


        SkipUtil.toRegistLabelActivity(this, 1)

    }
}
