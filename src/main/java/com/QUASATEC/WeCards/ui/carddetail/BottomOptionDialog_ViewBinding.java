package com.QUASATEC.WeCards.ui.carddetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;

import java.util.Objects;

public class BottomOptionDialog_ViewBinding implements Unbinder {
  /**
   * Construction always ends in a NullPointerException after the lookup, so no instance is ever
   * returned.
   */
  public BottomOptionDialog_ViewBinding(BottomOptionDialog target, View source) {

    RecyclerView recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    Objects.requireNonNull(target);
    // BottomOptionDialog has no field to receive the view, so binding never completes
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
