/*
 * Shows the doctor's qualification screen: it sets the page title, then fills three round image
 * views with pictures fetched over the network through GlideLoader. The image paths come from the
 * doctor record held by UserManager. When that record has no card front image, they come from the
 * separate doctor-info record instead. All six possible loads use the same error placeholder,
 * R.mipmap.icon_error_place.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DotorVO;
import com.telvarix.doctor.data.UpdateBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;
import com.telvarix.zfy_common.widget.view.RoundImageView;

/**
 * @Description: 资质认证
 */
public class AuthInfoActivity extends BaseMvpActivity {

    /**
     * These view fields are filled by AuthInfoActivity_ViewBinding from the views of
     * R.layout.activity_auth_info. The three bt_select containers are bound, but nothing in this
     * class attaches a listener to them.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_photo_1)
    RoundImageView ivPhoto1;
    @BindView(R.id.bt_select_1)
    RelativeLayout btSelect1;
    @BindView(R.id.iv_photo_2)
    RoundImageView ivPhoto2;
    @BindView(R.id.bt_select_2)
    RelativeLayout btSelect2;
    @BindView(R.id.tv_authentication_tips)
    TextView tvAuthenticationTips;
    @BindView(R.id.iv_photo_3)
    RoundImageView ivPhoto3;
    @BindView(R.id.bt_select_3)
    RelativeLayout btSelect3;

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("资质认证");
    }

    /**
     * This method loads the images; it attaches no listeners. photo 1 gets card face A, photo 2
     * gets card face B and photo 3 gets the signature image.
     */
    @Override
    public void initListen() {
        DotorVO dotorVO = UserManager.Companion.getDoctorVo();
        // Only card face A decides which record is used. If it is non-null, face B and the
        // signature are taken from the same record too, even when they are null, and are passed to
        // PicUrlUtils.getPicUrl as they are.
        if (dotorVO.getCardFaceA() != null) {
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(dotorVO.getCardFaceA()), R.mipmap.icon_error_place,
                    ivPhoto1);
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(dotorVO.getCardFaceB()), R.mipmap.icon_error_place,
                    ivPhoto2);
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(dotorVO.getSignatureImg()), R.mipmap.icon_error_place,
                    ivPhoto3);
        } else {
            // This fallback record is read only when the primary record has no face A image. Its
            // three paths go to the same views in the same order.
            UpdateBean bean = UserManager.Companion.getDoctorInfo();
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(bean.getCardFaceA()), R.mipmap.icon_error_place,
                    ivPhoto1);
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(bean.getCardFaceB()), R.mipmap.icon_error_place,
                    ivPhoto2);
            GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(bean.getSignatureImg()), R.mipmap.icon_error_place,
                    ivPhoto3);
        }
    }
}
