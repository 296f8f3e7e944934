/*
 * Generic base for fragments: onCreate injects dependencies and creates the view model once,
 * onCreateView inflates layoutId() through data binding and onViewCreated binds the view model to
 * bindingVariable(). Between onAttach and onDetach it keeps a BaseActivity host so hideKeyboard
 * can delegate to it. Two helpers swap fragments through the activity's fragment manager, and
 * replaceFragment also switches MainActivity's toolbar and dashboard tabs.
 */
package com.solnonex.xts.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity

import dagger.android.support.AndroidSupportInjection

/**
 *  This is the base class that is extended by all the other Fragments.
 *  This avoids writing boilerplate code that is required in every Fragment.
 *  Dependency injection using Dagger is done in this class
 *  Data binding between the code and the UI is done in this class
 */

abstract class BaseFragment<out T : ViewDataBinding, V : BaseViewModel<*>>
    : Fragment() {

    var baseActivity: BaseActivity<*,*>? = null
    var mViewModel: V? = null
    var mRootView: View? = null
    private var binding:  T? = null

    /**
     * Throws if read before onCreateView assigns binding.
     */
    val viewDataBinding get() = binding!!

    abstract fun layoutId(): Int

    abstract fun bindingVariable(): Int

    abstract fun viewModel(): V

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity leaves baseActivity null, so hideKeyboard then does
        // nothing.
        if (context is BaseActivity<*,*>) {
            val activity = context
            this.baseActivity = activity
            activity.onFragmentAttached()
        }
    }

    /**
     * Injection comes before super.onCreate and viewModel() after it; the view model is made once
     * per fragment instance here, so it outlives any recreation of the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        mViewModel = viewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mRootView = viewDataBinding.root
        return mRootView
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    /**
     * Binding waits until the view exists and is applied at once by executePendingBindings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setVariable(bindingVariable(), mViewModel)
        binding?.executePendingBindings()

    }

    fun hideKeyboard() {
        baseActivity?.hideKeyboard()
    }

    fun performDependencyInjection() = AndroidSupportInjection.inject(this)

    @SuppressLint("WrongConstant")
    fun addFragment(containerViewId: Int, fragment: Fragment, fragmentTag: String, addToBackStack: Boolean){
        // activity!! throws when the fragment is not attached.
        val mFragmentTransaction = activity!!.supportFragmentManager.beginTransaction()

        mFragmentTransaction.replace(containerViewId, fragment, fragmentTag)
        if (addToBackStack) {
            mFragmentTransaction.addToBackStack(fragment::class.java.name)
        }
        mFragmentTransaction.commit()

    }

    /**
     * context must be a MainActivity or the cast throws. showToolbar and showTabLayout set the
     * toolbar and dashboard tabs to VISIBLE or GONE, bundle becomes the fragment's arguments, and
     * containerId decides only whether the replace into container joins the back stack, under a
     * null name.
     */
    fun replaceFragment(fragment: Fragment, context: Context?, bundle: Bundle?, containerId: Boolean, showToolbar: Boolean, tag: String, showTabLayout: Boolean) {

        if(!showToolbar){
            (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        }else{
            (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        }

        if(!showTabLayout){
            context.findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.GONE
        }else{

            context.findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
        }
        fragment.arguments = bundle

        if (containerId){
            context.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, fragment, tag).addToBackStack(null).commit()

        }else {
            context.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, fragment, tag).commit()
        }

    }
}
