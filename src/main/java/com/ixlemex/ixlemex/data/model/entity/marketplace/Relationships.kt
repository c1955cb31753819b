/*
 * Has no properties, so Gson drops every key nested under this object.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

class Relationships {
}
