/*
 * Wires EvolutionWayActivity's four choice images to their views by id and releases them on
 * unbind, which may run only once.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvarix.doctor.R;

public class EvolutionWayActivity_ViewBinding implements Unbinder {
  private EvolutionWayActivity target;

  @UiThread
  public EvolutionWayActivity_ViewBinding(EvolutionWayActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvolutionWayActivity_ViewBinding(EvolutionWayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type, so all four
    // images must exist in the layout.
    target.evolutionWay1 = Utils.findRequiredViewAsType(source, R.id.evolution_way_1, "field 'evolutionWay1'", ImageView.class);
    target.evolutionWay2 = Utils.findRequiredViewAsType(source, R.id.evolution_way_2, "field 'evolutionWay2'", ImageView.class);
    target.evolutionWay3 = Utils.findRequiredViewAsType(source, R.id.evolution_way_3, "field 'evolutionWay3'", ImageView.class);
    target.evolutionWay4 = Utils.findRequiredViewAsType(source, R.id.evolution_way_4, "field 'evolutionWay4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvolutionWayActivity target = this.target;
    // target is cleared before the fields are nulled, so any later unbind fails at the check above
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evolutionWay1 = null;
    target.evolutionWay2 = null;
    target.evolutionWay3 = null;
    target.evolutionWay4 = null;
  }
}
