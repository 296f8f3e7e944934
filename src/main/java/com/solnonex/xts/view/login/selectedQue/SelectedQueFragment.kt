/*
 * Builds the first-login answer form at runtime. onViewCreated reads the ids from the arguments,
 * then adds a question label and a single-line answer field for each question in
 * TwentyQueFragment.selQueAnsList. Submit sends all answers to the view model in one SaveAnswers
 * request, but only when none is blank. The view model replies through the navigator callbacks
 * here: an error becomes a toast, and a success leads either to the password change screen or to
 * MainActivity in a fresh task.
 */
package com.solnonex.xts.view.login.selectedQue

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.solnonex.xts.R
import com.solnonex.xts.data.models.auth.Answer
import com.solnonex.xts.data.models.auth.SaveAnswers
import com.solnonex.xts.databinding.FragmentSelectedQuestionBinding
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.changePass.ChangePasswordFragment
import com.solnonex.xts.view.login.twentyQue.TwentyQueFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

/**
 * First login: the user answers the five questions picked on TwentyQueFragment, and the answers are
 * saved as the 2FA answers. The member, client and request ids come in the arguments.
 */
class SelectedQueFragment : BaseFragment<FragmentSelectedQuestionBinding, SelectedQueViewModel>(), SelectedQueNavigator {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var selectedQueViewModel: SelectedQueViewModel
    /**
     * The three ids stay empty when the arguments lack them, and are sent as they are in
     * SaveAnswers.
     */
    private var memberID = ""
    private var clientID = ""
    private var requestID = ""
    private val etAnswers = ArrayList<EditText>()

    override fun bindingVariable(): Int = 118

    override fun layoutId(): Int = R.layout.fragment_selected_question

    override fun viewModel(): SelectedQueViewModel {
        // Overwrites the injected selectedQueViewModel with the instance kept by this fragment's
        // ViewModelStore, so later calls, such as the one in onViewCreated, reach the same view
        // model.
        selectedQueViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SelectedQueViewModel::class.java)
        return selectedQueViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        ToolbarTitle.setTitle(resources.getString(R.string.titleAnswer2FAQuestions), activity)
        arguments?.let {
            memberID = it.getString("MemberId", "")
            clientID = it.getString("ClientID", "")
            // The request id comes from the "image" argument.
            requestID = it.getString("image", "")
        }
        // onViewCreated runs again when the view is rebuilt, for example on return from the back
        // stack; clearing drops the fields of the old view so that saveAnswers reads only the
        // current ones.
        etAnswers.clear()
        // One question and its answer field per picked question, in the order they were picked.
        TwentyQueFragment.selQueAnsList?.forEach { question ->
            val questionView = TextView(requireContext())
            questionView.setTextAppearance(requireContext(), R.style.TextViewTwoFAAnswerStyle)
            questionView.text = question.QuestionText
            val answerView = EditText(requireContext())
            answerView.isSingleLine = true
            // The question id is kept as the view id, and saveAnswers sends it back as the
            // Answer's id.
            answerView.id = question.QuestionId
            // Adding at childCount - 2 keeps the two views that end the layout below every
            // question. For example, with 3 children the label goes to index 1; the count is then
            // 4, so the answer field goes to index 2.
            viewDataBinding.layoutQueAns.addView(questionView, viewDataBinding.layoutQueAns.childCount - 2)
            viewDataBinding.layoutQueAns.addView(answerView, viewDataBinding.layoutQueAns.childCount - 2)
            etAnswers.add(answerView)
        }
        viewDataBinding.btnSubmitQuestionAnswer.setOnClickListener { saveAnswers() }
        viewDataBinding.linkWantToChangeQuestion.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    private fun saveAnswers() {
        // Text made only of spaces counts as blank. The first blank field gets focus and an error,
        // and no request is sent.
        val empty = etAnswers.firstOrNull { it.text.isBlank() }
        if (empty != null) {
            empty.requestFocus()
            empty.error = getString(R.string.enter_your_answer)
            return
        }
        val answers = etAnswers.map { Answer(it.id, it.text.toString()) }
        selectedQueViewModel.subscribeToSaveQuestions(
            SaveAnswers("MOBILE", memberID, clientID, answers, "1.20.0", "MobileAndroid", requestID)
        )
    }

    override fun showError(message: String?) {
        XTSToast.customToast(message ?: "", requireContext())
    }

    /**
     * e-login-0013 means the questions can no longer be answered here, so the screen goes back.
     */
    override fun showError(message: String?, code: String?) {
        showError(message)
        if (code == "e-login-0013") parentFragmentManager.popBackStack()
    }

    override fun navigateToChangePassword() {
        val changePasswordFragment = ChangePasswordFragment()
        val bundle = Bundle()
        // Only the member and client ids go on; the request id is not passed to the password
        // screen.
        bundle.putString("MemberId", memberID)
        bundle.putString("ClientID", clientID)
        bundle.putBoolean("IS_PASSWORD_RESET", true)
        changePasswordFragment.arguments = bundle
        addFragment(R.id.containerLogin, changePasswordFragment, ChangePasswordFragment::class.java.name, true)
    }

    override fun navigateToDashBoard() {
        val intent = Intent(context, MainActivity::class.java)
        // These flags start MainActivity in a new task with nothing under it, and finish() ends
        // the login activity, so Back cannot return to the login screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }
}
