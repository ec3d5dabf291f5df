/*
 * Connects the dialog's view fields to views found by id in an inflated layout and clears them
 * again on unbind, in the manner of ButterKnife's generated binders.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.dynamicsizeviewpager.HeightWrappingViewPager;
import com.google.android.material.tabs.TabLayout;

public class CardDesignDialog_ViewBinding implements Unbinder {
  public CardDesignDialog target;

  /**
   * Each lookup uses findRequiredView, which fails if the id is absent from source; castView then
   * checks the view against the field's type. divider needs no cast because its field is a plain
   * View.
   */
  public CardDesignDialog_ViewBinding(CardDesignDialog target, View source) {
    this.target = target;

    target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnLeft = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_left, "field 'cbtnLeft'"), R.id.cbtn_left, "field 'cbtnLeft'", CustomTextView.class);
    target.tabLayoutDots = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout_dots, "field 'tabLayoutDots'"), R.id.tab_layout_dots, "field 'tabLayoutDots'", TabLayout.class);
    target.cbtnRight = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_right, "field 'cbtnRight'"), R.id.cbtn_right, "field 'cbtnRight'", CustomTextView.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", HeightWrappingViewPager.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CardDesignDialog target = this.target;
    // A second unbind call throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the dialog holds no views after
    // unbinding.
    target.ivPin = null;
    target.cbtnLeft = null;
    target.tabLayoutDots = null;
    target.cbtnRight = null;
    target.viewPager = null;
    target.divider = null;
    target.layoutMain = null;
  }
}
