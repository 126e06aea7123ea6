// Stand-in for androidx FragmentActivity (Google's repository only, not to be had here): only the members this app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * An Activity that hosts fragments: its FragmentManager follows the activity's lifecycle, and a
 * result for a request a fragment started comes back to that fragment's onActivityResult.
 */
public class FragmentActivity extends Activity {

    private final FragmentManager mFragments = new FragmentManager(this, null);
    // Fragments waiting for an activity result, by request index.
    private final SparseArray<Fragment> mPendingRequests = new SparseArray<>();
    private int mNextRequestIndex;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatchActivityCreated();
        mFragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        mFragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        super.onDestroy();
    }

    /**
     * Starts the activity for a fragment: the request index of the fragment goes in the upper 16
     * bits of the request code, so onActivityResult can hand the result back to it.
     */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        checkForValidRequestCode(requestCode);
        int index = allocRequestIndex(fragment);
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            Fragment fragment = takeRequestFragment(index - 1);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static void checkForValidRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    private int allocRequestIndex(Fragment fragment) {
        if (mPendingRequests.size() >= 0xfffe) {
            throw new IllegalStateException("Too many pending Fragment activity results.");
        }
        while (mPendingRequests.indexOfKey(mNextRequestIndex) >= 0) {
            mNextRequestIndex = (mNextRequestIndex + 1) % 0xfffe;
        }
        int index = mNextRequestIndex;
        mPendingRequests.put(index, fragment);
        mNextRequestIndex = (mNextRequestIndex + 1) % 0xfffe;
        return index;
    }

    private Fragment takeRequestFragment(int index) {
        Fragment fragment = mPendingRequests.get(index);
        mPendingRequests.remove(index);
        return fragment;
    }
}
