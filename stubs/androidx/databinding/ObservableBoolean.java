/*
 * Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime), which no registry
 * here serves: a boolean that tells its callbacks when it changes.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    /**
     * Unlike the library, there is no no-argument constructor.
     */
    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
