/*
 * Receives the show and hide requests that FloatWindowManager forwards.
 */
package com.bratador.analysis.floatwindow;

public interface FloatWindowCallback {
    void onHide();

    void onShow();
}
