/*
 * Backs the notification box screen. fetchNotificationBox collects lists from one use case into
 * the notifications LiveData, and markNotificationsAsRead calls a second use case. Both run in
 * viewModelScope, so they are cancelled when the view model is cleared. Row clicks reach this
 * class through the listener bound into each row, which stores the clicked item's deep link in
 * deepLink2 for the fragment to open.
 */
package com.ixlemex.ixlemex.ui.activity.notification.box

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.notification.NotificationEntity
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationBoxViewModel @Inject constructor(
    private val getNotificationsUsecase: com.microsoft.clarity.do_.GetNotificationsUseCase,
    private val markAsReadUsecase: com.microsoft.clarity.eo.MarkAllNotificationsAsReadUseCase,
) : BaseCoroutineViewModel() {

    /**
     * Only non-empty emissions are written here, so it keeps the last non-empty list.
     */
    val notifications = MutableLiveData<List<NotificationEntity>>()
    val deepLink2 = MutableLiveData<String>()

    /**
     * Clicks on anything other than a NotificationEntity are ignored.
     */
    private val notificationCLickedListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is NotificationEntity) {
                deepLink2.setValue(item.deepLink)
            }
        }
    }

    /**
     * Each row inflates item_notification_box and gets the click listener as an extra binding
     * variable.
     */
    val adapter: ItemBinding<NotificationEntity> = ItemBinding.of<NotificationEntity>(
        2,
        R.layout.item_notification_box
    ).bindExtra(10, notificationCLickedListener)

    fun fetchNotificationBox() {
        x(true)
        viewModelScope.launch {
            getNotificationsUsecase.b()
                .catch { v("خطایی رخ داده است") }
                .collect { list ->
                    x(false)
                    // If [a, b] is emitted first and [] later, notifications still holds [a, b]
                    // because the empty branch never writes it.
                    if (list.isEmpty()) {
                        u(true)
                    } else {
                        u(false)
                        notifications.setValue(list)
                    }
                }
        }
    }

    fun markNotificationsAsRead() {
        viewModelScope.launch {
            markAsReadUsecase.a()
        }
    }

}
