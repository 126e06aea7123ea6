/*
 * Hosts two fragments in one container and switches between them with a two-button radio group.
 * Each fragment is created and added on its first selection, and after that it is only hidden or
 * shown, so it keeps its state while hidden. initView must run before initData, because initView
 * fetches the fragment manager that setTabSelection uses. initData shows the first tab and only
 * then registers the radio listener.
 */
package com.velrarex.jkjl_ter.train.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.train.fragment.JkFragmentCollect;
import com.velrarex.jkjl_ter.train.fragment.JkFragmentError;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class JkTrainErrorCollectActivity extends JKActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;

    /**
     * Set in initView. setTabSelection dereferences it, so selecting a tab before initView would
     * throw a NullPointerException.
     */
    private FragmentManager manager;
    /**
     * Stays null until the first selection. Once it is non-null the fragment is already in the
     * container, so later selections show it instead of adding a second copy.
     */
    private JkFragmentError error;
    private JkFragmentCollect collect;

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_train_error_collect;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView() {
        //设置状态栏字体颜色
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar,-1, UIUtils.statusHeight);
        manager = getSupportFragmentManager();
    }

    @Override
    public void initData() {
        // The first tab is shown directly, before the listener exists, so the initial page does
        // not depend on the radio group firing a check event.
        setTabSelection(0);
        rg_group.setOnCheckedChangeListener(this);
    }

    public void setTabSelection(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Both fragments are hidden in the same transaction that shows the chosen one, so after
        // commit only one of them is visible.
        hideFragments(transaction);
        // An index other than 0 or 1 only hides both fragments, which leaves the container blank.
        switch (index){
            case 0:
                if (error==null){
                    error=JkFragmentError.newInstance();
                    transaction.add(R.id.container,error);
                }else{
                    transaction.show(error);
                }
                break;
            case 1:
                if (null==collect){
                    collect=JkFragmentCollect.newInstance();
                    transaction.add(R.id.container,collect);
                }else {
                    transaction.show(collect);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if(error!=null)transaction.hide(error);
        if(collect!=null)transaction.hide(collect);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known button ids switch tabs. For example, rb_right maps to index 1, and
        // any other id is ignored.
        switch (checkedId){
            case R.id.rb_left:
                setTabSelection(0);
                break;
            case R.id.rb_right:
                setTabSelection(1);
                break;
        }
    }
}
