/*
 * Pairs a marker Presenter type with a View that takes it and errors.
 */
package com.pritetix.oneball.base;

public interface BaseContract {
    interface Presenter {

    }

    interface View<T extends Presenter> {

        void setPresenter(T presenter);

        void showError(String msg);

    }
}
