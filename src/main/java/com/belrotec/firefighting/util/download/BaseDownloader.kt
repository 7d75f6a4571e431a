/*
 * Defines the downloader contract: callers obtain an instance through get, start transfers with
 * download, and stop them with quit or onDestroy, while the start, progress and outcome of each
 * transfer reach an optional OnDownloadListener.
 */
package com.belrotec.firefighting.util.download

import com.telvarix.doctor.http.HttpCode

abstract class BaseDownloader {

    abstract fun download(url: String, savePath: String, fileName: String)

    abstract fun onDestroy()

    abstract fun quit()

    interface OnDownloadListener {
        /**
         * 下载成功
         */
        fun onDownloadComplete(url: String, savePath: String, fileName: String)

        /**
         * 下载失败
         */
        fun onDownloadFail(url: String, code: HttpCode, error: String?)

        /**
         * 下载进度
         */
        fun onDownloading(url: String, savePath: String, fileName: String, progress: Int)

        /**
         * 下载开始
         */
        fun onDownloadStart(url: String, savePath: String, fileName: String)
    }

    companion object {

        /**
         * 创建下载器
         */
        fun get(onDownloadListener: OnDownloadListener?): BaseDownloader {
            // Always returns a new SimpleDownloader; a null listener is accepted, and then no
            // callbacks are delivered.
            return SimpleDownloader(onDownloadListener)
        }
    }

}
