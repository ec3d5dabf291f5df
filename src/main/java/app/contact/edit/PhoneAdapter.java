/*
 * Binds a list of PhoneNumber items to rows with a country code input, a number input and a type
 * label. onBindViewHolder formats and shows the stored country code or fills in a default, shows
 * the number or a hint, and picks a default type from category and position. It writes those
 * defaults back into the item, then sets focus, read-only and enabled state.
 * PhoneViewHolder.onTextChanged writes edits back into the item at the holder's adapter position,
 * storing the country code with plus signs removed. scrollTo brings a given row into view through
 * the RecyclerView.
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

import app.databinding2.EditFormBinding4;
import app.card.actions2.CardUtils;
import app.card.model.PhoneNumber;
import app.directory.organization.OrgContactFragment;
import app.common.AnalyticsLogger;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;

import java.util.List;

public class PhoneAdapter extends BaseRecyclerAdapter {

  public PhoneAdapter (Context context, RecyclerView recyclerView, List items, String category,
      String type, ItemActionListener listener) {
    // Both constructors pass an empty Intent and four false flags to the base adapter and differ
    // only in listener type.
    super(context, recyclerView, items, new Intent(), category, type, false, false, false, false,
        listener);
  }

  public PhoneAdapter (Context context, RecyclerView recyclerView, List items, String category,
      String type, ItemBindListener listener) {
    super(context, recyclerView, items, new Intent(), category, type, false, false, false, false,
        listener);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    // Inflates the phone row layout; the holder keeps its data binding.
    View view = AnalyticsLogger
        .inflate(parent, R.layout.item_add_phone, parent, false);
    EditFormBinding4 binding =
        (EditFormBinding4) DataBindingUtil.bind(view);
    return new PhoneViewHolder(view, binding);
  }

  @Override public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
    if (position != RecyclerView.NO_POSITION && (holder instanceof PhoneViewHolder)) {
      PhoneNumber phoneNumber = (PhoneNumber) getItem(position);

      PhoneViewHolder viewHolder = (PhoneViewHolder) holder;
      EditText[] fields =
          { viewHolder.binding.phoneNumberInput, viewHolder.binding.countryCodeInput };
      // Replaced on each bind, so it holds the two inputs of the row bound last.
      editTexts = fields;

      if (phoneNumber != null) {
        // Focus is cleared from the country code input on every bind of a non-null item.
        viewHolder.binding.countryCodeInput.clearFocus();

        if (AppUtils.isValidString(phoneNumber.countryCode)) {
          String code = phoneNumber.countryCode;
          // A stored code without a plus sign is formatted with the flag set, and one with a plus
          // with the flag cleared. Codes written by onTextChanged never hold a plus, so they take
          // the flag-set path.
          boolean isToShort = !code.contains("+");
          viewHolder.binding.countryCodeInput
              .setText(CollectionUtils.formatPhoneNumber(code, isToShort));
        } else {
          // With no stored code, the default country code is shown and also saved into the item.
          String code = CollectionUtils.getDefaultCountryCode(context, true);
          viewHolder.binding.countryCodeInput.setText(code);
          phoneNumber.countryCode = code;
        }

        if (AppUtils.isValidString(phoneNumber.phoneNumber)) {
          viewHolder.binding.phoneNumberInput.setText(phoneNumber.phoneNumber);
        } else {
          viewHolder.binding.phoneNumberInput.setText("");
          viewHolder.binding.phoneNumberInput
              .setHint(context.getString(R.string.label_phone_number));
        }

        if (AppUtils.isValidString(phoneNumber.type)) {
          viewHolder.binding.typeText.setText(phoneNumber.type);
        } else {
          String typeText;
          int labelId;

          // The label is work for the org-contact category, primary at position 0 and home
          // elsewhere; position 3 in another category gets home. The text is saved to
          // phoneNumber.type.
          if (OrgContactFragment.class.getSimpleName().equalsIgnoreCase(category)) {
            labelId = R.string.label_work;
            viewHolder.binding.typeText.setText(context.getString(labelId));
            typeText = context.getString(labelId);
          } else if (position == 0) {
            labelId = R.string.label_primary;
            viewHolder.binding.typeText.setText(context.getString(labelId));
            typeText = context.getString(labelId);
          } else {
            viewHolder.binding.typeText.setText(getString(R.string.label_home));
            typeText = getString(R.string.label_home);
          }

          phoneNumber.type = typeText;
        }

        // Unlike the other row types, the number input is focused even when it already holds a
        // number. Rows not chosen here lose focus, so only the accepted row keeps it.
        if (shouldFocus(position) && !focusRequested) {
          if (viewHolder.binding.phoneNumberInput != null) {
            viewHolder.binding.phoneNumberInput.setFocusable(true);
            viewHolder.binding.phoneNumberInput.requestFocus();
          }
        } else {
          viewHolder.binding.phoneNumberInput.clearFocus();
        }

        // A non-empty editable value matched against the category sets read-only state for both
        // inputs and whether the type icon and text are enabled. Otherwise fixed arguments apply.
        if (AppUtils.isValidString(phoneNumber.editable)) {
          AppUtils.setEditTextsReadOnly(
              CardUtils.matchesCategory(phoneNumber.editable, category), true,
              viewHolder.binding.countryCodeInput, viewHolder.binding.phoneNumberInput);
          ViewUtils.setEnabledAll(
              CardUtils.matchesCategory(phoneNumber.editable, category),
              viewHolder.binding.typeIcon, viewHolder.binding.typeText);
        } else {
          AppUtils.setEditTextsReadOnly(true, false, viewHolder.binding.countryCodeInput,
              viewHolder.binding.phoneNumberInput);
          ViewUtils.setEnabledAll(true, viewHolder.binding.typeIcon,
              viewHolder.binding.typeText);
        }

        // A non-matching editable value gives a non-clickable grey type text and a
        // half-transparent icon. Every other case gives clickable blue text, with both views fully
        // opaque.
        if (!AppUtils.isEmptyString(phoneNumber.editable) && !CardUtils
            .matchesCategory(phoneNumber.editable, category)) {
          viewHolder.binding.typeText.setClickable(false);
          viewHolder.binding.typeText
              .setDrawableTint(false, ContextCompat.getColor(context, R.color.colorGrey8e),
                  0, 0);
          ViewUtils.setAlphaAll(0.5F, viewHolder.binding.typeIcon);
        } else {
          viewHolder.binding.typeText.setClickable(true);
          viewHolder.binding.typeText
              .setDrawableTint(true, ContextCompat.getColor(context, R.color.colorBlue007), 0,
                  0);
          ViewUtils
              .setAlphaAll(1F, viewHolder.binding.typeIcon, viewHolder.binding.typeText);
        }
      } else {
        // With a null item, the default country code and an empty number with its hint are shown,
        // but nothing is stored.
        viewHolder.binding.countryCodeInput
            .setText(CollectionUtils.getDefaultCountryCode(context, true));
        viewHolder.binding.phoneNumberInput.setText("");
        viewHolder.binding.phoneNumberInput.setHint(context.getString(R.string.label_phone_number));
      }
    }
  }

  /**
   * Row holder that keeps the data binding and writes edits from both inputs back into the
   * adapter's items.
   */
  public class PhoneViewHolder extends BaseViewHolder {

    public EditFormBinding4 binding;

    public PhoneViewHolder (View itemView, EditFormBinding4 binding) {
      super(itemView, PhoneAdapter.this);
      this.binding = binding;
      initialize();
    }

    /**
     * Phone rows cannot be toggled, deleted or collapsed.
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
      return new View[] { binding.typeIcon, binding.typeText };
    }

    @Override public EditText[] getEditTexts () {
      return new EditText[] { binding.countryCodeInput, binding.phoneNumberInput };
    }

    @Override public View[] getTextViews () {
      return new View[] { binding.countryCodeInput, binding.phoneNumberInput };
    }

    /**
     * The item comes from the current adapter position; a null Editable or null item is ignored.
     */
    @Override public void onTextChanged (EditText editText, Editable editable, String text) {
      final int position = getAdapterPosition();
      PhoneNumber phone = (PhoneNumber) getItem(position);

      if (editable != null && phone != null) {
        if (editable == binding.countryCodeInput.getEditableText()) {
          // the country code is stored without the plus sign
          phone.countryCode = text.replace("+", "");
        } else if (editable == binding.phoneNumberInput.getEditableText()) {
          // Number edits are stored as typed. Country code edits lose every plus sign, so typing
          // +44 stores 44.
          phone.phoneNumber = text;
        }
      }
    }
  }

    /**
     * Returns the base adapter's list typed as PhoneNumber.
     */
    @Override
    public List<PhoneNumber> getItems() {
        return super.getItems();
    }

    /** Draws every row again from its item. */
    public void refresh() {
        // Rebinding can write default country codes and type labels into items that lack them.
        notifyDataSetChanged();
    }

    /** Brings the row at the position into view. */
    public void scrollTo(int position) {
        // Negative positions, including RecyclerView.NO_POSITION, and a null recyclerView are
        // ignored. Any other position is passed to scrollToPosition as given.
        if (recyclerView != null && position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }
}
