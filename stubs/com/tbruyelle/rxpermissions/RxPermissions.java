// Stand-in for RxPermissions 0.9 (not served on Maven Central; its RxJava 1 is not on the class path): only the members this app calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks Android's permission check for each permission: what the activity already holds is
 * granted, the rest is reported as denied (there is no one here to answer a system dialog).
 * requestEach gives a small stand-in for rx.Observable that emits one Permission per name.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    private boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.requestEach requires at least one input permission");
        }
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = isGranted(name);
            boolean rationale = !granted && activity.shouldShowRequestPermissionRationale(name);
            results.add(new Permission(name, granted, rationale));
        }
        return new Observable<>(results);
    }

    /**
     * The part of rx.Observable that callers use: subscribe delivers every item in order.
     */
    public static class Observable<T> {
        private final List<T> items;

        Observable(List<T> items) {
            this.items = items;
        }

        public void subscribe(Action1<? super T> onNext) {
            for (T item : items) {
                onNext.call(item);
            }
        }
    }

    public interface Action1<T> {
        void call(T t);
    }
}
