/*
 * Holds typed handles for every view with an id in the overview layout: five constraint-layout
 * sections, ten div views, lbl and txt text views, two tables and their rows. It declares no data
 * variable and no observables. The generated subclass finds the views, passes them to the
 * constructor in a fixed order, and callers then read the public final fields directly. No field
 * changes after construction.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOverviewBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 23, which the subclass's id table maps from R.id.blockOffice.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout blockOffice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAbout1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutAbout2;

  /**
   * constraintLayoutDesignation is slot 1, the first id the subclass registers, right after the
   * root view at slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutDesignation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRegisteredOffice;

  /**
   * The div fields come from ids that contain an underscore, such as R.id.div_001 at slot 6, and
   * the Java name drops the underscore.
   */
  @NonNull
  public final View div001;

  @NonNull
  public final View div002;

  @NonNull
  public final View div003;

  @NonNull
  public final View div004;

  @NonNull
  public final View div011;

  @NonNull
  public final View div022;

  @NonNull
  public final View div024;

  @NonNull
  public final View div025;

  @NonNull
  public final View div026;

  @NonNull
  public final View div033;

  /**
   * Fields are ordered by name while slots follow the id table, so lblAbout comes first here yet
   * takes slot 55, near the end of that table.
   */
  @NonNull
  public final TextView lblAbout;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblCompanySecretary;

  @NonNull
  public final TextView lblDesignation;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblIncorporationYear;

  @NonNull
  public final TextView lblIndependentDirector;

  @NonNull
  public final TextView lblIndustry;

  @NonNull
  public final TextView lblListing;

  @NonNull
  public final TextView lblManagingDirector;

  @NonNull
  public final TextView lblNews;

  @NonNull
  public final TextView lblNonExecutiveDirector;

  @NonNull
  public final TextView lblPerson;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblURL;

  /**
   * tableLayout takes slot 2 and tableLayout2 takes slot 25, the only two tables in the subclass's
   * id table.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableLayout tableLayout2;

  /**
   * Row fields sort by name, so tableRow02 sits between tableRow0 and tableRow1 even though its
   * slot is 26.
   */
  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow02;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow22;

  @NonNull
  public final TableRow tableRow23;

  @NonNull
  public final TableRow tableRow24;

  @NonNull
  public final TableRow tableRow25;

  @NonNull
  public final TableRow tableRow26;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow33;

  @NonNull
  public final TableRow tableRow4;

  /**
   * No binding expression writes to the txt views; executeBindings in the subclass only clears its
   * flags, so their text comes from code holding this binding.
   */
  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompanySecretary;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtIncorporationYear;

  @NonNull
  public final TextView txtIndependentDirector;

  @NonNull
  public final TextView txtIndustry;

  @NonNull
  public final TextView txtListing;

  @NonNull
  public final TextView txtManagingDirector;

  @NonNull
  public final TextView txtNonExecutiveDirector;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtURL;

  /**
   * Parameters arrive in the same alphabetical order as the fields. A new view must be added at
   * its sorted place here, in the assignments below and in the subclass's cast list; otherwise a
   * handle points at the wrong view or a cast fails.
   */
  public FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockOffice, ConstraintLayout constraintLayoutAbout1,
      ConstraintLayout constraintLayoutAbout2, ConstraintLayout constraintLayoutDesignation,
      ConstraintLayout constraintLayoutRegisteredOffice, View div001, View div002, View div003,
      View div004, View div011, View div022, View div024, View div025, View div026, View div033,
      TextView lblAbout, TextView lblAddress, TextView lblCompanySecretary,
      TextView lblDesignation, TextView lblEmail, TextView lblIncorporationYear,
      TextView lblIndependentDirector, TextView lblIndustry, TextView lblListing,
      TextView lblManagingDirector, TextView lblNews, TextView lblNonExecutiveDirector,
      TextView lblPerson, TextView lblPhone, TextView lblURL, TableLayout tableLayout,
      TableLayout tableLayout2, TableRow tableRow0, TableRow tableRow02, TableRow tableRow1,
      TableRow tableRow2, TableRow tableRow22, TableRow tableRow23, TableRow tableRow24,
      TableRow tableRow25, TableRow tableRow26, TableRow tableRow3, TableRow tableRow33,
      TableRow tableRow4, TextView txtAbout, TextView txtAddress, TextView txtCompanySecretary,
      TextView txtEmail, TextView txtIncorporationYear, TextView txtIndependentDirector,
      TextView txtIndustry, TextView txtListing, TextView txtManagingDirector,
      TextView txtNonExecutiveDirector, TextView txtPhone, TextView txtURL) {
    // _localFieldCount sizes the observable slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockOffice = blockOffice;
    this.constraintLayoutAbout1 = constraintLayoutAbout1;
    this.constraintLayoutAbout2 = constraintLayoutAbout2;
    this.constraintLayoutDesignation = constraintLayoutDesignation;
    this.constraintLayoutRegisteredOffice = constraintLayoutRegisteredOffice;
    this.div001 = div001;
    this.div002 = div002;
    this.div003 = div003;
    this.div004 = div004;
    this.div011 = div011;
    this.div022 = div022;
    this.div024 = div024;
    this.div025 = div025;
    this.div026 = div026;
    this.div033 = div033;
    this.lblAbout = lblAbout;
    this.lblAddress = lblAddress;
    this.lblCompanySecretary = lblCompanySecretary;
    this.lblDesignation = lblDesignation;
    this.lblEmail = lblEmail;
    this.lblIncorporationYear = lblIncorporationYear;
    this.lblIndependentDirector = lblIndependentDirector;
    this.lblIndustry = lblIndustry;
    this.lblListing = lblListing;
    this.lblManagingDirector = lblManagingDirector;
    this.lblNews = lblNews;
    this.lblNonExecutiveDirector = lblNonExecutiveDirector;
    this.lblPerson = lblPerson;
    this.lblPhone = lblPhone;
    this.lblURL = lblURL;
    this.tableLayout = tableLayout;
    this.tableLayout2 = tableLayout2;
    this.tableRow0 = tableRow0;
    this.tableRow02 = tableRow02;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow22 = tableRow22;
    this.tableRow23 = tableRow23;
    this.tableRow24 = tableRow24;
    this.tableRow25 = tableRow25;
    this.tableRow26 = tableRow26;
    this.tableRow3 = tableRow3;
    this.tableRow33 = tableRow33;
    this.tableRow4 = tableRow4;
    this.txtAbout = txtAbout;
    this.txtAddress = txtAddress;
    this.txtCompanySecretary = txtCompanySecretary;
    this.txtEmail = txtEmail;
    this.txtIncorporationYear = txtIncorporationYear;
    this.txtIndependentDirector = txtIndependentDirector;
    this.txtIndustry = txtIndustry;
    this.txtListing = txtListing;
    this.txtManagingDirector = txtManagingDirector;
    this.txtNonExecutiveDirector = txtNonExecutiveDirector;
    this.txtPhone = txtPhone;
    // The last assignment; each field is written exactly once, here.
    this.txtURL = txtURL;
  }
}
