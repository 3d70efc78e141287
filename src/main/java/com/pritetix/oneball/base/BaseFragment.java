/*
 * Base fragment that delays building its content until the fragment is both created and visible.
 * The view is inflated once and reused on later onCreateView calls. Each onCreateView binds
 * ButterKnife, registers on the event bus and creates a loading popup, and onDestroyView undoes
 * the first two. onLazyLoad posts initView and then doDoBusiness to the main thread only when
 * isPrepared and isVisible are both true, and clears isPrepared once they have run. Clicks pass a
 * 1000 ms throttle before reaching widgetClick.
 */
package com.pritetix.oneball.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pritetix.oneball.mvp.model.EventBusModel;
import com.pritetix.oneball.utils.EventBusUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private View mContextView = null;
    protected Context context;
    /**
     * Static, so every instance shares one main-looper handler. Posting with delay 0 defers
     * initView until after the current callback, such as onCreateView, returns.
     */
    protected static Handler mHandler = new Handler(Looper.getMainLooper());
    public abstract void initView(final View contextView);

    public abstract int bindLayout();

    public abstract void doBusiness(Context mContext);

    public abstract void widgetClick(View v);
    public LoadingPopupView dialog;
    private long lastClick = 0;
    protected boolean isVisible;
    protected HashMap<String, String> paramsMap = new HashMap<>();
    /**
     * Set in onCreateView and cleared after the lazy load runs. This keeps initView from repeating
     * on later visibility changes until the view is created again.
     */
    private boolean isPrepared = false;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPrepared = true;
        // A lazy load is tried from here only when the view was freshly inflated. When a kept view
        // is reused, only a later setUserVisibleHint can trigger it.
        boolean creatingView = false;
        if (mContextView == null) {
            mContextView = inflater.inflate(bindLayout(), container, false);
            creatingView =  true;
        }
        // Binding and registration happen on every onCreateView, matching the unbind and
        // unregister in onDestroyView.
        mUnbinder= ButterKnife.bind(this, mContextView);
        EventBusUtils.registerEventBus(this);
        dialog=new XPopup.Builder(getActivity()).isLightStatusBar(true).asLoading();
        if(creatingView)
            onLazyLoad();
        return mContextView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) { //setUserVisibleHint()在onCreateView()之前调用
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onLazyLoad();
        } else {
            isVisible = false;
        }
    }

    private void onLazyLoad() {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且为可见状态时才执行下列方法.
        if (isPrepared && isVisible) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cleared inside the runnable rather than when posting.
                    isPrepared=false;
                    initView(mContextView);
                    doBusiness(getActivity());
                }
            },0);
        }
    }

    @Override
    public void onClick(View v) {
        if (fastClick()) {
            widgetClick(v);
        }
    }

    /**
     * Generic lookup whose return type is inferred from the assignment, so callers need no cast.
     */
    public <T extends View> T $(View v, int id) {
        return v.findViewById(id);
    }

    /**
     * Returns true only when more than 1000 ms have passed since the last accepted click. With an
     * accept at 0, a click at 900 is rejected and one at 1001 is accepted.
     */
    private boolean fastClick() {
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return false;
        }
        lastClick = System.currentTimeMillis();
        return true;
    }
    /**
     * Empty subscribers that subclasses override to handle events.
     */
    @Subscribe
    public void onEventMainThread(String event) {

    }

    @Subscribe
    public void onEventMainThread(EventBusModel eventBusModel) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unRegisterEventBus(this);
        if (mUnbinder != null) mUnbinder.unbind();
    }
}
