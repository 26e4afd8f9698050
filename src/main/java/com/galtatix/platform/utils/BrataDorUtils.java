/*
 * Names the analytics events the app reports and sends them. Each String constant is an event
 * name, grouped under the Chinese section headers. FunName limits action's argument to that set at
 * compile time, and action posts the chosen name through SjkAgent with a fixed one-entry parameter
 * map.
 */
package com.galtatix.platform.utils;

import android.content.Context;
import android.support.annotation.StringDef;

import com.bratador.analysis.SjkAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

//数据统计
public class BrataDorUtils {

    //-----------------------------------创建名片------------------------------------------
    public static final String ADD_CLICK = "ADD_CLICK";                 //名片新建，自我介绍
    /**
     * Every value equals its identifier and is sent unchanged as the event name, so changing a
     * value changes the name that reaches SjkAgent.
     */
    public static final String BIGSTART_CLICK = "BIGSTART_CLICK";       //名片新建，大牛优势点
    public static final String FRIEND_CLICK = "FRIEND_CLICK";           //名片新建，互动交友
    //------------------------------------首页--------------------------------------------
    public static final String HOME_CLICK = "HOME_CLICK";               //首页问题区
    public static final String HOME_PROJECT_RESOURCES = "HOME_PROJECT_RESOURCES";           //首页资源项目区
    public static final String HOME_BIGSTART_RESOURCES = "HOME_BIGSTART_RESOURCES";         //首页资源大牛区
    //------------------------------------问题--------------------------------------------
    public static final String SHOW_PROBLEM = "SHOW_PROBLEM";           //发布问题
    public static final String PROBLEM_OPINION = "PROBLEM_OPINION";     //问题回复
    public static final String VOTE_OPINION = "VOTE_OPINION";           //意见投票（点赞+点反对）
    public static final String VOTE_CHOOSE = "VOTE_CHOOSE";             //意见投票（选择意见）
    public static final String VOTE_REPORT = "VOTE_REPORT";             //意见投票（举报意见）
    //-----------------------------------大牛交友-----------------------------------------
    public static final String INVITE_ANSWER = "INVITE_ANSWER";         //答复活动邀请
    public static final String OPINION_ADMIRE = "OPINION_ADMIRE";       //点赞回答活动意见
    public static final String OPINION_COMMENT = "OPINION_COMMENT";     //回答大牛问题
    public static final String OPINION_LIKE = "OPINION_LIKE";           //对回复内容点赞
    //------------------------------------资源---------------------------------------------
    public static final String SHOW_PROJECT = "SHOW_PROJECT";           //展示项目
    //-----------------------------------社区互动----------------------------------------------
    public static final String MAIL_BOTTLE = "MAIL_BOTTLE";             //海边扔瓶子
    public static final String MY_CLICK = "MY_CLICK";                   //我的，社区互动模块
    public static final String GET_BOTTLE = "GET_BOTTLE";               //收到瓶子
    public static final String BOTTLE_REPLY = "BOTTLE_REPLY";           //瓶子-回复按钮
    public static final String BOTTLE_IMPORT = "BOTTLE_IMPORT";         //瓶子-重要按钮
    //--------------------------------------------------------------------------------
    public static final String SHOW_OPINION = "SHOW_OPINION";           //资源展示，回复意见




    /*---------------------------------------------------------------------------------*/
    //------------------------------------总监会------------------------------------------
    public static final String PRESIDENT_DAILY_BOTTLE = "PRESIDENT_DAILY_BOTTLE";                       //每天总监扔的瓶子
    /**
     * A new constant must also be listed in FunName below, or lint flags calls to action that pass
     * it.
     */
    public static final String PRESIDENT_DAILY_MAIL_CARD = "PRESIDENT_DAILY_MAIL_CARD";                 //总监给大牛寄的名片
    public static final String PRESIDENT_DAILY_INVITE_PROBLEM = "PRESIDENT_DAILY_INVITE_PROBLEM";       //总监给大牛寄的活动邀请
    public static final String PRESIDENT_DAILY_INTERACT = "PRESIDENT_DAILY_INTERACT";                   //总监微信推送给大牛的内容（每天）


    /**
     * An instance method, so callers need a BrataDorUtils object; the context goes straight to
     * SjkAgent.postEvent.
     */
    public void action(@FunName String name, Context context){
        HashMap<String, String> actionMap = new HashMap<>();
        // Every event carries the same parameter m_1 with value 1, and the map is rebuilt on each
        // call, so entries never carry over between events.
        actionMap.put("m_1", "1");
        SjkAgent.postEvent(context, name, actionMap);
    }

    /**
     * Only membership matters here, not the order. SOURCE retention keeps this check in lint
     * alone, so at runtime action accepts any string.
     */
    @StringDef({





            BIGSTART_CLICK,
            ADD_CLICK,
            FRIEND_CLICK,

            HOME_CLICK,
            HOME_PROJECT_RESOURCES,
            HOME_BIGSTART_RESOURCES,

            SHOW_PROBLEM,
            PROBLEM_OPINION,
            VOTE_OPINION,
            VOTE_CHOOSE,
            VOTE_REPORT,

            INVITE_ANSWER,
            OPINION_ADMIRE,
            OPINION_COMMENT,
            OPINION_LIKE,

            SHOW_PROJECT,

            MAIL_BOTTLE,
            MY_CLICK,
            GET_BOTTLE,
            BOTTLE_REPLY,
            BOTTLE_IMPORT,

            SHOW_OPINION,

            PRESIDENT_DAILY_BOTTLE,
            PRESIDENT_DAILY_MAIL_CARD,
            PRESIDENT_DAILY_INTERACT,
            PRESIDENT_DAILY_INVITE_PROBLEM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FunName {
    }



}
