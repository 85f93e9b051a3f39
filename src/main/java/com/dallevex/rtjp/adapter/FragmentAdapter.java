/*
 * Position n returns the list's nth fragment, and the page count is the list's size. The list is
 * held as passed, not copied, so later changes to it show through.
 */
package com.dallevex.rtjp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xdlm.basemodule.BaseFragment;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of pages.
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<BaseFragment> fragments;

    public FragmentAdapter(@NonNull FragmentActivity activity, List<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
