/*
 * Stand-in for androidx.databinding.ObservableField (databinding-runtime), which no registry here
 * serves: a value that tells its callbacks when set to a different value.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T mValue;

    /**
     * Unlike the library, there is no no-argument constructor.
     */
    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
