/*
 * Plays the splash animation on the splash image and, after 3000 ms, runs an ActivityRunnable
 * built with this activity and 19.
 */
package com.norbetro.english.englishquote;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import base.BaseActivity;

import tasks.ActivityRunnable;

import viewcompat.InsetsListener;

public class ActivitySplash extends BaseActivity {
    final public static int initialIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);

        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(6);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);


        ImageView imgAnimate = findViewById(R.id.splashImage);
        Animation startSplashAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.splash_animation);
        imgAnimate.startAnimation(startSplashAnimation);

        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // in onCreate. The delay starts once the animation is started, not after it ends.
        new Handler().postDelayed(new ActivityRunnable(this, 19), 3000L);


    }
}
