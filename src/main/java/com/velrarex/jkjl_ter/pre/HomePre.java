/*
 * Builds and switches the five main page fragments of the home screen inside one container,
 * keeping them in fragmentList in a fixed order: recruit, my students, assistant, dynamic,
 * personal center. initFragment must run before showFragment or refreshData, because both index
 * into that list by position. Fragments are added once and then shown or hidden rather than
 * replaced, so each stays attached while off screen.
 */
package com.velrarex.jkjl_ter.pre;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.draralor.BaseFragment;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.fragment.AssistantFragment;
import com.velrarex.jkjl_ter.fragment.DynamicFragment;
import com.velrarex.jkjl_ter.fragment.MyStuFragment;
import com.velrarex.jkjl_ter.fragment.PercenterFragment;
import com.velrarex.jkjl_ter.fragment.RecruitFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePre extends BasePre {
    //各管理页列表
    List<BaseFragment> fragmentList = new ArrayList<>();


    public HomePre(GActivityCallback callback) {
        super(callback);
    }

    public void initFragment(FragmentManager fm, int fragmentLayId) {
        // The pages are rebuilt only when the list does not already hold exactly five, so a second
        // call with five present does nothing. addT appends to the same list, so after it the size
        // differs from five and the next call rebuilds.
        if (fragmentList == null || fragmentList.size() != 5) {
            if (fragmentList != null && fragmentList.size() > 0)
                fragmentList.clear();
            //招生推广页面
            RecruitFragment recruitFragment = new RecruitFragment();
            fragmentList.add(recruitFragment);
            // Each page is added in its own transaction to the same container id.
            fm.beginTransaction().add(fragmentLayId, recruitFragment).commit();
            //我的学员页面
            MyStuFragment myStuFragment = new MyStuFragment();
            fragmentList.add(myStuFragment);
            fm.beginTransaction().add(fragmentLayId, myStuFragment).commit();
            //教练助手页面
            AssistantFragment assistantFragment = new AssistantFragment();
            fragmentList.add(assistantFragment);
            fm.beginTransaction().add(fragmentLayId, assistantFragment).commit();
            //驾陪动态
            DynamicFragment dynamicFragment = new DynamicFragment();
            fragmentList.add(dynamicFragment);
            fm.beginTransaction().add(fragmentLayId, dynamicFragment).commit();
            //个人中心
            PercenterFragment percenterFragment = new PercenterFragment();
            fragmentList.add(percenterFragment);
            fm.beginTransaction().add(fragmentLayId, percenterFragment).commit();
            // Shows the recruit page at index 0 and hides the other four.
            showFragment(fm, 0);
        }
    }

    /**
     * 根据需要增加JKFragment
     *
     * @param fm
     * @param fragmentLayId
     * @param t
     * @param <T>
     */
    public <T extends JKFragment> void addT(FragmentManager fm, int fragmentLayId, Class<T> t)
            throws IllegalAccessException, InstantiationException {
        T t1 = t.newInstance();
        // An existing fragment is found by its simple class name, which is the same tag used when
        // adding below.
        Fragment fragmentByTag = fm.findFragmentByTag(t.getSimpleName());
        // Only an existing MyStuFragment is reused, and for any other type the fresh instance from
        // newInstance is kept.
        if (fragmentByTag != null && fragmentByTag instanceof MyStuFragment) {
            t1 = (T) fragmentByTag;
        }
        // A reused fragment that is already attached is neither added nor appended again.
        if (!t1.isAdded()) {
            fragmentList.add(t1);
            fm.beginTransaction().add(fragmentLayId, t1, t.getSimpleName()).commit();
        }
    }

    public List<BaseFragment> getFragmentList() {
        return fragmentList;
    }


    public void showFragment(FragmentManager fm, int position) {
        // Every listed page gets its own show or hide commit, and a position outside 0..size-1
        // hides them all.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == position) {
                fm.beginTransaction().show(fragmentList.get(i)).commit();
            } else {
                fm.beginTransaction().hide(fragmentList.get(i)).commit();
            }
        }

    }

    /**
     * 提供刷新项一的方法
     *
     * @param viPosition：想要刷新的项对应的位置
     */
    public void refreshData(int viPosition) {
        // Positions beyond the list are ignored. Of the five cases, only position 1 refreshes
        // anything, by calling MyStuFragment.refreshData.
        if (viPosition < fragmentList.size()) {
            switch (viPosition) {
                case 0:
                    if (fragmentList.get(0) instanceof RecruitFragment) {
                    }
                    break;
                case 1:
                    if (fragmentList.get(1) instanceof MyStuFragment) {
                        MyStuFragment myStuFragment = (MyStuFragment) fragmentList.get(1);
                        myStuFragment.refreshData();
                    }
                    break;
                case 2:
                    if (fragmentList.get(2) instanceof AssistantFragment) {
                    }
                    break;
                case 3:
                    if (fragmentList.get(3) instanceof DynamicFragment) {
                    }
                    break;
                case 4:
                    if (fragmentList.get(4) instanceof PercenterFragment) {
                    }
                    break;
            }
        }
    }
}
