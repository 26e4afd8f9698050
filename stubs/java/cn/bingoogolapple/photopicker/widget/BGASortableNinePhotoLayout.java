// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker): the only version served has another
// API and unserved dependencies. The chosen photos in a grid, each with a delete mark, followed by an
// add cell while fewer than the maximum are chosen; taps go to the delegate. (No drag to reorder.)
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends PhotoGridLayout {
    private Delegate delegate;
    private ArrayList<String> photos = new ArrayList<>();
    private int maxItemCount = 9;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return photos;
    }

    public void setData(ArrayList<String> data) {
        photos = data == null ? new ArrayList<String>() : data;
        refresh();
    }

    public void addMoreData(ArrayList<String> data) {
        if (data != null) {
            photos.addAll(data);
        }
        refresh();
    }

    public void removeItem(int position) {
        photos.remove(position);
        refresh();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public int getItemCount() {
        return photos.size();
    }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < photos.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            cell.addView(photoView(photos.get(i)));
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0x88000000);
            delete.setGravity(Gravity.CENTER);
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, photos.get(position), photos);
                    }
                }
            });
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, photos.get(position), photos);
                    }
                }
            });
            addView(cell);
        }
        if (photos.size() < maxItemCount) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(Color.GRAY);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFF4F4F4);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, photos.size(), photos);
                    }
                }
            });
            addView(add);
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
