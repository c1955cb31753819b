package ir.dorravo.messaging

/**
 * EventsPosterTask has no injected fields in this code.
 */
internal object EventsPosterTask_FieldsInjector {
    fun injectFields(eventsPosterTask: EventsPosterTask) {
    }
}
