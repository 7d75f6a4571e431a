package com.telvarix.zfy_common.widget.data;

/**
 * One banner picture, by its image url.
 */
public class BannerInfoBean {
    private String url;

    public BannerInfoBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
