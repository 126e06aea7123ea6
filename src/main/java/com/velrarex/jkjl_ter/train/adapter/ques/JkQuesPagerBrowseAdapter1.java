/*
 * Supplies browse-mode question pages to a ViewPager. The page count is the size of a quiz list,
 * and each page is a JkQuesDoBrowseFragment1 that gets only its index under the "position" key.
 * Fragments are kept in a map keyed by index, so a revisited index gets the same instance back,
 * and showSubPic is called on it again. Because getItemPosition always answers POSITION_NONE, each
 * setData call makes the pager drop every page and ask for it again.
 */
package com.velrarex.jkjl_ter.train.adapter.ques;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.fragment.ques.JkQuesDoBrowseFragment1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JkQuesPagerBrowseAdapter1 extends FragmentStatePagerAdapter {
    Map<Integer, JkQuesDoBrowseFragment1> map = new HashMap<>();//缓存已创建的页面，达到重复使用的效果
    private int count = 0;//页面总数

    public JkQuesPagerBrowseAdapter1(FragmentManager fm, List<Quiz> quizList) {
        super(fm);
        clear();
        count = quizList == null ? 0 : quizList.size();
    }

    public void setData(List<Quiz> quizList) {
        count = quizList == null ? 0 : quizList.size();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes at or past count get null, so with a null or empty list (count 0) no page is
        // ever built.
        if (position < count) {
            JkQuesDoBrowseFragment1 fragment = map.get(position);
            if (fragment != null) {
                fragment.showSubPic();
            } else {
                fragment = new JkQuesDoBrowseFragment1();

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                fragment.setArguments(bundle);

                map.put(position, fragment);//加入缓存中
            }
            return fragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return count;
    }

    public void clear() {
        if (map != null) map.clear();
    }

    //不恢复已保存的状态
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    //返回POSITION_NONE，使notifyDataSetChanged()时页面重建
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
