/*
 * Contract for item animations: returns the animators to run on a given view.
 */
package com.galrolio.brushaward.adapter.basequickadapter.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
