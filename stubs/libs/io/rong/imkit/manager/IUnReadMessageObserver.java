// Stand-in for RongCloud imkit's IUnReadMessageObserver (io.rong.imkit.manager), not served by any registry.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
