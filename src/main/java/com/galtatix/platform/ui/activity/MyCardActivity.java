/*
 * Shows the user's business card and lets them replace the head image with a camera shot or a
 * gallery pick. Card data is requested in onResume through cardsBoxPresenter and returns through
 * onLoadFromServer or onLoadFromSP, and both fill the views via initCardView. A null result on the
 * SP path opens the bottom-sheet photo dialog instead. The dialog's buttons check permissions,
 * then start the camera or the photo picker. onActivityResult uploads the chosen file through
 * createProjectPresenter, mHandler receives the upload result and passes the stored path to
 * mPresenter.updateUserImg, and a matching success string from the server clears the cached card
 * and reloads it.
 */
package com.galtatix.platform.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatix.platform.R;
import com.galtatix.platform.app.utils.FileUtil;
import com.galtatix.platform.bean.DailyBean;
import com.galtatix.platform.bean.service.UserCardBoxBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.CardsBoxPresenter;
import com.galtatix.platform.presenter.activity.CreateProjectPresenter;
import com.galtatix.platform.presenter.activity.MyCardPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MyCardActivity extends BaseActivity<MyCardPresenter> implements IDataCallBack, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_weichat)
    TextView tvWeichat;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    //头像
    BottomSheetDialog mHeadPhotoDialog;
    /**
     * Dialog button views, assigned only when the dialog is built in onLoadFromSP.
     */
    TextView mTvCamera;
    TextView mTvGallery;
    private TextView mTvCancel;

    private HomePresenter homePresenter;
    private CardsBoxPresenter cardsBoxPresenter;
    private CreateProjectPresenter createProjectPresenter;

    /**
     * Request codes for the camera and picker activities, matched against requestCode in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 100;
    private static final int REQUEST_CHOOSE_PICTURE = 101;
    private static final int REQUEST_CHANGE_INFO = 102;
    /**
     * Output file for a camera capture. It is set in openCamera and read in onActivityResult, and
     * its path is saved and restored so it survives the activity being recreated while the camera
     * app runs.
     */
    private File app_photo;
    /**
     * Request codes passed to EasyPermissions for the gallery and camera permission requests.
     */
    private static final int PERM_OPEN_ALBUM = 0;
    private static final int PERM_OPEN_CAMERA = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    public MyCardPresenter obtainPresenter() {
        // The two extra presenters are created together with the main presenter, and the card
        // loading and upload code below uses them.
        cardsBoxPresenter = new CardsBoxPresenter(this);
        createProjectPresenter = new CreateProjectPresenter(this);
        return new MyCardPresenter(this);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        // Seeds the daily adapter with ten placeholder entries, each with the text "1".
        List<DailyBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            DailyBean dailyBean = new DailyBean();
            dailyBean.setText("1");
            list.add(dailyBean);
        }
        mPresenter.getDailyAdapter().setData(list);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(this));
        recycler.setAdapter(mPresenter.getDailyAdapter());
        mPresenter.onClickSkip();
        initView();

    }

    private void intData() {
        cardsBoxPresenter.obtainUserInfoData();
    }

    /**
     * Fills the card views from the bean, passes the same bean to the daily adapter and stores the
     * phone number on the presenter.
     */
    private void initCardView(UserCardBoxBean userCardBoxBean) {
        // The head image is loaded with a circle transform, so it is drawn round.
        Glide.with(this)
                .load(userCardBoxBean.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(ivHead);
        tvName.setText(userCardBoxBean.getName());
        tvCompany.setText(userCardBoxBean.getCompany());
        tvPhoneNumber.setText(userCardBoxBean.getPhone());
        tvWeichat.setText(userCardBoxBean.getWxCode());
        tvEmail.setText(userCardBoxBean.getEMail());
        tvPosition.setText(userCardBoxBean.getPost());
        Log.d(TAG, "initCardView: ----->" + userCardBoxBean.toString());
        mPresenter.getDailyAdapter().setCardBoxBean(userCardBoxBean);
        mPresenter.phone = userCardBoxBean.getPhone();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the card every time the screen returns to the foreground, so the shown card is
        // refreshed on each resume.
        intData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the user-card store held by cardsBoxPresenter each time the screen pauses.
        cardsBoxPresenter.getUserCardSPUtils().clear();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved, and the File is rebuilt in onRestoreInstanceState so a capture
        // that finishes after recreation still finds its output.
        if (app_photo != null) {
            outState.putString("app_photo", app_photo.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoPath = savedInstanceState.getString("app_photo");
        if (photoPath != null) {
            app_photo = new File(photoPath);
        }
    }

    private void initView() {
        // The icon view is hidden on this screen.
        ivIcon.setVisibility(View.GONE);
        buildToolbar(toolbar, tbTitle, "我的名片", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFinish();
            }
        });

    }

    private View.OnClickListener cameraClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves all three dialog buttons and branches on the clicked view's id.
            switch (view.getId()) {
                case R.id.tv_camera: {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    // If storage-write and camera permissions are both held, the camera opens and
                    // the dialog closes. Otherwise the permissions are requested with
                    // PERM_OPEN_CAMERA and the dialog stays open.
                    if (EasyPermissions.hasPermissions(MyCardActivity.this, perms)) {
                        openCamera();
                        mHeadPhotoDialog.cancel();
                    } else {
                        EasyPermissions.requestPermissions(MyCardActivity.this,
                                getString(R.string.rationable_ask), PERM_OPEN_CAMERA, perms);
                    }
                    break;
                }
                case R.id.tv_cancel:
                    mHeadPhotoDialog.cancel();
                    break;
                case R.id.tv_gallery: {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    // Same pattern for the gallery: with both storage permissions held the picker
                    // opens, otherwise they are requested with PERM_OPEN_ALBUM.
                    if (EasyPermissions.hasPermissions(MyCardActivity.this, perms)) {
                        openAlbum();
                        mHeadPhotoDialog.cancel();
                    } else {
                        EasyPermissions.requestPermissions(MyCardActivity.this,
                                getString(R.string.rationable_ask), PERM_OPEN_ALBUM, perms);
                    }
                    break;
                }
            }

        }
    };

    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;

    final  void openAlbum() {
        choicePhotoWrapper(this);
    }
    private void choicePhotoWrapper(Context context) {
            // The picker is limited to one photo, so onActivityResult can take index 0 of the
            // selected list.
            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(context)
                    .maxChooseCount(1)
                    .selectedPhotos(null) // 当前已选中的图片路径集合，可以传 null
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();

            startActivityForResult(intent, REQUEST_CHOOSE_PICTURE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult:resultCode ----->" + resultCode);
        Log.d(TAG, "onActivityResult: ---->" + data);
        // Both branches upload with the same first argument 0 and the folder prefix "headImg/",
        // passing mHandler to receive the completion.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            // For a camera result the image is in app_photo, written by the camera app to the URI
            // given in openCamera, so the returned intent is not used.
            createProjectPresenter.uploadFile(0,app_photo.getPath(),"headImg/",mHandler);

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_PICTURE) {
            createProjectPresenter.uploadFile(0,  BGAPhotoPickerActivity.getSelectedPhotos(data).get(0),"headImg/",mHandler);
        }
    }



    @Override
    public void onLoadFromServer(Object data) {
        if (data instanceof UserCardBoxBean) {
            initCardView((UserCardBoxBean) data);

        } else if ("头像上传成功".equals(data)) {
            ToastUtils.showToast(data.toString());
            cardsBoxPresenter.getUserCardSPUtils().clear();
            cardsBoxPresenter.obtainUserInfoData();
        }
    }

    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public void onLoadFromSP(Object data) {
        // A null SP result is the signal to open the change-head-image dialog, while a
        // UserCardBoxBean is treated as card data.
        if (data == null) {
            // 更换头像dialog
            mHeadPhotoDialog = new BottomSheetDialog(this);
            mHeadPhotoDialog.setCanceledOnTouchOutside(true);
            // Inflated with no parent because the dialog becomes the layout's container through
            // setContentView.
            View resId = LayoutInflater.from(this).inflate(R.layout.layout_head_photo_dialog, null);
            //绑定控件
            mTvCamera = resId.findViewById(R.id.tv_camera);
            mTvGallery = resId.findViewById(R.id.tv_gallery);
            mTvCancel = resId.findViewById(R.id.tv_cancel);
            //设置弹窗布局
            mHeadPhotoDialog.setContentView(resId);
            mHeadPhotoDialog.show();
            mTvCamera.setOnClickListener(cameraClick);
            mTvCancel.setOnClickListener(cameraClick);
            mTvGallery.setOnClickListener(cameraClick);
        } else {
            if (data instanceof UserCardBoxBean) {
                initCardView((UserCardBoxBean) data);
            }
        }

    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    final void openCamera() {
        // The photo is saved under DCIM/Camera on external storage with a name built from
        // FileUtil.formateTime(). Its folder is created first if it does not exist.
        app_photo = new File(Environment.getExternalStorageDirectory(),
                "/DCIM/Camera/" + "IMG_" + FileUtil.formateTime() + ".jpg");
        if (!app_photo.getParentFile().exists()) {
            app_photo.getParentFile().mkdirs();
        }

        Uri fileUri;
        // Below API 24 a plain file URI is passed. From API 24 a FileProvider content URI is
        // needed, because handing a file URI to another app throws FileUriExposedException.
        if (Build.VERSION.SDK_INT < 24) {
            fileUri = Uri.fromFile(app_photo);
        } else {
            fileUri = FileProvider.getUriForFile(this, "com.galtatix.platform.file_provider", app_photo);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Capture starts only if some app can handle the intent, and nothing happens otherwise.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Receives upload results from createProjectPresenter.uploadFile. For a message with what
     * equal to 0, it reads the stored path from the "pathOnOss" key, closes the upload dialog and
     * sends the path to updateUserImg.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String pathOnOss = msg.getData().getString("pathOnOss");
                createProjectPresenter.getUpLoadFileManage().dismissDialog();

                mPresenter.updateUserImg(pathOnOss);
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

}
