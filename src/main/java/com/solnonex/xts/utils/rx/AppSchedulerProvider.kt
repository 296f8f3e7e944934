/*
 * Implements SchedulerProvider with RxJava's io() pool for blocking work and the Android
 * main-thread scheduler for work that touches views.
 */
package com.solnonex.xts.utils.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : com.solnonex.xts.utils.rx.SchedulerProvider {

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

}
