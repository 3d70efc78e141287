/*
 * A presenter exposes one start entry point to its view.
 */
package com.pritetix.oneball.base;

public interface BasePresenter {
    void start();
}
