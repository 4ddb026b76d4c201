package com.example.administrator.flyfreeze.greendao;

import com.example.administrator.flyfreeze.activity.MyApplication;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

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
            // No identity scope: each load gives new User objects, so a tick lasts one showing of the cart.
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None);
        }
        return mDaoSession;
    }
}
