/*
 * Shows a debate topic's vote page. On each resume it reads the ring id from the intent and asks
 * VotePresenter for the vote info, and onLoadFromServer renders the returned VoteInfoBean into
 * titles, counts, a two-sided progress bar and the chosen-side images. Tapping a side image stores
 * it in voteChoose and opens VoteConfirmPopupWindow; confirming copies it to votePosition and
 * posts the vote, and the success string reaching onLoadFromServer triggers a reload. Two
 * fragments share one container and are swapped from an inline tab bar and a sticky copy revealed
 * by scrolling, and both bars are always restyled together.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.sdk.android.ams.common.util.StringUtil
import com.allen.library.utils.ToastUtils
import com.bumptech.glide.Glide
import com.galtatix.platform.R
import com.galtatix.platform.bean.service.VoteInfoBean
import com.galtatix.platform.bean.sp.SaveInviteMessage
import com.galtatix.platform.bean.sp.SaveOpinionMessage
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.base.BaseFragment
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.framwork.di.IPresenter
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.fragment.VoteNoFragment
import com.galtatix.platform.ui.fragment.VoteYesFragment
import com.galtatix.platform.ui.popup.VoteConfirmPopupWindow
import com.galtatix.platform.ui.view.MyScrollView
import com.galtatix.platform.ui.view.SinaSportLayout
import com.galtatix.platform.utils.InviteOpinionSPUtils
import com.galtatix.platform.utils.SaveShowOpinionSPUtils
import com.galtatix.platform.utils.BrataDorUtils
import com.galtatix.platform.utils.SkipUtil

/**
 * 擂台话题的投票页
 */
class VoteActivity : BaseActivity<VotePresenter>(), IDataCallBack {

    /**
     * The fragment currently shown in fl_container; switchContent hides it and replaces it, so it
     * must be set before any tab click.
     */
    var mCurrentFragment: BaseFragment<IPresenter>? = null
    var mVoteYesFragment: BaseFragment<IPresenter>? = null
    var mVoteNoFragment: BaseFragment<IPresenter>? = null

    //1为议题未结束 2结束
    var isOutTime = 2
    /**
     * Assigned in initData on every resume; the click handlers and the vote submission read it
     * afterwards.
     */
    lateinit var ringId: String

    //选中的投票项 1为正面 0为反面
    var votePosition = -1
    /**
     * Side tapped in the confirm popup, pending until OK copies it into votePosition; -1 until the
     * first tap.
     */
    var voteChoose = -1

    //进度条上已累加的正反方数值
    private var shownYesPro = 0
    /**
     * The progress bar is fed increments, so these hold the totals already pushed to it, letting a
     * reload add only the difference.
     */
    private var shownNoPro = 0

    /**
     * 投票选择对话框
     */
    lateinit var voteConfirmPopupWindow: VoteConfirmPopupWindow


    override fun getLayoutId(): Int {
        return R.layout.activity_vote
    }

    override fun getIActivity(): Activity {
        return this
    }

    override fun onLoadFromDB(o: Any) {
    }

    override fun onLoadFromSP(o: Any) {
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Before the first load isOutTime keeps its default 2, so a tap here only shows the
        // offline toast.
        findViewById<ImageView>(R.id.leit).setOnClickListener {
            if (isOutTime == 1) {
                InviteOpinionSPUtils(iActivity).put(SaveInviteMessage(ringId, "1"))
                SkipUtil.toInviteAnswerActivity(this)
            } else {
                ToastUtils.showToast("这个擂台已下线")
            }
        }
        val toolbar = findViewById<View>(R.id.toolbar).findViewById<Toolbar>(R.id.toolbar_toolbar)
        val title = findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tb_title)
        buildToolbar(toolbar, title, "擂台话题", -1)
                .setNavigationOnClickListener { mFinish() }

        // Makes the header focusable in touch mode and requests focus, so focus starts on the
        // header when the page opens.
        findViewById<View>(R.id.leitai).isFocusable = true
        findViewById<View>(R.id.leitai).isFocusableInTouchMode = true
        findViewById<View>(R.id.leitai).requestFocus()

        setSelectTab()
        choiceYesOrNo()
        findViewById<MyScrollView>(R.id.scrollView).setOnScrollViewListener(object : MyScrollView.OnScrollViewListener {
            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                val high = findViewById<View>(R.id.leitai).height
                // Shows the sticky tab once scrolling reaches the point where the header's
                // remaining visible height is no taller than the sticky bar. Example: a header
                // height of 800 and a sticky bar height of 100 switch at y = 700. INVISIBLE, not
                // GONE, keeps the inline bar's space so the layout does not jump.
                if (y >= (high - findViewById<View>(R.id.ll_sus_tab).height)) {
                    findViewById<View>(R.id.ll_sus_tab).visibility = View.VISIBLE
                    findViewById<View>(R.id.ll_tab).visibility = View.INVISIBLE
                } else {
                    findViewById<View>(R.id.ll_sus_tab).visibility = View.INVISIBLE
                    findViewById<View>(R.id.ll_tab).visibility = View.VISIBLE
                }
            }
        })

        findViewById<FrameLayout>(R.id.fl_input).setOnClickListener {
            // An opinion can only be written after a side has been confirmed or loaded from
            // userSupport.
            if (votePosition == -1) {
                ToastUtils.showToast("请选择正反方")
            } else {
                SaveShowOpinionSPUtils(iActivity).put(SaveOpinionMessage(ringId, "3", votePosition.toString()))
                SkipUtil.toDiscoveryEditorMessageActivity(iActivity)
                BrataDorUtils().action("VOTE_OPINION",iActivity)
            }
        }
        initFragment()
        initView()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun getIDataCallBack(): IDataCallBack {
        return this
    }

    /**
     * 数据的获取
     */
    private fun initData() {
        // Re-read on every resume, and the info is re-fetched each time, so returning from the
        // editor refreshes the counts.
        ringId = getVoteId()
        mPresenter.postVoteInfoData(ringId)
    }

    /**
     * 获取擂台的ID
     */
    fun getVoteId(): String {
        return intent.getStringExtra("ringId")
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        voteConfirmPopupWindow = VoteConfirmPopupWindow(this)
        voteConfirmPopupWindow.setListener(object : VoteConfirmPopupWindow.OnVoteConfirmListener{
            override fun onClick(v: View?) {
                // Only OK commits the pending choice and submits it; cancel leaves votePosition
                // and the server untouched.
                if (v!!.tag == "OK"){
                    votePosition = voteChoose
                    selectData()
                }else if(v.tag == "cancel"){

                }
            }
        })
    }

    /**
     * 初始化控件数据
     */
    private fun initViewContent(voteInfoBean: VoteInfoBean) {
        // status, userSupport and both support counts are parsed with parseInt, which throws
        // NumberFormatException on non-numeric text.
        isOutTime = Integer.parseInt(voteInfoBean.status)
        findViewById<TextView>(R.id.tv_title).text = voteInfoBean.topic
        findViewById<TextView>(R.id.tv_opinion_admire_yes).text = voteInfoBean.prosAdmireNum + "赞赏"
        findViewById<TextView>(R.id.tv_opinion_admire_no).text = voteInfoBean.consAdmireNum + "赞赏"
        findViewById<TextView>(R.id.tv_vote).text = voteInfoBean.topic

        // An empty userSupport keeps the current votePosition, so a user who hasn't voted stays at
        // -1.
        if(!StringUtil.isEmpty(voteInfoBean.userSupport)){
            votePosition = Integer.parseInt(voteInfoBean.userSupport)
        }

        var yesPro = Integer.parseInt(voteInfoBean.prosSupportNum)
        var noPro = Integer.parseInt(voteInfoBean.consSupportNum)
        // When both counts are 0, each side is given 1 so the bar receives equal non-zero values.
        // The labels below still show the raw counts.
        if (yesPro == 0 && noPro == 0) {
            yesPro = 1
            noPro = 1
        }

        findViewById<TextView>(R.id.tv_yes_title).text = voteInfoBean.prosView
        findViewById<TextView>(R.id.tv_no_title).text = voteInfoBean.consView
        findViewById<TextView>(R.id.tv_yes_number).text = voteInfoBean.prosSupportNum + "人支持"
        findViewById<TextView>(R.id.tv_no_number).text = voteInfoBean.consSupportNum + "人支持"
        // Pushes only the change since the last load. Example: a first load of 10 and 5 adds 10
        // and 5; a reload with 11 and 5 adds 1 and 0. Moving from the 1/1 placeholder to 1/0 adds
        // 0 and -1.
        findViewById<SinaSportLayout>(R.id.progress_bar).incrementLeftProgressValue(yesPro - shownYesPro)
        findViewById<SinaSportLayout>(R.id.progress_bar).incrementRightProgressValue(noPro - shownNoPro)
        shownYesPro = yesPro
        shownNoPro = noPro
        findViewById<TextView>(R.id.tv_number).text = voteInfoBean.viewCount + "位企业家、投资人、发表了看法"

        setSelectIamge()
    }

    /**
     * 选择的提交
     */
    private fun selectData() {
        // A successful post is answered in onLoadFromServer with the success string, which
        // re-fetches the info so the counts and images update.
        mPresenter.postVoteChooseData(ringId,votePosition.toString())
        BrataDorUtils().action("VOTE_CHOOSE",iActivity)
    }

    /**
     * 点击正反方后弹出投票确认框
     */
    private fun choiceYesOrNo() {
        findViewById<ImageView>(R.id.iv_no_opinion).findViewById<ImageView>(R.id.iv_no_opinion).setOnClickListener {
            if (voteConfirmPopupWindow == null){
                voteConfirmPopupWindow = VoteConfirmPopupWindow(this)
            }
            // 0 marks the con side; the choice stays pending until the popup's OK.
            voteChoose = 0
            voteConfirmPopupWindow.show(findViewById<RelativeLayout>(R.id.ac_main))
        }

        findViewById<ImageView>(R.id.iv_yes_opinion).findViewById<ImageView>(R.id.iv_yes_opinion).setOnClickListener {
            if (voteConfirmPopupWindow == null){
                voteConfirmPopupWindow = VoteConfirmPopupWindow(this)
            }
            voteChoose = 1
            voteConfirmPopupWindow.show(findViewById<RelativeLayout>(R.id.ac_main))
        }
    }

    private fun setSelectIamge() {
        // Only 1 or 0 changes the images; -1 leaves whatever the layout already shows.
        if (votePosition == 1) {
            Glide.with(iActivity).load(R.drawable.vote_no_unselect).into(findViewById<ImageView>(R.id.iv_no_opinion))
            Glide.with(iActivity).load(R.drawable.vote_yes_select).into(findViewById<ImageView>(R.id.iv_yes_opinion))
        } else if (votePosition == 0) {
            Glide.with(iActivity).load(R.drawable.vote_no_select).into(findViewById<ImageView>(R.id.iv_no_opinion))
            Glide.with(iActivity).load(R.drawable.vote_yes_unselect).into(findViewById<ImageView>(R.id.iv_yes_opinion))
        }
    }

    private fun setSelectTab() {
        // Both bars get the same handlers, so the inline and sticky tabs behave identically.
        findViewById<View>(R.id.ll_tab).findViewById<LinearLayout>(R.id.ll_tab_homepage).setOnClickListener { checkHomePage() }
        findViewById<View>(R.id.ll_tab).findViewById<LinearLayout>(R.id.ll_tab_weibo).setOnClickListener { checkDetail() }
        findViewById<View>(R.id.ll_sus_tab).findViewById<LinearLayout>(R.id.ll_tab_homepage).setOnClickListener { checkHomePage() }
        findViewById<View>(R.id.ll_sus_tab).findViewById<LinearLayout>(R.id.ll_tab_weibo).setOnClickListener { checkDetail() }
    }


    private fun checkDetail() {
        // Restyles both tab bars, so whichever one is visible after scrolling shows the same
        // selection.
        switchContent(mCurrentFragment!!, mVoteNoFragment!!)
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#111E36"))
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#999999"))
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_weibo).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_homepage).visibility = View.INVISIBLE

        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#111E36"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#999999"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_weibo).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_homepage).visibility = View.INVISIBLE

    }

    private fun checkHomePage() {
        // Mirror of checkDetail for the pro-side fragment.
        switchContent(mCurrentFragment!!, mVoteYesFragment!!)
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#111E36"))
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#999999"))
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_homepage).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_weibo).visibility = View.INVISIBLE

        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#111E36"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#999999"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_homepage).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_weibo).visibility = View.INVISIBLE

    }

    private fun initFragment() {
        mVoteNoFragment = VoteNoFragment() as BaseFragment<IPresenter>
        mVoteYesFragment = VoteYesFragment() as BaseFragment<IPresenter>
        // Both fragments are added to fl_container and both start visible, so the checkDetail then
        // checkHomePage calls below settle the display. checkDetail swaps from yes to no, then
        // checkHomePage swaps back, which leaves only the yes fragment shown and styles the home
        // tab. Calling checkHomePage alone would be a no-op, because from and to would be the same
        // fragment.
        mCurrentFragment = mVoteYesFragment
        val transaction = supportFragmentManager.beginTransaction()
        if (!(mVoteNoFragment as VoteNoFragment).isAdded) {
            transaction.add(R.id.fl_container, mVoteNoFragment)
        }
        if (!(mVoteYesFragment as VoteYesFragment).isAdded) {
            transaction.add(R.id.fl_container, mVoteYesFragment)
        }
        transaction.commitAllowingStateLoss()
        checkDetail()
        checkHomePage()
    }

    fun switchContent(fromFragment: BaseFragment<IPresenter>, toFragment: BaseFragment<IPresenter>) {
        // Switching to the fragment already shown commits nothing and leaves mCurrentFragment as
        // it was.
        if (fromFragment != toFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.show(toFragment)
            transaction.hide(fromFragment)
            // Allowing state loss lets the switch commit even after the activity state has been
            // saved.
            transaction.commitAllowingStateLoss()
            mCurrentFragment = toFragment
        }

    }

    override fun obtainPresenter(): VotePresenter? {
        return VotePresenter(this)
    }

    override fun onLoadFromServer(o: Any) {
        // A VoteInfoBean re-renders the page, the success string re-requests the info, and any
        // other result is ignored.
        if (o is VoteInfoBean) {
            initViewContent(o)
        }else if("投票成功" == o){
            mPresenter.postVoteInfoData(ringId)
        }
    }
}
