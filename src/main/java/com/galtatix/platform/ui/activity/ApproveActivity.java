/*
 * Drives an identity verification form: it shows name, company and position from an ApproveBean,
 * uploads a photo taken with the camera or picked from the album, and submits everything through
 * ApproveCardPresenter. Each onResume asks the presenter for the saved status, which comes back
 * through onLoadFromSP or onLoadFromServer and fills the fields via initView. Uploads go through a
 * second presenter, CreateProjectPresenter, and its message to mHandler carries the remote path
 * into imageUrl. A server reply equal to APPROVE_SUCCESS clears the presenter's SP store and
 * closes the screen.
 */
package com.galtatix.platform.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.galtatix.platform.R;
import com.galtatix.platform.app.utils.FileUtil;
import com.galtatix.platform.bean.service.ApproveBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ApproveCardPresenter;
import com.galtatix.platform.presenter.activity.CreateProjectPresenter;
import com.galtatix.platform.utils.SkipUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ApproveActivity extends BaseActivity<ApproveCardPresenter> implements IDataCallBack, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for EasyPermissions: the camera code covers storage write plus camera, and the
     * album code covers storage write and read.
     */
    private static final int PERM_OPEN_ALBUM = 0x00;
    private static final int PERM_OPEN_CAMERA = 0x01;

    /**
     * Result codes that let onActivityResult tell a camera shot from an album pick.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 100;
    private static final int REQUEST_CHOOSE_PICTURE = 101;
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_push_approve)
    TextView tvPushApprove;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Created once in afterCreate and reused; each tap on cl_push_data replaces its content view.
     */
    private BottomSheetDialog mHeadPhotoDialog;
    /**
     * The bean last passed to initView; the submit button reads its company, name and position.
     */
    private ApproveBean data;
    /**
     * Target file of the latest camera launch, which onActivityResult uploads from.
     */
    private File app_photo;
    /**
     * Used only for uploads. It is created inside obtainPresenter, so both upload paths rely on
     * that call having run.
     */
    private CreateProjectPresenter createProjectPresenter;

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "认证", -1)
                .setNavigationOnClickListener(v -> mFinish());
        mHeadPhotoDialog = new BottomSheetDialog(this);
    }

    private void initData() {
        // Runs from onResume, so the fields refresh each time the screen comes back, including
        // each return from the input screens opened by onViewClicked.
        mPresenter.getIdentifystatusBySp();
    }

    private void initView(ApproveBean data) {
        this.data = data;
        tvRealName.setText(data.getName());
        tvCompany.setText(data.getCompany());
        tvPosition.setText(data.getPosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private View.OnClickListener cameraClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves the sheet's three buttons. The dialog is cancelled only after
            // the camera or album actually opens, so while a permission request is pending the
            // sheet stays up.
            switch (v.getId()) {
                case R.id.tv_camera:
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    if (EasyPermissions.hasPermissions(ApproveActivity.this, perms)) {
                        openCamera();
                        mHeadPhotoDialog.cancel();
                    } else {
                        // Without both permissions, only the request is made, and neither the
                        // camera nor the dialog is touched.
                        EasyPermissions.requestPermissions(ApproveActivity.this, getString(R.string.rationable_ask),
                                PERM_OPEN_CAMERA, perms);
                    }
                    break;
                case R.id.tv_gallery:
                    String[] gallery = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(ApproveActivity.this, gallery)) {
                        openAlbum();
                        mHeadPhotoDialog.cancel();
                    } else {
                        EasyPermissions.requestPermissions(ApproveActivity.this, getString(R.string.rationable_ask),
                                PERM_OPEN_ALBUM, gallery);
                    }
                    break;
                case R.id.tv_cancel:
                    mHeadPhotoDialog.cancel();
                    break;
            }
        }
    };

    private void openCamera() {
        // The photo goes to DCIM/Camera under external storage, named IMG_ plus
        // FileUtil.formateTime() and .jpg. Missing parent folders are created first.
        app_photo = new File(Environment.getExternalStorageDirectory(),
                "/DCIM/Camera/IMG_" + FileUtil.formateTime() + ".jpg");
        if (!app_photo.getParentFile().exists())
            app_photo.getParentFile().mkdirs();
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(this, "com.galtatix.platform.file_provider", app_photo);
        } else {
            photoURI = Uri.fromFile(app_photo);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // If no app handles image capture, nothing starts and no result comes back.
        if (intent.resolveActivity(getPackageManager()) != null)
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    private void openAlbum() {
        // maxChooseCount(1) lets the picker return at most one photo, which is why
        // onActivityResult reads only index 0.
        BGAPhotoPickerActivity.IntentBuilder intentBuilder = new BGAPhotoPickerActivity.IntentBuilder(this)
                .maxChooseCount(1)
                .selectedPhotos(null)
                .pauseOnScroll(false);

        startActivityForResult(intentBuilder.build(), REQUEST_CHOOSE_PICTURE);
    }

    /**
     * Remote path of the uploaded photo. It stays null until the handler gets an upload message,
     * and the submit button sends it as is.
     */
    private String imageUrl = null;
    /**
     * Built during field initialization, when the activity is created on the main thread, so
     * messages are handled on the main looper, where updating the image view is allowed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 0 is handled: the bundle's pathOnOss becomes imageUrl, Glide shows it
            // in the image view, and the upload dialog is dismissed. Returning false lets the
            // Handler's own handleMessage run as well.
            if (msg.what == 0) {
                Bundle data = msg.getData();
                imageUrl = data.getString("pathOnOss");
                Glide.with(getIActivity())
                        .load(imageUrl)
                        .into(image);
                createProjectPresenter.getUpLoadFileManage().dismissDialog();
            }
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches need RESULT_OK, so a cancelled camera or picker uploads nothing. Both
        // upload to Approve_data/ with index 0 and mHandler, so either result ends up in imageUrl.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            createProjectPresenter.uploadFile(0, app_photo.getPath(), "Approve_data/", mHandler);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_PICTURE) {
            ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            createProjectPresenter.uploadFile(0, selectedPhotos.get(0), "Approve_data/", mHandler);;
        }
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve;
    }


    @Override
    public ApproveCardPresenter obtainPresenter() {
        createProjectPresenter = new CreateProjectPresenter(this);
        return new ApproveCardPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object data) {
        // A bean refreshes the fields; any other object is compared with APPROVE_SUCCESS by its
        // text.
        if (data instanceof ApproveBean) {
            initView(((ApproveBean) data));
        } else if (mPresenter.APPROVE_SUCCESS.equals(data.toString())) {
            mPresenter.getSpUtils().clear();
            mFinish();
        }
    }

    @Override
    public void onLoadFromSP(Object spData) {
        if (spData instanceof ApproveBean) {
            initView(((ApproveBean) spData));
        }
    }

    @Override
    public void onLoadFromDB(Object dbData) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }


    @OnClick({R.id.ll_real_name, R.id.ll_company, R.id.ll_position, R.id.tv_push_approve, R.id.cl_push_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_real_name:
                // All three rows open the same input screen through SkipUtil, each labelled with a
                // different fixed string for name, company or position.
                SkipUtil.INSTANCE.toInputApproveActivity(this, "姓名");
                break;
            case R.id.ll_company:
                SkipUtil.INSTANCE.toInputApproveActivity(this, "公司名称");
                break;
            case R.id.ll_position:
                SkipUtil.INSTANCE.toInputApproveActivity(this, "职位");
                break;
            case R.id.tv_push_approve:
                // The values come from the bean kept by the last initView, not from the text
                // views, and are sent along with imageUrl.
                mPresenter.postIdentifyUser(data.getCompany(), imageUrl, data.getName(), data.getPosition());
                break;
            case R.id.cl_push_data:
                // The sheet's view is inflated fresh on each tap; its three buttons share
                // cameraClick, which tells them apart by id.
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_head_photo_dialog, null);
                TextView tvCamera = inflate.findViewById(R.id.tv_camera);
                TextView tvGallery = inflate.findViewById(R.id.tv_gallery);
                TextView tvCancelDialog = inflate.findViewById(R.id.tv_cancel);
                mHeadPhotoDialog.setContentView(inflate);
                mHeadPhotoDialog.show();
                tvCamera.setOnClickListener(cameraClick);
                tvCancelDialog.setOnClickListener(cameraClick);
                tvGallery.setOnClickListener(cameraClick);
                break;
        }
    }
}
