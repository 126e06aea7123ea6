/*
 * Supplies exercise-mode question pages to a ViewPager, sized by a quiz list and built as
 * JkQuesDoExerciseFragment instances. Each new fragment gets its index under "position" and the
 * adapter's type string under "type", so every page from one adapter shares one type. Created
 * fragments are cached by index and returned unchanged on later requests. setData only resets the
 * count and, through POSITION_NONE, makes the pager ask for all pages again.
 */
package com.velrarex.jkjl_ter.train.adapter.ques;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.fragment.ques.JkQuesDoExerciseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JkQuesPagerExerciseAdapter extends FragmentStatePagerAdapter {
    Map<Integer, JkQuesDoExerciseFragment> map = new HashMap<>();//缓存已创建的页面，达到重复使用的效果
    private int count = 0;//页面总数

    private String type = "";//题目类型

    public JkQuesPagerExerciseAdapter(FragmentManager fm, List<Quiz> quizList, String type) {
        super(fm);
        clear();
        count = quizList == null ? 0 : quizList.size();
        // Set only here and never changed by setData, so showing another type needs a new adapter.
        this.type = type;
    }

    //设置数据
    public void setData(List<Quiz> quizList) {
        count = quizList == null ? 0 : quizList.size();
        notifyDataSetChanged();//刷新适配器
    }

    @Override
    public Fragment getItem(int position) {
        // Positions at or past count return null, as does every position when the list was null or
        // empty.
        if (position < count) {
            JkQuesDoExerciseFragment fragment = map.get(position);
            if (fragment == null) {
                fragment = new JkQuesDoExerciseFragment();

                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("type", type);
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

    //清空缓存中的Fragment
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
