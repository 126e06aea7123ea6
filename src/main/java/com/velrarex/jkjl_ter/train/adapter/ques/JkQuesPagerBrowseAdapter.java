/*
 * Supplies one browse fragment per quiz index to a pager, creating each fragment on first request
 * and caching it by index. Only the list size is kept, and each fragment receives just its index
 * under the key position.
 */
package com.velrarex.jkjl_ter.train.adapter.ques;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.fragment.ques.JkQuesDoBrowseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 试题模块StatePagerAdapter
 */

public class JkQuesPagerBrowseAdapter extends FragmentStatePagerAdapter {

    Map<Integer, JkQuesDoBrowseFragment> map = new HashMap<>();
    private int count = 0;

    public JkQuesPagerBrowseAdapter(FragmentManager fm, List<Quiz> quizDTOs) {
        super(fm);
        clear();
        count = quizDTOs != null ? quizDTOs.size() : 0;
    }

    public void setData(List<Quiz> quizDTOs) {
        count = quizDTOs == null ? 0 : quizDTOs.size();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // An index at or beyond count returns null rather than a fragment.
        if (position < count) {// 合理的
            JkQuesDoBrowseFragment fragment = map.get(position);
            if (fragment != null) {
                return fragment;
            }
            fragment = new JkQuesDoBrowseFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            map.put(position, fragment);
            return fragment;
        } else {// 非法越界
            return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // getItem is asked again and hands back cached fragments from map.
        return POSITION_NONE;
    }

    /**
     * Has an empty body, so state saved by the base class is not restored here.
     */
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }

    public void clear() {
        if (map != null) {
            map.clear();
        }
    }

}
