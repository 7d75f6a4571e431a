/*
 * Connects a MedicalChildFragment to four required TextViews, tv_type_1 to tv_type_4, in its
 * inflated view, and sends a click on any of them to the fragment's single onViewClicked, which
 * receives the clicked view. The constructor stores each view both in the fragment's field and in
 * a private field here. That lets unbind clear the fragment's references and detach the listeners
 * from the same views. unbind may run only once.
 */
package com.telvarix.doctor.mvp2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class MedicalChildFragment_ViewBinding implements Unbinder {
  private MedicalChildFragment target;

  private View tvType1View;

  private View tvType2View;

  private View tvType3View;

  private View tvType4View;

  @UiThread
  public MedicalChildFragment_ViewBinding(final MedicalChildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id, and the description names the
    // field and method in that failure.
    view = Utils.findRequiredView(source, R.id.tv_type_1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_3, "field 'tvType3' and method 'onViewClicked'");
    target.tvType3 = Utils.castView(view, R.id.tv_type_3, "field 'tvType3'", TextView.class);
    tvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_4, "field 'tvType4' and method 'onViewClicked'");
    target.tvType4 = Utils.castView(view, R.id.tv_type_4, "field 'tvType4'", TextView.class);
    tvType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalChildFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvType3View.setOnClickListener(null);
    tvType3View = null;
    tvType4View.setOnClickListener(null);
    tvType4View = null;
  }
}
