// Stand-in for RongCloud IM 2.x (io.rong.imkit): its service cannot be had. Told the count of unread messages.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
