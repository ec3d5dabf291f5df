/*
 * Item bind listener for the kin contact dialog that toggles selection of the Member carried in
 * the intent. It acts only when the last flag is false and the intent is not null. A null model is
 * skipped, and an exception such as a failed cast is printed instead of being thrown.
 */
package app.card.listeners;

import android.content.Intent;
import android.view.View;

import com.QUASATEC.WeCards.ui.carddetail.KinContactDialog;

import java.util.List;

import app.callbacks2.ItemBindListener;
import app.card.model.Member;
import app.ui.CollectionUtils;

public final class KinContactSelectCallback implements ItemBindListener {

  public final KinContactDialog dialog;

  @Override
  public final void onItemBind(final View view, final int n, final Object o, final List list, final Intent intent, final boolean b, final boolean b2) {
    final KinContactDialog dialog = this.dialog;
    if (!b2 && CollectionUtils.isNotNull(intent)) {
      try {
        final Member user = (Member) CollectionUtils.getModel(intent);
        if (user != null) {
          dialog.toggleSelection(user);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  public KinContactSelectCallback(final KinContactDialog dialog) {
    this.dialog = dialog;
  }
}
