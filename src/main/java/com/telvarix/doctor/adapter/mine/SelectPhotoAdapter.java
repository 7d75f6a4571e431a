/*
 * Manages a photo picker grid whose list holds image paths or URLs plus a null entry drawn as the
 * add button. Callers feed paths through setItemData and read them back through getItemData or
 * getCount, which both skip the null; delete and add taps are reported through OnAddPhotoListen.
 * The placeholder sits at the end and is left out once the list reaches maxPic.
 */
package com.telvarix.doctor.adapter.mine;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.picutils.PicUrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnAddPhotoListen onAddPhotoListen;
    /**
     * Upper bound on list length that setItemData uses to decide whether the add placeholder fits;
     * the constructor overwrites the default.
     */
    private int maxPic = 4;

    public SelectPhotoAdapter(int maxPic) {
        super(R.layout.item_select_photo, null);
        this.maxPic = maxPic;
        // null 项表示“添加图片”按钮
        getData().add(null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String File) {
        View ll_add_photo = baseViewHolder.getView(R.id.ll_add_photo);
        View rl_img = baseViewHolder.getView(R.id.rl_img);
        ImageView iv_photo = baseViewHolder.getView(R.id.iv_photo);
        if (File == null) {
            ll_add_photo.setVisibility(View.VISIBLE);
            rl_img.setVisibility(View.GONE);
        } else {
            ll_add_photo.setVisibility(View.GONE);
            rl_img.setVisibility(View.VISIBLE);
            // Strings starting with http load as network images through PicUrlUtils; anything else
            // is treated as a local file path.
            if (File.startsWith("http")) {
                GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(File), iv_photo);
            } else {
                File img = new File(File);
                Glide.with(mContext).load(img).into(iv_photo);
            }

        }
        baseViewHolder.getView(R.id.tv_del).setOnClickListener(view -> {
            int position = baseViewHolder.getAdapterPosition();
            // A negative position means the holder is no longer bound to an item, so the tap is
            // ignored.
            if (position < 0) return;
            removeItem(position);
            if (onAddPhotoListen != null) {
                onAddPhotoListen.removePhoto();
            }
        });

        ll_add_photo.setOnClickListener(view -> {
            if (onAddPhotoListen != null) {
                onAddPhotoListen.addPhoto();
            }
        });

    }

    private void removeItem(int position) {
        remove(position);
        int add = 0;
        for (String s : getData()) {
            if (s == null) {
                add += 1;
            }
        }
        // If no placeholder is left, the list was full, so removing a photo re-adds the add button
        // at the end.
        if (add == 0) {
            getData().add(null);
        }
        notifyDataSetChanged();
    }

    public void setItemData(List<String> data) {
        List<String> list = getData();
        // Drops the last entry, which is the placeholder while the list is not full.
        if (list.size() > 0) {
            list.remove(list.size() - 1);
        }
        list.addAll(data);
        // With maxPic 4, an empty grid plus three paths ends as three photos and a placeholder;
        // four paths leave no placeholder.
        if (list.size() < maxPic) {
            list.add(null);
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        int add = 0;
        for (String s : getData()) {
            if (s != null) {
                add += 1;
            }
        }
        return add;
    }

    public void setOnAddPhotoListen(OnAddPhotoListen onAddPhotoListen) {
        this.onAddPhotoListen = onAddPhotoListen;
    }

    public List<String> getItemData() {
        List<String> list = new ArrayList<>();
        for (String s : getData()) {
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    public interface OnAddPhotoListen {
        void addPhoto();

        void removePhoto();
    }
}
