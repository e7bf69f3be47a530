package androidx.databinding;

/**
 * The app's data-binding component, which Android's data-binding step generates and the
 * data-binding runtime (DataBindingUtil, ViewDataBinding) names: no layout uses an instance
 * binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}
