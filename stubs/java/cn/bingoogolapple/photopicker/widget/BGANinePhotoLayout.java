// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker): the only version served has another
// API and unserved dependencies. Shows up to nine photos (paths or URLs) in a grid and tells the
// delegate which one was tapped.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends PhotoGridLayout {
    private Delegate delegate;

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(final ArrayList<String> photos) {
        removeAllViews();
        setVisibility(photos.size() == 0 ? GONE : VISIBLE);
        for (int i = 0; i < photos.size() && i < 9; i++) {
            final int position = i;
            ImageView imageView = photoView(photos.get(i));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, position, photos.get(position), photos);
                    }
                }
            });
            addView(imageView);
        }
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
