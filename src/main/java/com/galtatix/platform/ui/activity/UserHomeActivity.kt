/*
 * Shows another user's profile page, whose id comes from the launching intent, with links to their
 * friends, projects, blacklist and a chat, plus profile fields loaded from the server. afterCreate
 * wires the toolbar and header clicks and both tab bars, adds a scroll listener, starts the
 * asynchronous profile request, then creates the two tab fragments and the send-message click. The
 * two fragments share one container and are swapped by hide/show. mCurrentFragment records which
 * one is visible. checkDetail and checkHomePage keep the inline bar (ll_tab) and the floating bar
 * (ll_sus_tab) highlighted the same way. mUserHomeBean stays uninitialized until a successful
 * response arrives.
 */
package com.galtatix.platform.ui.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.observer.CommonObserver
import com.allen.library.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.xuhuanli.androidutils.sharedpreference.IPreference
import com.galtatix.platform.R
import com.galtatix.platform.app.ApiService
import com.galtatix.platform.bean.BaseBean
import com.galtatix.platform.bean.service.UserHomeBean
import com.galtatix.platform.contacts.view.PayDialog
import com.galtatix.platform.framwork.base.BaseActivity
import com.galtatix.platform.framwork.base.BaseFragment
import com.galtatix.platform.framwork.di.IDataCallBack
import com.galtatix.platform.framwork.di.IPresenter
import com.galtatix.platform.presenter.activity.VotePresenter
import com.galtatix.platform.ui.fragment.UserOpinFragment
import com.galtatix.platform.ui.fragment.UserQuestionFragment
import com.galtatix.platform.ui.view.MyScrollView
import com.galtatix.platform.utils.SkipUtil
import com.galtatix.platform.utils.clide.GlideCircleTransform

class UserHomeActivity : BaseActivity<VotePresenter>(), IDataCallBack {
    /**
     * The fragment now visible in fl_container, which switchContent hides and replaces. It is null
     * until initFragment runs, and checkDetail and checkHomePage force-unwrap it, so neither may
     * run before initFragment.
     */
    var mCurrentFragment: BaseFragment<IPresenter>? = null
    /**
     * Holds the UserQuestionFragment, which checkDetail shows under the tv_weibo tab.
     */
    var mVoteNoFragment: BaseFragment<IPresenter>? = null
    /**
     * Holds the UserOpinFragment, which checkHomePage shows under the tv_homepage tab.
     */
    var mVoteYesFragment: BaseFragment<IPresenter>? = null
    /**
     * Both ids are read from the same "UserHoem_userID" extra. This one feeds the profile request
     * and the projects screen, while muserId feeds the friends and blacklist screens.
     */
    lateinit var mUserHoem_userID: String
    lateinit var muserId: String
    /**
     * Assigned in qryUserIndex's success branch, so it may still be unset when the user taps.
     * Readers must check ::mUserHomeBean.isInitialized first, as skip does.
     */
    lateinit var mUserHomeBean: UserHomeBean

    override fun getIActivity(): Activity {
        return this
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Requires the launching intent to carry the "UserHoem_userID" string extra.
        this.mUserHoem_userID = this.intent.extras.getString("UserHoem_userID")
        this.muserId = this.intent.extras.getString("UserHoem_userID")
        findViewById<RelativeLayout>(R.id.rl_ren).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The friends screen gets two ids: the signed-in user's id from the "userId"
                // preference, then the viewed user's id.
                SkipUtil.toHesFriendsActivity(this@UserHomeActivity, IPreference.prefHolder.getPreference(context).get("userId", IPreference.DataType.STRING) as String, muserId)
            }
        })
        findViewById<RelativeLayout>(R.id.rl_pro).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                SkipUtil.toHesProjectsActivity(this@UserHomeActivity, mUserHoem_userID)
            }
        })
        findViewById<View>(R.id.toolbar).findViewById<Toolbar>(R.id.toolbar_toolbar).findViewById<ImageView>(R.id.iv_menu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                SkipUtil.toBlacklistActivity(this@UserHomeActivity, muserId)
            }
        })
        // Both tab bars get identical labels because the floating ll_sus_tab copy stands in for
        // ll_tab once the header scrolls away.
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).setText("TA的观点")
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).setText("TA的提问")
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).setText("TA的观点")
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).setText("TA的提问")
        findViewById<View>(R.id.toolbar).findViewById<Toolbar>(R.id.toolbar_toolbar).findViewById<ImageView>(R.id.iv_menu).setVisibility(View.VISIBLE)
        // The navigation (back) icon closes the page through mFinish.
        buildToolbar(findViewById<View>(R.id.toolbar).findViewById(R.id.toolbar_toolbar), findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tb_title), "用户主页", -1).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mFinish()
            }
        })
        findViewById<View>(R.id.toolbar).findViewById<Toolbar>(R.id.toolbar_toolbar).inflateMenu(R.menu.user_home_menu)
        findViewById<View>(R.id.leitai).setFocusable(true)
        findViewById<View>(R.id.leitai).setFocusableInTouchMode(true)
        findViewById<View>(R.id.leitai).requestFocus()
        // Only attaches tab listeners. Their targets are created later by initFragment in this
        // same method.
        setSelectTab()
        // Show the floating tab bar once the header has scrolled out of view
        findViewById<MyScrollView>(R.id.scrollView).setOnScrollViewListener(object : MyScrollView.OnScrollViewListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldx: Int, oldY: Int) {
                // The threshold is the leitai height plus the toolbar height, minus the floating
                // bar's height. For example, with heights 600, 150 and 120 the bar appears at
                // scrollY 630 or more. INVISIBLE rather than GONE keeps its layout space.
                if (scrollY >= ((findViewById<View>(R.id.leitai).getHeight() + findViewById<View>(R.id.toolbar).getHeight()) - findViewById<View>(R.id.ll_sus_tab).getHeight())) {
                    findViewById<View>(R.id.ll_sus_tab).setVisibility(View.VISIBLE)
                } else {
                    findViewById<View>(R.id.ll_sus_tab).setVisibility(View.INVISIBLE)
                }
            }
        })
        // Asynchronous: the fragments and the message click are set up without waiting for the
        // profile.
        qryUserIndex(this)
        initFragment()
        skip()
    }

    /**
     * Sends the signed-in user's id from preferences together with the viewed user's id.
     * isHideToast returning true leaves error display to onError below.
     */
    fun qryUserIndex(context: Context) {
        RxHttpUtils.createApi(ApiService::class.java)
                .qryUserIndex(IPreference.prefHolder.getPreference(context).get("userId", IPreference.DataType.STRING) as String, mUserHoem_userID)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<BaseBean<UserHomeBean>>() {
                    override fun isHideToast(): Boolean {
                        return true
                    }

                    override fun onError(errorMsg: String) {
                        // Errors carrying either of these two exact messages are dropped silently.
                        // Any other message is shown as a toast.
                        if ("空指针异常" == errorMsg || "解析错误" == errorMsg) {
                            return
                        }
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun onSuccess(bean: BaseBean<UserHomeBean>) {
                        // Only a 200 code fills the views and mUserHomeBean. Any other code
                        // changes nothing, so the message button keeps doing nothing.
                        if (bean.getCode() == 200) {
                            mUserHomeBean = bean.getData()
                            Glide.with(context).load(bean.getData().getHeadImg()).apply(RequestOptions.bitmapTransform(GlideCircleTransform() as Transformation<Bitmap>)).into(findViewById<View>(R.id.iv_head) as ImageView)
                            findViewById<TextView>(R.id.tv_name).setText(bean.getData().getName())
                            // Post and company are joined with one space, so an empty post still
                            // leaves a leading space.
                            findViewById<TextView>(R.id.tv_comp).setText(bean.getData().getPost() + " " + bean.getData().getCompany())
                            findViewById<TextView>(R.id.tv_tel).setText(bean.getData().getPhone())
                            findViewById<TextView>(R.id.tv_wechat).setText(bean.getData().getWxCode())
                            findViewById<TextView>(R.id.tv_qq).setText(bean.getData().getEmail())
                            // The counts are converted with toString so setText receives text. An
                            // Int passed to TextView.setText would be read as a resource id.
                            findViewById<TextView>(R.id.tv_projects).setText(bean.getData().getProjects().toString())
                            findViewById<TextView>(R.id.tv_connections).setText(bean.getData().getConnections().toString())
                            findViewById<TextView>(R.id.tv_tag).setText(bean.getData().getIndentityName())
                        }
                    }
                })
    }

    /**
     * The IDataCallBack hooks are left empty; this page fills its views directly from the request
     * in qryUserIndex.
     */
    override fun onLoadFromSP(o: Any) {
    }

    override fun onLoadFromServer(o: Any) {
    }

    override fun onLoadFromDB(o: Any) {
    }

    /**
     * Wires the send-message button. A tap opens a conversation with the loaded user's id and
     * name, and does nothing until the profile has loaded.
     */
    private fun skip() {
        findViewById<TextView>(R.id.tv_sent_msg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (::mUserHomeBean.isInitialized) {
                    SkipUtil.toConversationActivity(this@UserHomeActivity, mUserHomeBean.userId, mUserHomeBean.name)
                }
            }
        })
    }

    /**
     * Both fragments are added to one container in one transaction, so tab switches hide and show
     * them instead of recreating them. With mCurrentFragment starting at the question fragment,
     * checkDetail finds from == to and only restyles the bars. checkHomePage then hides the
     * question fragment and shows the opinion fragment, so the page opens on the tv_homepage tab.
     */
    private fun initFragment() {
        mVoteNoFragment = UserQuestionFragment() as BaseFragment<IPresenter>
        mVoteYesFragment = UserOpinFragment() as BaseFragment<IPresenter>
        mCurrentFragment = mVoteNoFragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_container, mVoteNoFragment as Fragment)
        transaction.add(R.id.fl_container, mVoteYesFragment as Fragment)
        transaction.commitAllowingStateLoss()
        checkDetail()
        checkHomePage()
    }

    private fun setSelectTab() {
        findViewById<View>(R.id.ll_tab).findViewById<LinearLayout>(R.id.ll_tab_homepage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only the inline bar's homepage tab constructs a PayDialog before switching; the
                // floating bar's matching tab does not.
                PayDialog(this@UserHomeActivity)

                checkHomePage()
            }
        })
        findViewById<View>(R.id.ll_tab).findViewById<LinearLayout>(R.id.ll_tab_weibo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                checkDetail()
            }
        })
        findViewById<View>(R.id.ll_sus_tab).findViewById<LinearLayout>(R.id.ll_tab_homepage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                checkHomePage()
            }
        })
        findViewById<View>(R.id.ll_sus_tab).findViewById<LinearLayout>(R.id.ll_tab_weibo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                checkDetail()
            }
        })
    }

    /**
     * Shows the question fragment and, in both bars, colors tv_weibo blue, turns tv_homepage
     * black, and moves the visible underline from view_homepage to view_weibo.
     */
    private fun checkDetail() {
        switchContent(mCurrentFragment!!, mVoteNoFragment!!)
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#3C78FF"))
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.BLACK)
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_weibo).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_homepage).setVisibility(View.INVISIBLE)

        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.parseColor("#3C78FF"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.BLACK)
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_weibo).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_homepage).setVisibility(View.INVISIBLE)
    }

    /**
     * Mirror of checkDetail: shows the opinion fragment and gives tv_homepage and view_homepage
     * the selected look in both bars.
     */
    private fun checkHomePage() {
        switchContent(mCurrentFragment!!, mVoteYesFragment!!)
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#3C78FF"))
        findViewById<View>(R.id.ll_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.BLACK)
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_homepage).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.ll_tab).findViewById<View>(R.id.view_weibo).setVisibility(View.INVISIBLE)
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_homepage).setTextColor(Color.parseColor("#3C78FF"))
        findViewById<View>(R.id.ll_sus_tab).findViewById<TextView>(R.id.tv_weibo).setTextColor(Color.BLACK)
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_homepage).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.ll_sus_tab).findViewById<View>(R.id.view_weibo).setVisibility(View.INVISIBLE)
    }

    /**
     * Does nothing when the target is already current, so repeated taps on the selected tab commit
     * no transaction. Otherwise it hides the old fragment, shows the new one and records it.
     * commitAllowingStateLoss lets the commit proceed even after the activity's state has been
     * saved.
     */
    fun switchContent(fromFragment: BaseFragment<IPresenter>, toFragment: BaseFragment<IPresenter>) {
        if (fromFragment != toFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(fromFragment)
            transaction.show(toFragment)
            transaction.commitAllowingStateLoss()
            mCurrentFragment = toFragment
        }
    }

    /**
     * The presenter is built with this activity, which also serves as its IDataCallBack.
     */
    override fun obtainPresenter(): VotePresenter? {
        return VotePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_home
    }
}
