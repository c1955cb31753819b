/*
 * Dispatches fetched lists (notifications, orders, banners, deals, categories) to observers
 * grouped by callback interface. Each interface owns its own list in a map seeded in init.
 * addObserver puts an object into every list whose interface it implements, and deleteObserver
 * takes it out of each. Subclasses push results through the protected notify methods, which call
 * each listed observer in registration order on the calling thread.
 */
package com.ixlemex.ixlemex.model

import com.ixlemex.ixlemex.data.model.entity.Banner
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.db.entity.Notification
import com.ixlemex.ixlemex.data.db.entity.PaymentResult

/**
 * Observable keeping a separate observer list for each observer interface
 */
open class DataObservable {
    /**
     * Marker supertype that is not a map key, so an object implementing only Observer passes
     * addObserver but joins no list and gets no callbacks.
     */
    interface Observer
    interface ObserverOfNotifications: Observer {
        fun updateNotifications(noNetwork: Boolean, notifications: List<Notification>)
    }
    interface ObserverOfCustomerOrders: Observer {
        fun updateCustomerOrders(noNetwork: Boolean, customerOrders: List<PaymentResult>)
    }
    interface ObserverOfMainDealSlides: Observer {
        fun updateMainDealSlides(noNetwork: Boolean, mainDealSlides: List<Banner>)
    }
    interface ObserverOfHomeScreenDeals: Observer {
        fun updateHomeScreenDeals(noNetwork: Boolean, homeScreenDeals: List<Deal>)
    }
    interface ObserverOfAllDeals: Observer {
        fun updateAllDeals(noNetwork: Boolean, allDeals: List<Deal>)
    }
    interface ObserverOfDealCategories: Observer {
        fun updateDealCategories(noNetwork: Boolean, dealCategories: List<Category>)
    }

    /**
     * init fixes the keys to the six interfaces and nothing removes them, which is why the !!
     * lookups below never meet a missing key.
     */
    private val observers: MutableMap<Class<out Observer>, MutableList<Observer>> = HashMap()
    init {
        observers[ObserverOfNotifications::class.java] = ArrayList()
        observers[ObserverOfCustomerOrders::class.java] = ArrayList()
        observers[ObserverOfMainDealSlides::class.java] = ArrayList()
        observers[ObserverOfHomeScreenDeals::class.java] = ArrayList()
        observers[ObserverOfAllDeals::class.java] = ArrayList()
        observers[ObserverOfDealCategories::class.java] = ArrayList()
    }

    /**
     * Example: an object implementing both ObserverOfAllDeals and ObserverOfHomeScreenDeals joins
     * both lists and receives both callbacks. Adding it a second time changes nothing, because the
     * contains check (equals) guards each list.
     */
    open fun addObserver(observer: Observer?) {
        // A null observer is rejected with NullPointerException rather than ignored.
        if (observer == null) {
            throw NullPointerException()
        }
        //find out its interface
        val interfaces: MutableList<Class<out Observer>> = ArrayList()
        for (observerClass in observers.keys) {
            if (observerClass.isInstance(observer)) {
                interfaces.add(observerClass)
            }
        }

        for (interface0 in interfaces) {
            val observerList = observers[interface0]!!
            if (!observerList.contains(observer)) {
                observerList.add(observer)
            }
        }
    }

    /**
     * Removes the observer from every list it matches; an object that was never added leaves all
     * lists unchanged.
     */
    open fun deleteObserver(observer: Observer) {
        //find out its interface
        val interfaces: MutableList<Class<out Observer>> = ArrayList()
        for (observerClass in observers.keys) {
            if (observerClass.isInstance(observer)) {
                interfaces.add(observerClass)
            }
        }

        for (interface0 in interfaces) {
            observers[interface0]!!.remove(observer)
        }
    }

    /**
     * notifying observers synchronously, so all observer calls are done before the method returns
     */
    protected fun notifyNotifications(noNetwork: Boolean, notifications: List<Notification>) {
        // Iterates the live ArrayList, so an observer that adds or deletes observers from inside
        // its callback can make this loop throw ConcurrentModificationException.
        val observerList = observers[ObserverOfNotifications::class.java]
        for (observerObj in observerList!!) {
            // The cast holds because addObserver only puts instances of this interface into this
            // list.
            val observer = observerObj as ObserverOfNotifications
            observer.updateNotifications(noNetwork, notifications)
        }
    }

    protected fun notifyCustomerOrders(noNetwork: Boolean, paymentResults: List<PaymentResult>) {
        val observerList = observers[ObserverOfCustomerOrders::class.java]
        for (observerObj in observerList!!) {
            val observer = observerObj as ObserverOfCustomerOrders
            observer.updateCustomerOrders(noNetwork, paymentResults)
        }
    }

    protected fun notifyMainDealSlides(noNetwork: Boolean, banners: List<Banner>) {
        val observerList = observers[ObserverOfMainDealSlides::class.java]
        for (observerObj in observerList!!) {
            val observer = observerObj as ObserverOfMainDealSlides
            observer.updateMainDealSlides(noNetwork, banners)
        }
    }

    protected fun notifyHomeScreenDeals(noNetwork: Boolean, deals: List<Deal>) {
        val observerList = observers[ObserverOfHomeScreenDeals::class.java]
        for (observerObj in observerList!!) {
            val observer = observerObj as ObserverOfHomeScreenDeals
            observer.updateHomeScreenDeals(noNetwork, deals)
        }
    }

    protected fun notifyAllDeals(noNetwork: Boolean, allDeals: List<Deal>) {
        val observerList = observers[ObserverOfAllDeals::class.java]
        for (observerObj in observerList!!) {
            val observer = observerObj as ObserverOfAllDeals
            observer.updateAllDeals(noNetwork, allDeals)
        }
    }

    protected fun notifyDealCategories(noNetwork: Boolean, categories: List<Category>) {
        val observerList = observers[ObserverOfDealCategories::class.java]
        for (observerObj in observerList!!) {
            val observer = observerObj as ObserverOfDealCategories
            observer.updateDealCategories(noNetwork, categories)
        }
    }
}
