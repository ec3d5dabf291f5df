package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into each app; this app has no
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
