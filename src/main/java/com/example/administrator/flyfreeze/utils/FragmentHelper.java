/*
 * Shows one fragment of a list in a container in one transaction, hiding the others rather than
 * removing them, so they stay added with their views.
 */
package com.example.administrator.flyfreeze.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment切换
 */
public class FragmentHelper {
    /**
     * 在容器中显示list的第index个Fragment（第一次显示时添加），隐藏其余已添加的
     */
    public static void switchFragment(FragmentManager manager, List<Fragment> list, int index, int containerId, int enterAnim, int exitAnim) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Set before add, show and hide so the animations apply to them.
        transaction.setCustomAnimations(enterAnim, exitAnim);
        for (int i = 0; i < list.size(); i++) {
            Fragment fragment = list.get(i);
            if (i == index) {
                // Adding an already added fragment throws, so only the first showing adds it.
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(containerId, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // The transaction runs later on the main thread, not before this method returns.
        transaction.commit();
    }
}
