/*
 * Shows one opinion in detail, chosen by the userId and viewId extras. It loads the opinion from
 * the server, then fills in the author header, an optional related-project card, a photo grid and
 * a footer view. Two tabs switch between a comment fragment and an appreciation fragment that
 * share one container. A second copy of the tab bar appears once the page scrolls past the header.
 * The `data` field is set only by a successful response, so every click handler that reads it
 * first checks `isInitialized`.
 */
package com.galtatix.platform.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.observer.CommonObserver
import com.allen.library.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xuhuanli.androidutils.sharedpreference.IPreference
import com.galtatix.platform.R
import com.galtatix.platform.app.ApiService
import com.galtatix.platform.bean.BaseBean
import com.galtatix.platform.bean.DynamicFootBean
import com.galtatix.platform.bean.service.OpinDetailBean
import com.galtatix.platform.contacts.view.PayDialog
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.base.BaseFragment
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.framwork.di.IPresenter
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.fragment.OpinionAppreciateFragment
import com.galtatix.platform.ui.fragment.OpinionCommentFragment
import com.galtatix.platform.ui.popup.CardPopupWindow
import com.galtatix.platform.ui.view.DynamicFootView
import com.galtatix.platform.ui.view.MyScrollView
import com.galtatix.platform.utils.DrawableUtils
import com.galtatix.platform.utils.SkipUtil
import com.galtatix.platform.utils.clide.GlideCircleTransform

/**
 * Screen controller. Its work starts in afterCreate, which reads the extras, wires the tabs and
 * scroll listener, starts the request, adds the fragments and sets the remaining listeners, in
 * that order.
 */
class OpinionDetailsActivity : BaseActivity<VotePresenter>(), IDataCallBack {


    /**
     * An empty string means "no related project". It is replaced only when the response carries a
     * non-null projectId, and it controls both the project card's visibility and its click
     * handler.
     */
    var projectId = ""

    /**
     * Shown by checkHomePage, the first tab in both tab bars, and made the visible fragment by
     * initFragment.
     */
    var mVoteYesFragment: BaseFragment<IPresenter>? = null//评论
    var mVoteNoFragment: BaseFragment<IPresenter>? = null//赞赏
    /**
     * Tracks which fragment is showing so switchContent knows what to hide. The tab methods use it
     * with `!!`, so it must be set (initFragment does this) before any tab switch.
     */
    var mCurrentFragment: BaseFragment<IPresenter>? = null

    /**
     * Both IDs come from the launching intent at the start of afterCreate. A missing key gives
     * null, which fails the non-null assignment, so both extras are required.
     */
    lateinit var muserId: String
    lateinit var mviewId: String

    override fun getIActivity(): Activity = this

    /**
     * Read-only access to mviewId. It throws if read before afterCreate has assigned it.
     */
    val viewid: String
        get() = mviewId


    @SuppressLint("SetTextI18n")
    override fun afterCreate(savedInstanceState: Bundle?) {
        muserId = intent.extras.getString("userId")
        mviewId = intent.extras.getString("viewId")
        // ll_sus_tab duplicates ll_tab, so both bars get the same labels here and the same
        // highlighting in checkDetail and checkHomePage.
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).text = "评论"
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).text = "赞赏"
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).text = "评论"
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).text = "赞赏"
        // The footer is not shown here; a DynamicFootView is instead added to fl_foot once the
        // response arrives.
        findViewById<LinearLayout>(R.id.view_dynamic_foot).visibility = View.GONE
        buildToolbar(findViewById<View>(R.id.opinion_toolbar).findViewById<Toolbar>(R.id.toolbar), findViewById<View>(R.id.opinion_toolbar).findViewById<TextView>(R.id.tb_title), "观点详情", -1).setNavigationOnClickListener({ view -> mFinish() })
        findViewById<View>(R.id.opinion_toolbar).findViewById<TextView>(R.id.tv_right).text = "举报"

        // Giving the top header focus in touch mode keeps focus off the views further down the
        // scroll view.
        findViewById<View>(R.id.leitai).isFocusable = true
        findViewById<View>(R.id.leitai).isFocusableInTouchMode = true
        findViewById<View>(R.id.leitai).requestFocus()

        setSelectTab()


        findViewById<MyScrollView>(R.id.scrollView).setOnScrollViewListener(object : MyScrollView.OnScrollViewListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldx: Int, oldY: Int) {
                // Heights are read on every scroll event, so they reflect the layout after the
                // response has filled the header.
                var h = findViewById<View>(R.id.leitai).height + findViewById<Toolbar>(R.id.toolbar).height
                // The floating tab bar appears just before the real one scrolls under it. Example:
                // header 600 + toolbar 150 = 750; with a 120-high bar it shows from scrollY 630 up
                // and is INVISIBLE below that.
                if (scrollY >= (h - findViewById<View>(R.id.ll_sus_tab).height)) {
                    findViewById<View>(R.id.ll_sus_tab).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.ll_sus_tab).visibility = View.INVISIBLE
                }
            }

        })

        // The request runs asynchronously, so the fragments and listeners below are set up before
        // any data arrives.
        view(this)
        initFragment()
        initView()


    }

    lateinit var data: OpinDetailBean

    /**
     * Fetches the opinion for muserId and mviewId and fills the header, project card, photos and
     * footer from the result.
     */
    fun view(context: Context) {
        RxHttpUtils.createApi(ApiService::class.java)
                .view(muserId, mviewId)
                .compose(Transformer.switchSchedulers<BaseBean<OpinDetailBean>>())
                .subscribe(object : CommonObserver<BaseBean<OpinDetailBean>>() {

                    override fun onError(errorMsg: String) {
                        // These two messages end the error without any toast; every other message
                        // is shown to the user.
                        if (errorMsg == "空指针异常" || errorMsg == "解析错误") {

                        } else {
                            ToastUtils.showToast(errorMsg)

                        }
                    }

                    override fun onSuccess(bean: BaseBean<OpinDetailBean>) {
                        // Only code 200 updates the screen; any other code is dropped with no
                        // message.
                        if (bean.code == 200) {
                            // Assigned first so that the click handlers guarded by
                            // `::data.isInitialized` start working as soon as a response succeeds.
                            data = bean.data
                            Glide.with(context).load(bean.data.imgUrl).apply(RequestOptions.bitmapTransform(GlideCircleTransform())).into(findViewById<ImageView>(R.id.iv_icon))
                            findViewById<TextView>(R.id.tv_name).text = bean.data.name
                            findViewById<TextView>(R.id.tv_brief).text = bean.data.company
                            findViewById<TextView>(R.id.tv_content).text = bean.data.viewContent

                            // A null projectId leaves projectId as "", which hides the project
                            // card below and makes its click do nothing.
                            if (bean.data.projectId != null) {
                                projectId = bean.data.projectId
                            }

                            if (projectId != "") {
                                Glide.with(context).load(bean.data.proImg).into(findViewById<ImageView>(R.id.iv_project_icon))
                                findViewById<TextView>(R.id.tv_project_summary).text = bean.data?.desc
                                findViewById<TextView>(R.id.tv_project_name).text = bean.data?.projectName
                            } else {
                                //隐藏相关项目
                                findViewById<ConstraintLayout>(R.id.view_project).visibility = View.GONE
                            }

                            findViewById<TextView>(R.id.tv_position).text = bean.data?.post
                            // With no image list the photo grid is left without data.
                            if (bean.data.imgs != null) {



                                findViewById<BGANinePhotoLayout>(R.id.npl_item_moment_photos).setData(bean.data.imgs)
                            }


                            var like: Boolean = false


                            // Only the exact string "1" counts as liked; any other value, null
                            // included, leaves like false.
                            if (bean.data.myLike == "1") {
                                like = true
                            }



                            // Reads the signed-in user's ID from preferences. The cast to String
                            // fails if that preference is not a String.
                            val userId = IPreference.prefHolder.getPreference(iActivity).get("userId", IPreference.DataType.STRING) as String

                            var footBean:DynamicFootBean

                            // Bundles the opinion ID, the current user, the like and comment
                            // counts, parId and the liked flag for the footer view.
                            footBean=DynamicFootBean(bean.data.viewId,userId,bean.data.like,bean.data.comments,bean.data.parId,like)

                            val foot = DynamicFootView(iActivity,footBean )
                            // Each successful response adds one more footer to fl_foot; nothing is
                            // removed first.
                            findViewById<FrameLayout>(R.id.fl_foot).addView(foot.rootView)

                        }
                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }
                })
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.ll_position).visibility = View.VISIBLE

        // Gives the card button a white fill and a main-colour border, and its text is set to the
        // same main colour below.
        findViewById<TextView>(R.id.tv_card).background = DrawableUtils.buildGradientDrawable(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.main_color), 5, 1)


        setListener()

        findViewById<TextView>(R.id.tv_card).setTextColor(ContextCompat.getColor(this, R.color.main_color))

    }

    private fun setListener() {
        findViewById<ConstraintLayout>(R.id.view_project).setOnClickListener {
            // Does nothing until a response has supplied a non-empty project ID.
            if (projectId != "") {
                SkipUtil.toProjectDetailActivity(this, projectId)
            }

        }

        findViewById<TextView>(R.id.tv_card).setOnClickListener {
            // A tap before the response arrives is ignored, because `data` is still uninitialized.
            if (!::data.isInitialized) return@setOnClickListener
            val popupWindow = CardPopupWindow(this, data.userId)

            popupWindow.show(findViewById<TextView>(R.id.tv_card))
        }
        findViewById<ImageView>(R.id.iv_icon).setOnClickListener {

            if (!::data.isInitialized) return@setOnClickListener
            SkipUtil.toUserHomeActivity(this, data.userId)
        }

        findViewById<View>(R.id.opinion_toolbar).findViewById<TextView>(R.id.tv_right).setOnClickListener { v ->
            if (!::data.isInitialized) return@setOnClickListener
            val infoOpinion = data
            // Passes the opinion's own viewId and the author name to the report screen.
            SkipUtil.toReportActivity(this, infoOpinion.viewId, infoOpinion.name)
        }

    }

    /**
     * Both fragments are added to fl_container, and mCurrentFragment starts as the comment
     * fragment. checkDetail then hides the comment fragment and shows the appreciation one.
     * checkHomePage reverses that, so the comment tab ends up visible with its tab highlighted and
     * the appreciation fragment hidden.
     */
    private fun initFragment() {
        mVoteNoFragment = OpinionAppreciateFragment()
        mVoteYesFragment = OpinionCommentFragment()

        mCurrentFragment = mVoteYesFragment

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_container, mVoteNoFragment)
        transaction.add(R.id.fl_container, mVoteYesFragment)
        transaction.commitAllowingStateLoss()
        checkDetail()
        checkHomePage()
    }

    private fun setSelectTab() {

        // The matching tabs of both bars call the same methods, so the two bars always show the
        // same selection.
        findViewById<View>(R.id.ll_tab).findViewById<LinearLayout>(R.id.ll_tab_homepage).setOnClickListener {
            PayDialog(this)
            checkHomePage()

        }
        findViewById<View>(R.id.ll_tab).findViewById<LinearLayout>(R.id.ll_tab_weibo).setOnClickListener { checkDetail() }
        findViewById<View>(R.id.ll_sus_tab).findViewById<LinearLayout>(R.id.ll_tab_homepage).setOnClickListener { checkHomePage() }
        findViewById<View>(R.id.ll_sus_tab).findViewById<LinearLayout>(R.id.ll_tab_weibo).setOnClickListener { checkDetail() }
    }

    /**
     * Shows the appreciation fragment and highlights the second tab, with its underline visible,
     * in both bars.
     */
    private fun checkDetail() {
        switchContent(mCurrentFragment!!, mVoteNoFragment!!)

        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#e3ba97"))
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#000000"))
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_weibo).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_homepage).visibility = View.INVISIBLE

        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#e3ba97"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#000000"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_weibo).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_homepage).visibility = View.INVISIBLE
    }

    /**
     * Shows the comment fragment and highlights the first tab in both bars, mirroring checkDetail.
     */
    private fun checkHomePage() {
        switchContent(mCurrentFragment!!, mVoteYesFragment!!)

        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#e3ba97"))
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#000000"))
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_homepage).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_weibo).visibility = View.INVISIBLE

        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#e3ba97"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#000000"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_homepage).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_weibo).visibility = View.INVISIBLE
    }


    fun switchContent(fromFragment: BaseFragment<IPresenter>, toFragment: BaseFragment<IPresenter>) {
        // Switching to the fragment already showing is a no-op, so tapping the active tab
        // repeatedly adds no transactions.
        if (fromFragment != toFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(fromFragment)
            transaction.show(toFragment)

            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved; in that case the change may be lost if the state is restored.
            transaction.commitAllowingStateLoss()
            mCurrentFragment = toFragment

        }
    }

    /**
     * The presenter is created here, but this screen's data comes from view() rather than from the
     * presenter.
     */
    override fun obtainPresenter(): VotePresenter? = VotePresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_opinion_details

    /**
     * The IDataCallBack callbacks are empty; the server response is handled entirely inside
     * view().
     */
    override fun onLoadFromDB(data: Any) {

    }

    override fun onLoadFromSP(data: Any) {

    }

    override fun onLoadFromServer(data: Any) {

    }


}
