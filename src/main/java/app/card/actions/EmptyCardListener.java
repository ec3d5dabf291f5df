/*
 * View-action listener with no effect: the constructor keeps no reference to the fragment, and
 * onViewAction does nothing with its arguments.
 */
package app.card.actions;

import android.content.Intent;
import android.view.View;

import app.callbacks.ViewActionListener;

import java.util.List;

public class EmptyCardListener implements ViewActionListener {
   public EmptyCardListener(CardsFragment fragment) {
   }

   @Override
   public void onViewAction(View view, int position, Object item, Intent intent, List items) {
   }
}
