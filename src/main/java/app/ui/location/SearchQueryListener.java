/*
 * Sends a prediction request for every text change and for each submit, so results follow each
 * keystroke.
 */
package app.ui.location;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

  public final LocationDialogFragment fragment;

  public SearchQueryListener(LocationDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    LocationDialogFragment.findPredictions(fragment, query);
    // Returning false lets SearchView carry on with its default handling.
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(String newText) {
    LocationDialogFragment.findPredictions(fragment, newText);
    return false;
  }
}
