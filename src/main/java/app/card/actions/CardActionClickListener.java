/*
 * Forwards every click on its view to the owning fragment's openCreateCard, whichever view was
 * clicked.
 */
package app.card.actions;

import android.view.View;

public final class CardActionClickListener implements View.OnClickListener {
   public final CardsFragment owner;

   public CardActionClickListener(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.openCreateCard();
   }
}
