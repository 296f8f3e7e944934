package com.solnonex.xts.view.marketWatch.manage

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.databinding.ItemManageViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemManageViewBindingTest {

    @Test
    fun groupRowShowsItsNameAndScripCountAndFollowsTheName() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Inflated as ManageAdapter does, through DataBindingUtil and the app's mapper.
        val binding = ItemManageViewBinding.inflate(LayoutInflater.from(activity), null, false)
        activity.setContentView(binding.root)
        val viewModel = ManageItemViewModel(GroupDetails("Banks", 2L, 7L, false, true, true),
            object : ManageItemViewModel.ManageItemViewModelListener {})

        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertTrue(texts(binding.root).toString(), texts(binding.root).containsAll(listOf("Banks", "7")))

        viewModel.groupName.set("Metals")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(texts(binding.root).toString(), texts(binding.root).contains("Metals"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
