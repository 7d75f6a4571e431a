/*
 * Shows one image in a ZoomImageView through Glide, with the source and the way to read it passed
 * in the arguments that newInstance sets.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragment;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.doctor.widget.ZoomImageView;

public class ImageFragment extends BaseMvpFragment {

    @BindView(R.id.iv_img)
    ZoomImageView ivImg;
    Unbinder unbinder;

    public static ImageFragment newInstance(String path, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("path", path);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 0 loads path as given, type 1 first passes it through PicUrlUtils.getPicUrl, and any
     * other type loads nothing. The arguments must come from newInstance, or getArguments() is
     * null.
     */
    @Override
    protected void init() {
        String path = getArguments().getString("path");
        switch (getArguments().getInt("type")) {
            case 0:
                Glide.with(mContext).load(path).into(ivImg);
                break;
            case 1:
                Glide.with(mContext).load(PicUrlUtils.getPicUrl(path)).into(ivImg);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image;
    }
}
