/*
 * Maps whole-number screen and action ids to event names and posts each event through SjkAgent.
 * The constructor stores the Context and fills the id-to-name table, so the table exists before
 * any action call. action looks up the name for an id and sends it with one fixed option pair. The
 * names in the table are the constants' own identifiers, so each tracked event is reported under
 * the same text as its Java constant.
 */
package com.galtatix.platform.utils;

import android.content.Context;
import android.support.annotation.IntDef;

import com.bratador.analysis.SjkAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Hashtable;

public class BrataDorUtils1 {
    private Context mContext;

    public BrataDorUtils1(Context context) {
        this.mContext = context;
        init();
    }

    public static final int HOME_CLICK   = 1;      /* 首页*/
    public static final int BIGSTART_CLICK = 2;    /* 知乎大咖*/
    public static final int ADD_CLICK   = 3;       /* 发项目*/
    public static final int FRIEND_CLICK   = 4;    /* 朋友圈*/
    public static final int MY_CLICK   = 5;        /* 我的*/
    public static final int SHOW_OPINION  = 6;     /* 展示页*/
    public static final int SHOW_PROBLEM = 7;      /* 展示页*/
    public static final int MAIL_BOTTLE = 8;      /* 开人脉瓶*/
    public static final int SHOW_PROJECT   = 9;      /* 大咖展示页*/

    public static final int PRESIDENT_DAILY_MAIL_CARD   = 10;     /* 寄牛皮纸信封*/
    public static final int PRESIDENT_DAILY_INVITE_PROBLEM = 11;     /* 展示大咖的问题*/
    public static final int PRESIDENT_DAILY_BOTTLE = 12;     /* 开瓶*/
    public static final int PRESIDENT_DAILY_INTERACT   = 13;     /* 知乎大咖每日互动*/
    public static final int VOTE_OPINION   = 14;      /* 知乎大咖-点赞*/
    public static final int PROBLEM_OPINION = 15;      /* 知乎大咖-评论*/
    public static final int OPINION_LIKE   = 16;      /* 知乎大咖-展示*/
    public static final int OPINION_COMMENT   = 17;   /* 知乎大咖-问题*/
    public static final int OPINION_ADMIRE  = 18;      /* 知乎大咖-开马甲*/
    public static final int INVITE_ANSWER   = 19;      /* 项目详情-发帖子*/
    public static final int HOME_PROJECT_RESOURCES   = 20;      /* 左滑项目资源*/
    public static final int HOME_BIGSTART_RESOURCES   = 21;      /* 左滑知乎大咖资源*/
    public static final int BOTTLE_IMPORT   = 22;      /* 导入人脉链接*/
    public static final int GET_BOTTLE   = 23;      /* 抽人脉*/
    /**
     * Holds 23, the same value as GET_BOTTLE, so action(BOTTLE_) looks up key 23 and posts
     * "GET_BOTTLE".
     */
    public static final int BOTTLE_   = 23;


    /**
     * SOURCE retention means FunId exists only for lint checks at build time; at runtime action
     * accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HOME_CLICK,
            BIGSTART_CLICK,
            PRESIDENT_DAILY_BOTTLE,
            ADD_CLICK,
            FRIEND_CLICK,
            MY_CLICK,
            SHOW_OPINION,
            SHOW_PROBLEM,
            MAIL_BOTTLE,
            SHOW_PROJECT,
            PRESIDENT_DAILY_MAIL_CARD,
            PRESIDENT_DAILY_INVITE_PROBLEM,
            PRESIDENT_DAILY_INTERACT,
            VOTE_OPINION,
            PROBLEM_OPINION,
            OPINION_LIKE,
            OPINION_COMMENT,
            OPINION_ADMIRE,
            INVITE_ANSWER,
            HOME_PROJECT_RESOURCES,
            HOME_BIGSTART_RESOURCES,
            GET_BOTTLE,
            BOTTLE_})
    public @interface FunId {}

    /**
     * Keyed by the boxed id constant; each value is the constant's own name, for example 3 maps to
     * "ADD_CLICK".
     */
    private Hashtable<Integer, String> eventName;

    /**
     * 发送页面打开事件
     * @param  funId id
     */
    public void action(final @FunId int funId) {
        HashMap<String, String> opt = new HashMap<String, String>();
        opt.put("m_1","1");
        // funId is autoboxed to Integer for the lookup; an id with no entry in the table gives
        // null as the event name.
        SjkAgent.postEvent(mContext, eventName.get(funId), opt);
    }

    /**
     * Must run before any action call, which is why the constructor calls it; without it eventName
     * is null and action throws NullPointerException.
     */
    private void init() {
        eventName = new Hashtable<>();
        eventName.put(HOME_CLICK, "HOME_CLICK");
        eventName.put(BIGSTART_CLICK, "BIGSTART_CLICK");
        eventName.put(ADD_CLICK, "ADD_CLICK");
        eventName.put(FRIEND_CLICK, "FRIEND_CLICK");
        eventName.put(MY_CLICK, "MY_CLICK");
        eventName.put(SHOW_OPINION, "SHOW_OPINION");
        eventName.put(SHOW_PROBLEM, "SHOW_PROBLEM");
        eventName.put(MAIL_BOTTLE, "MAIL_BOTTLE");
        eventName.put(SHOW_PROJECT, "SHOW_PROJECT");
        eventName.put(PRESIDENT_DAILY_MAIL_CARD, "PRESIDENT_DAILY_MAIL_CARD");
        eventName.put(PRESIDENT_DAILY_INVITE_PROBLEM, "PRESIDENT_DAILY_INVITE_PROBLEM");
        eventName.put(PRESIDENT_DAILY_BOTTLE, "PRESIDENT_DAILY_BOTTLE");
        eventName.put(PRESIDENT_DAILY_INTERACT, "PRESIDENT_DAILY_INTERACT");
        eventName.put(VOTE_OPINION, "VOTE_OPINION");
        eventName.put(PROBLEM_OPINION, "PROBLEM_OPINION");
        eventName.put(OPINION_LIKE, "OPINION_LIKE");
        eventName.put(OPINION_COMMENT, "OPINION_COMMENT");
        eventName.put(OPINION_ADMIRE, "OPINION_ADMIRE");
        eventName.put(INVITE_ANSWER, "INVITE_ANSWER");
        eventName.put(HOME_PROJECT_RESOURCES, "HOME_PROJECT_RESOURCES");
        eventName.put(HOME_BIGSTART_RESOURCES, "HOME_BIGSTART_RESOURCES");
        eventName.put(BOTTLE_IMPORT, "BOTTLE_IMPORT");
        eventName.put(GET_BOTTLE, "GET_BOTTLE");
    }
}
