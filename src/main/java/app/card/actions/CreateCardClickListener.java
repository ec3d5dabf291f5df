/*
 * Click listener that keeps the cards fragment it was built with and, on any tap, asks that
 * fragment to open card creation.
 */
package app.card.actions;

import android.view.View;

/**
 * Tap handler of the empty state's create button: opens the card creation screen.
 */
public final class CreateCardClickListener implements View.OnClickListener {
   public final CardsFragment owner;

   public CreateCardClickListener(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.openCreateCard();
   }
}
