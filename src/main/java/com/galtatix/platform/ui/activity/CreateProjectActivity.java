/*
 * Form for creating a project: name, company, brief, position, a photo grid, a financing stage and
 * an industry label. The stage and label are chosen on other screens opened through SkipUtil. On
 * each resume the presenter's stored picks fill their labels and set financingID and industryID,
 * and onDestroy clears both stores. Publishing checks the photos, the text fields and both ids,
 * then uploads only the first photo. mHandler gets the upload result and, on success, posts the
 * project with the uploaded path. onLoadFromServer closes the screen when the answer equals
 * 项目创建成功. Photos are picked or previewed in BGA activities once the storage and camera permissions
 * are granted.
 */
package com.galtatix.platform.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.CreateProjectPresenter;
import com.galtatix.platform.utils.SkipUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateProjectActivity extends BaseActivity<CreateProjectPresenter> implements EasyPermissions
        .PermissionCallbacks, BGASortableNinePhotoLayout.Delegate, IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView( R.id.tv_financing_stage)
    TextView tvFinancingStage;
    @BindView(R.id.tv_label_stage)
    TextView tvLabelStage;
    @BindView( R.id.et_project_name)
    EditText etProjectName;
    @BindView( R.id.et_company_name)
    EditText etCompanyName;
    @BindView( R.id.et_project_brief)
    EditText etProjectBrief;
    @BindView(R.id.et_project_position)
    EditText etProjectPosition;
    @BindView( R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.ll_financing)
    LinearLayout llFinancing;
    @BindView(R.id.tv_industry_label)
    TextView tvIndustryLabel;
    @BindView( R.id.ll_industry_label)
    LinearLayout llIndustryLabel;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Request codes for the picker and the preview activity, told apart in onActivityResult.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Stay null until onResume copies a stored pick from the presenter; publishing is refused
     * while either is empty.
     */
    private String financingID = null;
    private String industryID = null;
    //权限申请
    private static final int PERMISSION_PHOTO_PICKER = 1;



    @Override
    public int getLayoutId() {
        return R.layout.activity_create_project;
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "创建项目", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
        // Routes the grid's add, delete, click and exchange events to this activity.
        mPhotosSnpl.setDelegate(this);
        tvRight.setText("发布");
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.main_color));
    }

    @Override
    public CreateProjectPresenter obtainPresenter() {
        return new CreateProjectPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object o) {
        // Any other answer is ignored and the screen stays open.
        if (o.equals("项目创建成功")) {
            finish();
            ToastUtils.showToast(o.toString());
        }
    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    @Override
    public void onLoadFromDB(Object o) {

    }



    @OnClick({R.id.ll_financing, R.id.ll_industry_label, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_financing:
                SkipUtil.INSTANCE.toFinanceLabelActivity(this);
                break;
            case R.id.ll_industry_label:
                SkipUtil.INSTANCE.toRegistLabelActivity(this, 5);
                break;
            case R.id.tv_right:
                // The checks run in order (photos, then texts, then ids), and each stops at its
                // own toast. The brief is not among the required text fields.
                if (mPhotosSnpl.getData() == null || mPhotosSnpl.getData().size() == 0) {
                    ToastUtils.showToast("选择项目图片");
                    break;
                }
                if (StringUtil.isEmpty(etCompanyName.getText().toString()) || StringUtil.isEmpty(etProjectName.getText
                        ().toString()) || StringUtil.isEmpty(etProjectPosition.getText().toString())) {
                    ToastUtils.showToast("参数不能为空");
                    break;
                }
                if (StringUtil.isEmpty(financingID) || StringUtil.isEmpty(industryID)) {
                    ToastUtils.showToast("融资阶段和行业标签不能为空");
                    break;
                }
                // The presenter's flag is set false before the upload starts, so a second tap
                // while it runs only shows the duplicate-submit toast.
                if (mPresenter.isClickAble) {
                    mPresenter.isClickAble = false;
                    // Only the photo at index 0 is uploaded, under the ProjectHeadUrl/ prefix, and
                    // mHandler is handed over to receive the result.
                    mPresenter.uploadFile(0, mPhotosSnpl.getData().get(0), "ProjectHeadUrl/", mHandler);
                } else
                    ToastUtils.showToast("请勿重复提交");

                break;
        }
    }


    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int
            toPosition, ArrayList<String> models) {
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Adding goes through the permission wrapper so that the picker never opens without the
        // needed permissions.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int
            position, String model, ArrayList<String> models) {
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     String model, ArrayList<String> models) {
        // The current list is passed as both the shown and the selected photos, so the list
        // returned from the preview replaces the whole grid.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this).previewPhotos(models)
                .selectedPhotos(models).maxChooseCount(mPhotosSnpl.getMaxItemCount()).currentPosition(position)
                .isFromTakePhoto(false).build(), RC_PHOTO_PREVIEW);
    }

    /**
     * EasyPermissions calls this method again once PERMISSION_PHOTO_PICKER is granted, so the
     * picker opens without another tap.
     */
    @AfterPermissionGranted(PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.galtatix.platform");
            // The picker allows only the free cells: a grid holding 4 of 9 lets 5 more be chosen.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(takePhotoDir)
                    .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()).selectedPhotos(null)
                    .pauseOnScroll(false).build(), RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                    PERMISSION_PHOTO_PICKER, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions triggers onPermissionsGranted or
        // onPermissionsDenied and the annotated picker method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_PHOTO_PICKER) {
            ToastUtils.showToast("您拒绝了「图片选择」所需要的相关权限!");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are appended only on RESULT_OK. A preview result replaces the whole list,
        // whatever its result code.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    /**
     * Created while the activity is built, so it handles messages on that thread's looper. what 0
     * means the upload succeeded and 1 means it failed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // 上传成功
                case 0:
                    Bundle bundle = msg.getData();
                    int index = bundle.getInt("index");
                    String pathOnOss = bundle.getString("pathOnOss");

                    // The fields are read when the upload finishes, not when publish was tapped,
                    // so edits made during the upload are the ones posted.
                    String projectName = etProjectName.getText().toString();
                    String companyName = etCompanyName.getText().toString();
                    String projectBrief = etProjectBrief.getText().toString();
                    String ProjectPosition = etProjectPosition.getText().toString();

                   mPresenter.postAddProject(companyName, financingID, pathOnOss, industryID, projectName,
                            ProjectPosition, projectBrief);
                    break;
                // 上传失败
                case 1:
                    // On failure, recovery is left to the presenter's upload manager.
                    mPresenter.getUpLoadFileManage().uploadFail();
                    break;
                default:
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well.
            return false;
        }
    });


    @Override
    protected void onResume() {
        super.onResume();
        // A value shows only when both the bean and its store are present. This is how a pick made
        // on the financing or label screen reaches this form after returning. The industry id is
        // read from the label bean's getFinancingId.
        if (mPresenter.getFinancBean() != null && !mPresenter.getFinancSPUtils().isEmpty()) {
            tvFinancingStage.setText(mPresenter.getFinancBean().getName());
            financingID = mPresenter.getFinancBean().getFinancingId();
        }
        if (mPresenter.getLabelBean() != null && !mPresenter.getLabelSPUtils().isEmpty()) {
            tvLabelStage.setText(mPresenter.getLabelBean().getName());
            industryID = mPresenter.getLabelBean().getFinancingId();
        }
    }

    @Override
    protected void onDestroy() {
        // The stored picks are cleared before super.onDestroy, so the next create screen starts
        // with no stage or label.
        mPresenter.getFinancSPUtils().clear();
        mPresenter.getLabelSPUtils().clear();
        super.onDestroy();
    }
}
