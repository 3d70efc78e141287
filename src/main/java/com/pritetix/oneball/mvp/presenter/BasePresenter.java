/*
 * Keeps the view given at construction, fixed for the presenter's whole life, for subclasses to
 * read through getView.
 */
package com.pritetix.oneball.mvp.presenter;

//所有Presenter的基类，持有View
public class BasePresenter<V> {
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
