package app.ui.location;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.m_2 {

  public final LocationDialogFragment fragment;

  public SearchQueryListener(LocationDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Submitting and every text change both start a new prediction request for the current text.
   */
  @Override
  public boolean a(String query) {
    LocationDialogFragment.findPredictions(fragment, query);
    return false;
  }

  @Override
  public boolean b(String newText) {
    LocationDialogFragment.findPredictions(fragment, newText);
    return false;
  }
}
