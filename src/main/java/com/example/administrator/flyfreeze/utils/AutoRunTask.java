/*
 * Drives a timed page carousel: once started, it posts itself to the given Handler every 5000 ms.
 * Each run sends a what=1 message whose arg1 is the pager's next index, and the Handler is left to
 * change the page. The isStart flag keeps repeated startRun or stopRun calls from stacking or
 * re-removing postings.
 */
package com.example.administrator.flyfreeze.utils;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

public class AutoRunTask implements Runnable {
    private static AutoRunTask auto;
    private Handler handler = null;
    private int delayTime = 5000;
    private ViewPager viewpager = null;
    private boolean isStart = false;

    public AutoRunTask(Handler handler, ViewPager viewpager) {
        this.handler = handler;
        this.viewpager = viewpager;
    }

    /**
     * Returns the shared instance while it drives the same viewpager; a new viewpager (a rebuilt
     * screen) gets a new instance with its handler.
     */
    public static AutoRunTask newInstance(Handler handler, ViewPager viewpager) {
        if (auto == null || auto.viewpager != viewpager) {
            auto = new AutoRunTask(handler, viewpager);
        }
        return auto;
    }

    public void startRun() {
        if (isStart == false) {
            // Clears any leftover posting of this task before the new one, so only one cycle is
            // queued.
            handler.removeCallbacks(this);
            isStart = true;
            handler.postDelayed(this, delayTime);
        }
    }

    public void stopRun() {
        if (isStart == true) {
            isStart = false;
            handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        int currentItem = this.viewpager.getCurrentItem();

        Message msg = Message.obtain();
        msg.what = 1;
        // Pre-increment: with current item 3, arg1 is 4.
        msg.arg1 = ++currentItem;
        handler.sendMessage(msg);

        // Re-posting here keeps the cycle going until stopRun removes the pending callback.
        handler.postDelayed(this, delayTime);
    }
}
