/*
 * Runs the app-update flow. checkUpdateInfo asks whether to update. On yes, showDownloadDialog
 * shows a dialog that cannot be cancelled, with a progress bar, and starts downloadApk.
 * downloadApk fetches apkUrl through OkHttpUtils and streams it to a file on OkHttp's background
 * thread, posting percent progress to the main thread through mHandler. On success the dialog
 * closes and installApk opens the system installer. On failure the dialog closes and a toast is
 * shown. mProgress and downloadDialog are set in showDownloadDialog, which must run before any
 * progress post or result.
 */
package com.example.administrator.flyfreeze.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.utils.okhttputil.Callback;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：询问是否更新，更新时下载apkUrl的安装包并显示进度，下载完成后打开安装
 */
public class UpdateManager {
    /**
     * A fixed file name, so each download overwrites the one before it.
     */
    private static final String APK_NAME = "update.apk";

    private Context mContext;
    private String apkUrl;
    private AlertDialog downloadDialog;
    private ProgressBar mProgress;
    /**
     * Bound to the main looper because parseNetworkResponse runs off the main thread, and the
     * progress bar may only be touched on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String apkUrl) {
        this.mContext = context;
        this.apkUrl = apkUrl;
    }

    /**
     * 弹出是否更新的对话框
     */
    public void checkUpdateInfo() {
        new AlertDialog.Builder(mContext).setTitle("软件版本更新")
                .setMessage("有最新的软件包，是否下载更新？")
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDownloadDialog();
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Inflates the progress layout and keeps its bar in mProgress, so the download callbacks can
     * update it.
     */
    private void showDownloadDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update, null);
        mProgress = (ProgressBar) view.findViewById(R.id.update_progress);
        // The dialog cannot be cancelled, so it closes only through onError or onResponse below.
        downloadDialog = new AlertDialog.Builder(mContext).setTitle("软件版本更新")
                .setView(view)
                .setCancelable(false)
                .show();
        // The download starts only after mProgress is assigned, so the first progress post finds
        // the bar.
        downloadApk();
    }

    /**
     * 下载安装包到应用的外部文件目录
     */
    private void downloadApk() {
        // The file sits in the app's own external files directory.
        final File apkFile = new File(mContext.getExternalFilesDir(null), APK_NAME);
        OkHttpUtils.get().url(apkUrl).build().execute(new Callback<File>() {
            @Override
            public File parseNetworkResponse(Response response, int id) throws Exception {
                // 子线程中写文件，进度交给主线程显示
                ResponseBody body = response.body();
                // contentLength() is -1 when the server sends no length. The check at 188 then
                // keeps progress at 0 for the whole download.
                long total = body.contentLength();
                InputStream is = body.byteStream();
                FileOutputStream fos = new FileOutputStream(apkFile);
                try {
                    byte[] buf = new byte[4096];
                    long count = 0;
                    int lastProgress = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        count += len;
                        // The multiplication comes before the division, in long, so small
                        // fractions do not truncate to 0. With total 2,000,000 and count 500,000
                        // the result is 50,000,000 / 2,000,000 = 25.
                        final int progress = total > 0 ? (int) (count * 100 / total) : 0;
                        // A post happens only when the whole percent changes, which gives at most
                        // about 100 main-thread posts instead of one per 4096-byte chunk.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgress.setProgress(progress);
                                }
                            });
                        }
                    }
                } finally {
                    fos.close();
                }
                // RequestCall hands this file to onResponse on the main thread.
                return apkFile;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Reached on a network failure, a non-2xx status, or an exception thrown while
                // writing the file.
                downloadDialog.dismiss();
                ToastUtil.showShort(mContext, "下载失败");
            }

            @Override
            public void onResponse(File file, int id) {
                downloadDialog.dismiss();
                installApk(file);
            }
        });
    }

    /**
     * 打开安装界面，7.0及以上通过FileProvider共享文件
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
            // Without this grant the installer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start even when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
