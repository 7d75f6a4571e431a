package com.telvarix.doctor.http

import com.telvarix.doctor.framework.BaseView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Runs a UserService call on the io scheduler and reports on the main thread.
 *
 * The answer goes through [DataParseInterceptor]: its data (or dataList) reaches doOnSuccess; an
 * answer with neither reaches doOnSuccess as null. doOnCompleted runs once the call has ended,
 * whichever way. A failure reaches doOnError as (httpCode, code, message): a server failure with
 * the server's business code and message, an HTTP failure with its status, a network failure as
 * NETWORK_NOT_CONNECTED or REQUEST_TIMEOUT (code is then the HttpCode value). When doOnError is
 * missing or does not return true, the failure goes on to the view's [OnHttpError].
 */
fun <T> Observable<HttpResponse<T>>.callbackOn(
    view: BaseView?,
    doOnSubscribe: (() -> Unit)? = null,
    doOnCompleted: (() -> Unit)? = null,
    doOnError: ((HttpCode, String?, String?) -> Boolean?)? = null,
    doOnSuccess: ((T?) -> Unit)? = null
): Disposable {
    return subscribeOn(Schedulers.io())
        .map(DataParseInterceptor<T>())
        .onErrorResumeNext(ErrorInterceptor<T>())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { doOnSubscribe?.invoke() }
        .subscribe({ doOnSuccess?.invoke(it) }, { e ->
            if (e is DataEmptyException) {
                doOnSuccess?.invoke(null)
                doOnCompleted?.invoke()
                return@subscribe
            }
            val httpCode: HttpCode
            val code: String?
            val msg: String?
            when (e) {
                is ExceptionWrapper -> {
                    httpCode = e.httpCode
                    code = e.ex.code
                    msg = e.ex.msg
                }
                is HttpException -> {
                    httpCode = HttpCode.mapIntValue(e.code())
                    code = e.code().toString()
                    msg = httpCode.errorTip.ifEmpty { e.message() }
                }
                is SocketTimeoutException -> {
                    httpCode = HttpCode.REQUEST_TIMEOUT
                    code = httpCode.value.toString()
                    msg = httpCode.errorTip
                }
                is ConnectException, is UnknownHostException -> {
                    httpCode = HttpCode.NETWORK_NOT_CONNECTED
                    code = httpCode.value.toString()
                    msg = httpCode.errorTip
                }
                else -> {
                    httpCode = HttpCode.UNKNOWN
                    code = httpCode.value.toString()
                    msg = e.message ?: httpCode.errorTip
                }
            }
            doOnCompleted?.invoke()
            if (doOnError?.invoke(httpCode, code, msg) != true) {
                (view as? OnHttpError)?.onError(httpCode, code, msg)
            }
        }, { doOnCompleted?.invoke() })
}

/**
 * [callbackOn] with the complete/next names; failures go to the view's [OnHttpError].
 */
@JvmName("callbackOnNext")
fun <T> Observable<HttpResponse<T>>.callbackOn(
    view: BaseView?,
    complete: () -> Unit,
    next: (T?) -> Unit
): Disposable = callbackOn(view, null, complete, null, next)

/**
 * [callbackOn] with the onStart/onCompleted/onFail/onSuccess names.
 */
@JvmName("callbackOnStart")
fun <T> callbackOn(
    observable: Observable<HttpResponse<T>>,
    view: BaseView?,
    onStart: (() -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    onFail: ((HttpCode, String?, String?) -> Boolean)? = null,
    onSuccess: ((T?) -> Unit)? = null
): Disposable = observable.callbackOn(view, onStart, onCompleted, onFail, onSuccess)

/**
 * [callbackOn] with the onRequestStart/onRequestEnd/onFail/onSuccess names.
 */
@JvmName("callbackOnRequest")
fun <T> callbackOn(
    observable: Observable<HttpResponse<T>>,
    view: BaseView?,
    onRequestStart: () -> Unit = {},
    onRequestEnd: () -> Unit = {},
    onFail: (HttpCode, String?, String?) -> Boolean = { _, _, _ -> false },
    onSuccess: (T?) -> Unit = {}
): Disposable = observable.callbackOn(view, onRequestStart, onRequestEnd, onFail, onSuccess)
