/*
 * Shows an editable list of ContactField rows, each with one text input for an e-mail or web
 * address and a type label, where listType picks the hint an empty row gets. Binding copies each
 * field's url and label into its row, fills in and stores a default label when none is set, and
 * enables or greys out the row from the field's isEditable value and screenTag. Text typed into a
 * row flows the other way through onInputChanged into the same ContactField's url, so the item
 * list holds the edited values. Holders come from onCreateViewHolder with the item layout and its
 * InputBinding.
 */
package app.contact.edit;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.common.AnalyticsLogger;
import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import app.card.actions2.CardUtils;
import app.card.model.ContactField;
import app.databinding2.InputBinding;
import app.directory.organization.OrgContactFragment;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.base.holder.BaseViewHolder;
import ui.paging.BaseRecyclerAdapter;

import java.util.List;

/**
 * List adapter with one input row per e-mail or web address.
 */
public class AddEmailWebAdapter extends BaseRecyclerAdapter {

    public AddEmailWebAdapter(Context context,
                              RecyclerView recyclerView,
                              List items,
                              String listAction,
                              String selectedType,
                              ItemActionListener itemActionListener) {

        super(context, recyclerView, items, new Intent(),
              listAction, selectedType, false, false, false, false, itemActionListener);

    }

    public AddEmailWebAdapter(Context context,
                              RecyclerView recyclerView,
                              List items,
                              String listAction,
                              String selectedType,
                              ItemBindListener itemBindListener) {

        super(context, recyclerView, items, new Intent(),
              listAction, selectedType, false, false, false, false, itemBindListener);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Skips binding when the position is NO_POSITION (-1).
        if (!(position != RecyclerView.NO_POSITION)) {
            return;
        }

        if (holder instanceof EmailWebViewHolder) {

            final ContactField contactField = (ContactField) getListItem(position);

            EmailWebViewHolder viewHolder = (EmailWebViewHolder) holder;

            // Each bind replaces the adapter's editTexts array with just this row's input, so it
            // holds the most recently bound row.
            editTexts = new EditText[]{
                    viewHolder.binding.valueInput
            };

            if (contactField != null) {

                // Updating value
                if (AppUtils.isNotEmpty(contactField.url)) {
                    // Rows are recycled, so a row with a stored url gets its text set here and an
                    // empty one is cleared by updateHint; skipping either would leave another
                    // item's value showing.
                    viewHolder.binding.valueInput.setText(contactField.url);
                } else {

                    // Updating Hint
                    updateHint(viewHolder);

                    // The keyboard opens for an empty row only when shouldRequestFocus accepts
                    // this position and focusRequested is still false.
                    if (shouldRequestFocus(position)) {
                        if (!focusRequested) {
                            AppUtils.showKeyboard(context, viewHolder.binding.valueInput);
                        }
                    }
                }

                // Updating type
                if (AppUtils.isNotEmpty(contactField.label)) {

                    viewHolder.binding.typeLabel.setText(contactField.label);

                } else {

                    // Picks a default label: Work on the OrgContactFragment screen (screenTag
                    // compared ignoring case), otherwise Primary for the first row and Home for
                    // the rest. For example, a new empty field at position 0 on any other screen
                    // gets Primary.
                    String labelName = context.getString(R.string.label_home);

                    if (OrgContactFragment.class.getSimpleName().equalsIgnoreCase(screenTag)) {

                        labelName = context.getString(R.string.label_work);

                        viewHolder.binding.typeLabel
                                .setText(context.getString(R.string.label_work));

                    } else {

                        if (position == 0) {

                            labelName = context.getString(R.string.label_primary);

                            viewHolder.binding.typeLabel
                                    .setText(context.getString(R.string.label_primary));
                        } else {

                            viewHolder.binding.typeLabel
                                    .setText(context.getString(R.string.label_home));
                        }
                    }

                    // Writing the default back into the model means later binds take the branch
                    // above, so the label no longer depends on the row's position; a field first
                    // bound at position 0 keeps Primary even if it later sits lower.
                    contactField.label = labelName;
                }

                // Updating editable state
                if (AppUtils.isNotEmpty(contactField.isEditable)) {

                    AppUtils.setInputEnabled(CardUtils.isEditable(contactField.isEditable,
                                                                  screenTag),
                                             true,
                                             viewHolder.binding.valueInput);

                    ViewUtils.setViewsEnabled(CardUtils.isEditable(contactField.isEditable,
                                                                   screenTag),
                                              viewHolder.binding.typeIcon,
                                              viewHolder.binding.typeLabel);

                } else {

                    AppUtils.setInputEnabled(true,
                                             false,
                                             viewHolder.binding.valueInput);

                    ViewUtils.setViewsEnabled(true,
                                              viewHolder.binding.typeIcon,
                                              viewHolder.binding.typeLabel);

                }

                // Non-editable fields get a grey, unclickable label and a half-transparent icon;
                // all others get a blue clickable label with icon and label at full opacity, which
                // undoes the dimmed style on a recycled row.
                if (!AppUtils.isEmpty(contactField.isEditable) &&
                        !CardUtils.isEditable(contactField.isEditable,
                                              screenTag)) {

                    viewHolder.binding.typeLabel
                            .setClickable(false);

                    viewHolder.binding.typeLabel
                            .applyStyle(false,
                                        ContextCompat.getColor(context, R.color.colorGrey8e),
                                        0,
                                        0);

                    ViewUtils.setViewsAlpha(0.5f,
                                            viewHolder.binding.typeIcon);

                } else {

                    viewHolder.binding.typeLabel
                            .setClickable(true);

                    viewHolder.binding.typeLabel
                            .applyStyle(true,
                                        ContextCompat.getColor(context, R.color.colorBlue007),
                                        0,
                                        0);

                    ViewUtils.setViewsAlpha(1.0f,
                                            viewHolder.binding.typeIcon,
                                            viewHolder.binding.typeLabel);

                }

            } else {
                // A null item still clears the input and shows the hint, so the row shows no text
                // from its previous item.
                updateHint(viewHolder);
            }

        }

    }

    /**
     * Clears the input text and sets the hint from listType: e-mail for "email", website for
     * "web_address", compared ignoring case; any other listType keeps whatever hint the row had. A
     * null holder is ignored.
     */
    public final void updateHint(EmailWebViewHolder viewHolder) {

        if (viewHolder != null) {

            viewHolder.binding.valueInput.setText("");

            if ("email".equalsIgnoreCase(listType)) {

                viewHolder.binding.valueInput
                        .setHint(context
                                         .getString(R.string.label_email));

            } else if ("web_address".equalsIgnoreCase(listType)) {

                viewHolder.binding.valueInput
                        .setHint(context
                                         .getString(R.string.label_website));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the row without attaching it to the parent, as RecyclerView requires, and wraps
        // it in its binding.
        View view = AnalyticsLogger.inflate(parent,
                                            R.layout.item_add_email_web,
                                            parent, false);

        InputBinding inputBinding = InputBinding.bind(view);

        return new EmailWebViewHolder(view,
                                      inputBinding);

    }

    /**
     * Row holder that tells BaseViewHolder which views take text and which are tappable, and
     * reports that rows cannot be deleted, moved or checked.
     */
    public class EmailWebViewHolder extends BaseViewHolder {

        public InputBinding binding;

        public EmailWebViewHolder(View itemView,
                                  InputBinding binding) {

            super(itemView,
                  AddEmailWebAdapter.this);

            // binding is assigned before bindListeners runs, so the view getters below already
            // return this row's views if the base class calls them there.
            this.binding = binding;

            bindListeners();

        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[]{
                    binding.valueInput
            };
        }

        @Override
        public View[] getInputViews() {

            return new View[] {
                    binding.valueInput
            };
        }

        /**
         * The type icon and label are the tappable views of a row.
         */
        @Override
        public View[] getClickableViews() {

            return new View[] {
                    binding.typeIcon,
                    binding.typeLabel
            };

        }

        @Override
        public boolean isDeletable() {

            return false;
        }

        @Override
        public boolean isMovable() {

            return false;
        }

        @Override
        public boolean isCheckable() {

            return false;
        }

        /**
         * Copies typed text into the ContactField at this holder's current adapter position. The
         * editable is compared by identity with the value input's buffer, so only changes from
         * that input update url.
         */
        @Override
        public void onInputChanged(EditText focusedEditText,
                                   Editable editable,
                                   String inputValue) {

            ContactField contactField =
                    (ContactField) AddEmailWebAdapter.this.getListItem(getAdapterPosition());

            if (editable != null &&
                    contactField != null) {

                if (editable == binding.valueInput.getEditableText()) {
                    contactField.url = inputValue;
                }

            }

        }
    }

    /**
     * Narrows the base item list's type to ContactField without checking its elements.
     */
    @Override
    public List<ContactField> getItems() {
        return super.getItems();
    }

    /** Draws every row again from its item. */
    public void refresh() {
        // Rebinding rereads url and label from each field, so text stored by onInputChanged and
        // stored default labels reappear.
        notifyDataSetChanged();
    }
}
