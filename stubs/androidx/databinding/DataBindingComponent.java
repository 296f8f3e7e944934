/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler would
 * generate into the app and which no registry here serves. The app's layouts use no instance
 * binding adapters, so the interface is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
