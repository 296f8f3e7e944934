package com.solnonex.xts.view.holidayCalendar

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.databinding.ItemHolidayBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemHolidayBindingTest {

    @Test
    fun bindingShowsTheViewModelAndFollowsItsFields() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = ItemHolidayBinding.inflate(LayoutInflater.from(activity), null, false)
        activity.setContentView(binding.root)
        val viewModel = HolidayItemViewModel(HolidayEntity(1, "26/01/2024", "Friday", "Republic Day", "Trading", false, false))

        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("26/01/2024", binding.dateValue.text.toString())
        assertEquals("Friday", binding.txtDay.text.toString())
        assertEquals("Republic Day", binding.description.text.toString())

        // The binding re-runs on the next frame, not at once.
        viewModel.holidayDescription.set("Mahashivratri")
        assertEquals("Republic Day", binding.description.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals("Mahashivratri", binding.description.text.toString())
    }
}
