/*
 * Handles actions on the phone number rows of an OrgContactFragment. The Intent extra, when
 * present, is read as the row's PhoneNumber. A tap on the remove button records the number's id
 * for deletion and drops the row. A tap on the label opens a LabelListDialog, and the choice goes
 * to an ItemSelectListener. A call with no view scrolls the phone list to the position.
 */
package app.directory.organization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.LabelListDialog;

import app.card.actions2.CardUtils;
import app.card.model.PhoneNumber;
import app.contact.edit.PhoneAdapter;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.util.AppUtils;

import app.callbacks2.ItemActionListener;

import java.util.List;

public final class PickerClickListener implements ItemActionListener {

    public final OrgContactFragment presenter;

    public PickerClickListener(OrgContactFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(View view, int pos, Intent data, Object[] params) {

        OrgContactFragment presenter = this.presenter;

        PhoneNumber model = null;

        // A failed cast leaves model null. A remove then still drops the row but records no id,
        // and the label dialog preselects the default label.
        if (CollectionUtils.hasExtraItem(data)) {
            try {
                model = (PhoneNumber) CollectionUtils.getExtraItem(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view != null) {
            if (view.getId() == R.id.civ_remove) {
                if (presenter.organization != null && model != null && AppUtils.isNotEmpty(model.organizationPhoneNumberId)) {

                    // Only numbers with a non-empty organizationPhoneNumberId are appended to
                    // deletePhoneNumber. Rows without one are just removed from the list.
                    presenter.organization.deletePhoneNumber = AppUtils.appendId(presenter.organization.deletePhoneNumber, model.organizationPhoneNumberId, false);


                }

                presenter.phoneAdapter.removeItem(pos, true);

            } else if (view.getId() == R.id.ctv_label) {

                final PhoneAdapter adapter = presenter.phoneAdapter;
                final LabelListDialog dialog = new LabelListDialog();
                final Bundle bundle = new Bundle();
                List<ContentItem> labels = null;
                if (presenter.getActivity() != null) {
                    // Labels load only while the fragment is attached to an activity. Otherwise
                    // labels stays null and nothing is put into the bundle.
                    labels = CardUtils.getLabels(presenter.getActivity(), OrgContactFragment.class.getSimpleName());
                    CollectionUtils.putLabels(labels, bundle);
                }
                // The preselected label is the number's type. The home label string is used
                // instead when there is no model or its type is empty.
                String selectedLabel = model != null && AppUtils.isNotEmpty(model.type)
                        ? model.type : presenter.getString(R.string.label_home);
                CollectionUtils.putSelectedIndex(CollectionUtils.indexOfLabel(labels, selectedLabel), bundle);
                dialog.setArguments(bundle);
                // The chosen label is applied through an ItemSelectListener that holds this row's
                // model, the phone adapter and the position.
                dialog.resultListener = new ItemSelectListener(model, adapter, pos);
                dialog.show(presenter.getChildFragmentManager(), dialog.getTag());
            }
        } else {
            try {
                LinearLayoutManager manager = (LinearLayoutManager) presenter.binding.phoneSection.recyclerView.getLayoutManager();
                if (manager != null) {
                    // The row is scrolled to the top with zero offset. A layout manager that is
                    // not a LinearLayoutManager throws on the cast, and that exception is printed
                    // and ignored.
                    manager.scrollToPositionWithOffset(pos, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
