/*
 * Shows a member's questions, lets the user tick five, then moves to SelectedQueFragment.
 * onViewCreated registers this fragment as the view model's navigator, reads MemberId, ClientID
 * and image from the arguments, and asks the view model for the questions. The result comes back
 * through getAllQuestionsResponse, which resets the selection and attaches a fresh
 * QuestionAdapter. That adapter shares listSelectedQuestions with this fragment and fills the
 * companion selQueAnsList, which belongs to the class rather than to one instance. The activity's
 * Next button starts disabled here, and the adapter enables it.
 */
package com.solnonex.xts.view.login.twentyQue

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.R
import com.solnonex.xts.data.models.auth.QAListQuestion
import com.solnonex.xts.databinding.FragmentTwentyQuestionBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.selectedQue.SelectedQueFragment
import kotlinx.android.synthetic.main.fragment_twenty_question.*
import java.util.Arrays
import javax.inject.Inject

class TwentyQueFragment : BaseFragment<FragmentTwentyQuestionBinding, TwentyQueViewModel>(), TwentyQueNavigator {

    /**
     * Each call discards any earlier selection. The shared list and the flag array are cleared,
     * and a new adapter, whose counter restarts at 1, replaces the old one, so the count and the
     * ticks agree. The list is kept in questionAnswerList so onResume can rebuild the adapter.
     */
    override fun getAllQuestionsResponse(qAListQuestion: List<QAListQuestion>, request: String) {
        try {
            questionAnswerList = qAListQuestion
            selQueAnsList!!.clear()

            Arrays.fill(listSelectedQuestions, false)

            with(recyclerViewListQuestions) {
                // Inside this block requestID still resolves to the fragment's field, storing the
                // request id that the Next button later uses.
                requestID = request
                layoutManager = LinearLayoutManager(this@TwentyQueFragment.context)
                // listSelectedQuestions is passed by reference, so the adapter's ticks land in
                // this fragment's array.
                adapter = QuestionAdapter(qAListQuestion, this@TwentyQueFragment.context!!, listSelectedQuestions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the next screen's arguments from the stored fields. The request id goes under the
     * "image" key, the same key onViewCreated reads it from, and adding to the back stack lets
     * Back return here.
     */
    fun navigateToFragAnsForSelQuestions(requestId: String) {
        try {
            val selectedQueFragment = SelectedQueFragment()
            val argBundleData = Bundle()
            argBundleData.putString("MemberId", memberID)
            argBundleData.putString("ClientID", clientID)
            argBundleData.putString("image", requestID)
            selectedQueFragment.arguments = argBundleData
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.containerLogin, selectedQueFragment)?.addToBackStack(null)?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var twentyQueViewModel: TwentyQueViewModel
    override fun bindingVariable(): Int = 130

    override fun layoutId(): Int = R.layout.fragment_twenty_question

    override fun viewModel(): TwentyQueViewModel {
        // Fetches the view model from the injected factory and caches it in twentyQueViewModel,
        // which onViewCreated reads, so viewModel() must run before that field is used.
        twentyQueViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TwentyQueViewModel::class.java)
        return twentyQueViewModel
    }

    override fun showError(message: String) {
        // The synthetic view reference is null when the fragment has no view, and the message is
        // then dropped.
        if (coordinatorLayoutTwentyQueScreen != null)
            XTSSnackBar.snackBarOnlyMassage(getContext()!!, coordinatorLayoutTwentyQueScreen, message)
    }

    var memberID: String? = null
    var clientID: String? = null
    var requestID: String? = null

    /**
     * One flag per row, indexed by adapter position, sized for 20 questions.
     */
    var listSelectedQuestions: BooleanArray = BooleanArray(20)
    /**
     * Starts empty so onResume does nothing until the first response arrives.
     */
    var questionAnswerList: List<QAListQuestion>? = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the getAllQuestion call below, because this call is what sets
        // twentyQueViewModel.
        viewModel().setNavigator(this)

        try {
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            ToolbarTitle.setTitle(resources.getString(R.string.titleSelect5FAQuestions), activity)
            Arrays.fill(listSelectedQuestions, false)
            // Missing keys default to empty strings. With no arguments at all, the fields stay
            // null and the !! below throws; the catch swallows this and also skips the Next button
            // setup.
            arguments?.let {
                memberID = it.getString("MemberId", "")
                clientID = it.getString("ClientID", "")
                requestID = it.getString("image", "")
            }

            twentyQueViewModel.getAllQuestion(memberID!!, "MobileAndroid", clientID!!, requestID!!)

            // Next is shown disabled until the adapter counts five ticks, and its click handler
            // passes the current requestID.
            activity?.findViewById<Button>(R.id.btnNext)?.visibility = View.VISIBLE
            activity?.findViewById<Button>(R.id.btnNext)?.isEnabled = false
            activity?.findViewById<Button>(R.id.btnNext)?.setTextColor(CommUtils.setThemeColor(getContext()!!, R.attr.textColorWhite))
            activity?.findViewById<Button>(R.id.btnNext)?.setOnClickListener {
                navigateToFragAnsForSelQuestions(requestID!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on resume, such as when returning from SelectedQueFragment, clears all
        // earlier ticks and the shared list through getAllQuestionsResponse.
        if (questionAnswerList?.isNotEmpty()!!) {
            getAllQuestionsResponse(questionAnswerList!!, requestID!!)
        }
    }

    companion object {
        /**
         * Held in the companion, so it outlives each fragment instance. getAllQuestionsResponse
         * clears it, and QuestionAdapter adds and removes entries.
         */
        val selQueAnsList: ArrayList<QAListQuestion>? = ArrayList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
