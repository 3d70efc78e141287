/*
 * Contract for a view driven by presenter T: activity, loading, messages.
 */
package com.pritetix.oneball.base;

import android.app.Activity;

public interface BaseView<T> {
    void setPresenter(T presenter);

    Activity getActivity();

    void showLoading(String msg);

    void hideLoading();

    void showMessage(String msg);
}
