/*
 * Serves as a menu screen whose clickable rows each open a different activity through
 * SkipUtil.INSTANCE, passing the host activity. initView adds nothing after inflation, and
 * obtainPresenter returns null, so all behavior lives in the single click handler.
 */
package com.galtatix.platform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.presenter.fragment.FriendPresenter;
import com.galtatix.platform.utils.SkipUtil;

public class FriendFragment extends BaseFragment<FriendPresenter> {


    public FriendFragment() {
    }

    @BindView(R.id.tv_msg_system)
    TextView tvMsgSystem;
    @BindView(R.id.tv_msg_interaction)
    TextView tvMsgInteraction;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R.id.tv_msg_invite)
    TextView tvMsgInvite;
    @BindView(R.id.tv_msg_private_chat)
    TextView tvMsgPrivateChat;
    @BindView(R.id.ll_my_friend)
    LinearLayout llMyFriend;


    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public FriendPresenter obtainPresenter() {
        return null;
    }


    /**
     * One handler serves all eight listed view ids. The id list decides which views trigger it,
     * and the switch on the clicked view's id picks the destination.
     */
    @OnClick({R.id.iv_bottle, R.id.ll_my_friend, R.id.tv_msg_system, R.id.tv_msg_interaction,
            R.id.tv_msg_invite, R.id.tv_msg_private_chat, R.id.post_bottle, R.id.tv_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_visitor:
                SkipUtil.INSTANCE.toVisitorActivity(getActivity());
                break;
            case R.id.tv_msg_system:
                SkipUtil.INSTANCE.toSystemMessageActivity(getActivity());
                break;
            case R.id.tv_msg_invite:
                SkipUtil.INSTANCE.toInviteMessageActivity(getActivity());
                break;
            case R.id.tv_msg_interaction:
                SkipUtil.INSTANCE.toInteractMessageActivity(getActivity());
                break;
            // iv_bottle and post_bottle fall through to the same destination.
            case R.id.iv_bottle:
            case R.id.post_bottle:
                SkipUtil.INSTANCE.toDiscoveryDriftingBottleActivity(getActivity());
                break;
            case R.id.ll_my_friend:
                // Opens the same activity with argument 0, which is passed unchanged to SkipUtil.
                SkipUtil.INSTANCE.toCardMaillingActivity(getActivity(), 0);
                break;
            case 2131297327:
                SkipUtil.INSTANCE.toCardMaillingActivity(getActivity(), 0);
                break;
            // The private chat row opens the conversation list.
            case R.id.tv_msg_private_chat:
                SkipUtil.INSTANCE.toConversationListActivity(getActivity());
                break;
            // Ids outside the cases do nothing.
            default:
                break;
        }
    }

}
