/*
 * A dialog for refining the people directory by location: it shows either a chosen place
 * prediction or a checked default state, and returns the choice to its listener. Picking a
 * location opens LocationDialogFragment, whose result comes back through PredictionSelectListener
 * into showPrediction. Refine sends the current prediction, possibly null, to the listener tagged
 * with this class's name and then closes the dialog. Reset and the nearby option return the dialog
 * to the default state.
 */
package app.directory.peoplelist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.databinding2.PrivacyCardBaseBinding;
import app.image.request.BaseDialogFragment;
import app.callbacks.ViewActionListener;
import app.ui.location.LocationDialogFragment;


public class SortDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public PrivacyCardBaseBinding binding;
    /**
     * The receiver of the refine result; it must be set before the refine button is clicked.
     */
    public ViewActionListener listener;
    /**
     * The current place choice; null means no place is chosen.
     */
    public AutocompletePrediction selectedPrediction;

    @Override // app.image.request.BaseDialogFragment
    public void onResult(boolean z, int i, String str, boolean z2) {
    }

    @Override // app.image.request.BaseDialogFragment
    public int getLayoutId() {
        return R.layout.dialog_people_directory_sort;
    }

    @Override // app.image.request.BaseDialogFragment
    public void setupViews() {
        setCustomLayout(this.binding.layoutCustom);
        // Renders a prediction that was assigned before the views existed, which relies on
        // bindView having already set binding.
        showPrediction(this.selectedPrediction);
    }

    @Override // app.image.request.BaseDialogFragment
    public void initData() {
    }

    @Override // app.image.request.BaseDialogFragment
    public void bindView(View view) {
        this.binding = (PrivacyCardBaseBinding) DataBindingUtil.bind(view);
    }

    @Override // app.image.request.BaseDialogFragment
    public void initObservers() {
    }

    @Override // app.image.request.BaseDialogFragment
    public void setupWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog takes the full width
                // and its height fits the content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override // app.image.request.BaseDialogFragment
    public void setListeners() {
        // Every registered view routes to onClick, which dispatches on the view id.
        this.binding.layoutSecond.setOnClickListener(this);
        this.binding.layoutFirst.setOnClickListener(this);
        this.binding.titleThird.setOnClickListener(this);
        this.binding.titleSecond.setOnClickListener(this);
        this.binding.titleFirst.setOnClickListener(this);
    }

    @Override // app.image.request.BaseDialogFragment
    public void styleWindow(Window window) {
    }

    /**
     * Stores the value even when it is null, so a later refine sends exactly what is displayed.
     */
    public final void showPrediction(AutocompletePrediction autocompletePrediction) {
        this.selectedPrediction = autocompletePrediction;
        if (autocompletePrediction != null) {
            // A place shows its full text, clears the check icon and reveals titleThird; null
            // restores the check icon, empties the text and hides titleThird.
            this.binding.titleFourth.setText(autocompletePrediction.getFullText(null));
            this.binding.iconView.setImageDrawable(null);
            this.binding.titleThird.setVisibility(0);
            return;
        }
        ImageView imageView = this.binding.iconView;
        Context context = getContext();
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_blue_checkbox_check));
        this.binding.titleFourth.setText("");
        this.binding.titleThird.setVisibility(8);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.cbtn_cancel) {
            if (id == R.id.cbtn_refine) {
                Intent intent = new Intent();
                intent.putExtra("source_screen", SortDialogFragment.class.getSimpleName());
                // The prediction may be null here when the default state is shown.
                this.listener.onViewAction(null, 0, this.selectedPrediction, intent, null);
                dismiss();
            } else if (id == R.id.cbtn_reset || id == R.id.layout_near_by) {
                showPrediction(null);
            } else if (id == R.id.layout_location) {
                LocationDialogFragment locationDialogFragment = new LocationDialogFragment();
                locationDialogFragment.citiesOnly = false;
                // The child dialog reports back through this listener, which ignores events not
                // tagged with LocationDialogFragment's name.
                locationDialogFragment.selectionListener = new PredictionSelectListener(this);
                locationDialogFragment.show(getChildFragmentManager(), locationDialogFragment.getTag());
            }
        } else {
            dismiss();
        }
    }
}
