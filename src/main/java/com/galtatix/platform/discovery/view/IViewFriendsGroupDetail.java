/*
 * Detail-screen callbacks for showing a post and its comments, confirming an added comment, and
 * updating after a comment id's deletion.
 */
package com.galtatix.platform.discovery.view;

import com.galtatix.platform.discovery.bean.CommentsItem;
import com.galtatix.platform.discovery.bean.FriendsShowBean;

import java.util.ArrayList;

public interface IViewFriendsGroupDetail {
    void showDetail(FriendsShowBean friendsShowBean);

    void showComments(ArrayList<CommentsItem> commentsItemList);

    void addCommentSuccess();

    void update2DeleteComment(String commentId);
}
