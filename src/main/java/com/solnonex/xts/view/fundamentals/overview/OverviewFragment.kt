/*
 * Shows a company's overview from the fundamentals service as a chain of requests, each one
 * started from a navigator callback. onViewCreated registers the fragment as the navigator and
 * searches the company list by the name stored in the "fundamental" preferences. getCompanyList
 * then picks the rows whose ISIN equals the stored ISIN and uses their SCRIPCODE to request the
 * background and board directors. getCompanyBackData fills the contact and listing fields and,
 * when a Fincode is present, requests the company brief that getCompanyAbout shows. Every request
 * URL is built by appending a path, a query and the configured token to fundamentalUrl.
 */
package com.solnonex.xts.view.fundamentals.overview

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.fundamentals.AboutResponse
import com.solnonex.xts.data.models.fundamentals.BoardDirectorsResponse
import com.solnonex.xts.data.models.fundamentals.CompanyBackgroundResponse
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.databinding.FragmentOverviewBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment

import javax.inject.Inject

class OverviewFragment() : BaseFragment<FragmentOverviewBinding, OverviewViewModel>(),
    OverviewNavigator {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    lateinit var overviewViewModel: OverviewViewModel

    /**
     * Read once when the fragment is constructed, and the !! throws if the fundamentals config is
     * absent at that point. Paths are appended directly, so baseUrl must end with its own
     * separator.
     */
    var fundamentalUrl = ConfigData.fundamentals()!!.baseUrl

    override fun bindingVariable(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_overview
    }

    /**
     * Besides returning the view model, this assigns overviewViewModel, which the other methods
     * use. onViewCreated calls it before any request is made.
     */
    override fun viewModel(): OverviewViewModel {
        overviewViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(OverviewViewModel::class.java)
        return overviewViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        // Any exception from building or sending the request, such as a null fundamentals config,
        // is only printed.
        try {
            overviewViewModel?.isLoading = true
            getCompanyList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCompanyList() {
        // When fundamentals are disabled, no request is sent. The company name is percent-encoded,
        // so "AB CD" goes out as "AB%20CD", while the token is appended as is.
        if (ConfigData.fundamentals()!!.isFundamentalEnabled) {
            val sharedPref: SharedPreferences =
                requireActivity().getSharedPreferences("fundamental", 0)
            // Falls back to "ACC" when no name is stored. The ISIN falls back to an empty string,
            // which then only matches a row whose ISIN is also empty.
            val companyName = sharedPref.getString("companyName", "ACC")
            val isin = sharedPref.getString("ISIN", "")
            overviewViewModel.requestFundamentalCompanyList(
                GetCompanyListNew(
                    fundamentalUrl + "GetCompanyList?searchTxt=" + Uri.encode(companyName) + "&token=" + ConfigData.fundamentals()!!.token
                ), isin
            )
        }
    }
    /**
     * The ISIN comparison is exact and case-sensitive. Each matching row sends both requests, so
     * duplicate ISIN rows send them more than once. With no match, nothing is requested and the
     * fields keep their layout contents.
     */
    override fun getCompanyList(table: List<CompanyListTable>,isin:String?) {
        AppLog.d(table.toString())
        for (po in table.indices) {
            AppLog.d(table[po].ISIN)
            AppLog.d(isin.toString())
            if (table[po].ISIN.equals(isin)) {
                val scripcode: String = table[po].SCRIPCODE
                AppLog.d(ConfigData.fundamentals()!!.baseUrl)
                overviewViewModel.getCompanyBackground(FundamentalsInput(fundamentalUrl +"ShowCompanyBackgroundBNC?BSENSECode=" + scripcode + "&token=" + ConfigData.fundamentals()!!.token))
                overviewViewModel.getBoardDirectors(FundamentalsInput(fundamentalUrl +"GetBoardDirectorsBNC?BSENSECode=" + scripcode + "&token=" + ConfigData.fundamentals()!!.token))
            }
        }

    }

    override fun showError(message: String) {

    }

    /**
     * Reads the first row of table, table1 and table7, so each list must be non-empty or get(0)
     * throws.
     */
    @SuppressLint("SetTextI18n")
    override fun getCompanyBackData(table: CompanyBackgroundResponse) {
        AppLog.d(table.toString())
        requireView().findViewById<TextView>(R.id.txtManagingDirector).text =
            table.table.get(0).MDirector
        requireView().findViewById<TextView>(R.id.txtCompanySecretary).text =
            table.table.get(0).CompanySecretory
        // Address and CITY_NAME are joined with no separator and the rest with single spaces. For
        // example, "12 Main Rd, " + "Pune" + " " + "MH" + " " + "411001" gives "12 Main Rd, Pune
        // MH 411001".
        requireView().findViewById<TextView>(R.id.txtAddress).text =
            table.table1.get(0).Address + table.table1.get(0).CITY_NAME + " " + table.table1.get(0).STATE_NAME + " " + table.table1.get(
                0
            ).PINCODE
        requireView().findViewById<TextView>(R.id.txtPhone).text = table.table1.get(0).PHONE
        requireView().findViewById<TextView>(R.id.txtEmail).text = table.table1.get(0).E_MAIL
        requireView().findViewById<TextView>(R.id.txtURL).text = table.table1.get(0).WEBSITE
        requireView().findViewById<TextView>(R.id.txtIndustry).text = table.table.get(0).industry
        // Shows up to the first two rows of table3, separated by a comma.
        requireView().findViewById<TextView>(R.id.txtListing).text =
            table.table3.take(2).joinToString(",") { it.Exchanges.toString() }
        requireView().findViewById<TextView>(R.id.txtIncorporationYear).text =
            table.table.get(0).INC_DATE
        // The brief is requested only for a non-empty Fincode, so getCompanyAbout runs only after
        // a background that has one.
        if (table.table7.get(0).Fincode != "") {
            overviewViewModel.getAboutData(
                FundamentalsInput(fundamentalUrl +
                        "GetCOMPANY_BRIEF?FinCode=" + table.table7.get(0).Fincode + "&token=" + ConfigData.fundamentals()!!.token
                )
            )
        }
    }

    /**
     * Uses the first table row, so a COMPNAME of "ACC" gives the label "About ACC".
     */
    @SuppressLint("SetTextI18n")
    override fun getCompanyAbout(aboutResponse: AboutResponse) {
        requireView().findViewById<TextView>(R.id.lblAbout).text =
            "About " + aboutResponse.table.get(0).COMPNAME
        requireView().findViewById<TextView>(R.id.txtAbout).text =
            aboutResponse.table.get(0).COMPANY_BRIEF
    }

    companion object {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @SuppressLint("SetTextI18n")
    override fun getBoardDirectorsData(boardDirectorsResponse: BoardDirectorsResponse) {
        // Only non-executive and independent directors are displayed.
        val nonExecutiveDir: MutableList<String> = java.util.ArrayList()
        val independentDir: MutableList<String> = java.util.ArrayList()
        // DIRTYPE must match one of the two strings exactly. Every other type, including
        // differently spelled ones, is skipped.
        for (personName in boardDirectorsResponse.table) {
            println()
            if (personName.DIRTYPE.equals("Non Executive Director")) {
                nonExecutiveDir.add(personName.DIRNAME)
            } else if (personName.DIRTYPE.equals("Independent Director")) {
                independentDir.add(personName.DIRNAME)
            }
        }
        // Each name is followed by a newline, so ["A", "B"] becomes "A\nB\n", and an empty list
        // gives empty text.
        val sb = StringBuilder()
        for (s in nonExecutiveDir) {
            sb.append(s + "\n")
        }

        val sb2 = StringBuilder()
        for (s in independentDir) {
            sb2.append(s + "\n")
        }

        requireView().findViewById<TextView>(R.id.txtNonExecutiveDirector)
            .setText(sb.toString())

        requireView().findViewById<TextView>(R.id.txtIndependentDirector)
            .setText(sb2.toString())

    }

}
