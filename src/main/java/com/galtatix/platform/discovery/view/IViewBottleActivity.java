/*
 * Bottle-screen callbacks for push and pick animations, limit and error messages, throw and pick
 * results, and delivering one picked PickPLP.
 */
package com.galtatix.platform.discovery.view;

import com.galtatix.platform.bean.service.PickPLP;

public interface IViewBottleActivity {

    /**
     * push动画
     */
    void pushAnim();

    /**
     * pick动画
     */
    void pickAnim();

    void countLimit(String msg);

    void errorStatus(String errorStatus);

    void netError();

    void grantThrowValid();

    void grantPickValid();

    void throwSuccess();

    void throwLimited(String status);

    void dismissSpaceShipWindow();

    void getOneBottle(PickPLP data);
}
