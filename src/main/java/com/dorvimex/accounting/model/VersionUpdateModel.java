/*
 * Serializable description of an available app version. AppUpdaterPopup reads downloadAddress as
 * the download URL, versionContent as the dialog text, and forceUpdate to hide the close icon.
 * versionCode, versionName, app and packageSize are only carried here, and nothing in this class
 * compares them with the installed version.
 */
package com.dorvimex.accounting.model;

import java.io.Serializable;

public class VersionUpdateModel implements Serializable {

    private int versionCode;
    private String app;
    /**
     * packageSize is a string, so any arithmetic on the size needs parsing first.
     */
    private String packageSize;
    private String versionName;
    private String downloadAddress;
    //版本升级说明
    private String versionContent;
    //是否为强更新
    private boolean forceUpdate;

    public String getApp() {
        return app;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Defaults to false, so the popup treats a model whose flag was never set as an optional
     * update.
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
