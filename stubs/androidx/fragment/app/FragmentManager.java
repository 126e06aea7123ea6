// Stand-in for androidx FragmentManager (Google's repository only, not to be had here): only the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the fragments of one host (an activity, or a parent fragment for the child manager) and
 * moves each through its lifecycle up to the host's state. Transactions run at once on commit.
 */
public class FragmentManager {

    private final FragmentActivity mHost;
    private final Fragment mParent;
    // Added fragments, in the order they were added.
    private final List<Fragment> mAdded = new ArrayList<>();
    // Added and detached fragments.
    private final List<Fragment> mActive = new ArrayList<>();
    private int mCurState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Matches only the container id given in a transaction. The library also matches the id of a
     * fragment inflated from a layout's fragment tag.
     */
    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mContainerId == id) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (f.mContainerId == id) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    // ---- transaction operations ----

    void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        mAdded.add(f);
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
        moveToState(f, mCurState);
    }

    void removeFragment(Fragment f) {
        if (!mActive.contains(f)) {
            return;
        }
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
        moveToState(f, Fragment.INITIALIZING);
        mActive.remove(f);
        // As a new fragment: it may be added again, anywhere.
        f.mContainerId = 0;
        f.mContainerView = null;
        f.mTag = null;
        f.mHidden = false;
        f.mDetached = false;
    }

    void detachFragment(Fragment f) {
        if (f.mDetached || !mActive.contains(f)) {
            return;
        }
        f.mDetached = true;
        mAdded.remove(f);
        f.mAdded = false;
        moveToState(f, Math.min(mCurState, Fragment.CREATED));
    }

    void attachFragment(Fragment f) {
        if (!f.mDetached) {
            return;
        }
        f.mDetached = false;
        if (!mAdded.contains(f)) {
            mAdded.add(f);
        }
        f.mAdded = true;
        moveToState(f, mCurState);
    }

    void hideFragment(Fragment f) {
        if (f.mHidden) {
            return;
        }
        f.mHidden = true;
        if (f.mView != null) {
            f.mView.setVisibility(View.GONE);
        }
        f.onHiddenChanged(true);
    }

    void showFragment(Fragment f) {
        if (!f.mHidden) {
            return;
        }
        f.mHidden = false;
        if (f.mView != null) {
            f.mView.setVisibility(View.VISIBLE);
        }
        f.onHiddenChanged(false);
    }

    List<Fragment> addedIn(int containerId) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : mAdded) {
            if (f.mContainerId == containerId) {
                list.add(f);
            }
        }
        return list;
    }

    // ---- host state ----

    void dispatchCreate() {
        moveToState(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        moveToState(Fragment.ACTIVITY_CREATED);
    }

    void dispatchStart() {
        moveToState(Fragment.STARTED);
    }

    void dispatchResume() {
        moveToState(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveToState(Fragment.STARTED);
    }

    void dispatchStop() {
        moveToState(Fragment.ACTIVITY_CREATED);
    }

    void dispatchDestroy() {
        moveToState(Fragment.INITIALIZING);
    }

    void moveToState(int newState) {
        mCurState = newState;
        for (Fragment f : new ArrayList<>(mActive)) {
            moveToState(f, f.mDetached ? Math.min(newState, Fragment.CREATED) : newState);
        }
    }

    /** Runs f's callbacks one step at a time until it reaches newState. */
    void moveToState(Fragment f, int newState) {
        while (f.mState < newState) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = mHost;
                    f.mFragmentManager = this;
                    f.mParentFragment = mParent;
                    // Neither this callback nor those below are checked for a super call. The
                    // library throws SuperNotCalledException when an override such as onCreate or
                    // onStart returns without calling super.
                    f.onAttach((Context) mHost);
                    // This stub saves no fragment state, so savedInstanceState is always null here
                    // and in the later callbacks. The library passes the saved bundle when it
                    // recreates a fragment along with its host.
                    f.onCreate(null);
                    setState(f, Fragment.CREATED);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.onActivityCreated(null);
                    setState(f, Fragment.ACTIVITY_CREATED);
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.onStart();
                    setState(f, Fragment.STARTED);
                    break;
                default:
                    f.onResume();
                    setState(f, Fragment.RESUMED);
                    break;
            }
        }
        while (f.mState > newState) {
            int lower = f.mState - 1;
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.moveToState(lower);
            }
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.onDestroyView();
                    if (f.mView != null && f.mContainer != null) {
                        f.mContainer.removeView(f.mView);
                    }
                    f.mView = null;
                    f.mContainer = null;
                    break;
                default:
                    f.onDestroy();
                    f.onDetach();
                    f.mChildFragmentManager = null;
                    f.mHost = null;
                    f.mFragmentManager = null;
                    f.mParentFragment = null;
                    break;
            }
            f.mState = lower;
        }
    }

    private void setState(Fragment f, int state) {
        f.mState = state;
        if (f.mChildFragmentManager != null) {
            f.mChildFragmentManager.moveToState(state);
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = findContainer(f);
        LayoutInflater inflater = mHost.getLayoutInflater();
        View view = f.onCreateView(inflater, container, null);
        f.mContainer = container;
        f.mView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            if (f.mHidden) {
                view.setVisibility(View.GONE);
            }
            f.onViewCreated(view, null);
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerView != null) {
            return f.mContainerView;
        }
        if (f.mContainerId == 0) {
            return null;
        }
        View view;
        if (mParent != null) {
            view = mParent.mView != null ? mParent.mView.findViewById(f.mContainerId) : null;
        } else {
            view = mHost.findViewById(f.mContainerId);
        }
        if (!(view instanceof ViewGroup)) {
            String name;
            try {
                name = mHost.getResources().getResourceName(f.mContainerId);
            } catch (Exception e) {
                name = "unknown";
            }
            throw new IllegalArgumentException("No view found for id 0x"
                    + Integer.toHexString(f.mContainerId) + " (" + name + ") for fragment " + f);
        }
        return (ViewGroup) view;
    }
}
