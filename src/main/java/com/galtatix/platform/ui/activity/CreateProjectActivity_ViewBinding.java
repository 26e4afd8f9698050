package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galtatix.platform.R;

public class CreateProjectActivity_ViewBinding implements Unbinder {
  private CreateProjectActivity target;

  private View view_ll_financing;
  private View view_ll_industry_label;
  private View view_tv_right;

  @UiThread
  public CreateProjectActivity_ViewBinding(CreateProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProjectActivity_ViewBinding(final CreateProjectActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFinancingStage = Utils.findRequiredViewAsType(source, R.id.tv_financing_stage, "field 'tvFinancingStage'", TextView.class);
    target.tvLabelStage = Utils.findRequiredViewAsType(source, R.id.tv_label_stage, "field 'tvLabelStage'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etProjectBrief = Utils.findRequiredViewAsType(source, R.id.et_project_brief, "field 'etProjectBrief'", EditText.class);
    target.etProjectPosition = Utils.findRequiredViewAsType(source, R.id.et_project_position, "field 'etProjectPosition'", EditText.class);
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_financing, "field 'llFinancing' and method 'onViewClicked'");
    target.llFinancing = Utils.castView(view, R.id.ll_financing, "field 'llFinancing'", LinearLayout.class);
    view_ll_financing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustryLabel = Utils.findRequiredViewAsType(source, R.id.tv_industry_label, "field 'tvIndustryLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry_label, "field 'llIndustryLabel' and method 'onViewClicked'");
    target.llIndustryLabel = Utils.castView(view, R.id.ll_industry_label, "field 'llIndustryLabel'", LinearLayout.class);
    view_ll_industry_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.tvFinancingStage = null;
    target.tvLabelStage = null;
    target.etProjectName = null;
    target.etCompanyName = null;
    target.etProjectBrief = null;
    target.etProjectPosition = null;
    target.mPhotosSnpl = null;
    target.llFinancing = null;
    target.tvIndustryLabel = null;
    target.llIndustryLabel = null;
    target.tvRight = null;

    view_ll_financing.setOnClickListener(null);
    view_ll_financing = null;
    view_ll_industry_label.setOnClickListener(null);
    view_ll_industry_label = null;
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
  }
}
