package com.example.administrator.flyfreeze.greendao;

import com.example.administrator.flyfreeze.activity.MyApplication;

/**
 * Opens the local cart database once and hands out its session. The database lives under the
 * application's Context, which MyApplication keeps.
 */
public class GreenDaoUtils {

    private static GreenDaoUtils greenDaoUtils;
    private DaoSession mDaoSession;

    private GreenDaoUtils() {
    }

    public static synchronized GreenDaoUtils getSingleTon() {
        if (greenDaoUtils == null) {
            greenDaoUtils = new GreenDaoUtils();
        }
        return greenDaoUtils;
    }

    public synchronized DaoSession getmDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), "shopcar.db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
