/*
 * Forwards a launcher shortcut to the home screen. Orientation is left unspecified on API 26 and
 * locked to portrait on every other version. When the intent has a valid action, a logged-in user
 * goes to HomeActivity with that action in the "action" extra, and anyone else goes to the splash
 * screen. The activity then finishes. Without a valid action it starts nothing and stays open.
 */
package com.QUASATEC.WeCards.ui.intentforward;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;

import app.util.AppUtils;
import app.ui.CollectionUtils;

public class ShortcutForwardingActivity extends AppCompatActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		Intent intent = getIntent();

		if(intent != null)
		{
			final String action = intent.getAction();

			if(AppUtils.isValidString(action))
			{
				if(CollectionUtils.isUserLoggedIn(this))
				{
					Intent homeIntent = new Intent(ShortcutForwardingActivity.this, HomeActivity.class);
					homeIntent.putExtra("source_screen", ShortcutForwardingActivity.class.getSimpleName());
					homeIntent.putExtra("action", getIntent().getAction());
					startActivity(homeIntent);
				}
				else
				{
					Intent splashIntent = new Intent(ShortcutForwardingActivity.this, SplashScreenActivity.class);
					startActivity(splashIntent);
				}
				finish();
			}
		}
	}
}
