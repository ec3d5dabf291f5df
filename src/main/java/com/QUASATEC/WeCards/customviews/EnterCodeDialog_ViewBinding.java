/*
 * Connects the dialog's Cancel and Done buttons to onViewClicked, wrapping each click in a
 * debouncing listener that drops rapid repeat clicks; unbind detaches both listeners and drops the
 * references.
 */
package com.QUASATEC.WeCards.customviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;

public class EnterCodeDialog_ViewBinding implements Unbinder {
  public EnterCodeDialog target;

  public View viewCancel;

  public View viewDone;

  public EnterCodeDialog_ViewBinding(final EnterCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so both buttons must exist in the
    // dialog's layout.
    view = Utils.findRequiredView(source, R.id.cbtn_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_done, "method 'onViewClicked'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that are already cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
