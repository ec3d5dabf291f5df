/*
 * Binds OrganizationAdminToolsDialog's six views for ButterKnife. Each id is found in the dialog's
 * root view, cast to the field's type and assigned, and unbind clears them again. No click
 * listeners are installed here; the dialog attaches its own to the cancel button.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

public class OrganizationAdminToolsDialog_ViewBinding implements Unbinder {
  public OrganizationAdminToolsDialog target;

  public OrganizationAdminToolsDialog_ViewBinding(OrganizationAdminToolsDialog target, View view) {
    this.target = target;

    // A missing id or a view of the wrong class makes binding fail with an error naming the field.
    target.ivPin = Utils.castView(Utils.findRequiredView(view, R.id.iv_pin, "field 'ivPin'"), R.id.iv_pin, "field 'ivPin'", ImageView.class);
    target.cbtnCancel = Utils.castView(Utils.findRequiredView(view, R.id.cbtn_cancel, "field 'cbtnCancel'"), R.id.cbtn_cancel, "field 'cbtnCancel'", CustomTextView.class);
    target.ctvAdminTools = Utils.castView(Utils.findRequiredView(view, R.id.ctv_admin_tools, "field 'ctvAdminTools'"), R.id.ctv_admin_tools, "field 'ctvAdminTools'", CustomTextView.class);
    // lineAdminTools is a plain View, so it needs no cast.
    target.lineAdminTools = Utils.findRequiredView(view, R.id.line_admin_tools, "field 'lineAdminTools'");
    target.layoutMain = Utils.castView(Utils.findRequiredView(view, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'", CustomConstraintLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrganizationAdminToolsDialog target = this.target;
    // Nulling target first makes any second unbind call throw.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.ivPin = null;
    target.cbtnCancel = null;
    target.ctvAdminTools = null;
    target.lineAdminTools = null;
    target.layoutMain = null;
    target.recyclerView = null;
  }
}
