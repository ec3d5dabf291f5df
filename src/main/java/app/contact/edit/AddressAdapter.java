/*
 * Binds a list of Address2 items to editable address rows: two street inputs, city, postal code,
 * state, a label, a country title and a clear icon. onBindViewHolder copies item fields into the
 * inputs and fills a missing label or country with defaults, writing those defaults back into the
 * item. It then sets read-only and enabled state by matching the item's editable value against the
 * adapter's category. In the other direction, AddressViewHolder.onTextChanged writes each edit
 * back into the item at the holder's adapter position, and city edits also start a Places
 * autocomplete query restricted to cities.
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
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.databinding2.EditFormBinding3;
import app.card.actions2.CardUtils;
import app.card.model.Address2;
import app.directory.organization.OrgContactFragment;
import app.common.AnalyticsLogger;
import app.util.AppUtils;
import app.callbacks2.ItemActionListener;
import app.callbacks2.ItemBindListener;
import locale.Country;
import ui.paging.BaseRecyclerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.base.holder.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseRecyclerAdapter {

  /**
   * Created by initPlaces during construction; each city edit in onTextChanged sends its
   * prediction request through this client.
   */
  public PlacesClient placesClient;

  public AddressAdapter (Context context, RecyclerView recyclerView, List items, String category,
      String type, ItemActionListener listener) {
    // Both constructors pass an empty Intent and four false flags to the base adapter and differ
    // only in listener type. Each calls initPlaces, so placesClient exists before any row is
    // bound.
    super(context, recyclerView, items, new Intent(), category, type, false, false, false, false,
        listener);
    initPlaces();
  }

  public AddressAdapter (Context context, RecyclerView recyclerView, List items, String category,
      String type, ItemBindListener listener) {
    // Same setup as the other constructor, but with an ItemBindListener.
    super(context, recyclerView, items, new Intent(), category, type, false, false, false, false,
        listener);
    initPlaces();
  }

  @Override public void onBindViewHolder (final RecyclerView.ViewHolder holder, int position) {
    // Rows without a position, or with a holder of another type, are left as they are.
    if (position != RecyclerView.NO_POSITION && (holder instanceof AddressViewHolder)) {
      final Address2 address = (Address2) getItem(position);

      final AddressViewHolder viewHolder = (AddressViewHolder) holder;
      // The inputs are ordered street one, street two, city, postal code, state, the same order
      // getEditTexts returns.
      EditText[] fields =
          { viewHolder.binding.thirdInput, viewHolder.binding.fourthInput, viewHolder.binding
              .autoCompleteInput, viewHolder.binding.firstInput,
              viewHolder.binding.secondInput };
      // Replaced on every bind, so it holds the fields of the row bound last.
      editTexts = fields;

      AppUtils.setNumericInputType(
          viewHolder.binding.thirdInput, viewHolder.binding.fourthInput);

      if (address != null) {
        if (position != RecyclerView.NO_POSITION && CollectionUtils.isNotEmpty(getItems())) {
          // The last row shows the second divider and hides the first, and every other row does
          // the opposite. With three items, only position 2 shows secondDivider.
          if (position == getItems().size() - 1) {
            viewHolder.binding.secondDivider.setVisibility(View.VISIBLE);
            viewHolder.binding.firstDivider.setVisibility(View.GONE);
          } else {
            viewHolder.binding.secondDivider.setVisibility(View.GONE);
            viewHolder.binding.firstDivider.setVisibility(View.VISIBLE);
          }
        }

        // Each call shows the stored value. When the value is not a valid string, it clears the
        // input and shows the label as the hint instead.
        setFieldText(
            viewHolder.binding.thirdInput, address.street1, context.getString(R.string.label_street_one));
        setFieldText(
            viewHolder.binding.fourthInput, address.street2, context.getString(R.string.label_street_two));
        setFieldText(
            viewHolder.binding.autoCompleteInput, address.city, context.getString(R.string.label_city));
        setFieldText(
            viewHolder.binding.firstInput, address.postalCode, context.getString(R.string.label_post_code));
        setFieldText(
            viewHolder.binding.secondInput, address.state, context.getString(R.string.label_state));

        if (AppUtils.isValidString(address.label)) {
          viewHolder.binding.actionText.setText(address.label);
        } else {
          // With no label, a default is chosen from category and position and also stored in
          // address.label.
          setLabelText(viewHolder, address, position);
        }

        if (AppUtils.isValidString(address.country)) {
          viewHolder.binding.titleText.setText(address.country);
        } else {
          // An address with no country takes the one from CollectionUtils.getCountry. Both its
          // name and code are stored in the item, so they are kept even if the user never touches
          // the title.
          Country country = CollectionUtils.getCountry(context);
          String countryName = country.name;
          viewHolder.binding.titleText.setText(countryName);
          address.country = countryName;
          address.countryCode = country.code;
        }

        // should get focus?
        if (AppUtils.isEmptyString(address.street1) && shouldFocus(position)
            && !focusRequested) {
          // Only an empty street-one field is focused, and only when shouldFocus accepts the
          // position and focusRequested is still false.
          AppUtils.focusEditText(context, viewHolder.binding.thirdInput);
        }

        // A non-empty editable value is matched against the category, and the result sets the
        // inputs' read-only state and whether the clear icon and label are enabled. Without such a
        // value, fixed arguments are used instead.
        if (AppUtils.isValidString(address.editable)) {
          AppUtils.setEditTextsReadOnly(
              CardUtils.matchesCategory(address.editable, category), true, fields);
          ViewUtils.setEnabledAll(
              CardUtils.matchesCategory(address.editable, category),
              viewHolder.binding.clearIcon, viewHolder.binding.actionText);
        } else {
          AppUtils.setEditTextsReadOnly(true, false, fields);
          ViewUtils.setEnabledAll(true, viewHolder.binding.clearIcon,
              viewHolder.binding.actionText);
        }

        // When the editable value does not match the category, the label becomes non-clickable and
        // grey and the clear icon goes to half opacity. In every other case the label is clickable
        // and blue, and both views are fully opaque.
        if (!AppUtils.isEmptyString(address.editable) && !CardUtils
            .matchesCategory(address.editable, category)) {
          viewHolder.binding.actionText.setClickable(false);
          viewHolder.binding.actionText.setDrawableTint(
              false, ContextCompat.getColor(context, R.color.colorGrey8e), 0, 0);
          ViewUtils.setAlphaAll(0.5F, viewHolder.binding.clearIcon);
        } else {
          viewHolder.binding.actionText.setClickable(true);
          viewHolder.binding.actionText.setDrawableTint(
              true, ContextCompat.getColor(context, R.color.colorBlue007), 0, 0);
          ViewUtils
              .setAlphaAll(1F, viewHolder.binding.clearIcon, viewHolder.binding.actionText);
        }
      } else {
        // The item is null here, so bindEmptyAddress only fills views: setLabelText skips writing
        // a label, and no country is stored.
        bindEmptyAddress(viewHolder, address, position);
      }
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    // Inflates the address row layout and binds it with DataBindingUtil; the holder keeps this
    // binding for all later access to its views.
    View view = AnalyticsLogger
        .inflate(parent, R.layout.item_add_address, parent, false);
    EditFormBinding3 binding =
        (EditFormBinding3) DataBindingUtil.bind(view);
    return new AddressViewHolder(view, binding);
  }

  /**
   * Empties every input and shows its hint, then shows the default country name and the default
   * label. Unlike the item path, it stores no country in the item.
   */
  public final void bindEmptyAddress (AddressViewHolder holder, Address2 address,
      int position) {
    if (holder != null) {
      setFieldText(
          holder.binding.thirdInput, "", context.getString(R.string.label_street_one));
      setFieldText(
          holder.binding.fourthInput, "", context.getString(R.string.label_street_two));
      setFieldText(
          holder.binding.autoCompleteInput, "", context.getString(R.string.label_city));
      setFieldText(
          holder.binding.firstInput, "", context.getString(R.string.label_post_code));
      setFieldText(
          holder.binding.secondInput, "", context.getString(R.string.label_state));

      holder.binding.titleText.setText(CollectionUtils.getCountry(context).name);

      setLabelText(holder, address, position);
    }
  }

  /**
   * An invalid value clears the text as well as setting the hint, so a recycled view does not show
   * the previous row's text.
   */
  public final void setFieldText (EditText editText, String address, String label) {
    if (editText != null) {
      if (AppUtils.isValidString(address)) {
        editText.setText(address);
      } else {
        editText.setText("");
        editText.setHint(label);
      }
    }
  }

  /**
   * The org-contact category always gets the work label. Otherwise position 0 gets primary and any
   * later position gets home, so position 2 in another category gets home. The text is shown and,
   * for a non-null item, stored as its label.
   */
  public final void setLabelText (AddressViewHolder holder, Address2 address, int position) {
    int labelId;

    if (OrgContactFragment.class.getSimpleName().equalsIgnoreCase(category)) {
      labelId = R.string.label_work;
    } else if (position == 0) {
      labelId = R.string.label_primary;
    } else {
      labelId = R.string.label_home;
    }

    holder.binding.actionText.setText(context.getString(labelId));
    if (address != null) {
      address.label = context.getString(labelId);
    }
  }

  /**
   * Places is initialized with the maps key only the first time, so later adapters reuse that
   * setup. A new client is still created on every call.
   */
  public final void initPlaces () {
    if (!Places.isInitialized()) {
      Places.initialize(context, getString(R.string.google_maps_key));
    }

    placesClient = Places.createClient(context);
  }

  /**
   * Row holder that keeps the data binding and writes edits from its inputs back into the
   * adapter's items.
   */
  public class AddressViewHolder extends BaseViewHolder {

    public static final int viewType = 0;

    public EditFormBinding3 binding;

    public AddressViewHolder (View itemView, EditFormBinding3 binding) {
      super(itemView, AddressAdapter.this);
      this.binding = binding;
      initialize();
    }

    /**
     * Address rows cannot be toggled, deleted or collapsed.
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
      return new View[] { binding.clearIcon, binding.actionText, binding.titleText };
    }

    /**
     * Same five inputs in the same order as the array built in onBindViewHolder.
     */
    @Override public EditText[] getEditTexts () {
      return new EditText[] {
          binding.thirdInput, binding.fourthInput, binding.autoCompleteInput,
          binding.firstInput, binding.secondInput
      };
    }

    @Override public View[] getTextViews () {
      return new View[] {
          binding.thirdInput, binding.fourthInput, binding.autoCompleteInput, binding.firstInput,
          binding.secondInput
      };
    }

    /**
     * Finds the changed input by comparing the Editable with each input's editable text, then
     * writes the text into the matching field of the item at the current adapter position. A null
     * Editable or null item writes nothing.
     */
    @Override public void onTextChanged (EditText editText, Editable editable, String text) {
      int position = getAdapterPosition();
      Address2 address = (Address2) getItem(position);

      if (editable != null && address != null) {
        if (editable == binding.thirdInput.getEditableText()) {
          address.street1 = text;
        } else if (editable == binding.fourthInput.getEditableText()) {
          address.street2 = text;
        } else if (editable == binding.autoCompleteInput.getEditableText()) {

          // A new session token is made for each city text change, so each query runs in its own
          // session.
          AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
          // City text is written to address.city here. It also drives a prediction query
          // restricted to cities, and the address is passed to AddressSuccessListener.
          address.city = text;
          FindAutocompletePredictionsRequest request =
              FindAutocompletePredictionsRequest.builder()
                  .setTypeFilter(TypeFilter.CITIES)
                  .setSessionToken(token)
                  .setQuery(text)
                  .build();

          // Predictions go to AddressSuccessListener along with this holder and the address;
          // failures go to the shared PredictionFailureLogger instance.
          placesClient.findAutocompletePredictions(request)
              .addOnSuccessListener(new AddressSuccessListener(this, this, address))
              .addOnFailureListener(PredictionFailureLogger.INSTANCE);
        } else if (editable == binding.firstInput.getEditableText()) {
          address.postalCode = text;
        } else if (editable == binding.secondInput.getEditableText()) {
          address.state = text;
        }
      }
    }
  }

    /**
     * Returns the base adapter's list typed as Address2.
     */
    @Override
    public List<Address2> getItems() {
        return super.getItems();
    }

    /** Draws every row again from its item. */
    public void refresh() {
        // Rebinding reruns onBindViewHolder, which can write default labels and countries into
        // items that lack them.
        notifyDataSetChanged();
    }
}
