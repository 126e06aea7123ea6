// Stand-in for androidx FragmentTransaction (Google's repository only, not to be had here): only the members this app calls.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of operations on the fragments of one FragmentManager, run in order when committed.
 */
public class FragmentTransaction {

    private static final int OP_ADD = 1;
    private static final int OP_REPLACE = 2;
    private static final int OP_REMOVE = 3;
    private static final int OP_HIDE = 4;
    private static final int OP_SHOW = 5;
    private static final int OP_DETACH = 6;
    private static final int OP_ATTACH = 7;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        String tag;
        ViewGroup containerView;

        Op(int cmd, Fragment fragment, int containerId) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }

    private final FragmentManager mManager;
    private final List<Op> mOps = new ArrayList<>();
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return doAddOp(0, fragment, tag, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return doAddOp(containerViewId, fragment, null, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return doAddOp(containerViewId, fragment, tag, OP_ADD);
    }

    /** Adds the fragment with its view going straight into container (used by the pager adapters). */
    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        doAddOp(container.getId(), fragment, tag, OP_ADD);
        mOps.get(mOps.size() - 1).containerView = container;
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return doAddOp(containerViewId, fragment, tag, OP_REPLACE);
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment, 0));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(OP_HIDE, fragment, 0));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(OP_SHOW, fragment, 0));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(OP_DETACH, fragment, 0));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(OP_ATTACH, fragment, 0));
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public int commit() {
        // Runs the operations at once and never checks for saved state. The library's commit
        // schedules them on the host's main thread and throws IllegalStateException after the
        // activity has saved its state, which only commitAllowingStateLoss permits.
        run();
        return -1;
    }

    public int commitAllowingStateLoss() {
        run();
        return -1;
    }

    public void commitNow() {
        run();
    }

    public void commitNowAllowingStateLoss() {
        run();
    }

    private FragmentTransaction doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (tag != null && fragment.mTag != null && !tag.equals(fragment.mTag)) {
            throw new IllegalStateException("Can't change tag of fragment " + fragment
                    + ": was " + fragment.mTag + " now " + tag);
        }
        if (containerViewId != 0 && fragment.mContainerId != 0
                && fragment.mContainerId != containerViewId) {
            throw new IllegalStateException("Can't change container ID of fragment " + fragment
                    + ": was " + fragment.mContainerId + " now " + containerViewId);
        }
        // The library's doAddOp also rejects a fragment class that is not public and static, and a
        // container id of View.NO_ID. It also sets the fragment's tag and container id right away,
        // not at run as place does here.
        Op op = new Op(cmd, fragment, containerViewId);
        op.tag = tag;
        mOps.add(op);
        return this;
    }

    private void run() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        for (Op op : mOps) {
            switch (op.cmd) {
                case OP_ADD:
                    place(op);
                    mManager.addFragment(op.fragment);
                    break;
                case OP_REPLACE:
                    for (Fragment old : mManager.addedIn(op.containerId)) {
                        if (old != op.fragment) {
                            mManager.removeFragment(old);
                        }
                    }
                    if (!op.fragment.mAdded) {
                        place(op);
                        mManager.addFragment(op.fragment);
                    }
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(op.fragment);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(op.fragment);
                    break;
                case OP_SHOW:
                    mManager.showFragment(op.fragment);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(op.fragment);
                    break;
                default:
                    mManager.attachFragment(op.fragment);
                    break;
            }
        }
    }

    private static void place(Op op) {
        if (op.tag != null) {
            op.fragment.mTag = op.tag;
        }
        if (op.containerId != 0) {
            op.fragment.mContainerId = op.containerId;
        }
        if (op.containerView != null) {
            op.fragment.mContainerView = op.containerView;
        }
    }
}
