/*
 * Builds a lazy factory that fetches the WiTalk19 details view model from Koin for the given
 * owner.
 */
package com.valvolia.cfdevice.witalk19

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import com.valvolia.cfdevice.viewmodel.WiTalk19DetailsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

fun WiTalk19ViewModelProvider(owner: ViewModelStoreOwner, qualifier: Qualifier?, parameters: (() -> DefinitionParameters)?): () -> ViewModel {
  // The owner's ViewModelStore keeps one instance, so repeated calls return it.
  return { owner.getViewModel(qualifier, null, WiTalk19DetailsViewModel::class, parameters) }
}
