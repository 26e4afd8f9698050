/*
 * Gathers the app's screen navigation into one stateless singleton, so callers open a screen
 * without building intents themselves. Most methods create an explicit Intent for one activity
 * class, attach any extras under fixed string keys, and start it from the caller's Context. The
 * receiving activity must read each extra under exactly the same key. Most launchers add
 * FLAG_ACTIVITY_SINGLE_TOP, but several build a bare Intent with no flags. One method reads the
 * user id from stored preferences, and two hand control to the RongIM library instead of building
 * an Intent.
 */
package com.galtatix.platform.utils

import android.content.Context
import android.content.Intent
import com.xuhuanli.androidutils.sharedpreference.IPreference
import com.galtatix.platform.app.utils.NetWorkUtil
import com.galtatix.platform.container.ContainerActivity
import com.galtatix.platform.discovery.view.DiscoveryDriftingBottleActivity
import com.galtatix.platform.discovery.view.DiscoveryEditorMessageActivity
import com.galtatix.platform.info.view.ModifyPhoneActivity
import com.galtatix.platform.info.view.SettingsActivity
import com.galtatix.platform.login.view.LoginActivity
import com.galtatix.platform.ui.activity.ActivityCalendarActivity
import com.galtatix.platform.ui.activity.ApplyBPActivity
import com.galtatix.platform.ui.activity.ApproveActivity
import com.galtatix.platform.ui.activity.ApproveCardActivity
import com.galtatix.platform.ui.activity.ApproveCardStatusActivity
import com.galtatix.platform.ui.activity.BlacklistActivity
import com.galtatix.platform.ui.activity.BuyVipActivity
import com.galtatix.platform.ui.activity.CardMaillingActivity
import com.galtatix.platform.ui.activity.CardsBoxActivity
import com.galtatix.platform.ui.activity.ChooseProjectActivity
import com.galtatix.platform.ui.activity.CreateProjectActivity
import com.galtatix.platform.ui.activity.FinanceLabelActivity
import com.galtatix.platform.ui.activity.HesFriendsActivity
import com.galtatix.platform.ui.activity.HesProjectsActivity
import com.galtatix.platform.ui.activity.ImMsgListActivity
import com.galtatix.platform.ui.activity.IndustryLabelActivity
import com.galtatix.platform.ui.activity.InputApproveActivity
import com.galtatix.platform.ui.activity.InputCompanyActivity
import com.galtatix.platform.ui.activity.InputPayNumberActivity
import com.galtatix.platform.ui.activity.InputPositionActivity
import com.galtatix.platform.ui.activity.InteractMessageActivity
import com.galtatix.platform.ui.activity.InviteAnswerActivity
import com.galtatix.platform.ui.activity.InviteMessageActivity
import com.galtatix.platform.ui.activity.MoreSettingActivity
import com.galtatix.platform.ui.activity.MyCardActivity
import com.galtatix.platform.ui.activity.MyOpinionActivity
import com.galtatix.platform.ui.activity.MyProjectActivity
import com.galtatix.platform.ui.activity.MyWealthActivity
import com.galtatix.platform.ui.activity.OpinionDetailsActivity
import com.galtatix.platform.ui.activity.ProblemDetailActivity
import com.galtatix.platform.ui.activity.ProgressActivity
import com.galtatix.platform.ui.activity.ProjectBPCodeActivity
import com.galtatix.platform.ui.activity.ProjectDetailActivity
import com.galtatix.platform.ui.activity.ProjectLibActivity
import com.galtatix.platform.ui.activity.ReBaseInfoActivity
import com.galtatix.platform.ui.activity.RegistLabelActivity
import com.galtatix.platform.ui.activity.ReportActivity
import com.galtatix.platform.ui.activity.SearchActivity
import com.galtatix.platform.ui.activity.SearchBigStartActivity
import com.galtatix.platform.ui.activity.SelectorIdentityActivity
import com.galtatix.platform.ui.activity.ShowProblemActivity
import com.galtatix.platform.ui.activity.ShowProblemOpinionActivity
import com.galtatix.platform.ui.activity.SystemMessageActivity
import com.galtatix.platform.ui.activity.UserHomeActivity
import com.galtatix.platform.ui.activity.VisitorActivity
import com.galtatix.platform.ui.activity.VoteActivity
import com.galtatix.platform.ui.activity.WebActivity.ReadBpActivity
import com.galtatix.platform.ui.activity.WebActivity.WebViewActivity
import com.galtatix.platform.wallet.WithdrawActivity
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.util.HashMap

/**
 * 页面跳转工具
 */
object SkipUtil {


    /**
     * 跳转ContainerActivity
     */
    fun toContainerActivity(context: Context) {
        // The Intent names its target class directly, so no intent filter is involved, but the
        // target must still be declared in the manifest or startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(context, ContainerActivity::class.java)
        // With FLAG_ACTIVITY_SINGLE_TOP, if ContainerActivity is already at the top of the task,
        // the platform passes this intent to its onNewIntent instead of creating a second
        // instance, so repeated calls do not stack duplicates.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // No FLAG_ACTIVITY_NEW_TASK is set here or in the other launchers, so callers are expected
        // to pass an Activity context; most platform versions reject starting an activity from a
        // non-Activity context without that flag.
        context.startActivity(intent)
    }

    /**
     * 跳转ChooseProjectActivity
     */
    fun toChooseProjectActivity(context: Context) {
        val intent = Intent(context, ChooseProjectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转SearchActivity
     */
    fun toSearchActivity(context: Context) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转SearchBigStartActivity
     */
    fun toSearchBigStartActivity(context: Context) {
        val intent = Intent(context, SearchBigStartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转DiscoveryEditorMessageActivity
     */
    fun toDiscoveryEditorMessageActivity(context: Context) {
        val intent = Intent(context, DiscoveryEditorMessageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转ShowProblemActivity
     */
    fun toShowProblemActivity(context: Context) {
        val intent = Intent(context, ShowProblemActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转MyCardActivity
     */
    fun toMyCardActivity(context: Context) {
        val intent = Intent(context, MyCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转ImMsgListActivity
     */
    fun toImMsgListActivity(context: Context) {
        val intent = Intent(context, ImMsgListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转IndustryLabelActivity
     */
    fun toIndustryLabelActivity(context: Context, type: Int) {
        // IndustryLabelActivity, SelectorIdentityActivity and RegistLabelActivity all receive an
        // Int under the same key "type", and each receiver interprets the value on its own.
        val intent = Intent(context, IndustryLabelActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The value is passed through unchecked, so toIndustryLabelActivity(ctx, 1) makes
        // getIntExtra("type", default) return 1 in the target, while a reader using another key
        // gets its default.
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    /**
     * 跳转MyWealthActivity
     */
    fun toMyWealthActivity(context: Context) {
        val intent = Intent(context, MyWealthActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }



    /**
     * 跳转SelectorIdentityActivity
     */
    fun toSelectorIdentityActivity(context: Context, type: Int) {
        val intent = Intent(context, SelectorIdentityActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // No range check happens here, so any Int the caller passes reaches
        // SelectorIdentityActivity unchanged.
        intent.putExtra("type", type)
        context.startActivity(intent)

    }


    /**
     * 跳转InteractMessageActivity
     */
    fun toInteractMessageActivity(context: Context) {
        val intent = Intent(context, InteractMessageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转SystemMessageActivity
     */
    fun toSystemMessageActivity(context: Context) {
        val intent = Intent(context, SystemMessageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }


    /**
     * 跳转InviteMessageActivity
     */
    fun toInviteMessageActivity(context: Context) {
        val intent = Intent(context, InviteMessageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转InviteAnswerActivity
     */
    fun toInviteAnswerActivity(context: Context) {
        val intent = Intent(context, InviteAnswerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }



    /**
     * 跳转InputCompanyActivity
     */
    fun toInputCompanyActivity(context: Context, title: String) {
        val intent = Intent(context, InputCompanyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The title text travels under "title", the same key InputApproveActivity and
        // ProgressActivity use, so each receiver reads its title the same way.
        intent.putExtra("title", title)
        context.startActivity(intent)

    }

    /**
     * 跳转InputApproveActivity
     */
    fun toInputApproveActivity(context: Context, title: String) {
        val intent = Intent(context, InputApproveActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("title", title)
        context.startActivity(intent)

    }

    /**
     * 跳转InputPositionActivity
     */
    fun toInputPositionActivity(context: Context) {
        val intent = Intent(context, InputPositionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }

    /**
     * 跳转CardMaillingActivity
     */
    fun toCardMaillingActivity(context: Context, currentItem: Int) {
        val intent = Intent(context, CardMaillingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The parameter is named currentItem but is stored under "itemCount", so the receiver must
        // read "itemCount"; passing 2 makes getIntExtra("itemCount", d) return 2 there.
        intent.putExtra("itemCount", currentItem)
        context.startActivity(intent)
    }


    /**
     * 跳转VoteActivity
     */
    fun toVoteActivity(context: Context, ringId: String) {
        val intent = Intent(context, VoteActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // ringId is a non-null String parameter, so this extra is always present in VoteActivity
        // when this launcher is used.
        intent.putExtra("ringId", ringId)
        context.startActivity(intent)
    }

    /**
     * 跳转ModifyPhoneActivity
     */
    fun toModifyPhoneActivity(context: Context, phone: String) {
        val intent = Intent(context, ModifyPhoneActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("phone", phone)
        context.startActivity(intent)

    }
    /**
     *跳转卡券盒
     */
    fun toCardsBoxActivity(context: Context) {
        val intent = Intent(context, CardsBoxActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }

    /**
     *跳转SettingsActivity
     */
    fun toSettingsActivity(context: Context) {
        val intent = Intent(context, SettingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }

    /**
     *跳转OpinionDetailsActivity
     */
    fun toOpinionDetailsActivity(context: Context, viewId: String) {
        val intent = Intent(context, OpinionDetailsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The user id is not a parameter here; it is read from stored preferences at call time.
        // The cast to String? lets a null lookup result through, and in that case the extra is
        // stored as null, so getStringExtra("userId") returns null in the target.
        val userId = IPreference.prefHolder.getPreference(context)["userId", IPreference.DataType.STRING] as String?
        intent.putExtra("userId", userId)
        // The key is spelled "viewId" with a lowercase d, while toReportActivity uses "viewID";
        // each target must read its own spelling.
        intent.putExtra("viewId", viewId)
        context.startActivity(intent)

    }

    /**
     *跳转ShowProblemOpinionActivity
     */
    fun toShowProblemOpinionActivity(context: Context) {
        val intent = Intent(context, ShowProblemOpinionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }


    /**
     *跳转ProblemDetailActivity
     */
    fun toProblemDetailActivity(context: Context, problemId: String) {
        val intent = Intent(context, ProblemDetailActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("problemId", problemId)
        context.startActivity(intent)

    }

    /**
     *跳转ApproveCardActivity
     */
    fun toApproveCardActivity(context: Context) {
        val intent = Intent(context, ApproveCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }

    /**
     *跳转ApproveActivity
     */
    fun toApproveActivity(context: Context) {
        val intent = Intent(context, ApproveActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }

    /**
     *跳转ApproveCardStatusActivity
     */
    fun toApproveCardStatusActivity(context: Context) {
        val intent = Intent(context, ApproveCardStatusActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }


    /**
     *跳转MyOpinionActivity
     */
    fun toMyOpinionActivity(context: Context, currentItem: Int) {
        val intent = Intent(context, MyOpinionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Follows the same "itemCount" convention as toCardMaillingActivity: the caller's
        // currentItem value is what the target reads.
        intent.putExtra("itemCount", currentItem)
        context.startActivity(intent)
    }

    /**
     * Opens UserHomeActivity with the given id stored under the key "UserHoem_userID", which the
     * receiver must read with exactly that spelling.
     */
    fun toUserHomeActivity(context: Context, userid: String) {
        val intent = Intent(context, UserHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("UserHoem_userID", userid)
        context.startActivity(intent)
    }

    fun toDiscoveryDriftingBottleActivity(context: Context) {
        // BrataDorUtils().action runs on a new instance with the tag "BOTTLE_IMPORT" before the
        // intent is built, so it has already run even if the activity start that follows throws.
        BrataDorUtils().action("BOTTLE_IMPORT",context)
        val intent = Intent(context, DiscoveryDriftingBottleActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }


    /**
     * 跳转CreateProjectActivity
     */
    fun toCreateProjectActivity(context: Context) {
        val intent = Intent(context, CreateProjectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转MoreSettingActivity
     */
    fun toMoreSettingActivity(context: Context) {
        val intent = Intent(context, MoreSettingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转HesProjectsActivity
     */
    fun toHesProjectsActivity(context: Context, userId: String) {
        val intent = Intent(context, HesProjectsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Here "userId" comes from the caller, not from preferences as in
        // toOpinionDetailsActivity.
        intent.putExtra("userId", userId)
        context.startActivity(intent)
    }

    /**
     * 跳转HesFriendsActivity
     */
    fun toHesFriendsActivity(context: Context, userId: String, opUserId: String) {
        val intent = Intent(context, HesFriendsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("userId", userId)
        // Both ids are Strings, so swapping the arguments at a call site compiles and silently
        // swaps "userId" and "opUserId" in the target.
        intent.putExtra("opUserId", opUserId)
        context.startActivity(intent)
    }

    /**
     * 跳转VisitorActivity
     */
    fun toVisitorActivity(context: Context) {
        val intent = Intent(context, VisitorActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转ReBaseInfoActivity
     */
    fun toReBaseInfoActivity(context: Context) {
        val intent = Intent(context, ReBaseInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转RegistLabelActivity
     */
    fun toRegistLabelActivity(context: Context, type: Int) {
        // This intent adds no FLAG_ACTIVITY_SINGLE_TOP, so whether a repeated call reuses an
        // instance already on top depends only on the launch mode RegistLabelActivity declares.
        val intent = Intent(context, RegistLabelActivity::class.java)
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    /**
     * 跳转ProjectLibActivity
     */
    fun toProjectLibActivity(context: Context) {
        val intent = Intent(context, ProjectLibActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转ProjectDetailActivity
     */
    fun toProjectDetailActivity(context: Context, projectID: String) {
        val intent = Intent(context, ProjectDetailActivity::class.java)
        // Extras are put before the flag is added here; the order has no effect, because both
        // calls only change the Intent before startActivity reads it.
        intent.putExtra("projectID", projectID)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转ProjectBPCodeActivity
     */
    fun toProjectBPCodeActivity(context: Context, projectID: String) {
        val intent = Intent(context, ProjectBPCodeActivity::class.java)
        intent.putExtra("projectID", projectID)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转BlacklistActivity
     */
    fun toBlacklistActivity(context: Context, muserId: String) {
        val intent = Intent(context, BlacklistActivity::class.java)
        intent.putExtra("muserId", muserId)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /**
     * 跳转ReportActivity
     */
    fun toReportActivity(context: Context, viewId: String, name: String) {
        val intent = Intent(context, ReportActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The key is "viewID" here, distinct from the "viewId" used for OpinionDetailsActivity,
        // and the name travels alongside it under "name".
        intent.putExtra("viewID", viewId)
        intent.putExtra("name", name)
        context.startActivity(intent)
    }

    /**
     * 我的项目
     */
    fun toMyProjectActivity(context: Context) {

        val intent = Intent(context, MyProjectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)

    }

    /**
     * 融云 私聊
     */
    fun toConversationActivity(context: Context, targetid: String, name: String){

        // No Intent or flag is built here; RongIM opens its own private-chat screen for targetid
        // and uses name as the screen title.
        RongIM.getInstance().startPrivateChat(context,targetid,name)
    }

    /**
     * 融云 消息列表
     */
    fun toConversationListActivity(context: Context){


        // Whenever the RongIM client reports any status other than CONNECTED,
        // NetWorkUtil.getRYToken is called first. The list is then opened at once, without
        // checking the outcome of that call.
        if (RongIM.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED ) {

            NetWorkUtil.getRYToken(context)
        }

        // Keys are conversation type names and values choose aggregated display, so one entry can
        // stand for all conversations of that type.
        val map = HashMap<String, Boolean>()
        map.put(Conversation.ConversationType.PRIVATE.name, false)//会话列表界面当前支持单聊会话聚合显示，手动设为不聚合显示

        // true folds push-service conversations, and on the next line system conversations, into
        // aggregated entries. Only the three types placed in this map are passed to
        // startConversationList.
        map.put(Conversation.ConversationType.PUSH_SERVICE.name, true)
        map.put(Conversation.ConversationType.SYSTEM.name, true)
        RongIM.getInstance().startConversationList(context, map)

    }

    /**
     * 提现
     */
    fun toWithdrawActivity(context: Context){
        // This and the later single-expression launchers add no flags and no extras, so each call
        // starts a new instance unless the target's declared launch mode says otherwise.
        context.startActivity(Intent(context, WithdrawActivity::class.java))
    }


    fun toInputPayNumberActivity(context: Context){
        context.startActivity(Intent(context, InputPayNumberActivity::class.java))
    }

    /**
     * state is put as an Int, so ProgressActivity must read it with getIntExtra; reading it with
     * getStringExtra returns null. The title goes under the shared "title" key.
     */
    fun toProgressActivity(context: Context,title:String,state:Int){
        var intent = Intent(context, ProgressActivity::class.java)
        intent.putExtra("title",title)
        intent.putExtra("state",state)
        context.startActivity(intent)
    }

    fun toApplyBPActivity(context: Context){
        context.startActivity(Intent(context, ApplyBPActivity::class.java))
    }

    fun toActivityCalendarActivity(context: Context){
        context.startActivity(Intent(context, ActivityCalendarActivity::class.java))
    }

    /**
     * A plain Intent is used without clearing flags, so the caller's screen stays on the back
     * stack under LoginActivity unless the activity's manifest declaration changes that.
     */
    fun toLoginActivity(context: Context){
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    fun toFinanceLabelActivity(context: Context){
        context.startActivity(Intent(context, FinanceLabelActivity::class.java))
    }

    /**
     * Both web launchers pass the page address under "url"; WebViewActivity and ReadBpActivity are
     * nested classes reached through WebActivity, as imported.
     */
    fun toWebAcitivity(context: Context, url:String){
        var intent= Intent(context, WebViewActivity::class.java)
        intent.putExtra("url",url)
        context.startActivity(intent)
    }

    /**
     * No scheme or emptiness check is made, so whatever string the caller gives reaches
     * ReadBpActivity as is.
     */
    fun toReadBpActivity(context: Context, url:String){
        var intent= Intent(context, ReadBpActivity::class.java)
        intent.putExtra("url",url)
        context.startActivity(intent)
    }

    /**
     * Like the other bare launchers, this passes no extras, so BuyVipActivity gets no data from
     * its caller through the intent.
     */
    fun toBuyVipActivity(context: Context){
        context.startActivity(Intent(context, BuyVipActivity::class.java))
    }


}
