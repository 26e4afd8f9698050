/*
 * Binds ReadNewsBean items into two row layouts chosen by each bean's item type. Type 2 shows a
 * title with a rounded, center-cropped image loaded by Glide, and type 3 shows only a title. The
 * Context given to the constructor is kept for the Glide loads.
 */
package com.galtatix.platform.read.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.read.bean.ReadNewsBean;

import java.util.List;

/**
 * 描述：阅读页面recycleView的adapter
 */
@SuppressWarnings({"rawtypes"})
public class MultipleHorizontalReadAdapter extends BaseMultiItemQuickAdapter<ReadNewsBean, BaseViewHolder> {
    private Context mContext;

    public MultipleHorizontalReadAdapter(Context context, List<ReadNewsBean> data) {
        super(data);
        this.mContext = context;
        // 2：横向卡片条目，3：标题条目
        addItemType(2, R.layout.item_read_recycle_horizontal);
        addItemType(3,R.layout.include_read_recycle_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadNewsBean item) {
        // Beans of any other type get no text or image set here.
        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.tv_alt,item.getTitle());
                ImageView imageView = helper.getView(R.id.iv_image);
                imageView.setClipToOutline(true);
                // Glide center-crops first and then rounds the corners by 24 pixels, so the
                // rounding falls on the cropped bounds. The same drawable is shown while loading
                // and on failure.
                Glide.with(mContext)
                        .load(item.getHomeImg())
                        .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(24))
                                .placeholder(R.drawable.info_head_p)
                                .error(R.drawable.info_head_p))
                        .into(imageView);
                break;
            case 3:
                helper.setText(R.id.tv_title,item.getTitle());
                break;
        }
    }
}
