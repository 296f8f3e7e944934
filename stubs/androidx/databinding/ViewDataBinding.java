/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime), which no registry here
 * serves. Written from the calls of the generated *Binding/*BindingImpl classes: it finds the views
 * of a bound layout by their "layout/<name>_0" root tag, "binding_N" tags and ids, binds included
 * layouts, watches Observable and ObservableList fields through weak listeners and re-runs the
 * bindings on the next frame once the root is attached.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private final Choreographer mChoreographer;
    private final FieldListener[] mLocalFieldObservers;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Choreographer.FrameCallback mFrameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Each frame that finds the root detached adds a new listener here, so several can
            // stack up; the library removes and re-adds one shared listener.
            if (mRoot.isAttachedToWindow()) {
                executePendingBindings();
            } else {
                // Runs once the root is shown; the listener removes itself.
                mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }
    };

    /**
     * bindingComponent is dropped here, while the library keeps it for its component's binding
     * adapters.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        // Throws off a Looper thread: bindings are made where their views are.
        mChoreographer = Choreographer.getInstance();
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(com.solnonex.xts.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(com.solnonex.xts.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * This stub has no lifecycle owner, so nothing holds back a rebind; the library skips it while
     * a set LifecycleOwner is below STARTED.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * No OnRebindCallback is asked here, while the library lets such callbacks halt a rebind
     * before executeBindings.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A change made while bindings run is picked up on the next frame.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistrationOf(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistrationOf(localFieldId, observable);
    }

    /** Moves the listener of a local field to the given observable; true when that changed anything. */
    private boolean updateRegistrationOf(int localFieldId, Object observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        mLocalFieldObservers[localFieldId] = new FieldListener(this, localFieldId, observable);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the tree under root and fills one slot per bound view: slot 0 and the slots of
     * "binding_N" tags come from tags, the others from sViewsWithIds, and an included layout's
     * slot gets the binding of that layout.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        // The root slot here is always 0, while the library reads the number after the tag's last
        // underscore and falls back to the id lookup when there is none.
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // Each search starts at the first name, so a second include of the same layout under
            // one parent finds its slot filled and is skipped; the library moves to the next
            // entry. A merge include binds one child, not all its views.
            int include = includedNames == null ? -1 : findInclude(includedNames, child.getTag());
            if (include >= 0) {
                int slot = includes.indexes[index][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[index][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in names of the layout whose root carries tag "layout/<name>_0", or -1. */
    private static int findInclude(String[] names, Object tag) {
        if (!(tag instanceof String)) {
            return -1;
        }
        for (int i = 0; i < names.length; i++) {
            // Only the exact "layout/" folder matches, so an include from a qualified folder such
            // as layout-land is walked into, not bound; the library accepts any layout folder.
            if (tag.equals("layout/" + names[i] + "_0")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A listener on one observed field. It holds its binding weakly, so an observable that
     * outlives the views does not keep them, and drops itself once the binding is gone.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Object target;
        private final ListListener listListener;

        @SuppressWarnings("unchecked")
        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            if (target instanceof ObservableList) {
                listListener = new ListListener(this);
                ((ObservableList<?>) target).addOnListChangedCallback(listListener);
            } else {
                listListener = null;
                ((Observable) target).addOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(propertyId);
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (listListener != null) {
                ((ObservableList<?>) target).removeOnListChangedCallback(listListener);
            } else {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            }
        }

        void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    /** Any change to an observed list counts as a change of the whole field (id 0). */
    @SuppressWarnings("rawtypes")
    private static final class ListListener extends ObservableList.OnListChangedCallback {
        private final FieldListener field;

        ListListener(FieldListener field) {
            this.field = field;
        }

        @Override
        public void onChanged(ObservableList sender) {
            field.changed(0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            field.changed(0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            field.changed(0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            field.changed(0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            field.changed(0);
        }
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
