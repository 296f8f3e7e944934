package com.solnonex.xts.di.modules

import android.app.Application
import androidx.room.EmptyResultSetException
import com.solnonex.xts.data.local.db.entity.GroupEntity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModuleDatabaseTest {

    @Test
    fun databaseOpensAndItsQueriesFollowWrites() {
        val db = AppModule().provideAppDatabase("XTS.db", RuntimeEnvironment.getApplication())
        val groupDao = db.groupDao()
        val totals = groupDao.getGroupTotal().test()
        totals.awaitCount(1)

        // Room refuses queries on the main thread, which is the test's thread.
        Executors.newSingleThreadExecutor().submit {
            groupDao.insertGroup(GroupEntity(0, "Banks", false, true, true, false))
        }.get(5, TimeUnit.SECONDS)
        totals.awaitCount(2)
        assertEquals(listOf(0, 1), totals.values())

        groupDao.getGroupByGroupName("Pharma", true, false).subscribeOn(Schedulers.io()).test()
            .awaitDone(5, TimeUnit.SECONDS)
            .assertError(EmptyResultSetException::class.java)
        totals.dispose()
        db.close()
    }
}
