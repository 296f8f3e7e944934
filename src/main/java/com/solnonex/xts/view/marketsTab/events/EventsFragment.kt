/*
 * Hosts the events screen on the fragment_events layout, with no logic of its own beyond wiring.
 * It gets its EventsViewModel through the injected factory and then registers itself with that
 * view model as navigator. The factory must be injected before any call to viewModel(), since that
 * method reads the lateinit factory field.
 */
package com.solnonex.xts.view.marketsTab.events

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentEventsBinding
import com.solnonex.xts.view.base.BaseFragment

import javax.inject.Inject

class EventsFragment : BaseFragment<FragmentEventsBinding, EventsViewModel>() {

    lateinit var eventsViewModel: EventsViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    companion object {

    }


    override fun viewModel(): EventsViewModel {
        // Each call asks ViewModelProviders again and overwrites the field. If the factory has not
        // been injected yet, this throws UninitializedPropertyAccessException.
        eventsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EventsViewModel::class.java)
        return eventsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup in super, so the view model exists before this fragment is
        // handed to it.
        viewModel().setNavigator(this)
    }

    override fun bindingVariable(): Int {
        // data binding variable id of the layout's view model
        return 33
    }

    override fun layoutId(): Int {
        return R.layout.fragment_events
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
