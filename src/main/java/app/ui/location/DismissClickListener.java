/*
 * Click handler that closes the location dialog by calling dismissDialog on the fragment it was
 * built with.
 */
package app.ui.location;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

  public final LocationDialogFragment fragment;

  public DismissClickListener(LocationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismissDialog();
  }
}
