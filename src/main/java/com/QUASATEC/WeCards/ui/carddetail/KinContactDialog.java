/*
 * Shows a searchable, paged list of contacts in a dialog that fills most of the screen, lets the
 * user tick contacts, and hands the ticked ones back through resultListener when Done is pressed.
 * initArguments builds the page request and restores any preselected contacts. setupRecyclerView
 * creates the adapter and the scroll listener, and initData asks for page 1 through fetchPage.
 * Each answer lands in one of the ResultCallback methods: onListLoaded marks already-selected rows
 * and appends the page, while onNoData, onNoSearchResult and the failure methods swap views or
 * clear loading flags. selectedContacts is the shared selection state; it is read on each load and
 * changed by toggleSelection.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.card.model.Event;
import app.card.model.Member;
import app.card.listeners.ConfirmClickListener;
import app.card.listeners.ContactListAdapter;
import app.card.listeners.ContactUserListTask;
import app.card.listeners.EqualNamePredicate;
import app.card.listeners.KinContactScrollListener;
import app.card.listeners.KinContactSearchListener;
import app.card.listeners.KinContactSelectCallback;
import app.callbacks.ResultCallback;
import app.callbacks2.ItemActionListener;
import app.image.request.BaseDialogFragment;
import app.loadmore.RecyclerViewLoadMoreScroll;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class KinContactDialog extends BaseDialogFragment implements ResultCallback {
   public LinearLayoutManager layoutManager;
   public RecyclerViewLoadMoreScroll scrollListener;
   public ItemActionListener resultListener;

   public ContactListAdapter contactAdapter;
   public String searchKey = "";
   public ContactUserListTask apiRequest;
   public List<Member> contacts = new ArrayList<>();
   /**
    * True only when the last page was non-empty and CollectionUtils.hasMoreItems accepted it. It
    * is set in onListLoaded.
    */
   public boolean hasItems;
   public Event eventInfo;
   /**
    * Compared case-insensitively with EventDetailsActivity's simple name in fetchPage. Only on a
    * match, and with eventInfo set, is event_id sent.
    */
   public String callerName = "";
   /** The route the contact pages are asked from. */
   public String apiName = "api/?r=v2_0_10/contactuser/list";
   /**
    * Selected members across all loaded pages. The list argument in initArguments may replace it
    * wholesale, and it is matched to rows by userId, ignoring case.
    */
   public List<Member> selectedContacts = new ArrayList<>();
   @BindView(R.id.cbtn_done)
   public CustomTextView cbtnDone;
   @BindView(R.id.ctv_dialog_title)
   public CustomTextView ctvDialogTitle;
   @BindView(R.id.ctv_selected)
   public CustomTextView ctvSelected;
   @BindView(R.id.layout_title_container)
   public LinearLayout layoutTitleContainer;
   @BindView(R.id.search_view)
   public SearchView searchView;
   @BindView(R.id.cbtn_cancel)
   public CustomTextView cbtnCancel;
   @BindView(R.id.layout_search_view)
   public FrameLayout layoutSearchView;
   @BindView(R.id.collapsingToolbarLayout)
   public CollapsingToolbarLayout collapsingToolbarLayout;
   @BindView(R.id.appBar)
   public AppBarLayout appBar;
   @BindView(R.id.side_bar)
   public WaveSideBar sideBar;
   @BindView(R.id.layout_side_bar_index)
   public LinearLayout layoutSideBarIndex;
   @BindView(R.id.recycler_view)
   public RecyclerView recyclerView;
   @BindView(R.id.layout_coor_sub)
   public CoordinatorLayout layoutCoorSub;
   @BindView(R.id.layout_bottom_sheet)
   public CustomRelativeLayout layoutBottomSheet;
   @BindView(R.id.ctv_no_data_title)
   public CustomTextView ctvNoDataTitle;
   @BindView(R.id.ctv_no_data_subtitle)
   public CustomTextView ctvNoDataSubtitle;
   @BindView(R.id.layout_no_data_container)
   public FrameLayout layoutNoDataContainer;
   /**
    * Empty unless the c_user_id argument is present. setupRecyclerView copies it to the adapter
    * only when AppUtils.isValidString accepts it.
    */
   public String cUserId = "";

   /**
    * Handles one loaded page. It restores the list views and clears the scroll listener's loading
    * flag so the next page can be requested. It then marks rows already in selectedContacts and
    * hands the page to the adapter at the given offset.
    */
   @Override
   public void onListLoaded(List list, int offset, Intent intent) {
      this.refreshState();
      this.scrollListener.isLoading = false;
      this.hasItems = CollectionUtils.isNotEmpty(list) && CollectionUtils.hasMoreItems(list);
      List<Member> selected = this.selectedContacts;
      this.createResultIntent();

      // Mark loaded contacts that are already selected
      if (CollectionUtils.isNotEmpty(selected) && CollectionUtils.isNotEmpty(list)) {
         // Both branches do the same matching; only the outer loop differs. Either way, every
         // loaded member whose userId equals a selected one, ignoring case, gets selected = true.
         // Example: selection [A, B, C] and page [b] takes the first branch, and "B" matches "b".
         if (selected.size() > list.size()) {
            for (Member selectedMember : selected) {
               int size = list.size();

               for (int index = 0; index < size; index++) {
                  if (selectedMember.userId.equalsIgnoreCase(((Member) list.get(index)).userId)) {
                     ((Member) list.get(index)).selected = true;
                  }
               }
            }
         } else {
            for (Member member : (List<Member>) list) {
               int size = selected.size();

               for (int index = 0; index < size; index++) {
                  if (member.userId.equalsIgnoreCase(selected.get(index).userId)) {
                        member.selected = true;
                  }
               }
            }
         }
      }

      // Marking happens before addPage, so the rows are added with their flags already set.
      if (this.contactAdapter != null) {
         this.contactAdapter.addPage(offset, list, false, true);
      }

   }

   /**
    * Puts the adapter into its loading state. Then, when the network is up and apiRequest exists,
    * it sends one page request with credentials, page number and the current searchKey, and the
    * results come back to the ResultCallback methods. Without network it shows an error toast and
    * stops the adapter's loading state instead.
    */
   @Override
   public void fetchPage(boolean clearPrevious, int page, String displayName, boolean showCachedDate) {
      this.scrollListener.isLoading = false;
      this.contactAdapter.isLoading = true;
      if (this.contactAdapter.recyclerView != null) {
         ViewUtils.updateLoadingState(true, this.contactAdapter.recyclerView);
      }
      this.contactAdapter.notifyDataSetChanged();
      if (AppUtils.isNetworkAvailable(this.getActivity())) {
         if (this.apiRequest != null) {
            // The page number is stored on the task as well as sent in the params.
            this.apiRequest.pageNumber = page;
            String tag = KinContactDialog.class.getSimpleName();
            JsonObject params = new JsonObject();
            params.addProperty("user_id", CollectionUtils.getUserId(this.getActivity()));
            params.addProperty("login_token", CollectionUtils.getLoginToken(this.getActivity()));
            params.addProperty("page_number", String.valueOf(page));
            params.addProperty("search_key", this.searchKey);
            if (this.callerName.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName()) && CollectionUtils.isNotNull(this.eventInfo)) {
               params.addProperty("event_id", this.eventInfo.eventId);
            }

            // displayName is passed through unchanged; initData puts apiName in this slot.
            this.apiRequest.execute(tag, displayName, params, this.createResultIntent(), false);
         }
      } else {
         ToastHelper.showErrorToast(this.getActivity(), this.getString(R.string.error_no_internet));
         if (this.contactAdapter != null) {
            this.contactAdapter.stopLoading();
         }
      }

   }

   /**
    * Builds the list: it sets the selected-count label, makes the RecyclerView fill the
    * coordinator under the app bar, and creates the scroll listener and the adapter.
    * scrollListener is assigned only here, and every result callback writes to it, so this must
    * run before any page answer arrives.
    */
   @Override
   public void setupRecyclerView() {
      setupBottomSheet(this.layoutBottomSheet);
      if (CollectionUtils.isNotEmpty(this.selectedContacts)) {
         this.updateSelectedCount(this.selectedContacts.size());
      } else {
         this.ctvSelected.setVisibility(View.GONE);
      }

      this.refreshState();

      // -1, -1 is MATCH_PARENT in both directions. ScrollingViewBehavior lays the list out below
      // the AppBarLayout and scrolls the two together.
      CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(-1, -1);
      layoutParams.setMargins(0, 0, 0, 0);
      layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
      this.recyclerView.setLayoutParams(layoutParams);
      this.recyclerView.requestLayout();
      this.layoutManager = new LinearLayoutManager(this.getActivity());
      this.recyclerView.setLayoutManager(this.layoutManager);
      this.recyclerView.addOnScrollListener(this.scrollListener = new KinContactScrollListener(this, this.getActivity(), this.layoutManager));
      ViewUtils.configureFixedSize(this.recyclerView);
      this.contactAdapter = new ContactListAdapter(this.getContext(), this.recyclerView, this.contacts,KinContactDialog.class.getSimpleName(), "api/?r=v2_0_10/contactuser/list", new KinContactSelectCallback(this));

      if (AppUtils.isValidString(cUserId))
         contactAdapter.currentUserId = cUserId;

      // The adapter starts in its loading state only when no contacts are held yet.
      this.contactAdapter.setLoading(CollectionUtils.isEmpty(this.contacts));
      this.recyclerView.setAdapter(this.contactAdapter);
      // The WaveSideBar is hidden for this list.
      ViewUtils.setVisibilityFlag(false, new View[]{this.sideBar});

   }

   /**
    * Creates the page task with this dialog as its callback and restores the caller's selection.
    * If reading the list argument throws, the trace is printed and the empty selection is kept.
    */
   @Override
   public void initArguments() {
      this.apiRequest = new ContactUserListTask(this.getActivity(), this, "api/?r=v2_0_10/contactuser/list", KinContactDialog.class.getSimpleName());
      if (CollectionUtils.hasListArgument(this.getArguments())) {
         try {
            this.selectedContacts = CollectionUtils.getListArgument(this.getArguments());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      Bundle bundle = getArguments();
      // String.valueOf turns whatever type is stored under c_user_id into text. A missing key or a
      // null bundle gives the empty string.
      cUserId = AppUtils.isValidString("c_user_id") && bundle != null && bundle.containsKey("c_user_id")
              ? String.valueOf(bundle.get("c_user_id")) : "";
   }

   /**
    * Sets full width and 88% of the screen height, truncated to int; on a 2000 px screen the
    * window is 1760 px tall.
    */
   @Override
   public void applyWindowSize() {
      if (this.dialog != null) {
         Window window = this.dialog.getWindow();
         if (window != null) {
            window.setLayout(-1, (int) ((double) AppUtils.getScreenHeight(this.getActivity()) * 0.88D));
         }
      }

   }

   /**
    * Cancel goes through ConfirmClickListener and query changes go through
    * KinContactSearchListener. The Done button is wired to onViewClicked by the view binding.
    */
   @Override
   public void setListeners() {
      this.cbtnCancel.setOnClickListener(new ConfirmClickListener(this));
      this.searchView.setOnQueryTextListener(new KinContactSearchListener(this));
   }

   /**
    * Adds the member to selectedContacts when its selected flag is set and removes it otherwise.
    * It then recounts how many of the adapter's rows are in the selection.
    */
   public final void toggleSelection(Member member) {
      // Removing first keeps a member that is already present from being listed twice; List.remove
      // drops the first equal entry, and the member ends up last.
      if (member.selected) {
         this.selectedContacts.remove(member);
         this.selectedContacts.add(member);
      } else if (CollectionUtils.isNotEmpty(this.selectedContacts)) {
         this.selectedContacts.remove(member);
         Member contact = null;

         // Also drop any other entry with the same user id; removeIf needs API 24
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            contact = null;
               // Below API 24, only the first other entry with a matching userId, ignoring case,
               // is removed.
               for (Member item : this.selectedContacts) {
                  if (member.userId.equalsIgnoreCase(item.userId)) {
                     contact = item;
                     break;
                  }
               }

               if (contact != null) {
                  this.selectedContacts.remove(contact);
               }
         } else {
            // From API 24, removeIf drops every entry that the EqualNamePredicate accepts.
            this.selectedContacts.removeIf(new EqualNamePredicate(member));
         }


      }

      int counts = 0;

      // The count is the size of the intersection of the adapter's items and the selection,
      // compared by equals. Example: rows [A, B, C] and selection [B, D] give 1. With an empty
      // selection the count stays 0 and the label is hidden. With an empty adapter the method
      // returns before touching the label.
      if (this.contactAdapter != null && CollectionUtils.isNotEmpty(this.selectedContacts)) {
         if (!CollectionUtils.isNotEmpty(this.contactAdapter.getItems())) {
            return;
         }

         List<Member> client = new ArrayList<>(this.contactAdapter.getItems());
         if (!CollectionUtils.isNotEmpty(client)) {
            return;
         }

         client.retainAll(this.selectedContacts);
         counts = client.size();
      }

      this.updateSelectedCount(counts);
   }

   /**
    * Only the scroll flag is cleared here; unlike onApiError, the adapter's loading state is left
    * as it is.
    */
   @Override
   public void onApiFailure(Result result, Intent intent) {
      this.scrollListener.isLoading = false;

   }

   /**
    * Same as onApiFailure: only the scroll flag is reset.
    */
   @Override
   public void onRequestFailed(Intent intent) {
      this.scrollListener.isLoading = false;

   }

   /**
    * Also stops the adapter's loading state, so the list leaves its loading display after an
    * error.
    */
   @Override
   public void onApiError(Result result, Intent intent) {
      this.scrollListener.isLoading = false;
      if (this.contactAdapter != null) {
         this.contactAdapter.stopLoading();
      }

   }

   /**
    * Done handler, wired to cbtn_done by the view binding. It packs the whole selection into a
    * fresh Intent and passes cbtnDone with position -1 to resultListener. Without a listener the
    * dialog stays open.
    */
   @OnClick
   public void onViewClicked() {
      Intent intent = new Intent();
      CollectionUtils.putListExtra(this.selectedContacts, intent);
      if (this.resultListener != null) {
         this.resultListener.onItemAction(this.cbtnDone, -1, intent);
         this.dismissDialog();
      }
   }

   /**
    * Hides both the list and the search box and fills the empty panel; refreshState on the next
    * loaded page reverses this.
    */
   @Override
   public void onNoData(int responseCode, Intent intent) {
      this.scrollListener.isLoading = false;
      ViewUtils.setVisibilityFlag(false, this.recyclerView, this.searchView);
      ViewUtils.setVisibilityFlag(true, new View[]{this.layoutNoDataContainer});
      this.ctvSelected.setVisibility(View.GONE);
      this.ctvNoDataTitle.setText(this.getString(R.string.label_no_contact_found));
      this.ctvNoDataSubtitle.setText(this.getString(R.string.label_you_havent_received_or));

   }

   /**
    * Unlike onNoData, this keeps the search box visible so the user can change the query.
    */
   @Override
   public void onNoSearchResult(Intent intent, int responseCode) {
      this.scrollListener.isLoading = false;
      ViewUtils.setVisibilityFlag(false, this.recyclerView);
      this.ctvSelected.setVisibility(View.GONE);
      ViewUtils.setVisibilityFlag(true, new View[]{this.layoutSearchView, this.searchView, this.layoutNoDataContainer});
      this.ctvNoDataTitle.setText(this.getString(R.string.label_no_result_found));
      this.ctvNoDataSubtitle.setText(this.getString(R.string.label_we_cant_find_any));
   }

   /**
    * Requests page 1 without clearing previous rows.
    */
   @Override
   public void initData() {
      this.fetchPage(false, 1, this.apiName, false);
   }

   @Override
   public void configureWindow(Window window) {
      window.setSoftInputMode(51);
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_search_list;
   }

   /**
    * Example: 3 gives "3 " followed by the label_selected text. A count of 0 hides the label but
    * still sets its text.
    */
   public final void updateSelectedCount(int i) {
      ViewUtils.setVisibleFlag(i > 0, this.ctvSelected);
      this.ctvSelected.setText(String.format("%s %s", new Object[]{Integer.valueOf(i), this.getString(R.string.label_selected)}));
   }

   /**
    * Puts the list and search box back and hides the empty panel, undoing onNoData or
    * onNoSearchResult. It also resyncs the count with selectedContacts.
    */
   public final void refreshState() {
      ViewUtils.setVisibilityFlag(true, this.recyclerView, this.searchView);
      ViewUtils.setVisibilityFlag(false, this.layoutNoDataContainer);
      this.updateSelectedCount(CollectionUtils.isNotEmpty(this.selectedContacts) ? this.selectedContacts.size() : 0);
   }
}
