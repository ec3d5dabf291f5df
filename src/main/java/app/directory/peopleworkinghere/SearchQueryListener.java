/*
 * Runs the dialog's filterByQuery on every text change and on submit. Returning false in both lets
 * the SearchView carry out its own default action as well.
 */
package app.directory.peopleworkinghere;

import androidx.appcompat.widget.SearchView;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.peopleworkinghere.PeopleWorkingHereFilterDialog;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final PeopleWorkingHereFilterDialog dialog;

    public SearchQueryListener(PeopleWorkingHereFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        PeopleWorkingHereFilterDialog.filterByQuery( dialog,query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        PeopleWorkingHereFilterDialog.filterByQuery(dialog,query);
        return false;

    }

}
