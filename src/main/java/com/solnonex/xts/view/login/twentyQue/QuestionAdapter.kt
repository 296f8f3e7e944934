/*
 * Lists questions as numbered rows with a checkbox each, and enables or disables the activity's
 * Next button based on how many are ticked. The checked state lives in listSelectedQuestions, an
 * array the fragment owns and passes in. The holder's checked-change listener writes to it, and
 * onBindViewHolder reads it back, so recycled rows show the right state. A checkbox click first
 * toggles the box, which fires that listener, and only then runs the click handler set in
 * onBindViewHolder, so the handler sees the new state. The handler adds or removes the question in
 * TwentyQueFragment.selQueAnsList and updates numberOfCheckboxesChecked.
 */
package com.solnonex.xts.view.login.twentyQue

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.data.models.auth.QAListQuestion
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.login.LoginActivity

class QuestionAdapter(
        var questionList: List<QAListQuestion>,
        val context: Context,
        val listSelectedQuestions: BooleanArray) : RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {

    /**
     * Starts at 1, always one more than the number of ticked questions. After the fifth tick it is
     * 6, so the "> 5" test at the end of the click handler enables Next exactly when five are
     * ticked. A new adapter starts again at 1.
     */
    var numberOfCheckboxesChecked = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder((LayoutInflater.from(parent.context).inflate(R.layout.row_20_question, parent, false)))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Row labels are 1-based: position 0 shows "1 : " followed by the question text.
            holder.txtQuestion.text = (position + 1).toString() + " : " + questionList[position].QuestionText
            // Setting isChecked here also fires the holder's checked-change listener, which writes
            // the same value back into the array.
            holder.chkQuesSelectionState.isChecked = listSelectedQuestions[position]

            if (listSelectedQuestions[position]) {
                holder.txtQuestion.setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyLight))

            } else {
                holder.txtQuestion.setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyLight))

            }

            holder.chkQuesSelectionState.setOnClickListener {

                // By this point the array holds the state after the click. A tick is accepted
                // while the counter is 1 to 5: the toast shows the counter before it rises, the
                // question is appended to the shared list, and the counter goes up.
                if ((numberOfCheckboxesChecked <= 5) && listSelectedQuestions[position]) {
                    XTSToast.customToast(String.format(context.resources.getString(R.string.selectedQuestions), numberOfCheckboxesChecked), context)
                    TwentyQueFragment.selQueAnsList?.add(QAListQuestion(questionList[position].QuestionId, questionList[position].QuestionText))
                    numberOfCheckboxesChecked++
                    holder.txtQuestion.setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyLight))
                } else {
                    holder.txtQuestion.setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyLight))
                    // A tick that arrives when the counter is already 6 is undone by clearing the
                    // box. Through the holder's listener this also clears the array entry, so the
                    // count and the list stay unchanged.
                    if (listSelectedQuestions[position]) {
                        holder.chkQuesSelectionState.isChecked = !listSelectedQuestions[position]
                    } else {
                        holder.chkQuesSelectionState.isChecked = listSelectedQuestions[position]
                        numberOfCheckboxesChecked--
                        TwentyQueFragment.selQueAnsList?.remove(QAListQuestion(questionList[position].QuestionId, questionList[position].QuestionText))
                        AppLog.e("" + TwentyQueFragment.selQueAnsList!!.size)
                    }

                }

                // The context must be a LoginActivity whose layout holds btnNext; the button stays
                // visible and is only enabled or disabled. Example: ticking rows 1 to 5 raises the
                // counter to 6 and enables it, and unticking one brings it back to 5 and disables
                // it.
                if (numberOfCheckboxesChecked > 5) {
                    (context as LoginActivity).findViewById<Button>(R.id.btnNext).visibility = View.VISIBLE
                    (context as Activity).findViewById<Button>(R.id.btnNext).isEnabled = true
                    (context as Activity).findViewById<Button>(R.id.btnNext).setTextColor(CommUtils.setThemeColor(context, R.attr.textColorWhite))
                } else {
                    (context as LoginActivity).findViewById<Button>(R.id.btnNext).visibility = View.VISIBLE
                    (context as Activity).findViewById<Button>(R.id.btnNext).isEnabled = false
                    (context as Activity).findViewById<Button>(R.id.btnNext).setTextColor(CommUtils.setThemeColor(context, R.attr.textColorWhite))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = questionList.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtQuestion: TextView = view.findViewById(R.id.txtQuestion)
        val chkQuesSelectionState: CheckBox = view.findViewById(R.id.checkboxQuestion)

        /**
         * The listener reads the holder's position when it fires, not when it is set, so it keeps
         * writing the right array slot after the holder is rebound to another row.
         */
        init {
            chkQuesSelectionState.setOnCheckedChangeListener { _, isChecked ->
                listSelectedQuestions[position] = isChecked
            }
        }
    }

    /**
     * Row ids come from QuestionId, widened to the Long return type.
     */
    override fun getItemId(position: Int): Long {
        return questionList[position].QuestionId.toLong()
    }
}
