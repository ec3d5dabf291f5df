/*
 * Connects each view field of PeopleWorkingHereFilterDialog to its view in the inflated layout,
 * and clears those fields again on unbind. The constructor looks up every id in source and casts
 * the view to the field's declared type. unbind sets the fields back to null and drops the target.
 * The fields set here must match the dialog's @BindView fields, and the layout must contain every
 * id.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class PeopleWorkingHereFilterDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public PeopleWorkingHereFilterDialog target;

  public PeopleWorkingHereFilterDialog_ViewBinding(PeopleWorkingHereFilterDialog target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws if an id is missing from source, and castView throws
    // if the view found is not of the given class; the quoted field name appears in those error
    // messages. Binding stops at the first failure, so later fields stay unset.
    target.ivPin = Utils.castView(Utils.findRequiredView(source, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnCancelFilterDialog = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel_filter_dialog, "field 'cbtnCancelFilterDialog'"), R.id.cbtn_cancel_filter_dialog, "field 'cbtnCancelFilterDialog'", CustomTextView.class);
    target.cbtnRefine = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_refine, "field 'cbtnRefine'"), R.id.cbtn_refine, "field 'cbtnRefine'", CustomTextView.class);
    target.ctvFilter = Utils.castView(Utils.findRequiredView(source, R.id.ctv_filter, "field 'ctvFilter'"), R.id.ctv_filter, "field 'ctvFilter'", CustomTextView.class);
    target.ctvFiterText = Utils.castView(Utils.findRequiredView(source, R.id.ctv_fiter_text, "field 'ctvFiterText'"), R.id.ctv_fiter_text, "field 'ctvFiterText'", CustomTextView.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.search_view, "field 'searchView'"), R.id.search_view, "field 'searchView'", SearchView.class);
    target.cbtnCancel = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    target.layoutSearch = Utils.castView(Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'"), R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    target.rvFilter = Utils.castView(Utils.findRequiredView(source, R.id.rv_filter, "field 'rvFilter'"), R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.layoutMain = Utils.castView(Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    target.cbtnReset = Utils.castView(Utils.findRequiredView(source, R.id.cbtn_reset, "field 'cbtnReset'"), R.id.cbtn_reset, "field 'cbtnReset'", CustomTextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ctvNoDataTitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_title, "field 'ctvNoDataTitle'"), R.id.ctv_no_data_title, "field 'ctvNoDataTitle'", CustomTextView.class);
    target.ctvNoDataSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.ctv_no_data_subtitle, "field 'ctvNoDataSubtitle'"), R.id.ctv_no_data_subtitle, "field 'ctvNoDataSubtitle'", CustomTextView.class);
    target.layoutNoData = Utils.castView(Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'"), R.id.layout_no_data, "field 'layoutNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeopleWorkingHereFilterDialog target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binding no longer holds the dialog once unbind returns.
    this.target = null;

    // Nulling each field drops the dialog's references to the old view hierarchy, so the dialog
    // must not use these fields after unbind.
    target.ivPin = null;
    target.cbtnCancelFilterDialog = null;
    target.cbtnRefine = null;
    target.ctvFilter = null;
    target.ctvFiterText = null;
    target.searchView = null;
    target.cbtnCancel = null;
    target.layoutSearch = null;
    target.rvFilter = null;
    target.layoutMain = null;
    target.cbtnReset = null;
    target.progressBar = null;
    target.ctvNoDataTitle = null;
    target.ctvNoDataSubtitle = null;
    target.layoutNoData = null;
  }
}
