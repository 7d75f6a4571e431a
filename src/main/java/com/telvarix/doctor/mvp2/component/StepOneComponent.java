package com.telvarix.doctor.mvp2.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.telvarix.doctor.R;

/**
 * The tip shown under the highlighted part of the home header in the first-run guide. step is
 * the guide step, 1 to 5, in the order HomeFragment highlights them: total patients, online
 * prescription, invite patients, inquiry templates, service settings. Tapping anywhere goes on.
 */
public class StepOneComponent implements Component {

    private static final String[] TIPS = {
            "这里可以查看您的患者总数",
            "点击这里为患者在线开方",
            "点击这里邀请患者",
            "点击这里设置问诊模板",
            "点击这里设置诊金等服务"
    };

    private final int step;

    public StepOneComponent(int step) {
        this.step = step;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_guide_step, null);
        TextView tvTips = view.findViewById(R.id.tv_guide_tips);
        tvTips.setText(TIPS[Math.max(0, Math.min(step, TIPS.length) - 1)]);
        TextView tvNext = view.findViewById(R.id.tv_guide_next);
        tvNext.setText(step < TIPS.length ? "下一步" : "我知道了");
        return view;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
