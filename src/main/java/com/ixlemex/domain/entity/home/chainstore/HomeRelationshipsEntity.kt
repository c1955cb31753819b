/*
 * Has no members and keeps identity equals, so distinct instances never compare equal.
 */
package com.ixlemex.domain.entity.home.chainstore

class HomeRelationshipsEntity
