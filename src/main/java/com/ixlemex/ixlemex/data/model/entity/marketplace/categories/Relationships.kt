/*
 * Empty type: Gson accepts any JSON object here and keeps none of its keys.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace.categories

class Relationships
