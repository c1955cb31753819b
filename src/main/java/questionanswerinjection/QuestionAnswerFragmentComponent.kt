/*
 * A Hilt entry point in the fragment component, whose one method injects the fields of the
 * QuestionAnswerFragment it is given.
 */
package questionanswerinjection

import com.ixlemex.ixlemex.ui.activity.dealpage.productquestion.QuestionAnswerFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Injects QuestionAnswerFragment (called by its Hilt_QuestionAnswerFragment base).
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface QuestionAnswerFragmentComponent {
    fun injectQuestionAnswerFragment(fragment: QuestionAnswerFragment)
}
