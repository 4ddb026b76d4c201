// Stand-in for ShareSDK's one-key share panel, which no registry serves. A social service is not
// rebuilt: show() puts what would be shared (text, title URL, URL) in a plain dialog.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

public class OnekeyShare {

    private String titleUrl;
    private String text;
    private String url;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("分享")
                .setMessage(text + "\n" + titleUrl + "\n" + url)
                .setPositiveButton("关闭", null)
                .show();
    }
}
