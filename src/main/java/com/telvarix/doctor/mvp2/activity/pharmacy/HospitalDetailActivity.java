/*
 * Shows a single network picture full width. The "url" extra goes through PicUrlUtils to become a
 * loadable address, and GlideLoader puts it into ivDetail along with the icon_place drawable.
 */
package com.telvarix.doctor.mvp2.activity.pharmacy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

/**
 * 药房详情: the pharmacy's description picture, given as the "url" extra (a full URL or a path
 * on the image server), shown full width.
 */
public class HospitalDetailActivity extends BaseMvpActivity {

    /**
     * ButterKnife fills these fields in the base onCreate. Only ivDetail is used here; the title
     * bar is set by id through setTitleAndBar.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    @Override
    protected int getContentView() {
        return R.layout.activity_hospital_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("药房详情");
        // The extra is read as it is, so with no "url" the value passed to PicUrlUtils is null.
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(getIntent().getStringExtra("url")),
                R.mipmap.icon_place, ivDetail);
    }

    @Override
    public void initListen() {
    }
}
