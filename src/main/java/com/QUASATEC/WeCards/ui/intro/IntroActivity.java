/*
 * Shows a three-page intro pager with tabs, and its buttons lead to sign-up or login. The base
 * activity calls the overridden hooks. bindViewsFrom stores the data binding, which initViews and
 * setupViewListeners both use, so it must run before them. initViews fills the pager adapter,
 * attaches the tabs and starts the video on the first page. Most other base hooks are left empty
 * or return null.
 */
package com.QUASATEC.WeCards.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.QUASATEC.WeCards.ui.profile.ProfileActivity;
import com.QUASATEC.WeCards.ui.signup.SignUpActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;
import com.google.android.material.tabs.TabLayout;

import app.base.viewstub.BaseViewStubActivity;
import app.intro.IntroFragmentOne;
import app.intro.IntroTabListener;
import app.intro.IntroVideoFragmentThree;
import app.intro.IntroVideoFragmentTwo;
import app.cardswipe.ui.CardPagerAdapter;
import app.databinding2.TabPagerBinding2;
import app.ui.CollectionUtils;

public class IntroActivity extends BaseViewStubActivity implements View.OnClickListener
{

	/**
	 * Set in bindViewsFrom and null until then.
	 */
	public TabPagerBinding2 binding;

	public CardPagerAdapter pagerAdapter;


	/**
	 * These fields point to the same three page instances that are added to
	 * pagerAdapter.fragments.
	 */
	public IntroFragmentOne firstTabFragment;

	public IntroVideoFragmentTwo secondTabFragment;

	public IntroVideoFragmentThree thirdTabFragment;



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		System.gc();

		// Opening from the splash screen uses no animation. Opening from the profile screen slides
		// in from the right and sets the base flag reverseTransition.
		if(CollectionUtils.getSourceScreen(getIntent()).equalsIgnoreCase(SplashScreenActivity.class.getSimpleName()))
		{
			overridePendingTransition(0, 0);
		}

		if(CollectionUtils.getSourceScreen(getIntent()).equalsIgnoreCase(ProfileActivity.class.getSimpleName()))
		{
			reverseTransition = true;
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
		}
	}

	@Override
	public int getLayoutResource()
	{
		return R.layout.activity_intro;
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
	public String getTitleText()
	{
		return null;
	}

	@Override
	public void initFromBundle(Bundle savedInstanceState)
	{

	}

	@Override
	public void initViews()
	{

		// The adapter's fragments and titles lists must stay the same length and in the same
		// order, because page i uses title i.
		pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());

		firstTabFragment = new IntroFragmentOne();
		secondTabFragment = new IntroVideoFragmentTwo();
		thirdTabFragment = new IntroVideoFragmentThree();

		// every intro page goes in without arguments and with an empty tab title
		firstTabFragment.setArguments(null);
		pagerAdapter.fragments.add(firstTabFragment);
		pagerAdapter.titles.add("");
		secondTabFragment.setArguments(null);
		pagerAdapter.fragments.add(secondTabFragment);
		pagerAdapter.titles.add("");
		thirdTabFragment.setArguments(null);
		pagerAdapter.fragments.add(thirdTabFragment);
		pagerAdapter.titles.add("");

		binding.viewPager.setAdapter(pagerAdapter);
		binding.tabLayout.setupWithViewPager(binding.viewPager);

		// The limit equals the page count, 3, so all three intro pages stay alive while the user
		// swipes.
		binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

		TabLayout tabLayout = binding.tabLayout;
		// IntroTabListener receives this activity and reacts to tab selections.
		IntroTabListener tabListener = new IntroTabListener(IntroActivity.this);
		tabLayout.addOnTabSelectedListener(tabListener);


		binding.viewPager.setCurrentItem(0);

		if(pagerAdapter != null)
		{
			// The first page's video is loaded directly here, after the pager is set to item 0.
			if(pagerAdapter.getFragment(0) instanceof IntroFragmentOne)
			{
				IntroFragmentOne introFragment = (IntroFragmentOne) pagerAdapter.getFragment(0);
				introFragment.getContext();
				introFragment.loadVideo();
			}
		}
	}

	@Override
	public void setupViewListeners()
	{
		binding.leftTabCard.setOnClickListener(this);
		binding.rightTabCard.setOnClickListener(this);
		binding.titleView.setOnClickListener(this);
	}

	@Override
	public void bindViewsFrom(View viewStub)
	{
		binding = DataBindingUtil.bind(viewStub);
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();

		// Create-account and skip both lead to sign-up, and login leads to login. Any other id
		// returns without starting anything. createIntent comes from the base activity.
		Class<?> nextClass = null;

		switch(id)
		{
			case R.id.layout_create_account:
			case R.id.cbtn_skip:
				nextClass = SignUpActivity.class;
				break;

			case R.id.layout_login:
				nextClass = LoginActivity.class;
				break;

			default:
				return;
		}

		startActivity(createIntent(nextClass));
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

	}

	@Override
	public void handleIntent(Intent intent)
	{

	}

	@Override
	public void setNetworkState(boolean isConnected)
	{

	}

	@Override
	public boolean hasToolbar()
	{
		// The intro layout has no toolbar.
		return false;
	}

	@Override
	public Class getActivityClass()
	{
		return null;
	}
}
