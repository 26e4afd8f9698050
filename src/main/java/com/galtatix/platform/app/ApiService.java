package com.galtatix.platform.app;

import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.IdentityListBean;
import com.galtatix.platform.bean.LabelQuerBean;
import com.galtatix.platform.bean.LoginBean;
import com.galtatix.platform.bean.RgsLabelBean;
import com.galtatix.platform.bean.service.AddProjectBean;
import com.galtatix.platform.bean.service.ApplyBPBean;
import com.galtatix.platform.bean.service.ApproveBean;
import com.galtatix.platform.bean.service.ApproveRequestBean;
import com.galtatix.platform.bean.service.BPuploadBean;
import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.bean.service.ConnectionsBean;
import com.galtatix.platform.bean.service.FriendsCircleBean;
import com.galtatix.platform.bean.service.HomeBigStartBean;
import com.galtatix.platform.bean.service.HomeNewBean;
import com.galtatix.platform.bean.service.HomeProjectListBean;
import com.galtatix.platform.bean.service.HomeVoteBean;
import com.galtatix.platform.bean.service.InteractMessageBean;
import com.galtatix.platform.bean.service.InteractMessageRequestBean;
import com.galtatix.platform.bean.service.InviteMessageBean;
import com.galtatix.platform.bean.service.InviteMessageRequestBean;
import com.galtatix.platform.bean.service.InviteOpinionRequestBean;
import com.galtatix.platform.bean.service.ModifyPhoneRequestBean;
import com.galtatix.platform.bean.service.MyOpinionBean;
import com.galtatix.platform.bean.service.NewsProblemBean;
import com.galtatix.platform.bean.service.OpinAdmireBean;
import com.galtatix.platform.bean.service.OpinCommnetBean;
import com.galtatix.platform.bean.service.OpinDetailBean;
import com.galtatix.platform.bean.service.OpinionConmmentRequestBean;
import com.galtatix.platform.bean.service.OpinionLikeRequestBean;
import com.galtatix.platform.bean.service.OpinionPushBean;
import com.galtatix.platform.bean.service.OssBean;
import com.galtatix.platform.bean.service.PresidentDailyBean;
import com.galtatix.platform.bean.service.ProblemDetailBean;
import com.galtatix.platform.bean.service.ProblemOpinionListBean;
import com.galtatix.platform.bean.service.ProjectDetailBean;
import com.galtatix.platform.bean.service.ProjectListBean;
import com.galtatix.platform.bean.service.ProjectListRequestBean;
import com.galtatix.platform.bean.service.ProjectOpinionListBean;
import com.galtatix.platform.bean.service.ProjectOpinionRequestBean;
import com.galtatix.platform.bean.service.PushProblemBean;
import com.galtatix.platform.bean.service.RelateCountBean;
import com.galtatix.platform.bean.service.ReportRequestBean;
import com.galtatix.platform.bean.service.SaveUserInfoBean;
import com.galtatix.platform.bean.service.SearchBigStartBean;
import com.galtatix.platform.bean.service.SearchProjectBean;
import com.galtatix.platform.bean.service.SearchProjectRequestBean;
import com.galtatix.platform.bean.service.UpdateEmailAndWeiBean;
import com.galtatix.platform.bean.service.UpdateuserRequestBean;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.bean.service.UserHomeBean;
import com.galtatix.platform.bean.service.UserOpinBean;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.bean.service.UserQuestionBean;
import com.galtatix.platform.bean.service.VisitorBean;
import com.galtatix.platform.bean.service.VoteChooseRequestBean;
import com.galtatix.platform.bean.service.VoteInfoBean;
import com.galtatix.platform.bean.service.VoteOpinionBean;
import com.galtatix.platform.bean.service.VoteOpinionRequestBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 后台接口。带请求 Bean 的为 POST（JSON body），其余为 GET（参数按名字放在 query 中）。
 */
public interface ApiService {

    /**
     * 获取认证状态
     */
    @GET("api/getIdentifystatus")
    Observable<BaseBean<ApproveBean>> getIdentifystatus(@Query("userId") String userId);

    /**
     * 申请认证
     */
    @POST("api/postIdentifyUser")
    Observable<BaseBean> postIdentifyUser(@Body ApproveRequestBean bean);

    /**
     * 推荐动态（lastId：已加载的最后一条的序号，-1 为从头）
     */
    @GET("api/getFriendsCircle")
    Observable<BaseBean<List<FriendsCircleBean>>> getFriendsCircle(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 人脉圈动态
     */
    @GET("api/getPeopleCircle")
    Observable<BaseBean<List<FriendsCircleBean>>> getPeopleCircle(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 最新问题（lastId：最后一个问题ID，-1 为从头）
     */
    @GET("api/getNewQuestion")
    Observable<BaseBean<List<NewsProblemBean>>> getNewQuestion(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 名片夹
     */
    @GET("api/getUserCardBox")
    Observable<BaseBean<UserCardBoxBean>> getUserCardBox(@Query("userId") String userId);

    /**
     * 投递名片
     */
    @GET("api/postDeliverCard")
    Observable<BaseBean> postDeliverCard(@Query("userId") String userId, @Query("receiveUserId") String receiveUserId);

    /**
     * 已交换的名片
     */
    @GET("api/getExCard")
    Observable<BaseBean<List<CardMailBean>>> getExCard(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 已投递的名片
     */
    @GET("api/getDeliverCard")
    Observable<BaseBean<List<CardMailBean>>> getDeliverCard(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 收到的名片
     */
    @GET("api/getReceviedCard")
    Observable<BaseBean<List<CardMailBean>>> getReceviedCard(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 首页总统日记
     */
    @GET("api/getPresidentDailyData")
    Observable<BaseBean<PresidentDailyBean>> getPresidentDailyData();

    /**
     * 首页滚动新闻
     */
    @GET("api/getHomeNewData")
    Observable<BaseBean<List<HomeNewBean>>> getHomeNewData();

    /**
     * 首页关联数
     */
    @GET("api/getRelateCountData")
    Observable<BaseBean<RelateCountBean>> getRelateCountData();

    /**
     * 首页项目
     */
    @GET("api/getHomeProjectListData")
    Observable<BaseBean<List<HomeProjectListBean>>> getHomeProjectListData();

    /**
     * 首页大咖
     */
    @GET("api/getHomeBigStartBeanData")
    Observable<BaseBean<List<HomeBigStartBean>>> getHomeBigStartBeanData();

    /**
     * 首页投票
     */
    @GET("api/getHomeVoteBeanData")
    Observable<BaseBean<HomeVoteBean>> getHomeVoteBeanData();

    /**
     * 阅读新闻
     */
    @GET("api/postReadInformation")
    Observable<BaseBean> postReadInformation(@Query("infoId") String infoId);

    /**
     * 申请BP
     */
    @POST("api/postApplyBP")
    Observable<BaseBean> postApplyBP(@Body ApplyBPBean bean);

    /**
     * 邀请消息
     */
    @POST("api/getInciteMessage")
    Observable<BaseBean<InviteMessageBean>> getInciteMessage(@Body InviteMessageRequestBean bean);

    /**
     * 互动消息
     */
    @POST("api/getInteractMessage")
    Observable<BaseBean<InteractMessageBean>> getInteractMessage(@Body InteractMessageRequestBean bean);

    /**
     * 向原手机发送验证码
     */
    @GET("api/getSendModifycode")
    Observable<BaseBean> getSendModifycode(@Query("userId") String userId);

    /**
     * 验证原手机验证码
     */
    @GET("api/getVerifyOldPhoneCode")
    Observable<BaseBean> getVerifyOldPhoneCode(@Query("code") String code, @Query("phone") String phone);

    /**
     * 向新手机发送验证码
     */
    @GET("api/getSendNewPhoneCode")
    Observable<BaseBean> getSendNewPhoneCode(@Query("phone") String phone);

    /**
     * 修改手机号
     */
    @POST("api/postModifyPhone")
    Observable<BaseBean> postModifyPhone(@Body ModifyPhoneRequestBean bean);

    /**
     * 发表观点
     */
    @POST("api/postOpinion")
    Observable<BaseBean> postOpinion(@Body OpinionPushBean bean);

    /**
     * 点赞
     */
    @POST("api/postOpinionLike")
    Observable<BaseBean> postOpinionLike(@Body OpinionLikeRequestBean bean);

    /**
     * 评论
     */
    @POST("api/postOpinionComment")
    Observable<BaseBean> postOpinionComment(@Body OpinionConmmentRequestBean bean);

    /**
     * 我点赞的观点
     */
    @GET("api/getMyLikeOpinion")
    Observable<BaseBean<List<FriendsCircleBean>>> getMyLikeOpinion(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 我的观点
     */
    @GET("api/getMyOpinion")
    Observable<BaseBean<List<MyOpinionBean>>> getMyOpinion(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 我评论的观点
     */
    @GET("api/getMyCommentOpinion")
    Observable<BaseBean<List<FriendsCircleBean>>> getMyCommentOpinion(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 我赞赏的观点
     */
    @GET("api/getMyAdmireOpinion")
    Observable<BaseBean<List<FriendsCircleBean>>> getMyAdmireOpinion(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 邀请回答
     */
    @POST("api/postInviteOpinionData")
    Observable<BaseBean> postInviteOpinionData(@Body InviteOpinionRequestBean bean);

    /**
     * 举报
     */
    @POST("api/postReport")
    Observable<BaseBean> postReport(@Body ReportRequestBean bean);

    /**
     * 发布问题
     */
    @POST("api/postPushProblem")
    Observable<BaseBean> postPushProblem(@Body PushProblemBean bean);

    /**
     * 问题详情
     */
    @GET("api/getProblemDetail")
    Observable<BaseBean<ProblemDetailBean>> getProblemDetail(@Query("problemId") String problemId, @Query("userId") String userId);

    /**
     * 问题下的观点
     */
    @GET("api/getProblemOpinionList")
    Observable<BaseBean<List<ProblemOpinionListBean>>> getProblemOpinionList(@Query("lastId") String lastId, @Query("problemId") String problemId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 创建项目
     */
    @POST("api/postAddProject")
    Observable<BaseBean> postAddProject(@Body AddProjectBean bean);

    /**
     * 用户的项目
     */
    @GET("api/getUserProject")
    Observable<BaseBean<List<UserProjectBean>>> getUserProject(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 用户关注的项目
     */
    @GET("api/getUserAttenProject")
    Observable<BaseBean<List<UserProjectBean>>> getUserAttenProject(@Query("lastId") String lastId, @Query("pageSize") String pageSize, @Query("userId") String userId);

    /**
     * 项目详情
     */
    @GET("api/postProjectInfor")
    Observable<BaseBean<ProjectDetailBean>> postProjectInfor(@Query("projectId") String projectId);

    /**
     * 项目下的观点
     */
    @POST("api/postProjectOpinionList")
    Observable<BaseBean<List<ProjectOpinionListBean>>> postProjectOpinionList(@Body ProjectOpinionRequestBean bean);

    /**
     * 项目库
     */
    @POST("api/postProjectListData")
    Observable<BaseBean<List<ProjectListBean>>> postProjectListData(@Body ProjectListRequestBean bean);

    /**
     * 按名字搜索大咖
     */
    @GET("api/getMasterByNam")
    Observable<BaseBean<List<SearchBigStartBean>>> getMasterByNam(@Query("pageNum") String pageNum, @Query("name") String name, @Query("pageSize") String pageSize);

    /**
     * 按名字搜索项目
     */
    @POST("api/getProjectName")
    Observable<BaseBean<List<SearchProjectBean>>> getProjectName(@Body SearchProjectRequestBean bean);

    /**
     * 修改邮箱 / 微信
     */
    @POST("api/postEmailAndWei")
    Observable<BaseBean> postEmailAndWei(@Body UpdateEmailAndWeiBean bean);

    /**
     * OSS临时凭证
     */
    @GET("api/getUploadOssData")
    Observable<BaseBean<OssBean>> getUploadOssData();

    /**
     * 当前用户的编号
     */
    @GET("api/getUserNum")
    Observable<BaseBean<String>> getUserNum();

    /**
     * 标签列表
     */
    @POST("api/getLableList")
    Observable<BaseBean<RgsLabelBean>> getLableList(@Body LabelQuerBean bean);

    /**
     * 修改用户标签
     */
    @POST("api/updateUserLable")
    Observable<BaseBean<String>> updateUserLable(@Body UpdateuserRequestBean bean);

    /**
     * 保存注册信息
     */
    @POST("api/saveUserInfo")
    Observable<BaseBean<String>> saveUserInfo(@Body SaveUserInfoBean bean);

    /**
     * 身份列表
     */
    @GET("api/getIdentityList")
    Observable<BaseBean<ArrayList<IdentityListBean.ListBean>>> getIdentityList();

    /**
     * 项目BP上传码
     */
    @GET("api/getProjectCode")
    Observable<BaseBean<BPuploadBean>> getProjectCode(@Query("projectID") String projectID);

    /**
     * 关注 / 取消关注项目
     */
    @GET("api/focusProject")
    Observable<BaseBean<Integer>> focusProject(@Query("projectID") String projectID);

    /**
     * 用户主页
     */
    @GET("api/qryUserIndex")
    Observable<BaseBean<UserHomeBean>> qryUserIndex(@Query("userId") String userId, @Query("targetUserId") String targetUserId);

    /**
     * 观点详情
     */
    @GET("api/view")
    Observable<BaseBean<OpinDetailBean>> view(@Query("userId") String userId, @Query("viewId") String viewId);

    /**
     * 观点赞赏列表
     */
    @GET("api/admireList")
    Observable<BaseBean<List<OpinAdmireBean>>> admireList(@Query("userId") String userId, @Query("viewId") String viewId, @Query("lastId") String lastId, @Query("pageSize") String pageSize);

    /**
     * 观点评论列表
     */
    @GET("api/commentList")
    Observable<BaseBean<List<OpinCommnetBean>>> commentList(@Query("userId") String userId, @Query("viewId") String viewId, @Query("lastId") String lastId, @Query("pageSize") String pageSize);

    /**
     * 他的人脉
     */
    @GET("api/qryHisConnections")
    Observable<BaseBean<ArrayList<ConnectionsBean>>> qryHisConnections(@Query("opUserId") String opUserId, @Query("lastId") String lastId, @Query("pageSize") String pageSize);

    /**
     * 共同人脉
     */
    @GET("api/qrySameConnections")
    Observable<BaseBean<ArrayList<ConnectionsBean>>> qrySameConnections(@Query("userId") String userId, @Query("opUserId") String opUserId, @Query("lastId") String lastId, @Query("pageSize") String pageSize);

    /**
     * 用户的观点
     */
    @GET("api/qryUserView")
    Observable<BaseBean<List<UserOpinBean>>> qryUserView(@Query("userId") String userId, @Query("pageIndex") int pageIndex, @Query("pageSize") String pageSize);

    /**
     * 用户的问题
     */
    @GET("api/qryUserQuestion")
    Observable<BaseBean<List<UserQuestionBean>>> qryUserQuestion(@Query("userId") String userId, @Query("pageIndex") int pageIndex, @Query("pageSize") String pageSize);

    /**
     * 话题详情
     */
    @GET("api/postVoteInfoData")
    Observable<BaseBean<VoteInfoBean>> postVoteInfoData(@Query("voteId") String voteId);

    /**
     * 投票
     */
    @POST("api/postVoteChooseData")
    Observable<BaseBean> postVoteChooseData(@Body VoteChooseRequestBean bean);

    /**
     * 话题下的观点
     */
    @POST("api/postVoteOpinionData")
    Observable<BaseBean<List<VoteOpinionBean>>> postVoteOpinionData(@Body VoteOpinionRequestBean bean);

    /**
     * 修改头像
     */
    @GET("api/updateUserImg")
    Observable<BaseBean> updateUserImg(@Query("userId") String userId, @Query("imgUrl") String imgUrl);

    /**
     * 用户信息
     */
    @GET("api/getUserInfo")
    Observable<BaseBean<UserCardBoxBean>> getUserInfo(@Query("userId") String userId);

    /**
     * 访客
     */
    @GET("api/getUserVisitor")
    Observable<BaseBean<List<VisitorBean>>> getUserVisitor(@Query("type") String type, @Query("userId") String userId);

    /**
     * 登录（新手机号首次登录即创建用户）
     */
    @GET("api/login")
    Observable<BaseBean<LoginBean>> login(@Query("phone") String phone);

    /**
     * 融云IM token
     */
    @GET("api/getRYToken")
    Observable<BaseBean<String>> getRYToken(@Query("userId") String userId);
}
