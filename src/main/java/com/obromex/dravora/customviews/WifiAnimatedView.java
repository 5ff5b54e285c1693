/*
 * Plays three icon animations side by side in a repeating loop. The binding inflates three image
 * views into this frame, and each icon gets its own animation resource. When the first animation
 * ends, all three restart together, so the cycle repeats indefinitely.
 */
package com.obromex.dravora.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obromex.dravora.R;

import app.binding.ThreeImagesBinding;

public class WifiAnimatedView extends FrameLayout {

    Animation animation1;
    Animation animation2;
    Animation animation3;

    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;

    public WifiAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpAnimations();
    }

    private void setUpAnimations() {
        ThreeImagesBinding binding = ThreeImagesBinding.inflate(LayoutInflater.from(getContext()), this);

        // In the layout editor the icons are inflated but never animated.
        if (isInEditMode()) {
            return;
        }

        icon1 = binding.imageOne;
        icon2 = binding.imageTwo;
        icon3 = binding.imageThree;

        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.animation1);
        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.animation2);
        animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.animation3);

        // Only animation1 has an end listener, so its duration sets the cycle length. The other
        // two restart whenever it ends: cut short if they are longer, or left at rest until then
        // if they are shorter.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                icon1.startAnimation(animation1);
                icon2.startAnimation(animation2);
                icon3.startAnimation(animation3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Starts the first cycle, and the listener above keeps the loop going after that.
        icon1.startAnimation(animation1);
        icon2.startAnimation(animation2);
        icon3.startAnimation(animation3);
    }

}
