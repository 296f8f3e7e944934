/*
 * Names the two schedulers code needs, so another implementation can stand in for
 * AppSchedulerProvider.
 */
package com.solnonex.xts.utils.rx

import io.reactivex.Scheduler

interface SchedulerProvider {

    fun io(): Scheduler

    fun ui(): Scheduler

}
