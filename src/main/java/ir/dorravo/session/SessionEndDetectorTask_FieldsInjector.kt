package ir.dorravo.session

/**
 * SessionEndDetectorTask has no injected fields in this code.
 */
internal object SessionEndDetectorTask_FieldsInjector {
    fun injectFields(sessionEndDetectorTask: SessionEndDetectorTask) {
    }
}
