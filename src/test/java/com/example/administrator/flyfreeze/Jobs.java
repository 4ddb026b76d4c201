package com.example.administrator.flyfreeze;

import com.example.administrator.flyfreeze.greendao.GreenDaoUtils;
import com.example.administrator.flyfreeze.greendao.UserDao;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** What the job tests share: waiting for the server's answers, and a fresh cart for each test. */
public class Jobs {

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Each test has a new application and data folder, so the cart database is opened anew. */
    public static UserDao freshCart() {
        try {
            Field field = GreenDaoUtils.class.getDeclaredField("greenDaoUtils");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserDao dao = GreenDaoUtils.getSingleTon().getmDaoSession().getUserDao();
        dao.deleteAll();
        return dao;
    }
}
