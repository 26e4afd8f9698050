/*
 * Binds a mixed list of MyOpinionBean entries into a multi-type list, where each bean's item type
 * selects a layout and one of three binding branches. The constructor maps type 1 to one layout
 * and types 2 and 3 to a shared second one. It also reads the user id once from preferences. On
 * each bind, convert hides the head area, then fills text, the nine-photo grid, an optional
 * project card and a newly built footer view. The branches differ in which text fields they fill
 * and where a tap leads: opinion details by view id for type 1, and problem details or the vote
 * screen by parent id for types 2 and 3.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.DynamicFootBean;
import com.galtatix.platform.bean.service.MyOpinionBean;
import com.galtatix.platform.ui.view.DynamicFootView;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The item type comes from the bean's getItemType, so the bean decides which layout and branch
 * each row gets; the switch in convert handles only types 1, 2 and 3.
 */
public class MultipleMyOpinionShowAdapter extends BaseMultiItemQuickAdapter<MyOpinionBean, BaseViewHolder> {

    //回调
    private BGANinePhotoLayout.Delegate delegate;

    //上下文
    private Activity mContext;

    //用户id
    private String userID;

    /**
     * The delegate is given to each nine-photo grid that shows images. The activity is used for
     * image loading, footer creation and navigation, and both are kept for the adapter's lifetime.
     */
    public MultipleMyOpinionShowAdapter(Activity context, BGANinePhotoLayout.Delegate delegate, List<MyOpinionBean> data) {
        super(data);
        this.delegate = delegate;
        this.mContext = context;
        /**
         * parId == null,表示该对象是一个观点
         *
         * parId != null,表示该对象是一个回复，parContent表示父观点的内容，viewContent表示自己回复的内容
         */


        //没有父观点，但是有viewContent，表示只是了一个观点,对应item 1
        addItemType(1, R.layout.item_big_start_dynamic);

        //但是也有父观点和自己的观点,有父观点，证明该观点是一个对另外观点的回复,有我们观点，证明我们是这个观点的提出者,对应item 2
        addItemType(2, R.layout.item_friend_problem_opinion);

        //有父观点，但是没有自己的观点，证明我们对这个观点进行了表决,对应item 3
        addItemType(3, R.layout.item_friend_problem_opinion);

        // Read once here and passed into each footer's DynamicFootBean, so a user id stored after
        // the adapter is built is not seen until a new adapter is created.
        userID = (String) IPreference.prefHolder.getPreference(mContext).get("userId", IPreference.DataType.STRING);

    }

    @Override
    public void addData(@NonNull Collection<? extends MyOpinionBean> newData) {
        // Only forwards to the base class, so it behaves exactly like the inherited method.
        super.addData(newData);
    }

    /**
     * Called by the base adapter for each row being shown, including rows whose holder earlier
     * showed another item, so each branch sets the photo grid, time, project card and footer
     * explicitly for the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyOpinionBean item) {
        //这里面去掉头布局
        helper.getView(R.id.head_main).setVisibility(View.GONE);
        // A type other than 1, 2 or 3 matches no case, leaving the row with only its head hidden.
        switch (item.getItemType()) {
            case 1:
                //这里是item为 1 的情况，表示只是发表了一个观点
                helper.setText(R.id.tv_content, item.getViewContent());
                // Photos are shown only when the image list is non-null and non-empty and a
                // delegate exists, so with no delegate the grid is cleared even if the bean has
                // images. Otherwise an empty list is set, so a reused holder does not keep the
                // previous item's photos.
                if (item.getImgs() != null && !item.getImgs().equals("demoData") && item.getImgs().size() > 0 && delegate != null) {
                    //这里去加载图片
                    BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.npl_item_moment_photos);
                    //这里去进行图片setData
                    ninePhotoLayout.setDelegate(delegate);
                    // The cast requires the bean's image list to be an ArrayList at runtime; any
                    // other List type throws ClassCastException here.
                    ninePhotoLayout.setData((ArrayList<String>) item.getImgs());
                } else {
                    ((BGANinePhotoLayout) helper.getView(R.id.npl_item_moment_photos)).setData(new ArrayList<String>());
                }

                helper.setText(R.id.tv_before_time, item.getDeployTime());

                // The liked flag is true only when getMyLike returns exactly "1"; null or any
                // other value, such as "0", leaves it false.
                boolean isLike = false;
                if ("1".equals(item.getMyLike())) {
                    isLike = true;
                }


                // A null project id hides the whole project card, and a non-null one shows it with
                // name, summary and a circle-cropped icon. Both paths set visibility, so a reused
                // holder does not keep the previous row's card state.
                if (item.getProjectId() == null) {
                    helper.getView(R.id.view_project).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_project).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_project_name, item.getProjectName());
                    helper.setText(R.id.tv_project_summary, item.getDesc());

                    ImageView imgProject = helper.getView(R.id.iv_project_icon);
                    Glide.with(mContext)
                            .load(item.getProImg())
                            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                            .into(imgProject);


                }


                //设置item底部
                DynamicFootView dynamicFootView = new DynamicFootView(mContext,
                        new DynamicFootBean(item.getViewId(), userID,
                                item.getLike(), item.getComments(), item.getParId(), isLike));
                FrameLayout dynamicFoot = helper.getView(R.id.fl_dynamic_foot);
                // A new footer is built on every bind, so the container is emptied first; without
                // removeAllViews a reused holder would stack one footer per bind.
                dynamicFoot.removeAllViews();
                dynamicFoot.addView(dynamicFootView.getRootView());

                // The listener captures this bind's item and re-checks its project id, so a tap
                // reaches project details only when that item had a project.
                helper.setOnClickListener(R.id.view_project, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到项目详情
                        if (item.getProjectId() != null) {
                            SkipUtil.INSTANCE.toProjectDetailActivity(mContext, item.getProjectId());
                        }
                    }
                });

                //监听 跳转到详情
                helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 rows open the opinion detail screen keyed by the bean's own view
                        // id.
                        SkipUtil.INSTANCE.toOpinionDetailsActivity(mContext, item.getViewId());
                    }
                });

                //给这个点赞 item设置点击事件
                dynamicFootView.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
                    // When the footer calls this interceptor, the same opinion-detail screen opens
                    // as for a row tap.
                    @Override
                    public void doAction() {
                        SkipUtil.INSTANCE.toOpinionDetailsActivity(mContext, item.getViewId());
                    }
                });
                break;

            // Type 2 binds the same photo, time, project and footer parts as type 1, and also
            // shows the parent content above this bean's own reply text.
            case 2:
                //这里是item为 2 的情况 ()有父观点和我的观点,有父观点，证明该观点是一个对另外观点的回复,有我的观点，证明我们是这个观点的提出者

                if (item.getImgs() != null && !item.getImgs().equals("demoData") && item.getImgs().size() > 0 && delegate != null) {
                    //这里去加载图片
                    BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.npl_item_moment_photos);
                    //这里去进行图片setData
                    ninePhotoLayout.setDelegate(delegate);
                    ninePhotoLayout.setData((ArrayList<String>) item.getImgs());
                } else {
                    ((BGANinePhotoLayout) helper.getView(R.id.npl_item_moment_photos)).setData(new ArrayList<String>());
                }
                helper.setText(R.id.tv_before_time, item.getDeployTime());
                boolean isLike2 = false;
                if ("1".equals(item.getMyLike())) {
                    isLike2 = true;
                }

                if (item.getProjectId() == null) {
                    helper.getView(R.id.view_project).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_project).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_project_name, item.getProjectName());
                    helper.setText(R.id.tv_project_summary, item.getDesc());

                    ImageView imgProject = helper.getView(R.id.iv_project_icon);
                    Glide.with(mContext)
                            .load(item.getProImg())
                            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                            .into(imgProject);


                }
                //设置item底部
                DynamicFootView dynamicFootView2 = new DynamicFootView(mContext,
                        new DynamicFootBean(item.getViewId(), userID,
                                item.getLike(), item.getComments(), item.getParId(), isLike2));
                FrameLayout dynamicFoot2 = helper.getView(R.id.fl_dynamic_foot);
                dynamicFoot2.removeAllViews();
                dynamicFoot2.addView(dynamicFootView2.getRootView());

                //这里将对应的数据设置进去
                helper.setText(R.id.tv_problem, item.getParContent());
                helper.setText(R.id.tv_response2, item.getViewContent());

                helper.setOnClickListener(R.id.view_project, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到项目详情
                        if (item.getProjectId() != null) {
                            SkipUtil.INSTANCE.toProjectDetailActivity(mContext, item.getProjectId());
                        }
                    }
                });

                //监听 跳转到详情
                helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
                    // A type 2 row tap, and its footer interceptor below, open the problem detail
                    // screen keyed by the parent id, not by this reply's view id.
                    @Override
                    public void onClick(View v) {
                        //点击跳转到对应的问题的对应详情
                        SkipUtil.INSTANCE.toProblemDetailActivity(mContext, item.getParId());
                    }
                });


                //给这个点赞 item设置点击事件
                dynamicFootView2.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
                    @Override
                    public void doAction() {
                        //点击跳转到对应的问题的对应详情
                        SkipUtil.INSTANCE.toProblemDetailActivity(mContext, item.getParId());
                    }
                });
                break;
            // Type 3 binds the same parts as type 2 on the same layout, then replaces the two
            // label texts above the parent content and the response.
            case 3:
                //这里是item为 3 的情况 （有父观点，但是没有自己的观点，证明我们对这个观点进行了表决）


                if (item.getImgs() != null && !item.getImgs().equals("demoData") && item.getImgs().size() > 0 && delegate != null) {
                    //这里去加载图片
                    BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.npl_item_moment_photos);
                    //这里去进行图片setData
                    ninePhotoLayout.setDelegate(delegate);
                    ninePhotoLayout.setData((ArrayList<String>) item.getImgs());
                } else {
                    ((BGANinePhotoLayout) helper.getView(R.id.npl_item_moment_photos)).setData(new ArrayList<String>());
                }
                helper.setText(R.id.tv_before_time, item.getDeployTime());
                boolean isLike3 = false;
                if ("1".equals(item.getMyLike())) {
                    isLike3 = true;
                }

                if (item.getProjectId() == null) {
                    helper.getView(R.id.view_project).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_project).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_project_name, item.getProjectName());
                    helper.setText(R.id.tv_project_summary, item.getDesc());

                    ImageView imgProject = helper.getView(R.id.iv_project_icon);
                    Glide.with(mContext)
                            .load(item.getProImg())
                            .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                            .into(imgProject);


                }
                //设置item底部
                DynamicFootView dynamicFootView3 = new DynamicFootView(mContext,
                        new DynamicFootBean(item.getViewId(), userID,
                                item.getLike(), item.getComments(), item.getParId(), isLike3));
                FrameLayout dynamicFoot3 = helper.getView(R.id.fl_dynamic_foot);
                dynamicFoot3.removeAllViews();
                dynamicFoot3.addView(dynamicFootView3.getRootView());

                //这里将对应的数据设置进去
                helper.setText(R.id.tv_problem, item.getParContent());
                helper.setText(R.id.tv_response2, item.getViewContent());


                helper.setText(R.id.tv_problem_flag, "擂台话题");
                helper.setText(R.id.tv_response2_flag, "他的观点");
                helper.setOnClickListener(R.id.view_project, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到项目详情
                        if (item.getProjectId() != null) {
                            SkipUtil.INSTANCE.toProjectDetailActivity(mContext, item.getProjectId());
                        }
                    }
                });

                //监听 跳转到详情
                helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
                    // A row tap and the footer interceptor both open the vote screen for the
                    // parent id.
                    @Override
                    public void onClick(View v) {
                        //跳转到对应表决详情
                        SkipUtil.INSTANCE.toVoteActivity(mContext, item.getParId());
                    }
                });


                //给这个点赞 item设置点击事件
                dynamicFootView3.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
                    @Override
                    public void doAction() {
                        //跳转到对应表决详情
                        SkipUtil.INSTANCE.toVoteActivity(mContext, item.getParId());
                    }
                });
                break;
        }


    }
}
