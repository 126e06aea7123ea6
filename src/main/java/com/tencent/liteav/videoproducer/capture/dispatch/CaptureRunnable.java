/*
 * Wraps one call to the owner's executeMethod with a fixed position, so that call can be handed to
 * anything that accepts a Runnable; every run repeats the same call.
 */
package com.tencent.liteav.videoproducer.capture.dispatch;

final class CaptureRunnable implements Runnable {

    private final CaptureManager owner;
    private final int            position;

    private CaptureRunnable(CaptureManager owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public static Runnable create(CaptureManager owner, int position) {
        return new CaptureRunnable(owner, position);
    }

    @Override
    public final void run() {
        owner.executeMethod(position);
    }
}
