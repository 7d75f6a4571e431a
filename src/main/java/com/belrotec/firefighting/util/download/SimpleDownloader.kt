/*
 * Downloads a URL to savePath/fileName with OkHttp on a background thread, reading the body in 20
 * KiB chunks and posting start, progress, completion or failure callbacks to the UI thread. A
 * shared isQuit flag, set by quit, ends the read loop and suppresses pending callbacks, while quit
 * also cancels every call on the client's dispatcher. onDestroy calls quit and then drops the
 * listener, so nothing is reported afterwards.
 */
package com.belrotec.firefighting.util.download

import com.telvarix.doctor.http.HttpCode
import com.telvarix.doctor.util.KLog
import java.io.File
import java.net.ConnectException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.Okio
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SimpleDownloader constructor(private var onDownloadListener: BaseDownloader.OnDownloadListener?) : BaseDownloader() {
    private var isQuit = false
    /**
     * One client with 30-second connect and read timeouts is shared by every download from this
     * instance, which lets quit cancel all of their calls together.
     */
    private var mHttpClient: OkHttpClient? = createHttpClient()

    @Synchronized
    override fun download(url: String, savePath: String, fileName: String) {
        // Each new download clears an earlier quit, so the instance can be reused after quit;
        // after onDestroy no listener remains to be told.
        isQuit = false
        doAsync {
            val request = Request.Builder()
                .url(url)
                .build()
            val call = mHttpClient!!.newCall(request)
            var openResponse: Response? = null
            var openSink: BufferedSink? = null
            try {
                val response = call.execute()
                openResponse = response
                if (response.isSuccessful) {
                    val file = File("$savePath/$fileName")
                    val body = response.body()
                    val source = body?.source()
                    val sink = Okio.buffer(Okio.sink(file))
                    openSink = sink
                    val contentLength = body?.contentLength()
                    var readLength = 0L
                    var bufferRead = 0L
                    // Start is announced only once the status is successful and the target file is
                    // open.
                    uiThread {
                        if (isQuit) return@uiThread
                        onDownloadListener?.onDownloadStart(url, savePath, fileName)
                    }
                    while (bufferRead != -1L) {
                        if (call.isCanceled) {
                            break
                        }
                        if (source == null) throw NullPointerException()
                        // Reads at most 20 KiB straight into the sink's buffer; read returns -1 at
                        // the end of the stream, which ends the loop.
                        bufferRead = source.read(sink.buffer(), 20 * 1024L)
                        readLength += bufferRead
                        uiThread {
                            // Progress is skipped when the length is unknown (null or not
                            // positive); for example, 51200 of 204800 bytes gives 0.25 * 100 = 25.
                            if (isQuit || contentLength == null || contentLength <= 0L) return@uiThread
                            onDownloadListener?.onDownloading(
                                url,
                                savePath,
                                fileName,
                                (readLength * 1.0f / contentLength!!.toLong() * 100).toInt()
                            )
                        }
                        if (isQuit) {
                            KLog.d("退出读取流循环")
                            break
                        }
                    }
                    // writeAll copies any bytes the source still holds, and flush pushes the
                    // buffered chunks into the file before it is closed.
                    sink.writeAll(source)
                    sink.flush()
                    sink.close()
                    uiThread {
                        if (isQuit) return@uiThread
                        onDownloadListener?.onDownloadComplete(url, savePath, fileName)
                    }
                } else {
                    // A non-success status is reported as a failure with the status mapped through
                    // HttpCode.mapIntValue and a fixed message, unless quit was called or no
                    // listener is set.
                    uiThread {
                        try {
                            if (isQuit || onDownloadListener == null) return@uiThread
                            HttpCode.mapIntValue(response.code())
                            throw IllegalStateException(response.code().toString())
                        } catch (e: Exception) {
                            onDownloadListener?.onDownloadFail(
                                url,
                                HttpCode.mapIntValue(response.code()),
                                "下载失败，无效应用包地址"
                            )
                        }
                    }
                }
                response.close()
            } catch (e: Exception) {
                try {
                    openResponse?.close()
                    openSink?.close()
                } catch (ignored: Exception) {
                }
                uiThread {
                    // A ConnectException maps to NETWORK_NOT_CONNECTED; everything else, timeouts
                    // included, maps to UNKNOWN.
                    val code: HttpCode = if (e is ConnectException) {
                        HttpCode.NETWORK_NOT_CONNECTED
                    } else {
                        HttpCode.UNKNOWN
                    }
                    // Failures that come from quit cancelling the call are not reported.
                    if (isQuit || call.isCanceled) return@uiThread
                    onDownloadListener?.onDownloadFail(url, code, error(code))
                }
            }
        }
    }

    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient
            .Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Cancelling makes a blocking execute or read throw, and the catch path then stays silent
     * because isQuit or isCanceled is true.
     */
    override fun quit() {
        mHttpClient?.dispatcher()?.cancelAll()
        isQuit = true
    }

    /**
     * Returns the network-failure message only for NETWORK_NOT_CONNECTED and the generic
     * download-failed message for every other code.
     */
    private fun error(code: HttpCode): String {
        if (code == HttpCode.NETWORK_NOT_CONNECTED) {
            return "网络连接失败"
        }
        return "下载失败"
    }

    override fun onDestroy() {
        quit()
        onDownloadListener = null
    }

}
