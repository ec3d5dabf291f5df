/*
 * Routes an incoming deep link, or a request carrying the "directory_cardid" extra, to the
 * matching screen. Any query parameter named e, c or o (in any letter case) opens event details,
 * the card swipe screen or organization card creation. If the user is not logged in, or no usable
 * value is found, an error toast is shown and the splash screen opens. Every branch that starts
 * another screen also finishes this activity. processIntent runs from onCreate, onNewIntent and
 * onPostResume.
 */
package com.QUASATEC.WeCards.ui.intentforward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;

import app.card.model.Event;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;

public class IntentForwardingActivity extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		processIntent(getIntent());

		Intent intent = getIntent();
		final String action = intent.getAction();
		final Uri data = intent.getData();
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		processIntent(intent);
	}

	@Override
	public void onPostResume()
	{
		super.onPostResume();
		processIntent(getIntent());
	}


	public final void processIntent(Intent intent)
	{

		String message = null;


		// An intent with query data is treated as a deep link. The directory extra is checked only
		// when this test fails.
		if(intent != null && intent.getData() != null && intent.getData().getQueryParameterNames() != null)
		{
			if(CollectionUtils.isUserLoggedIn(this))
			{
				Uri uri = intent.getData();

				String query = uri.getQuery();

				String eventId = "";
				String cardCode = "";
				String orgCode = "";

				// Each key is matched without regard to case, but its value is read with the exact
				// key. For "?E=42&c=x", eventId becomes "42" and cardCode becomes "x".
				for(String staticKey : uri.getQueryParameterNames())
				{
					if(staticKey.equalsIgnoreCase("e"))
					{
						eventId = uri.getQueryParameter(staticKey);
					}
					else if(staticKey.equalsIgnoreCase("c"))
					{
						cardCode = uri.getQueryParameter(staticKey);
					}
					else if(staticKey.equalsIgnoreCase("o"))
					{
						orgCode = uri.getQueryParameter(staticKey);
					}
				}


				if(AppUtils.isValidString(eventId))
				{
					// The Event carries only its id. The details screen gets it as the "parcel"
					// extra, with is_details_call set to true.
					Event event = new Event();
					event.eventId = eventId;
					Intent eventIntent = new Intent(IntentForwardingActivity.this, EventDetailsActivity.class);
					eventIntent.putExtra("source_screen", IntentForwardingActivity.class.getSimpleName());
					eventIntent.putExtra("parcel", event);
					eventIntent.putExtra("is_details_call", true);
					startActivity(eventIntent);
					finish();
				}

				if(AppUtils.isValidString(cardCode))
				{
					// Passing true sends the code under "card_key" instead of "card_id".
					openCardSwipe(cardCode,true);
				}

				if(AppUtils.isValidString(orgCode))
				{
					Intent orgIntent = new Intent(IntentForwardingActivity.this, CardCreateEditActivity.class);
					orgIntent.putExtra("source_screen", IntentForwardingActivity.class.getSimpleName());
					orgIntent.putExtra("organization_code", orgCode);
					startActivity(orgIntent);
					finish();
				}

				// Reached when e, c and o all fail AppUtils.isValidString, for example with
				// "?x=1".
				if(!AppUtils.isValidString(eventId) && !AppUtils.isValidString(cardCode) && !AppUtils.isValidString(orgCode))
				{
					message = getString(R.string.error_msg_invalid_deep_link_url);
					showErrorAndRedirect(message);
				}
			}
			else
			{
				message = getString(R.string.error_msg_user_logout);
				showErrorAndRedirect(message);
			}
		}
		else if(intent != null && intent.hasExtra("directory_cardid"))
		{
			// Here the intent has no usable query data but does hold the directory extra.
			if(CollectionUtils.isUserLoggedIn(this))
			{
				String cardId = intent.getStringExtra("directory_cardid");
				// An invalid id starts nothing and leaves this activity open.
				if(AppUtils.isValidString(cardId))
				{
					openCardSwipe(cardId,false);
				}
			}
			else
			{
				message = getString(R.string.error_msg_user_logout);
				showErrorAndRedirect(message);
			}
		}
		else
		{
			// Covers a null intent, or one with neither query data nor the directory extra.
			message = getString(R.string.error_msg_invalid_deep_link_url);
			showErrorAndRedirect(message);
		}
	}

	/**
	 * conditionKey chooses the extra name: true gives "card_key" for deep-link codes, false gives
	 * "card_id" for directory ids.
	 */
	public final void openCardSwipe(String cardIdent,boolean conditionKey)
	{
		Intent intent = new Intent(IntentForwardingActivity.this, CardSwipeActivity.class);
		intent.putExtra("source_screen", IntentForwardingActivity.class.getSimpleName());
		intent.putExtra("is_details_call", true);
		intent.putExtra(conditionKey?"card_key":"card_id", cardIdent);
		startActivity(intent);
		finish();
	}

	/**
	 * Shows the message, then sends the user to the splash screen and closes this activity.
	 */
	public final void showErrorAndRedirect(String message)
	{
		ToastHelper.showErrorToast(this, message);

		Intent intent = new Intent(this, SplashScreenActivity.class);
		startActivity(intent);
		finish();
	}
}
