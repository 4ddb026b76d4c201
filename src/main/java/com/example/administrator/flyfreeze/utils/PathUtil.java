/*
 * Builds fixed file paths from the external storage root, computed once when the class loads: the
 * app folder, the camera folder, a cache-image segment with no root prefix, and the log folder and
 * file.
 */
package com.example.administrator.flyfreeze.utils;

import android.os.Environment;

/**
 * 路径工具
 */

public class PathUtil {
    /**
     * 存储根目录
     */
    public static final String ROOT = Environment
            .getExternalStorageDirectory().getPath() + "/SuFeiDongPin/";

    public static final String CAMERA = Environment
            .getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
    /**
     * 缓存根目录下的图片
     */
    public static final String CACHE_IMG = "/cache/images/";

    /**
     * log日志保存路径
     */
    public static String APP_LOG_PATH = ROOT + "log/";
    public static String LOGFILE = APP_LOG_PATH + "log.txt";
}
