/*
 * Opens the profile screen for the owning fragment, using an intent built by the fragment's
 * createIntent; the clicked view is ignored.
 */
package app.card.actions;

import android.view.View;

import com.QUASATEC.WeCards.ui.profile.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
   public final CardsFragment owner;

   public ProfileClickListener(CardsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      CardsFragment fragment = this.owner;
      fragment.startActivity(fragment.createIntent(ProfileActivity.class));
   }
}
