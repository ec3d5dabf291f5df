/*
 * Lets the user invite people or add contacts, with two contact-list tabs and a QR scanner. Both
 * tabs use ContactListFragment with the organization arguments, and each loads from its own
 * endpoint. The toolbar's scan button starts a ZXing scan through ScanActivity. onActivityResult
 * either opens KeyInAccessDialog when the scan was cancelled with a key-in request, or sends the
 * scanned code to the organization-invite API or the card-share API, chosen by comparing subtitle
 * with the invite endpoint. organization comes from the launching intent and may stay null. When
 * it is null, the invite call sends an empty organization_id and the dialog gets no arguments.
 */
package com.QUASATEC.WeCards.ui.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.ui.directory.KeyInAccessDialog;
import com.QUASATEC.WeCards.ui.scan.ScanActivity;

import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Organization;
import app.rest.RestClient;
import app.contacts.invite.BackButtonListener;
import app.contacts.invite.ContactAddResponseHandler;
import app.contacts.invite.ContactListFragment;
import app.contacts.invite.InviteApiResponseHandler;
import app.contacts.invite.InviteResultListener;
import app.card.actions2.CardUtils;
import app.databinding2.ToolbarBinding;
import ui.paging.TabPagerAdapter;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class InviteActivity extends BaseViewStubActivity implements View.OnClickListener
{
	public ToolbarBinding binding;
	/**
	 * Same value as Activity.RESULT_CANCELED. onActivityResult uses it to split cancelled scans
	 * from finished ones.
	 */
	public static final int RESULT_CANCELLED_CODE = android.app.Activity.RESULT_CANCELED;

	/**
	 * Assigned in initFromBundle only when the intent carries an organization, otherwise left
	 * null.
	 */
	public Organization organization;

	@Override
	public int getLayoutResource()
	{
		return R.layout.layout_atb_two_tabs_btn_pager;
	}

	@Override
	public void initViews()
	{
		binding.contentBinding.ctvSubtitle.setText(getString(R.string.label_people_directory));

		TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

		// Both tabs use the same fragment class. Only the endpoint in each bundle decides which
		// list loads.
		ContactListFragment myContacts = new ContactListFragment();
		Bundle myCardsFragmentBundle = new Bundle();
		CollectionUtils.addOrganizationArgs(organization, myCardsFragmentBundle);
		myCardsFragmentBundle = CollectionUtils.withEndpoint(myCardsFragmentBundle, "api/?r=v2_0_10/contactuser/list");
		tabPagerAdapter.addFragment(myContacts, getString(R.string.label_my_contacts), myCardsFragmentBundle);
		ContactListFragment myOrganization = new ContactListFragment();
		Bundle organizationFragmentBundle = new Bundle();
		CollectionUtils.addOrganizationArgs(organization, organizationFragmentBundle);
		organizationFragmentBundle = CollectionUtils.withEndpoint(organizationFragmentBundle, "api/?r=v2_0_10/card/publiccarduserlist");
		tabPagerAdapter.addFragment(myOrganization, getString(R.string.label_people_directory), organizationFragmentBundle);

		binding.contentBinding.viewPager.setAdapter(tabPagerAdapter);
		// Swiping is turned off, so pages change only through the title clicks in onClick. Index 0
		// is my contacts and index 1 is the directory, matching the order they were added.
		binding.contentBinding.viewPager.setPagingEnabled(false);
		binding.contentBinding.viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
	}

	@Override
	public void setupViewListeners()
	{
		// Clicks on the scan button and on both tab titles go to onClick.
		ViewUtils.setClickListeners(this, binding.titleBarBinding.civRightOne, binding.contentBinding.ctvTitle, binding.contentBinding.ctvSubtitle);
	}


	@Override
	public void setNetworkState(boolean isNetworkAvailable)
	{
	}

	@Override
	public boolean hasToolbar()
	{
		return false;
	}

	@Override
	public Class getActivityClass()
	{
		return null;
	}

	@Override
	public String getTitleText()
	{
		return null;
	}

	@Override
	public String getLeftText()
	{
		return null;
	}

	@Override
	public String getRightText()
	{
		return null;
	}

	@Override
	public void loadSavedState(Bundle savedInstanceState)
	{
	}

	@Override
	public void onPostInit()
	{
	}

	@Override
	public void initListeners()
	{
		// The first right-hand toolbar icon is shown as the scan button, and the second is hidden.
		ViewUtils.setVisibilityFlag(true, binding.titleBarBinding.civRightOne);
		binding.titleBarBinding.civRightOne.setImageResource(R.drawable.ic_directory_scan);

		ViewUtils.setVisibilityFlag(false, binding.titleBarBinding.civRightTwo);

		binding.titleBarBinding.civBack.setOnClickListener(new BackButtonListener(this));
	}

	@Override
	public void handleIntent(Intent intent)
	{
	}

	@Override
	public void initFromBundle(Bundle savedInstanceState)
	{
		// If the lookup returns null, organization keeps whatever value it already had.
		if(CardUtils.getOrganizationFromIntent(getIntent()) != null)
		{
			organization = CardUtils.getOrganizationFromIntent(getIntent());
		}
	}


	public final void openQrScanner()
	{
		IntentIntegrator intentIntegrator = new IntentIntegrator(InviteActivity.this);
		intentIntegrator.setCaptureActivity(ScanActivity.class);
		// The scan screen may rotate and makes no beep. The "receive_card_only" marker reaches
		// ScanActivity as the source_screen extra. initiateScan starts it for a result, which
		// comes back in onActivityResult.
		intentIntegrator.setOrientationLocked(false);
		intentIntegrator.setBeepEnabled(false);
		intentIntegrator.addExtra("source_screen", "receive_card_only");
		intentIntegrator.initiateScan();
	}

	@Override
	public void bindViewsFrom(View viewStub)
	{
		binding = ToolbarBinding.bind(viewStub);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// a cancelled scan may carry the request to key in the access code by hand
		if(resultCode == RESULT_CANCELLED_CODE)
		{
			// A cancelled result with no data is ignored.
			if(data != null)
			{
				if(CollectionUtils.hasKeyInAccessCode(data))
				{
					// The dialog opens only when the result action is "on_select_key_in_access".
					// InviteResultListener receives what is entered.
					if("on_select_key_in_access".equalsIgnoreCase(CollectionUtils.getResultAction(data)))
					{
						KeyInAccessDialog keyInAccessDialog = new KeyInAccessDialog();

						keyInAccessDialog.resultListener = new InviteResultListener(InviteActivity.this);

						// Without an organization the dialog gets no arguments at all, including
						// no endpoint.
						if(organization != null)
						{
							Bundle args = new Bundle();
							args.putParcelable("parcel", organization);
							args = CollectionUtils.withEndpoint(args, "api/?r=v2_0_10/organization/invitebyqrcode");
							keyInAccessDialog.setArguments(args);
						}

						keyInAccessDialog.show(getSupportFragmentManager(), keyInAccessDialog.getTag());
					}
				}
			}
		}
		else
		{
			// parseActivityResult returns null for requests that are not ZXing scans. Contents are
			// null when nothing was read, and in both cases no API call is made.
			IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

			if(result != null && result.getContents() != null)
			{
				// If subtitle matches the organization-invite endpoint, the code is used to invite
				// into the organization. Otherwise it is used to share a card to the current user.
				if("api/?r=v2_0_10/organization/invite".equalsIgnoreCase(subtitle))
				{
					String qrCode = result.getContents();
					InviteApiResponseHandler responseHandler = new InviteApiResponseHandler(InviteActivity.this);
					RestClient restClient = new RestClient();
					ApiInterface apiService = RestClient.getApiInterface();
					JsonObject params = new JsonObject();
					// organization_id is sent as an empty string when no organization was passed
					// in.
					params.addProperty("organization_id", organization != null ? String.valueOf(organization.organizationId) : "");
					// withSessionParams returns the object that is used from here on, so its
					// result replaces params.
					params = CollectionUtils.withSessionParams(this, params);
					params.addProperty("c_user_id", CollectionUtils.getUserId(this));
					params.addProperty("qr_code", qrCode);

					restClient.callApi(this, responseHandler, apiService.callOrgInviteByCode(params), true);
				}
				else
				{
					String qrCode = result.getContents();
					ContactAddResponseHandler responseHandler = new ContactAddResponseHandler(InviteActivity.this);
					RestClient restClient = new RestClient();
					ApiInterface apiService = RestClient.getApiInterface();
					JsonObject params = new JsonObject();
					// The current user is the receiver, and the request is identified with the
					// stored login token instead of the session parameters.
					params.addProperty("receiver_user_id", CollectionUtils.getUserId(this));
					params.addProperty("login_token", CollectionUtils.getLoginToken(this));
					params.addProperty("qr_code", qrCode);

					restClient.callApi(this, responseHandler, apiService.cardShareByQrCode(params), true);
				}
			}
		}

		// The base class gets every result after the local handling above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();
		switch(id)
		{
			// The scan button opens the QR scanner. Each title marks itself selected, marks the
			// other deselected, and jumps the pager to its page without animation.
			case R.id.civ_right_one:
				openQrScanner();
				break;

			case R.id.ctv_my_contact:
				CardUtils.setTabSelected(this, binding.contentBinding.ctvTitle);
				CardUtils.setTabDeselected(this, binding.contentBinding.ctvSubtitle);
				binding.contentBinding.viewPager.setCurrentItem(0, false);
				break;

			case R.id.ctv_my_org:
				CardUtils.setTabSelected(this, binding.contentBinding.ctvSubtitle);
				CardUtils.setTabDeselected(this, binding.contentBinding.ctvTitle);
				binding.contentBinding.viewPager.setCurrentItem(1, false);
				break;
		}
	}
}
