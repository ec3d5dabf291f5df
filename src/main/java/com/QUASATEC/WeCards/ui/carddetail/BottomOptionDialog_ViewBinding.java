/*
 * Looks up one list view for a BottomOptionDialog when constructed and releases it on unbind.
 * Construction throws if the layout lacks that id or if the view is not a RecyclerView.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;

public class BottomOptionDialog_ViewBinding implements Unbinder {
  public BottomOptionDialog target;

  /**
   * Puts the dialog's recycler_view into its recyclerView field.
   */
  public BottomOptionDialog_ViewBinding(BottomOptionDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second call throws.
    BottomOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field is what makes the next call stop at the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
