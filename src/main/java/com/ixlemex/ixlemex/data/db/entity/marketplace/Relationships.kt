/*
 * Gson parses a relationships object into this class but keeps none of its keys.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

class Relationships
