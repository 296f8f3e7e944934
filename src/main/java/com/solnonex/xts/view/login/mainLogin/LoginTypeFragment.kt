/*
 * Lets a guest choose email or mobile login. Each of the two labels replaces the activity's
 * containerLogin with the matching guest login fragment. The transaction is added to the back
 * stack, so Back returns here, and the tapped label is disabled so further taps cannot commit the
 * same transaction again.
 */
package com.solnonex.xts.view.login.mainLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solnonex.xts.R
import com.solnonex.xts.view.login.guestUserEmailLogin.GuestUserEmailLoginFragment
import com.solnonex.xts.view.login.guestUserMobileLogin.GuestUserMobileLoginFragment

class LoginTypeFragment : Fragment() {


        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_login_type, container, false)

            val buttonWithEmail = view?.findViewById<TextView>(R.id.buttonWithEmail)
            val buttonWithMobile = view?.findViewById<TextView>(R.id.buttonWithMobile)

            buttonWithEmail?.setOnClickListener {
                val fragment = GuestUserEmailLoginFragment()

                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.containerLogin, fragment).addToBackStack(null).commit()

                // Only the tapped label is disabled. Returning via Back runs onCreateView again on
                // a freshly inflated layout, so both labels start enabled.
                buttonWithEmail.isEnabled=false
            }

            buttonWithMobile?.setOnClickListener {
                val fragment = GuestUserMobileLoginFragment()

                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.containerLogin, fragment).addToBackStack(null).commit()

                buttonWithMobile.isEnabled=false
            }

            return view
        }


        override fun onDestroyView() {
            super.onDestroyView()
        }


    }
