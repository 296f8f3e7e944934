/*
 * Wraps one scanner label in an observable field for item data binding.
 */
package com.solnonex.xts.view.scanner

import androidx.databinding.ObservableField

class ScannerItemViewModel (val scanner: String) {
    val scannerName: ObservableField<String> = ObservableField(scanner)
}
