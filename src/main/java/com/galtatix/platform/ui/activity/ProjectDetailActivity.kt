/*
 * Shows one project, picked by the "projectID" intent extra, and lets the user follow or unfollow
 * it. afterCreate calls initData, which asks the presenter for the project details and its opinion
 * list. Both results come back through onLoadFromServer, which tells them apart by payload type: a
 * ProjectDetailBean fills the header, owner and BP views, and a non-empty list of
 * ProjectOpinionListBean fills the recycler. The star button calls the follow API directly and
 * flips isFous on success. A scroll listener fades the title bar in as the page scrolls.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.alibaba.sdk.android.ams.common.util.StringUtil
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.observer.CommonObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.galtatix.platform.R
import com.galtatix.platform.app.ApiService
import com.galtatix.platform.app.utils.UIUtil
import com.galtatix.platform.bean.BaseBean
import com.galtatix.platform.bean.service.ProjectDetailBean
import com.galtatix.platform.bean.service.ProjectOpinionListBean
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.presenter.activity.ProjectDetailPresenter
import com.galtatix.platform.ui.adapter.ProjectdetailAdapter
import com.galtatix.platform.ui.view.MyScrollView
import com.galtatix.platform.utils.SkipUtil
import com.galtatix.platform.utils.clide.GlideCircleTransform
import kotlinx.android.synthetic.main.activity_project_detail.*

class ProjectDetailActivity : BaseActivity<ProjectDetailPresenter>(), IDataCallBack, BGANinePhotoLayout.Delegate {
    override fun onLoadFromServer(o: Any?) {
        if (o is ProjectDetailBean) {
            // The follow state is kept in isFous so the star click handler can flip it later
            // without reloading the project.
            isFous = o.isIsFous
            setStartState(isFous)
            tv_title_text.text = o.projectName
            // Names longer than 15 characters go through UIUtil.changeLine with 15; shorter or
            // null names are set as they are.
            if (o.projectName != null && o.projectName!!.length > 15) {
                tv_pj_name.text = UIUtil.changeLine(o.projectName, 15)
            } else {
                tv_pj_name.text = o.projectName
            }
            // A null financing value hides its view instead of showing empty text.
            if (o.projectFinanc == null) {
                tv_financing.visibility = View.GONE
            } else {
                tv_financing.text = o.projectFinanc
            }
            tv_content.text = o.projectDesc

            tv_hint.text = o.position

            Glide.with(iActivity).load(o.headImg).into(iv_head)


            if (o.userImg != null) {
                Glide.with(iActivity).load(o.userImg)
                        .apply(RequestOptions.bitmapTransform(GlideCircleTransform()))
                        .into(iv_user_img)
            } else {
                rl_bp.visibility = View.GONE
            }

            tv_user_name.text = o.userName
            tv_user_position.text = "| " + o.userPost
            tv_user_company.text = o.company

            // With no userId, both the chat button and the owner block are hidden. Otherwise each
            // click listener passes this bean's userId on.
            if (o.userId == null) {
                tv_cheat.visibility = View.GONE
                rl_bp.visibility = View.GONE
            } else {
                tv_cheat.setOnClickListener {
                    SkipUtil.toConversationActivity(iActivity, o.userId, o.userName)
                }

                rl_bp.setOnClickListener {
                    SkipUtil.toUserHomeActivity(iActivity, o.userId)
                }
            }
            // An empty bpUrl hides the BP viewer row and the read button.
            if (StringUtil.isEmpty(o.bpUrl)) {
                rl_bp_view.visibility = View.GONE
                iv_bp_read.visibility = View.GONE
            }
            // When isIsHas is true but there is no bpUrl, the code button is shown instead. It
            // opens the BP-code screen for projectID.
            if (o.isIsHas && StringUtil.isEmpty(o.bpUrl)) {
                iv_bp_code.visibility = View.VISIBLE
                iv_bp_code.setOnClickListener {
                    SkipUtil.toProjectBPCodeActivity(this@ProjectDetailActivity, projectID)
                }
            }
            tv_bp_name.text = o.projectName
            tv_bp_time.text = o.bpTime + "  " + o.bpType + "  " + o.bpSize
            // This listener is always attached, but its button is only visible when bpUrl is
            // non-empty.
            iv_bp_read.setOnClickListener {
                val read = "http://bp.reader.example/?url=" + o.bpUrl
                SkipUtil.toReadBpActivity(this@ProjectDetailActivity.iActivity, read)
            }
        } else if (o is MutableList<*>) {
            // Only the first element's type is checked before the cast. An empty list, or a list
            // whose first item is not a ProjectOpinionListBean, is ignored.
            if (o.size > 0 && o[0] is ProjectOpinionListBean) {
                var mAdapter = ProjectdetailAdapter(o as List<ProjectOpinionListBean>, iActivity, this)
                recycler.setHasFixedSize(true)
                recycler.setNestedScrollingEnabled(false)
                recycler.setAdapter(mAdapter)
                var linearLayoutManager = LinearLayoutManager(this)
                recycler.setLayoutManager(linearLayoutManager)
                recycler.setAdapter(mAdapter)
            }
        }
    }

    // Assigned in initData, which runs first in afterCreate. Reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var projectID: String
    var isFous: Boolean = false
    private var userId: String? = null

    override fun onLoadFromDB(o: Any?) {
    }

    override fun onLoadFromSP(o: Any?) {
    }

    // Picks the star drawable for the given follow state. It is called on initial load and after
    // each successful toggle.
    fun setStartState(fous: Boolean) {
        if (fous) {
            iv_start.background = getDrawable(R.drawable.start_yes)
        } else {
            iv_start.background = getDrawable(R.drawable.start_no)
        }
    }

    override fun getIActivity(): Activity = this

    override fun obtainPresenter(): ProjectDetailPresenter? {
        return ProjectDetailPresenter(this)
    }

    private fun initData() {
        projectID = intent.getStringExtra("projectID")
        // Two separate requests are sent. Each result arrives through onLoadFromServer, which
        // branches on its type.
        mPresenter.postProjectInfor(projectID)
        mPresenter.postProjectOpinionList(projectID)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_project_detail
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        initData()
        iv_b.setOnClickListener { finish() }
        iv_p_back.setOnClickListener { finish() }
        iv_img.setFocusable(true)
        iv_img.setFocusableInTouchMode(true)
        // At startup, focus goes to iv_img.
        iv_img.requestFocus()

        setScroll()
        // Each tap sends focusProject for the current projectID. The view only changes once the
        // server answers.
        iv_start.setOnClickListener {
            RxHttpUtils.createApi(ApiService::class.java)
                    .focusProject(projectID)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : CommonObserver<BaseBean<Int>>() {
                        override fun onError(errorMsg: String) {
                            // The two listed messages are dropped silently. Any other error
                            // message is shown as a long toast.
                            when (errorMsg) {
                                "空指针异常" -> {
                                }
                                "解析错误" -> {
                                }
                                else -> ToastUtils.showLongToast(this@ProjectDetailActivity, errorMsg)
                            }
                        }

                        override fun onSuccess(baseBean: BaseBean<Int>) {
                            // Only code 200 counts as success, and the new state is the local
                            // negation of isFous rather than a value read from the response. Other
                            // codes show the server's msg.
                            if (baseBean.code == 200) {
                                isFous = !isFous
                                setStartState(isFous)
                            } else {
                                ToastUtils.showLongToast(this@ProjectDetailActivity, baseBean.msg)
                            }
                        }
                    })
        }
    }


    override fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?) {


    }

    private fun setScroll() {
        scrollView.setOnScrollViewListener(object : MyScrollView.OnScrollViewListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldx: Int, oldY: Int) {
                // The fade distance is 200 minus the title's height. For example, with a 50 px
                // title, red is 150, and the back icon and divider appear once scrollY reaches
                // 150.
                val red = 200 - tv_title_text.height
                if (scrollY >= red) {
                    title_divider.visibility = View.VISIBLE
                    iv_b.visibility = View.VISIBLE
                } else {
                    iv_b.visibility = View.GONE
                    title_divider.visibility = View.GONE
                }
                // There are three bands. At 0 or above the top, the title is transparent with
                // white text. From 1 to red, it fades linearly. Beyond red, it is fully opaque
                // white with black text.
                if (scrollY <= 0) { //设置标题的背景颜色
                    tv_title_text.setBackgroundColor(Color.TRANSPARENT)
                    tv_title_text.setTextColor(Color.WHITE)

                } else if (scrollY in 1..red) { //按滑动距离渐变标题颜色
                    // Example: with red = 150 and scrollY = 75, scale is 0.5 and alpha is (255 ×
                    // 0.5).toInt() = 127. The background is then half-opaque white and the text
                    // half-opaque black.
                    val scale = scrollY.toFloat() / red
                    val alpha = (255 * scale).toInt()
                    tv_title_text.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    tv_title_text.setTextColor(Color.argb(alpha, 0, 0, 0))
                } else {
                    tv_title_text.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    tv_title_text.setTextColor(Color.argb(255, 0, 0, 0))
                }
            }
        })
    }


}
