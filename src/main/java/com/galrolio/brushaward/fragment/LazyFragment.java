/*
 * Abstract fragment that runs loadOnce a single time, once its view exists and its user-visible
 * hint is true. Later visibility changes become onUserVisible and onUserInvisible calls.
 * Subclasses parse arguments in onCreate, give the layout id in onCreateView, and set up views in
 * onViewCreated after ButterKnife binding. Both onActivityCreated and the first true hint try the
 * first load, so whichever comes when both conditions hold triggers it. Resume and pause reuse the
 * same visible and invisible callbacks while the hint is true.
 */
package com.galrolio.brushaward.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.lang.reflect.Field;

public abstract class LazyFragment extends BaseFragment {
    /**
     * Static, so one value is shared by all instances; each onCreate overwrites it with the simple
     * class name, and the onAttach logs, which run before onCreate, print a name stored by an
     * earlier instance, or null.
     */
    protected static String TAG = null;
    public View rootView;
    protected Context context = null;
    public Activity activity = null;
    /**
     * These flags track the first occurrence of each lifecycle event. pendingLoad starts true, so
     * loadOnce runs on the first dispatch made once the view exists and the page is visible.
     */
    private boolean firstResume = true;
    private boolean firstVisible = true;
    private boolean firstHidden = true;
    private boolean pendingLoad = true;

    protected abstract void parseArguments(Bundle bundle);

    protected abstract void loadOnce();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(TAG, TAG + "onAttach(Context context)");
        activity = getActivity();
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.i(TAG, TAG + "onAttach(Activity activity)");
        this.activity = activity;
        this.context = activity;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();

        //接受传参 回调子类解析
        if (getArguments() != null) parseArguments(getArguments());
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // ButterKnife binds the fields before the view is returned, so initViews in onViewCreated
        // can use them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private mChildFragmentManager by reflection on detach;
            // if the field is missing or cannot be set, onDetach throws a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        // By this point rootView is set, so a hint that turned true earlier, before the view
        // existed, now triggers loadOnce.
        super.onActivityCreated(savedInstanceState);
        /**
         * 调用时机在 {@link Activity#onCreate} 完成之后
         */
        dispatchFirstLoad();
    }

    @Override public void onResume() {
        super.onResume();
        /**跳过首次 onResume 的回调*/
        if (firstResume) {
            firstResume = false;
        } else {
            if (this.getUserVisibleHint()) {
                onUserVisible();
            }
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Pausing while the hint is true reports the page as invisible.
        if (this.getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    /**
     * 首次可见：{@link #dispatchFirstLoad()}
     * 后续可见：{@link #onUserVisible()}
     * 首次不可见：{@link #onUserHidden()}
     * 后续不可见：{@link #onUserInvisible()}
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                // If the hint arrives before onCreateView, rootView is null and nothing loads;
                // firstVisible is still cleared, and onActivityCreated does the load instead.
                dispatchFirstLoad();
            } else {
                onUserVisible();
            }
        } else {
            if (firstHidden) {
                firstHidden = false;
                onUserHidden();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * pendingLoad is cleared before loadOnce runs, so a second dispatch, even one made from within
     * loadOnce, does not load again.
     */
    private synchronized void dispatchFirstLoad() {
        if (pendingLoad && rootView != null && getUserVisibleHint()) {
            pendingLoad = false;
            loadOnce();
        }
    }

    /**
     * Empty, so the first hide does nothing and only later hides call onUserInvisible.
     */
    private void onUserHidden() {}

}
