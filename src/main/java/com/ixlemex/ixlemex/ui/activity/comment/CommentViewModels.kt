package com.ixlemex.ixlemex.ui.activity.comment

import androidx.lifecycle.ViewModel
import com.ixlemex.ixlemex.ui.activity.comment.add_comment.AddCommentViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The comments pages' view models, in the map the older screens' ViewModelFactory makes them from.
 */
@Module
@InstallIn(SingletonComponent::class)
interface CommentViewModels {
    @Binds
    @IntoMap
    @ClassKey(CommentViewModel::class)
    fun comments(viewModel: CommentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AddCommentViewModel::class)
    fun addComment(viewModel: AddCommentViewModel): ViewModel
}
