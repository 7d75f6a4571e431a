// Stand-in for GuideView (com.binioter.guideview, not served here): the guide overlay. show() lays a
// dimmed layer over the activity with the target cut out and the components placed beside it; a tap
// anywhere dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Guide {
    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null) return;
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        // Target bounds in the decor view's coordinates.
        Rect target = new Rect();
        if (config.targetView != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            config.targetView.getLocationInWindow(at);
            content.getLocationInWindow(origin);
            target.set(at[0] - origin[0], at[1] - origin[1],
                    at[0] - origin[0] + config.targetView.getWidth(), at[1] - origin[1] + config.targetView.getHeight());
            target.inset(-config.padding, -config.padding);
        }
        mask.target.set(target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            mask.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mask.components.add(component);
        }
        mask.setOnClickListener(v -> dismiss());
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
        if (config.listener != null) config.listener.onDismiss();
    }

    private class MaskView extends ViewGroup {
        final Rect target = new Rect();
        final List<Component> components = new ArrayList<>();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = components.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                boolean vertical = c.getAnchor() == Component.ANCHOR_TOP || c.getAnchor() == Component.ANCHOR_BOTTOM
                        || c.getAnchor() == Component.ANCHOR_OVER;
                // Along the anchored side, the fit position aligns the start, end or centre.
                int fitStart = vertical ? target.left : target.top;
                int fitEnd = vertical ? target.right - w : target.bottom - h;
                int fitCenter = vertical ? target.centerX() - w / 2 : target.centerY() - h / 2;
                int along = c.getFitPosition() == Component.FIT_END ? fitEnd
                        : c.getFitPosition() == Component.FIT_CENTER ? fitCenter : fitStart;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = along;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = along;
                        break;
                    case Component.ANCHOR_TOP:
                        x = along;
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_OVER:
                        x = along;
                        y = target.top;
                        break;
                    default:
                        x = along;
                        y = target.bottom;
                        break;
                }
                x += (int) (c.getXOffset() * density);
                y += (int) (c.getYOffset() * density);
                child.layout(x, y, x + w, y + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(config.alpha, 0, 0, 0));
            if (!target.isEmpty()) {
                if (config.graphStyle == Component.CIRCLE) {
                    float radius = Math.max(target.width(), target.height()) / 2f;
                    canvas.drawCircle(target.exactCenterX(), target.exactCenterY(), radius, clear);
                } else {
                    float corner = 8 * getResources().getDisplayMetrics().density;
                    canvas.drawRoundRect(new RectF(target), corner, corner, clear);
                }
            }
            canvas.restoreToCount(layer);
        }
    }
}
