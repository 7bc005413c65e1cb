/*
 * Koin definition function that constructs a fresh UserPostListViewModel each time it runs and
 * resolves nothing from the scope.
 */
package com.valvolia.cfeco.base

import com.valvolia.systemsetting.viewmodel.UserPostListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserPostListViewModelDefinition : Function2<Scope, DefinitionParameters, UserPostListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserPostListViewModel = UserPostListViewModel()
}
