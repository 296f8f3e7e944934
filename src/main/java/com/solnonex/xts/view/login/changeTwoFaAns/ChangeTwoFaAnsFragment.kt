/*
 * Screen for changing the user's two-factor answers. Once the view exists, the fragment registers
 * itself as navigator and asks the view model for the question list. navigateToUser2FAQuestions
 * then builds a question row, an answer field and a separator for each entry inside
 * layoutUpdateTwoFa, and enables the submit button. Pressing submit, or the keyboard's Done action
 * in a field, runs validateAllField, which turns the fields into Answers keyed by each question's
 * QIndex and passes them to subscribeToChangeTwoFaAns only if none is empty. On success a dialog
 * restarts MainActivity in a fresh task, and errors are shown through showError.
 */
package com.solnonex.xts.view.login.changeTwoFaAns

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solnonex.xts.R
import com.solnonex.xts.data.models.auth.Answers
import com.solnonex.xts.data.models.auth.User2FAAnswersResponse
import com.solnonex.xts.data.models.auth.User2FAQuestionsResponse
import com.solnonex.xts.databinding.FragmentChangeTwoFaAnsBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.InputFilterBlockSpecialCharacters
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import javax.inject.Inject

class ChangeTwoFaAnsFragment : BaseFragment<FragmentChangeTwoFaAnsBinding, ChangeTwoFaAnsViewModel>(),
    ChangeTwoFaNavigator, View.OnClickListener {

    companion object

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Set inside viewModel(); onViewCreated calls viewModel() before using this field, so any
     * earlier access would hit an uninitialised lateinit.
     */
    lateinit var changeTwoFaAnsViewModel: ChangeTwoFaAnsViewModel
    private var tvQuestions: ArrayList<TextView>? = null
    /**
     * Holds one EditText per question in qaList order; it is created by navigateToUser2FAQuestions
     * and read by validateAllField.
     */
    private lateinit var etAnswer: ArrayList<EditText>
    /**
     * Answers gathered from the fields; it stays null until the questions arrive and is cleared
     * and refilled on each validation.
     */
    private var answer: ArrayList<Answers>? = null
    /**
     * Gets the view model from the injected factory and caches it in changeTwoFaAnsViewModel for
     * the rest of the fragment.
     */
    override fun viewModel(): ChangeTwoFaAnsViewModel {
        changeTwoFaAnsViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(ChangeTwoFaAnsViewModel::class.java)
        return changeTwoFaAnsViewModel
    }

    @SuppressLint("InflateParams")
    override fun showError(message: String) {
        with(com.solnonex.xts.ui.dialog.XTSDialog) {
            val mDialogView = alertCustomView(this@ChangeTwoFaAnsFragment.context!!, message,
                getString(R.string.btnOk), "", View.GONE, View.GONE )
            val mAlertDialog = alertDialog(this@ChangeTwoFaAnsFragment.context!!, false, mDialogView)
            mDialogView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                mAlertDialog.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the view model's navigator before the request below, so the
        // question and answer callbacks have somewhere to go.
        viewModel().setNavigator(this)
        try {
            requireView().findViewById<TextView>(R.id.txtCompanyName).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtCompanyDetails).visibility = View.GONE


            // Requests the questions; the rows are added later, in navigateToUser2FAQuestions.
            changeTwoFaAnsViewModel.getTwoFaQuestion()

            requireView().findViewById<Button>(R.id.btnSubmitTwoFaAnswer).setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Submit goes ahead only when every answer field has text.
            com.solnonex.R.id.btnSubmitTwoFaAnswer -> {
                if (validateAllField()) {
                    // validateAllField has just refilled answer, so here it holds one Answers per
                    // field.
                    changeTwoFaAnsViewModel.subscribeToChangeTwoFaAns(answer!!)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun navigateToUser2FAQuestions(user2FAQuestionsResponse: User2FAQuestionsResponse) {
        try {
            // Enables submit now that there are fields to validate.
            requireView().findViewById<Button>(R.id.btnSubmitTwoFaAnswer).isEnabled = true

            // Sized to the number of questions; for example, three questions give each list an
            // initial capacity of 3.
            tvQuestions = ArrayList(user2FAQuestionsResponse.qaList.size)
            etAnswer = ArrayList(user2FAQuestionsResponse.qaList.size)
            answer = ArrayList(user2FAQuestionsResponse.qaList.size)
            for ((i, item) in user2FAQuestionsResponse.qaList.withIndex()) {
                val layout = LinearLayout(context)
                layout.orientation = LinearLayout.VERTICAL
                layout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layout.gravity = Gravity.CENTER

                val layoutQuestion = LinearLayout(context)
                layoutQuestion.orientation = LinearLayout.HORIZONTAL
                layoutQuestion.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val layoutParamsImageQuestions = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen._20sdp),
                    resources.getDimensionPixelSize(R.dimen._20sdp)
                )
                layoutParamsImageQuestions.setMargins(resources.getDimensionPixelSize(R.dimen._15sdp), 0, 0, 0)

                val imageQuestion = TextView(context)
                imageQuestion.layoutParams = layoutParamsImageQuestions
                imageQuestion.setBackgroundResource(R.drawable.vector_question)

                val layoutParamsTextQuestion = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParamsTextQuestion.setMargins(
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    resources.getDimensionPixelSize(R.dimen._2sdp),
                    resources.getDimensionPixelSize(R.dimen._15sdp),
                    resources.getDimensionPixelSize(R.dimen._5sdp)
                )

                val textViewQuestion = TextView(context)
                TextViewCompat.setTextAppearance(textViewQuestion, R.style.TextViewTwoFAAnswerStyle)
                textViewQuestion.layoutParams = layoutParamsTextQuestion
                textViewQuestion.text = item.question

                layoutQuestion.addView(imageQuestion, 0)
                layoutQuestion.addView(textViewQuestion, 1)

                val layoutAnswer = LinearLayout(context)
                layoutAnswer.orientation = LinearLayout.HORIZONTAL
                layoutAnswer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val layoutParamsImageAnswers = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen._20sdp),
                    resources.getDimensionPixelSize(R.dimen._20sdp)
                )
                layoutParamsImageAnswers.setMargins(
                    resources.getDimensionPixelSize(R.dimen._15sdp),
                    resources.getDimensionPixelSize(R.dimen._5sdp),
                    0, 0
                )

                val imageAnswer = TextView(context)
                imageAnswer.layoutParams = layoutParamsImageQuestions
                imageAnswer.setBackgroundResource(R.drawable.vector_answer)

                val layoutParamsEditAnswer = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParamsEditAnswer.setMargins(
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    0,
                    resources.getDimensionPixelSize(R.dimen._15sdp),
                    0
                )

                val editAnswer = EditText(context)
                editAnswer.setTextAppearance(context, R.style.EditTextTwoFAAnswerStyle)
                editAnswer.isSingleLine = true
                editAnswer.background = null
                // Caps answers at 20 characters and applies InputFilterBlockSpecialCharacters to
                // what is typed.
                editAnswer.filters = arrayOf(
                    InputFilter.LengthFilter(20)
                    , InputFilterBlockSpecialCharacters
                )
                editAnswer.layoutParams = layoutParamsEditAnswer
                // The field's view id holds the question's QIndex, which validateAllField reads
                // back as the key of each Answers.
                editAnswer.id = item.QIndex
                // Done on the keyboard clicks the submit button; returning false lets the default
                // editor action run as well.
                editAnswer.setOnEditorActionListener { view, i, keyEvent ->
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        requireView().findViewById<Button>(R.id.btnSubmitTwoFaAnswer).performClick()
                    }
                    false
                }
                editAnswer.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        // Clears a field whose whole content is a single space, so an answer
                        // cannot start with a space typed into an empty field. The setText("")
                        // call re-enters this watcher, but the empty text no longer matches.
                        if (editAnswer.text.toString() == " " && editAnswer.text.toString().length == 1) {
                            editAnswer.setText("")
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // Insertion order here matches qaList order, which is the order validateAllField
                // walks.
                etAnswer.add(editAnswer)

                layoutAnswer.addView(imageAnswer, 0)
                layoutAnswer.addView(editAnswer, 1)

                val seperator = View(context)
                // The separator colour comes from the theme attribute loginViewLine.
                seperator.setBackgroundColor(CommUtils.setThemeColor(this.context!!, R.attr.loginViewLine))
                // Height 1 is in raw pixels, not a dimension resource.
                val layoutParamsSeperator = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1
                )
                layoutParamsSeperator.setMargins(
                    resources.getDimensionPixelSize(R.dimen._15sdp),
                    resources.getDimensionPixelSize(R.dimen._3sdp),
                    resources.getDimensionPixelSize(R.dimen._15sdp),
                    resources.getDimensionPixelSize(R.dimen._15sdp)
                )
                seperator.layoutParams = layoutParamsSeperator

                layout.addView(layoutQuestion, 0)
                layout.addView(layoutAnswer, 1)
                layout.addView(seperator, 2)

                // Inserting at index i puts the blocks in qaList order, ahead of any children the
                // container already had.
                requireView().findViewById<LinearLayout>(R.id.layoutUpdateTwoFa)
                    .addView(layout, i)
            }
        } catch (e: Exception) {
            // Errors while building rows are only printed; rows added before the failure stay on
            // screen.
            e.printStackTrace()
        }
    }

    /**
     * Walks the fields in order and adds an Answers(id, text) for each non-empty one. At the first
     * empty field it shows a toast and returns false. For example, with three fields where the
     * second is empty, answer ends up holding only the first entry and the result is false. Text
     * is not trimmed.
     */
    fun validateAllField(): Boolean {
        // Cleared first so that repeated submits do not pile up duplicate answers.
        answer?.clear()
        for (item in etAnswer) {
            val text = item.text
            if (text.isNotEmpty()) {
                answer?.add(Answers(item.id, item.text.toString()))
            } else {
                Toast.makeText(
                    context,
                    resources.getString(R.string.please_enter_remaining_answer),
                    Toast.LENGTH_LONG
                ).show()
                return false
            }
        }
        return true
    }

    @SuppressLint("InflateParams")
    override fun navigateToUser2FAAnswersResponse(user2FAAnswersResponse: User2FAAnswersResponse) {
        try {
            with(com.solnonex.xts.ui.dialog.XTSDialog) {
                val mDialogView = alertCustomView(this@ChangeTwoFaAnsFragment.context!!,
                    resources.getString(R.string.two_fa_answers_update_successfully),
                    getString(R.string.btnOk), "", View.VISIBLE, View.GONE )
                val mAlertDialog = alertDialog(this@ChangeTwoFaAnsFragment.context!!, false, mDialogView)
                mDialogView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
                    mAlertDialog.dismiss()
                }
                mDialogView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                    mAlertDialog.dismiss()
                    val i = Intent(this@ChangeTwoFaAnsFragment.context, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity
                    // becomes its root and Back does not return to this screen.
                    i.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindingVariable(): Int {
        return 19
    }

    override fun layoutId(): Int {
        return R.layout.fragment_change_two_fa_ans
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
