/*
 * Opens CommentActivity through its start helper for deal 1000 from a plain host activity, against
 * the backend SignedIn runs, and checks sending a question, the signed-out path and a reload. The
 * open helper replays the intent the host started and waits until at least two questions have
 * loaded, so each test begins from the same list. Each test stops SignedIn in finally, so its
 * backend ends even when an assertion fails.
 */
package com.ixlemex.ixlemex.ui.activity.comment

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.comment.add_comment.AddCommentActivity
import com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity.SignInAndSignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A deal's questions (the comments page): a question a signed-in customer sends reaches the server
 * and shows in the list; a signed-out one is sent to sign in instead.
 */
@RunWith(RobolectricTestRunner::class)
class CommentActivityTest {
    @Test
    fun aSentQuestionReachesTheServerAndShowsInTheList() {
        val signedIn = SignedIn()
        try {
            val comments = open(signedIn)
            comments.findViewById<View>(R.id.submit_question_button).performClick()
            // The form is built from the intent the comments page started, so it receives the
            // extras the page put there.
            val form = Robolectric.buildActivity(AddCommentActivity::class.java, shadowOf(comments).nextStartedActivity).setup().get()
            form.findViewById<EditText>(R.id.question).setText("Is there parking?")
            form.findViewById<View>(R.id.submit_button_layout).performClick()
            // A finishing form marks the send as done before the page is opened again.
            signedIn.waitFor { form.isFinishing }

            // A fresh page is opened instead of reusing the first, so its list comes from a new
            // load: the two existing questions plus the sent one make three.
            val list = open(signedIn).findViewById<RecyclerView>(R.id.commentsView)
            signedIn.waitFor { list.adapter!!.itemCount == 3 }
            // The holder is created and bound by hand at position 2, the third and last row, so
            // the text is read without depending on which rows the RecyclerView has laid out.
            val last = list.adapter!!.createViewHolder(list, 0) as com.microsoft.clarity.gt.ProductQuestionAdapter.Holder
            (list.adapter as com.microsoft.clarity.gt.ProductQuestionAdapter).bindViewHolder(last, 2)
            assertEquals("Is there parking?", last.binding.questionLabel.text.toString())
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aSignedOutCustomerIsSentToSignIn() {
        val signedIn = SignedIn()
        try {
            val comments = open(signedIn)
            // Called with null after the page has loaded; the click that follows is then expected
            // to start SignInAndSignUpActivity instead of the form.
            signedIn.repository.p1(null)
            comments.findViewById<View>(R.id.submit_question_button).performClick()
            assertEquals(SignInAndSignUpActivity::class.java.name, shadowOf(comments).nextStartedActivity.component!!.className)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aReloadListsTheQuestionsOnce() {
        val signedIn = SignedIn()
        try {
            val comments = open(signedIn)
            // After the reload the count must still be 2, so a reload that appended the same two
            // questions again would show 4 and fail.
            comments.findViewById<View>(R.id.reload_button).performClick()
            signedIn.waitFor { comments.findViewById<View>(R.id.loading_layout).visibility != View.VISIBLE }
            assertEquals(2, comments.findViewById<RecyclerView>(R.id.commentsView).adapter!!.itemCount)
        } finally {
            signedIn.stop()
        }
    }

    /** The questions of the seed's coffee deal, as the deal page opens them, once its two have loaded. */
    private fun open(signedIn: SignedIn): CommentActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommentActivity.start(host, "Coffee for two", "1000")
        val comments = Robolectric.buildActivity(CommentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = comments.findViewById<RecyclerView>(R.id.commentsView)
        // At least two rather than exactly two, because the first test reopens the page after a
        // third question has been added.
        signedIn.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        return comments
    }
}
