/*
 * One-method callback that signals some work has finished and passes no result.
 */
package com.is.azkarlite.ui.b;

public interface FinishCallback {
    void onFinish();
}
