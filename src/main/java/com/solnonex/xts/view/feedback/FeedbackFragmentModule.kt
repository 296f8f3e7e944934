/*
 * Dagger module that builds a FeedbackViewModel from the injected DataManager and
 * SchedulerProvider.
 */
package com.solnonex.xts.view.feedback

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class FeedbackFragmentModule {

    @Provides
    fun feedbackViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): FeedbackViewModel {
        return FeedbackViewModel(dataManager, schedulerProvider)
    }
}
