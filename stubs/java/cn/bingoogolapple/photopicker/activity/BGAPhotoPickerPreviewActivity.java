// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker): the only version served has another
// API and unserved dependencies. Pages through the given photos; the user can tick or untick each (up to
// maxChooseCount) and the ticked paths go back to the caller, on 完成 as OK and on back as cancelled.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    private ArrayList<String> photos;
    private ArrayList<String> selected;
    private int maxChooseCount;
    private TextView title;
    private CheckBox choose;
    private ViewPager pager;

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        /** Whether the photo was just taken with the camera; the preview shows it the same way. */
        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        selected = new ArrayList<>();
        if (getSelectedPhotos(getIntent()) != null) {
            selected.addAll(getSelectedPhotos(getIntent()));
        }
        maxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(this);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        choose = new CheckBox(this);
        choose.setText("选择");
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = photos.get(pager.getCurrentItem());
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= maxChooseCount) {
                    Toast.makeText(BGAPhotoPickerPreviewActivity.this, "您最多只能选择" + maxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
                update();
            }
        });
        bar.addView(choose);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
                finish();
            }
        });
        bar.addView(done);
        root.addView(bar);

        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(BGAPhotoPickerPreviewActivity.this);
                Glide.with(BGAPhotoPickerPreviewActivity.this).load(photos.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        update();
    }

    private void update() {
        title.setText((pager.getCurrentItem() + 1) + "/" + photos.size());
        choose.setChecked(selected.contains(photos.get(pager.getCurrentItem())));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
        super.onBackPressed();
    }
}
