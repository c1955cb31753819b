/*
 * Empty open generic base for response wrappers; it has four type parameters but no fields or
 * methods.
 */
package com.ixlemex.data.remote.dto.response.base

open class ResponseFather<DATA, META, RELATION, EXTRA>
