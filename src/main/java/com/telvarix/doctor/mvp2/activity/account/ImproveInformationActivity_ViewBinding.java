/*
 * Binds the views of ImproveInformationActivity to its fields and sends their clicks to
 * onViewClicked. The constructor looks up each view by id under a source view and casts it into
 * the activity's field. For seven of those views it also installs a debouncing click listener that
 * passes the clicked view to target.onViewClicked, and keeps the view in one of the fields view2
 * to view8. unbind must run once, on the UI thread, after the constructor: it nulls the activity's
 * fields, detaches the seven listeners and drops the kept views, and a second call throws
 * IllegalStateException.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

public class ImproveInformationActivity_ViewBinding implements Unbinder {
  private ImproveInformationActivity target;

  @UiThread
  public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImproveInformationActivity_ViewBinding(final ImproveInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error about a missing id says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Kept so unbind can remove this listener; the same pattern repeats for view3 through view8.
    view2 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts its reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views share onViewClicked, which gets the clicked view p0 and has to tell the
        // views apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_photo, "field 'btAddPhoto' and method 'onViewClicked'");
    target.btAddPhoto = Utils.castView(view, R.id.bt_add_photo, "field 'btAddPhoto'", RelativeLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_department, "field 'btDepartment' and method 'onViewClicked'");
    target.btDepartment = Utils.castView(view, R.id.bt_department, "field 'btDepartment'", RelativeLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_title, "field 'btTitle' and method 'onViewClicked'");
    target.btTitle = Utils.castView(view, R.id.bt_title, "field 'btTitle'", RelativeLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_time, "field 'btTime' and method 'onViewClicked'");
    target.btTime = Utils.castView(view, R.id.bt_time, "field 'btTime'", RelativeLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_skill, "field 'tvAddSkill' and method 'onViewClicked'");
    target.tvAddSkill = Utils.castView(view, R.id.tv_add_skill, "field 'tvAddSkill'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'btNextStep' and method 'onViewClicked'");
    target.btNextStep = Utils.castView(view, R.id.bt_next_step, "field 'btNextStep'", Button.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight views get fields but no listeners; findRequiredViewAsType does the
    // lookup and the cast in one step.
    target.rvAddSkill = Utils.findRequiredViewAsType(source, R.id.rv_add_skill, "field 'rvAddSkill'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvDepartmentValue = Utils.findRequiredViewAsType(source, R.id.tv_department_value, "field 'tvDepartmentValue'", TextView.class);
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tvTitleValue'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
  }

  /**
   * Hold the seven clickable views from construction until unbind, and are null again afterwards.
   */
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and then clears the field, so a second unbind sees null and
    // throws.
    ImproveInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer refers to its views after
    // unbind.
    target.ivHead = null;
    target.btAddPhoto = null;
    target.btDepartment = null;
    target.btTitle = null;
    target.btTime = null;
    target.tvAddSkill = null;
    target.btNextStep = null;
    target.rvAddSkill = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMore = null;
    target.tvDepartmentValue = null;
    target.tvTitleValue = null;
    target.tvTimeValue = null;

    // The anonymous listeners capture the activity, so each one is detached to stop the views from
    // keeping it reachable.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
