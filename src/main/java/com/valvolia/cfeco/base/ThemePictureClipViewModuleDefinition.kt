/*
 * Koin definition function that builds a ThemePictureClipViewModule when the container resolves
 * one.
 */
package com.valvolia.cfeco.base

import com.valvolia.cfblinkme.viewmodule.ThemePictureClipViewModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThemePictureClipViewModuleDefinition : Function2<Scope, DefinitionParameters, ThemePictureClipViewModule> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ThemePictureClipViewModule {
        // Scope and parameters go unused, so each call constructs a new, argument-free instance.
        return ThemePictureClipViewModule()
    }
}
