/*
 * Supplies a two-page login pager. Position 0 gets a new AccountLoginFragment and any other
 * position a new PhoneLoginFragment. The titles come from the login_account and login_phone
 * strings.
 */
package com.zalmevik.consumer.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.ui.fragments.AccountLoginFragment;
import com.zalmevik.consumer.ui.fragments.PhoneLoginFragment;

/**
 * The two login tabs: account and password, then phone and code.
 */
public class LoginPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public LoginPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the phone page; getCount limits the positions to 0 and
        // 1.
        return position == 0 ? AccountLoginFragment.newInstance() : PhoneLoginFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.login_account : R.string.login_phone);
    }
}
