// Stand-in for the data-binding runtime (androidx.databinding, not served on Maven Central), written from its callers.
package androidx.databinding;

/** An int that tells its observers (with BR._all) when set to another value. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
