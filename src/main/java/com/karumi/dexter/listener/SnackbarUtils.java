/*
 * Builds and queues a Material snackbar by hand. show() first finds a host ViewGroup above the
 * given view. It inflates the content layout picked from theme attributes and wraps it in a
 * TransientSnackbar with message, duration and optional action. It then adjusts the duration for
 * accessibility and, under the manager's lock m, either updates the record already current for
 * this snackbar's callback or stores it as the next record p. In the second case it calls i() when
 * there is no current record or a() returns false.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.rd;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import snackbars.ActionClickListener;
import snackbars.SnackbarCallback;
import snackbars.SnackbarRecord;
import snackbars.TransientSnackbar;

public class SnackbarUtils
{
  public static void show(View view, String message, int duration, String actionName, View.OnClickListener listener, Snackbar.Callback dismissCallback)
  {

    View tempView = view;

    ViewGroup parentView = null;

    // A CoordinatorLayout or the FrameLayout with id android.R.id.content ends the search. Any
    // other FrameLayout is kept but overwritten by each later one, so the outermost is used if no
    // stop is met. E.g. FrameLayout A inside FrameLayout B, with no content frame above, gives B.
    do{
        if(tempView instanceof CoordinatorLayout){
            parentView = (ViewGroup) tempView;
            break;
        }
        else if(tempView instanceof FrameLayout){
            if(tempView.getId() == android.R.id.content){
                parentView = (ViewGroup) tempView;
                break;
            }
            else{

                parentView = (ViewGroup) tempView;

            }
        }

        if(tempView != null){
            ViewParent parent = tempView.getParent();
            // A parent that is not a View ends the walk.
            tempView = parent instanceof View ? (View) parent : null;
        }

    }while(tempView != null);

    if(parentView == null){
        // Thrown when no CoordinatorLayout or FrameLayout lies on the path to the root, including
        // when view itself is null.
        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
    }

    else {
        Context context = parentView.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray androidxSnackBar = context.obtainStyledAttributes(TransientSnackbar.STYLE_ATTRS);
        final int bgId = androidxSnackBar.getResourceId(0,-1);
        final int textId = androidxSnackBar.getResourceId(1,-1);
        // Indexes 0 and 1 must be read before recycle. The mtrl layout is inflated only when both
        // resolve, otherwise the design layout.
        androidxSnackBar.recycle();
        // attachToRoot is false, so the content is not added to parentView here; TransientSnackbar
        // receives it instead.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate
                (
                        bgId != -1 && textId != -1
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include
                        ,parentView
                        ,false
                );
        TransientSnackbar snackbar = new TransientSnackbar(context, parentView, content, content);
        TextView textView = ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getMessageView();
        textView.setText(message);
        snackbar.duration = duration;
        // The action view is touched only when both name and listener are non-null; an empty name
        // hides it and clears hasAction.
        if (actionName != null && listener != null) {
            Button actionView = ((SnackbarContentLayout)snackbar.view.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionName)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionName);
                actionView.setOnClickListener(new ActionClickListener(0,snackbar, listener));
            }
        }
        rd manager = rd.b();
        int durationMS = snackbar.duration;
        // LENGTH_INDEFINITE is passed through untouched; every other duration may be adjusted for
        // accessibility.
        if (durationMS == Snackbar.LENGTH_INDEFINITE) {
            durationMS = Snackbar.LENGTH_INDEFINITE;
        }
        else {
            int flags;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The flags mark icon and text content; controls are added for an action, letting
                // the system lengthen the timeout when an action is present.
                flags = AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT;
                flags |= (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0);
                durationMS = snackbar.accessibilityManager.getRecommendedTimeoutMillis(durationMS, flags);
            }
            else if (snackbar.hasAction&& snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                // Below API 29, an action plus touch exploration switches to LENGTH_INDEFINITE, the
                // same value passed through above.
                durationMS = Snackbar.LENGTH_INDEFINITE;
            }
        }
        SnackbarCallback callback = snackbar.managerCallback;
        Object lock = manager.m;
        synchronized (lock)
        {
            // When this snackbar's callback is already current, only its duration changes:
            // messages tagged with that record are removed from handler n, h() is called on it and
            // p is left alone.
            if (manager.c(callback))
            {
              SnackbarRecord current = manager.o_3;
              current.duration = durationMS;
              manager.n.removeCallbacksAndMessages(current);
              manager.h(manager.o_3);
              return;
            }
            boolean bool = false;
            // A pending next record for the same callback is reused with the new duration, so
            // repeated calls do not queue twice; otherwise a new record replaces p.
            SnackbarRecord next = manager.p;
            if (next != null && next.callback.get() == callback)
            {
                bool = true;
            }
            if (bool) {
              manager.p.duration = durationMS;
            } else {
              manager.p = new SnackbarRecord(durationMS, callback);
            }
            SnackbarRecord currentRecord = manager.o_3;
            // current is cleared and i() is called only when nothing is current or
            // manager.a(current, DISMISS_EVENT_CONSECUTIVE) returns false.
            if ((currentRecord == null) || (!manager.a(currentRecord, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)))
            {
              manager.o_3 = null;
              manager.i();
            }
        }
    }
  }
}
