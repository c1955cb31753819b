/*
 * Fills a SessionEndDetectorTask's two lateinit fields from the providers; reading either before
 * this throws UninitializedPropertyAccessException.
 */
package ir.dorravo.session

import ir.dorravo.di.AppState_Provider

internal object SessionEndDetectorTask_FieldsInjector {
    fun injectFields(sessionEndDetectorTask: SessionEndDetectorTask) {
        sessionEndDetectorTask.appState = AppState_Provider.get()
        sessionEndDetectorTask.sessionProvider = SessionProvider_Provider.get()
    }
}
