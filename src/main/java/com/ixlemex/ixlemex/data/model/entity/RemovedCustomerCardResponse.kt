/*
 * Holds only a nullable integer status, which stays null until set.
 */
package com.ixlemex.ixlemex.data.model.entity

class RemovedCustomerCardResponse {

    var status: Int? = null}
