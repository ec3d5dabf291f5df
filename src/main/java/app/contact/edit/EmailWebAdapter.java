/*
 * Binds a list of CardEmail items to single-input rows, used for email addresses or web addresses
 * depending on the adapter's type. onBindViewHolder shows the stored value or a type-specific
 * hint. It fills a missing type label with a default chosen from category and position and writes
 * it into the item. It then sets read-only and enabled state from the item's isEditable value
 * against the category. EmailWebViewHolder.onTextChanged writes edits back into the item's email
 * field at the holder's adapter position, for both kinds of row.
 */
package app.contact.edit;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.databinding2.InputBinding;
import app.card.actions2.CardUtils;
import app.card.model.CardEmail;
import app.directory.organization.OrgContactFragment;
import app.common.AnalyticsLogger;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import ui.paging.BaseRecyclerAdapter;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;

import java.util.List;

public class EmailWebAdapter extends BaseRecyclerAdapter {

  public EmailWebAdapter (Context context, RecyclerView recyclerView, List items, String category,
      String type, ItemActionListener listener) {
    // Both constructors pass an empty Intent and four false flags to the base adapter and differ
    // only in listener type.
    super(context, recyclerView, items, new Intent(), category, type, false, false, false, false,
        listener);
  }

  public EmailWebAdapter (Context context, RecyclerView recyclerView, List items, String category,
      String type, ItemBindListener listener) {
    super(context, recyclerView, items, new Intent(), category, type, false, false, false, false,
        listener);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    // Inflates the email/web row layout; the holder keeps its data binding.
    View view = AnalyticsLogger
        .inflate(parent, R.layout.item_add_email_web, parent, false);
    InputBinding binding =
        (InputBinding) DataBindingUtil.bind(view);
    return new EmailWebViewHolder(view, binding);
  }

  @Override public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
    if (position != RecyclerView.NO_POSITION && (holder instanceof EmailWebViewHolder)) {
      final CardEmail email = (CardEmail) getItem(position);
      EmailWebViewHolder viewHolder = (EmailWebViewHolder) holder;

      // Replaced on each bind, so it holds only the input of the row bound last.
      editTexts = new EditText[] { viewHolder.binding.valueInput };

      if (email != null) {
        if (AppUtils.isValidString(email.email)) {
          viewHolder.binding.valueInput.setText(email.email);
        } else {
          // Only an item with no value can take focus, and only when shouldFocus accepts the
          // position and focusRequested is false.
          bindHint(viewHolder);

          if (shouldFocus(position) && !focusRequested) {
            AppUtils
                .focusEditText(context, viewHolder.binding.valueInput);
          }
        }

        if (AppUtils.isValidString(email.type)) {
          viewHolder.binding.labelText.setText(email.type);
        } else {
          int labelId;

          // The default label is work for the org-contact category, primary at position 0 and home
          // elsewhere; position 1 in another category gets home. The chosen text is also stored in
          // email.type.
          if (OrgContactFragment.class.getSimpleName().equalsIgnoreCase(category)) {
            labelId = R.string.label_work;
          } else if (position == 0) {
            labelId = R.string.label_primary;
          } else {
            labelId = R.string.label_home;
          }

          viewHolder.binding.labelText.setText(context.getString(labelId));
          email.type = context.getString(labelId);
        }

        // A non-empty isEditable value matched against the category sets the input's read-only
        // state and whether the icon and label are enabled. Otherwise fixed arguments apply.
        if (AppUtils.isValidString(email.isEditable)) {
          AppUtils.setEditTextsReadOnly(CardUtils.matchesCategory(email.isEditable, category),
              true, viewHolder.binding.valueInput);
          ViewUtils.setEnabledAll(CardUtils.matchesCategory(email.isEditable, category),
              viewHolder.binding.typeIcon, viewHolder.binding.labelText);
        } else {
          AppUtils.setEditTextsReadOnly(true, false, viewHolder.binding.valueInput);
          ViewUtils.setEnabledAll(true, viewHolder.binding.typeIcon,
              viewHolder.binding.labelText);
        }

        // A non-matching isEditable value gives a non-clickable grey label and a half-transparent
        // icon. Every other case gives a clickable blue label, with the icon and label fully
        // opaque.
        if (!AppUtils.isEmptyString(email.isEditable) && !CardUtils
            .matchesCategory(email.isEditable, category)) {
          viewHolder.binding.labelText.setClickable(false);
          viewHolder.binding.labelText.setDrawableTint(
              false, ContextCompat.getColor(context, R.color.colorGrey8e), 0, 0);
          ViewUtils.setAlphaAll(0.5F, viewHolder.binding.typeIcon);
        } else {
          viewHolder.binding.labelText.setClickable(true);
          viewHolder.binding.labelText.setDrawableTint(
              true, ContextCompat.getColor(context, R.color.colorBlue007), 0, 0);
          ViewUtils
              .setAlphaAll(1F, viewHolder.binding.typeIcon, viewHolder.binding.labelText);
        }
      } else {
        // A null item only gets an empty input with the hint.
        bindHint(viewHolder);
      }
    }
  }

  /**
   * Clears the input and sets a hint matching the adapter type, ignoring case. A type other than
   * email or web_address leaves the current hint as it was.
   */
  public final void bindHint (EmailWebViewHolder viewHolder) {
    if (viewHolder != null) {
      viewHolder.binding.valueInput.setText("");

      if ("email".equalsIgnoreCase(type)) {
        viewHolder.binding.valueInput.setHint(context.getString(R.string.label_email));
      } else if ("web_address".equalsIgnoreCase(type)) {
        viewHolder.binding.valueInput.setHint(context.getString(R.string.label_website));
      }
    }
  }

  public class EmailWebViewHolder extends BaseViewHolder {

    public InputBinding binding;

    public EmailWebViewHolder (View itemView, InputBinding binding) {
      super(itemView, EmailWebAdapter.this);
      this.binding = binding;
      initialize();
    }

    /**
     * Email and web rows cannot be toggled, deleted or collapsed.
     */
    @Override public boolean isTogglable () {
      return false;
    }

    @Override public boolean isDeletable () {
      return false;
    }

    @Override public boolean isCollapsible () {
      return false;
    }

    @Override public View[] getToggleViews () {
      return new View[] { binding.typeIcon, binding.labelText };
    }

    @Override public EditText[] getEditTexts () {
      return new EditText[] { binding.valueInput };
    }

    @Override public View[] getTextViews () {
      return new View[] { binding.valueInput };
    }

    /**
     * Edits are stored in email.email for both email and web rows. The item comes from the
     * holder's current adapter position, and a null Editable or null item is ignored.
     */
    @Override public void onTextChanged (EditText editText, Editable editable, String text) {
      final int position = getAdapterPosition();
      CardEmail email = (CardEmail) getItem(position);

      if (editable != null && email != null) {
        if (editable == binding.valueInput.getEditableText()) {
          email.email = text;
        }
      }
    }
  }

    /**
     * Returns the base adapter's list typed as CardEmail.
     */
    @Override
    public List<CardEmail> getItems() {
        return super.getItems();
    }

    /** Draws every row again from its item. */
    public void refresh() {
        // Rebinding can write default type labels into items still missing one.
        notifyDataSetChanged();
    }
}
