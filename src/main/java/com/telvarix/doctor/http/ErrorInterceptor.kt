/*
 * Re-emits any Throwable unchanged as an error Observable so downstream subscribers receive it.
 */
package com.telvarix.doctor.http

import io.reactivex.Observable
import io.reactivex.functions.Function

class ErrorInterceptor<T> : Function<Throwable, Observable<T>>{
    override fun apply(t: Throwable): Observable<T> {
        return Observable.error(t)
    }

}
