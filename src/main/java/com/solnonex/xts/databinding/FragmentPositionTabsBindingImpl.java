/*
 * Binds a position tab view model to two square-off buttons and picks the day or net side by the
 * model's day-tab flag. For that side, the selective button's text follows the side's checkbox.
 * The checkbox or auto-complete selection decides which button is visible. Five observed booleans
 * and the model each own a dirty bit from 0x1 to 0x20, with 0x40 for full invalidation.
 * executeBindings derives higher bits from the values it reads, and those bits choose which
 * further flags to read and which views to update.
 */
package com.solnonex.xts.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.R;
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabViewModel;

public class FragmentPositionTabsBindingImpl extends FragmentPositionTabsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression go to indices 3 and 4. The constructor takes the root from
    // index 0, square-off-all from 1 and the selective button from 2.
    sViewsWithIds.put(R.id.tabLayoutPositionType, 3);
    sViewsWithIds.put(R.id.viewPagerPositionType, 4);
  }

  /**
   * Starts with all bits set, so the binding reads as pending until the constructor's
   * invalidateAll leaves only 0x40.
   */
  public  long mDirtyFlags = -1L;

  public FragmentPositionTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentPositionTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observable slots are reserved: 0 net checkbox, 1 day checkbox, 2 day auto-complete, 3
    // day-tab flag, 4 net auto-complete. These match onFieldChange and the updateRegistration
    // calls.
    super(bindingComponent, root, 5
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
        this.buttonSelectiveSquareOff.setTag(null);
    this.buttonSquareOffAll.setTag(null);
    this.coordinatorLayoutPositionTabs.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 104 is accepted, and other ids return false so the caller can tell the
    // variable was not applied here.
    if (104 == variableId) {
      setPositionsViewTab((PositionTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPositionsViewTab(PositionTabViewModel PositionsViewTab) {
    this.mPositionsViewTab = PositionsViewTab;
    synchronized(this) {
      // Bit 0x20 lies inside both masks 0x7f and 0x6b, so a new model recomputes visibility and
      // button text from all of its flags.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets dirty bit 1 << n. For example, slot 3, the day-tab flag, sets 0x8, and slot 4,
    // the net auto-complete flag, sets 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangePositionsViewTabIsNetCheckboxSelection((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePositionsViewTabIsDayCheckboxSelection((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangePositionsViewTabIsDayAutoCompleteSelection((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangePositionsViewTabIsDayPositionTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangePositionsViewTabIsNetAutoCompleteSelection((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePositionsViewTabIsNetCheckboxSelection(androidx.databinding.ObservableBoolean PositionsViewTabIsNetCheckboxSelection, int fieldId) {
    // Only field id 0, which ObservableBoolean uses for value changes, sets bit 0x1 and asks for a
    // rebind. The other four handlers follow the same pattern with their own bits.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePositionsViewTabIsDayCheckboxSelection(androidx.databinding.ObservableBoolean PositionsViewTabIsDayCheckboxSelection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePositionsViewTabIsDayAutoCompleteSelection(androidx.databinding.ObservableBoolean PositionsViewTabIsDayAutoCompleteSelection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePositionsViewTabIsDayPositionTabSelected(androidx.databinding.ObservableBoolean PositionsViewTabIsDayPositionTabSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePositionsViewTabIsNetAutoCompleteSelection(androidx.databinding.ObservableBoolean PositionsViewTabIsNetAutoCompleteSelection, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a flag change during this pass marks
      // new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PositionTabViewModel positionsViewTab = mPositionsViewTab;
    ObservableBoolean positionsViewTabIsDayPositionTabSelected = null;
    ObservableBoolean positionsViewTabIsNetCheckboxSelection = null;
    ObservableBoolean positionsViewTabIsDayCheckboxSelection = null;
    ObservableBoolean positionsViewTabIsDayAutoCompleteSelection = null;
    ObservableBoolean positionsViewTabIsNetAutoCompleteSelection = null;
    boolean positionsViewTabIsDayPositionTabSelectedGet = false;
    boolean positionsViewTabIsNetCheckboxSelectionGet = false;
    boolean positionsViewTabIsDayCheckboxSelectionGet = false;
    boolean positionsViewTabIsDayAutoCompleteSelectionGet = false;
    boolean positionsViewTabIsNetAutoCompleteSelectionGet = false;
    String netSquareOffText = null;
    String daySquareOffText = null;
    String buttonSelectiveSquareOffText = null;
    // Both buttons default to VISIBLE, so any visibility whose block is skipped below stays
    // VISIBLE.
    int netSelectiveSquareOffVisibility = View.VISIBLE;
    int netSquareOffAllVisibility = View.VISIBLE;
    int daySelectiveSquareOffVisibility = View.VISIBLE;
    int daySquareOffAllVisibility = View.VISIBLE;
    int buttonSelectiveSquareOffVisibility = View.VISIBLE;
    int buttonSquareOffAllVisibility = View.VISIBLE;

    // Any of the seven base bits reruns the day-tab read. It then sets 0x1000 and 0x1000000 for
    // the day side, or 0x800 and 0x800000 for the net side.
    if ((dirtyFlags & 0x7fL) != 0) {
        if (positionsViewTab != null) {
          // read positionsViewTab.isDayPositionTabSelected()
          positionsViewTabIsDayPositionTabSelected = positionsViewTab.isDayPositionTabSelected();
        }
        updateRegistration(3, positionsViewTabIsDayPositionTabSelected);

        if (positionsViewTabIsDayPositionTabSelected != null) {
          // read positionsViewTab.isDayPositionTabSelected().get()
          positionsViewTabIsDayPositionTabSelectedGet = positionsViewTabIsDayPositionTabSelected.get();
        }
        if(positionsViewTabIsDayPositionTabSelectedGet) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x1000000L;
        }
        else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x800000L;
        }
        // Mask 0x6b leaves out the auto-complete bits 0x4 and 0x10, because the text depends only
        // on the tab and the checkboxes. On a match, 0x10000000 requests the day text or 0x8000000
        // the net text.
        if((dirtyFlags & 0x6bL) != 0) {
          if(positionsViewTabIsDayPositionTabSelectedGet) {
                dirtyFlags |= 0x10000000L;
          }
          else {
                dirtyFlags |= 0x8000000L;
          }
        }
    }

    // Only the chosen side's checkbox is read. With the day tab selected, bits 0x800, 0x800000 and
    // 0x8000000 stay clear, so the net checkbox is neither read nor re-registered.
    if ((dirtyFlags & 0x19801800L) != 0) {
      if ((dirtyFlags & 0x8800800L) != 0) {
        if (positionsViewTab != null) {
          // read positionsViewTab.isNetCheckboxSelection()
          positionsViewTabIsNetCheckboxSelection = positionsViewTab.isNetCheckboxSelection();
        }
        updateRegistration(0, positionsViewTabIsNetCheckboxSelection);

        if (positionsViewTabIsNetCheckboxSelection != null) {
          // read positionsViewTab.isNetCheckboxSelection().get()
          positionsViewTabIsNetCheckboxSelectionGet = positionsViewTabIsNetCheckboxSelection.get();
        }
        // Bit 0x200 marks an unchecked net checkbox and is the only trigger for reading net
        // auto-complete below, since a checked box already makes the selection active.
        if((dirtyFlags & 0x800800L) != 0) {
          if(positionsViewTabIsNetCheckboxSelectionGet) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x8000000L) != 0) {
          if(positionsViewTabIsNetCheckboxSelectionGet) {
                dirtyFlags |= 0x40000L;
          }
          else {
                dirtyFlags |= 0x20000L;
          }
          Resources resources = buttonSelectiveSquareOff.getResources();
          // A checked box labels the button with the selective string, and an unchecked one with
          // the square-off-all string.
          netSquareOffText = positionsViewTabIsNetCheckboxSelectionGet
              ? resources.getString(com.solnonex.xts.R.string.square_off_selective)
              : resources.getString(com.solnonex.xts.R.string.square_off_all);
        }
      }
      if ((dirtyFlags & 0x11001000L) != 0) {
        if (positionsViewTab != null) {
          // read positionsViewTab.isDayCheckboxSelection()
          positionsViewTabIsDayCheckboxSelection = positionsViewTab.isDayCheckboxSelection();
        }
        updateRegistration(1, positionsViewTabIsDayCheckboxSelection);

        if (positionsViewTabIsDayCheckboxSelection != null) {
          // read positionsViewTab.isDayCheckboxSelection().get()
          positionsViewTabIsDayCheckboxSelectionGet = positionsViewTabIsDayCheckboxSelection.get();
        }
        if((dirtyFlags & 0x10000000L) != 0) {
          if(positionsViewTabIsDayCheckboxSelectionGet) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x1001000L) != 0) {
          if(positionsViewTabIsDayCheckboxSelectionGet) {
                dirtyFlags |= 0x400000L;
          }
          else {
                // Bit 0x200000 means the day checkbox is unchecked, the only case in which the day
                // auto-complete flag is read below.
                dirtyFlags |= 0x200000L;
          }
        }
        if((dirtyFlags & 0x10000000L) != 0) {
          Resources resources = buttonSelectiveSquareOff.getResources();
          daySquareOffText = positionsViewTabIsDayCheckboxSelectionGet
              ? resources.getString(com.solnonex.xts.R.string.square_off_selective)
              : resources.getString(com.solnonex.xts.R.string.square_off_all);
        }
      }
    }

    if ((dirtyFlags & 0x6bL) != 0) {
      // the button text follows the checkbox of the currently selected tab
      buttonSelectiveSquareOffText = positionsViewTabIsDayPositionTabSelectedGet ? daySquareOffText : netSquareOffText;
    }

    if ((dirtyFlags & 0x200000L) != 0) {
        if (positionsViewTab != null) {
          // read positionsViewTab.isDayAutoCompleteSelection()
          positionsViewTabIsDayAutoCompleteSelection = positionsViewTab.isDayAutoCompleteSelection();
        }
        updateRegistration(2, positionsViewTabIsDayAutoCompleteSelection);

        if (positionsViewTabIsDayAutoCompleteSelection != null) {
          // read positionsViewTab.isDayAutoCompleteSelection().get()
          positionsViewTabIsDayAutoCompleteSelectionGet = positionsViewTabIsDayAutoCompleteSelection.get();
        }
    }

    if ((dirtyFlags & 0x200L) != 0) {
        if (positionsViewTab != null) {
          // read positionsViewTab.isNetAutoCompleteSelection()
          positionsViewTabIsNetAutoCompleteSelection = positionsViewTab.isNetAutoCompleteSelection();
        }
        updateRegistration(4, positionsViewTabIsNetAutoCompleteSelection);

        if (positionsViewTabIsNetAutoCompleteSelection != null) {
          // read positionsViewTab.isNetAutoCompleteSelection().get()
          positionsViewTabIsNetAutoCompleteSelectionGet = positionsViewTabIsNetAutoCompleteSelection.get();
        }
    }

    // a checkbox or auto-complete selection shows the selective button and hides square-off-all
    if ((dirtyFlags & 0x800800L) != 0) {
      // Worked case with the net side chosen: checkbox false and auto-complete true give
      // netSelectionActive true, so the selective button stays VISIBLE and square-off-all becomes
      // GONE.
      boolean netSelectionActive = positionsViewTabIsNetCheckboxSelectionGet || positionsViewTabIsNetAutoCompleteSelectionGet;
      if((dirtyFlags & 0x800L) != 0) {
        dirtyFlags |= netSelectionActive ? 0x4000L : 0x2000L;
      }
      if((dirtyFlags & 0x800000L) != 0) {
        dirtyFlags |= netSelectionActive ? 0x100000L : 0x80000L;
      }
      // The 0x800 and 0x800000 checks let a GONE come only from a pass that chose the net side,
      // and otherwise the value stays VISIBLE.
      netSelectiveSquareOffVisibility = ((dirtyFlags & 0x800L) != 0 && !netSelectionActive) ? View.GONE : View.VISIBLE;
      netSquareOffAllVisibility = ((dirtyFlags & 0x800000L) != 0 && netSelectionActive) ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x1001000L) != 0) {
      boolean daySelectionActive = positionsViewTabIsDayCheckboxSelectionGet || positionsViewTabIsDayAutoCompleteSelectionGet;
      if((dirtyFlags & 0x1000L) != 0) {
        dirtyFlags |= daySelectionActive ? 0x10000L : 0x8000L;
      }
      if((dirtyFlags & 0x1000000L) != 0) {
        dirtyFlags |= daySelectionActive ? 0x4000000L : 0x2000000L;
      }
      // With the day side chosen, checkbox false and auto-complete false give daySelectionActive
      // false, so the selective button becomes GONE and square-off-all stays VISIBLE.
      daySelectiveSquareOffVisibility = ((dirtyFlags & 0x1000L) != 0 && !daySelectionActive) ? View.GONE : View.VISIBLE;
      daySquareOffAllVisibility = ((dirtyFlags & 0x1000000L) != 0 && daySelectionActive) ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x7fL) != 0) {
      // The day-tab flag picks one side's pair, so the other side's defaults never reach the
      // buttons.
      buttonSquareOffAllVisibility = positionsViewTabIsDayPositionTabSelectedGet ? daySquareOffAllVisibility : netSquareOffAllVisibility;
      buttonSelectiveSquareOffVisibility = positionsViewTabIsDayPositionTabSelectedGet ? daySelectiveSquareOffVisibility : netSelectiveSquareOffVisibility;
    }

    // An auto-complete change alone sets bit 0x4 or 0x10, which lie outside 0x6b. Such a change
    // updates visibility below but leaves the text as it was.
    if ((dirtyFlags & 0x6bL) != 0) {
      TextViewBindingAdapter.setText(this.buttonSelectiveSquareOff, buttonSelectiveSquareOffText);
    }
    if ((dirtyFlags & 0x7fL) != 0) {
      buttonSelectiveSquareOff.setVisibility(buttonSelectiveSquareOffVisibility);
      buttonSquareOffAll.setVisibility(buttonSquareOffAllVisibility);
    }
  }
}
