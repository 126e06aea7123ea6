// Stand-in for Glide 4 (its androidx dependencies can't be had here): only the members this app calls.
package com.bumptech.glide.request.transition;

/**
 * The stand-in shows each image at once, so targets always receive a null transition.
 */
public interface Transition<R> {
}
